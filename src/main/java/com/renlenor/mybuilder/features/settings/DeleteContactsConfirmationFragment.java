/*
 * Chains two dialogs into one request. The backup dialog decides whether an address is sent, and
 * the confirmation dialog's positive button calls deleteAll. deleteAll runs the API call, checks
 * the reply and clears the local store in one chain off the main thread. A successful run sets a
 * flag in AppConfigManager before a soft relaunch. A failure from the network or from the reply
 * check reaches onError and shows as a top notification. Because onDestroyView nulls the views,
 * showProgress checks them first.
 */
package com.renlenor.mybuilder.features.settings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.database.ContactsDbHelper;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;
import com.renlenor.mybuilder.ui.ConfirmationDialog;
import com.renlenor.mybuilder.ui.DialogFactory;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;
import com.renlenor.mybuilder.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Settings > delete all contacts, confirmation step. The user chooses between deleting and
 * deleting after a backup (the list is e-mailed to the account's address), then confirms by typing
 * the delete word. The contacts are deleted on the server (contacts/delete_all.json) and in the
 * app's store; the main screen is then started again and reports the success.
 */
public class DeleteContactsConfirmationFragment extends BaseFragment {

    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private View mProgress;
    private TapMaterialButton mDeleteButton;

    public static DeleteContactsConfirmationFragment newInstance() {
        return new DeleteContactsConfirmationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delete_contacts, container, false);
        setHasOptionsMenu(true);
        updateMenu(view, LocalizationManager.translate(getString(R.string.confirmation)), R.drawable.ic_arrow_back_black_24dp);

        ((TextView) view.findViewById(R.id.delete_contacts_title))
                .setText(LocalizationManager.translate(getString(R.string.contacts_delete_all)));
        ((TextView) view.findViewById(R.id.delete_contacts_explanation))
                .setText(LocalizationManager.translate(getString(R.string.delete_contacts_backup_explanation)));

        mProgress = view.findViewById(R.id.delete_contacts_progress);
        mDeleteButton = view.findViewById(R.id.delete_contacts_button);
        mDeleteButton.setText(LocalizationManager.translate(getString(R.string.contacts_delete)));
        mDeleteButton.setColor(ThemeManager.ACCENT_COLOR());
        mDeleteButton.setOnClickListener(v -> chooseBackup());
        return view;
    }

    private void chooseBackup() {
        DialogFactory.showDeleteContactsBackupDialog(requireContext(), (dialog, which) -> {
            dialog.dismiss();
            // Positive deletes without a backup and neutral deletes after a backup. Any other
            // button, such as negative, only closes the dialog.
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    confirm(false);
                    break;
                case DialogInterface.BUTTON_NEUTRAL:
                    confirm(true);
                    break;
                default:
                    break;
            }
        }).show();
    }

    private void confirm(boolean backup) {
        ConfirmationDialog.deleteContactsConfirmationWithPassword(requireContext(), (dialog, which) -> {
            // The positive button is only enabled once the delete word has been typed.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                deleteAll(backup);
            }
        }).show();
    }

    private void deleteAll(boolean backup) {
        // Stays null without a backup, and also with a backup when no address is known.
        String sendList = null;
        if (backup) {
            String email = UserManager.getEmail();
            // An empty address, or one on the checked domain, is replaced by the display address.
            // Example: an empty getEmail with a non-empty getDisplayEmail sends the display
            // address, and both empty send null.
            if (TextUtils.isEmpty(email) || email.contains("@mailinator.com")) {
                email = UserManager.getDisplayEmail();
            }
            sendList = TextUtils.isEmpty(email) ? null : email;
        }
        showProgress(true);
        // map sits above subscribeOn, so the reply check and clearDatabase also run on the io
        // scheduler, not on the main thread.
        mDisposable.add(App.getApiManager().getApiService().deleteAllContacts(sendList)
                .map(status -> {
                    // A reply without request-success becomes an error here, so it reaches onError
                    // the same way a network failure does. A null server message becomes an empty
                    // one, which onError replaces with the generic text.
                    if (status.getRequestSuccess() == null) {
                        String message = status.getError() != null ? status.getError().getMessage() : null;
                        throw new IllegalStateException(message == null ? "" : message);
                    }
                    // The server has no contacts any more; the local store follows.
                    ContactsDbHelper.clearDatabase();
                    return status;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus status) {
                        // Stored before the relaunch so that it is in place when the main screen
                        // is built again.
                        AppConfigManager.getInstance().setDeletedContactsSuccess(true);
                        FragmentActivity activity = getActivity();
                        // On success the progress is never hidden, because the screen is replaced.
                        // A detached fragment skips the relaunch.
                        if (activity != null) {
                            // The main screen is built again; it reports the deletion once.
                            Utils.softRelaunch(activity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // showProgress skips any view that onDestroyView has already nulled.
                        showProgress(false);
                        // getString needs an attached fragment, so without a context no
                        // notification is shown.
                        if (getContext() == null) return;
                        String message = e.getMessage();
                        NotificationManager.notify(getContext(),
                                LocalizationManager.translate(getString(R.string.notification_system)),
                                TextUtils.isEmpty(message) ? LocalizationManager.translate(getString(R.string.notification_error)) : message);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    private void showProgress(boolean show) {
        if (mProgress != null) mProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        if (mDeleteButton != null) mDeleteButton.setEnabled(!show);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing the request here stops either callback from running after the view is gone,
        // and clear() keeps the composite usable for a new view.
        mDisposable.clear();
        mProgress = null;
        mDeleteButton = null;
    }
}
