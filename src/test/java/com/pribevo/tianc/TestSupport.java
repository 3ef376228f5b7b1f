package com.pribevo.tianc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribevo.tianc.ad.AdActivity;
import com.pribevo.tianc.ad.AdConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the tests share: the process-wide ad state reset, waiting for network answers, the next
 * screen the app started, and the blank ads the ad stand-in shows.
 */
final class TestSupport {

    /** Fresh-process ad state; with ads on, every ad id is set. */
    static void ads(boolean on) {
        AdConfig.adDisable = !on;
        AdConfig.vacation = 0;
        AdActivity.lastWatchVideo = 0;
        AdActivity.lastShowDialog = 0;
        AdActivity.onlyOneVideo = true;
        AdActivity.AdDelay = 60 * 1000;
        if (on) {
            AdConfig.setVideoCodeId("v1");
            AdConfig.setDialogCodeId("d1");
            AdConfig.setBannerCodeId("b1");
            AdConfig.setFeedCodeId("f1");
        }
    }

    /** Runs the main looper, 50 ms a step, until done holds; background (network) threads answer meanwhile. */
    static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idleFor(50);
            Thread.sleep(10);
        }
    }

    /** Lets ad countdowns run out. */
    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** How many blank "广告" views lie under the view. */
    static int ads(View view) {
        return withText(view, "广告").size();
    }

    /** The TextViews under the view, itself included, that show the text. */
    static List<TextView> withText(View view, String text) {
        List<TextView> found = new ArrayList<>();
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(withText(((ViewGroup) view).getChildAt(i), text));
            }
        }
        return found;
    }

    /** A click, then the main looper runs what it posted (ButterKnife's debounce re-enables clicks so). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void back(Activity activity) {
        activity.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
    }
}
