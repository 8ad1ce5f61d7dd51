/*
 * Opens a full-screen player for one video address and keeps its place across the activity
 * lifecycle. The static openStream methods pick the source and put it in the intent with a title,
 * which onCreate reads back before it wires the VideoView listeners and starts loading. mPosition
 * and mPlayWhenReady carry the state: onPause captures them, onSaveInstanceState stores them and
 * onCreate restores them. The prepared listener and onResume then seek to the position and start
 * only if playback was running. On an error the player is hidden and a translated message is shown
 * instead.
 */
package com.renlenor.mybuilder.features.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.remote.Asset;

import java.io.File;

/**
 * Plays a video full screen with the system media controls: a tool's video (its downloaded copy
 * when there is one, else its stream) or any stream address, such as a lesson's. The position is
 * kept when the screen is rotated or comes back from the background.
 */
public class VideoActivity extends BaseActivity {

    /**
     * The URL extra holds either a network address or an absolute file path; onCreate tells them
     * apart by a leading slash.
     */
    public static final String EXTRA_VIDEO_URL = "video_url";
    public static final String EXTRA_VIDEO_TITLE = "video_title";

    /**
     * Bundle keys for the position in milliseconds and the play flag.
     */
    private static final String STATE_POSITION = "state_position";
    private static final String STATE_PLAYING = "state_playing";

    private VideoView mVideoView;
    private ProgressBar mLoader;
    private TextView mError;
    /**
     * Position in milliseconds; 0 means start from the beginning, so no seek happens.
     */
    private int mPosition;
    /**
     * True on a fresh launch, so the video plays as soon as it is prepared.
     */
    private boolean mPlayWhenReady = true;

    /**
     * Plays the tool's video: the downloaded file when it is still on the device, else its
     * streaming address, else its video address.
     */
    public static void openStream(Context context, Asset asset) {
        if (asset == null) {
            return;
        }
        String url = null;
        String downloaded = asset.getDownloadedPath();
        // A download marked done whose file was deleted falls through to the stream. An empty
        // streaming URL falls through again, to the asset URL.
        if (asset.isDownloaded() && downloaded != null && new File(downloaded).exists()) {
            url = downloaded;
        } else if (!TextUtils.isEmpty(asset.getStreamingUrl())) {
            url = asset.getStreamingUrl();
        } else {
            url = asset.getAssetUrl();
        }
        openStream(context, url, asset.getTitle());
    }

    /**
     * Plays the video at the address (or local path); the title may be null.
     */
    public static void openStream(Context context, String url, String title) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra(EXTRA_VIDEO_URL, url);
        intent.putExtra(EXTRA_VIDEO_TITLE, title);
        // Starting an activity from a context that is not an activity, such as the application,
        // needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        if (savedInstanceState != null) {
            mPosition = savedInstanceState.getInt(STATE_POSITION, 0);
            mPlayWhenReady = savedInstanceState.getBoolean(STATE_PLAYING, true);
        }

        Toolbar toolbar = findViewById(com.kyani.kyanipro.R.id.main_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            String title = getIntent().getStringExtra(EXTRA_VIDEO_TITLE);
            getSupportActionBar().setTitle(title != null ? title : "");
        }
        // mutate keeps the white tint on this icon alone instead of every drawable sharing its
        // state.
        if (toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        }
        toolbar.setNavigationOnClickListener(v -> finish());

        mVideoView = findViewById(R.id.video_player_view);
        mLoader = findViewById(R.id.video_player_loader);
        mError = findViewById(R.id.video_player_error);

        MediaController controller = new MediaController(this);
        controller.setAnchorView(mVideoView);
        mVideoView.setMediaController(controller);
        // For example, after a rotation at 42000 ms the player seeks there and resumes only if it
        // was playing before.
        mVideoView.setOnPreparedListener(player -> {
            mLoader.setVisibility(View.GONE);
            if (mPosition > 0) {
                mVideoView.seekTo(mPosition);
            }
            if (mPlayWhenReady) {
                mVideoView.start();
            }
            controller.show();
        });
        // Returning false leaves each info event unhandled by this listener.
        mVideoView.setOnInfoListener((player, what, extra) -> {
            if (what == android.media.MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                mLoader.setVisibility(View.VISIBLE);
            } else if (what == android.media.MediaPlayer.MEDIA_INFO_BUFFERING_END
                    || what == android.media.MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                mLoader.setVisibility(View.GONE);
            }
            return false;
        });
        // Returning true marks the error handled, so VideoView shows no dialog of its own.
        mVideoView.setOnErrorListener((player, what, extra) -> {
            showError();
            return true;
        });
        // Resetting the position stops a later resume from seeking to the end, and show(0) keeps
        // the controls up for a replay.
        mVideoView.setOnCompletionListener(player -> {
            mPosition = 0;
            controller.show(0);
        });

        // A missing URL shows the error at once instead of loading anything.
        String url = getIntent().getStringExtra(EXTRA_VIDEO_URL);
        if (TextUtils.isEmpty(url)) {
            showError();
        } else if (url.startsWith("/")) {
            mVideoView.setVideoPath(url);
        } else {
            mVideoView.setVideoURI(Uri.parse(url));
        }
    }

    /**
     * onResume checks this error view so it never restarts a video that failed.
     */
    private void showError() {
        mLoader.setVisibility(View.GONE);
        mVideoView.setVisibility(View.GONE);
        mError.setVisibility(View.VISIBLE);
        mError.setText(LocalizationManager.translate(getString(R.string.video_player_error)));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // State is captured only once something has played; a video still at 0 keeps the values it
        // had.
        if (mVideoView.isPlaying() || mVideoView.getCurrentPosition() > 0) {
            mPosition = mVideoView.getCurrentPosition();
            mPlayWhenReady = mVideoView.isPlaying();
            mVideoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // At position 0 the prepared listener handles the first start instead.
        if (mPosition > 0 && mError.getVisibility() != View.VISIBLE) {
            mVideoView.seekTo(mPosition);
            if (mPlayWhenReady) {
                mVideoView.start();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_POSITION, mPosition);
        outState.putBoolean(STATE_PLAYING, mPlayWhenReady);
    }

    @Override
    protected void onDestroy() {
        // Releases the media player before the activity is destroyed.
        mVideoView.stopPlayback();
        super.onDestroy();
    }
}
