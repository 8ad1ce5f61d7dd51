/*
 * Reads the stored site id, asks the API for that site's app config on the io scheduler, and
 * stores the config under the "AppConfig" key. mDisposable links the two callbacks: onStartJob
 * sets it, and onStopJob disposes it so that a stopped job drops the pending response.
 */
package com.renlenor.mybuilder.data.services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.text.TextUtils;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager;
import com.renlenor.mybuilder.data.managers.UserManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Job 99123, every three days: fetches the app config again and stores it, so the stored
 * minimum_version that the main screen checks on resume is current.
 */
public class VersionCheckService extends JobService {

    private Disposable mDisposable;

    @Override
    public boolean onStartJob(final JobParameters params) {
        String siteId = UserManager.getSiteId();
        if (TextUtils.isEmpty(siteId)) {
            // Without a site id there is nothing to fetch, and false tells the scheduler the job
            // is already over.
            return false;
        }
        mDisposable = App.getApiManager().getApiService()
                .getAppConfig(siteId, AppConfigManager.MARKET_ID())
                .subscribeOn(Schedulers.io())
                .subscribe(appConfig -> {
                    if (appConfig != null && appConfig.getConfig() != null) {
                        SharedPreferencesManager.getInstance().change("AppConfig", appConfig.getConfig());
                    }
                    // A response without a config still ends the job without a retry; only the
                    // error branch passes true to ask for a reschedule.
                    jobFinished(params, false);
                }, throwable -> jobFinished(params, true));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // True asks the scheduler to run the job again later.
        return true;
    }
}
