/*
 * Plays one audio file or stream in a MediaPlayer owned by this screen and released in onDestroy,
 * so playback ends when the screen closes. onCreate reads the extras, tints and wires the
 * controls, then preparePlayer starts an asynchronous prepare. When prepared, the player resumes
 * from the saved position and starts. While it plays, a main-thread ticker moves the seek bar and
 * elapsed time every 500 ms. Pause, completion and onDestroy each write the position, in
 * milliseconds, to the "podcast_positions" preferences under the episode's id, or under its path
 * when there is no id.
 */
package com.renlenor.mybuilder.features.audio_player;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.Locale;

/**
 * Plays one podcast episode or audio tool, from its downloaded file or its stream: play and
 * pause, back 15 seconds, forward 30 seconds and a position bar. Where the user stopped is kept
 * per episode ("audio_id"), so the episode resumes there next time.
 *
 * Extras: "audio_path" (file path or address), "image_path", "audio_title", "pub_date", "author",
 * "audio_id".
 */
public class PodcastActivity extends BaseActivity {

    public static final String EXTRA_AUDIO_PATH = "audio_path";
    public static final String EXTRA_IMAGE_PATH = "image_path";
    public static final String EXTRA_AUDIO_TITLE = "audio_title";
    public static final String EXTRA_PUB_DATE = "pub_date";
    public static final String EXTRA_AUTHOR = "author";
    public static final String EXTRA_AUDIO_ID = "audio_id";

    /**
     * Preferences file holding one int per episode, the resume position in milliseconds, keyed by
     * positionKey().
     */
    private static final String POSITIONS = "podcast_positions";
    private static final int REWIND_MS = 15000;
    private static final int FORWARD_MS = 30000;
    /**
     * Closer than this to the end an episode counts as finished and starts over next time.
     */
    private static final int END_MARGIN_MS = 5000;
    /**
     * Ticker period in milliseconds, so the elapsed text lags playback by at most half a second.
     */
    private static final long TICK_MS = 500;

    /**
     * Bound to the main looper, so mTicker runs on the UI thread and may touch the views directly.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Re-posts itself after every run and stops only when stopTicker removes it. play starts it;
     * pause, completion, error and onDestroy stop it.
     */
    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            mHandler.postDelayed(this, TICK_MS);
        }
    };

    private MediaPlayer mPlayer;
    /**
     * Guards every player call that needs a prepared player. It is false before onPrepared fires
     * and again after any error.
     */
    private boolean mPrepared;
    /**
     * True while the user drags the seek bar, so the ticker does not pull the thumb back under the
     * finger.
     */
    private boolean mUserSeeking;
    private String mAudioId;

    private ImageView mPlay;
    private ProgressBar mLoader;
    private SeekBar mSeek;
    private TextView mElapsed;
    private TextView mDuration;
    private TextView mError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_podcast);

        int accent = Color.parseColor(ThemeManager.ACCENT_COLOR());
        Toolbar toolbar = findViewById(com.kyani.kyanipro.R.id.main_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        // mutate() gives this toolbar its own copy of the drawable state, so the tint does not
        // carry over to other users of the same icon resource.
        if (toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().mutate().setColorFilter(accent, PorterDuff.Mode.SRC_ATOP);
        }
        toolbar.setNavigationOnClickListener(v -> finish());

        // Null when the caller gave no id; positionKey then falls back to the audio path.
        mAudioId = getIntent().getStringExtra(EXTRA_AUDIO_ID);
        ((TextView) findViewById(R.id.podcast_title)).setText(getIntent().getStringExtra(EXTRA_AUDIO_TITLE));
        showText(findViewById(R.id.podcast_author), getIntent().getStringExtra(EXTRA_AUTHOR));
        showText(findViewById(R.id.podcast_date), getIntent().getStringExtra(EXTRA_PUB_DATE));

        ImageView image = findViewById(R.id.podcast_image);
        String imagePath = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
        // A null or empty image path shows the placeholder directly. Otherwise the same image
        // stands in while loading and if loading fails.
        if (TextUtils.isEmpty(imagePath)) {
            image.setImageResource(R.drawable.no_340_340);
        } else {
            Picasso.get().load(imagePath).placeholder(R.drawable.no_340_340).error(R.drawable.no_340_340)
                    .fit().centerCrop().into(image);
        }

        mPlay = findViewById(R.id.podcast_play);
        mLoader = findViewById(R.id.podcast_loader);
        mSeek = findViewById(R.id.podcast_seek);
        mElapsed = findViewById(R.id.podcast_elapsed);
        mDuration = findViewById(R.id.podcast_duration);
        mError = findViewById(R.id.podcast_error);
        ImageView rewind = findViewById(R.id.podcast_rewind);
        ImageView forward = findViewById(R.id.podcast_forward);

        mPlay.setColorFilter(accent, PorterDuff.Mode.SRC_ATOP);
        rewind.setColorFilter(accent, PorterDuff.Mode.SRC_ATOP);
        forward.setColorFilter(accent, PorterDuff.Mode.SRC_ATOP);
        mLoader.getIndeterminateDrawable().setColorFilter(accent, PorterDuff.Mode.SRC_ATOP);
        // Stays disabled until the prepared listener enables it; showError disables it again.
        mPlay.setEnabled(false);

        mPlay.setOnClickListener(v -> togglePlay());
        rewind.setOnClickListener(v -> seekBy(-REWIND_MS));
        forward.setOnClickListener(v -> seekBy(FORWARD_MS));
        mSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags update the text here. The ticker and seekBy set the elapsed text
                // themselves.
                if (fromUser) {
                    mElapsed.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mUserSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The player seeks once, when the finger lifts, rather than on every step of the
                // drag. A drag made before preparation only moves the thumb.
                mUserSeeking = false;
                if (mPrepared) {
                    mPlayer.seekTo(seekBar.getProgress());
                }
            }
        });

        // A missing path reaches showError without any player being created, so mPlayer stays
        // null.
        preparePlayer(getIntent().getStringExtra(EXTRA_AUDIO_PATH));
    }

    private void preparePlayer(String path) {
        if (TextUtils.isEmpty(path)) {
            showError();
            return;
        }
        mPlayer = new MediaPlayer();
        mPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        mPlayer.setOnPreparedListener(player -> {
            mPrepared = true;
            mLoader.setVisibility(View.GONE);
            mPlay.setEnabled(true);
            int duration = player.getDuration();
            // getDuration can be -1 for streams of unknown length. The max keeps the bar's range
            // non-negative, and the bar stays disabled in that case.
            mSeek.setMax(Math.max(duration, 0));
            mSeek.setEnabled(duration > 0);
            mDuration.setText(formatTime(duration));
            int saved = getPositions().getInt(positionKey(), 0);
            // With a 600000 ms episode, a saved 120000 resumes there. A saved 596000 is not below
            // 595000, so playback starts from the beginning. With an unknown duration, any
            // positive saved value resumes.
            if (saved > 0 && (duration <= 0 || saved < duration - END_MARGIN_MS)) {
                player.seekTo(saved);
            }
            play();
        });
        // Stores 0 and rewinds, so a tap on play and the next opening both start from the
        // beginning.
        mPlayer.setOnCompletionListener(player -> {
            stopTicker();
            savePosition(0);
            mPlay.setImageResource(R.drawable.ic_mini_player_play);
            mPlay.setContentDescription(LocalizationManager.translate(getString(R.string.podcast_play)));
            mSeek.setProgress(0);
            mElapsed.setText(formatTime(0));
            player.seekTo(0);
        });
        mPlayer.setOnErrorListener((player, what, extra) -> {
            showError();
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener, which would store a position of 0.
            return true;
        });
        try {
            // setDataSource(String) takes either a local file path or a stream address.
            mPlayer.setDataSource(path);
            mPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            e.printStackTrace();
            showError();
        }
    }

    private void togglePlay() {
        if (!mPrepared) {
            return;
        }
        if (mPlayer.isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    /**
     * Called only from the prepared listener and from togglePlay, which has already checked
     * mPrepared.
     */
    private void play() {
        mPlayer.start();
        mPlay.setImageResource(R.drawable.ic_mini_player_pause);
        mPlay.setContentDescription(LocalizationManager.translate(getString(R.string.podcast_pause)));
        startTicker();
    }

    private void pause() {
        // The check keeps pause from calling into a player that is unprepared or in an error
        // state.
        if (mPrepared && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
        mPlay.setImageResource(R.drawable.ic_mini_player_play);
        mPlay.setContentDescription(LocalizationManager.translate(getString(R.string.podcast_play)));
        stopTicker();
        if (mPrepared) {
            // Saving on every pause means a later crash or kill still leaves a recent resume
            // point.
            savePosition(mPlayer.getCurrentPosition());
        }
    }

    /**
     * From 10000 ms, rewinding by 15000 clamps to 0. From 590000 in a 600000 ms episode, skipping
     * forward by 30000 clamps to 600000. With an unknown duration there is no upper clamp. The bar
     * and text update at once instead of waiting for the next tick.
     */
    private void seekBy(int deltaMs) {
        if (!mPrepared) {
            return;
        }
        int duration = mPlayer.getDuration();
        int target = Math.max(0, mPlayer.getCurrentPosition() + deltaMs);
        if (duration > 0) {
            target = Math.min(target, duration);
        }
        mPlayer.seekTo(target);
        mSeek.setProgress(target);
        mElapsed.setText(formatTime(target));
    }

    private void updateProgress() {
        if (!mPrepared || mUserSeeking) {
            return;
        }
        int position = mPlayer.getCurrentPosition();
        mSeek.setProgress(position);
        mElapsed.setText(formatTime(position));
    }

    private void startTicker() {
        // Removing first keeps repeated play() calls from stacking several tickers that would each
        // re-post themselves.
        mHandler.removeCallbacks(mTicker);
        mHandler.post(mTicker);
    }

    private void stopTicker() {
        mHandler.removeCallbacks(mTicker);
    }

    private void showError() {
        stopTicker();
        // Clearing mPrepared makes togglePlay, seekBy, updateProgress and the position saving in
        // pause and onDestroy leave the failed player alone.
        mPrepared = false;
        mLoader.setVisibility(View.GONE);
        mPlay.setEnabled(false);
        mSeek.setEnabled(false);
        mError.setVisibility(View.VISIBLE);
        mError.setText(LocalizationManager.translate(getString(R.string.podcast_error)));
    }

    private SharedPreferences getPositions() {
        return getSharedPreferences(POSITIONS, Context.MODE_PRIVATE);
    }

    private String positionKey() {
        // The id is preferred; String.valueOf keeps the key non-null when the id is absent.
        return mAudioId != null ? mAudioId : String.valueOf(getIntent().getStringExtra(EXTRA_AUDIO_PATH));
    }

    private void savePosition(int position) {
        // apply() writes the preference in the background without blocking the UI thread.
        getPositions().edit().putInt(positionKey(), position).apply();
    }

    /**
     * "m:ss", or "h:mm:ss" from an hour on; unknown durations read "0:00".
     */
    static String formatTime(int millis) {
        // Negative input reads 0:00. 65000 ms gives 65 s, so "1:05". 3725000 ms gives 1 h 2 min 5
        // s, so "1:02:05". Locale.US keeps ASCII digits in every locale.
        int totalSeconds = Math.max(millis, 0) / 1000;
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }

    /**
     * A null or empty text hides its view, so no blank row takes up space.
     */
    private static void showText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // The ticker stops before the release below, so no queued tick calls getCurrentPosition on
        // a released player.
        stopTicker();
        if (mPlayer != null) {
            if (mPrepared) {
                int position = mPlayer.getCurrentPosition();
                int duration = mPlayer.getDuration();
                // Within 5000 ms of the end counts as finished: at 597000 of 600000, 597000 ≥
                // 595000, so 0 is stored and the next opening starts over.
                savePosition(duration > 0 && position >= duration - END_MARGIN_MS ? 0 : position);
            }
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }
}
