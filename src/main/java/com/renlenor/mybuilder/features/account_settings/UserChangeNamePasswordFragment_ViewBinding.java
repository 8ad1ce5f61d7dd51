/*
 * Connects the fragment's @BindView fields to views in an inflated layout and clears them again.
 * The constructor looks up each id in the source view and assigns the result to the matching field
 * on the target. unbind sets every one of those fields back to null and drops the target
 * reference, so a second unbind call throws.
 */
package com.renlenor.mybuilder.features.account_settings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyani.kyanipro.R;
import com.renlenor.mybuilder.ui.widgets.ColoredText;

public class UserChangeNamePasswordFragment_ViewBinding implements Unbinder {
    private UserChangeNamePasswordFragment target;

    public UserChangeNamePasswordFragment_ViewBinding(UserChangeNamePasswordFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has a different type,
        // and the field name appears in the message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mUsername = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.username_text, "field 'mUsername'", EditText.class);
        target.mUsernameChangeDisabled = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.username_change_disabled, "field 'mUsernameChangeDisabled'", ColoredText.class);
        target.mAccountChangeUsername = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.account_change_username, "field 'mAccountChangeUsername'", ColoredText.class);
        // mChangePassword is a plain View, so only its presence is checked, not its type.
        target.mChangePassword = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.change_password, "field 'mChangePassword'");
        target.mPasswordChangeDisabled = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.password_change_disabled, "field 'mPasswordChangeDisabled'", ColoredText.class);
        target.bSave = Utils.findRequiredViewAsType(source, R.id.action_save, "field 'bSave'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the target reference be cleared before the fields are nulled.
        UserChangeNamePasswordFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolbar = null;
        target.mUsername = null;
        target.mUsernameChangeDisabled = null;
        target.mAccountChangeUsername = null;
        target.mChangePassword = null;
        target.mPasswordChangeDisabled = null;
        target.bSave = null;
    }
}
