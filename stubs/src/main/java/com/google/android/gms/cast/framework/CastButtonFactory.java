// Stand-in for the Cast framework (com.google.android.gms:play-services-cast-framework), written
// for this project: with no Google Play services there is no cast route to attach, so the
// MediaRouteButton is left as it is.
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {

    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
    }
}
