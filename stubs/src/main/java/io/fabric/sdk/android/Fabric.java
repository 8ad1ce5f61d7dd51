// Stand-in for Fabric (io.fabric.sdk.android), written for this project: Fabric.with keeps the
// kits it is given; nothing is reported to any server.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Fabric {

    private static Fabric instance;

    private final List<Kit> kits = new ArrayList<>();

    private Fabric() {
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (instance == null) {
            instance = new Fabric();
        }
        Collections.addAll(instance.kits, kits);
        return instance;
    }
}
