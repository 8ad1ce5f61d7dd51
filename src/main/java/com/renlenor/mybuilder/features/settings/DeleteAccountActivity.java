/*
 * Builds the screen with themed toolbar colours and a translated explanation, then drives a chain
 * of callbacks. The button opens the first dialog, and its positive button opens the password
 * dialog. A matching password starts the request, whose outcome either relaunches the app or
 * restores the button with an error toast. mDisposable holds the request so onDestroy can drop it,
 * and showProgress toggles mProgress and mDeleteButton together.
 */
package com.renlenor.mybuilder.features.settings;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.ui.ConfirmationDialog;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;
import com.renlenor.mybuilder.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Settings > delete account. After two confirmations (the second asks for the account password)
 * the account is deleted on the server (users/delete.json) and the app logs out, clearing the
 * user's data.
 */
public class DeleteAccountActivity extends BaseActivity {

    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private View mProgress;
    private TapMaterialButton mDeleteButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_account);

        Toolbar toolbar = findViewById(R.id.main_toolbar);
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so the
        // theme values must be colour strings such as "#RRGGBB".
        toolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()));
        toolbar.setTitleTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()));
        toolbar.setTitle(LocalizationManager.translate(getString(R.string.delete_account_title)));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (toolbar.getNavigationIcon() != null) {
            // SRC_ATOP keeps the icon's shape and replaces its colour with the accent.
            toolbar.getNavigationIcon().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        }

        String lose = LocalizationManager.translate(getString(R.string.account_delete_lose));
        String name = UserManager.getUsername();
        if (!TextUtils.isEmpty(name)) {
            // The CONTACT_NAME placeholder is filled with the username. With no username, the
            // placeholder stays in the text as it is.
            lose = lose.replace("CONTACT_NAME", name);
        }
        ((TextView) findViewById(R.id.delete_account_explanation))
                .setText(LocalizationManager.translate(getString(R.string.contacts_delete_confirm_undone)) + " " + lose);

        mProgress = findViewById(R.id.delete_account_progress);
        mDeleteButton = findViewById(R.id.delete_account_button);
        mDeleteButton.setText(LocalizationManager.translate(getString(R.string.delete)));
        mDeleteButton.setColor(ThemeManager.ACCENT_COLOR());
        mDeleteButton.setOnClickListener(v -> confirm());
    }

    private void confirm() {
        ConfirmationDialog.deleteAccountConfirmation(this, (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                confirmWithPassword();
            }
        }).show();
    }

    private void confirmWithPassword() {
        ConfirmationDialog.deleteAccountConfirmationWithPassword(this, (dialog, which) -> {
            if (which != DialogInterface.BUTTON_POSITIVE) return;
            EditText passwordField = ((AlertDialog) dialog).findViewById(R.id.delete_password);
            // A missing field or null text counts as an empty entry, which passes only when no
            // password is stored.
            String typed = passwordField == null || passwordField.getText() == null ? "" : passwordField.getText().toString();
            String password = UserManager.getPassword();
            // Accounts that signed in without a password of their own (single sign-on) have none
            // stored to compare with.
            if (!TextUtils.isEmpty(password) && !password.equals(typed)) {
                // On a mismatch only this toast appears and no request is made.
                Toast.makeText(this, LocalizationManager.translate(getString(R.string.account_password_invalid)), Toast.LENGTH_LONG).show();
                return;
            }
            deleteAccount();
        }).show();
    }

    private void deleteAccount() {
        // Progress shows and the button is disabled before the request goes out, so a second tap
        // cannot send it twice.
        showProgress(true);
        mDisposable.add(App.getApiManager().getApiService().deleteAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus status) {
                        // Success is read from a non-null request-success part of the reply. A
                        // reply without it counts as a failure and shows the server's error
                        // message when there is one.
                        if (status != null && status.getRequestSuccess() != null) {
                            // The account is gone: log out and start over.
                            Utils.relaunchApplication(DeleteAccountActivity.this);
                            // finish() removes this screen once the relaunch has been started.
                            finish();
                        } else {
                            showProgress(false);
                            String message = status != null && status.getError() != null ? status.getError().getMessage() : null;
                            showError(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures end here, with the generic error text and
                        // the button enabled again.
                        e.printStackTrace();
                        showProgress(false);
                        showError(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    private void showError(String message) {
        // Example: with message "X" the toast reads the translated error word, a colon and X. A
        // null or empty message leaves only the error word.
        String text = LocalizationManager.translate(getString(R.string.error));
        if (!TextUtils.isEmpty(message)) {
            text += ": " + message;
        }
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    private void showProgress(boolean show) {
        mProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        mDeleteButton.setEnabled(!show);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the pending request means its callbacks never touch the views of a destroyed
        // activity.
        mDisposable.clear();
    }
}
