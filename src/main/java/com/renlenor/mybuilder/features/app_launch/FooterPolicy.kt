/*
 * Sets up the footer of a screen: the branded text and logo, links that open PolicyActivity for
 * terms, privacy or data processing, an optional learn-more dialog, and the version label.
 * initFooter must run first, since it finds the views and stores the activity, fragment and logo
 * that the other methods use. initSecretLogin and initDefaultLogin each count rapid taps on the
 * logo or the branded text and, after seven, call into the fragment, which must then be a
 * LoginFragment. destroy disposes the tap subscription and drops the held references.
 */
package com.renlenor.mybuilder.features.app_launch

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.jakewharton.rxbinding2.view.RxView
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.terms_conditions.PolicyActivity
import com.renlenor.mybuilder.features.terms_conditions.PolicyFragment
import com.renlenor.mybuilder.utils.QAFlavorUtils
import com.renlenor.mybuilder.utils.Utils
import com.squareup.picasso.Picasso

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver

import java.util.concurrent.TimeUnit

class FooterPolicy {

    private var activity: Activity? = null
    private var fragment: Fragment? = null
    private var view: View? = null
    /**
     * Counts the taps in the current burst; both tap handlers share it and reset it to zero after
     * each burst.
     */
    private var numberSecretTaps = 0
    private var brandedText: TextView? = null

    private var brandedFooter: View? = null
    private var terms: View? = null
    private var learnMore: View? = null
    private var policy: View? = null
    private var data: View? = null
    private var appVersion: TextView? = null

    /**
     * Holds whichever tap subscription was started last; destroy disposes it.
     */
    private var disposable: Disposable? = null
    private var logo: ImageView? = null

    /**
     * Finds every footer view inside view, so a layout lacking one leaves that field null and the
     * safe calls skip its step.
     */
    @JvmOverloads
    fun initFooter(fragment: Fragment? = null, context: Activity, view: View, brandLogo: ImageView? = null, showLearnMore: Boolean = false, showAppVersion: Boolean = true) {
        this.activity = context
        this.fragment = fragment

        brandedFooter = view.findViewById(R.id.powered_by_footer)
        brandedText = view.findViewById(R.id.branded_text)
        terms = view.findViewById(R.id.footer_terms)
        policy = view.findViewById(R.id.footer_policy)
        data = view.findViewById(R.id.footer_data)
        learnMore = view.findViewById(R.id.learn_more)
        appVersion = view.findViewById(R.id.app_version)


        learnMore?.visibility = if(showLearnMore) View.VISIBLE else View.GONE
        logo = brandLogo
        logo?.let {
            Picasso.get().load(R.drawable.logo).fit().centerInside().into(it)
        }

        learnMore?.setOnClickListener { LearnMoreClickListener(context).showDialog(null,  null) }

        brandedText?.let {
            val spannableCenteredImage = Utils.getSpannableCenteredImage(
                    ContextCompat.getDrawable(context, R.drawable.ic_verb_logo_gray)!!,
                    LocalizationManager.translate(context.getString(R.string.powered_by_brightools)),
                    Color.parseColor("#929292"),
                    1)
            it?.text = spannableCenteredImage
            it?.setTextColor(Color.parseColor("#929292"))
        }
        brandedFooter?.alpha = 1f

        terms?.setOnClickListener { startPolicy(PolicyFragment.POLICY_TYPE.TERMS) }
        policy?.setOnClickListener { startPolicy(PolicyFragment.POLICY_TYPE.PRIVACY) }
        data?.setOnClickListener { startPolicy(PolicyFragment.POLICY_TYPE.DATA_PROCESSING) }

        appVersion?.text = "${LocalizationManager.translate(context.getString(R.string.version))}: 2.8.28"
        appVersion?.visibility = if(showAppVersion) View.VISIBLE else View.GONE
    }

    /**
     * Does nothing unless QAFlavorUtils.allowEnableQaClients() is true, and needs initFooter to
     * have received a brandLogo, since logo!! throws on null.
     */
    fun initSecretLogin() {
        if(!QAFlavorUtils.allowEnableQaClients()) return
        // switchMap increments the counter on every click, while debounce lets one event through
        // only after 400 ms without a click, so onNext sees a whole burst at once.
        disposable = RxView.clicks(logo!!)
                .switchMap{numberSecretTaps++; Observable.just(it)}
                .debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Any>() {

                    override fun onNext(o: Any) {
                        // Example: a burst of 5 taps shows a toast with 7-5 = 2 remaining, and 1
                        // to 3 taps show nothing. Seven or more taps reveal the QA spinners and
                        // stop listening.
                        if(numberSecretTaps > 3 && numberSecretTaps < NUMBER_SECRET_TAPS) Toast.makeText(
                                fragment?.context, App.instance.getString(R.string.login_secret_you_are) + " ${(NUMBER_SECRET_TAPS-numberSecretTaps)} " + App.instance.getString(R.string.login_secret_login), Toast.LENGTH_SHORT
                        ).show()
                        else if (numberSecretTaps >= NUMBER_SECRET_TAPS) {
                            (fragment as LoginFragment).showQaClientSpinners()
                            disposable?.dispose()
                        }
                        // The counter resets after every burst, so the seven taps must come with
                        // gaps under 400 ms.
                        numberSecretTaps = 0
                    }

                    override fun onError(e: Throwable) {e.printStackTrace()}
                    override fun onComplete() {/*NO-OP*/}
                })
    }

    /**
     * Uses the same tap counting as initSecretLogin but on the branded text, ending in
     * hideOauthButton; requires initFooter to have found branded_text.
     */
    fun initDefaultLogin() {
        brandedText?.setOnClickListener(null)
        disposable = RxView.clicks(brandedText!!)
                .switchMap{numberSecretTaps++; Observable.just(it)}
                .debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Any>() {

                    override fun onNext(o: Any) {
                        if(numberSecretTaps > 3 && numberSecretTaps < NUMBER_SECRET_TAPS) Toast.makeText(
                                fragment?.context, App.instance.getString(R.string.login_secret_you_are) + " ${(NUMBER_SECRET_TAPS-numberSecretTaps)} " + App.instance.getString(R.string.login_secret_login_default), Toast.LENGTH_SHORT
                        ).show()
                        else if (numberSecretTaps >= NUMBER_SECRET_TAPS) {
                            (fragment as LoginFragment).hideOauthButton()
                            disposable?.dispose()
                        }
                        numberSecretTaps = 0
                    }

                    override fun onError(e: Throwable) {e.printStackTrace()}
                    override fun onComplete() {/*NO-OP*/}
                })
    }

    private fun startPolicy(terms: PolicyFragment.POLICY_TYPE) {
        val intent = Intent(activity, PolicyActivity::class.java)
        // The enum is passed as a Serializable extra under "policy_type".
        intent.putExtra("policy_type", terms)
        activity?.startActivity(intent)
        // The slide-in-from-right transition must follow startActivity to apply.
        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    fun visibilityChange(visible: Boolean) {
        // Inverted: passing true hides the footer and false shows it.
        brandedFooter?.visibility = if (visible) View.GONE else View.VISIBLE
    }

    fun destroy() {
        // Stops tap counting; after this, initFooter must run again before the other methods are
        // used.
        disposable?.dispose()

        activity = null
        fragment = null
        view = null
        brandedText = null
        logo = null

        brandedFooter = null
        terms = null
        policy = null
        data = null
    }

    companion object {
        private const val NUMBER_SECRET_TAPS = 7
    }
}
