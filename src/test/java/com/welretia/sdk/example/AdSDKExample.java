package com.welretia.sdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.welretia.sdk.IAdsListener;
import com.welretia.sdk.SDKParams;
import com.welretia.sdk.channel.csj.ad.AdSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * The game's part: a plain Activity calls AdSDK with the CSJ_AD_* properties given with -D, on
 * Android's stand-in Robolectric and the ad SDK's stand-in in stubs/. The Android log, with the
 * analytics events, goes to standard output. Run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSDKExample {

    private static final String[] KEYS = {"CSJ_AD_APPID", "CSJ_AD_APPNAME", "CSJ_AD_BANNER", "CSJ_AD_BANNER_BOTTOM",
            "CSJ_AD_INTERATION", "CSJ_AD_VIDEO", "CSJ_AD_SPLASH", "CSJ_AD_DEBUG"};

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> params = new HashMap<>();
        for (String key : KEYS) {
            if (System.getProperty(key) != null) {
                params.put(key, System.getProperty(key));
            }
        }

        AdSDK adSDK = AdSDK.getInstance();
        adSDK.initSDK(activity, new SDKParams(params));
        runMainLooper(Duration.ofSeconds(1));
        adSDK.showBanner();
        runMainLooper(Duration.ofSeconds(1));
        adSDK.showInterstitial();
        runMainLooper(Duration.ofSeconds(1));
        adSDK.showVideo(new IAdsListener() {
            @Override
            public void onAdsLoaded() {
                System.out.println("game: onAdsLoaded");
            }

            @Override
            public void onAdsComplete() {
                System.out.println("game: onAdsComplete");
            }
        });
        runMainLooper(Duration.ofSeconds(3));
    }

    private static void runMainLooper(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
