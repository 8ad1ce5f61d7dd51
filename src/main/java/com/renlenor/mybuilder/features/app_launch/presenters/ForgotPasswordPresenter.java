/*
 * Builds a form map from whichever fields are filled in and sends it through the overridable
 * request() on an io thread. The single RequestStatus is handled on the main thread, checking the
 * view first each time because it may have detached while the request ran. A subclass replaces
 * only request(), so map building, result handling and the confirmation dialog are shared.
 * Subscriptions live in one CompositeDisposable that detachView clears, dropping a request still
 * in flight.
 */
package com.renlenor.mybuilder.features.app_launch.presenters;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.app_launch.contracts.ForgotPasswordContract;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.ui.ConfirmationDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import static com.renlenor.mybuilder.data.managers.LocalizationManager.translate;

/**
 * Asks the server to e-mail an access code for a new password (users/request_access_code.json) to
 * the account with the given e-mail and/or associate number. On success a confirmation is shown and
 * closing it goes back to the login screen; a refusal or a failed request is shown by the view.
 */
public class ForgotPasswordPresenter extends BaseMvpPresenter<ForgotPasswordContract.View> implements ForgotPasswordContract.Presenter {

    /**
     * Used for strings and, when it is a FragmentActivity, for popping the back stack after
     * success.
     */
    protected final Context mContext;
    /**
     * clear() rather than dispose() keeps the container usable, so a later request after
     * re-attaching can still be added.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    public ForgotPasswordPresenter(Context context) {
        mContext = context;
    }

    @Override
    public void sendReminderRequest(String email, String associateNumber) {
        // Null or empty values are left out, and nothing here requires either one, so an empty map
        // can be sent. Trimming comes after the emptiness check: " 123 " is sent as "123", and an
        // all-space value is sent as "".
        Map<String, String> fields = new HashMap<>();
        if (!TextUtils.isEmpty(email)) fields.put("email", email.trim());
        if (!TextUtils.isEmpty(associateNumber)) fields.put("distributor_id", associateNumber.trim());

        mDisposable.add(request(App.getApiManager().getApiService(), fields)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus status) {
                        // The presenter only hides the loading dialog; showing it is left to the
                        // caller before this request starts.
                        if (!isViewAttached()) return;
                        getMvpView().hideLoadingDialog();
                        if (status == null || status.getError() != null) {
                            // A null status, or an error whose full message is null or empty,
                            // falls back to the generic translated error text.
                            String message = status == null ? "" : status.getError().getFullMessage();
                            getMvpView().showErrorDialog(TextUtils.isEmpty(message)
                                    ? translate(mContext.getString(R.string.error)) : message);
                        } else {
                            showRequestSent();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logged before the attach check so a failure is still recorded after the
                        // view is gone.
                        e.printStackTrace();
                        if (!isViewAttached()) return;
                        getMvpView().hideLoadingDialog();
                        getMvpView().showErrorDialog(translate(mContext.getString(R.string.error_connection)));
                    }

                    // The one status is fully handled in onNext, so completion needs no action.
                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * The request this screen sends.
     */
    protected Observable<RequestStatus> request(ApiService apiService, Map<String, String> fields) {
        return apiService.passwordReset(fields);
    }

    private void showRequestSent() {
        // Shown on the presenter's context, not through the view, so the dismiss listener can pop
        // the fragment back stack itself.
        AlertDialog dialog = ConfirmationDialog.confirmSuccess(mContext, null);
        // The form has done its job: back to the screen it was opened from.
        dialog.setOnDismissListener(d -> {
            // With any other context, or a finishing activity, the dialog simply closes and the
            // form stays where it is.
            if (mContext instanceof FragmentActivity && !((FragmentActivity) mContext).isFinishing()) {
                ((FragmentActivity) mContext).getSupportFragmentManager().popBackStack();
            }
        });
        dialog.show();
    }

    @Override
    public void detachView() {
        super.detachView();
        mDisposable.clear();
    }
}
