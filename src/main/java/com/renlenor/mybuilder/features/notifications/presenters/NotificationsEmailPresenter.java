/*
 * Drives the e-mail notification settings screen: it loads the user's subscriptions to show the
 * e-mail recipients and the on/off switch, and on save it checks the entered addresses and
 * rewrites the whole subscription set on the server. Loading and saving run on the io scheduler
 * and report back on the main thread. Each result is guarded by isViewAttached, because a reply
 * may arrive after the view has left. The static saveRecipients chain reads the current
 * subscriptions and the trigger list and turns them into numbered form fields. Every pending
 * request sits in one CompositeDisposable, which detachView clears.
 */
package com.renlenor.mybuilder.features.notifications.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.remote.notifications.NotificationTrigger;
import com.renlenor.mybuilder.data.remote.notifications.NotificationTriggers;
import com.renlenor.mybuilder.data.remote.notifications.NotificationsWrapper;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.features.notifications.contracts.NotificationsEmailContract;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;

import org.apache.commons.validator.routines.EmailValidator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the e-mail notification settings. The user's subscriptions (notifications/index.json)
 * pair an event (a notification trigger) with a recipient and a type; saving writes the whole set
 * back (notifications/edit.json): each event to each e-mail address when e-mail notifications are
 * on, plus the SMS subscriptions as they were. With nothing left, notifications are stopped.
 */
public class NotificationsEmailPresenter extends BaseMvpPresenter<NotificationsEmailContract.View> implements NotificationsEmailContract.Presenter {

    private final Context mContext;
    private final ApiService mApiService;
    /**
     * Holds the load and save requests so detachView can drop them together; replies that come
     * after that are not delivered.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private final EmailValidator mEmailValidator = EmailValidator.getInstance();

    public NotificationsEmailPresenter(Context context) {
        mContext = context;
        mApiService = App.getApiManager().getApiService();
    }

    @Override
    public boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && mEmailValidator.isValid(email.trim());
    }

    @Override
    public boolean areValidEmails(List<String> emails) {
        // An empty list counts as invalid, so turning notifications on needs at least one address;
        // a single bad entry fails the whole list.
        if (emails == null || emails.isEmpty()) return false;
        for (String email : emails) {
            if (!isValidEmail(email)) return false;
        }
        return true;
    }

    @Override
    public void getNotifications() {
        mDisposable.add(mApiService.getNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<NotificationsWrapper>() {
                    @Override
                    public void onNext(NotificationsWrapper wrapper) {
                        if (!isViewAttached()) return;
                        // Only e-mail recipients are shown; SMS subscriptions in the same reply
                        // are left out.
                        List<String> emails = wrapper.getRecipients(NotificationsWrapper.TYPE_EMAIL);
                        getMvpView().showEmails(emails);
                        // The switch is on only when the server has at least one e-mail recipient
                        // and the locally stored flag is set; if either is missing it shows off.
                        boolean enabled = !emails.isEmpty() && AppConfigManager.EMAIL_NOTIFICATIONS();
                        getMvpView().showNotifications(enabled);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showError(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    public void updateNotifications(List<String> emails, boolean enabled) {
        final List<String> recipients = new ArrayList<>();
        if (emails != null) {
            for (String email : emails) {
                if (!TextUtils.isEmpty(email)) recipients.add(email.trim());
            }
        }
        // Validation applies only when turning notifications on; if every field was blank, the
        // list is empty and fails here too.
        if (enabled && !areValidEmails(recipients)) {
            if (isViewAttached()) getMvpView().showEnterCorrectEmail();
            return;
        }
        // Turning notifications off sends an empty list, which removes every e-mail subscription
        // while the other types are written back unchanged.
        mDisposable.add(saveRecipients(mApiService, NotificationsWrapper.TYPE_EMAIL, enabled ? recipients : new ArrayList<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus status) {
                        // A reply without requestSuccess is a failure; the server's message is
                        // shown when there is one, otherwise the generic one.
                        if (status == null || status.getRequestSuccess() == null) {
                            showError(status != null && status.getError() != null ? status.getError().getMessage() : null);
                            return;
                        }
                        // The local flag changes only after the server accepted the save.
                        AppConfigManager.EMAIL_NOTIFICATIONS(enabled);
                        NotificationManager.notify(mContext,
                                LocalizationManager.translate(mContext.getString(R.string.notification_system)),
                                LocalizationManager.translate(mContext.getString(R.string.notifications_saved)));
                        // The system notice is posted even when the view is gone; only leaving the
                        // screen needs the view.
                        if (isViewAttached()) getMvpView().onBackActivity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showError(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * A null or empty message is replaced by the translated generic error.
     */
    private void showError(String message) {
        if (!isViewAttached()) return;
        getMvpView().showError(TextUtils.isEmpty(message)
                ? LocalizationManager.translate(mContext.getString(R.string.notification_error))
                : message);
    }

    /**
     * Replaces the recipients of one type (NotificationsWrapper.TYPE_EMAIL or TYPE_SMS) and keeps
     * the subscriptions of the other type: each event goes to each recipient. Stops all
     * notifications when none remain.
     */
    public static Observable<RequestStatus> saveRecipients(ApiService apiService, String type, List<String> recipients) {
        // Reads the current subscriptions from the server rather than from the screen, so the kept
        // entries of the other type match what the server holds. Only the first emission of the
        // trigger list is used.
        return apiService.getNotifications()
                .switchMap(current -> App.getDataManager().getNotificationTriggers(apiService)
                        .take(1)
                        .switchMap(triggers -> {
                            Map<String, String> parameters = buildParameters(current, triggers, type, recipients);
                            // No fields means nothing would stay subscribed, so notifications are
                            // stopped instead of edited with an empty body.
                            return parameters.isEmpty() ? apiService.stopNotifications() : apiService.editNotifications(parameters);
                        }));
    }

    private static Map<String, String> buildParameters(NotificationsWrapper current, NotificationTriggers triggers,
                                                       String type, List<String> recipients) {
        Map<String, String> parameters = new LinkedHashMap<>();
        // One counter runs across both loops, so indices are contiguous from 0. For example, one
        // SMS subscription, three triggers and two addresses give index 0 to the SMS entry and 1
        // to 6 to the e-mail pairs, which is 21 fields.
        int index = 0;
        // The subscriptions of the other type stay as they are.
        for (NotificationsWrapper.Notification notification : current.getNotifications()) {
            // Entries of the type being replaced are skipped, compared without regard to case,
            // because they are rebuilt below.
            if (notification == null || type.equalsIgnoreCase(notification.getType())) continue;
            index = put(parameters, index, notification.getTriggerId(), notification.getType(), notification.getRecipient());
        }
        for (NotificationTrigger trigger : triggers.getNotificationTriggers()) {
            if (trigger == null || trigger.getId() == null) continue;
            for (String recipient : recipients) {
                index = put(parameters, index, trigger.getId(), type, recipient);
            }
        }
        return parameters;
    }

    private static int put(Map<String, String> parameters, int index, String triggerId, String type, String recipient) {
        // An entry with an empty trigger id or recipient is skipped without using up an index, so
        // the numbering has no gaps.
        if (TextUtils.isEmpty(triggerId) || TextUtils.isEmpty(recipient)) return index;
        String prefix = "notifications[" + index + "]";
        parameters.put(prefix + "[notification_trigger_id]", triggerId);
        parameters.put(prefix + "[type]", type);
        parameters.put(prefix + "[recipient]", recipient);
        return index + 1;
    }

    @Override
    public void detachView() {
        super.detachView();
        // clear rather than dispose, so the same composite still accepts requests if a view
        // attaches again.
        mDisposable.clear();
    }
}
