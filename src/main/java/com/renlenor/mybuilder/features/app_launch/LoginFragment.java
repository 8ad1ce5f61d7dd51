/*
 * Runs the login screen as the view half of a presenter pair: it builds the username/password
 * form, switches between that form and a single sign-on button when the presenter reports the
 * login type, drives a fingerprint dialog, and shows progress, errors and notifications.
 * onCreateView binds the views and sets up the footer before creating the presenter, because
 * presenter callbacks such as showOauthButton use both. A "jwt" argument starts a login at once.
 * Terms acceptance goes out through AcceptPolicyActivity and comes back in onActivityResult. The
 * container stored by checkTermsConditions is what startApp later reads to choose between the
 * launch-steps screen and the main screen.
 */
package com.renlenor.mybuilder.features.app_launch;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.app_launch.contracts.LoginFragmentContract;
import com.renlenor.mybuilder.features.app_launch.interfaces.OnKeyboardVisibilityListener;
import com.renlenor.mybuilder.features.app_launch.presenters.LoginFragmentPresenter;
import com.renlenor.mybuilder.features.app_launch.ui.FingerprintAuthenticationDialog;
import com.renlenor.mybuilder.features.downline_reporting.OauthManager;
import com.renlenor.mybuilder.features.launch_steps.LaunchStepsActivity;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer;
import com.renlenor.mybuilder.features.main.MainActivity;
import com.renlenor.mybuilder.features.people_feed.FooterPolicyFragment;
import com.renlenor.mybuilder.features.qa_clients.models.CustomFlavor;
import com.renlenor.mybuilder.features.qa_clients.models.Flavor;
import com.renlenor.mybuilder.features.terms_conditions.AcceptPolicyActivity;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.ui.ConfirmationDialog;
import com.renlenor.mybuilder.ui.DialogFactory;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;
import com.renlenor.mybuilder.utils.ErrorType;
import com.renlenor.mybuilder.utils.QAFlavorUtils;
import com.squareup.picasso.Picasso;

/**
 * Serves three roles: presenter view, keyboard-visibility listener that forwards changes to the
 * footer, and click listener for the fingerprint dialog, whose clicks cancel fingerprint
 * authentication.
 */
public class LoginFragment extends FooterPolicyFragment implements OnKeyboardVisibilityListener,
        LoginFragmentContract.View, ItemClickListener.OnOneClickListener<Integer> {
    @BindView(R.id.brand_logo)
    ImageView mBrandLogo;
    @BindView(R.id.input_background_rounded)
    View mLayoutLogin;
    @BindView(R.id.on_oauth_button)
    Button mButtonOauth;
    @BindView(R.id.on_login_button)
    TapMaterialButton mLoginButton;
    @BindView(R.id.username_text)
    EditText mEditTextUsername;
    @BindView(R.id.password_text)
    EditText mEditTextPassword;
    @BindView(R.id.show_hide_pw_image)
    ImageView mImageShowHidePassword;
    @BindView(R.id.fingerprint_image)
    ImageView mImageFingerprint;
    @BindView(R.id.forgot_text)
    TextView mForgotText;
    @BindView(R.id.login_message)
    TextView mLoginMessage;
    @BindView(R.id.error)
    TextView error;
    @BindView(R.id.log_in_mode_txt)
    TextView logInModeTxt;
    @BindView(R.id.log_in_mode_separator)
    View logInModeSeparator;
    @BindView(R.id.spinner_flavors)
    Spinner spinnerFlavors;
    @BindView(R.id.apiurl)
    EditText etApiUrl;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it last, after
     * the presenter is detached.
     */
    private Unbinder mUnbinder;
    /**
     * A new dialog is created only when none is showing, so it is reused while visible and
     * dismissed on resume, on destroy, or by showDialog(null).
     */
    private ProgressDialog mProgressDialog;
    /**
     * Stays null until showAuthenticationDialog runs; until then showAuthenticationStatus ignores
     * every status.
     */
    private FingerprintAuthenticationDialog mAuthenticationDialog;
    /**
     * Captured in onCreate and used for activity transitions; onForgotClick casts it to
     * LoginActivity, so this fragment has to be hosted there.
     */
    private Activity mActivity;
    /**
     * Set by checkTermsConditions and read by startApp; when it is null, startApp goes straight to
     * MainActivity.
     */
    private LaunchContainer mContainer;
    private LoginFragmentPresenter mPresenter;
    private OauthManager oauthManager;
    /**
     * Counts error notifications for the life of the fragment; the shown code never resets it, so
     * every error from the third onward also opens the help dialog.
     */
    private int errorTries = 0;
    /**
     * True means the password is masked; it is kept across onResume, which reapplies it.
     */
    private boolean hidingPassword = true;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    /**
     * Carries a token under "jwt", which onCreateView passes to the presenter as an immediate
     * login request.
     */
    public static LoginFragment newInstance(final String jwt) {
        final LoginFragment loginFragment = new LoginFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("jwt", jwt);
        loginFragment.setArguments(bundle);
        return loginFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_login, container, false);
        view.setBackgroundColor(Color.parseColor(ThemeManager.APP_BACKGROUND()));
        mUnbinder = ButterKnife.bind(this, view);
        initFooter(view);
        initLoginButtons();
        initViews();
        setKeyboardListener(this);

        mPresenter = new LoginFragmentPresenter(getContext());
        mPresenter.attachView(this);
        mPresenter.checkLoginType();
        if (getArguments() != null && getArguments().containsKey("jwt")) {
            mPresenter.requestLogin(getArguments().getString("jwt"));
        }
        oauthManager = new OauthManager(this, getContext());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
        mButtonOauth.setEnabled(true);
        showHidePassword(hidingPassword);
    }

    @Override
    protected void initFooter(View view) {
        setFooterPolicy(new FooterPolicy());
        getFooterPolicy().initFooter(this, getActivity(), view, mBrandLogo);
        getFooterPolicy().initSecretLogin();
    }

    @Override
    public void showApiUrlField(final boolean show) {
        etApiUrl.getText().clear();
        if (show) {
            etApiUrl.setVisibility(View.VISIBLE);
        } else {
            etApiUrl.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOauthButton() {
        final String message = LocalizationManager.translate(getString(R.string.login_message_oauth))
                .replace("SITE_COMPANY", getString(R.string.app_name));

        mLoginMessage.setText(message);
        mLayoutLogin.setVisibility(View.GONE);
        mLoginButton.setVisibility(View.GONE);
        mButtonOauth.setVisibility(View.VISIBLE);
        mButtonOauth.getBackground()
                .setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);

        getFooterPolicy().initDefaultLogin();
        logInModeTxt.setVisibility(View.VISIBLE);
        logInModeSeparator.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideOauthButton() {
        mLoginMessage.setText(LocalizationManager.translate(getString(R.string.login_message)));
        mLayoutLogin.setVisibility(View.VISIBLE);
        mLoginButton.setVisibility(View.VISIBLE);
        mButtonOauth.setVisibility(View.GONE);

        getFooterPolicy().initSecretLogin();
        mPresenter.requestFingerprintAuthentication();
    }

    @Override
    public void setFingerprintStatus(final LoginFragmentPresenter.FINGERPRINT_STATUS status) {
        switch (status) {
            case NO_PERMISSION:
                mImageFingerprint.setOnClickListener((view) -> {
                    Toast.makeText(getContext(), LocalizationManager.translate(getString(R.string.fingerprint_permission)), Toast.LENGTH_LONG).show();
                });
                break;
            case NO_FINGERS:
                mImageFingerprint.setOnClickListener((view) -> {
                    ConfirmationDialog.openSettingsNoFingerprints(getContext(), (dialog, which) -> {
                        startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
                    }).show();
                });
                break;
            case NO_SCREEN_LOCK:
                mImageFingerprint.setOnClickListener((view) -> {
                    ConfirmationDialog.openSettingsNoLockScreen(getContext(), (dialog, which) -> {
                        startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
                    }).show();
                });
                break;
            case OK:
                mImageFingerprint.setOnClickListener((view) -> {
                    // An open dialog is dismissed first, so repeated taps do not stack fingerprint
                    // dialogs.
                    if (mAuthenticationDialog != null)
                        mAuthenticationDialog.dismiss();
                    mPresenter.requestFingerprintAuthentication();
                });
                break;
        }
    }

    @Override
    public void showDialog(final String message) {
        hideKeyboard();
        error.setVisibility(View.GONE);
        if (message != null) {
            if (mProgressDialog == null || !mProgressDialog.isShowing()) {
                mProgressDialog = new ProgressDialog(mActivity);
                mProgressDialog.setMessage(message);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.show();
            }
        } else {
            if (mProgressDialog != null) mProgressDialog.dismiss();
        }
    }

    @Override
    public void showNotification(final String error, final boolean isError) {
        if (error != null) {
            if (isError) {
                ++errorTries;
                this.error.setText(error);
                this.error.setVisibility(View.VISIBLE);
                this.error.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                if (errorTries > 2) {
                    DialogFactory.showForgotPasswordOrContactSupport(getContext(), (dialog, which) -> {
                        switch (which) {
                            // The positive button contacts support, and the neutral button opens
                            // the forgot-password flow with a null view. Any other button only
                            // closes the dialog.
                            case DialogInterface.BUTTON_POSITIVE:
                                mPresenter.contactSupport();
                                break;
                            case DialogInterface.BUTTON_NEUTRAL:
                                onForgotClick(null);
                                break;
                        }
                        dialog.dismiss();
                    }).show();
                }
            } else
                NotificationManager.notify(getContext(), LocalizationManager.translate(getString(R.string.notification_system)), LocalizationManager.translate(getString(R.string.login_error_connection)));
        }
    }

    @Override
    public void showAuthenticationStatus(final int status) {
        if (mAuthenticationDialog != null) {
            switch (status) {
                case 1:
                    // User authenticated
                    mAuthenticationDialog.setTextAndColor(getString(R.string.fingerprint_ok), Color.parseColor(ThemeManager.ACCENT_COLOR()));
                    mAuthenticationDialog.setImageSensor(R.drawable.ic_check_white, ContextCompat.getColor(getContext(), R.color.green));
                    mPresenter.requestLoginSavedCredentials();
                    break;
                case 3:
                    mAuthenticationDialog.setTextAndColor("Help", Color.parseColor(ThemeManager.ACCENT_COLOR()));
                    mAuthenticationDialog.setImageSensor(R.drawable.ic_priority_high_white_24dp, ContextCompat.getColor(getContext(), R.color.red));
                    break;
                case 2:
                    // Fingerprint not recognized
                    mAuthenticationDialog.setTextAndColor(LocalizationManager.translate(getString(R.string.fingerprint_not_recognized)), Color.parseColor(ThemeManager.ACCENT_COLOR()));
                    mAuthenticationDialog.setImageSensor(R.drawable.ic_priority_high_white_24dp, ContextCompat.getColor(getContext(), R.color.red));
                    break;
                case 4:
                    // Fingerprint not recognized
                    mAuthenticationDialog.setTextAndColor(getString(R.string.fingerprint_not_recognized), ContextCompat.getColor(getContext(), R.color.red));
                    mAuthenticationDialog.setImageSensor(R.drawable.ic_priority_high_white_24dp, ContextCompat.getColor(getContext(), R.color.red));
                    break;
            }
        }
    }

    @Override
    public void hideFingerprintUi() {
        mImageFingerprint.setVisibility(View.GONE);
    }

    @Override
    public void showAuthenticationDialog() {
        mAuthenticationDialog = FingerprintAuthenticationDialog.newInstance(this);
        mAuthenticationDialog.show(getActivity().getSupportFragmentManager(),
                FingerprintAuthenticationDialog.DIALOG_TAG);
    }

    @Override
    public boolean onItemClicked(final Integer positive) {
        mPresenter.dismissFingerprintAuthentication();
        return true;
    }

    @Override
    public void checkTermsConditions(final LaunchContainer container) {
        this.mContainer = container;
        mPresenter.checkRequireConditions();
    }

    @OnClick({R.id.forgot_btn, R.id.forgot_text})
    public void onForgotClick(final View view) {
        final Fragment forgotFragment = new MagicLinkFragment();
        forgotFragment.setArguments(getArguments());

        ((LoginActivity) mActivity).showFragment(forgotFragment, "forgot_fragment");
    }

    @OnClick(R.id.on_login_button)
    public void onLoginClick(final View view) {
        if (spinnerFlavors.getVisibility() == View.VISIBLE && QAFlavorUtils.allowEnableQaClients()) {
            mPresenter.updateApiUrl(QAFlavorUtils.getSelectedApiUrl());
            if (etApiUrl.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(etApiUrl.getText())) {
                mPresenter.updateApiUrl(etApiUrl.getText().toString());
            }
        }
        final String username = mEditTextUsername.getText().toString();
        final String password = mEditTextPassword.getText().toString();
        mPresenter.requestLogin(username, password);
    }

    @OnClick(R.id.on_oauth_button)
    public void onOauthClick(final View view) {
        view.setEnabled(false);
        oauthManager.requestOauthLogin(LoginActivity.class);
    }

    @OnClick(R.id.log_in_mode_txt)
    public void onLogInModeClick(final View view) {
        if (mLoginButton.isShown()) {
            logInModeTxt.setText(LocalizationManager.translate(getString(R.string.support_log_in)));
            showOauthButton();
        } else {
            logInModeTxt.setText(LocalizationManager.translate(getString(R.string.single_sign_on)));
            hideOauthButton();
        }
    }

    private void initViews() {
        mLoginMessage.setTextColor(Color.parseColor(ThemeManager.TEXT_COLOR()));
        mForgotText.setTextColor(Color.parseColor(ThemeManager.TEXT_COLOR()));
    }

    /**
     * The login button starts disabled. One shared watcher on both fields enables it only when
     * both are non-empty. A second watcher on the username clears the password whenever the
     * username is emptied. Prefilling the saved username fires both watchers, but the button stays
     * disabled because the password is still empty.
     */
    private void initLoginButtons() {
        enableLoginButton(false);
        mEditTextPassword.setTypeface(Typeface.DEFAULT);
        mEditTextPassword.setTransformationMethod(new PasswordTransformationMethod());
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Guards against a text change arriving after the views have been unbound.
                if (mEditTextUsername != null && mEditTextPassword != null) {
                    if (mEditTextPassword.length() > 0 && mEditTextUsername.length() > 0) {
                        enableLoginButton(true);
                    } else {
                        enableLoginButton(false);
                    }
                }
            }
        };

        mEditTextPassword.addTextChangedListener(textWatcher);
        mEditTextUsername.addTextChangedListener(textWatcher);
        mEditTextUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null || s.toString().length() == 0) {
                    mEditTextPassword.setText("");
                }
            }
        });

        if (UserManager.getUsername() != null) mEditTextUsername.setText(UserManager.getUsername());

        mImageShowHidePassword.setOnClickListener((view) -> showHidePassword(!hidingPassword));
    }

    private void enableLoginButton(final boolean enable) {
        mLoginButton.setEnabled(enable);
        // Alpha 255 is fully opaque; 63 is about a quarter, so a disabled button is faded as well
        // as greyed.
        mLoginButton.getBackground().setAlpha(enable ? 255 : 63);
        if (enable) {
            mLoginButton.setColor(ThemeManager.ACCENT_COLOR());
        } else {
            mLoginButton.setColor("#929292");
        }
    }

    private void showHidePassword(final boolean show) {
        // The parameter name reads backwards: true masks the password and shows the "invisible"
        // icon, and false reveals it. The cursor position is saved and restored around the
        // transformation change, so toggling keeps the caret where it was.
        hidingPassword = show;
        final int selectionStart = mEditTextPassword.getSelectionStart();

        if (show) {
            mImageShowHidePassword.setImageResource(R.drawable.invisible);
            mEditTextPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            mImageShowHidePassword.setImageResource(R.drawable.visible);
            mEditTextPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }

        mEditTextPassword.setSelection(selectionStart);
        mImageShowHidePassword.setColorFilter(Color.parseColor("#929292"), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void initOauthLogin(final String URL) {
        if (mPresenter != null) {
            mPresenter.parseOauthLogin(URL);
        }
    }

    @Override
    public void showRequireConditions() {
        final Intent intent = new Intent(getContext(), AcceptPolicyActivity.class);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 987: terms accepted in AcceptPolicyActivity
        if (resultCode == 987) {
            mPresenter.agreeToTerms();
        } else {
            showError(ErrorType.DEFAULT);
        }
    }

    @Override
    public void startApp() {
        if (mContainer != null && !mContainer.isCompleted()) {
            final Intent intent = new Intent(getContext(), LaunchStepsActivity.class);
            intent.putExtra("launch_steps_extra", mContainer);
            mActivity.startActivity(intent);
        } else {
            mActivity.startActivity(new Intent(mActivity, MainActivity.class));
        }

        mActivity.finish();
        mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        oauthManager.clear();
        setKeyboardListener(null);
        mUnbinder.unbind();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        getFooterPolicy().visibilityChange(visible);
    }

    /**
     * Shows the QA flavor picker, backed by the flavor names. Setting the selection to the current
     * flavor at the end fires onItemSelected, which loads that flavor's logo into the brand image.
     */
    public void showQaClientSpinners() {
        spinnerFlavors.setVisibility(View.VISIBLE);
        final QAFlavorUtils flavorUtils = QAFlavorUtils.Companion.getInstance();

        // Creating adapter for spinner
        final ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, flavorUtils.getFlavorNames());

        // Drop down layout style
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinnerFlavors.setAdapter(dataAdapter);
        spinnerFlavors.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> adapterView, final View view, final int i, final long l) {
                final Flavor selectedFlavor = flavorUtils.getFlavor(i);
                // When the flavor's URL is already the selected endpoint, the custom field, stored
                // URL and toast are left alone and only the logo is refreshed. Otherwise the URL
                // field is shown only for a CustomFlavor, and its text is cleared either way.
                if (!QAFlavorUtils.Companion.isEndpointSelected(selectedFlavor.getApiUrl())) {

                    if (selectedFlavor instanceof CustomFlavor) {
                        showApiUrlField(true);
                    } else {
                        showApiUrlField(false);
                    }

                    flavorUtils.setSelectedApiUrl(selectedFlavor.getApiUrl());
                    Toast.makeText(getContext(), selectedFlavor.toString(), Toast.LENGTH_LONG).show();
                }
                Picasso.get()
                        .load(selectedFlavor.getLogoResId())
                        .fit()
                        .centerInside()
                        .into(mBrandLogo);
            }

            @Override
            public void onNothingSelected(final AdapterView<?> adapterView) {
            }
        });

        spinnerFlavors.setSelection(flavorUtils.getCurrentFlavorPosition());
    }
}
