/*
 * Stand-in for the CSJ (Pangle) ad SDK, which no registry reachable here serves: no network and
 * no real ads. A banner or feed (express) ad, delivered as its view.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTNativeExpressAd {
    private final View view;

    TTNativeExpressAd(Context context, int color) {
        view = BlankAd.view(context, color);
    }

    public View getExpressAdView() {
        return view;
    }
}
