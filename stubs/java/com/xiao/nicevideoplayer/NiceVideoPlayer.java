/*
 * Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer), which no registry reachable here
 * serves. The player view: setUp and start play the url through android.media.MediaPlayer
 * (prepared asynchronously, then started) on a TextureView; full screen moves the player over the
 * activity's content in landscape.
 */
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    public static final int TYPE_NATIVE = 222;

    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSED = 3;
    private static final int STATE_COMPLETED = 4;

    // only the native MediaPlayer type is played here
    private int playerType = TYPE_NATIVE;
    private int state = STATE_IDLE;
    private boolean fullScreen;
    private String url;
    private Map<String, String> headers;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private TxVideoPlayerController controller;
    private final FrameLayout container;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        addView(container, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        container.addView(textureView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * The type is stored but never read here, so MediaPlayer is always used; the library plays
     * through IjkMediaPlayer unless TYPE_NATIVE is chosen.
     */
    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(TxVideoPlayerController controller) {
        container.removeView(this.controller);
        this.controller = controller;
        controller.setNiceVideoPlayer(this);
        container.addView(controller, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * The stub never tells the controller about state changes, unlike the library, which reports
     * each play state to its controller.
     */
    public void start() {
        if (state != STATE_IDLE) {
            return;
        }
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            state = STATE_PLAYING;
        });
        mediaPlayer.setOnCompletionListener(mp -> state = STATE_COMPLETED);
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            state = STATE_ERROR;
            return true;
        });
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
            mediaPlayer.prepareAsync();
            state = STATE_PREPARING;
        } catch (Exception e) {
            state = STATE_ERROR;
        }
    }

    public void pause() {
        if (state == STATE_PLAYING) {
            mediaPlayer.pause();
            state = STATE_PAUSED;
        }
    }

    public void restart() {
        if (state == STATE_PAUSED) {
            mediaPlayer.start();
            state = STATE_PLAYING;
        }
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isPaused() {
        return state == STATE_PAUSED;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void enterFullScreen() {
        if (fullScreen) {
            return;
        }
        Activity activity = activity();
        removeView(container);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(container, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        fullScreen = true;
    }

    public boolean exitFullScreen() {
        if (!fullScreen) {
            return false;
        }
        Activity activity = activity();
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.removeView(container);
        addView(container, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullScreen = false;
        return true;
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        state = STATE_IDLE;
    }

    private Activity activity() {
        Context context = getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
