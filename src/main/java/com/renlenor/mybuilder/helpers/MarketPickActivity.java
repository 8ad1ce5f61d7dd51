package com.renlenor.mybuilder.helpers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.remote.markets.Market;
import com.renlenor.mybuilder.features.localization_settings.Language;
import com.renlenor.mybuilder.features.localization_settings.LocalizationMarketsFragment;

/**
 * Lets the user pick a market and its tool language, for a screen whose tools list came out empty.
 * Nothing is saved here: the result (RESULT_OK) carries the market as "market" (a MarketHelper) and
 * the language as "language" (a Language), for the caller to apply.
 */
public class MarketPickActivity extends BaseActivity implements LocalizationMarketsFragment.OnMarketPickedListener {

    /**
     * The calling fragment compares this in onActivityResult, so it must differ from that
     * fragment's other request codes.
     */
    public static final int REQUEST_PICK_MARKET = 1300;
    public static final String EXTRA_MARKET = "market";
    public static final String EXTRA_LANGUAGE = "language";
    /**
     * Used only between startActivityForResult and onCreate; the pick starts on this market.
     */
    private static final String EXTRA_SELECTED_MARKET = "selected_market";

    /**
     * Opens the pick for the fragment, which gets the result in onActivityResult under
     * REQUEST_PICK_MARKET; marketId is checked at the start.
     */
    public static void startActivityForResult(Fragment fragment, String marketId) {
        // A detached fragment gets no pick and no result.
        if (fragment == null || fragment.getContext() == null) return;
        Intent intent = new Intent(fragment.getContext(), MarketPickActivity.class);
        intent.putExtra(EXTRA_SELECTED_MARKET, marketId);
        // Fragment.startActivityForResult sends the result to the fragment's onActivityResult, not
        // only to the activity's.
        fragment.startActivityForResult(intent, REQUEST_PICK_MARKET);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools_container);

        // Only on first creation. After recreation the fragment manager has restored the fragment,
        // and replacing it would lose its state.
        if (savedInstanceState == null) {
            String marketId = getIntent().getStringExtra(EXTRA_SELECTED_MARKET);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.tools_container, LocalizationMarketsFragment.newInstanceForPick(marketId),
                            LocalizationMarketsFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void onMarketPicked(Market market, Language language) {
        Intent data = new Intent();
        data.putExtra(EXTRA_MARKET, new MarketHelper(market));
        data.putExtra(EXTRA_LANGUAGE, language);
        // Only this path returns RESULT_OK. Leaving by back gives the default RESULT_CANCELED with
        // no data.
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Screens pushed inside the pick are closed one by one before the activity itself is left.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }
}
