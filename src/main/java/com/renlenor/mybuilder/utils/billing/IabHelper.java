package com.renlenor.mybuilder.utils.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.List;

/**
 * Helper for in-app billing version 3. It binds to the Play Store's billing service and asks it
 * whether in-app products and subscriptions are supported. When no billing service answers the
 * bind (no Play Store on the device), setup reports a billing-unavailable result and the helper
 * stays without a service, so nothing counts as bought through it.
 */
public class IabHelper {

    private static final String TAG = "IabHelper";

    static final int BILLING_RESPONSE_RESULT_OK = 0;
    static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    static final int IABHELPER_REMOTE_EXCEPTION = -1001;

    private static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    private static final String VENDING_PACKAGE = "com.android.vending";
    // The billing service's AIDL interface; isBillingSupported(int apiVersion, String packageName,
    // String type) is its first method.
    private static final String SERVICE_DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    /**
     * AIDL numbers methods from FIRST_CALL_TRANSACTION in declaration order, so this code only
     * holds while isBillingSupported stays the interface's first method.
     */
    private static final int TRANSACTION_IS_BILLING_SUPPORTED = IBinder.FIRST_CALL_TRANSACTION;
    private static final int API_VERSION = 3;
    private static final String ITEM_TYPE_INAPP = "inapp";
    private static final String ITEM_TYPE_SUBS = "subs";

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    private final Context mContext;
    private boolean mDebugLog = false;
    private boolean mSetupStarted = false;
    private boolean mSubscriptionsSupported = false;
    private volatile IBinder mService;
    private ServiceConnection mServiceConn;

    /**
     * The public key would verify purchase signatures; this helper makes no purchases, so it is not
     * kept.
     */
    public IabHelper(Context context, String base64PublicKey) {
        // The application context outlives any activity, so the service binding does not keep an
        // activity alive.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void enableDebugLogging(boolean enable) {
        mDebugLog = enable;
    }

    /**
     * Binds to the billing service. The listener hears once: with success when the service supports
     * billing v3, otherwise with the failure. It is called at once when no service can be bound.
     */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        // Setup runs once per helper, so a second call cannot register a second connection.
        if (mSetupStarted) throw new IllegalStateException("IAB helper is already set up.");
        mSetupStarted = true;
        logDebug("Starting in-app billing setup.");

        mServiceConn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                logDebug("Billing service connected.");
                // Set before the support check, so isServiceNull is false even when billing v3
                // turns out to be unsupported.
                mService = service;
                String packageName = mContext.getPackageName();
                try {
                    int response = isBillingSupported(service, packageName, ITEM_TYPE_INAPP);
                    if (response != BILLING_RESPONSE_RESULT_OK) {
                        mSubscriptionsSupported = false;
                        finishSetup(listener, new IabResult(response, "Error checking for billing v3 support."));
                        return;
                    }
                    // Subscriptions are asked about only after in-app billing passed; any code
                    // other than OK counts as unsupported.
                    mSubscriptionsSupported = isBillingSupported(service, packageName, ITEM_TYPE_SUBS) == BILLING_RESPONSE_RESULT_OK;
                    logDebug("Subscriptions " + (mSubscriptionsSupported ? "" : "NOT ") + "available.");
                    finishSetup(listener, new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
                } catch (RemoteException e) {
                    // Turned into a result so the listener still hears once, with code -1001.
                    finishSetup(listener, new IabResult(IABHELPER_REMOTE_EXCEPTION, "RemoteException while setting up in-app billing."));
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                logDebug("Billing service disconnected.");
                // Only the service is dropped; mSubscriptionsSupported keeps its last value.
                mService = null;
            }
        };

        Intent serviceIntent = new Intent(BIND_ACTION);
        // Naming the package limits the bind to the Play Store's service; bindService also rejects
        // an implicit service intent on Android 5 and later.
        serviceIntent.setPackage(VENDING_PACKAGE);
        // Asking first lets a device without the service report unavailable without trying to
        // bind.
        List<ResolveInfo> services = mContext.getPackageManager().queryIntentServices(serviceIntent, 0);
        boolean bound = false;
        if (services != null && !services.isEmpty()) {
            try {
                bound = mContext.bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);
                // Unbinding after a false return releases the connection that bindService
                // registered.
                if (!bound) mContext.unbindService(mServiceConn);
            } catch (SecurityException | IllegalArgumentException e) {
                logDebug("Binding the billing service failed: " + e);
            }
        }
        if (!bound) {
            mServiceConn = null;
            finishSetup(listener, new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                    "Billing service unavailable on device."));
        }
    }

    /**
     * True until the billing service is connected, which includes every device without one.
     */
    public boolean isServiceNull() {
        return mService == null;
    }

    public boolean subscriptionsSupported() {
        return mSubscriptionsSupported;
    }

    /**
     * A null listener is allowed; setup then finishes without a callback.
     */
    private void finishSetup(OnIabSetupFinishedListener listener, IabResult result) {
        logDebug("Setup finished: " + result);
        if (listener != null) listener.onIabSetupFinished(result);
    }

    /**
     * Calls the service's isBillingSupported through its binder and returns the response code.
     */
    private static int isBillingSupported(IBinder service, String packageName, String type) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The write order must match the AIDL method: interface token, API version, package
            // name, item type.
            data.writeInterfaceToken(SERVICE_DESCRIPTOR);
            data.writeInt(API_VERSION);
            data.writeString(packageName);
            data.writeString(type);
            // Flag 0 is a blocking call that waits for the reply.
            service.transact(TRANSACTION_IS_BILLING_SUPPORTED, data, reply, 0);
            // Rethrows an exception the service wrote into the reply, so the result code is only
            // read after a normal return.
            reply.readException();
            return reply.readInt();
        } finally {
            // Recycled in finally so both pooled parcels go back even when transact throws.
            reply.recycle();
            data.recycle();
        }
    }

    private void logDebug(String message) {
        if (mDebugLog) Log.d(TAG, message);
    }
}
