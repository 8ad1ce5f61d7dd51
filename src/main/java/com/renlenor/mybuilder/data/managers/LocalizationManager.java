package com.renlenor.mybuilder.data.managers;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.remote.Translation;
import com.renlenor.mybuilder.data.remote.Translations;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Translates the app's texts into the chosen display language.
 *
 * The back end sends, per language, a map from the app's own (English) text to its translation.
 * downloadTranslations keeps that map as JSON in the language's Translation row (Realm, through
 * DataManager); applyTranslations makes the map of the current display language
 * (AppConfigManager.LANGUAGE_ID) the active one and saves it in AppConfigManager.TRANSLATIONS, from
 * where it is loaded again at the next start. translate returns a text unchanged when it has no
 * translation.
 */
public class LocalizationManager {

    /**
     * The languages/index.json context of the app's display languages; tool languages use "assets".
     */
    private static final String DISPLAY_LANGUAGES_CONTEXT = "app";

    /**
     * The TypeToken keeps HashMap<String, String>, the type Gson needs to read and write the texts
     * as a map.
     */
    private static final Type MAP_TYPE = new TypeToken<HashMap<String, String>>() {}.getType();

    /**
     * volatile makes the double-checked locking hold: without it, another thread could see a
     * half-built instance.
     */
    private static volatile LocalizationManager mInstance = null;

    /**
     * Replaced whole and never changed in place. volatile makes a map set by applyTranslations on
     * a worker thread visible to translate on any thread.
     */
    private volatile Map<String, String> mTranslations;

    private LocalizationManager() {
        // The texts saved at the last applyTranslations are in use from the first call, before any
        // download.
        mTranslations = parse(AppConfigManager.TRANSLATIONS());
    }

    public static LocalizationManager getInstance() {
        LocalizationManager instance = mInstance;
        if (instance == null) {
            synchronized (LocalizationManager.class) {
                // Read again under the lock, since another thread may have built the instance in
                // the meantime.
                instance = mInstance;
                if (instance == null) {
                    instance = new LocalizationManager();
                    mInstance = instance;
                }
            }
        }
        return instance;
    }

    /**
     * The text in the current display language, or the text itself when there is no translation.
     */
    public static String translate(String text) {
        // Null and "" come back as given.
        if (text == null || text.isEmpty()) return text;
        String translated = getInstance().mTranslations.get(text);
        // An empty translation counts as missing, so {"Save": ""} still shows "Save".
        return translated == null || translated.isEmpty() ? text : translated;
    }

    /**
     * The languages the tools (assets) of a market are offered in, as asset-language Translations.
     * They are also stored, so their titles can be looked up later through DataManager.
     */
    public static Single<List<Translation>> getToolsLanguages(String marketId) {
        // defer makes the request at subscription, not when the Single is created.
        return Observable.defer(() -> App.getApiManager().getApiService().getToolLanguages(marketId))
                .map(status -> {
                    Map<String, String> languages = languagesOf(status);
                    // An empty answer stores nothing.
                    if (!languages.isEmpty())
                        App.getDataManager().addTranslations(languages, true);

                    List<Translation> translations = new ArrayList<>();
                    for (Map.Entry<String, String> language : languages.entrySet()) {
                        Translation translation = new Translation();
                        translation.setId(language.getKey());
                        translation.setTitle(language.getValue());
                        translation.setAssetLanguage(true);
                        translations.add(translation);
                    }
                    return translations;
                })
                .firstOrError();
    }

    /**
     * Loads the display languages the app can be shown in and stores them (replacing the stored
     * list). With applyTranslations, the texts of the current display language are then downloaded
     * and applied as well.
     */
    public static Observable<Boolean> getDisplayLanguages(Context context, boolean applyTranslations) {
        Observable<Boolean> languages = downloadDisplayLanguages()
                .switchMap(map -> {
                    // An empty answer would delete every stored display language
                    if (map.isEmpty()) return Observable.just(false);
                    return App.getDataManager().addTranslationsWithStatus(map, false);
                });
        if (!applyTranslations) return languages;
        // Runs once the list has been stored or skipped, whatever stored says; a newer list
        // cancels an apply still running.
        return languages.switchMap(stored -> applyLanguagePreference(context, AppConfigManager.LANGUAGE_ID()));
    }

    /**
     * The display languages the server offers, id to title; empty when it has none.
     */
    public static Observable<Map<String, String>> downloadDisplayLanguages() {
        return Observable.defer(() -> App.getApiManager().getApiService().getLanguages(DISPLAY_LANGUAGES_CONTEXT))
                .map(LocalizationManager::languagesOf);
    }

    /**
     * Makes languageId the display language (keeping its title when it is known), then downloads
     * and applies its texts. A failed download only leaves the texts stored before in use.
     */
    public static Observable<Boolean> applyLanguagePreference(Context context, String languageId) {
        return Observable.defer(() -> {
            // A null or empty languageId applies the current language again and refreshes its
            // texts.
            String id = TextUtils.isEmpty(languageId) ? AppConfigManager.LANGUAGE_ID() : languageId;
            // Saved before the download, so the choice holds even when the download fails.
            AppConfigManager.LANGUAGE_ID(id);
            Translation language = App.getDataManager().getTranslation(id);
            // An unknown language, or one without a title, keeps the LANGUAGE_NAME stored before.
            if (language != null && !TextUtils.isEmpty(language.getTitle()))
                AppConfigManager.LANGUAGE_NAME(language.getTitle());
            return downloadTranslations(context, id)
                    .onErrorReturn(e -> {
                        e.printStackTrace();
                        return false;
                    });
        }).switchMap(downloaded -> applyTranslations());
    }

    /**
     * Downloads the app's texts for languageId and keeps them in that language's Translation row.
     * Emits false when the answer holds no texts.
     */
    public static Observable<Boolean> downloadTranslations(Context context, String languageId) {
        return Observable.defer(() -> App.getApiManager().getApiService()
                .getAppTranslations(languageId, siteId(context)))
                .map(response -> {
                    Map<String, String> texts = response.getTranslations();
                    // A null map stores nothing and keeps the earlier texts. An empty map replaces
                    // them, and applyTranslations then finds none.
                    if (texts == null) return false;
                    Translation translation = new Translation();
                    translation.setId(languageId);
                    // Stored as JSON, which parse reads back with the same MAP_TYPE.
                    translation.setTranslation(new Gson().toJson(texts, MAP_TYPE));
                    App.getDataManager().addTranslation(translation);
                    return !texts.isEmpty();
                });
    }

    /**
     * Makes the stored texts of the current display language the active translations. Emits false,
     * leaving the texts untranslated, when none have been downloaded for it.
     */
    public static Observable<Boolean> applyTranslations() {
        return Observable.fromCallable(() -> {
            // LANGUAGE_ID is read when the callable runs, not when the Observable is made.
            Translation language = App.getDataManager().getTranslation(AppConfigManager.LANGUAGE_ID());
            String json = language == null ? null : language.getTranslation();
            Map<String, String> translations = parse(json);
            getInstance().mTranslations = translations;
            // With no texts the saved copy is cleared, so the next start is untranslated;
            // otherwise it holds the same JSON as the Translation row.
            AppConfigManager.TRANSLATIONS(translations.isEmpty() ? null : json);
            return !translations.isEmpty();
        });
    }

    private static String siteId(Context context) {
        String siteId = UserManager.getSiteId();
        // Without a site id of the signed-in user, the one in the site_id resource is used.
        return TextUtils.isEmpty(siteId) ? context.getString(R.string.site_id) : siteId;
    }

    /**
     * The id to title map of a languages/index.json answer; empty when it has none.
     */
    private static Map<String, String> languagesOf(RequestStatus status) {
        // Any missing level of the answer gives an empty map, never null.
        if (status == null || status.getRequestSuccess() == null) return Collections.emptyMap();
        Map<String, String> languages = status.getRequestSuccess().getLanguages();
        return languages == null ? Collections.emptyMap() : languages;
    }

    /**
     * Null, empty, "null" or unreadable JSON all give an empty map, never null, so callers use get
     * and isEmpty without checks.
     */
    private static Map<String, String> parse(String json) {
        if (json == null || json.isEmpty()) return Collections.emptyMap();
        try {
            Map<String, String> map = new Gson().fromJson(json, MAP_TYPE);
            return map == null ? Collections.emptyMap() : map;
        } catch (JsonParseException e) {
            e.printStackTrace();
            return Collections.emptyMap();
        }
    }
}
