/*
 * Wires the two @OnClick handlers of UserSettingsFragment to their views and removes them again.
 * The constructor finds each required view, keeps it in a field and sets a
 * DebouncingOnClickListener that calls the handler on the target. unbind clears both listeners and
 * fields, and throws if called a second time.
 */
package com.renlenor.mybuilder.features.account_settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class UserSettingsFragment_ViewBinding implements Unbinder {
    private UserSettingsFragment target;

    private View view7f09059c;
    private View view7f09031c;

    public UserSettingsFragment_ViewBinding(UserSettingsFragment target, View source) {
        this.target = target;

        View view;
        // The string names the handler in the error raised when the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.social_sites_setup, "method 'onSocialSitesSetupClick'");
        view7f09059c = view;
        // DebouncingOnClickListener ignores clicks that follow in quick succession, so a double
        // tap opens only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSocialSitesSetupClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lead_capture_label, "method 'onLeadCaptureClick'");
        view7f09031c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLeadCaptureClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Removing the listeners keeps the views from calling into the fragment after unbind.
        view7f09059c.setOnClickListener(null);
        view7f09059c = null;
        view7f09031c.setOnClickListener(null);
        view7f09031c = null;
    }
}
