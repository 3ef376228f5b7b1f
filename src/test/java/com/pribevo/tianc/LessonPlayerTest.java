/*
 * Robolectric tests for the lesson screen with ads off and on, and for the video player. With ads
 * off, a tapped lesson opens the player at once. With ads on, the tests follow AdActivity's shared
 * pacing fields: one video ad at a time, none again within AdDelay, and a failed load still plays
 * the lesson. The player test drives the lifecycle and back presses through an ActivityController.
 */
package com.pribevo.tianc;

import static com.pribevo.tianc.TestSupport.ads;
import static com.pribevo.tianc.TestSupport.nextStarted;
import static com.pribevo.tianc.TestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.tianc.activty.LessonActivity;
import com.pribevo.tianc.activty.SimplePlayer;
import com.pribevo.tianc.ad.AdActivity;
import com.pribevo.tianc.ad.AdConfig;
import com.pribevo.tianc.entity.LessonModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The lesson list with its video ad and pacing, and the player it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonPlayerTest {

    private static void tap(LessonActivity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.list);
        // Scrolling and idling lay out the row first, because findViewHolderForAdapterPosition
        // returns null for a row that has no layout.
        list.scrollToPosition(position);
        TestSupport.idleFor(20);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void assertPlays(Intent intent, LessonModel lesson) {
        assertEquals(SimplePlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals(lesson.getTitle(), intent.getStringExtra("title"));
        assertEquals(lesson.getUrl(), intent.getStringExtra("url"));
    }

    @Test
    public void withAdsOffTappedLessonPlaysAtOnce() {
        ads(false);
        LessonActivity screen = open(LessonActivity.class);
        // The lesson screen lists ten lessons, and the taps below compare against getLessons2.
        assertEquals(10, ((RecyclerView) screen.findViewById(R.id.list)).getAdapter().getItemCount());
        // the tag icon shows for these lessons
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tag).getVisibility());
        TestSupport.idleFor(1000);
        // After a second of idling, no ad view has appeared anywhere in the window.
        assertEquals(0, ads(screen.getWindow().getDecorView()));

        tap(screen, 0);
        assertPlays(nextStarted(), LessonModel.getLessons2().get(0));
        tap(screen, 3);
        assertPlays(nextStarted(), LessonModel.getLessons2().get(3));
    }

    @Test
    public void withAdsOnVideoAdPlaysFirstOnceThenPacedByAdDelay() {
        ads(true);
        LessonActivity screen = open(LessonActivity.class);
        TestSupport.idleFor(10);
        // banner, feed, and the dialog ad over the content
        assertEquals(1, ads(screen.findViewById(R.id.bannerView)));
        // The banner goes into the first container and the feed ad into the second.
        assertEquals(1, ads(screen.findViewById(R.id.bannerView2)));
        ViewGroup content = screen.findViewById(android.R.id.content);
        assertEquals(3, ads(content));
        TestSupport.idleFor(5000);
        // Five seconds later the dialog ad is gone and only the two container ads remain.
        assertEquals(2, ads(content));

        tap(screen, 2);
        tap(screen, 4); // shows no second ad while the first loads and shows
        TestSupport.idleFor(10);
        // The first tap's video ad adds a third view. No player has started yet, and onlyOneVideo
        // stays false until the ad closes.
        assertEquals(3, ads(content));
        assertNull(nextStarted());
        assertFalse(AdActivity.onlyOneVideo);

        TestSupport.idleFor(5000);
        // Closing the ad removes its view and starts the player exactly once, because the second
        // tap started nothing.
        assertEquals(2, ads(content));
        assertEquals(SimplePlayer.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());

        // within AdDelay of that video the next lesson plays with no ad
        tap(screen, 5);
        assertPlays(nextStarted(), LessonModel.getLessons2().get(5));

        // a failed load (no video id) plays the lesson too
        AdActivity.lastWatchVideo = 0;
        AdConfig.setVideoCodeId("");
        tap(screen, 6);
        TestSupport.idleFor(10);
        assertPlays(nextStarted(), LessonModel.getLessons2().get(6));
        // onError resets the flag, so later taps can load ads again.
        assertTrue(AdActivity.onlyOneVideo);
    }

    @Test
    public void playerPlaysPausesWithScreenAndLeavesFullScreenOnBack() {
        ads(false);
        LessonModel lesson = LessonModel.getLessons1().get(0);
        // Registers a 60-second duration with no preparation delay for the lesson url, so the
        // shadow MediaPlayer can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse(lesson.getUrl()), null), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimplePlayer.class)
                .putExtra("title", lesson.getTitle()).putExtra("url", lesson.getUrl());
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class, intent).setup();
        SimplePlayer player = controller.get();
        NiceVideoPlayer video = player.findViewById(R.id.video_player);
        TestSupport.idleFor(100);

        assertEquals(lesson.getTitle(), ((QMUITopBarLayout) player.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        assertEquals(1, TestSupport.withText(video, lesson.getTitle()).size());
        // Playback starts without a tap, and exactly one view inside the player shows the title.
        assertTrue(video.isPlaying());

        // Pausing the activity pauses the video, and resuming plays it again.
        controller.pause();
        assertTrue(video.isPaused());
        controller.resume();
        assertTrue(video.isPlaying());

        TestSupport.withText(video, "全屏").get(0).performClick();
        assertTrue(video.isFullScreen());
        // The first back leaves full screen and keeps the screen open; only the second back
        // finishes it.
        player.onBackPressed();
        assertFalse(video.isFullScreen());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());

        // After destroy the video is neither playing nor paused.
        controller.pause().stop().destroy();
        assertFalse(video.isPlaying());
        assertFalse(video.isPaused());
    }
}
