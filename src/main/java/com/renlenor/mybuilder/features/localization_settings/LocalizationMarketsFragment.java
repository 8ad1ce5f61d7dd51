/*
 * Lists the markets with the current one marked, and on a tap asks the presenter for that market's
 * tool languages. The presenter answers through autoPickToolLanguage or pickToolLanguage; the
 * latter puts the language screen in this fragment's container, and that screen's answer comes
 * back as a fragment result. Both paths end in complete, which hands the choice to the host in
 * pick-only mode or has the presenter save it. mPickedMarket carries the tapped market across
 * these asynchronous steps and across recreation. The presenter lives from onCreateView to
 * onDestroyView.
 */
package com.renlenor.mybuilder.features.localization_settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.remote.markets.Market;
import com.renlenor.mybuilder.features.localization_settings.adapters.MarketListAdapter;
import com.renlenor.mybuilder.features.localization_settings.contracts.LocalizationMarketsContract;
import com.renlenor.mybuilder.features.localization_settings.presenters.LocalizationMarketsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The MARKETS sub-screen: the markets to choose from. Picking one looks up its tool languages;
 * with one it is taken at once, with several the tool language screen asks for it. The market
 * and language are then saved (settings), or handed to the host activity (pick only).
 *
 * Hosts: LocalizationActivity (settings) and MarketPickActivity (pick only).
 */
public class LocalizationMarketsFragment extends BaseFragment implements LocalizationMarketsContract.View {

    public static final String TAG = "LocalizationMarkets";
    private static final String ARG_PICK_ONLY = "pick_only";
    private static final String ARG_SELECTED_MARKET = "selected_market";
    /**
     * Saved-state key for the id of a market that was tapped but has no tool language yet; only
     * the id is kept, and onCreate looks the Market up again.
     */
    private static final String STATE_PICKED_MARKET = "picked_market";

    /**
     * Implemented by a host that only wants the choice (pick-only mode), not to save it.
     */
    public interface OnMarketPickedListener {
        void onMarketPicked(Market market, Language language);
    }

    private LocalizationMarketsPresenter mPresenter;
    private MarketListAdapter mAdapter;
    private ListView mList;
    private View mEmpty;
    private View mProgress;
    /**
     * The tapped market waiting for its tool language: set on a tap, cleared by complete, and
     * every language answer is ignored while it is null.
     */
    private Market mPickedMarket;
    /**
     * The id the list highlights; onCreate takes it from the arguments, else the configured
     * market, else an empty string.
     */
    private String mSelectedMarketId;
    private boolean mPickOnly;

    public static LocalizationMarketsFragment newInstance() {
        return new LocalizationMarketsFragment();
    }

    /**
     * A market choice that is handed to the host (an OnMarketPickedListener) rather than saved.
     */
    public static LocalizationMarketsFragment newInstanceForPick(String selectedMarketId) {
        LocalizationMarketsFragment fragment = new LocalizationMarketsFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PICK_ONLY, true);
        args.putString(ARG_SELECTED_MARKET, selectedMarketId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, as from newInstance, the screen runs in settings mode and highlights
        // the configured market.
        mPickOnly = args != null && args.getBoolean(ARG_PICK_ONLY);
        mSelectedMarketId = args != null ? args.getString(ARG_SELECTED_MARKET) : null;
        if (mSelectedMarketId == null) mSelectedMarketId = AppConfigManager.MARKET_ID();
        if (mSelectedMarketId == null) mSelectedMarketId = "";
        // A market picked before the screen was recreated still waits for its tool language.
        String picked = savedInstanceState != null ? savedInstanceState.getString(STATE_PICKED_MARKET) : null;
        // If no stored market has the saved id, mPickedMarket stays null and a later language
        // result does nothing; the loop does not stop early, so the last match wins.
        if (picked != null) {
            for (Market market : App.getDataManager().getMarkets()) {
                if (picked.equals(market.getId())) mPickedMarket = market;
            }
        }

        // The tool language chosen on the language screen for the market picked here.
        getParentFragmentManager().setFragmentResultListener(LocalizationMediaFragment.REQUEST_PICK_LANGUAGE, this,
                (requestKey, result) -> {
                    // Registered with this fragment as lifecycle owner, so the result arrives once
                    // the fragment is started again after Back from the language screen.
                    Language language = result.getParcelable(LocalizationMediaFragment.RESULT_LANGUAGE);
                    if (mPickedMarket != null && language != null) {
                        complete(mPickedMarket, language);
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_localization_list, container, false);
        setHasOptionsMenu(true);
        updateMenu(view, LocalizationManager.translate(getString(R.string.market)));

        mList = view.findViewById(R.id.localization_list);
        mEmpty = view.findViewById(R.id.localization_empty);
        mProgress = view.findViewById(R.id.localization_progress);
        // mAdapter is set only by showMarkets, so it is read when the row is clicked rather than
        // when the listener is set.
        mList.setOnItemClickListener((parent, row, position, id) -> onMarketClicked(mAdapter.getItem(position)));

        // Attached before getMarkets so the presenter's answers reach this fragment.
        mPresenter = new LocalizationMarketsPresenter(getContext());
        mPresenter.attachView(this);
        mPresenter.getMarkets();
        return view;
    }

    private void onMarketClicked(Market market) {
        if (market == null) return;
        // The market is stored before the request so the presenter's answer can be matched to it;
        // the highlight moves now, before any language is chosen.
        mPickedMarket = market;
        mSelectedMarketId = market.getId();
        mAdapter.setSelected(mSelectedMarketId);
        mPresenter.getToolLanguages(market.getId());
    }

    @Override
    public void showMarkets(List<Market> markets) {
        Context context = getContext();
        // The answer can come after the view is gone; the adapter gets a copy of the list and the
        // current id.
        if (context == null || mList == null) return;
        mAdapter = new MarketListAdapter(context, R.layout.list_item_market, new ArrayList<>(markets), mSelectedMarketId);
        mList.setAdapter(mAdapter);
        mList.setVisibility(View.VISIBLE);
        mEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        if (mList == null) return;
        mList.setVisibility(View.GONE);
        mEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        if (getContext() == null) return;
        Toast.makeText(getContext(), LocalizationManager.translate(getString(R.string.error_connection)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(boolean show) {
        if (mProgress != null) mProgress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void autoPickToolLanguage(Language language) {
        if (mPickedMarket != null) complete(mPickedMarket, language);
    }

    @Override
    public void pickToolLanguage() {
        // The language screen replaces this fragment in its container and goes on the back stack,
        // so Back returns here; its choice comes back through the listener set in onCreate.
        if (mPickedMarket == null || !isAdded()) return;
        getParentFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(getId(), LocalizationMediaFragment.newInstanceForPick(mPickedMarket.getId()), LocalizationMediaFragment.TAG)
                .addToBackStack(LocalizationMediaFragment.TAG)
                .commit();
    }

    private void complete(Market market, Language language) {
        // Cleared first so a second answer for the same tap does nothing. Only a pick-only
        // fragment whose activity implements the listener hands the choice over; any other case
        // saves it through the presenter.
        mPickedMarket = null;
        if (mPickOnly && getActivity() instanceof OnMarketPickedListener) {
            ((OnMarketPickedListener) getActivity()).onMarketPicked(market, language);
            return;
        }
        // The screen stays open showing the new market: leaving it ends the requests that save
        // the choice on the server, so it is left to the user.
        mSelectedMarketId = market.getId();
        mPresenter.updateMarketAndLanguage(market, language);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the id is saved; onCreate maps it back to a Market.
        if (mPickedMarket != null) outState.putString(STATE_PICKED_MARKET, mPickedMarket.getId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the attach in onCreateView; the nulled views make late callbacks such as
        // showEmpty or showProgress return early.
        mPresenter.detachView();
        mList = null;
        mEmpty = null;
        mProgress = null;
    }
}
