package com.pribevo.tianc.ad;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.pribevo.tianc.base.BaseActivity;

import java.util.List;

/**
 * Base of the screens that show ads. The pacing fields are shared by all of them and reset by
 * LauncherActivity on every fresh start.
 */
public abstract class AdActivity extends BaseActivity {
    // 上次看完视频广告、上次弹出插屏广告的时间（毫秒）
    public static long lastWatchVideo = 0;
    public static long lastShowDialog = 0;
    // false while a video ad is loading or showing, so a second call does nothing
    public static boolean onlyOneVideo = true;
    // 两次广告之间的最短间隔（毫秒），由服务器配置的 baidu 分钟数改写
    public static int AdDelay = 60 * 1000;

    /**
     * Runs when the video ad closes or fails to load, and at once when no ad is due.
     */
    protected void adCloseCallBack() {
    }

    private AdSlot slot(String codeId) {
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(this), 0)
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(this), UIUtils.getScreenHeight(this))
                .build();
    }

    /**
     * Full-screen video ad, then adCloseCallBack. With ads off, or within AdDelay of the last
     * video, the callback runs at once.
     */
    protected void showVideoAd() {
        if (AdConfig.adDisable || System.currentTimeMillis() - lastWatchVideo < AdDelay) {
            adCloseCallBack();
            return;
        }
        if (!onlyOneVideo) {
            return;
        }
        onlyOneVideo = false;
        TTAdManagerHolder.get().createAdNative(this).loadFullScreenVideoAd(slot(AdConfig.getVideoCodeId()),
                new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        onlyOneVideo = true;
                        adCloseCallBack();
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                            }

                            @Override
                            public void onAdClose() {
                                lastWatchVideo = System.currentTimeMillis();
                                onlyOneVideo = true;
                                adCloseCallBack();
                            }
                        });
                        ad.showFullScreenVideoAd(AdActivity.this);
                    }
                });
    }

    /**
     * A banner ad in the first container and a feed ad in the second, plus the dialog ad once
     * AdDelay has passed since the last one. Nothing with ads off.
     */
    protected void showSecondPageAd_TwoBanner(ViewGroup first, ViewGroup second) {
        if (AdConfig.adDisable) {
            return;
        }
        TTAdNative adNative = TTAdManagerHolder.get().createAdNative(this);
        adNative.loadBannerExpressAd(slot(AdConfig.getBannerCodeId()), new ExpressAdListener(first));
        adNative.loadNativeExpressAd(slot(AdConfig.getFeedCodeId()), new ExpressAdListener(second));
        if (System.currentTimeMillis() - lastShowDialog >= AdDelay) {
            lastShowDialog = System.currentTimeMillis();
            adNative.loadFullScreenVideoAd(slot(AdConfig.getDialogCodeId()), new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    ad.showFullScreenVideoAd(AdActivity.this);
                }
            });
        }
    }

    /**
     * Puts the first loaded express ad into its container.
     */
    private static class ExpressAdListener implements TTAdNative.NativeExpressAdListener {
        private final ViewGroup container;

        ExpressAdListener(ViewGroup container) {
            this.container = container;
        }

        @Override
        public void onError(int code, String message) {
        }

        @Override
        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
            if (ads != null && !ads.isEmpty()) {
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
            }
        }
    }
}
