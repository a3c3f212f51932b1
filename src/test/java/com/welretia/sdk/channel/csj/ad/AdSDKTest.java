/*
 * Drives AdSDK and TTAdManagerHolder under Robolectric: each test resets their static fields,
 * builds an Activity, calls initSDK with a parameter map, then drains the main looper so that
 * queued ad loads answer. Results are read back from the Android log (analytics lines under
 * WelretiaAnalytics, messages under DemoCSJad), from the activity's content view, and from dialogs
 * and toasts. In the ad SDK used here a code ID made only of digits loads an ad and any other,
 * such as "no-ad", answers with an error, which is how a test picks the success or the error path.
 */
package com.welretia.sdk.channel.csj.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.welretia.sdk.IAdsListener;
import com.welretia.sdk.SDKParams;
import com.welretia.sdk.channel.config.TTAdManagerHolder;
import com.welretia.sdk.channel.splash.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The jobs of AdSDK and TTAdManagerHolder, run on the ad SDK stand-in in stubs/. */
@RunWith(RobolectricTestRunner.class)
public class AdSDKTest {

    /**
     * Non-empty, so TTAdSdk.init succeeds with it.
     */
    private static final String APP_ID = "5001";
    /**
     * The printed form of the one-entry data map that follows each event name, so count matches
     * only events carrying exactly that entry.
     */
    private static final String EVENT_DATA = " {广告渠道=穿山甲}";

    private Activity activity;
    private AdSDK adSDK;

    /** The game's reward-video listener, counting its calls. */
    private static class CountingListener implements IAdsListener {
        int loaded;
        int complete;

        @Override
        public void onAdsLoaded() {
            loaded++;
        }

        @Override
        public void onAdsComplete() {
            complete++;
        }
    }

    /** AdSDK's ad handles and TTAdManagerHolder's flag are static: each test starts from none. */
    @Before
    public void setUp() throws Exception {
        for (String name : new String[]{"instance", "ttAdNative", "mTTRewardVideoAd", "mTTFullAd",
                "mTTNativeExpressAd", "mTTNativeAd"}) {
            setStatic(AdSDK.class, name, null);
        }
        // With the flag back at false, the holder runs a real init again in this test.
        setStatic(TTAdManagerHolder.class, "sInit", false);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Called after the reset, so each test gets a fresh AdSDK rather than the previous test's
        // instance.
        adSDK = AdSDK.getInstance();
    }

    /**
     * field.set with a null target works only because every field named here is static; a renamed
     * field makes getDeclaredField throw and fails setUp.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Arguments go in key, value pairs, e.g. init("A", "1", "B", "2") gives {A=1, B=2}; an odd
     * count throws. Calling it again re-inits the same AdSDK instance.
     */
    private void init(String... keysAndValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        adSDK.initSDK(activity, new SDKParams(params));
    }

    /**
     * Runs only tasks already due; delayed tasks need idleFor with a duration.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> events() {
        return ShadowLog.getLogsForTag("WelretiaAnalytics").stream().map(log -> log.msg)
                .collect(Collectors.toList());
    }

    /**
     * Exact match, e.g. count("横幅-展示") counts log lines equal to "横幅-展示" followed by EVENT_DATA.
     */
    private static long count(String event) {
        return events().stream().filter((event + EVENT_DATA)::equals).count();
    }

    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("DemoCSJad").stream().anyMatch(log -> log.msg.equals(message));
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * The most recently added view, which is where a new banner shows up.
     */
    private View lastContentChild() {
        return content().getChildAt(content().getChildCount() - 1);
    }

    @Test
    public void initPreloadsInterstitialAndRewardVideo() {
        // Both code IDs are digits, so the interstitial and reward-video preloads succeed once the
        // looper is drained.
        init("CSJ_AD_APPID", APP_ID, "CSJ_AD_INTERATION", "101", "CSJ_AD_VIDEO", "102");
        idle();

        assertTrue(logged("appName=Demo_Game"));
        assertTrue(logged("全屏视频加载完成"));
        assertTrue(logged("缓存视频广告"));
    }

    @Test
    public void withoutAppIdNothingIsInited() {
        init("CSJ_AD_BANNER", "103", "CSJ_AD_VIDEO", "102");
        idle();
        adSDK.showBanner();

        assertTrue(logged("CSJ_APPID为空"));
        assertFalse(logged("loadVideo()"));
        assertTrue(logged("CSJ初始化失败或Banner参数为空，无法播放"));
    }

    @Test
    public void splashFlagsAreReportedOnceAndReset() {
        Utils.initPreferences(activity);
        Utils.writePreferences("show", true);
        init("CSJ_AD_APPID", APP_ID, "CSJ_AD_SPLASH", "104");

        // 2999 ms after init nothing is reported; one more millisecond, 3000 ms in total, brings
        // exactly one show event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertEquals(0, count("开屏-展示"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, count("开屏-展示"));
        assertEquals(0, count("开屏-点击"));
        // Reporting clears the stored flag, so the show is not reported again.
        assertFalse(Utils.readPreferences("show"));
    }

    @Test
    public void bannerIsAddedAtBottomCentreAndReportsShowAndClick() {
        // Only the exact string "true" counts as true for getBoolean; without this key the banner
        // goes to the top.
        init("CSJ_AD_APPID", APP_ID, "CSJ_AD_BANNER", "103", "CSJ_AD_BANNER_BOTTOM", "true");
        idle();
        adSDK.showBanner();
        idle();

        // The rendered banner is a TextView holding the code ID.
        TextView banner = (TextView) lastContentChild();
        assertEquals("103", banner.getText().toString());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(1, count("横幅-展示"));
        banner.performClick();
        assertEquals(1, count("横幅-点击"));
    }

    @Test
    public void bannerAtTopIsRemovedOnDislikeAndOnLoadError() {
        init("CSJ_AD_APPID", APP_ID, "CSJ_AD_BANNER", "103");
        idle();
        adSDK.showBanner();
        idle();
        View banner = lastContentChild();
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        // A long click picks the first dislike reason, and the banner is then taken off the
        // screen.
        banner.performLongClick();
        assertNull(banner.getParent());

        adSDK.showBanner();
        idle();
        View first = lastContentChild();
        // Showing a second banner detaches the first one.
        adSDK.showBanner();
        idle();
        banner = lastContentChild();
        assertNull(first.getParent());
        // Re-init with a code ID that has no ad: the load error removes the banner that is still
        // showing.
        init("CSJ_AD_APPID", APP_ID, "CSJ_AD_BANNER", "no-ad");
        idle();
        adSDK.showBanner();
        idle();
        assertNull(banner.getParent());
    }

    @Test
    public void interstitialPlaysCachedVideoAndGateReopens30sAfterClose() {
        init("CSJ_AD_APPID", APP_ID, "CSJ_AD_INTERATION", "101");
        idle();
        adSDK.showInterstitial();
        idle();
        assertEquals(1, count("插屏-展示"));
        // The cached full-screen video was played, so no native dialog was opened.
        assertNull(ShadowDialog.getLatestDialog());

        adSDK.showInterstitial();
        idle();
        assertTrue(logged("距离上次展示间隔不足30秒，不展示"));
        assertEquals(1, count("插屏-展示"));

        // The video shows, completes and closes in one posted task, so 30 s after that close the
        // gate is open again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        adSDK.showInterstitial();
        idle();
        assertEquals(2, count("插屏-展示"));
    }

    @Test
    public void interstitialWithNothingCachedShowsNativeDialog() throws Exception {
        init("CSJ_AD_APPID", APP_ID, "CSJ_AD_INTERATION", "101");
        // No idle between init and show, so the preload has not answered and nothing is cached;
        // that sends showInterstitial down the native-dialog path.
        adSDK.showInterstitial();
        idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView image = dialog.findViewById(adSDK.getResourceId("native_insert_ad_img", "id"));
        ImageView logo = dialog.findViewById(adSDK.getResourceId("native_insert_ad_logo", "id"));
        // The drawables appear only after later work, so this sleeps and drains the looper up to
        // 500 times, about 5 s in all.
        for (int i = 0; i < 500 && (image.getDrawable() == null || logo.getDrawable() == null); i++) {
            Thread.sleep(10);
            idle();
        }
        assertNotNull(image.getDrawable());
        assertNotNull(logo.getDrawable());
        assertEquals(1, count("插屏-展示"));
        image.performClick();
        assertEquals(1, count("插屏-点击"));

        // Closing dismisses the dialog; 30 s later a second show goes through.
        dialog.findViewById(adSDK.getResourceId("native_insert_close_icon_img", "id")).performClick();
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        adSDK.showInterstitial();
        idle();
        assertEquals(2, count("插屏-展示"));
    }

    @Test
    public void nativeInterstitialWithoutAdLeavesGateOpenAndWithoutImageStillShows() {
        init("CSJ_AD_APPID", APP_ID, "CSJ_AD_INTERATION", "no-ad");
        adSDK.showInterstitial();
        idle();
        adSDK.showInterstitial();
        idle();
        // A failed native load does not start the 30 s gate, so the second call is not refused.
        assertFalse(logged("距离上次展示间隔不足30秒，不展示"));

        // A folder where the stand-in writes the ad's image: its image list comes back empty.
        assertTrue(new File(activity.getCacheDir(), "ad_101.png").mkdirs());
        // The image list comes back empty, yet the dialog still opens.
        init("CSJ_AD_APPID", APP_ID, "CSJ_AD_INTERATION", "101");
        adSDK.showInterstitial();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rewardVideoPlaysRewardsAndReloadsOnClose() {
        init("CSJ_AD_APPID", APP_ID, "CSJ_AD_VIDEO", "102");
        idle();
        CountingListener listener = new CountingListener();
        // Called after the preload answered, so the video plays through at once.
        adSDK.showVideo(listener);
        idle();

        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(1, count("激励-展示"));
        assertEquals(1, count("激励-完整播放"));
        assertEquals(1, listener.complete);
        // The listener is handed over only at showVideo, so its single onAdsLoaded comes after the
        // play.
        assertEquals(1, listener.loaded);
    }

    @Test
    public void rewardVideoNotReadyToastsAndLoads() {
        init("CSJ_AD_APPID", APP_ID, "CSJ_AD_VIDEO", "102");
        CountingListener listener = new CountingListener();
        // Called before the preload answers: a toast says the ad is still loading, and nothing
        // plays.
        adSDK.showVideo(listener);

        assertEquals("正在加载广告请稍后播放", ShadowToast.getTextOfLatestToast());
        assertEquals(0, listener.loaded);
        idle();
        assertEquals(0, count("激励-展示"));
        // Checked as greater than zero rather than an exact count.
        assertTrue(listener.loaded > 0);
    }

    @Test
    public void emptyIdsOnlyLog() {
        // Only the app ID is set, so the banner, interstitial and video IDs read as empty strings.
        init("CSJ_AD_APPID", APP_ID);
        idle();
        int children = content().getChildCount();
        adSDK.showBanner();
        adSDK.showInterstitial();
        adSDK.showVideo(new CountingListener());
        idle();

        assertTrue(logged("未发现bannerID不展示banner广告"));
        assertTrue(logged("未发现interstitialId不展示插屏广告"));
        assertTrue(logged("未发现videoId不展示广告"));
        // Empty IDs add no view, open no dialog and send no analytics event at all.
        assertEquals(children, content().getChildCount());
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(events().isEmpty());
    }

    @Test
    public void resourceIdIsFoundByNameAndZeroWhenAbsent() {
        // Resource lookup needs no parameters.
        init();

        assertNotEquals(0, adSDK.getResourceId("native_insert_ad_layout", "layout"));
        assertEquals(0, adSDK.getResourceId("no_such_layout", "layout"));
    }

    @Test
    public void adManagerHolderInitsOnceAndRepeatsReportSuccess() {
        // A one-element array, so the anonymous callback can change the count.
        int[] successes = new int[1];
        TTAdSdk.InitCallback callback = new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                successes[0]++;
            }

            @Override
            public void fail(int code, String message) {
            }
        };
        // The stand-in refuses an empty app ID: the failed init is tried again by the next call.
        TTAdManagerHolder.init(activity, "", "Game", false, callback);
        // fail was called instead, and the holder stays uninitialised.
        assertEquals(0, successes[0]);
        TTAdManagerHolder.init(activity, APP_ID, "Game", false, callback);
        assertTrue(TTAdSdk.isInitSuccess());
        // This success comes from the repeat, not from an init.
        TTAdManagerHolder.init(activity, "", "Game", false, callback);

        // One success from the real init and one from the repeat, which reports success even with
        // an empty app ID.
        assertEquals(2, successes[0]);
        // The holder hands out the SDK's own ad manager.
        assertSame(TTAdSdk.getAdManager(), TTAdManagerHolder.get());
    }
}
