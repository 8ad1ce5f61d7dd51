/*
 * Collects the current password and a new one typed twice, and passes them to the listener given
 * to newInstance. onCreateDialog inflates the three fields and an error line into an AlertDialog,
 * and attaches one TextWatcher to all three fields. Every edit hides the error and calls
 * updateSaveButton, which enables Save only while no field is empty. The Save click handler is
 * attached in the show listener, so onSave decides whether the dialog closes: a mismatch shows the
 * error and keeps the dialog open, and a match calls the listener and dismisses.
 */
package com.renlenor.mybuilder.features.settings.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;

/**
 * Asks for the current password and a new one, typed twice. "Save" is enabled once all three
 * fields are filled; the two new passwords must match before the listener gets them.
 */
public class UpdatePasswordDialog extends DialogFragment {

    /**
     * Receives the current and the new password when the user saves.
     */
    public interface OnUpdatePasswordListener {
        void onUpdatePassword(String oldPassword, String newPassword);
    }

    /**
     * A plain field that is not put in the arguments Bundle, so it is null when the system
     * recreates the fragment.
     */
    private OnUpdatePasswordListener mListener;
    /**
     * These views are read only after onCreateDialog has assigned them, by the watcher, the show
     * listener and onSave.
     */
    private EditText mCurrent;
    private EditText mNew;
    private EditText mConfirm;
    private TextView mError;

    /**
     * A fragment created any other way has no listener.
     */
    public static UpdatePasswordDialog newInstance(OnUpdatePasswordListener listener) {
        UpdatePasswordDialog dialog = new UpdatePasswordDialog();
        dialog.mListener = listener;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The listener cannot be restored after the process or the activity was recreated; the
        // dialog then closes instead of saving into nothing.
        if (mListener == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }

        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_update_password, null);
        mCurrent = view.findViewById(R.id.update_password_current);
        mNew = view.findViewById(R.id.update_password_new);
        mConfirm = view.findViewById(R.id.update_password_confirm);
        mError = view.findViewById(R.id.update_password_error);

        mCurrent.setHint(LocalizationManager.translate(getString(R.string.update_password_current)));
        mNew.setHint(LocalizationManager.translate(getString(R.string.update_password_new)));
        mConfirm.setHint(LocalizationManager.translate(getString(R.string.update_password_confirm)));

        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(LocalizationManager.translate(getString(R.string.password_change)))
                .setView(view)
                .setNegativeButton(LocalizationManager.translate(getString(R.string.cancel)), null)
                // The click handler is replaced in onShow so a mismatch keeps the dialog open.
                .setPositiveButton(LocalizationManager.translate(getString(R.string.save)), null)
                .create();

        // AlertDialog.getButton returns null until the dialog is shown, so the buttons can only be
        // styled and wired here.
        dialog.setOnShowListener(d -> {
            // Color.parseColor throws IllegalArgumentException unless the string is a colour it
            // understands, such as "#RRGGBB".
            int accent = Color.parseColor(ThemeManager.ACCENT_COLOR());
            Button save = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(accent);
            save.setTextColor(accent);
            save.setOnClickListener(v -> onSave());
            // All three fields are empty on first show, so Save starts out disabled.
            updateSaveButton();
        });

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An edit after a failed save clears the stale mismatch message.
                mError.setVisibility(View.GONE);
                updateSaveButton();
            }
        };
        mCurrent.addTextChangedListener(watcher);
        mNew.addTextChangedListener(watcher);
        mConfirm.addTextChangedListener(watcher);
        return dialog;
    }

    private void updateSaveButton() {
        AlertDialog dialog = (AlertDialog) getDialog();
        // The watcher can fire before the dialog exists or before its buttons are created; in both
        // cases this returns without doing anything.
        if (dialog == null) return;
        Button save = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (save != null) {
            // Only emptiness is checked: current "old", new " " and confirm " " enables Save,
            // since a space is not empty.
            save.setEnabled(!TextUtils.isEmpty(text(mCurrent)) && !TextUtils.isEmpty(text(mNew)) && !TextUtils.isEmpty(text(mConfirm)));
        }
    }

    private void onSave() {
        String newPassword = text(mNew);
        // The comparison is exact and case-sensitive: "Secret" and "secret " count as a mismatch,
        // and the dialog stays open with the error shown.
        if (!newPassword.equals(text(mConfirm))) {
            mError.setText(LocalizationManager.translate(getString(R.string.account_settings_passwords_mismatch)));
            mError.setVisibility(View.VISIBLE);
            return;
        }
        // With no listener the dialog still closes, and the entered passwords are dropped.
        if (mListener != null) {
            mListener.onUpdatePassword(text(mCurrent), newPassword);
        }
        dismiss();
    }

    private static String text(EditText editText) {
        // A null view or a null Editable becomes "", so callers can use equals and isEmpty without
        // null checks.
        return editText == null || editText.getText() == null ? "" : editText.getText().toString();
    }
}
