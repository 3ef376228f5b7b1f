/*
 * Plays one video whose title and URL arrive as intent extras set by playVideo, with two banner
 * containers handed to the inherited ad helper. Playback starts in init. It pauses when the
 * activity pauses and restarts on resume if the player is paused. The shared player manager is
 * released on destroy. Back first leaves full screen before the normal back handling runs.
 */
package com.pribevo.tianc.activty;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.pribevo.tianc.R;
import com.pribevo.tianc.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

public class SimplePlayer extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;


    public static void playVideo(Context packageContext, String title, String url)
    {
        Intent intent = new Intent(packageContext, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        packageContext.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_simple_play;
    }


    @Override
    protected void init() {
        initVideoPlayer();

        // The second banner container is looked up directly rather than bound, and both containers
        // are passed to the ad helper together.
        ViewGroup container = findViewById(R.id.bannerView2);
        showSecondPageAd_TwoBanner(bannerView, container);
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (videoPlayer != null && videoPlayer.isPlaying()) {
            videoPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // restart only runs for a player in the paused state, such as one paused by onPause above.
        if (videoPlayer != null && videoPlayer.isPaused()) {
            videoPlayer.restart();
        }
    }

    private void initVideoPlayer() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");


        // A missing "title" extra leaves the title and controller title null.
        topBar.setTitle(title);
        topBar.addLeftBackImageButton()
                .setOnClickListener(v -> SimplePlayer.this.finish());



        // Player type, source and controller are all set before start is called, which begins
        // playback as soon as the screen opens.
        videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
        videoPlayer.setUp(url, null);

        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);

        videoPlayer.start();
    }


    @Override
    protected void onDestroy() {
        // The manager-held player is released before the superclass tears the activity down.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }



    @Override
    protected void doOnBackPressed() {
        // In full screen, Back only exits full screen and consumes the event. A second Back
        // reaches the superclass handling.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }

        super.doOnBackPressed();
    }

}
