/*
 * Splash screen that decides whether ads are shown and then moves on to MainActivity. init picks
 * one of two config requests to api/queryConfigByKey; each fills static AdConfig fields and
 * AdActivity.AdDelay from the reply, retries on error, and then calls showMain. showMain waits 500
 * ms, then either opens MainActivity directly or starts analytics, initialises the ad SDK if
 * needed and loads a splash ad. Load failure, render failure, SDK init failure and the ad closing
 * all end in goToMainActivity.
 */
package com.pribevo.tianc.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.pribevo.tianc.MainActivity;
import com.pribevo.tianc.R;
import com.pribevo.tianc.ad.AdActivity;
import com.pribevo.tianc.ad.AdConfig;
import com.pribevo.tianc.ad.TTAdManagerHolder;
import com.pribevo.tianc.ad.UIUtils;
import com.pribevo.tianc.base.BaseActivity;
import com.pribevo.tianc.entity.AdConfigModel;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.ResourceObserver;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class LauncherActivity extends BaseActivity {

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    //开屏广告加载超时时间
    private static final int AD_TIME_OUT = 3500;
    /**
     * Counts config request attempts and is shared by both request methods without being reset:
     * the first error raises it from 1 to 2 and retries, the second from 2 to 3 and retries, and
     * the third gives up, so at most three requests are made.
     */
    private int loadCount = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_launcher;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature must come before any content is added to the window, so the
        // no-title and fullscreen settings are applied ahead of super.onCreate.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        // When the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, the activity finishes at once
        // and the config and ad flow does not run.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // Static state on AdActivity is reset at every launch, before any config is loaded.
        AdActivity.lastWatchVideo = 0;
        AdActivity.lastShowDialog = 0;
        AdActivity.onlyOneVideo = true;

        // When the stored app id equals "1" or the splash code id is empty, queryAdMethod fetches
        // the ad ids under the fixed package key; otherwise initAdConfig queries with the stored
        // app id and keeps the stored ids.
        if ("1".equals(AdConfig.getAdAppId()) || TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            queryAdMethod();
        } else {
            initAdConfig();
        }
    }
    private void initUmeng() {
        // Analytics is started only from showMain, on the path where ads are enabled, with the
        // channel string resource as its channel.
        UMConfigure.init(this, AdConfig.UmengId, getString(R.string.channel),
                UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 right after super.finish removes the exit transition, so leaving the splash
        // shows no animation.
        overridePendingTransition(0, 0);
    }

    private void showMain() {
        // An empty splash code id forces ads off, whatever the config reply said.
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adDisable = true;
        }
        // The Handler uses the current thread's Looper; showMain is called from observers that
        // deliver on the main thread, so the delayed lambda runs on the UI thread.
        new Handler().postDelayed(() -> {
            if (!AdConfig.adDisable) {
                initUmeng();
                Log.i("广告TAG", "开始初始化");
                // The SDK is initialised only when it has not succeeded yet; otherwise the splash
                // ad loads directly.
                if (!TTAdSdk.isInitSuccess()) {
                    TTAdManagerHolder.init(new TTAdSdk.InitCallback() {
                        @Override
                        public void success() {
                            Log.i("广告TAG", "初始化成功");
                            loadSplashAd();
                        }

                        @Override
                        public void fail(int code, String msg) {
                            Log.i("广告TAG", "初始化失败");
                            // A failed SDK init sets the static flag so the rest of the app also
                            // sees ads as off, then opens MainActivity.
                            AdConfig.adDisable = true;
                            goToMainActivity();
                        }
                    });
                } else {
                    Log.i("广告TAG", "初始化成功1");
                    loadSplashAd();
                }
            } else {
                goToMainActivity();
            }
        }, 500);


    }

    private void queryAdMethod() {
        // The reply is parsed into AdConfigModel and delivered on the main thread, tied to this
        // activity's lifecycle through RxLife.
        RxHttp.postForm("api/queryConfigByKey")
                .add("key", "com.pribevo.tianc")
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel model) {
                        // Only code 200 with a non-null obj map updates ids and switches; any
                        // other reply sets adDisable from closeAd alone, with 1 meaning off.
                        if (model.getCode() == 200) {
                            Map<String, String> map = model.getObj();
                            if (map != null) {
                                // Each id is read from the map key shown; a missing key stores
                                // null in AdConfig.
                                AdConfig.setAdAppId(map.get("appName"));
                                AdConfig.setSplashCodeId(map.get("huawei"));
                                AdConfig.setVideoCodeId(map.get("vivo"));
                                AdConfig.setDialogCodeId(map.get("xiaomi"));
                                AdConfig.setBannerCodeId(map.get("oppo"));
                                AdConfig.setFeedCodeId(map.get("three"));
                                String channel = getString(R.string.channel);
                                // With closeAd -1, or a channel other than huawei and vivo, ads
                                // are off when the map entry keyed by this build's channel equals
                                // "1.5" ignoring case; huawei and vivo builds with any other
                                // closeAd are off only when closeAd is 1. E.g. channel "vivo",
                                // closeAd 0 gives ads on.
                                if (model.getCloseAd() == -1) {
                                    AdConfig.adDisable = "1.5".equalsIgnoreCase(map.get(getString(R.string.channel)));
                                } else if ("huawei".equals(channel) || "vivo".equals(channel)) {
                                    AdConfig.adDisable = model.getCloseAd() == 1;
                                } else {
                                    AdConfig.adDisable = "1.5".equalsIgnoreCase(map.get(getString(R.string.channel)));
                                }
                                // vacation starts from the model, a status of "0" forces 0, and a
                                // meizu value of "1" or "2" overrides both: vacation 2, status
                                // "0", meizu "1" ends as 1.
                                AdConfig.vacation = model.getVacation();
                                String status = map.get("status");
                                if ("0".equals(status)) {
                                    AdConfig.vacation = 0;
                                }
                                String meizu = map.get("meizu");
                                if ("1".equals(meizu)) {
                                    AdConfig.vacation = 1;
                                } else if ("2".equals(meizu)) {
                                    AdConfig.vacation = 2;
                                }
                                // The baidu value is minutes turned into milliseconds: "5" gives 5
                                // * 60 * 1000 = 300000. A missing, empty or non-numeric value
                                // leaves AdActivity.AdDelay unchanged.
                                String adDelay = map.get("baidu");
                                if (!TextUtils.isEmpty(adDelay)) {
                                    try {
                                        int minutes = Integer.parseInt(adDelay);
                                        AdActivity.AdDelay = minutes * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                AdConfig.adDisable = model.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adDisable = model.getCloseAd() == 1;
                        }
                        // showMain runs after every reply, whatever its code, so the flow always
                        // continues once a response arrives.
                        showMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the retries run out, showMain continues with whatever AdConfig
                        // already holds.
                        if (loadCount > 2) {
                            showMain();
                        } else {
                            loadCount++;
                            queryAdMethod();
                        }
                    }

                    // Nothing happens on completion because showMain is triggered from onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Handles the reply like queryAdMethod, except that the ad ids are not overwritten and status
     * "0" together with a channel entry of "1.5" turns ads off before closeAd is consulted.
     */
    private void initAdConfig() {
        RxHttp.postForm("api/queryConfigByKey")
                .add("key", AdConfig.getAdAppId())
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel model) {
                        if (model.getCode() == 200) {
                            Map<String, String> map = model.getObj();
                            if (map != null) {
                                String status = map.get("status");
                                if ("0".equals(status) && "1.5".equalsIgnoreCase(map.get(getString(R.string.channel)))) {
                                    AdConfig.adDisable = true;
                                } else {
                                    String channel = getString(R.string.channel);
                                    if (model.getCloseAd() == -1) {
                                        AdConfig.adDisable = "1.5".equalsIgnoreCase(map.get(getString(R.string.channel)));
                                    } else if ("huawei".equals(channel) || "vivo".equals(channel)) {
                                        AdConfig.adDisable = model.getCloseAd() == 1;
                                    } else {
                                        AdConfig.adDisable = "1.5".equalsIgnoreCase(map.get(getString(R.string.channel)));
                                    }
                                }
                                // The status read above for the adDisable decision also drives the
                                // vacation override here.
                                AdConfig.vacation = model.getVacation();
                                if ("0".equals(status)) {
                                    AdConfig.vacation = 0;
                                }
                                String meizu = map.get("meizu");
                                if ("1".equals(meizu)) {
                                    AdConfig.vacation = 1;
                                } else if ("2".equals(meizu)) {
                                    AdConfig.vacation = 2;
                                }
                                String adDelay = map.get("baidu");
                                if (!TextUtils.isEmpty(adDelay)) {
                                    try {
                                        int minutes = Integer.parseInt(adDelay);
                                        AdActivity.AdDelay = minutes * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                AdConfig.adDisable = model.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adDisable = model.getCloseAd() == 1;
                        }
                        // As in queryAdMethod, every reply leads on to showMain.
                        showMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Retries reuse the shared loadCount, so the three-attempt limit holds
                        // here too.
                        if (loadCount > 2) {
                            showMain();
                        } else {
                            loadCount++;
                            initAdConfig();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 加载开屏广告
     */
    final void loadSplashAd() {
        //获取屏幕高宽
        int mWindowWidth = UIUtils.getScreenWidthInPx(this);
        int mWindowHeight = UIUtils.getScreenHeight(this);
        // The express view size is given in dp (width from getScreenWidthDp, height converted from
        // pixels), while the image size uses the raw pixel values.
        float expressWidth = UIUtils.getScreenWidthDp(this);
        float expressHeight = UIUtils.px2dip(this, mWindowHeight);

        //创建TTAdNative对象
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(mWindowWidth, mWindowHeight)
                .build();
        //请求开屏广告，对回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Nothing happens on load success; the ad appears only after rendering succeeds.
            // AD_TIME_OUT (3500 ms) is passed to the SDK as the load timeout.
            @Override
            public void onSplashLoadSuccess() {

            }

            // A failed load skips the ad and goes straight to MainActivity.
            @Override
            public void onSplashLoadFail(CSJAdError error) {
                goToMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                if (ad == null) {
                    return;
                }
                // The container stays hidden until a rendered ad exists, and the ad's view is then
                // attached to it.
                mSplashContainer.setVisibility(View.VISIBLE);
                //把SplashView添加到容器中
                ad.showSplashView(mSplashContainer);

                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    // Closing the ad leaves for MainActivity, whatever the closeType.
                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        goToMainActivity();
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                goToMainActivity();
            }
        }, AD_TIME_OUT);
    }

    /**
     * Starts MainActivity, removes the ad view and finishes through the override without a
     * transition. The container is null-checked because the binding's unbind sets that field to
     * null.
     */
    final void goToMainActivity() {
        startActivity(new Intent(LauncherActivity.this, MainActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }
}
