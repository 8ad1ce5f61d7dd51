/*
 * Lets the user edit up to five notification e-mail addresses and switch e-mail notifications on
 * or off, then saves both through NotificationsEmailPresenter. onCreateView binds the views,
 * attaches the presenter, installs one shared text watcher on every address field and asks the
 * presenter for the stored settings. showEmails and showNotifications put loaded values on screen.
 * Edits and switch taps enable the save button and set mIsChanged; saving clears both. Leaving
 * with unsaved changes asks for confirmation first.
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
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kyani.kyanipro.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.notifications.contracts.NotificationsEmailContract;
import com.renlenor.mybuilder.features.notifications.presenters.NotificationsEmailPresenter;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;
import com.renlenor.mybuilder.interfaces.OnBackPressedListener;
import com.renlenor.mybuilder.ui.ConfirmationDialog;

import java.util.ArrayList;
import java.util.List;

public class NotificationsEmailFragment extends BaseFragment implements NotificationsEmailContract.View, OnBackPressedListener {

    public static final String TAG = NotificationsEmailFragment.class.getSimpleName();

    @BindView(com.renlenor.mybuilder.R.id.notifications_switch)
    Switch mSwitchNotifications;
    @BindView(R.id.action_save)
    TextView mButtonSave;
    @BindView(com.renlenor.mybuilder.R.id.email_editing_field)
    View mEmailEditingField;
    @BindView(com.renlenor.mybuilder.R.id.label_notifications)
    TextView tvNotificationsLabel;
    @BindView(com.renlenor.mybuilder.R.id.notifications_explanation)
    TextView tvNotificationsExplanation;
    @BindViews({com.renlenor.mybuilder.R.id.email_address_1, com.renlenor.mybuilder.R.id.email_address_2,
            com.renlenor.mybuilder.R.id.email_address_3, com.renlenor.mybuilder.R.id.email_address_4,
            com.renlenor.mybuilder.R.id.email_address_5})
    List<EditText> mEditTextEmails;

    private NotificationsEmailPresenter mPresenter;
    /**
     * One watcher instance is shared by all five fields, so showEmails can detach and reattach it
     * by reference.
     */
    private TextWatcher mTextWatcher;
    /**
     * True while there are unsaved changes. It follows the save button's enabled state, except
     * that it stays set while an edited field holds invalid text.
     */
    private boolean mIsChanged;
    private Unbinder mUnbinder;

    public static NotificationsEmailFragment newInstance() {
        return new NotificationsEmailFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.renlenor.mybuilder.R.layout.fragment_email_notifications, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        setHasOptionsMenu(true);

        String title = LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.notifications_email));
        updateMenu(rootView, title);

        mPresenter = new NotificationsEmailPresenter(getContext());
        mPresenter.attachView(this);

        tvNotificationsLabel.setText(title);

        mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                // nothing to do
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // An empty field counts as valid, so clearing an address keeps save enabled. An
                // invalid address disables save, but the next line sets mIsChanged back to true,
                // so leaving still asks for confirmation.
                boolean isValid = mPresenter.isValidEmail(s != null ? s.toString() : "")
                        || TextUtils.isEmpty(s);
                enableSaveButton(isValid);
                mIsChanged = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // nothing to do
            }
        };

        for (EditText editTextEmail : mEditTextEmails) {
            editTextEmail.addTextChangedListener(mTextWatcher);
        }

        // Save starts disabled because nothing has been edited yet.
        enableSaveButton(false);

        String text = tvNotificationsExplanation.getText().toString();
        // Every occurrence of the site_name string in the explanation text is swapped for the
        // app_name string.
        String replaced = text.replace(getString(com.renlenor.mybuilder.R.string.site_name),
                getString(com.renlenor.mybuilder.R.string.app_name));
        tvNotificationsExplanation.setText(replaced);

        // Any switch tap, on or off, counts as a change, and the address fields follow the new
        // switch state.
        mSwitchNotifications.setOnClickListener(view -> {
            boolean checked = ((Switch) view).isChecked();
            enableSaveButton(true);
            enableSelectorField(checked);
        });

        enableSelectorField(mSwitchNotifications.isChecked());

        mPresenter.getNotifications();

        return rootView;
    }

    @OnClick(R.id.action_save)
    public void onSaveClick(View view) {
        // Save is disabled before the request, so the button cannot trigger a second update for
        // the same edit; this also sets mIsChanged to false.
        enableSaveButton(false);
        mPresenter.updateNotifications(getEmails(), mSwitchNotifications.isChecked());
    }

    /**
     * Collects non-empty fields in field order and skips gaps. If only fields 1 and 3 hold text,
     * the list has two entries, and showEmails would later place them into fields 1 and 2.
     */
    private List<String> getEmails() {
        List<String> emails = new ArrayList<>();
        for (EditText editTextEmail : mEditTextEmails) {
            if (editTextEmail != null && editTextEmail.getText() != null &&
                    editTextEmail.getText().length() > 0) {
                emails.add(editTextEmail.getText().toString());
            }
        }
        return emails;
    }

    @Override
    public void showError(String error) {
        NotificationManager.notify(getContext(),
                LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.notification_system)), error);
    }

    @Override
    public void showEmails(List<String> emails) {
        // The watcher is detached while filling the fields, so loaded values neither mark the
        // screen changed nor toggle the save button.
        for (EditText editTextEmail : mEditTextEmails) {
            editTextEmail.removeTextChangedListener(mTextWatcher);
        }

        // Fills as many fields as there are emails, up to five, and clears the rest. With three
        // emails, fields 1 to 3 get them and fields 4 and 5 become empty; emails past the fifth
        // are not shown.
        int length = mEditTextEmails.size();
        for (int i = 0; i < length; i++) {
            if (emails.size() > i) {
                mEditTextEmails.get(i).setText(emails.get(i));
            } else {
                mEditTextEmails.get(i).setText("");
            }
        }
        for (EditText editTextEmail : mEditTextEmails) {
            editTextEmail.addTextChangedListener(mTextWatcher);
        }
    }

    @Override
    public void showNotifications(boolean enable) {
        // The switch turns on only if the presenter accepts the addresses the fields hold at call
        // time. When enable is false, the switch keeps its present state.
        if (enable) {
            mSwitchNotifications.setChecked(mPresenter.areValidEmails(getEmails()));
        }
        enableSelectorField(mSwitchNotifications.isChecked());
    }

    private void enableSaveButton(boolean enabled) {
        // Besides the text watcher, this is the only place that writes mIsChanged. The button is
        // tinted with the theme accent when enabled and light gray otherwise.
        mIsChanged = enabled;
        mButtonSave.setTextColor(mIsChanged ?
                Color.parseColor(ThemeManager.ACCENT_COLOR()) :
                ContextCompat.getColor(getContext(), com.renlenor.mybuilder.R.color.lighter_gray));
        mButtonSave.setEnabled(mIsChanged);
    }

    private void enableSelectorField(boolean enableSelector) {
        for (EditText editTextEmail : mEditTextEmails) {
            editTextEmail.setEnabled(enableSelector);
        }
        mEmailEditingField.setAlpha(enableSelector ? 1.0F : 0.5F);
    }

    @Override
    public void onBackButtonPressed() {
        if (mIsChanged) {
            // Negative leaves without saving; positive saves but stays on this screen. Any other
            // button does nothing here.
            ConfirmationDialog.confirmUnsavedChanges(getContext(), (dialog, which) -> {
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    onBackActivity();
                } else if (which == DialogInterface.BUTTON_POSITIVE) {
                    enableSaveButton(false);
                    mPresenter.updateNotifications(getEmails(), mSwitchNotifications.isChecked());
                }
            })
                    .show();
        } else {
            onBackActivity();
        }
    }

    @Override
    public void showEnterCorrectEmail() {
        ConfirmationDialog.enterValidEmail(getContext()).show();
    }

    @Override
    public void onBackActivity() {
        // Going back is handed to the host activity only if it implements OnBackPressedListener;
        // otherwise nothing happens.
        if (getActivity() instanceof OnBackPressedListener) {
            ((OnBackPressedListener) getActivity()).onBackActivity();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached before the views are unbound. A second unbind would throw, so
        // this must run once per created view.
        mPresenter.detachView();
        mUnbinder.unbind();
    }

}
