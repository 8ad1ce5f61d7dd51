/*
 * Shows a screen where the user enters an email or an associate number and submits a request
 * through MagicLinkPresenter. It implements the ForgotPasswordContract view callbacks for the
 * loading and error dialogs. onCreateView binds the views and attaches the presenter. It also
 * installs text watchers that keep the submit button enabled only while the input looks
 * submittable. onDestroyView undoes this: it dismisses the dialog, detaches the presenter, clears
 * the keyboard listener and unbinds the views.
 */
package com.renlenor.mybuilder.features.app_launch;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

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
import com.renlenor.mybuilder.features.app_launch.presenters.MagicLinkPresenter;
import com.renlenor.mybuilder.features.people_feed.FooterPolicyFragment;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;
import com.renlenor.mybuilder.ui.DialogFactory;
import com.renlenor.mybuilder.utils.Validator;

import org.apache.commons.validator.routines.EmailValidator;

public class MagicLinkFragment extends FooterPolicyFragment implements OnKeyboardVisibilityListener, ForgotPasswordContract.View {

    /**
     * Fetched once in the constructor and shared by both text watchers.
     */
    private EmailValidator mEmailValidator;
    private Unbinder mUnbinder;
    private MagicLinkPresenter mPresenter;
    /**
     * Null until the first submit, and replaced by a new dialog on every showLoadingDialog call.
     */
    private ProgressDialog dialog;

    @BindView(R.id.email_text)
    EditText mEditTextEmail;
    @BindView(R.id.associate_text)
    EditText mEditTextAssociate;
    @BindView(R.id.on_submit_button)
    Button mSubmitButton;
    @BindView(R.id.reset_message)
    TextView tvResetMessage;

    public MagicLinkFragment() {
        mEmailValidator = EmailValidator.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_magic_link, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new MagicLinkPresenter(getContext());
        mPresenter.attachView(this);
        setHasOptionsMenu(true);
        updateMenu(view, LocalizationManager.translate(getString(R.string.forgot_password_short)));
        // The button starts disabled and is only re-enabled by a text watcher once the input
        // passes its check.
        enableForgotButton(false);
        mEditTextEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // After unbind these fields are null, so a late text event returns here instead of
                // throwing.
                if (mEditTextAssociate == null || mEditTextEmail == null) return;
                // Any non-empty associate number is enough on its own; otherwise the email must be
                // non-empty and valid. For example, an empty associate number with "abc" as the
                // email keeps the button disabled, while entering "123" as the associate number
                // enables it.
                if (mEditTextAssociate.length() > 0 || (mEditTextEmail.length() > 0 && mEmailValidator.isValid(mEditTextEmail.getText().toString()))) {
                    enableForgotButton(true);
                } else {
                    enableForgotButton(false);
                }
            }
        });
        // Applies the same rule as the email watcher, so editing either field re-evaluates the
        // button.
        mEditTextAssociate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mEditTextAssociate == null || mEditTextEmail == null) return;
                if (mEditTextAssociate.length() > 0 || (mEditTextEmail.length() > 0 && mEmailValidator.isValid(mEditTextEmail.getText().toString()))) {
                    enableForgotButton(true);
                } else {
                    enableForgotButton(false);
                }
            }
        });

        // Lets onVisibilityChanged forward keyboard changes to the footer policy; the listener is
        // cleared again in onDestroyView.
        setKeyboardListener(this);

        // Theme colours arrive as strings, and Color.parseColor throws IllegalArgumentException
        // for any string it cannot parse.
        view.setBackgroundColor(Color.parseColor(ThemeManager.APP_BACKGROUND()));
        tvResetMessage.setTextColor(Color.parseColor(ThemeManager.TEXT_COLOR()));

        return view;
    }

    @Override
    protected void initFooter(View view) {
        // A new FooterPolicy is installed on every call before it is initialised with this
        // activity and view.
        setFooterPolicy(new FooterPolicy());
        getFooterPolicy().initFooter(null, getActivity(), view, null, false, false);
    }

    @OnClick(R.id.on_submit_button)
    public void onSubmitClick(View view) {
        reminderRequest();
    }

    private void enableForgotButton(boolean enable) {
        mSubmitButton.setEnabled(enable);
        // Disabled state uses alpha 63 out of 255 with a gray tint; enabled state uses full alpha
        // with the theme accent colour.
        mSubmitButton.getBackground().setAlpha(enable ? 255 : 63);
        if (enable) {
            mSubmitButton.getBackground().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        } else {
            mSubmitButton.getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.gray), PorterDuff.Mode.SRC_ATOP);
        }
    }

    private void reminderRequest() {
        hideKeyboard();
        String email = mEditTextEmail.getText().toString();
        String associateNumber = mEditTextAssociate.getText().toString();
        // The input is checked again with Validator.reminderRequirements on submit. If it is
        // rejected, a system notification explains why and no request is sent.
        if (!Validator.reminderRequirements(email, associateNumber)) {
            NotificationManager.notify(getActivity(), LocalizationManager.translate(getString(R.string.notification_system)), LocalizationManager.translate(getString(R.string.forgot_explanation)));
            return;
        }
        // The dialog is shown before the presenter call, so it is already up while the request
        // runs.
        showLoadingDialog();
        mPresenter.sendReminderRequest(email, associateNumber);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        getFooterPolicy().visibilityChange(visible);
    }

    @Override
    public void showLoadingDialog() {
        dialog = new ProgressDialog(getActivity(), ProgressDialog.THEME_HOLO_DARK);
        dialog.setMessage(LocalizationManager.translate(getString(R.string.forgot_sending_request)));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void showErrorDialog(String error) {
        DialogFactory.showContactSupportDialog(getContext(), error).show();
    }

    @Override
    public void hideLoadingDialog() {
        // The null check covers the case where no request has been submitted yet.
        if (dialog != null) {
            dialog.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed here rather than hidden, because the fragment's view is being
        // torn down.
        if (dialog != null) {
            dialog.dismiss();
        }
        // The presenter is detached and the views unbound in the reverse of the order in which
        // onCreateView set them up.
        mPresenter.detachView();
        setKeyboardListener(null);
        mUnbinder.unbind();
    }
}
