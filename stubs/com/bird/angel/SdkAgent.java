// Stand-in for the ad SDK's agent (an ad service, not rebuilt here): logs set-up and permission
// requests, and hands a placeholder ad view to the listener in place of a served ad.
package com.bird.angel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class SdkAgent {

    private static SdkAgent instance;

    private final Context application;
    private String appKey;

    private SdkAgent(Context application) {
        this.application = application;
    }

    /** The one agent of the process (its Application), whatever the context. */
    public static synchronized SdkAgent getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new SdkAgent(application);
        }
        return instance;
    }

    public void init(Context context, String appKey, String appId) {
        this.appKey = appKey;
        Log.i("SdkAgent", "init appKey=" + appKey + " appId=" + appId);
    }

    public void requestPermission() {
        Log.i("SdkAgent", "permission requested");
    }

    public void loadBanner(Activity activity, AdConfig config, SdkAdListener listener) {
        load(activity, config, listener);
    }

    public void loadInterstitial(Activity activity, AdConfig config, SdkAdListener listener) {
        load(activity, config, listener);
    }

    /** Loads as the others do, then plays the video at once; the int is unused. */
    public void loadRewardVideo(Activity activity, AdConfig config, int unused, SdkAdListener listener) {
        if (load(activity, config, listener)) {
            listener.onAdShow();
            listener.onReward(true, config.rewardAmount, config.rewardName);
            listener.onAdClose();
        }
    }

    /** Hands a plain placeholder of the accepted size to onAdLoad, or onError before init. */
    private boolean load(Activity activity, AdConfig config, final SdkAdListener listener) {
        if (appKey == null) {
            listener.onError(1, "SDK is not set up: call init first");
            return false;
        }
        View ad = new View(activity);
        ad.setLayoutParams(new ViewGroup.LayoutParams(config.width, config.height));
        ad.setBackgroundColor(Color.rgb(255, 160, 0));
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAdClicked();
            }
        });
        ad.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                listener.onAdShow();
            }
            @Override
            public void onViewDetachedFromWindow(View view) {
                listener.onAdClose();
            }
        });
        listener.onAdLoad(ad);
        return true;
    }
}
