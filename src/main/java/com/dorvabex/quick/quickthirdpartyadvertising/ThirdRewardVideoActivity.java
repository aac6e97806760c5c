/*
 * Requests permissions and loads a reward video through SdkAgent for Unity, relaying each event as
 * a string to Main Camera's AcceptanceMessage. jurisdiction passes the activity itself to
 * getInstance. loadAd posts to the UI thread and stores the application context in mContext. It
 * then builds a 1080x1920 config carrying the reward name, an amount of 1, a user id, a media
 * extra and orientation 1, and calls loadRewardVideo with a further integer argument of 1. Of the
 * callbacks, only onReward puts its arguments into the message.
 */
package com.dorvabex.quick.quickthirdpartyadvertising;

import android.content.Context;
import android.view.View;

import com.bird.angel.AdConfig;
import com.bird.angel.NativeAd;
import com.bird.angel.SdkAdListener;
import com.bird.angel.SdkAgent;
import com.unity3d.player.UnityPlayer;

import java.util.List;

public class ThirdRewardVideoActivity {

    /**
     * Replaced with the application context on each loadAd call, and used only to reach the
     * SdkAgent singleton.
     */
    public static Context mContext;

    /**
     * 权限设置
     */
    public static void jurisdiction() {
        // Passes the activity, whereas loadAd gives the same singleton getter the application
        // context.
        SdkAgent.getInstance(UnityPlayer.currentActivity).requestPermission();
    }

    /**
     * 加载奖励视频广告
     */
    public static void loadAd() {
        //在应用的主线程里执行操作
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reading currentActivity inside the Runnable uses whichever activity is current
                // when the UI thread runs it.
                mContext = UnityPlayer.currentActivity.getApplicationContext();
                //广告配置
                AdConfig adConfig = new AdConfig.Builder()
                        .setImageAcceptedSize(1080,1920)
                        .setRewardName("金币")
                        .setRewardAmount(1)
                        .setUserID("user123")
                        .setMediaExtra("media_extra")
                        .setOrientation(1)
                        .build();
                //加载获取广告
                SdkAgent.getInstance(mContext).loadRewardVideo(UnityPlayer.currentActivity, adConfig, 1, new SdkAdListener() {
                    @Override
                    public void onError(int errno, String msg) {
                        // The error code and message are joined onto the label without separators.
                        UnityPlayer.UnitySendMessage("Main Camera","AcceptanceMessage","失败视频"+errno+msg);
                    }
                    @Override
                    public void onAdLoad(View view) {
                        // The view argument is unused; only the label is forwarded.
                        UnityPlayer.UnitySendMessage("Main Camera","AcceptanceMessage","缓存视频");
                    }
                    @Override
                    public void onAdClicked() {
                        UnityPlayer.UnitySendMessage("Main Camera","AcceptanceMessage","点击视频");
                    }
                    @Override
                    public void onAdShow() {
                        UnityPlayer.UnitySendMessage("Main Camera","AcceptanceMessage","播放视频");
                    }
                    // The skip, time-over and native-list callbacks are empty, so those events are
                    // not sent to Unity.
                    @Override
                    public void onAdSkip() {
                        //广告可跳过时触发
                    }
                    @Override
                    public void onAdTimeOver() {
                        //广告自动关闭时触发
                    }
                    @Override
                    public void onAdClose() {
                        UnityPlayer.UnitySendMessage("Main Camera","AcceptanceMessage","消失视频");
                    }
                    @Override
                    public void onReward(boolean rewarded, int rewardAmount, String rewardName) {
                        // The three values are appended with no separator, so rewarded true,
                        // amount 1 and name 金币 would arrive as 错误视频true1金币.
                        UnityPlayer.UnitySendMessage("Main Camera","AcceptanceMessage","错误视频" + rewarded + rewardAmount + rewardName);
                    }
                    @Override
                    public void onNativeAdLoad(List<NativeAd> list) {
                        //获取原生模板广告列表回调
                    }
                });
            }
        });
    }

}
