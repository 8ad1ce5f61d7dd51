/*
 * Backs the feedback screen with two jobs. It loads the app configuration from the API on an IO
 * thread and stores it in shared preferences under "AppConfig". It also builds an email intent
 * whose subject and HTML body depend on which button was pressed, adds app, OS, device, locale and
 * username details, hands the intent to the view and logs the event. Clearing `disposable` in
 * `detachView` drops any config request still in flight.
 */
package com.renlenor.mybuilder.features.settings.presenters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.AppConfig
import com.renlenor.mybuilder.features.settings.contracts.FeedbackFragmentContract
import com.renlenor.mybuilder.utils.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class FeedbackFragmentPresenter(private val context: Context) : BaseMvpPresenter<FeedbackFragmentContract.View>(), FeedbackFragmentContract.Presenter {

    /**
     * Holds the config subscription. Once `detachView` disposes it, RxJava disposes anything added
     * later straight away, so calling `updateAppConfig` after detach does nothing.
     */
    private val disposable = CompositeDisposable()

    override fun updateAppConfig() {
        // Uses the `site_id` string resource when the user's site id is null or empty.
        var siteId = if (!(UserManager.getSiteId().isNullOrEmpty())) UserManager.getSiteId() else context.getString(R.string.site_id)
        disposable.add(
                App.apiManager.apiService.getAppConfig(siteId, AppConfigManager.MARKET_ID())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableObserver<AppConfig>() {
                            // Completion needs no handling because all the work happens in
                            // `onNext`.
                            override fun onComplete() {

                            }

                            override fun onNext(appConfig: AppConfig) {
                                // A response with no config is ignored, so whatever was stored
                                // before stays in preferences.
                                if (appConfig.config != null) {
                                    val config = appConfig.config
                                    SharedPreferencesManager.getInstance(context)?.change("AppConfig", config!!)
                                }
                            }

                            // Errors are only printed: the stored config is left as it was and the
                            // view is not told.
                            override fun onError(e: Throwable) {
                                e.printStackTrace()
                            }
                        }))
    }

    /**
     * `id` is the clicked view's id. Only the submit button id counts as a suggestion, and every
     * other id is sent as a problem report.
     */
    override fun sendFeedbackEmail(id: Int) {
        var suggestion: Boolean = id == com.kyani.kyanipro.R.id.feedback_submit

        val instance = AppConfigManager.getInstance()
        var to: String = instance.supportEmail
        // Suggestions always go to the `support_email` resource. Problem reports use the
        // configured `supportEmail` and fall back to the resource only when it is empty.
        if (to.isEmpty() || suggestion) {
            to = context.getString(R.string.support_email)
        }
        val intent = Intent(Intent.ACTION_SEND, Uri.fromParts("mailto", to, null))
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))

        var description = "<br>" +
                LocalizationManager.translate(context.getString(R.string.feedback_email_suggestion_description)) +
                "<br><br>"

        var description2 = "<br>" +
                LocalizationManager.translate(context.getString(R.string.feedback_email_report_description)) +
                "<br><br>"

        //Add html info, app version, etc.
        val settings = LocalizationManager.translate(context.getString(R.string.feedback_application)) + context.getString(R.string.app_name) + " " + instance.appId + "<br>" +
                LocalizationManager.translate(context.getString(R.string.feedback_android_version)) + " " + Build.VERSION.SDK_INT + " (" + Build.VERSION.RELEASE + ")<br>" +
                LocalizationManager.translate(context.getString(R.string.feedback_phone)) + Build.MANUFACTURER + " " + Build.MODEL + " " + Build.BRAND + "<br>" +
                "${LocalizationManager.translate(context.getString(R.string.feedback_locale))}${UserManager.getDisplayLanguage()}<br>" +
                "${LocalizationManager.translate(context.getString(R.string.feedback_username))}${UserManager.getUsername()}<br>" +
                LocalizationManager.translate(context.getString(R.string.feedback_screenshot)) +
                "</body></html>"

        // `setType` clears the `mailto` data set above, so the recipient reaches the mail app only
        // through `EXTRA_EMAIL`.
        intent.type = "text/html"
        intent.putExtra(Intent.EXTRA_SUBJECT,
                if (suggestion) LocalizationManager.translate(context.getString(R.string.feedback_suggestion)) else LocalizationManager.translate(context.getString(R.string.feedback_problem)))
        // The same suggestion flag picks the subject and the description, so the two always match.
        intent.putExtra(Intent.EXTRA_TEXT, Utils.fromHtml((if (suggestion) description else description2) + settings))
        mvpView.sendAndReport(intent)

        // The activity is logged as soon as the intent is handed over, whether or not the user
        // actually sends the mail.
        Utils.reportActivity(context, "email_sent", "email", "No short url, feedback")
    }

    override fun detachView() {
        super.detachView()
        disposable.dispose()
    }

}
