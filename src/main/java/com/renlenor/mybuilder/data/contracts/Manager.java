/*
 * Declares the contract that app code uses to store and read data, so callers depend only on these
 * signatures and not on one storage engine. The generic members work on any RealmObject subclass
 * chosen by a Class token, optionally narrowed by a field name and value, sorted by a field with a
 * Sort order, or capped by a limit. Other members cover particular types such as assets, banners,
 * markets, translations, widgets and notification triggers. Some reads return plain values at
 * once, while others return RxJava Observable, Single or ObservableSource values that deliver
 * their results through a subscription.
 */
package com.renlenor.mybuilder.data.contracts;

import android.content.Context;

import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.data.remote.Translation;
import com.renlenor.mybuilder.data.remote.markets.Market;
import com.renlenor.mybuilder.data.remote.notifications.NotificationTriggers;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.media_list.data.Banner;

import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.realm.RealmObject;
import io.realm.Sort;

/**
 * The contracts of the app's managers.
 */
public interface Manager {

    /**
     * The storage facade over Realm and Room.
     */
    interface DataManager {
        <T extends RealmObject> void addObject(T object);

        <T extends RealmObject> void addMultipleObjects(List<T> objects);

        <T extends RealmObject> void addMultipleObjects(Set<T> objects);

        /**
         * Takes a Set of Asset, unlike addBanners, which takes a List, so a caller holding a List
         * of audios has to convert it first.
         */
        void addAudios(Set<Asset> objects);

        void addBanners(List<Banner> banners);

        <T extends RealmObject> List<T> getAllItems(Class<T> objectClass);

        <T extends RealmObject> List<T> getAllItems(Class<T> objectClass, String field);

        <T extends RealmObject> List<T> getAllItems(Class<T> objectClass, String field, int limit);

        <T extends RealmObject> List<T> getAllItems(Class<T> objectClass, String field, Sort sortOrder);

        <T extends RealmObject> List<T> getAllItems(Class<T> objectClass, String field, Sort sortOrder, int limit);

        <T extends RealmObject> Observable<List<T>> getAllItemsObservable(Class<T> objectClass);

        List<Asset> searchAssets(String keyword);

        /**
         * Returns a Single, so the sections arrive as one success value or one error instead of as
         * a plain return value.
         */
        Single<List<AssetSection>> getAssetSectionsNonEmpty();

        List<AssetGeneric> getAssets(String assetType, int count, String tag);

        void clearSections();

        void clear();

        void init(Context context);

        void clearAllowanceSummary();

        void clearWidgets();

        String getSectionImage(String assetType);

        /**
         * Returns an Asset; a caller that needs the played state should read it from the returned
         * value, because the contract does not say whether the argument itself is changed.
         */
        Asset markAsPlayed(Asset audio);

        Asset markAsUnplayed(Asset audio);

        void addWidget(Widget widget);

        <T extends RealmObject> T getItem(Class<T> objectClass);

        <T extends RealmObject> T getItem(Class<T> objectClass, String fieldName, int value);

        <T extends RealmObject> T getItem(Class<T> objectClass, String fieldName, String value);

        <T extends RealmObject> T getItem(Class<T> objectClass, String fieldName, boolean value);

        void deleteFavoriteAsset(String key);

        /**
         * Returns an Observable of Market, so what the add produces comes back as a stream rather
         * than as a return value.
         */
        Observable<Market> addMarkets(List<Market> markets);

        void updateDefaultMarket(String marketId);

        Translation getTranslation(String key);

        /**
         * Takes the same arguments as addTranslations but returns an ObservableSource of Boolean,
         * which a caller can hand straight to flatMap; addTranslations is the form to use when no
         * status is needed.
         */
        ObservableSource<Boolean> addTranslationsWithStatus(Map<String, String> translations, boolean isAssetLanguage);

        void addTranslations(Map<String, String> translations, boolean isAssetLanguage);

        void addTranslation(Translation translation);

        /**
         * Takes the ApiService as an argument, so the caller decides which service instance the
         * triggers are read through.
         */
        Observable<NotificationTriggers> getNotificationTriggers(ApiService apiService);
    }
}
