/*
 * Stand-in for the CSJ (Pangle) ad SDK, which no registry reachable here serves: no network and
 * no real ads. A full-screen video ad: shown over the activity's content, it closes after
 * the countdown or on a tap.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdClose();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        BlankAd.show(activity.findViewById(android.R.id.content), 0xFF6A1B9A,
                () -> {
                    if (listener != null) listener.onAdShow();
                },
                type -> {
                    if (listener != null) listener.onAdClose();
                });
    }
}
