/*
 * Runs the forgot-password screen: it shows the form, keeps the submit button enabled only while
 * the inputs look usable, and hands a reminder request to a ForgotPasswordPresenter. onCreateView
 * binds the views, attaches the presenter and installs one TextWatcher shared by both fields. A
 * submit tap runs reminderRequest, which checks the values with Validator, shows the loading
 * dialog and calls the presenter, which reports back through showLoadingDialog, hideLoadingDialog
 * and showErrorDialog. onDestroyView undoes the setup: it dismisses the dialog, removes the
 * watchers, detaches the presenter, clears the keyboard listener and unbinds the views last.
 */
package com.renlenor.mybuilder.features.app_launch;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.app_launch.contracts.ForgotPasswordContract;
import com.renlenor.mybuilder.features.app_launch.interfaces.OnKeyboardVisibilityListener;
import com.renlenor.mybuilder.features.app_launch.presenters.ForgotPasswordPresenter;
import com.renlenor.mybuilder.features.people_feed.FooterPolicyFragment;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;
import com.renlenor.mybuilder.utils.Validator;

import org.apache.commons.validator.routines.EmailValidator;

/**
 * Fragment with the forgot password form.
 * <p>
 * Sends a reminder request for the entered email or associate number.
 */

public class ForgotFragment extends FooterPolicyFragment implements OnKeyboardVisibilityListener, ForgotPasswordContract.View {
    private static final String TAG = LoginFragment.class.getSimpleName();
    @BindView(R.id.email_text)
    EditText mEditTextEmail;
    @BindView(R.id.associate_text)
    EditText mEditTextAssociate;
    @BindView(R.id.on_submit_button)
    TapMaterialButton mSubmitButton;
    @BindView(R.id.reset_message)
    TextView tvResetMessage;

    /**
     * One shared validator instance; the text watcher uses it to check the email field's format on
     * every edit.
     */
    private EmailValidator emailValidator = EmailValidator.getInstance();
    private TextWatcher mTextWatcher;
    /**
     * A new dialog is created by each showLoadingDialog call; the field is null until the first
     * request, which is why hideLoadingDialog and onDestroyView check it first.
     */
    private ProgressDialog dialog;
    private Unbinder mUnbinder;

    private ForgotPasswordPresenter mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_forgot, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // The presenter is attached here and detached in onDestroyView, so it reaches this view
        // only between those two points.
        mPresenter = new ForgotPasswordPresenter(getActivity());
        mPresenter.attachView(this);
        setHasOptionsMenu(true);
        updateMenu(view, LocalizationManager.translate(getString(R.string.forgot_password_short)));
        // Both fields are empty when the view is created, so the button starts disabled and only
        // the watcher turns it on.
        enableForgotButton(false);
        mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // && binds tighter than ||, so the button is enabled when the associate field has
                // any text, or when the email field is non-empty and passes EmailValidator. With
                // an empty associate field and a well-formed email it is enabled; with an empty
                // associate field and "abc" as email it is disabled; with "1" in the associate
                // field it is enabled whatever the email holds.
                if (mEditTextAssociate.length() > 0 || mEditTextEmail.length() > 0 &&
                        emailValidator.isValid(mEditTextEmail.getText().toString())) {
                    enableForgotButton(true);
                } else {
                    enableForgotButton(false);
                }
            }
        };
        // The same watcher serves both fields, so an edit in either one re-evaluates the button
        // from both current values.
        mEditTextEmail.addTextChangedListener(mTextWatcher);
        mEditTextAssociate.addTextChangedListener(mTextWatcher);
        setKeyboardListener(this);

        view.setBackgroundColor(Color.parseColor(ThemeManager.APP_BACKGROUND()));
        tvResetMessage.setTextColor(Color.parseColor(ThemeManager.TEXT_COLOR()));

        return view;
    }

    /**
     * Method that called when user presses submit button.
     * Will start reminder request.
     *
     * @param v Accepts View, which is pressed. Basically, never touched.
     */
    @OnClick(R.id.on_submit_button)
    public void onSubmitClick(View v) {
        reminderRequest();
    }

    private void enableForgotButton(boolean enable) {
        mSubmitButton.setEnabled(enable);
        // Besides turning gray, a disabled button keeps 63 of 255 background alpha, about a
        // quarter of full opacity.
        mSubmitButton.getBackground().setAlpha(enable ? 255 : 63);
        if (enable) {
            mSubmitButton.setColor(ThemeManager.ACCENT_COLOR());
        } else {
            mSubmitButton.setColor(ContextCompat.getColor(getContext(), R.color.gray));
        }
    }

    private void reminderRequest() {
        hideKeyboard();
        String login = mEditTextEmail.getText().toString();
        String number = mEditTextAssociate.getText().toString();
        // The button state only pre-filters input; Validator.reminderRequirements makes the final
        // decision, and on failure a notification shows the forgot_explanation text and neither
        // the dialog nor the request is started.
        if (!Validator.reminderRequirements(login, number)) {
            NotificationManager.notify(getActivity(), LocalizationManager.translate(getString(R.string.notification_system)),
                    LocalizationManager.translate(getString(R.string.forgot_explanation)));
            return;
        }
        // The dialog is shown before the request is sent, so it is already on screen when the
        // presenter calls hideLoadingDialog.
        showLoadingDialog();
        mPresenter.sendReminderRequest(login, number);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Forwards each keyboard visibility change to the footer policy provided by the parent
        // class.
        getFooterPolicy().visibilityChange(visible);
    }

    @Override
    public void showLoadingDialog() {
        dialog = new ProgressDialog(getActivity(), 2);
        dialog.setMessage(LocalizationManager.translate(getString(R.string.forgot_sending_request)));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void showErrorDialog(String message) {
        Toast.makeText(getContext(), "Error: " + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoadingDialog() {
        if (dialog != null) {
            dialog.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Here the dialog is dismissed, not just hidden as in hideLoadingDialog, so it is released
        // together with the view.
        if (dialog != null) {
            dialog.dismiss();
        }
        mEditTextAssociate.removeTextChangedListener(mTextWatcher);
        mEditTextEmail.removeTextChangedListener(mTextWatcher);
        mPresenter.detachView();
        setKeyboardListener(null);

        // Unbinding comes last because the lines above still use the bound EditText fields; after
        // it those fields are null.
        mUnbinder.unbind();
    }

}
