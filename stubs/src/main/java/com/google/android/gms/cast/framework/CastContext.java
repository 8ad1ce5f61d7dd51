// Stand-in for the Cast framework (com.google.android.gms:play-services-cast-framework), written
// for this project: there are no Google Play services here, so the shared context is a plain
// object with no cast devices behind it.
package com.google.android.gms.cast.framework;

import android.content.Context;

public final class CastContext {

    private static CastContext sharedInstance;

    private CastContext() {
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new CastContext();
        }
        return sharedInstance;
    }
}
