package com.renlenor.mybuilder.features.oauth.viewmodels

import android.content.Context
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * The OAuth access token of the site's identity provider, as far as sample credits need it: on a
 * site that signs in with OAuth the credits (and the points they are bought with) live with the
 * provider, so the server reads them with the user's token (the custom field
 * "external_access_token").
 *
 * [checkCreditsUpToDate] hands a valid token to the server and refreshes the stored credit summary,
 * or asks for a login ([OauthState.LoginRequired]) when there is no valid token. After the login
 * the activity parses the response (OauthManager) and calls [updateToken]; the new token is then
 * published on [getToken] and [state].
 */
class OauthViewModel : ViewModel() {

    private val disposable = CompositeDisposable()
    private val mutableState = MutableLiveData<OauthState?>()
    private val token = MutableLiveData<String?>()

    val state: LiveData<OauthState?>
        get() = mutableState

    fun getToken(): LiveData<String?> = token

    /** Clears the published token once it was used. */
    fun resetToken() {
        token.value = null
    }

    /** The login came back: the token stored by OauthManager is published. */
    fun updateToken() {
        val accessToken = AppConfigManager.getInstance().accessToken
        if (!accessToken.isNullOrEmpty()) {
            token.value = accessToken
            mutableState.value = OauthState.TokenUpdated
        }
    }

    fun checkCreditsUpToDate() {
        if (!usesOauth(App.instance)) {
            mutableState.value = OauthState.CreditsUpToDate
            return
        }
        val accessToken = AppConfigManager.getInstance().accessToken
        if (!isAccessTokenValid(accessToken)) {
            mutableState.value = OauthState.LoginRequired
            return
        }
        val api = App.apiManager.apiService
        disposable.add(api.addCustomField(EXTERNAL_ACCESS_TOKEN, accessToken!!)
            .lastOrError()
            .toObservable()
            .flatMap { status: RequestStatus ->
                if (status.requestSuccess != null) api.getCreditsSummaryObservable()
                else Observable.error(Exception(status.error?.fullMessage))
            }
            .doOnNext { response: AllowanceSummaryResponse ->
                App.dataManager.clearAllowanceSummary()
                App.dataManager.addObject(response.allowanceSummary.realmObject)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<AllowanceSummaryResponse>() {
                override fun onNext(response: AllowanceSummaryResponse) {
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    mutableState.value = OauthState.Error(e.message)
                }

                override fun onComplete() {
                    mutableState.value = OauthState.CreditsUpToDate
                }
            }))
    }

    /** Clears the handled state. */
    fun resetState() {
        mutableState.value = null
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    sealed class OauthState {
        /** There is no valid token: the user has to sign in with the provider. */
        object LoginRequired : OauthState()

        /** A new token arrived from the login. */
        object TokenUpdated : OauthState()

        /** The server has the token and the stored credits are current. */
        object CreditsUpToDate : OauthState()

        class Error(val message: String?) : OauthState()
    }

    companion object {
        const val EXTERNAL_ACCESS_TOKEN = "external_access_token"

        /** Whether the site signs in with OAuth (and so keeps credits with the provider). */
        @JvmStatic
        fun usesOauth(context: Context): Boolean = context.resources.getBoolean(R.bool.oauth_login)

        /**
         * Whether there is a token that has not expired. A JWT is checked against its "exp" (in
         * seconds); a token that is not a JWT can't be checked and counts as valid.
         */
        @JvmStatic
        fun isAccessTokenValid(accessToken: String?): Boolean {
            if (accessToken.isNullOrEmpty()) return false
            val parts = accessToken.split(".")
            if (parts.size != 3) return true
            return try {
                val payload = String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING))
                val exp = JSONObject(payload).optLong("exp", 0L)
                exp == 0L || exp * 1000 > System.currentTimeMillis()
            } catch (e: IllegalArgumentException) {
                true
            } catch (e: org.json.JSONException) {
                true
            }
        }
    }
}
