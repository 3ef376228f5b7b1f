/*
 * Stand-in for the CSJ (Pangle) ad SDK, which no registry reachable here serves: no network and
 * no real ads. Every ad it delivers is this blank one: a plain coloured view with the word
 * "广告". Shown, it reports show, then closes after a short countdown or on a tap.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.IntConsumer;

class BlankAd {
    static final long COUNTDOWN_MS = 3000;
    static final int CLOSE_BY_TAP = 1;
    static final int CLOSE_BY_COUNTDOWN = 2;

    static void post(Runnable r, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMs);
    }

    static TextView view(Context context, int color) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setTextColor(Color.WHITE);
        view.setTextSize(24);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        return view;
    }

    /**
     * Adds the ad over the container, then calls onShow, and onClose once with how it closed.
     */
    static void show(ViewGroup container, int color, Runnable onShow, IntConsumer onClose) {
        TextView view = view(container.getContext(), color);
        boolean[] closed = {false};
        IntConsumer close = type -> {
            if (!closed[0]) {
                closed[0] = true;
                container.removeView(view);
                onClose.accept(type);
            }
        };
        view.setOnClickListener(v -> close.accept(CLOSE_BY_TAP));
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        post(onShow, 0);
        post(() -> close.accept(CLOSE_BY_COUNTDOWN), COUNTDOWN_MS);
    }
}
