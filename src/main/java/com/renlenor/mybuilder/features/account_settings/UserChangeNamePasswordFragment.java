/*
 * Builds the account screen where the user sees their username and, when the account allows it,
 * edits it or opens a password-change dialog. onCreateView inflates the layout, binds the views
 * through ButterKnife, attaches a UserChangeNamePasswordPresenter and fills in the current
 * username from UserManager. The save button and the password dialog both hand their input to that
 * presenter. The presenter reaches back through the view contract methods, enableSaveButton and
 * showUpdatePasswordResponse, to update the button and report the outcome. onDestroyView detaches
 * the presenter and then clears the bindings, undoing in onDestroyView what onCreateView set up.
 */
package com.renlenor.mybuilder.features.account_settings;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kyani.kyanipro.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.account_settings.contracts.UserChangeNamePasswordContract;
import com.renlenor.mybuilder.features.account_settings.presenters.UserChangeNamePasswordPresenter;
import com.renlenor.mybuilder.features.settings.ui.UpdatePasswordDialog;
import com.renlenor.mybuilder.ui.widgets.ColoredText;

public class UserChangeNamePasswordFragment extends BaseFragment implements UserChangeNamePasswordContract.View {

    /**
     * Tag under which the password dialog is added to this fragment's child fragment manager.
     */
    private static final String DIALOG_TAG_UPDATE_PASSWORD = "dialog_update_password";

    public static final String TAG = UserChangeNamePasswordFragment.class.getSimpleName();

    @BindView(R.id.main_toolbar)
    Toolbar mToolbar;
    @BindView(com.renlenor.mybuilder.R.id.username_text)
    EditText mUsername;
    @BindView(com.renlenor.mybuilder.R.id.username_change_disabled)
    ColoredText mUsernameChangeDisabled;
    @BindView(com.renlenor.mybuilder.R.id.account_change_username)
    ColoredText mAccountChangeUsername;
    @BindView(com.renlenor.mybuilder.R.id.change_password)
    View mChangePassword;
    @BindView(com.renlenor.mybuilder.R.id.password_change_disabled)
    ColoredText mPasswordChangeDisabled;
    @BindView(R.id.action_save)
    TextView bSave;

    private UserChangeNamePasswordPresenter mPresenter;
    private Unbinder mUnbinder;
    /**
     * Copy of UserManager.getEditableUsername() taken in onCreateView; it decides whether the
     * username field accepts typing.
     */
    private boolean isEditable;

    /**
     * Re-checks the save button after every edit of the username field.
     */
    private TextWatcher usernameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Save is enabled only when the text is non-empty and differs from the stored
            // username; with stored name "anna", typing "anna" leaves it disabled, "anna2" enables
            // it, and clearing the field disables it again.
            enableSaveButton(!editable.toString().equals("") && !UserManager.getUsername().equals(editable.toString()));

        }
    };

    public UserChangeNamePasswordFragment() {
    }

    /**
     * Factory takes no arguments; the fragment carries no bundle state.
     */
    public static UserChangeNamePasswordFragment newInstance() {
        return new UserChangeNamePasswordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(com.renlenor.mybuilder.R.layout.fragment_account_settings, container, false);
        setHasOptionsMenu(true);

        // toolbar title
        updateMenu(root, (LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.settings_account))));

        // Must run before any bound field is touched below; until then every @BindView field is
        // null.
        mUnbinder = ButterKnife.bind(this, root);

        // presenter
        mPresenter = new UserChangeNamePasswordPresenter(getActivity());
        // Attached here and detached in onDestroyView, so the presenter's view reference spans
        // exactly the view's lifetime.
        mPresenter.attachView(this);

        // Swaps the site_name string inside the label's layout text for app_name, so the label
        // shows the app's own name.
        String accountChangeTitle = mAccountChangeUsername.getText().toString()
            .replace(getString(com.renlenor.mybuilder.R.string.site_name),
                getString(com.renlenor.mybuilder.R.string.app_name));
        mAccountChangeUsername.setText(accountChangeTitle);

        String username = UserManager.getUsername();
        // Set before the text watcher is added further down, so this initial value does not run
        // the watcher or change the save button.
        mUsername.setText(username);

        // Displays option to change password if enabled.

        if (UserManager.getEditablePassword()) {
            // The password row opens the dialog only when UserManager marks the password editable;
            // otherwise the row is hidden and a notice is shown in its place.
            mChangePassword.setOnClickListener(v -> showUpdatePassword());
        } else {

            // Handling view to dislpay when change password is or is not enabled
            mChangePassword.setVisibility(View.GONE);
            mPasswordChangeDisabled.setVisibility(View.VISIBLE);
        }

        isEditable = UserManager.getEditableUsername();
        // A disabled field still shows the name but cannot be typed into, so the watcher never
        // enables save for it.
        mUsername.setEnabled(isEditable);

        // Handling view to dislpay when change username is or is not enabled
        if (!isEditable) {
            mUsernameChangeDisabled.setVisibility(View.VISIBLE);
        }

        // localized
        mUsername.setHint((LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.username))));

        // listener
        mUsername.addTextChangedListener(usernameWatcher);

        // Sends the field's current text; the button is only enabled after the watcher's checks
        // have passed.
        bSave.setOnClickListener(v -> mPresenter.saveNewUsername(mUsername.getText().toString()));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detach comes before unbind, mirroring attachView and bind in onCreateView; unbind nulls
        // every bound field and throws if it runs a second time.
        mPresenter.detachView();
        mUnbinder.unbind();
    }

    //Method to start a password update request
    private void showUpdatePassword() {
        // The dialog reports the old and new passwords through this callback, and the fragment
        // only forwards them to the presenter.
        UpdatePasswordDialog dialog = UpdatePasswordDialog.newInstance((oldPass, newPass) -> {
            mPresenter.savePassword(oldPass, newPass);
        });
        // The child fragment manager ties the dialog to this fragment rather than to the activity.
        dialog.show(getChildFragmentManager(), DIALOG_TAG_UPDATE_PASSWORD);
    }

    // Enables or disables the save button.
    @Override
    public void enableSaveButton(boolean enabled) {
        if (enabled) {
            // The enabled state uses the theme accent colour parsed from the colour string
            // ThemeManager returns; the disabled state uses the lighter_gray resource.
            bSave.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
        } else {
            bSave.setTextColor(ContextCompat.getColor(getActivity(), com.renlenor.mybuilder.R.color.lighter_gray));
        }
        bSave.setEnabled(enabled);

    }

    // Method to Handle response when trying to Change a password.
    @Override
    public void showUpdatePasswordResponse(boolean passUpdated) {
        FragmentActivity activity = getActivity();

        // When the fragment is no longer attached, getActivity is null and there is no context to
        // build the dialog, so the result is dropped without notice.
        if (activity == null) return;

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle(LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.password_change)));

        if (passUpdated) {
            alertDialog.setMessage(LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.account_password_changed)));
        } else {
            // The failure message joins two translated strings with a single space.
            alertDialog.setMessage(LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.account_password_invalid)) + " " + LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.account_password_try_again)));
        }
        // OK only cancels the dialog; nothing else happens on either outcome.
        alertDialog.setNeutralButton(LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.okay)),
            (dialog, which) -> dialog.cancel());
        alertDialog.show();
    }
}
