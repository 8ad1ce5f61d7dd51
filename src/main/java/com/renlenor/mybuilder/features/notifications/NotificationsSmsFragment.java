/*
 * Builds the SMS settings screen, loads the stored SMS recipients from the server, and saves back
 * either one number or an empty list. The country row, the code field and the number field feed
 * getNumber, which turns them into "+" and digits; showNumber does the reverse for a loaded
 * number. mIsChanged follows the save button: a text edit, a country change or a switch tap
 * enables it, while loading and sending disable it. Back asks about unsaved changes, then hands
 * control to the activity through onBackActivity.
 */
package com.renlenor.mybuilder.features.notifications;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.remote.notifications.NotificationsWrapper;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.features.notifications.presenters.NotificationsEmailPresenter;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;
import com.renlenor.mybuilder.interfaces.OnBackPressedListener;
import com.renlenor.mybuilder.ui.ConfirmationDialog;
import com.renlenor.mybuilder.ui.widgets.TitleTextEdit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lets the user switch SMS notifications on or off and set the mobile number they go to: the
 * country (United States/Canada, or another country with its dialing code) and the number. Every
 * notification event is sent to that number; the e-mail subscriptions stay as they are. Unsaved
 * changes are confirmed on back.
 */
public class NotificationsSmsFragment extends BaseFragment implements OnBackPressedListener {

    public static final String TAG = NotificationsSmsFragment.class.getSimpleName();

    @BindView(R.id.notifications_switch)
    Switch mSwitchNotifications;
    @BindView(R.id.cell_phone_number)
    TitleTextEdit mEditPhoneNumber;
    @BindView(R.id.sms_selector_title)
    View mSmsSelectorTitle;
    @BindView(R.id.sms_selector_layout)
    View mSmsSelectorLayout;
    @BindView(R.id.action_save)
    TextView mButtonSave;
    @BindView(R.id.label_notifications)
    TextView tvSmsNotifications;
    @BindView(R.id.notifications_explanation)
    TextView tvNotificationsExplanation;
    @BindView(R.id.llPhoneContainer)
    LinearLayout llPhoneContainer;
    @BindView(R.id.tvCountryName)
    TextView tvCountryName;
    @BindView(R.id.etCountryCode)
    EditText etCountryCode;
    @BindView(R.id.tvErrorMessage)
    TextView tvErrorMessage;

    /**
     * Holds the load and save requests; it is cleared in onDestroyView so no callback reaches
     * views that are gone.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private Unbinder mUnbinder;
    private List<Country> mCountries;
    /**
     * Position of the chosen country in mCountries.
     */
    private int mCountryPosition = 0;
    /**
     * Written only by enableSaveButton, together with the save button's enabled state;
     * onBackButtonPressed reads it to decide whether to ask about unsaved changes.
     */
    private boolean mIsChanged;

    /**
     * Attached to the code and number fields by showNumber; any edit hides the validation error
     * and marks the screen changed.
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            tvErrorMessage.setVisibility(View.GONE);
            enableSaveButton(true);
        }
    };

    public static NotificationsSmsFragment newInstance() {
        return new NotificationsSmsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sms_notifications, container, false);
        // Binding comes first, because every field used below is one of the bound views.
        mUnbinder = ButterKnife.bind(this, rootView);
        setHasOptionsMenu(true);

        String title = LocalizationManager.translate(getString(R.string.notifications_sms_title));
        updateMenu(rootView, title, R.drawable.ic_arrow_back_black_24dp);
        tvSmsNotifications.setText(title);
        // The layout's explanation text names the site; the app name is put in its place before
        // the text is shown.
        tvNotificationsExplanation.setText(tvNotificationsExplanation.getText().toString()
                .replace(getString(R.string.site_name), getString(R.string.app_name)));
        ((TextView) mSmsSelectorTitle).setText(LocalizationManager.translate(getString(R.string.country_select)));
        mEditPhoneNumber.setHint(LocalizationManager.translate(getString(R.string.notifications_sms_phone)));

        // Index 0 is United States/Canada and the last index is the other-country entry;
        // showNumber relies on that order.
        mCountries = Country.getCountries(LocalizationManager.translate(getString(R.string.country_usa_canada)),
                LocalizationManager.translate(getString(R.string.country_other)));
        tvCountryName.setOnClickListener(v -> showCountries());
        // United States/Canada is shown, and "1" written into the code field, until a loaded
        // number says otherwise.
        showCountry(0);

        // Until the server answers, save is off and the fields follow the switch's layout state;
        // loadNotifications sets both again from the stored settings.
        enableSaveButton(false);
        enableSelectorField(mSwitchNotifications.isChecked());
        loadNotifications();
        return rootView;
    }

    private void loadNotifications() {
        mDisposable.add(App.getApiManager().getApiService().getNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<NotificationsWrapper>() {
                    @Override
                    public void onNext(NotificationsWrapper wrapper) {
                        // Only the first SMS recipient is shown; an empty list leaves the number
                        // field blank.
                        List<String> numbers = wrapper.getRecipients(NotificationsWrapper.TYPE_SMS);
                        showNumber(numbers.isEmpty() ? null : numbers.get(0));
                        // The switch is on only when the server has a number and the
                        // AppConfigManager SMS flag is set. setChecked does not fire the click
                        // handler, so this does not count as a change.
                        mSwitchNotifications.setChecked(!numbers.isEmpty() && AppConfigManager.SMS_NOTIFICATIONS());
                        enableSelectorField(mSwitchNotifications.isChecked());
                        enableSaveButton(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showError((String) null);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Splits a stored number ("+15551234567") into the country and the local number.
     */
    private void showNumber(String number) {
        // The watcher is detached while the fields are filled, so these programmatic texts do not
        // enable save.
        etCountryCode.removeTextChangedListener(mTextWatcher);
        mEditPhoneNumber.removeTextChangedListener(mTextWatcher);
        // Example: "+1 (555) 123-4567" becomes "15551234567", 11 digits starting with 1, so the
        // country is United States/Canada and the field gets "5551234567". "+44 7911 123456" gives
        // 12 digits and takes the other branch.
        String digits = number == null ? "" : number.replaceAll("[^0-9]", "");
        if (digits.length() == 11 && digits.startsWith("1")) {
            showCountry(0);
            mEditPhoneNumber.setText(digits.substring(1));
        } else if (!digits.isEmpty()) {
            // Another country: the code cannot be told apart from the number, so the whole
            // international number stays in the number field.
            showCountry(mCountries.size() - 1);
            etCountryCode.setText("");
            mEditPhoneNumber.setText(digits);
        } else {
            // With no stored number the field is emptied and the chosen country is left as it was.
            mEditPhoneNumber.setText("");
        }
        etCountryCode.addTextChangedListener(mTextWatcher);
        mEditPhoneNumber.addTextChangedListener(mTextWatcher);
    }

    private void showCountry(int position) {
        mCountryPosition = position;
        Country country = mCountries.get(position);
        tvCountryName.setText(country.getName());
        boolean other = country.getCode() == Country.CODE_OTHER;
        // The code field is editable only for the other-country entry while the switch is on. A
        // fixed-code country writes its code; for the other entry the previous text is left for
        // the caller to clear or fill.
        etCountryCode.setEnabled(other && mSwitchNotifications.isChecked());
        if (!other) {
            etCountryCode.setText(String.valueOf(country.getCode()));
        }
    }

    private void showCountries() {
        // Without a context, as when the fragment is detached, no dialog is shown.
        if (getContext() == null) return;
        final CountriesAdapter adapter = new CountriesAdapter(getContext(), mCountries, mCountryPosition);
        new AlertDialog.Builder(getContext())
                .setTitle(LocalizationManager.translate(getString(R.string.country_select)))
                .setAdapter(adapter, null)
                .setNegativeButton(LocalizationManager.translate(getString(R.string.cancel)), null)
                .setPositiveButton(LocalizationManager.translate(getString(R.string.okay)), (dialog, which) -> {
                    // The adapter reports the checked country's code, not its position, so the
                    // list is searched by code. Choosing the country already shown matches nothing
                    // and changes nothing.
                    int code = adapter.getCheckedCountry();
                    for (int i = 0; i < mCountries.size(); i++) {
                        if (mCountries.get(i).getCode() == code && i != mCountryPosition) {
                            showCountry(i);
                            // Switching to the other entry clears the "1" left by United
                            // States/Canada, so the user types a new code.
                            if (code == Country.CODE_OTHER) etCountryCode.setText("");
                            enableSaveButton(true);
                            break;
                        }
                    }
                })
                .show();
    }

    @OnClick(R.id.notifications_switch)
    public void onNotificationSwitchClick(View view) {
        // Toggling the switch is a change in itself.
        enableSaveButton(true);
        // The fields are enabled or disabled to match the switch's new state; the cast holds
        // because this handler is bound only to the switch.
        enableSelectorField(((Switch) view).isChecked());
    }

    @OnClick(R.id.action_save)
    public void onSaveClick(View view) {
        save();
    }

    /**
     * @return the number in international form ("+" and digits), or null when it is not valid
     */
    private String getNumber() {
        // Both fields are reduced to digits. For example, code "1" and number "(555) 123-4567"
        // give "+15551234567"; for United States/Canada the number must have exactly 10 digits.
        // For the other entry, code and number together need 8 to 15 digits, so a loaded foreign
        // number with an empty code still passes.
        String code = etCountryCode.getText() == null ? "" : etCountryCode.getText().toString().replaceAll("[^0-9]", "");
        String number = mEditPhoneNumber.getText() == null ? "" : mEditPhoneNumber.getText().toString().replaceAll("[^0-9]", "");
        boolean other = mCountries.get(mCountryPosition).getCode() == Country.CODE_OTHER;
        if (!other && number.length() != 10) return null;
        if (other && (code.length() + number.length() < 8 || code.length() + number.length() > 15)) return null;
        return "+" + code + number;
    }

    private void save() {
        // Read once before sending, so the flag stored on success matches what was sent even if
        // the switch changes meanwhile.
        final boolean enabled = mSwitchNotifications.isChecked();
        // With the switch off no number is validated, and an empty list is saved as the SMS
        // recipients.
        List<String> recipients = new ArrayList<>();
        if (enabled) {
            String number = getNumber();
            if (number == null) {
                tvErrorMessage.setText(LocalizationManager.translate(getString(R.string.notifications_sms_missing_number)));
                tvErrorMessage.setVisibility(View.VISIBLE);
                ConfirmationDialog.enterValidPhoneNumber(getContext()).show();
                return;
            }
            recipients = Collections.singletonList(number);
        }
        // Disabled while the request runs so save can't be sent twice; this also clears
        // mIsChanged, so back during the request leaves without asking.
        enableSaveButton(false);
        mDisposable.add(NotificationsEmailPresenter.saveRecipients(App.getApiManager().getApiService(), NotificationsWrapper.TYPE_SMS, recipients)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus status) {
                        // A missing requestSuccess counts as failure: save is re-enabled for
                        // another try, and the server's error message is shown when it sent one.
                        if (status == null || status.getRequestSuccess() == null) {
                            enableSaveButton(true);
                            showError(status != null && status.getError() != null ? status.getError().getMessage() : null);
                            return;
                        }
                        // The SMS flag is updated only after the server accepted the change.
                        AppConfigManager.SMS_NOTIFICATIONS(enabled);
                        if (getContext() != null) {
                            NotificationManager.notify(getContext(),
                                    LocalizationManager.translate(getString(R.string.notification_system)),
                                    LocalizationManager.translate(getString(R.string.notifications_saved)));
                        }
                        onBackActivity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        enableSaveButton(true);
                        showError((String) null);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    private void showError(String error) {
        // Nothing is shown once detached; an empty or null message falls back to the generic error
        // text.
        if (getContext() == null) return;
        NotificationManager.notify(getContext(),
                LocalizationManager.translate(getString(R.string.notification_system)),
                TextUtils.isEmpty(error) ? LocalizationManager.translate(getString(R.string.notification_error)) : error);
    }

    private void enableSaveButton(boolean enabled) {
        // Before binding or after detaching nothing changes, not even mIsChanged.
        if (mButtonSave == null || getContext() == null) return;
        mIsChanged = enabled;
        mButtonSave.setTextColor(enabled ? Color.parseColor(ThemeManager.ACCENT_COLOR())
                : ContextCompat.getColor(getContext(), R.color.lighter_gray));
        mButtonSave.setEnabled(enabled);
    }

    private void enableSelectorField(boolean enable) {
        mEditPhoneNumber.setEnabled(enable);
        tvCountryName.setEnabled(enable);
        etCountryCode.setEnabled(enable && mCountries.get(mCountryPosition).getCode() == Country.CODE_OTHER);
        float alpha = enable ? 1.0F : 0.5F;
        mSmsSelectorLayout.setAlpha(alpha);
        mSmsSelectorTitle.setAlpha(alpha);
    }

    @Override
    public void onBackButtonPressed() {
        // In the unsaved-changes dialog the negative button discards and leaves, and the positive
        // one saves. save leaves only when the server accepts, and stays on the screen for an
        // invalid number.
        if (mIsChanged) {
            ConfirmationDialog.confirmUnsavedChanges(getContext(), (dialog, which) -> {
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    onBackActivity();
                } else if (which == DialogInterface.BUTTON_POSITIVE) {
                    save();
                }
            }).show();
        } else {
            onBackActivity();
        }
    }

    @Override
    public void onBackActivity() {
        // Only a host activity that implements OnBackPressedListener, such as
        // NotificationsActivity, can pop this screen; elsewhere nothing happens.
        if (getActivity() instanceof OnBackPressedListener) {
            ((OnBackPressedListener) getActivity()).onBackActivity();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests are cancelled before the views are unbound, so no callback runs against unbound
        // fields.
        mDisposable.clear();
        mUnbinder.unbind();
    }
}
