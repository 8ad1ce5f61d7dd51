/*
 * Shows the user's credit total, allowance summary and samples, and acts as the view that
 * CreditsPresenter drives. onViewCreated attaches the presenter, builds the recycler and asks for
 * credits and samples; the presenter answers through showProgress, showCredits, showSamples,
 * showPoints and requestLogin. The same two fetches run again on a swipe refresh, when the shared
 * OAuth view model publishes a token, and on return from the buy-credits flow. The presenter stays
 * attached from onViewCreated to onDestroyView, and every callback reaches the layout through
 * requireView(), so callbacks must arrive while the view exists.
 */
package com.renlenor.mybuilder.features.samples

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.downline_reporting.OauthManager
import com.renlenor.mybuilder.features.media_list.adapters.SamplesAdapter
import com.renlenor.mybuilder.features.oauth.viewmodels.OauthViewModel
import com.renlenor.mybuilder.features.samples.adapters.AllowanceSummaryAdapter
import com.renlenor.mybuilder.features.samples.contracts.CreditsContract
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm
import com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance
import com.renlenor.mybuilder.features.samples.data.Sample
import com.renlenor.mybuilder.features.samples.presenters.CreditsPresenter
import com.renlenor.mybuilder.features.samples.viewmodels.BuyCreditsViewModel
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.renlenor.mybuilder.ui.widgets.AccentedText
import com.renlenor.mybuilder.ui.widgets.TapButton
import com.renlenor.mybuilder.ui.widgets.TranslatedText

class CreditsFragment : BaseFragment(), CreditsContract.View,
        ItemClickListener.OnTwoClickListener<String, ProductAllowance>,
        SwipeRefreshLayout.OnRefreshListener {

    lateinit var adapter: SamplesAdapter

    lateinit var presenter: CreditsPresenter

    lateinit var oauthViewModel: OauthViewModel

    private lateinit var model: BuyCreditsViewModel

    lateinit var mAllowanceAdapter: AllowanceSummaryAdapter

    lateinit var oauthManager: OauthManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity rather than the fragment, so the same BuyCreditsViewModel
        // instance is shared with anything else in that activity.
        model = ViewModelProviders.of(activity!!).get(BuyCreditsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_credits, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateMenu(view, LocalizationManager.translate(getString(R.string.credits)))
        oauthViewModel = ViewModelProviders.of(activity!!).get(OauthViewModel::class.java)
        // The view must be attached before getCredits and getSamples run, since their results come
        // back through this fragment's callbacks.
        presenter = CreditsPresenter(context!!)
        presenter.attachView(this)
        // Must run before the fetches, because showCredits and showSamples use mAllowanceAdapter,
        // and touching a lateinit before it is set throws.
        initRecycler()
        presenter.getCredits()
        presenter.getSamples()

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
                .setOnRefreshListener(this)

        // Shows 0 until showCredits supplies the real total.
        requireView().findViewById<AccentedText>(R.id.credits_total).text = 0.toString()

        // Requires the host activity to be a CreditsActivity; any other host makes this cast
        // throw.
        oauthManager = OauthManager(activity as CreditsActivity, context!!)
        // The observer is bound to this fragment's lifecycle. A non-null token means a login has
        // finished: credits are fetched again with the new token, and then the view model's token
        // is reset.
        oauthViewModel.getToken().observe(this, Observer { token ->
            if (token != null) {
                presenter.updateTokenAndFetchCredits()
                oauthViewModel.resetToken()
            }
        })

        // The buy button is coloured, made visible and given a click handler only when
        // paymentsDisabled() returns true; otherwise it keeps the visibility set in the layout.
        if (presenter.paymentsDisabled()) {
            requireView().findViewById<TapButton>(R.id.buy_credits)
                    .setColor(ThemeManager.ACCENT_COLOR())
            requireView().findViewById<TapButton>(R.id.buy_credits).visibility = View.VISIBLE
            requireView().findViewById<TapButton>(R.id.buy_credits).setOnClickListener({
                model.processClick(this)
            })
        }
    }

    /**
     * Turns the indicator on at once, then repeats both fetches; showProgress(false) is what turns
     * it off.
     */
    override fun onRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
                .setRefreshing(true)
        presenter.getCredits()
        presenter.getSamples()
    }

    private fun initRecycler() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(true)
        mAllowanceAdapter = AllowanceSummaryAdapter(this)
        // A sample id passed in the activity's intent under EXTRA is preselected in the adapter;
        // without it the adapter keeps its default selection.
        val selectedSample = activity?.intent?.getStringExtra(EXTRA)
        if (selectedSample != null) {
            mAllowanceAdapter.setSelectedSample(selectedSample)
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view)
                .setAdapter(mAllowanceAdapter)
    }

    /**
     * The spinner is tinted only when shown. The overlay and the swipe indicator are switched
     * together, so hiding progress also ends a pull-to-refresh.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            val drawable = requireView().findViewById<ProgressBar>(R.id.progress_bar)
                    .indeterminateDrawable
            drawable.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)
        }
        requireView().findViewById<ConstraintLayout>(R.id.progress).visibility = if (show) View.VISIBLE else View.GONE
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
                .setRefreshing(show)
    }

    override fun showSamples(samples: List<Sample>) {
        mAllowanceAdapter.setData(samples)
    }

    /**
     * For example, a total of 0 hides the samples title and swaps the description for the
     * no_credits text; any other total shows the title and the normal description.
     */
    override fun showCredits(summary: AllowanceSummaryRealm) {
        requireView().findViewById<AccentedText>(R.id.credits_total).text = summary.total.toString()
        mAllowanceAdapter.setData(summary)

        if (summary.total == 0) {
            requireView().findViewById<TranslatedText>(R.id.samples_title).gone()
            requireView().findViewById<TranslatedText>(R.id.credits_description).text =
                    LocalizationManager.translate(getString(R.string.no_credits))
        } else {
            requireView().findViewById<TranslatedText>(R.id.samples_title).show()
            requireView().findViewById<TranslatedText>(R.id.credits_description).text =
                    LocalizationManager.translate(getString(R.string.credits_description))
        }
    }

    /**
     * Opens the details screen with the tapped allowance and the clicked item under EXTRA, the
     * same key this screen reads its own preselection from.
     */
    override fun onItemClicked(item: String?, pa: ProductAllowance): Boolean {
        val intent = Intent(context, CreditsDetailsActivity::class.java)
        intent.putExtra("product_allowance", pa)
        intent.putExtra(EXTRA, item)
        startActivity(intent)
        return true
    }

    /**
     * Errors are dropped here; the progress overlay is still cleared only through showProgress.
     */
    override fun showError(message: String?) {
        // do nothing
    }

    /**
     * The OAuth explanation dialog appears only the first time. The flag is cleared before the
     * dialog shows, so a dismissal without the positive button still stops it from showing again.
     * Every later call goes straight to login.
     */
    override fun requestLogin() {
        if (AppConfigManager.isFirstTimeOAuthDialog()) {
            AppConfigManager.setFirstTimeOAuthDialog(false)
            ConfirmationDialog
                    .showOAuthDialog(context, DialogInterface.OnClickListener { _, i ->
                        if (i == DialogInterface.BUTTON_POSITIVE) {
                            oauthManager.requestOauthLogin(CreditsActivity::class.java)
                        }
                    })
                    .show()
        } else {
            oauthManager.requestOauthLogin(CreditsActivity::class.java)
        }
    }

    /**
     * For example, pointsAvailable 120 and pointsConversion 50 put "120" in place of
     * POINTS_QUANTITY and "50" in place of POINTS_COUNT, with CREDITS_COUNT always "1". The two
     * strings are then joined through the points_concatenation format.
     */
    override fun showPoints(pointsAvailable: Int, pointsConversion: Int) {
        var pointsAvailableStr = LocalizationManager.translate(getString(R.string.points_available))
        pointsAvailableStr = pointsAvailableStr.replace("POINTS_QUANTITY", pointsAvailable.toString())

        var conversionStr = LocalizationManager.translate(getString(R.string.points_conversion))
        conversionStr = conversionStr.replace("POINTS_COUNT", pointsConversion.toString())
                .replace("CREDITS_COUNT", "1")

        requireView().findViewById<TranslatedText>(R.id.tvPointsLabel).text =
                getString(R.string.points_concatenation, pointsAvailableStr, conversionStr)

        requireView().findViewById<TranslatedText>(R.id.tvPointsLabel).show()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result of the buy credits flow
        if (requestCode == 54325) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
                    .setRefreshing(true)
            presenter.getCredits()
            presenter.getSamples()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the presenter from calling back into a view that no longer exists; requireView()
        // would throw after this point.
        presenter.detachView()
    }

    companion object {

        /**
         * Intent extra key for the selected sample, read from this activity's intent and written
         * for CreditsDetailsActivity.
         */
        const val EXTRA: String = "extra_sample"

    }
}
