package com.renlenor.mybuilder.features.app_launch

import android.content.Context

import com.crashlytics.android.Crashlytics
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.base.MvpView
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.app_launch.contracts.LoginFragmentContract
import com.renlenor.mybuilder.features.top_notifications.NotificationManager
import com.renlenor.mybuilder.utils.ErrorType

import java.io.IOException

import retrofit2.HttpException

/**
 * Turns a failed request into what the user sees. `Companion` serves the login screen and the
 * screens that show errors themselves; `Companion_2` the main screen, whose background requests
 * (time zone, config, version checks) fail quietly unless the connection is not trusted.
 */
class ErrorManager {

    companion object {

        /** Error handling of the main screen. */
        @JvmField
        val Companion_2 = MainScreenErrors()

        /**
         * Closes the progress dialog and tells why the login stopped: wrong credentials (HTTP 401 or
         * 403) and other refusals count as login errors on the form, a network failure only raises
         * a connection notice, and an untrusted certificate raises the security warning. When the
         * request was accepting the terms, the terms stay required so they are asked for again.
         */
        @JvmOverloads
        fun manageLoginScreenErrors(e: Throwable, view: LoginFragmentContract.View?, context: Context,
                                    errorType: ErrorType = ErrorType.DEFAULT, userManager: UserManager? = null) {
            e.printStackTrace()
            // Set before the null-view return, so the terms stay required even when the screen is
            // already gone.
            if (errorType == ErrorType.ACCEPT_CONDITIONS) {
                userManager?.setRequireAcceptConditions(true)
            }
            if (view == null) return

            // Passing null closes the progress dialog before any message is shown.
            view.showDialog(null)
            when {
                // Checked first, as SSL exceptions are IOExceptions and would otherwise fall into
                // the connection branch.
                ErrorType.newInstance(e) == ErrorType.SECURITY_SSL -> showSecurityWarning(view, context)
                isUnauthorized(e) -> view.showNotification(translate(context, R.string.login_error), true)
                e is IOException -> view.showNotification(translate(context, R.string.login_error_connection), false)
                else -> view.showNotification(translate(context, R.string.login_error_connection), true)
            }
        }

        /**
         * Passes the kind of error to a screen that shows errors itself (a BaseFragment); for any
         * other view only an untrusted certificate is reported.
         */
        fun manageError(e: Throwable, context: Context, view: MvpView?) {
            e.printStackTrace()
            val type = ErrorType.newInstance(e)
            // A BaseFragment picks its own message for each kind of error; any other view gets
            // only the certificate warning.
            if (view is BaseFragment) {
                view.showError(type)
            } else if (type == ErrorType.SECURITY_SSL) {
                notifySecurityWarning(context)
            }
        }

        private fun showSecurityWarning(view: Any, context: Context) {
            if (view is BaseFragment) {
                view.showError(ErrorType.SECURITY_SSL)
            } else {
                notifySecurityWarning(context)
            }
        }

        private fun notifySecurityWarning(context: Context) {
            val text = "${translate(context, R.string.app_name)} ${translate(context, R.string.security_certificate)}"
            // Id 1, as BaseFragment uses: a repeated warning replaces the one on screen.
            NotificationManager.notify(context, 1, translate(context, R.string.security_warning), text)
        }

        private fun isUnauthorized(e: Throwable): Boolean {
            // Only these two codes are treated as wrong credentials; other HTTP errors take the
            // last branch.
            return e is HttpException && (e.code() == 401 || e.code() == 403)
        }

        private fun translate(context: Context, stringRes: Int): String {
            return LocalizationManager.translate(context.getString(stringRes))
        }
    }

    /**
     * Errors of the main screen's requests.
     */
    class MainScreenErrors {

        /**
         * Logs the error; an unexpected one (neither network nor HTTP) also goes to Crashlytics. An
         * untrusted certificate raises the security warning. When the request was accepting the
         * terms, the terms stay required so the main screen asks again.
         */
        @JvmOverloads
        fun manageMainScreenError(e: Throwable, context: Context, view: MvpView?,
                                  userManager: UserManager? = null, errorType: ErrorType = ErrorType.DEFAULT) {
            e.printStackTrace()
            if (errorType == ErrorType.ACCEPT_CONDITIONS) {
                userManager?.setRequireAcceptConditions(true)
            }
            when {
                // A certificate failure raises the warning and is not sent to Crashlytics.
                ErrorType.newInstance(e) == ErrorType.SECURITY_SSL -> notifySecurityWarning(context)
                // Network and HTTP failures are expected on the main screen and are only printed;
                // anything else goes to Crashlytics.
                e !is IOException && e !is HttpException -> Crashlytics.logException(e)
            }
        }
    }
}
