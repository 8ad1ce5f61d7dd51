/*
 * Runs the first screen, offering either a move to login or a guest start. The guest path wipes
 * local data and configuration, asks UserManager for a random user, and on success marks the user
 * anonymous and starts two loads in parallel, one for display languages and one for markets. Each
 * finished load calls complete(), which counts them in mTaskCount and opens MainActivity once both
 * have reported. All subscriptions are held in one CompositeDisposable that onDestroy disposes,
 * and a new progress dialog is created at the start of each guest attempt.
 */
package com.renlenor.mybuilder.features.app_launch;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.features.main.MainActivity;
import com.renlenor.mybuilder.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class InitialScreenActivity extends BaseActivity {
    @BindView(R.id.guest_button)
    View mGuest;

    private FooterPolicy mFooterPolicy;
    private CompositeDisposable mDisposable;
    /**
     * Built once in onCreate from the app's data and API managers, and used only by
     * loadMarketData.
     */
    private MarketLoader mMarketLoader;
    private ProgressDialog mProgressDialog;
    /**
     * This counts finished loading tasks for the guest flow. It is reset each time the guest flow
     * starts.
     */
    private int mTaskCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initial_screen);
        ButterKnife.bind(this);
        initFooter();
        mDisposable = new CompositeDisposable();
        mMarketLoader = new MarketLoader(App.getDataManager(), App.getApiManager());
    }

    private void initFooter() {
        mFooterPolicy = new FooterPolicy();
        mFooterPolicy.initFooter(null, this, findViewById(android.R.id.content));
    }

    /**
     * Accepts view (The login button) which will lead us to
     * the LoginActivity.
     *
     * @param v View of the button which will call this method.(Never used here)
     */
    @OnClick(R.id.login_button)
    public void onLoginButtonClick(View v) {
        startActivity(new Intent(this, LoginActivity.class));
        // finish() removes this screen from the back stack, so backing out of login does not
        // return here.
        finish();
    }

    /**
     * Accepts view (The guest button) which will lead us to
     * the MainActivity.
     *
     * @param v View of the button which will call this method.(Never used here)
     */
    @OnClick(R.id.guest_button)
    public void onGuestButtonClick(View v) {
        // The button stays disabled until the user stream ends or fails, or the market load fails,
        // so a second tap cannot start another attempt while one is running.
        mGuest.setEnabled(false);
        // The count is reset before any load starts, so a retry after a failed market load counts
        // from zero and a completion left from the earlier attempt cannot count toward this one.
        mTaskCount = 0;
        // The dialog is only created here; it is shown once user creation succeeds.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage(LocalizationManager.translate(getString(R.string.get_started)));
        // Runs before createRandomUser, so the user is created against the reset configuration and
        // a restarted API manager.
        clearData();
        mDisposable.add(createRandomUser());
    }

    private void clearData() {
        Utils.clearApplicationData(this);
        AppConfigManager.RESET_DATA(true);
        AppConfigManager.getInstance().setApiUrl(null);
        App.restartApiManager(this);
    }

    private DisposableObserver<RequestStatus> createRandomUser() {
        return UserManager.createRandomUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus status) {
                        // A non-null getRequestSuccess counts as success; anything else clears the
                        // stored email and shows a generic error.
                        if (status.getRequestSuccess() != null) {
                            UserManager.setUserAnonymous(true);
                            mProgressDialog.setMessage(LocalizationManager.translate(getString(R.string.getting_market_data)));
                            // A window cannot be shown for an activity that is finishing, so the
                            // dialog is shown only while it is not.
                            if (!isFinishing()) {
                                mProgressDialog.show();
                            }
                            // The API manager is restarted again after the user is created, before
                            // the language and market loads run.
                            App.restartApiManager(getBaseContext());
                            loadMarketData();
                        } else {
                            UserManager.setEmail(null);
                            Toast.makeText(InitialScreenActivity.this, LocalizationManager.translate(getString(R.string.error)), Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Toast.makeText(InitialScreenActivity.this, LocalizationManager.translate(getString(R.string.error)), Toast.LENGTH_SHORT)
                                .show();
                        mGuest.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        // The guest button is re-enabled when the user stream completes,
                        // regardless of the loads started in onNext.
                        mGuest.setEnabled(true);
                    }
                });
    }

    /**
     * Two loads run in parallel. The language load calls complete() when it ends, even on error.
     * If the market load fails, the dialog is closed and an error is shown.
     */
    private void loadMarketData() {
        mDisposable.add(LocalizationManager.getDisplayLanguages(this, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A language failure still counts toward the two completions, so it does
                        // not stop the move to MainActivity.
                        complete();
                    }

                    @Override
                    public void onComplete() {
                        complete();
                    }
                }));
        mDisposable.add(mMarketLoader.loadMarkets()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A market failure never calls complete(), so mTaskCount stays below 2 and
                        // MainActivity is not opened; the re-enabled guest button lets the user
                        // retry.
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }
                        Toast.makeText(InitialScreenActivity.this, LocalizationManager.translate(getString(R.string.error)), Toast.LENGTH_SHORT)
                                .show();
                        mGuest.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        complete();
                    }
                }));
    }

    private void complete() {
        mTaskCount++;
        // Worked case: if the language load ends first, the count becomes 1 and nothing happens;
        // when the market load ends, the count becomes 2, the dialog closes and MainActivity
        // opens. The order in which the two loads finish does not matter.
        if (mTaskCount >= 2) {
            if (!isFinishing() && mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            startActivity(new Intent(InitialScreenActivity.this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFooterPolicy.destroy();
        // Disposing here stops any pending user, language or market callback from running against
        // the destroyed activity.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
