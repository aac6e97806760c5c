package com.dorvabex.quick.quickthirdpartyadvertising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Each call as the game makes it: the app starts from the manifest, Unity's activity, then the call. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyAdvertisingTest {

    @Before
    public void startGame() {
        // A new process starts with no banner loaded.
        ThirdBannerActivity.mBannerContainer = null;
        // setupActivity carries the activity through create, start and resume and makes it
        // visible. Views added to its content are therefore attached to a window, and the stub's
        // attach listener turns that attachment into onAdShow.
        UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
    }

    /**
     * Returns the messages logged under one tag, in the order they were logged.
     */
    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Builds the lines the stub UnityPlayer logs for "Main Camera" and "AcceptanceMessage". With
     * no arguments it returns an empty list, meaning nothing was sent.
     */
    private static List<String> unity(String... messages) {
        List<String> sent = new ArrayList<>();
        for (String message : messages) {
            sent.add("Main Camera.AcceptanceMessage: " + message);
        }
        return sent;
    }

    @Test
    public void appStartSetsTheSdkUp() {
        // Robolectric starts the application class named in the manifest, and its start-up is what
        // produces the single init line.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertEquals(Arrays.asList("init appKey=YOUR_APP_KEY appId=YOUR_APP_ID"), logged("SdkAgent"));
    }

    @Test
    public void bannerAndRewardVideoEachAskForPermission() {
        ThirdBannerActivity.playAdvertisement();
        ThirdRewardVideoActivity.jurisdiction();
        // The order matters: the start-up init line comes first, then one permission line for each
        // call.
        assertEquals(Arrays.asList("init appKey=YOUR_APP_KEY appId=YOUR_APP_ID",
                "permission requested", "permission requested"), logged("SdkAgent"));
    }

    @Test
    public void messingTellsTheGame() {
        ThirdBannerActivity.messing();
        assertEquals(unity("调用方法"), logged("Unity"));
    }

    @Test
    public void bannerShowsAtTheBottomAndReportsClicks() {
        ThirdBannerActivity.loadBannerAd();
        FrameLayout container = ThirdBannerActivity.mBannerContainer;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        assertEquals(600, params.width);
        assertEquals(150, params.height);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertEquals(UnityPlayer.currentActivity.findViewById(android.R.id.content), container.getParent());
        assertEquals(1, container.getChildCount());

        // The stub gives the placeholder a click listener that calls onAdClicked. The load and
        // show messages come first, from onAdLoad and from the attachment to the window.
        container.getChildAt(0).performClick();
        assertEquals(unity("加载横幅", "展示横幅", "点击横幅"), logged("Unity"));
    }

    @Test
    public void closBannerEmptiesTheContainerAndKeepsIt() {
        ThirdBannerActivity.loadBannerAd();
        ThirdBannerActivity.closBanner();
        FrameLayout container = ThirdBannerActivity.mBannerContainer;
        assertEquals(0, container.getChildCount());
        assertTrue(container.isAttachedToWindow());
        // In the stub, detaching the ad view calls onAdClose. The container itself stays in the
        // layout for the next load.
        assertEquals(unity("加载横幅", "展示横幅", "消失横幅"), logged("Unity"));
    }

    @Test
    public void secondBannerLoadReplacesTheFirstSoClosBannerClearsTheScreen() {
        ThirdBannerActivity.loadBannerAd();
        ThirdBannerActivity.loadBannerAd();
        ThirdBannerActivity.closBanner();
        FrameLayout content = UnityPlayer.currentActivity.findViewById(android.R.id.content);
        // A plain Activity has no content view of its own, so one child means the second load did
        // not stack a second container.
        assertEquals(1, content.getChildCount());
        assertEquals(0, ThirdBannerActivity.mBannerContainer.getChildCount());
    }

    @Test
    public void closBannerBeforeAnyLoadDoesNothing() {
        ThirdBannerActivity.closBanner();
        assertEquals(unity(), logged("Unity"));
    }

    @Test
    @Config(application = Application.class)
    public void bannerWithoutMainApplicationReportsTheSdkError() {
        ThirdBannerActivity.loadBannerAd();
        assertEquals(unity("广告加载错误1SDK is not set up: call init first"), logged("Unity"));
    }

    @Test
    public void interstitialAsksForPermissionThenCaches() {
        ThirdInteractionActivity.loadInteractionAd();
        // Uses contains because the start-up init line is logged under the same tag.
        assertTrue(logged("SdkAgent").contains("permission requested"));
        assertEquals(unity("缓存插屏"), logged("Unity"));
    }

    @Test
    public void rewardVideoLoadsPlaysRewardsAndCloses() {
        ThirdRewardVideoActivity.loadAd();
        // The stub's reward video loads, shows, rewards and closes in one call. "true", the amount
        // 1 and the reward name are concatenated, so the activity's reward amount is 1.
        assertEquals(unity("缓存视频", "播放视频", "错误视频true1金币", "消失视频"), logged("Unity"));
    }
}
