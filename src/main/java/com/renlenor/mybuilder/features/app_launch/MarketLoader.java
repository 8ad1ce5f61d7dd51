package com.renlenor.mybuilder.features.app_launch;

import android.text.TextUtils;

import com.renlenor.mybuilder.data.managers.ApiManager;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.DataManager;
import com.renlenor.mybuilder.data.remote.markets.Market;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Stores the site's markets and picks the user's market: the one already saved (AppConfigManager
 * MARKET_ID, which the quick-launch custom fields may have set) when the list still has it, else
 * the market the server flags as default, else the first one. The choice is written to
 * AppConfigManager (id, name, flag url, countries) and marked default in the store.
 * Both loads emit true once the markets are stored, or false when there were none.
 */
public class MarketLoader {

    private final DataManager mDataManager;
    private final ApiManager mApiManager;

    public MarketLoader(DataManager dataManager, ApiManager apiManager) {
        mDataManager = dataManager;
        mApiManager = apiManager;
    }

    /**
     * Downloads the markets (markets/index.json) and stores them.
     */
    public Observable<Boolean> loadMarkets() {
        // Deferred so the request is made on each subscription, not when loadMarkets() is called.
        return Observable.defer(() -> mApiManager.getApiService().getMarkets())
                .switchMap(markets -> loadMarkets(markets.getMarkets()));
    }

    /**
     * Stores markets the caller already has (the quick-launch parameters carry them). The work runs
     * on the thread that subscribes.
     */
    public Observable<Boolean> loadMarkets(final List<Market> markets) {
        return Observable.defer(() -> {
            // Null or empty: nothing is stored, the saved market stays as it is, and the result is
            // false.
            if (markets == null || markets.isEmpty()) {
                return Observable.just(false);
            }
            return mDataManager.addMarkets(markets)
                    .map(defaultMarket -> {
                        Market selected = selectMarket(markets, defaultMarket);
                        if (selected != null) {
                            saveMarket(selected);
                        }
                        // True even when no entry qualified (all null or without id); then nothing
                        // is saved.
                        return true;
                    });
        });
    }

    private static Market selectMarket(List<Market> markets, Market defaultMarket) {
        String savedId = AppConfigManager.MARKET_ID();
        Market first = null;
        for (Market market : markets) {
            // Entries that are null or have no id are never picked, not even as the fallback first
            // market.
            if (market == null || market.getId() == null) continue;
            if (first == null) first = market;
            // A saved id still in the list wins over the server default. E.g. saved "b", list [a,
            // b], default a: b is chosen.
            if (!TextUtils.isEmpty(savedId) && savedId.equals(market.getId())) return market;
        }
        // The default is returned without checking that it appears in this list.
        if (defaultMarket != null && defaultMarket.getId() != null) return defaultMarket;
        return first;
    }

    private void saveMarket(Market market) {
        mDataManager.updateDefaultMarket(market.getId());
        AppConfigManager.MARKET_ID(market.getId());
        AppConfigManager.MARKET_NAME(market.getName());
        AppConfigManager.MARKET_URL(market.getFlagUrl());
        AppConfigManager.MARKET_COUNTRIES(market.getCountries());

        // Without a media language yet, take the market's one for the app language, else its first.
        Map<String, String> languages = market.getLanguages();
        // Only while no media language is set: one chosen earlier is kept when the market changes.
        if (AppConfigManager.MEDIA_LANGUAGE_ID().isEmpty() && !languages.isEmpty()) {
            String languageId = AppConfigManager.LANGUAGE_ID();
            // The fallback is the first key in the map's own iteration order.
            String code = languages.containsKey(languageId) ? languageId : languages.keySet().iterator().next();
            AppConfigManager.MEDIA_LANGUAGE_ID(code);
            AppConfigManager.MEDIA_LANGUAGE_NAME(languages.get(code));
        }
    }
}
