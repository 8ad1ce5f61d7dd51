/*
 * Stores and reads the app's local data, mostly through the default Realm instance, and through
 * the Room-backed AppDatabase for learning progress and reminders. Most Realm methods open their
 * own instance, work inside a query or transaction, and copy managed results out with
 * copyFromRealm before closing, so callers get detached objects. Media content comes in through
 * addAssetsSamplesDrips, which gives each Asset or Sample a type-prefixed key and flattened Realm
 * lists, saves it, records likes and removes rows that are no longer listed. Reads go through
 * getAssets, getSamples and getAssetSectionsNonEmpty, which filter by the configured media
 * language, the removed flag and the market id. Several synchronous reads are also wrapped in
 * RxJava Observable or Single, so the read runs when and where the subscriber subscribes.
 */
package com.renlenor.mybuilder.data.managers;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.data.contracts.Manager;
import com.renlenor.mybuilder.data.database.AppDatabase;
import com.renlenor.mybuilder.data.database.LearnDao;
import com.renlenor.mybuilder.data.database.room.model.Reminder;
import com.renlenor.mybuilder.data.local.AssetDownload;
import com.renlenor.mybuilder.data.local.AssetFavorite;
import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.local.Likeable;
import com.renlenor.mybuilder.data.local.RealmStringMap;
import com.renlenor.mybuilder.data.local.StringRealm;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.data.remote.Translation;
import com.renlenor.mybuilder.data.remote.markets.Market;
import com.renlenor.mybuilder.data.remote.notifications.NotificationTrigger;
import com.renlenor.mybuilder.data.remote.notifications.NotificationTriggers;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.downline_reporting.models.Leg;
import com.renlenor.mybuilder.features.downline_reporting.models.Rank;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData;
import com.renlenor.mybuilder.features.downline_reporting.models.data.KeyValueData;
import com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipData;
import com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipTotal;
import com.renlenor.mybuilder.features.downline_reporting.models.data.NewEnrollmentsData;
import com.renlenor.mybuilder.features.downline_reporting.models.data.VolumeHistoryData;
import com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.ProfileItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.VolumeHistoryItem;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings.StandardEarnings;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Header;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Row;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRank;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRequirement;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphTableDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverviewPagination;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.product.StandardProductBonus;
import com.renlenor.mybuilder.features.learn.models.AwardUserState;
import com.renlenor.mybuilder.features.learn.models.CourseUserState;
import com.renlenor.mybuilder.features.learn.models.LessonUserState;
import com.renlenor.mybuilder.features.learn.models.PathUserState;
import com.renlenor.mybuilder.features.learn.models.QuizAnswerUserState;
import com.renlenor.mybuilder.features.learn.models.QuizUserState;
import com.renlenor.mybuilder.features.media_list.data.AssetsContainer;
import com.renlenor.mybuilder.features.media_list.data.Banner;
import com.renlenor.mybuilder.features.samples.data.Credits.Allowance;
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm;
import com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance;
import com.renlenor.mybuilder.features.samples.data.Credits.ProductExpireDate;
import com.renlenor.mybuilder.features.samples.data.Sample;
import com.renlenor.mybuilder.utils.network.RSSItem;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Each Realm-backed method gets its own default instance and closes it in a finally block, so no
 * Realm instance outlives a call. Objects returned to callers are copies made with copyFromRealm,
 * which stay readable after the instance is closed.
 */
public class DataManager implements Manager.DataManager {

    private List<Market> markets;

    @Override
    public <T extends RealmObject> void addObject(T object) {
        // executeTransaction commits when the lambda returns and cancels and rethrows if it
        // throws. The finally block below releases the instance in both cases.
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            realm.executeTransaction(realm1 -> {
                // A null object is skipped, but the empty transaction still runs. insertOrUpdate
                // replaces any stored row that has the same primary key.
                if (object != null)
                    realm1.insertOrUpdate(object);
            });
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    /**
     * Deletes every Asset whose key matches exactly. If no row matches, the delete does nothing.
     */
    public void removeTempAsset(String key) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            realm.executeTransaction(realm1 -> realm1.where(Asset.class).equalTo("key", key).findAll().deleteAllFromRealm());
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    @Override
    public <T extends RealmObject> void addMultipleObjects(List<T> objects) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            realm.executeTransaction(realm1 -> {
                // A null list is skipped. All elements are written in one transaction, so if one
                // insert throws, none of them are committed.
                if (objects != null)
                    for (RealmObject object : objects)
                        realm1.insertOrUpdate(object);
            });
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    @Override
    public <T extends RealmObject> void addMultipleObjects(Set<T> objects) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(realm1 -> {
                for (RealmObject object : objects)
                    realm1.insertOrUpdate(object);
            });

        } finally {
            if (realm != null)
                realm.close();
        }
    }

    /**
     * Inserts a favorite only if no stored favorite has this exact key. Existing favorites keep
     * their original time tag.
     */
    private void addFavorites(Set<AssetFavorite> objects) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            // The query runs inside the same write transaction, so it sees rows inserted earlier
            // in this loop. A key that appears twice in the set is therefore inserted once.
            realm.executeTransaction(realm1 -> {
                for (AssetFavorite object : objects) {
                    AssetFavorite temp = realm1.where(AssetFavorite.class).equalTo("key", object.getKey()).findFirst();
                    if (temp == null)
                        realm1.insert(object);
                }
            });
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    @Override
    public void addAudios(Set<Asset> objects) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(realm1 -> {
                for (Asset object : objects) {
                    Asset asset = realm1.where(Asset.class).equalTo("id", object.getId()).findFirst();
                    if (asset != null) {
                        // Example: the stored row for id 7 has played true and the incoming object
                        // for id 7 has played false; the object is saved with played true. The
                        // lookup matches on id, not on the type-prefixed key.
                        object.setPlayed(asset.isPLayed());
                    }
                    realm1.insertOrUpdate(object);
                }
            });
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    @Override
    public void addBanners(List<Banner> banners) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(realm1 -> {
                // The banner table is replaced as a whole in one transaction: an empty list leaves
                // no banners, and a null list throws, which cancels the transaction and keeps the
                // old rows.
                realm1.where(Banner.class).findAll().deleteAllFromRealm();
                for (Banner banner : banners) {
                    realm1.insertOrUpdate(banner);
                }
            });
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    @Override
    public <T extends RealmObject> List<T> getAllItems(Class<T> objectClass) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            RealmResults<T> realmResults = realm.where(objectClass).findAll();
            // copyFromRealm detaches the rows so the list can be used after the close below. An
            // empty table gives an empty list.
            return realmResults != null ? realm.copyFromRealm(realmResults) : Collections.emptyList();
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    public List<Widget> getWidgets() {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            // is_enabled is compared as text with the default case-sensitive match, so only rows
            // storing exactly "true" are returned.
            RealmResults<Widget> realmResults = realm.where(Widget.class).equalTo("is_enabled", "true").findAll();
            return realmResults != null ? realm.copyFromRealm(realmResults) : Collections.emptyList();
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    @Override
    public <T extends RealmObject> List<T> getAllItems(Class<T> objectClass, String field) {
        // Defaults to descending order on the given field.
        return getAllItems(objectClass, field, Sort.DESCENDING);
    }

    @Override
    public <T extends RealmObject> List<T> getAllItems(Class<T> objectClass, String field, int limit) {
        // Defaults to descending order and applies the limit rules of the four-argument overload.
        return getAllItems(objectClass, field, Sort.DESCENDING, limit);
    }

    @Override
    public <T extends RealmObject> List<T> getAllItems(Class<T> objectClass, String field, Sort sortOrder) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            RealmResults<T> realmResults = realm.where(objectClass).sort(field, sortOrder).findAll();
            return realmResults != null ? realm.copyFromRealm(realmResults) : Collections.emptyList();
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    @Override
    public <T extends RealmObject> List<T> getAllItems(Class<T> objectClass, String field, Sort sortOrder, int limit) {
        Realm realm = null;
        List<T> results = new ArrayList<>();
        try {
            realm = Realm.getDefaultInstance();
            List<T> realmResults = realm.where(objectClass).sort(field, sortOrder).findAll();
            if (realmResults != null) {
                if (realmResults.size() > limit && limit != 0) {
                    for (int i = 0; i < limit; i++) {
                        if (realmResults.get(i) != null)
                            results.add(realm.copyFromRealm(realmResults.get(i)));
                    }
                } else
                    results = realm.copyFromRealm(realmResults);
            } else
                results = Collections.emptyList();
        } finally {
            if (realm != null)
                realm.close();
        }
        return results;
    }

    @Override
    public <T extends RealmObject> Observable<List<T>> getAllItemsObservable(final Class<T> objectClass) {
        // The read is deferred until subscription and runs on the subscribing thread. It emits one
        // list and then completes.
        return Observable.create(emitter -> {
            try {
                emitter.onNext(getAllItems(objectClass));
                emitter.onComplete();
            } catch (Exception e) {
                // After disposal the error is only printed, because the subscriber can no longer
                // receive onError.
                if (!emitter.isDisposed())
                    emitter.onError(e);
                else
                    e.printStackTrace();
            }
        });
    }

    public Observable<List<Widget>> getWidgetsObservable() {
        // Same deferred single emission as getAllItemsObservable, but over the enabled widgets
        // only.
        return Observable.create(emitter -> {
            try {
                emitter.onNext(getWidgets());
                emitter.onComplete();
            } catch (Exception e) {
                if (!emitter.isDisposed())
                    emitter.onError(e);
                else
                    e.printStackTrace();
            }
        });
    }

    public List<AssetGeneric> searchAssetsGeneric(String keyword) {
        // Results are samples first, then assets; the stable sort below then groups them by type.
        List<AssetGeneric> genericList = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            // The first pass matches title, key or any tag as case-insensitive substrings.
            // Description is searched only when that pass finds nothing.
            List<Sample> samples = realm.where(Sample.class).contains("title", keyword, Case.INSENSITIVE).or().contains("key", keyword, Case.INSENSITIVE)
                    .or().contains("realmTags.string", keyword, Case.INSENSITIVE).findAll();
            if (samples == null || samples.size() <= 0) {
                // In this fallback branch the samples stay managed, so the loop that wraps them
                // must stay inside the try block while the instance is still open.
                samples = realm.where(Sample.class).contains("description", keyword, Case.INSENSITIVE).findAll();
            } else {
                samples = realm.copyFromRealm(samples);
            }
            for (Sample sample : samples) {
                genericList.add(new AssetGeneric(sample));
            }
        }
        List<Asset> assets = searchAssets(keyword);
        for (Asset asset : assets) {
            genericList.add(new AssetGeneric(asset));
        }
        // Collections.sort is stable, so within one type the samples-before-assets order is kept.
        // Items with a null type compare as equal to everything.
        Collections.sort(genericList, (o1, o2) -> {
            if (o1.getType() == null || o2.getType() == null)
                return 0;

            return o1.getType().compareTo(o2.getType());
        });
        return genericList;
    }

    @Override
    public List<Asset> searchAssets(String keyword) {
        Realm realm = null;
        List<Asset> emptyList = new ArrayList<>();
        try {
            realm = Realm.getDefaultInstance();
            List<Asset> results = realm.where(Asset.class).contains("title", keyword, Case.INSENSITIVE).or().contains("key", keyword, Case.INSENSITIVE)
                    .or().contains("realmTags.string", keyword, Case.INSENSITIVE).findAll();
            if (results == null || results.size() == 0)
                results = realm.where(Asset.class).contains("description", keyword, Case.INSENSITIVE).findAll();
            // A miss in both passes returns a new mutable empty list rather than an empty Realm
            // result.
            return results != null && results.size() != 0 ? realm.copyFromRealm(results) : emptyList;
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    @Override
    public Single<List<AssetSection>> getAssetSectionsNonEmpty() {
        return Single.create(emitter -> {
            List<AssetSection> sections = getAllItems(AssetSection.class);
            List<AssetSection> newSections = new ArrayList<>();
            Realm realm = null;
            try {
                realm = Realm.getDefaultInstance();
                for (AssetSection section : sections) {
                    // The accessor's value is still compared case-insensitively, so "Likes" and
                    // "MY_LIKES" both take this branch.
                    if ("likes".equalsIgnoreCase(section.getAssetTypeLowerCase()) ||
                            "my_likes".equalsIgnoreCase(section.getAssetTypeLowerCase())) {
                        // getFavoriteAssets writes liked flags and time tags in a transaction on
                        // this instance, so this Single writes as well as reads.
                        List<AssetGeneric> assets = getFavoriteAssets(realm);
                        if (assets != null && !assets.isEmpty()) {
                            newSections.add(section);
                            continue;
                        }
                    } else if ("downloads".equalsIgnoreCase(section.getAssetTypeLowerCase())) {
                        // getDownloadedAssets also writes, copying download records onto matching
                        // assets, and returns null when there are no download records.
                        RealmResults<Asset> assets = getDownloadedAssets(realm);
                        if (assets != null && !assets.isEmpty()) {
                            newSections.add(section);
                            continue;
                        }
                    } else if ("myship_asset".equalsIgnoreCase(section.getAssetTypeLowerCase())) {
                        // A count of 0 asks getSamples for every sample that matches the tag and
                        // the language, removed and market filters.
                        List<Sample> samples = getSamples(0, section.getTag());
                        if (samples != null && !samples.isEmpty()) {
                            newSections.add(section);
                            continue;
                        }
                    } else if ("My Tools".equalsIgnoreCase(section.getTag())) {
                        newSections.add(section);
                        continue;
                    }
                    // getAssets may fill up with samples, so this check alone is not enough.
                    // Example: type "video", no matching videos, one tagged sample: size is 1 and
                    // the loop goes on, but the Asset query below finds nothing, so the section is
                    // still left out.
                    List<AssetGeneric> assets = getAssets(section.getAssetTypeLowerCase(), 1, section.getTag());
                    if (assets.size() == 0)
                        continue;

                    RealmResults<Asset> results = null;
                    // "all" searches every Asset by tag. A supported type searches by type. Any
                    // other type leaves results null, so the section is not added.
                    if (section.getAssetTypeLowerCase().equalsIgnoreCase("all"))
                        results = realm.where(Asset.class).contains("realmTags.string", section.getTag()).findAll();
                    else if (Asset.isSupported(section.getAssetTypeLowerCase())) {
                        results = realm.where(Asset.class).equalTo("type", section.getAssetTypeLowerCase()).findAll();
                    }
                    Asset asset = null;
                    if (results != null && !results.isEmpty()) {
                        // This final lookup narrows by tag when one is set. Unlike getAssets, it
                        // does not apply the language, removed or market filters.
                        if (section.getTag() != null && !section.getTag().isEmpty())
                            asset = results.where().contains("realmTags.string", section.getTag()).findFirst();
                        else
                            asset = results.first();
                    }
                    if (asset != null) {
                        newSections.add(section);
                    }
                }
                // The surviving sections keep the order in which getAllItems returned them.
                emitter.onSuccess(newSections);
            } catch (Exception e) {
                if (!emitter.isDisposed())
                    emitter.onError(e);
                else
                    e.printStackTrace();
            } finally {
                if (realm != null)
                    realm.close();
            }
        });
    }

    public List<AssetGeneric> getAssetsGeneric(String assetType, int count, String tag) {
        // For "myship_asset" every matching sample is returned regardless of count. Any other
        // type, including unsupported ones, goes to getAssets. A null assetType throws.
        List<AssetGeneric> genericList = new ArrayList<>();
        if (assetType.equalsIgnoreCase("myship_asset")) {
            for (Sample sample : getSamples(0, tag)) {
                genericList.add(new AssetGeneric(sample));
            }
            return genericList;
        }
        return getAssets(assetType, count, tag);
    }

    @Override
    public List<AssetGeneric> getAssets(String assetType, int count, String tag) {
        List<Asset> assets = new ArrayList<>();

        boolean isLikes = "likes".equalsIgnoreCase(assetType) || "my_likes".equalsIgnoreCase(assetType);
        boolean isDownloads = "downloads".equalsIgnoreCase(assetType);
        RealmResults<Asset> realmAssets = null;
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            if (isLikes) {
                // Favorites return here, before any limit or sample fill-up. The finally block
                // still closes the instance, and the favorites are already detached copies.
                return getFavoriteAssets(realm);
            } else if (isDownloads) {
                realmAssets = getDownloadedAssets(realm);
            } else if (Asset.isSupported(assetType)) {
                // Both queries sort by list_order ascending, so the count limit below keeps the
                // lowest list_order values. The tag narrowing after them is a substring match on
                // any tag.
                realmAssets = assetType.equalsIgnoreCase("all") ? realm.where(Asset.class).sort("list_order", Sort.ASCENDING).findAll() : realm.where(Asset.class).equalTo("type", assetType).sort("list_order", Sort.ASCENDING).findAll();
                if (tag != null && !tag.isEmpty() && realmAssets != null)
                    realmAssets = realmAssets.where().contains("realmTags.string", tag).findAll();
            }

            if (realmAssets != null) {
                // An asset is kept only when its language list contains the current media language
                // id and its removed flag is not 1.
                RealmResults<Asset> newRealmResults = realmAssets
                        .where()
                        .contains("realmLanguages.string", AppConfigManager.MEDIA_LANGUAGE_ID())
                        .findAll()
                        .where()
                        .not()
                        .equalTo("removed", 1)
                        .findAll();

                // With a market id set, an asset is kept when it lists that market or when its
                // realmMarketIds.string field is empty per Realm's isEmpty. With no market id,
                // this filter is skipped.
                if (!AppConfigManager.MARKET_ID().isEmpty())
                    newRealmResults = newRealmResults
                            .where()
                            .contains("realmMarketIds.string", AppConfigManager.MARKET_ID())
                            .or()
                            .isEmpty("realmMarketIds.string")
                            .findAll();

                // Downloads are never limited. Example: 8 filtered videos with count 3 copies the
                // first 3. With count 0 or count 8, all 8 are copied in one call.
                if (newRealmResults.size() > count && count != 0 && !isDownloads) {
                    for (int i = 0; i < count; i++) {
                        Asset asset = newRealmResults.get(i);
                        if (asset != null)
                            assets.add(realm.copyFromRealm(asset));
                    }
                } else
                    assets = realm.copyFromRealm(newRealmResults);
            }
        } finally {
            if (realm != null)
                realm.close();
        }

        // Sorting happens on the detached copies, newest time tag first, so a limit never applies
        // to downloads before this ordering.
        if (isDownloads)
            Collections.sort(assets, (o1, o2) -> Long.compare(o2.getTimeTagged(), o1.getTimeTagged()));

        List<AssetGeneric> genericList = new ArrayList<>();
        for (Asset asset : assets) {
            genericList.add(new AssetGeneric(asset));
        }

        // Example: count 5 with 2 assets gives c = 3, so up to 3 samples for the same tag are
        // appended. An unsupported type with count 1 yields only a sample, if one exists.
        int c = count - genericList.size();
        if (c > 0) {
            List<Sample> samples = getSamples(count - genericList.size(), tag);
            for (Sample s : samples) {
                genericList.add(new AssetGeneric(s));
            }
        }
        return genericList;
    }

    public List<Sample> getSamples(int count, String tag) {
        // Samples are sorted by id ascending, then narrowed by tag, language, removed flag and
        // market like assets. count 0, or count at or above the match total, returns all of them.
        List<Sample> samples = new ArrayList<>();
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            RealmResults<Sample> results = realm.where(Sample.class).sort("id", Sort.ASCENDING).findAll();
            if (tag != null && !tag.isEmpty() && results != null)
                results = results.where().contains("realmTags.string", tag).findAll();

            if (results != null) {
                results = results
                        .where()
                        .contains("realmLanguages.string", AppConfigManager.MEDIA_LANGUAGE_ID())
                        .findAll()
                        .where()
                        .not()
                        .equalTo("removed", 1)
                        .findAll();

                if (!AppConfigManager.MARKET_ID().isEmpty())
                    results = results
                            .where()
                            .contains("realmMarketIds.string", AppConfigManager.MARKET_ID())
                            .or()
                            .isEmpty("realmMarketIds.string")
                            .findAll();

                // Example: 6 matching samples with count 2 copies the two lowest ids.
                if (results.size() > count && count != 0) {
                    for (int i = 0; i < count; i++) {
                        Sample sample = results.get(i);
                        if (sample != null)
                            samples.add(realm.copyFromRealm(sample));
                    }
                } else
                    samples = realm.copyFromRealm(results);
            }
        } finally {
            if (realm != null)
                realm.close();
        }
        return samples;
    }

    /**
     * Copies each download record's path and time tag onto the Asset with the same key and sets
     * its downloaded flag to 1. It then returns the live Asset rows flagged as downloaded. When
     * there are no download records it returns null, even if some assets are still flagged. It
     * opens its own transaction, so it must not be called while the given instance is already in
     * one. The returned results belong to the caller's instance and must be read before it closes.
     */
    private RealmResults<Asset> getDownloadedAssets(Realm realm) {
        RealmResults<Asset> results = null;
        RealmResults<AssetDownload> allDownloads = realm.where(AssetDownload.class).findAll();
        if (allDownloads != null && allDownloads.size() > 0) {
            realm.executeTransaction(realm1 -> {
                Map<String, Long> tagDates = new HashMap<>();
                for (AssetDownload download : allDownloads) {
                    Asset asset = realm1.where(Asset.class).equalTo("key", download.getKey()).findFirst();
                    if (asset != null) {
                        tagDates.put(download.getKey(), download.getTimeTagged());
                        asset.setDownloadedPath(download.getDownloadedPath());
                        asset.setDownloaded(1);
                        asset.setTimeTagged(tagDates.get(download.getKey()));
                    }
                }
            });
            results = realm.where(Asset.class).equalTo("downloaded", 1).findAll();
        }
        return results;
    }

    /**
     * Collects favorited Assets and Samples by matching the keys of stored AssetFavorite rows,
     * then sorts them newest tag date first. With no favorites, the key list holds only the
     * placeholder and the result is empty.
     */
    private List<AssetGeneric> getFavoriteAssets(Realm realm) {
        RealmResults<AssetFavorite> favorites = realm.where(AssetFavorite.class).findAll();
        List<AssetGeneric> results = new ArrayList<>();
        if (favorites != null) {
            List<String> keys = new ArrayList<>();
            // The placeholder keeps the key array passed to the in() query non-empty even when
            // there are no favorites.
            keys.add("stub");
            Map<String, Long> tagDates = new HashMap<>();
            for (AssetFavorite favorite : favorites) {
                keys.add(favorite.getKey());
                tagDates.put(favorite.getKey(), favorite.getTimeTagged());
            }

            List<Asset> assets = getFavoritesGeneric(realm, Asset.class, tagDates, keys);
            for (Asset asset : assets) {
                results.add(new AssetGeneric(asset));
            }

            List<Sample> samples = getFavoritesGeneric(realm, Sample.class, tagDates, keys);
            for (Sample sample : samples) {
                results.add(new AssetGeneric(sample));
            }

        }
        Collections.sort(results, (o1, o2) -> Long.compare(o2.getTagDate(), o1.getTagDate()));
        return results;
    }

    /**
     * Marks every row whose key is in the list as liked and stamps its time from tagDates,
     * committing on the caller's instance. It then filters by language, removed flag and market
     * and returns detached copies. The instance must not already be in a transaction.
     */
    private <T extends RealmObject & Likeable> List<T> getFavoritesGeneric(Realm realm, Class<T> objectClass, Map<String, Long> tagDates, List<String> keys) {
        RealmResults<T> assets = realm.where(objectClass).in("key", keys.toArray(new String[0])).findAll();
        List<T> results = assets;
        if (results != null) {
            // The writes go to managed rows, so the liked flag and time tag are saved to the
            // database and not only to the returned copies.
            realm.beginTransaction();
            for (T asset : assets) {
                asset.setLiked(true);
                asset.setTimeTagged(tagDates.get(asset.getAssetKey()));
            }
            realm.commitTransaction();
        } else
            return Collections.emptyList();

        // Filtering happens after the write, so rows later filtered out by language or market are
        // still stored as liked.
        RealmResults<T> collections = assets.where()
                .contains("realmLanguages.string", AppConfigManager.MEDIA_LANGUAGE_ID())
                .findAll()
                .where()
                .not()
                .equalTo("removed", 1)
                .findAll();

        if (!AppConfigManager.MARKET_ID().isEmpty())
            collections = collections
                    .where()
                    .contains("realmMarketIds.string", AppConfigManager.MARKET_ID())
                    .or()
                    .isEmpty("realmMarketIds.string")
                    .findAll();

        return realm.copyFromRealm(collections);
    }

    @Override
    public void clearSections() {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            realm.executeTransaction(realm1 -> realm1.where(AssetSection.class).findAll().deleteAllFromRealm());
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    @Override
    public void clear() {
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void clearAllowanceSummary() {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            realm.executeTransaction(realm1 -> {
                realm1.delete(ProductExpireDate.class);
                realm1.delete(ProductAllowance.class);
                realm1.delete(AllowanceSummaryRealm.class);
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    @Override
    public void clearWidgets() {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            realm.executeTransaction(realm1 -> {

                // The fully qualified name is needed because a bare Error would resolve to
                // java.lang.Error.
                realm1.where(com.renlenor.mybuilder.features.downline_reporting.models.Error.class).findAll().deleteAllFromRealm();
                realm1.where(Widget.class).findAll().deleteAllFromRealm();
                realm1.where(ProfileItem.class).findAll().deleteAllFromRealm();
                realm1.where(AdditionalServicesItem.class).findAll().deleteAllFromRealm();
                realm1.where(NewEnrollmentsItem.class).findAll().deleteAllFromRealm();
                realm1.where(VolumeHistoryItem.class).findAll().deleteAllFromRealm();
                realm1.where(MyAutoshipItem.class).findAll().deleteAllFromRealm();
                realm1.where(AdditionalServicesData.class).findAll().deleteAllFromRealm();
                realm1.where(Rank.class).findAll().deleteAllFromRealm();
                realm1.where(Leg.class).findAll().deleteAllFromRealm();
                realm1.where(KeyValueData.class).findAll().deleteAllFromRealm();
                realm1.where(NewEnrollmentsData.class).findAll().deleteAllFromRealm();
                realm1.where(VolumeHistoryData.class).findAll().deleteAllFromRealm();
                realm1.where(MyAutoshipData.class).findAll().deleteAllFromRealm();
                realm1.where(MyAutoshipTotal.class).findAll().deleteAllFromRealm();

                realm1.where(StandardEarnings.class).findAll().deleteAllFromRealm();
                realm1.where(StandardGraphDynamic.class).findAll().deleteAllFromRealm();
                realm1.where(StandardRankGraphDynamic.class).findAll().deleteAllFromRealm();
                realm1.where(StandardGraphTableDynamic.class).findAll().deleteAllFromRealm();
                realm1.where(StandardProductBonus.class).findAll().deleteAllFromRealm();
                realm1.where(TableContent.class).findAll().deleteAllFromRealm();
                realm1.where(Row.class).findAll().deleteAllFromRealm();
                realm1.where(Header.class).findAll().deleteAllFromRealm();
                realm1.where(StandardRequirement.class).findAll().deleteAllFromRealm();
                realm1.where(StandardRank.class).findAll().deleteAllFromRealm();
                realm1.where(Pagination.class).findAll().deleteAllFromRealm();
                realm1.where(Graph.class).findAll().deleteAllFromRealm();
                realm1.where(Cta.class).findAll().deleteAllFromRealm();
                realm1.where(StandardOverviewPagination.class).findAll().deleteAllFromRealm();
            });
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    @Override
    public String getSectionImage(String assetType) {
        Realm realm = null;
        AssetSection section = null;
        try {
            realm = Realm.getDefaultInstance();

            section = realm.where(AssetSection.class).equalTo("mAssetTypeParsed", assetType, Case.INSENSITIVE).findFirst();
            if (section != null)
                section = realm.copyFromRealm(section);
        } finally {
            if (realm != null)
                realm.close();
        }
        return section != null ? section.getImageUrl() : "";
    }

    @Override
    public Asset markAsPlayed(Asset audio) {
        Realm realm = null;
        Asset temp = null;
        try {
            realm = Realm.getDefaultInstance();

            temp = realm.where(Asset.class).equalTo("id", audio.getId()).findFirst();
            RSSItem item = realm.where(RSSItem.class).contains("id", audio.getId()).findFirst();
            if (temp == null && item != null) {
                temp = new Asset(item);
            }
            StringRealm played = new StringRealm("[Played]");

            // The transaction starts before any setter because temp may be a managed row, and
            // managed rows can only change inside a write transaction.
            realm.beginTransaction();

            // The RSS item is updated alongside the Asset so both stores agree on the played
            // state.
            if (item != null) {
                item.setPlayed(true);
                realm.insertOrUpdate(item);
            }
            if (temp != null) {
                temp.setPlayed(true);

                // Mark tags played
                if (!temp.getRealmTags().contains(played)) {
                    temp.getRealmTags().add(played);
                }

                // Remove unplayed tag
                StringRealm unplayed = new StringRealm("[Unplayed]");
                if (temp.getRealmTags().contains(unplayed)) {
                    temp.getRealmTags().remove(unplayed);
                }

                // Save
                temp = realm.copyFromRealm(realm.copyToRealmOrUpdate(temp));
            }
            // copyToRealmOrUpdate saves a newly built Asset or updates the stored one, and
            // copyFromRealm gives the caller a copy that survives the close.
            realm.commitTransaction();

        } finally {
            if (realm != null)
                realm.close();
        }
        return temp;
    }

    @Override
    public Asset markAsUnplayed(Asset audio) {
        Realm realm = null;
        Asset temp = null;
        try {
            realm = Realm.getDefaultInstance();

            temp = realm.where(Asset.class).equalTo("id", audio.getId()).findFirst();
            RSSItem item = realm.where(RSSItem.class).contains("id", audio.getId()).findFirst();
            if (temp == null && item != null) {
                temp = new Asset(item);
            }
            StringRealm played = new StringRealm("[Played]");

            // As in markAsPlayed, the write transaction must be open before a managed row is
            // changed.
            realm.beginTransaction();

            if (item != null) {
                item.setPlayed(false);
                realm.insertOrUpdate(item);
            }
            if (temp != null) {
                temp.setPlayed(false);

                // Remove played tag
                if (temp.getRealmTags().contains(played)) {
                    temp.getRealmTags().remove(played);
                }

                // Mark tags unplayed
                StringRealm unplayed = new StringRealm("[Unplayed]");
                if (!temp.getRealmTags().contains(unplayed)) {
                    temp.getRealmTags().add(unplayed);
                }

                // Save
                temp = realm.copyFromRealm(realm.copyToRealmOrUpdate(temp));
            }
            // Commits the RSS item and the Asset together.
            realm.commitTransaction();

        } finally {
            if (realm != null)
                realm.close();
        }
        return temp;
    }

    @Override
    public void addWidget(Widget widget) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            // insertOrUpdate replaces a stored widget with the same primary key.
            realm.executeTransaction(realm1 -> realm1.insertOrUpdate(widget));
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    /**
     * Saves one section's content, list by list. The favorites set is shared across all calls, so
     * later calls pass it again with earlier keys; addFavorites skips keys already stored.
     */
    public void addAssetsSamplesDrips(AssetsContainer container, AssetSection section) {
        Set<AssetFavorite> favorites = new LinkedHashSet<>();

        // Lower-casing makes "My Likes" and "LIKES" count as a likes section. A null title throws
        // before anything is saved.
        boolean isLikes = section.getTitle().toLowerCase().contains("likes");

        addAssets(favorites, isLikes, container.getAssets().getAudio(), "audio", section.getTag());
        addAssets(favorites, isLikes, container.getAssets().getDrip(), "drip", section.getTag());
        addAssets(favorites, isLikes, container.getAssets().getLink(), "link", section.getTag());
        addSamples(favorites, isLikes, container.getAssets().getMyshipAsset(), section.getTag());
        addAssets(favorites, isLikes, container.getAssets().getPanel(), "panel", section.getTag());
        addAssets(favorites, isLikes, container.getAssets().getPdf(), "pdf", section.getTag());
        addAssets(favorites, isLikes, container.getAssets().getPresentation(), "presentation", section.getTag());
        addAssets(favorites, isLikes, container.getAssets().getSurvey(), "survey", section.getTag());
        addAssets(favorites, isLikes, container.getAssets().getVideo(), "video", section.getTag());
        addAssets(favorites, isLikes, container.getAssets().getTrainingPdf(), "training_pdf", section.getTag());
        addAssets(favorites, isLikes, container.getAssets().getTrainingVideo(), "training_video", section.getTag());
    }

    private void addAssets(Set<AssetFavorite> favorites, boolean isLikes, List<Asset> assets, String prefix, String tag) {
        // For each asset it sets the type to the prefix and the key to prefix_id; for example
        // "video" and id 42 give "video_42". It then flattens the languages, market ids and tags
        // into Realm lists so the string-field queries elsewhere can match them.
        Set<Asset> assetSet = new LinkedHashSet<>();
        List<String> keys = new ArrayList<>();
        for (Asset asset : assets) {
            asset.setType(prefix);
            String key = prefix + "_" + asset.getId();
            asset.setKey(key);
            asset.setRealmLanguages(asset.getLanguages());
            asset.setRealmMarketIds(asset.getMarketIds());
            asset.setRealmTags(asset.getTags());
            if (isLikes) {
                asset.setFavorited(true);
                favorites.add(new AssetFavorite(asset.getKey()));
            }

            assetSet.add(asset);
            keys.add(key);
        }

        // Audio and feed assets go through addAudios so played state survives the overwrite. Other
        // types are written directly.
        if (prefix.equals("audio") || prefix.equals("feed")) {
            addAudios(assetSet);
        } else {
            addMultipleObjects(assetSet);
        }

        if (isLikes)
            addFavorites(favorites);

        // Rows are removed only for a non-likes section with at least one asset. An empty list
        // from the server leaves earlier rows of that type and tag untouched.
        if (assets.size() > 0 && !isLikes)
            deleteAllAssetsExcept(keys, prefix, tag);
    }

    public void addSamples(Set<AssetFavorite> favorites, boolean isLikes, List<Sample> samples, String tag) {
        // Same steps as addAssets with the fixed prefix "myship_asset", plus the letters list.
        // Samples always use addMultipleObjects.
        Set<Sample> sampleSet = new LinkedHashSet<>();
        List<String> keys = new ArrayList<>();
        for (Sample sample : samples) {
            String prefix = "myship_asset";
            sample.setType("myship_asset");
            String key = prefix + "_" + sample.getId();
            sample.setKey(key);
            sample.setRealmLetters(sample.getLetters());
            sample.setRealmLanguages(sample.getLanguages());
            sample.setRealmMarketIds(sample.getMarketIds());
            sample.setRealmTags(sample.getTags());
            if (isLikes) {
                sample.setFavorited(true);
                favorites.add(new AssetFavorite(sample.getKey()));
            }

            sampleSet.add(sample);
            keys.add(key);
        }

        addMultipleObjects(sampleSet);

        if (isLikes)
            addFavorites(favorites);

        // As with assets, an empty list or a likes section never removes stored samples.
        if (samples.size() > 0 && !isLikes)
            deleteAllSamplesExcept(keys, tag);
    }

    /**
     * Deletes Assets of the given type whose tags contain the tag as a substring and whose key is
     * not in ids. Example: stored video_1, video_2, video_3 with tag "x", incoming keys video_1
     * and video_3: video_2 is deleted. Rows without the tag are kept.
     */
    private static void deleteAllAssetsExcept(List<String> ids, String type, String tag) {
        Realm realm = null;
        if (ids.size() > 0) {
            try {
                realm = Realm.getDefaultInstance();
                realm.executeTransaction(realm1 -> realm1.where(Asset.class).beginGroup().contains("realmTags.string", tag).and().equalTo("type", type).and().not().in("key", ids.toArray(new String[0])).endGroup().findAll().deleteAllFromRealm());
            } finally {
                if (realm != null)
                    realm.close();
            }
        }
    }

    /**
     * Same as deleteAllAssetsExcept for samples, without a type condition, since all samples share
     * one type.
     */
    private static void deleteAllSamplesExcept(List<String> ids, String tag) {
        Realm realm = null;
        if (ids.size() > 0) {
            try {
                realm = Realm.getDefaultInstance();
                realm.executeTransaction(realm1 -> realm1.where(Sample.class).beginGroup().contains("realmTags.string", tag).and().not().in("key", ids.toArray(new String[0])).endGroup().findAll().deleteAllFromRealm());
            } finally {
                if (realm != null)
                    realm.close();
            }
        }
    }

    public <T extends RealmObject> Observable<T> getItemAsObservable(final Class<T> objectClass, final String fieldName, final String value) {
        // When no row matches, getItem returns null, and RxJava 2 turns a null onNext into an
        // error, so subscribers get onError instead of an empty stream.
        return Observable.create(emitter -> {
            try {
                emitter.onNext(getItem(objectClass, fieldName, value));
                emitter.onComplete();
            } catch (Exception e) {
                if (!emitter.isDisposed())
                    emitter.onError(e);
                else
                    e.printStackTrace();
            }
        });
    }

    public AssetGeneric getItem(String id, String type) {
        return new AssetGeneric();
    }

    @Override
    public <T extends RealmObject> T getItem(Class<T> objectClass) {
        return getItem(objectClass, null, null);
    }

    @Override
    public <T extends RealmObject> T getItem(Class<T> objectClass, String fieldName, int value) {
        Realm realm = null;
        RealmObject result = null;
        try {
            realm = Realm.getDefaultInstance();
            if (fieldName != null) {
                result = realm.where(objectClass).equalTo(fieldName, value).findFirst();
            } else {
                result = realm.where(objectClass).findFirst();
            }
            if (result != null)
                result = realm.copyFromRealm(result);
        } finally {
            if (realm != null)
                realm.close();

        }
        // The cast is unchecked but holds, because the query was built from objectClass.
        return (T) result;
    }

    @Override
    public <T extends RealmObject> T getItem(Class<T> objectClass, String fieldName, String value) {
        Realm realm = null;
        RealmObject result = null;
        try {
            realm = Realm.getDefaultInstance();
            if (fieldName != null) {
                result = realm.where(objectClass).equalTo(fieldName, value, Case.INSENSITIVE).findFirst();
            } else {
                result = realm.where(objectClass).findFirst();
            }
            if (result != null)
                result = realm.copyFromRealm(result);
        } finally {
            if (realm != null)
                realm.close();

        }
        return (T) result;
    }

    public AssetGeneric getAssetGeneric(String assetType, String fieldName, String value) {
        // "myship_asset" looks in the Sample table and any other type in the Asset table. The
        // result is null when nothing matches, and a null assetType throws in the switch.
        switch (assetType) {
            case "myship_asset":
                Sample sample = getItem(Sample.class, fieldName, value);
                if (sample != null)
                    return new AssetGeneric(sample);
                break;
            default:
                Asset asset = getItem(Asset.class, fieldName, value);
                if (asset != null)
                    return new AssetGeneric(asset);
        }
        return null;
    }

    @Override
    public <T extends RealmObject> T getItem(Class<T> objectClass, String fieldName, boolean value) {
        Realm realm = null;
        RealmObject result = null;
        try {
            realm = Realm.getDefaultInstance();
            if (fieldName != null) {
                result = realm.where(objectClass).equalTo(fieldName, value).findFirst();
            } else {
                result = realm.where(objectClass).findFirst();
            }
            if (result != null)
                result = realm.copyFromRealm(result);
        } finally {
            if (realm != null)
                realm.close();

        }
        return (T) result;
    }

    @Override
    public void deleteFavoriteAsset(String key) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            realm.executeTransaction(realm1 -> realm1.where(AssetFavorite.class).equalTo("key", key).findAll().deleteAllFromRealm());
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    /**
     * Wipes every Realm table, then every Room table. If the default Realm cannot be opened, the
     * method returns before either store is cleared.
     */
    public static void clearDatabase() {
        Realm realm = null;

        try {

            try {
                realm = Realm.getDefaultInstance();

            } catch (IllegalStateException e) {
                e.printStackTrace();
                // The return still runs the finally block, where realm is null.
                return;
            }

            // deleteAll removes every object of every Realm class in one transaction.
            realm.executeTransaction(realm1 -> realm1.deleteAll());

        } finally {
            if (realm != null)
                realm.close();
        }
        // Room's clearAllTables refuses to run on the main thread, so it runs on a new thread. The
        // method returns before the Room tables are cleared.
        new Thread(() -> {
            AppDatabase.Companion.getInstance(App.getInstance()).clearAllTables();
        }).start();
    }

    /**
     * Saves the path on an Asset and on a Sample with the asset's key, whichever exist, and always
     * writes an AssetDownload record. getDownloadedAssets later rebuilds downloaded flags from
     * these records.
     */
    public static void saveDownloadedAsset(String path, AssetGeneric asset) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(temp -> {
                AssetDownload download = new AssetDownload(asset.getKey());
                download.setDownloadedPath(path);
                Asset realAsset = temp.where(Asset.class).equalTo("key", asset.getKey()).findFirst();
                if (realAsset != null) {
                    realAsset.setDownloadedPath(path);
                    realAsset.setDownloaded(1);
                    temp.insertOrUpdate(realAsset);
                }
                Sample sample = temp.where(Sample.class).equalTo("key", asset.getKey()).findFirst();
                if (sample != null) {
                    sample.setDownloadedPath(path);
                    sample.setDownloaded(1);
                    temp.insertOrUpdate(sample);
                }

                temp.insertOrUpdate(download);
            });
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    /**
     * Looks in the Asset table only. The row must have this key and a downloaded flag of 1,
     * otherwise the result is null.
     */
    public static Asset getDownloadedAsset(String key) {
        Realm realm = null;
        Asset asset = null;
        try {
            realm = Realm.getDefaultInstance();
            asset = realm.where(Asset.class).equalTo("key", key).equalTo("downloaded", 1).findFirst();
            if (asset != null)
                asset = realm.copyFromRealm(asset);
        } finally {
            if (realm != null)
                realm.close();
        }
        return asset;
    }

    public static void deleteDownloadedAsset(String key) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            // The managed Asset is read before the transaction. Changes to it are allowed inside
            // executeTransaction because it runs on the same instance.
            Asset asset = realm.where(Asset.class).equalTo("key", key).findFirst();
            realm.executeTransaction(temp -> {
                if (asset != null) {
                    asset.setDownloaded(0);
                    asset.setDownloadedPath(null);
                    temp.copyToRealmOrUpdate(asset);
                }
                // The download record is removed too; otherwise getDownloadedAssets would mark the
                // asset as downloaded again.
                temp.where(AssetDownload.class).equalTo("key", key).findAll().deleteAllFromRealm();
            });
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    @Override
    public Observable<Market> addMarkets(List<Market> markets) {
        Market defaultMarket = new Market();
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            for (Market market : markets) {
                if (market.getId() == null)
                    continue;
                RealmList<RealmStringMap> realmLanguages = new RealmList<>();
                // The languages map is flattened into key/value Realm rows. A market whose
                // languages map is null throws here.
                for (Map.Entry<String, String> entry : market.getLanguages().entrySet()) {
                    realmLanguages.add(new RealmStringMap(entry.getKey(), entry.getValue()));
                }
                market.setRealmLanguages(realmLanguages);
                // If several markets are default, the last one wins. If none is, an empty new
                // Market is emitted.
                if (market.isDefault()) {
                    defaultMarket = market;
                }

                realm.executeTransaction(realm1 -> realm1.insertOrUpdate(market));
            }
        } finally {
            if (realm != null)
                realm.close();
        }
        return Observable.just(defaultMarket);
    }

    @Override
    public void updateDefaultMarket(final String marketId) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            List<Market> list = realm.where(Market.class).findAll();
            if (list != null) {
                realm.executeTransaction(realm1 -> {
                    for (Market market : list) {
                        if (market.getId() == null)
                            continue;
                        if (market.getId().equals(marketId))
                            market.setIsDefault(true);
                        else
                            market.setIsDefault(false);
                        realm1.insertOrUpdate(market);
                    }
                });
            }
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    @Override
    public Translation getTranslation(String key) {
        Realm realm = null;
        Translation translation = null;
        try {
            realm = Realm.getDefaultInstance();
            translation = realm.where(Translation.class).equalTo("id", key).findFirst();
            if (translation != null)
                translation = realm.copyFromRealm(translation);
        } finally {
            if (realm != null)
                realm.close();
        }
        return translation;
    }

    public Translation getDefaultTranslation() {
        // Only asset-language translations are considered. It tries the device language first, for
        // example "de", ignoring case, then "en", then any row. It returns null when there are no
        // asset-language translations.
        Realm realm = null;
        Translation translation = null;
        try {
            realm = Realm.getDefaultInstance();

            RealmResults<Translation> list = realm.where(Translation.class).equalTo("isAssetLanguage", true).findAll();
            String language = Locale.getDefault().getLanguage();

            translation = list.where().equalTo("id", language, Case.INSENSITIVE).findFirst();
            if (translation == null) {
                translation = list.where().equalTo("id", "en").findFirst();
            }
            if (translation == null) {
                translation = list.where().findFirst();
            }

            if (translation != null) {
                translation = realm.copyFromRealm(translation);
            }
        } finally {
            if (realm != null)
                realm.close();
        }
        return translation;
    }

    @Override
    public ObservableSource<Boolean> addTranslationsWithStatus(Map<String, String> translations, boolean isAssetLanguage) {
        return Observable.create(emitter -> {
            Realm realm = null;
            try {
                realm = Realm.getDefaultInstance();

                realm.executeTransaction(realm1 -> {
                    for (Map.Entry<String, String> translation : translations.entrySet()) {
                        Translation realmTranslation = realm1.where(Translation.class).equalTo("id", translation.getKey()).findFirst();
                        if (realmTranslation == null) {
                            realmTranslation = new Translation();
                            realmTranslation.setId(translation.getKey());
                            realmTranslation.setTitle(translation.getValue());
                            realmTranslation.setAssetLanguage(isAssetLanguage);
                        } else {
                            realmTranslation.setTitle(translation.getValue());
                            // An existing row's asset-language flag is only ever raised, never
                            // cleared, by this update.
                            if (isAssetLanguage) {
                                realmTranslation.setAssetLanguage(true);
                            }
                        }
                        realm1.insertOrUpdate(realmTranslation);
                    }

                    String[] languageIds = translations.keySet().toArray(new String[translations.keySet().size()]);
                    // The delete runs in the same transaction as the updates, so subscribers never
                    // see a half-updated set.
                    realm1.where(Translation.class)
                            .not()
                            .in("id", languageIds)
                            .equalTo("isAssetLanguage", isAssetLanguage)
                            .findAll()
                            .deleteAllFromRealm();
                });
                emitter.onNext(true);
                emitter.onComplete();
            } catch (Exception e) {
                // Unlike the other observables here, the error is passed on even after disposal.
                emitter.onError(e);
            } finally {
                if (realm != null)
                    realm.close();
            }
        });
    }

    @Override
    public void addTranslations(Map<String, String> translations, boolean isAssetLanguage) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(realm1 -> {
                for (Map.Entry<String, String> translation : translations.entrySet()) {
                    Translation realmTranslation = realm1.where(Translation.class).equalTo("id", translation.getKey()).findFirst();
                    if (realmTranslation == null) {
                        realmTranslation = new Translation();
                        realmTranslation.setId(translation.getKey());
                        realmTranslation.setTitle(translation.getValue());
                        realmTranslation.setAssetLanguage(isAssetLanguage);
                        realm1.insertOrUpdate(realmTranslation);
                    } else {
                        realmTranslation.setTitle(translation.getValue());
                        if (isAssetLanguage) {
                            realmTranslation.setAssetLanguage(true);
                        }
                    }
                }
            });
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    @Override
    public void addTranslation(Translation translation) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(realm1 -> {
                Translation realmTranslation = realm1.where(Translation.class).equalTo("id", translation.getId()).findFirst();
                if (realmTranslation == null) {
                    realmTranslation = new Translation();
                    realmTranslation.setId(translation.getId());
                    realmTranslation.setTranslation(translation.getTranslation());

                    realm1.insertOrUpdate(realmTranslation);
                } else {
                    realmTranslation.setTranslation(translation.getTranslation());
                }
            });
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    @Override
    public Observable<NotificationTriggers> getNotificationTriggers(ApiService apiService) {
        return getAllItemsObservable(NotificationTrigger.class)
                .switchMap(notificationTriggers -> {
                    if (notificationTriggers != null && notificationTriggers.size() > 0) {

                        NotificationTriggers triggers = new NotificationTriggers();
                        triggers.setNotificationTriggers(notificationTriggers);
                        return Observable.just(triggers);
                    }
                    return apiService.getNotificationTriggers();
                })
                .map(triggers -> {
                    addMultipleObjects(triggers.getNotificationTriggers());
                    return triggers;
                });
    }

    public List<Market> getMarkets() {
        // Returns detached markets sorted by id. The comparator assumes non-null ids, which
        // addMarkets guarantees for the markets it saves.
        Realm realm = null;
        List<Market> list = null;
        try {
            realm = Realm.getDefaultInstance();
            list = realm.where(Market.class).findAll();
            if (list != null) {
                list = realm.copyFromRealm(list);
                Collections.sort(list, (o1, o2) -> o1.getId().compareTo(o2.getId()));
            }
        } finally {
            if (realm != null)
                realm.close();
        }

        return list;
    }

    public int getCreditsCount() {
        return getCreditsCount(null);
    }

    /**
     * With a null productId it sums total over all allowances. Otherwise it strips "myship_asset_"
     * so a Sample key such as "myship_asset_12" becomes "12". It then sums allowances for that id
     * plus those with a null id, which count for every product.
     */
    public int getCreditsCount(String productId) {
        Realm realm = null;
        int count = 0;
        try {
            realm = Realm.getDefaultInstance();
            if (productId != null) {
                productId = productId.replace("myship_asset_", "");
                // Example: rows (id 12, total 3), (null, total 2) and (id 9, total 5) give 5 for
                // "myship_asset_12" and 10 for a null productId.
                count = realm.where(ProductAllowance.class).findAll().where().equalTo("id", productId).or().isNull("id").sum("total").intValue();
            } else
                count = realm.where(ProductAllowance.class).findAll().sum("total").intValue();
        } finally {
            if (realm != null)
                realm.close();
        }

        return count;
    }

    public Observable<Integer> getCreditsCountObservable(String productId) {
        // Defers getCreditsCount to subscription and emits one count.
        return Observable.create(emitter -> {
            try {
                emitter.onNext(getCreditsCount(productId));
                emitter.onComplete();
            } catch (Exception e) {
                if (!emitter.isDisposed())
                    emitter.onError(e);
                else
                    e.printStackTrace();
            }
        });
    }

    public void deductCredit(int value) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(realm1 -> {
                RealmResults<Allowance> allowances = realm1.where(Allowance.class).findAll();
                if (allowances != null)
                    for (int i = 0; i < allowances.size(); i++)
                        if (allowances.size() < value) {
                            Allowance allowance = allowances.get(i);
                            allowance.deleteFromRealm();
                        }
            });
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    /**
     * Same sum as getCreditsCount, but without stripping the prefix, so a prefixed key matches
     * only the null-id allowances.
     */
    public int getCredits(String productId) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            return realm.where(ProductAllowance.class).equalTo("id", productId).or().isNull("id").sum("total").intValue();
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    /**
     * Deletes every row of the given class in one transaction.
     */
    public <T extends RealmObject> void clear(Class<T> objectClass) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            realm.executeTransaction(realm1 -> realm1.where(objectClass).findAll().deleteAllFromRealm());
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    /**
     * Counts every Sample and drip Asset, without the language, removed or market filters used
     * elsewhere.
     */
    public boolean isDripsOrSamplesAvailable() {
        Realm realm = null;
        boolean result = false;
        try {
            realm = Realm.getDefaultInstance();

            RealmResults<Sample> samples = realm.where(Sample.class).findAll();
            RealmResults<Asset> drips = realm.where(Asset.class).equalTo("type", "drip").findAll();

            if (samples.size() > 0 || drips.size() > 0)
                result = true;
        } finally {
            if (realm != null)
                realm.close();
        }
        return result;
    }

    public void addQuizAnswer(QuizAnswerUserState quizAnswerUserState) {
        // Learning state is stored in Room, not Realm. Each method here gets the database through
        // AppDatabase.Companion.getInstance and calls a single LearnDao method.
        LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
        learnDao.upsert(quizAnswerUserState);
    }

    public void addQuiz(QuizUserState quizUserState) {
        LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
        learnDao.upsert(quizUserState);
    }

    public QuizUserState getQuiz(String quizId) {
        LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
        // Returns the DAO result directly.
        return learnDao.getQuiz(quizId);
    }

    public void addLesson(LessonUserState lessonUserState) {
        LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
        learnDao.upsert(lessonUserState);
    }

    public LessonUserState getLessonUserState(String lessonId) {
        LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
        return learnDao.getLesson(lessonId);
    }

    public void addCourse(CourseUserState courseUserState) {
        LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
        learnDao.upsert(courseUserState);
    }

    public void addPath(PathUserState pathUserState) {
        LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
        learnDao.upsert(pathUserState);
    }

    public void addAward(AwardUserState awardUserState) {
        LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
        learnDao.upsert(awardUserState);
    }

    public CourseUserState getCourseUserState(String courseId) {
        LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
        return learnDao.getCourse(courseId);
    }

    public PathUserState getPathUserState(String courseId) {
        LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
        return learnDao.getPath(courseId);
    }

    /**
     * The LiveData variants notify observers whenever the table changes. The List variants below
     * return a single snapshot.
     */
    public LiveData<List<CourseUserState>> getCourses() {
        LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
        return learnDao.getCourses();
    }

    public LiveData<List<PathUserState>> getPaths() {
        LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
        return learnDao.getPaths();
    }

    public LiveData<List<QuizUserState>> getQuizzes(String lessonId) {
        LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
        return learnDao.getQuizzes(lessonId);
    }

    public LiveData<List<LessonUserState>> getLessons(String courseId) {
        LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
        return learnDao.getLessons(courseId);
    }

    public List<LessonUserState> getLessonsList(String courseId) {
        LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
        return learnDao.getLessonsList(courseId);
    }

    /**
     * Passes the argument straight to getCoursesList.
     */
    public List<CourseUserState> getCoursesList(String courseId) {
        LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
        return learnDao.getCoursesList(courseId);
    }

    /**
     * Answers are looked up by both quiz id and user id.
     */
    public  List<QuizAnswerUserState> getQuizAnswersList(int quizId, String userId) {
        LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
        return learnDao.getQuizAnswers(quizId, userId);
    }

    public LiveData<List<AwardUserState>> getAwards() {
        LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
        return learnDao.getAwards();
    }

    /**
     * Deletes only one user's answers to one quiz, matched the same way as getQuizAnswersList.
     */
    public void wipeQuizAnswers(int quizId, String userId) {
        LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
        learnDao.deleteAnswers(quizId, userId);
    }

    /**
     * Clears the six learning tables in this order: answers, quizzes, lessons, courses, awards,
     * paths.
     */
    public void deleteUserState() {
        LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
        learnDao.nukeQuizAnswers();
        learnDao.nukeQuiz();
        learnDao.nukeLessons();
        learnDao.nukeCourses();
        learnDao.nukeAwards();
        learnDao.nukePaths();
    }

    /**
     * The list variants hand the whole list to one DAO insert call.
     */
    public void addAwards(List<AwardUserState> list) {
        LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
        learnDao.insertAwards(list);
    }

    public void addLessons(List<LessonUserState> list) {
        LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
        learnDao.insertLessons(list);
    }

    public void addCourses(List<CourseUserState> list) {
        LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
        learnDao.insertCourses(list);
    }

    public void addPaths(List<PathUserState> list) {
        LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
        learnDao.insertPaths(list);
    }

    public void addQuizzes(List<QuizUserState> list) {
        LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
        learnDao.insertQuizzes(list);
    }

    public void addQuizAnswers(List<QuizAnswerUserState> list) {
        LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
        learnDao.insertQuizAnswers(list);
    }


    /// Reminders
    public Long addReminder(Reminder reminder) {
        // Returns the insertItem result unchanged.
        AppDatabase db = AppDatabase.Companion.getInstance(App.getInstance());
        return db.reminderDao().insertItem(reminder);
    }

    public void updateReminder(Reminder reminder) {
       AppDatabase db = AppDatabase.Companion.getInstance(App.getInstance());
        db.reminderDao().update(reminder);
    }

    /**
     * Returns the deleteItem result unchanged.
     */
    public int deleteReminder(Reminder reminder) {
        AppDatabase db = AppDatabase.Companion.getInstance(App.getInstance());
        return db.reminderDao().deleteItem(reminder);
    }

    /**
     * The LiveData updates whenever the stored reminder with this id changes.
     */
    public LiveData<Reminder> getReminder(int id) {
        AppDatabase db = AppDatabase.Companion.getInstance(App.getInstance());
        return db.reminderDao().getReminder(id);
    }

    public LiveData<List<Reminder>> getReminders() {
        AppDatabase db = AppDatabase.Companion.getInstance(App.getInstance());
        return db.reminderDao().getAllReminders();
    }

}
