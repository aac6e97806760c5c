/*
 * Loads an interstitial ad through SdkAgent when Unity asks, and reports its events as strings to
 * Main Camera's AcceptanceMessage. loadInteractionAd stores the application context and requests
 * permissions, then builds a 600x600 config and calls loadInterstitial with the current activity.
 * All of this runs on the calling thread rather than being posted to the UI thread. Error, load,
 * click, show and close reach Unity; skip, time-over, reward and native-list callbacks do nothing.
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

public class ThirdInteractionActivity {

    //上下文
    public static Context mContext;

    /** 加载插屏广告 */
    public static void loadInteractionAd() {
        //上下文环境
        mContext = UnityPlayer.currentActivity.getApplicationContext();
        //申请权限
        SdkAgent.getInstance(mContext).requestPermission();
        //参数配置
        AdConfig adConfig = new AdConfig.Builder().setImageAcceptedSize(600,600).build();
        //加载插屏广告
        SdkAgent.getInstance(mContext).loadInterstitial(UnityPlayer.currentActivity, adConfig, new SdkAdListener() {
            @Override
            public void onError(int errno, String msg) {
                // The error code and message are appended to the label with no separator.
                UnityPlayer.UnitySendMessage("Main Camera","AcceptanceMessage","失败插屏"+errno+msg);
            }
            @Override
            public void onAdLoad(View view) {
                // The loaded view is not added to any layout here; only the label reaches Unity.
                UnityPlayer.UnitySendMessage("Main Camera","AcceptanceMessage","缓存插屏");
            }
            @Override
            public void onAdClicked() {
                UnityPlayer.UnitySendMessage("Main Camera","AcceptanceMessage","点击插屏");
            }
            @Override
            public void onAdShow() {
                UnityPlayer.UnitySendMessage("Main Camera","AcceptanceMessage","展示插屏");
            }
            // Left empty, so skips, time-outs, rewards and native lists for interstitials never
            // reach Unity.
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
                UnityPlayer.UnitySendMessage("Main Camera","AcceptanceMessage","消失插屏");
            }
            @Override
            public void onReward(boolean rewarded, int rewardAmount, String rewardName) {
                //在广告播放完成时调用
            }
            @Override
            public void onNativeAdLoad(List<NativeAd> list) {
                //获取原生模板广告列表回调
            }
        });
    }

}
