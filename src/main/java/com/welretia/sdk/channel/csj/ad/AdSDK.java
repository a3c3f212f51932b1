/*
 * Wraps an ad SDK for one Activity as a singleton that is configured once through initSDK from
 * SDKParams keys. SDK start-up is asynchronous: its success callback creates the shared TTAdNative
 * loader, preloads a full-screen interstitial video and a reward video, and prepares the banner
 * layout. The public show methods then either display a cached ad or start a new load.
 * Interstitials are rate-limited by the shared canShowInterstitial flag, which reopens 30000 ms
 * after a close. Every show and click is reported to WelretiaAnalytics with the same eventData
 * map.
 */
package com.welretia.sdk.channel.csj.ad;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welretia.sdk.IAdsListener;
import com.welretia.sdk.SDKParams;
import com.welretia.sdk.channel.config.TTAdManagerHolder;
import com.welretia.sdk.channel.splash.Utils;
import com.welretia.sdk.plugin.WelretiaAnalytics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Singleton wrapper around the TTAdSdk ad SDK for one Activity. After a successful init it
 * preloads full-screen video interstitials, reward videos and banner layout, and reports every
 * show and click to WelretiaAnalytics with eventData as the data.
 */
public class AdSDK {

    /**
     * Log tag shared by every log call in the class.
     */
    private static final String TAG = "DemoCSJad";

    /**
     * Set by initSDK. SDK init, Glide, dialogs, ad display and resource lookups all read it, so
     * initSDK must run before any other public method.
     */
    private Activity context;
    private String appId;
    private String bannerId;
    private String splashAdPosId;
    private String interstitialId;
    private String videoId;
    private String appName;
    private boolean debug;
    /**
     * Starts as true, but parseSDKParams always overwrites it with the CSJ_AD_BANNER_BOTTOM value.
     */
    private boolean bannerBottom = true;
    private RequestManager mRequestManager;
    private Boolean isInsExpress =true;
    /**
     * Gate for showInterstitial. It is closed on each attempt that passes it, reopened 30000 ms
     * after a full-screen ad or the native dialog closes, and reopened at once when a native load
     * fails.
     */
    private Boolean canShowInterstitial =true;
    /**
     * Dialog and views for the non-express native interstitial, built by showTTNativeAd and read
     * later by bindViewInteraction, bindCloseAction and loadAdImage.
     */
    private Dialog mAdDialog;
    private ImageView mAdImageView;
    private ImageView mCloseImageView;
    private TextView mDislikeView;
    private ViewGroup mRootView;
    /**
     * The banner view currently attached to the Activity. It is replaced on each render success
     * and removed on a dislike or a load error.
     */
    private View bannerView;
    /**
     * Shared map passed as the data of every analytics event. initEventData fills it with a single
     * channel entry.
     */
    private Map<String, Object> eventData;
    /**
     * True once a reward video has loaded or cached. Any close, completion, error, skip or reward
     * callback sets it to false, and showVideo requires it along with a non-null mTTRewardVideoAd.
     */
    private boolean loaded = false;
    /**
     * Chooses between SDK-rendered display and the custom dialog in showTTNativeAd. It starts
     * false and this class never assigns it.
     */
    private boolean isExpress = false;
    /**
     * Banner layout parameters built in fetchAd. Gravity comes from bannerBottom, and they are
     * used for every banner attached in onRenderSuccess.
     */
    private FrameLayout.LayoutParams params;
    /**
     * The Activity's content root, taken from android.R.id.content in fetchAd. Banners are removed
     * through it, while they are added through addContentView, which uses the same content frame.
     */
    private ViewGroup viewGroup;


    private static AdSDK instance = null;

    private AdSDK() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards, so all state
     * below is shared by every caller.
     */
    public static AdSDK getInstance() {
        if (instance == null) {
            instance = new AdSDK();
        }
        return instance;
    }

    /**
     * The order matters. The context must be set before initAD and the ad callbacks use it, and
     * eventData must exist before any analytics event in the splash runnable or the ad listeners.
     */
    public void initSDK(Activity activity, SDKParams sdkParams) {
        Log.d(TAG, "initSDK");
        context = activity;
        parseSDKParams(sdkParams);
        initEventData();
        initAD();
    }

    /**
     * Copies the ad ids and flags straight from SDKParams without defaults. Later code treats a
     * null or empty id as "this ad type is off".
     */
    private void parseSDKParams(SDKParams sdkParams) {
        appId = sdkParams.getString("CSJ_AD_APPID");
        bannerId = sdkParams.getString("CSJ_AD_BANNER");
        interstitialId = sdkParams.getString("CSJ_AD_INTERATION");
        videoId = sdkParams.getString("CSJ_AD_VIDEO");
        splashAdPosId = sdkParams.getString("CSJ_AD_SPLASH");
        appName = sdkParams.getString("CSJ_AD_APPNAME");
        debug = sdkParams.getBoolean("CSJ_AD_DEBUG");
        bannerBottom = sdkParams.getBoolean("CSJ_AD_BANNER_BOTTOM");
        Log.d(TAG, "CSJ_AD_SPLASH=" + splashAdPosId);
        Log.d(TAG, "CSJ_AD_APPID=" + appId);
        Log.d(TAG, "CSJ_AD_BANNER=" + bannerId);
        Log.d(TAG, "CSJ_AD_INTERATION=" + interstitialId);
        Log.d(TAG, "CSJ_AD_VIDEO=" + videoId);
    }

    /**
     * Does nothing but log an error when appId is null or empty. Otherwise it starts SDK init,
     * whose success callback is the only place that creates ttAdNative and preloads ads.
     */
    private void initAD() {
        Log.d(TAG, "initAD");
        if ((appId != null) && (appId.length() > 0)) {
            // An empty app name is replaced with a fixed fallback before it is passed to the SDK.
            if (appName.equals("")&&appName.length() < 1)
                appName = "Demo_Game";
            Log.d(TAG,"appName="+appName);
            TTAdManagerHolder.init(
                    context,
                    appId,
                    appName,
                    debug,
                    new TTAdSdk.InitCallback() {

                        @Override
                        public void success() {
                            // The success callback checks isInitSuccess again before creating the
                            // loader. fetchAd therefore runs only when the SDK reports a completed
                            // init.
                            if (TTAdSdk.isInitSuccess()) {
                                ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
                                fetchAd();
                            }
                        }

                        @Override
                        public void fail(int i, String s) {
                            Log.i(TAG, "fail:  code = " + i + " msg = " + s);
                        }
                    });
            // Runs right after init is requested, before either callback has necessarily fired.
            Log.d(TAG, "版本号=" + TTAdSdk.getAdManager().getSDKVersion());

            //开屏广告
            if ((splashAdPosId != null) && (splashAdPosId.length() > 0)){
                // Scheduled 3000 ms after init is requested, whether or not init succeeds. new
                // Handler() binds to the calling thread's Looper, so initAD must run on a thread
                // that has one, such as the main thread.
                new Handler().postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                Utils.initPreferences(context);
                                // Each stored splash flag, when true, produces one analytics event
                                // and is then cleared. A later run therefore reports it only if it
                                // has been set again.
                                if (Utils.readPreferences("show")) {
                                    WelretiaAnalytics.getInstance().event("开屏-展示",eventData);
                                    Utils.writePreferences("show", false);
                                }
                                if (Utils.readPreferences("click")) {
                                    WelretiaAnalytics.getInstance().event("开屏-点击",eventData);
                                    Utils.writePreferences("click", false);
                                }
                            }
                        }, 3000);
            }
        } else{   Log.e(TAG, "CSJ_APPID为空");}
    }

    private void initEventData()
    {
        eventData = new HashMap<>();
        eventData.put("广告渠道", "穿山甲");
    }
    /**
     * Runs only from the init success callback. Each ad type is preloaded only when its id is
     * non-empty. The Glide RequestManager is created only with an interstitial id, because the
     * native dialog path loads its images through it. Banners are not loaded here; only their
     * layout is prepared.
     */
    private void fetchAd() {

        if (ttAdNative != null) {
            if ((interstitialId != null) && (interstitialId.length() > 0)) {
                mRequestManager = Glide.with(context);
                loadInterstitial();
            }

            if ((videoId != null) && (videoId.length() > 0)) {
                loadVideo();
            }


            if ((bannerId != null) && (bannerId.length() > 0)) {
                params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                if (bannerBottom)
                    params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                else
                    params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                // viewGroup is set only when a banner id exists, and the banner callbacks call
                // removeView on it.
                viewGroup = context.findViewById(android.R.id.content);
            }
        }
    }

    /**
     * Loads a fresh banner on every call. Nothing is cached, so each call costs one network load.
     */
    public void showBanner() {
        Log.d(TAG, "showBanner()");
        if (bannerId.equals("")) {
            Log.d(TAG, "未发现bannerID不展示banner广告");
            return;
        }
        if ((ttAdNative != null) && (bannerId != null) && (appId != null)) {

            // getWidth returns an int, so the division truncates before conversion to float. For
            // example, 1080 px gives 270 and 1081 px also gives 270.
            float expressViewWidth = context.getWindowManager().getDefaultDisplay().getWidth() / 4;
            AdSlot adSlot = new AdSlot.Builder().setCodeId(bannerId).setSupportDeepLink(true)
                    .setAdCount(1).setExpressViewAcceptedSize(expressViewWidth, 0)
                    .setImageAcceptedSize(640, 320)
                    .build();

            ttAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    Log.d(TAG, "Banner onError:" + code + ",massage" + message);
                    // On a load error the banner on screen is removed, so a failed refresh leaves
                    // no banner.
                    viewGroup.removeView(bannerView);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // An empty result is ignored, and any banner already shown stays in place.
                    if (ads == null || ads.size() == 0) {
                        return;
                    }
                    // Keeps the first ad in a static field. render() leads to onRenderSuccess,
                    // which attaches the view.
                    mTTNativeExpressAd = ads.get(0);
                    bindAdListener(context, mTTNativeExpressAd);
                    mTTNativeExpressAd.render();
                }
            });
        } else {
            Log.e(TAG, "CSJ初始化失败或Banner参数为空，无法播放");
        }
    }

    /**
     * 绑定Banner监听事件
     */
    private void bindAdListener(Activity activity, TTNativeExpressAd mTTNativeExpressAd) {
        // Banner analytics come from these callbacks. A render failure attaches nothing and leaves
        // the previous banner as it is.
        mTTNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                                                    @Override
                                                    public void onAdClicked(View view, int type) {
                                                        Log.d(TAG, "广告被点击");
                                                        WelretiaAnalytics.getInstance().event("横幅-点击",eventData);
                                                    }

                                                    @Override
                                                    public void onAdShow(View view, int type) {
                                                        Log.d(TAG, "广告展示");
                                                        WelretiaAnalytics.getInstance().event("横幅-展示",eventData);
                                                    }



                                                    @Override
                                                    public void onRenderFail(View view, String msg, int code) {

                                                    }

                                                    @Override
                                                    public void onRenderSuccess(View view, float width, float height) {
                                                        // The rendered view replaces bannerView. The
                                                        // banner shown before is detached first, so banners
                                                        // do not stack and a dislike or an error removes the
                                                        // one on screen.
                                                        if (bannerView != null && bannerView.getParent() != null)
                                                            viewGroup.removeView(bannerView);
                                                        bannerView = view;
                                                        activity.addContentView(bannerView, params);
                                                    }
                                                });

        // Each new banner ad gets its own dislike callback. That callback removes whatever
        // bannerView is current when the user makes a choice.
        bindDislike(mTTNativeExpressAd);

    }

    /**
     * 绑定Banner关闭事件
     */
    private void bindDislike(TTNativeExpressAd ad) {
        ad.setDislikeCallback(context, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                viewGroup.removeView(bannerView);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Requests a vertical full-screen video for the interstitial slot. The result is stored in
     * mTTFullAd, which showInterstitial checks first.
     */
    private void loadInterstitial() {

            Log.d(TAG, "loadInterstitial()");

        Log.d(TAG, "使用的是插屏视频");
        AdSlot adSlot = new AdSlot.Builder().setCodeId(interstitialId)
                .setImageAcceptedSize(1080, 1920).setExpressViewAcceptedSize(500,500)
                .setSupportDeepLink(true).setOrientation(TTAdConstant.VERTICAL)
                .build();
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "全屏视频加载失败,code=" + code + ",massage=" + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    // Stored as soon as it loads, not only once cached, so showInterstitial can
                    // display it before caching finishes.
                    mTTFullAd = ad;
                    mTTFullAd.setFullScreenVideoAdInteractionListener(
                            new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                                @Override
                                public void onAdShow() {
                                    Log.d(TAG, "全屏广告展示");
                                    WelretiaAnalytics.getInstance().event("插屏-展示",eventData);
                                }

                                @Override
                                public void onAdVideoBarClick() {
                                    Log.d(TAG, "全屏广告点击");
                                    WelretiaAnalytics.getInstance().event("插屏-点击",eventData);
                                }

                                @Override
                                public void onAdClose() {
                                    // Closing the ad preloads the next one right away. The gate
                                    // canShowInterstitial reopens only 30000 ms later, which caps
                                    // interstitials at one per 30 seconds after each close.
                                    Log.d(TAG, "全屏广告关闭，需间隔30秒后才能再次展示全屏广告");
                                    loadInterstitial();
                                    new Handler().postDelayed(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    canShowInterstitial = true;
                                                }
                                            }, 30000);

                                }

                                @Override
                                public void onVideoComplete() {
                                    Log.d(TAG, "全屏广告完整播放");
                                }

                                @Override
                                public void onSkippedVideo() {
                                    Log.d(TAG, "全屏广告跳过");
                                }
                            });
                }

            @Override
            public void onFullScreenVideoCached() {
                Log.d(TAG, "全屏视频加载完成");

            }

            // The cached callback stores the ad again, in case the cached instance differs from
            // the loaded one.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                    mTTFullAd = ad;
            }


        });
    }

    /**
     * Registers the dialog image as both the click target and the creative view, and mDislikeView
     * as the SDK's dislike control. It reads mRootView, mAdImageView and mTTNativeAd, so those
     * must be set before it runs.
     */
    private void bindViewInteraction() {
        //创建可点击的view列表
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(mAdImageView);

        List<View> creativeViewList = new ArrayList<>();
        creativeViewList.add(mAdImageView);

        //调用SDK提供的注册交互事件的方法
        mTTNativeAd.registerViewForInteraction(mRootView, clickViewList, creativeViewList, mDislikeView, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (ad != null) {
                    WelretiaAnalytics.getInstance().event("插屏-点击",eventData);
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (ad != null) {
                    WelretiaAnalytics.getInstance().event("插屏-展示",eventData);
                }
            }
        });
    }
    /**
     * Checks run in this order. A cached full-screen video is shown and then dropped, and the next
     * one arrives through onAdClose. Otherwise, if a native ad is held, a new native load starts.
     * If neither exists, both kinds are reloaded and nothing is shown on this call.
     */
    public void showInterstitial() {
        Log.d(TAG, "showInterstitial()");
        if (interstitialId.equals("")||appId.equals("")) {
            Log.d(TAG, "未发现interstitialId不展示插屏广告");
            return;
        }
        // isInsExpress is never changed from true, so every attempt that passes the gate closes it
        // until a close (30 s later) or a failed native load reopens it.
        if (canShowInterstitial){
            if(isInsExpress) {
                canShowInterstitial = false;
            }
            if (mTTFullAd != null) {
                mTTFullAd.showFullScreenVideoAd(context);
                // Clearing the reference means each loaded video is shown at most once.
                mTTFullAd = null;
            } else if (mTTNativeAd!=null){
                loadNativeAd(interstitialId);
            }
            else
            {
                Log.d(TAG, "插屏未缓存");
                loadInterstitial();
                if ((interstitialId != null) && (interstitialId.length() > 0)) {
                    loadNativeAd(interstitialId);
                }
            }
        } else
        {
            Log.d(TAG, "距离上次展示间隔不足30秒，不展示");
        }



    }

    /**
     * Requests an interstitial-type native ad with render control. A successful render shows it
     * right away, so this path displays the ad without a separate show call.
     */
    private void loadNativeAd(String adId) {
        Log.d(TAG, "loadNativeAd");

        AdSlot adSlot = new AdSlot.Builder().setCodeId(adId)
                .setImageAcceptedSize(1080, 1920).supportRenderControl().setExpressViewAcceptedSize(350,300).setNativeAdType(AdSlot.TYPE_INTERACTION_AD)
                .build();

        ttAdNative.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "loadNativeAd error : " + code + ", " + message);
                // Nothing was shown, so the gate closed by showInterstitial opens again.
                canShowInterstitial = true;
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                Log.d(TAG, "onNativeAdLoad");
                // A null first entry returns early without resetting canShowInterstitial, so the
                // gate stays closed until a later event reopens it.
                if (ads.get(0) == null) {
                    Log.e(TAG, "onNativeAdLoad:ads.get(0) is null");
                    return;
                }

                mTTNativeAd = ads.get(0);
                mTTNativeAd.setExpressRenderListener(new TTNativeAd.ExpressRenderListener() {
                    @Override
                    public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                        showTTNativeAd();
                        // The dialog is shown after showTTNativeAd has finished building it.
                        // mTTNativeAd is cleared afterwards, so the next showInterstitial takes
                        // the reload branch.
                        mAdDialog.show();
                        mTTNativeAd = null;
                    }

                });
                mTTNativeAd.render();
            }
        });
    }

    /**
     * In express mode the SDK shows the ad itself. Otherwise a Dialog is built from app resources,
     * its views are bound, and the logo and image are loaded.
     */
    private void showTTNativeAd() {
        Log.d(TAG, "showTTNativeAd");

        if (isExpress) {
            Log.d(TAG, "showTTNativeAd:isExpress is true");
            bindViewInteraction();
            mTTNativeAd.showInteractionExpressAd(context);
        }
        else {
            // Style, layout and ids are looked up by name through getResourceId, so the host app
            // must define native_insert_dialog and the related native_insert_* resources.
            mAdDialog = new Dialog(context, getResourceId("native_insert_dialog", "style"));
            mAdDialog.setCancelable(false);
            mAdDialog.setContentView(getResourceId("native_insert_ad_layout", "layout"));
            mRootView = mAdDialog.findViewById(getResourceId("native_insert_ad_root", "id"));


            //加载广告图片
            mAdImageView = mAdDialog.findViewById(getResourceId("native_insert_ad_img", "id"));
            // If display metrics are missing, width stays 0, so all size bounds become 0. For
            // example, a 1080 px screen gives a minimum side of 360 and a maximum width of 1080.
            int screenWidth = 0;
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            if (dm != null) {
                screenWidth = dm.widthPixels;
            }
            int minSide = screenWidth / 3;
            int maxWidth = screenWidth;

            mAdImageView.setMaxWidth(maxWidth);
            mAdImageView.setMinimumWidth(minSide);
            mAdImageView.setMinimumHeight(minSide);


            //关闭按钮
            mCloseImageView = mAdDialog.findViewById(getResourceId("native_insert_close_icon_img", "id"));

            //不喜欢按钮
            mDislikeView = mAdDialog.findViewById(getResourceId("native_insert_dislike_text", "id"));

            ImageView adLogo = mAdDialog.findViewById(getResourceId("native_insert_ad_logo", "id"));
            // The logo bitmap is encoded as PNG bytes and handed to Glide. Any exception during
            // encoding or loading is swallowed and leaves the logo empty. The stream is closed in
            // finally either way.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();

            try {
                mTTNativeAd.getAdLogo().compress(Bitmap.CompressFormat.PNG, 100, stream);
                mRequestManager.load(stream.toByteArray()).asBitmap().into(adLogo);
            } catch (Exception e) {
            } finally {
                try {
                    stream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //绑定关闭按钮
            bindCloseAction();
            //绑定视图
            bindViewInteraction();
            //加载广告图片
            loadAdImage();
        }

    }

    /**
     * The dialog instance is read when the click happens, so this listener dismisses whichever
     * dialog is current at that time. As after a full-screen ad, the gate reopens 30000 ms later.
     */
    private void bindCloseAction() {
        mCloseImageView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAdDialog.dismiss();
                        new Handler().postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        canShowInterstitial = true;
                                    }
                                }, 30000);
                    }
                });
    }

    /**
     * Only the first image is used. It is loaded straight into mAdImageView when valid, and then
     * loaded again through a SimpleTarget.
     */
    private void loadAdImage() {
        if (mTTNativeAd.getImageList() != null && !mTTNativeAd.getImageList().isEmpty()) {
            TTImage image = mTTNativeAd.getImageList().get(0);
            if (image != null && image.isValid()) {
                mRequestManager.load(image.getImageUrl()).into(mAdImageView);
            }
        }

        // Without an image the dialog shows with an empty image view.
        if (mTTNativeAd.getImageList() == null || mTTNativeAd.getImageList().isEmpty())
            return;
        // The second load does not check isValid. An image that the first block skipped is still
        // requested here.
        String imageUrl = mTTNativeAd.getImageList().get(0).getImageUrl();
        mRequestManager.load(imageUrl).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                // The null check covers the case where the view reference has been cleared by the
                // time Glide delivers the drawable.
                if (mAdImageView != null) {
                    mAdImageView.setImageDrawable(resource);
                }
            }
        });
    }

    /**
     * Requests a vertical reward video under a fixed user id. It is called at start-up, after each
     * close, and when showVideo finds nothing ready.
     */
    private void loadVideo() {
        Log.d(TAG, "loadVideo()");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(videoId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500,500)
                .setUserID("player") //用户id
                .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向
                .build();
        ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(final int code ,final String message) {
                Log.e(TAG, "激励视频加载错误,code="+code+",massage="+message);
                loaded = false;
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // Set on load, before caching, so showVideo can accept an ad that is not fully
                // cached yet.
                loaded = true;
                mTTRewardVideoAd = ttRewardVideoAd;
                mTTRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "激励广告展示");
                        WelretiaAnalytics.getInstance().event("激励-展示",eventData);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "激励广告被点击");
                        WelretiaAnalytics.getInstance().event("激励-点击",eventData);
                    }

                    // Closing drops the ready state and preloads the next video at once.
                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "激励广告被关闭");
                        loaded = false;
                        loadVideo();
                    }
                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "激励完整播放");
                        loaded = false;
                    }

                    @Override
                    public void onVideoError() {
                        Log.e(TAG, "激励广告展示错误");
                        loaded = false;
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,int code,String message) {
                        Log.d(TAG,"onRewardVerify, verify="+rewardVerify+" amount1="+rewardAmount+" name="+rewardName+" amount2="+code+" name="+message);
                        WelretiaAnalytics.getInstance().event("激励-完整播放",eventData);
                        // The listener is told the ad completed whatever value rewardVerify
                        // carries. iAdsListener is the one most recently passed to showVideo.
                        iAdsListener.onAdsComplete();
                        loaded = false;
                    }
                    @Override
                    public void onSkippedVideo() {
                        Log.d(TAG, "激励广告被跳过");
                        loaded = false;
                    }
                });
            }

            @Override
            public void onRewardVideoCached() {
                Log.d(TAG, "缓存视频广告");
                // The first preload runs before any showVideo call, so the listener may still be
                // null here. The null check covers that case.
                if(iAdsListener!=null){
                    iAdsListener.onAdsLoaded();
                }
                loaded = true;
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                // Replaces the stored reference with the cached ad instance.
                mTTRewardVideoAd = ttRewardVideoAd;

            }
        });



    }

    /**
     * These ad references are static, so they are shared with any other AdSDK object and outlive a
     * change of context.
     */
    private static TTAdNative ttAdNative;
    private static TTRewardVideoAd mTTRewardVideoAd;
    /**
     * Replaced on every showVideo call. Reward and cache callbacks notify only the latest
     * listener.
     */
    private IAdsListener iAdsListener;
    private static TTFullScreenVideoAd mTTFullAd;
    private static TTNativeExpressAd mTTNativeExpressAd;
    private static TTNativeAd mTTNativeAd;
    /**
     * Stores the listener before checking ids, so it is kept even when the call returns early. A
     * ready video is shown once and then dropped. Otherwise the user sees a toast and a new load
     * starts, whose cache callback calls onAdsLoaded.
     */
    public void showVideo(final IAdsListener adsListener) {
        Log.d(TAG, "showVideo()");
        iAdsListener = adsListener;
        if (videoId.equals("")||appId.equals("")) {
            Log.d(TAG, "未发现videoId不展示广告");
            return;
        }
        if (mTTRewardVideoAd != null&&loaded) {
            mTTRewardVideoAd.showRewardVideoAd(context);
            mTTRewardVideoAd = null;
        } else {
            Toast.makeText(context, "正在加载广告请稍后播放", Toast.LENGTH_LONG).show();
            loadVideo();
        }
    }

    /**
     * Resolves a resource by name and type in the app's own package. Android returns 0 when no
     * such resource exists.
     */
    public int getResourceId(String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

}
