/*
 * Static helpers, called from Unity, that show a 600x150 banner at the bottom of the current Unity
 * activity and send each ad event back as a text string to the AcceptanceMessage method of the
 * "Main Camera" object. loadBannerAd posts to the UI thread, builds a new FrameLayout, removes the
 * earlier container if there is one, and stores the new one in the static mBannerContainer. It
 * then asks SdkAgent for a banner, and onAdLoad swaps the returned view into that same container.
 * closBanner empties the container on the UI thread. playAdvertisement asks the SDK for
 * permissions, and messing sends a fixed string.
 */
package com.dorvabex.quick.quickthirdpartyadvertising;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bird.angel.AdConfig;
import com.bird.angel.NativeAd;
import com.bird.angel.SdkAdListener;
import com.bird.angel.SdkAgent;
import com.unity3d.player.UnityPlayer;

import java.util.List;

public class ThirdBannerActivity {

    //广告展示位置
    public static FrameLayout mBannerContainer;
    //上下文环境
    public static Context mContext;
    /** 申请权限 */
    public static void playAdvertisement() {
        // Uses the application context, unlike jurisdiction, which passes the activity.
        SdkAgent.getInstance(UnityPlayer.currentActivity.getApplicationContext()).requestPermission();
    }

    /**
     * Sends one fixed string to the same Unity receiver the ad callbacks use, without touching the
     * SDK.
     */
    public static void messing() {
        UnityPlayer.UnitySendMessage("Main Camera","AcceptanceMessage","调用方法");
    }

    /** 关闭广告 */
    public static void closBanner() {
        // The null check makes this a no-op before the first loadBannerAd; the removal is posted
        // to the UI thread because views may only be changed there.
        if(mBannerContainer !=null){
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only empties the container, which stays attached to the activity until the
                    // next loadBannerAd replaces it.
                    mBannerContainer.removeAllViews();
                }
            });
        }
    }

    /**
     * Safe to call from any thread, because the layout work and the SDK request both run inside a
     * Runnable posted to the Unity activity's UI thread.
     */
    public static void loadBannerAd() {
        //在应用的主线程里执行操作
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //广告容器
                FrameLayout bannerContainer = new FrameLayout(UnityPlayer.currentActivity);
                //添加Layout参数设置
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(600, 150);
                //底部显示
                layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                //手机窗口添加view
                if (mBannerContainer != null) {
                    ((ViewGroup) mBannerContainer.getParent()).removeView(mBannerContainer);
                }
                // addContentView lays the container over the existing Unity view rather than
                // replacing it. The 600x150 pixel params with BOTTOM|CENTER_HORIZONTAL keep it
                // bottom-centre, and removing the old container first leaves only one attached.
                UnityPlayer.currentActivity.addContentView(bannerContainer, layoutParams);

                // SdkAgent.getInstance gets the application context, while loadBanner itself still
                // gets the activity.
                mContext = UnityPlayer.currentActivity.getApplicationContext();
                // Kept static so closBanner and the onAdLoad callback reach the same container; a
                // second loadBannerAd takes the old container off the screen and adds a new one.
                mBannerContainer = bannerContainer;

                //广告配置
                AdConfig adConfig = new AdConfig.Builder()
                        .setImageAcceptedSize(600, 150)
                        .build();
                //加载广告
                SdkAgent.getInstance(mContext).loadBanner(UnityPlayer.currentActivity, adConfig, new SdkAdListener() {
                    // The error code and message are joined onto the label with no separator.
                    @Override
                    public void onError(int errno, String msg) {
                        UnityPlayer.UnitySendMessage("Main Camera","AcceptanceMessage","广告加载错误" + errno + msg);
                    }
                    @Override
                    public void onAdLoad(View view) {
                        // Fires after the Unity message is sent, and relies on mBannerContainer
                        // still pointing to the container built by the latest loadBannerAd.
                        UnityPlayer.UnitySendMessage("Main Camera","AcceptanceMessage","加载横幅");
                        // Clearing first means a repeated load leaves only the newest banner view
                        // in the container.
                        mBannerContainer.removeAllViews();
                        mBannerContainer.addView(view);
                    }
                    // The click, show, skip, time-over and close callbacks each forward only a
                    // fixed label and take no other action.
                    @Override
                    public void onAdClicked() {
                        UnityPlayer.UnitySendMessage("Main Camera","AcceptanceMessage","点击横幅");
                    }
                    @Override
                    public void onAdShow() {
                        UnityPlayer.UnitySendMessage("Main Camera","AcceptanceMessage","展示横幅");
                    }
                    @Override
                    public void onAdSkip() {
                        UnityPlayer.UnitySendMessage("Main Camera","AcceptanceMessage","跳过横幅");
                    }
                    @Override
                    public void onAdTimeOver() {
                        UnityPlayer.UnitySendMessage("Main Camera","AcceptanceMessage","倒计时结束横幅");
                    }
                    @Override
                    public void onAdClose() {
                        UnityPlayer.UnitySendMessage("Main Camera","AcceptanceMessage","消失横幅");
                    }
                    @Override
                    public void onReward(boolean rewarded, int rewardAmount, String rewardName) {
                        // All three reward arguments are ignored; only the label reaches Unity.
                        UnityPlayer.UnitySendMessage("Main Camera","AcceptanceMessage","错误横幅");
                    }
                    @Override
                    public void onNativeAdLoad(List<NativeAd> list) {
                        // The native ad list is ignored, and only the label is sent.
                        UnityPlayer.UnitySendMessage("Main Camera","AcceptanceMessage","获取横幅");
                    }
                });
            }
        });
    }

}
