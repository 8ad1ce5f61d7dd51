/*
 * A Runnable that keeps an owner and an Intent from creation and, when run, passes both to a
 * static method of the owner's class.
 */
package com.pushwoosh.inapp.view.b;

import android.content.Intent;

final class h implements Runnable {
    private final g a;
    private final Intent b;

    private h(g owner, Intent intent) {
        this.a = owner;
        this.b = intent;
    }

    public static Runnable a(g owner, Intent intent) {
        return new h(owner, intent);
    }

    @Override
    public void run() {
        g.access$22000(a, b);
    }
}
