package com.renlenor.mybuilder.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Plays the app's short R.raw sounds (pull, refresh, congratulations) through a SoundPool. A sound
 * is loaded on first use and played as soon as the load completes; later plays reuse it. Added as
 * a lifecycle observer, the pool is released when the owner is destroyed; otherwise it lives as
 * long as this object.
 */
public class SoundUtil implements DefaultLifecycleObserver {

    private static final long VIBRATION_MILLIS = 40;
    private static final int MAX_STREAMS = 3;

    private final Context mContext;
    private SoundPool mSoundPool;
    // raw resource id -> SoundPool sample id, for samples that finished loading
    private final SparseIntArray mLoaded = new SparseIntArray();
    // SoundPool sample id -> volume (x1000) to play once loading finishes
    private final SparseIntArray mPendingVolume = new SparseIntArray();
    // raw resource id -> sample id being loaded
    private final SparseIntArray mLoading = new SparseIntArray();

    public SoundUtil(Context context) {
        // The application context holds no activity; with a null context every public call does
        // nothing.
        mContext = context != null ? context.getApplicationContext() : null;
    }

    /**
     * Plays the sound at full volume when the ringer is on, and gives a short vibration unless the
     * phone is silenced.
     */
    public void playSoundAndVibrate(@RawRes int resId) {
        if (mContext == null) return;
        int ringerMode = getRingerMode();
        // Sound only in normal mode. Vibrate mode gives the vibration without sound, and silent
        // mode gives neither.
        if (ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            playSound(resId, 1f);
        }
        if (ringerMode != AudioManager.RINGER_MODE_SILENT) {
            vibrate();
        }
    }

    /**
     * Plays the sound once at the given volume, from 0 to 1.
     */
    public void playSound(@RawRes int resId, float volume) {
        if (mContext == null) return;
        // E.g. 1.5 becomes 1 and -0.2 becomes 0.
        float clamped = Math.max(0f, Math.min(1f, volume));
        SoundPool pool = getSoundPool();

        // 0 stands for absent: load returns 0 only on failure, so a loaded sample has a nonzero
        // id.
        int loadedId = mLoaded.get(resId, 0);
        if (loadedId != 0) {
            pool.play(loadedId, clamped, clamped, 1, 0, 1f);
            return;
        }
        int loadingId = mLoading.get(resId, 0);
        if (loadingId == 0) {
            loadingId = pool.load(mContext, resId, 1);
            // A failed load drops this play and records nothing, so the next play tries again.
            if (loadingId == 0) return;
            mLoading.put(resId, loadingId);
        }
        // A play asked for while loading plays once, at the latest volume asked for.
        mPendingVolume.put(loadingId, Math.round(clamped * 1000));
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        release();
    }

    private void release() {
        if (mSoundPool != null) {
            mSoundPool.release();
            // A new pool is built on the next play. The maps are cleared with it because their
            // sample ids belong to the released pool.
            mSoundPool = null;
        }
        mLoaded.clear();
        mLoading.clear();
        mPendingVolume.clear();
    }

    private SoundPool getSoundPool() {
        if (mSoundPool == null) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            mSoundPool = new SoundPool.Builder()
                    .setMaxStreams(MAX_STREAMS)
                    .setAudioAttributes(attributes)
                    .build();
            // Set before any load, so no completion is missed.
            mSoundPool.setOnLoadCompleteListener(this::onLoadComplete);
        }
        return mSoundPool;
    }

    private void onLoadComplete(SoundPool pool, int sampleId, int status) {
        // A linear search by value. Completions for samples not in mLoading, such as after a
        // release, are ignored.
        int index = mLoading.indexOfValue(sampleId);
        if (index < 0) return;
        int resId = mLoading.keyAt(index);
        mLoading.removeAt(index);
        if (status != 0) {
            // A failed load is forgotten so the next play tries again.
            mPendingVolume.delete(sampleId);
            return;
        }
        mLoaded.put(resId, sampleId);
        // -1 means no play was asked for; a stored 0 is a valid play at zero volume.
        int pending = mPendingVolume.get(sampleId, -1);
        mPendingVolume.delete(sampleId);
        if (pending >= 0) {
            // E.g. a stored 750 plays at 0.75.
            float volume = pending / 1000f;
            pool.play(sampleId, volume, volume, 1, 0, 1f);
        }
    }

    private int getRingerMode() {
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // Without an audio manager the ringer counts as normal, so the sound plays.
        return audioManager != null ? audioManager.getRingerMode() : AudioManager.RINGER_MODE_NORMAL;
    }

    private void vibrate() {
        // Vibrating needs the VIBRATE permission; without it the vibration is skipped.
        if (mContext.checkCallingOrSelfPermission(Manifest.permission.VIBRATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) return;
        // VibrationEffect needs API 26; older devices take the duration directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(VIBRATION_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(VIBRATION_MILLIS);
        }
    }
}
