package com.renlenor.mybuilder.features.audio_player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlenor.mybuilder.R;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The mini audio player of the main screen: a bar above the tabs that shows the podcast playing
 * in the background, with play/pause and close. It is shown only on the tools (media) tab, and
 * only while a podcast is loaded.
 * <p>
 * The podcast itself plays in one player shared by the app (play), so it keeps playing when the
 * screen that started it closes; every mini player bar shows and controls that same player.
 */
public class MiniAudioPlayer {

    private static final String TAG = MiniAudioPlayer.class.getSimpleName();

    /**
     * State shared by every bar. sPlayer is null when no podcast is loaded.
     */
    private static MediaPlayer sPlayer;
    /**
     * False until onPrepared fires. MediaPlayer throws IllegalStateException on start, pause or
     * isPlaying before that, so every call checks this first.
     */
    private static boolean sPrepared;
    private static String sTitle;
    private static String sImageUrl;
    private static String sAudioPath;
    /**
     * Every bar currently attached. Adds, removes and copies hold its lock.
     */
    private static final List<MiniAudioPlayer> sBars = new ArrayList<>();

    private final Context mContext;
    private View mContainer;
    private View mBar;
    private TextView mTitle;
    private ImageView mImage;
    private ImageView mPlayPause;
    private boolean mMediaScreen;

    public MiniAudioPlayer(Context context) {
        mContext = context;
    }

    /**
     * Puts the bar into the container (a ViewGroup of the screen's layout) and shows the current
     * podcast, if any.
     */
    public void init(View container) {
        mContainer = container;
        if (container instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) container;
            // Clearing first means a second init replaces the bar instead of stacking another one.
            group.removeAllViews();
            mBar = LayoutInflater.from(mContext).inflate(R.layout.layout_mini_audio_player, group, false);
            group.addView(mBar);
            mTitle = mBar.findViewById(R.id.mini_player_title);
            mImage = mBar.findViewById(R.id.mini_player_image);
            mPlayPause = mBar.findViewById(R.id.mini_player_play_pause);
            mPlayPause.setOnClickListener(v -> togglePlayback());
            mBar.findViewById(R.id.mini_player_close).setOnClickListener(v -> stop());
        }
        synchronized (sBars) {
            // The contains check keeps a repeated init from registering the bar twice, so a single
            // clear is enough to unregister it.
            if (!sBars.contains(this)) sBars.add(this);
        }
        update();
    }

    /**
     * @param mediaScreen whether the tools (media) tab is showing; the bar shows only there
     */
    public void setMediaScreen(boolean mediaScreen) {
        mMediaScreen = mediaScreen;
        update();
    }

    /**
     * Detaches the bar from its screen; the last bar to go also stops the podcast.
     */
    public void clear() {
        boolean last;
        synchronized (sBars) {
            sBars.remove(this);
            // Decided inside the lock, so two bars clearing at once cannot both miss being last.
            last = sBars.isEmpty();
        }
        if (mPlayPause != null) mPlayPause.setOnClickListener(null);
        mContainer = null;
        mBar = null;
        mTitle = null;
        mImage = null;
        mPlayPause = null;
        if (last) {
            release();
        }
    }

    /**
     * Plays a podcast (a file path or a URL) in the shared player, replacing the one playing.
     */
    public static void play(Context context, String audioPath, String title, String imageUrl) {
        if (TextUtils.isEmpty(audioPath)) return;
        // Drops the previous player first, so at most one MediaPlayer exists.
        release();
        sAudioPath = audioPath;
        sTitle = title;
        sImageUrl = imageUrl;
        MediaPlayer player = new MediaPlayer();
        sPlayer = player;
        sPrepared = false;
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build());
            // The application context keeps the shared player from holding on to a screen.
            player.setDataSource(context.getApplicationContext(), android.net.Uri.parse(audioPath));
            player.setOnPreparedListener(mp -> {
                sPrepared = true;
                mp.start();
                updateAll();
            });
            player.setOnCompletionListener(mp -> updateAll());
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            player.setOnErrorListener((mp, what, extra) -> {
                Log.e(TAG, "Cannot play " + sAudioPath + " (" + what + ", " + extra + ")");
                release();
                updateAll();
                return true;
            });
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            Log.e(TAG, "Cannot play " + audioPath, e);
            // sPlayer is null again, so the updateAll below hides every bar.
            release();
        }
        updateAll();
    }

    /**
     * @return whether a podcast is loaded (playing or paused)
     */
    public static boolean isActive() {
        return sPlayer != null;
    }

    private static boolean isPlaying() {
        try {
            // The catch covers a player left in an error state.
            return sPlayer != null && sPrepared && sPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    private void togglePlayback() {
        // Taps before preparation are ignored, because playback starts by itself once prepared.
        if (sPlayer == null || !sPrepared) return;
        if (sPlayer.isPlaying()) {
            sPlayer.pause();
        } else {
            sPlayer.start();
        }
        updateAll();
    }

    private void stop() {
        release();
        updateAll();
    }

    private static void release() {
        MediaPlayer player = sPlayer;
        // Cleared before reset, so isActive is already false even if reset or release throws.
        sPlayer = null;
        sPrepared = false;
        if (player != null) {
            try {
                player.reset();
                player.release();
            } catch (IllegalStateException e) {
                Log.w(TAG, "Player already released", e);
            }
        }
    }

    private static void updateAll() {
        List<MiniAudioPlayer> bars;
        synchronized (sBars) {
            // Works on a copy so that update runs outside the lock.
            bars = new ArrayList<>(sBars);
        }
        for (MiniAudioPlayer bar : bars) {
            bar.update();
        }
    }

    private void update() {
        // A cleared bar has no container and ignores updates.
        if (mContainer == null) return;
        boolean visible = mMediaScreen && sPlayer != null;
        mContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        // mBar stays null when the container was not a ViewGroup. Only its visibility is set then.
        if (!visible || mBar == null) return;
        mTitle.setText(sTitle == null ? "" : sTitle);
        // While still preparing, the pause icon shows, since playback will start on its own.
        mPlayPause.setImageResource(isPlaying() || !sPrepared ? R.drawable.ic_mini_player_pause : R.drawable.ic_mini_player_play);
        if (!TextUtils.isEmpty(sImageUrl)) {
            Picasso.get().load(sImageUrl).fit().centerCrop().into(mImage);
        } else {
            mImage.setImageResource(R.drawable.ic_sub_media);
        }
    }
}
