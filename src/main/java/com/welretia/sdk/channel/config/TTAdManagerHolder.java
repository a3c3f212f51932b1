package com.welretia.sdk.channel.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 保存TTAdManager实例，在需要初始化sdk的时候调用
 */
public class TTAdManagerHolder {

    private static final String TAG = "Welretia";
    private static boolean sInit;

    /**
     * Does not check sInit.
     */
    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context, String appId, String appName, boolean debug, TTAdSdk.InitCallback initCallback) {
        doInit(context, appId, appName, debug, initCallback);
    }

    //只初始化一次，已初始化时直接回调成功
    private static void doInit(Context context, String appId, String appName, boolean debug, TTAdSdk.InitCallback initCallback) {
        if (!sInit) {
            // Marked as initialised only when the SDK reports success, so a failed init is tried
            // again by the next call.
            TTAdSdk.init(context, buildConfig(appId, appName, debug), new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    sInit = true;
                    initCallback.success();
                }

                @Override
                public void fail(int code, String message) {
                    initCallback.fail(code, message);
                }
            });
        } else {
            // Calls after a successful init report success at once; initCallback must be non-null
            // here.
            initCallback.success();
        }
    }

    private static TTAdConfig buildConfig(String appId, String appName, boolean debug) {
        return new TTAdConfig.Builder().appId(appId)
                .useTextureView(true) //使用TextureView控件播放视频
                .appName(appName)
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(debug) //调试日志开关
                .directDownloadNetworkType(4, 5, 3, 1) //允许直接下载的网络状态集合
                .supportMultiProcess(false)//是否支持多进程，true支持
                .build();
    }
}
