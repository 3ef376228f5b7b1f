/*
 * Stand-in for the CSJ (Pangle) ad SDK, which no registry reachable here serves: no network and
 * no real ads. A splash ad: shown in the app's container, it closes after the countdown
 * or on a tap (skip).
 */
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

public class CSJSplashAd {
    private SplashAdListener listener;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        BlankAd.show(container, 0xFFE65100,
                () -> {
                    if (listener != null) listener.onSplashAdShow(this);
                },
                type -> {
                    if (listener != null) listener.onSplashAdClose(this, type);
                });
    }
}
