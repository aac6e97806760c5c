// Stand-in for the ad SDK's ad event listener (an ad service, not rebuilt here).
package com.bird.angel;

import android.view.View;

import java.util.List;

public interface SdkAdListener {
    void onError(int errno, String msg);
    void onAdLoad(View view);
    void onAdClicked();
    void onAdShow();
    void onAdSkip();
    void onAdTimeOver();
    void onAdClose();
    void onReward(boolean rewarded, int rewardAmount, String rewardName);
    void onNativeAdLoad(List<NativeAd> list);
}
