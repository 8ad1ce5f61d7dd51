package com.renlenor.mybuilder.features.app_launch;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.core.app.ActivityCompat;

/**
 * Runs one fingerprint scan at a time and reports it to the given callback; cancel() stops the
 * scan that is running (the sensor stays busy until then).
 */
@TargetApi(Build.VERSION_CODES.M)
public class FingerprintHandler {

    private final Context mContext;
    private final FingerprintManager.AuthenticationCallback mCallback;
    private CancellationSignal mCancellationSignal;

    public FingerprintHandler(Context context, FingerprintManager.AuthenticationCallback callback) {
        mContext = context;
        mCallback = callback;
    }

    /**
     * Starts listening on the sensor. Nothing starts without the USE_FINGERPRINT permission; a scan
     * already running is cancelled first.
     */
    public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
        // Without a manager or context nothing starts, and a scan already running is left as it
        // is.
        if (manager == null || mContext == null) return;
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.USE_FINGERPRINT)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Cancelled before the new signal replaces the field, so the earlier scan is stopped
        // rather than left holding the sensor.
        cancel();
        mCancellationSignal = new CancellationSignal();
        // No Handler is passed, so the manager's default one delivers the callbacks.
        manager.authenticate(cryptoObject, mCancellationSignal, 0, mCallback, null);
    }

    public void cancel() {
        if (mCancellationSignal != null && !mCancellationSignal.isCanceled()) {
            mCancellationSignal.cancel();
        }
        // Cleared even when already cancelled, so cancel() may be called any number of times.
        mCancellationSignal = null;
    }
}
