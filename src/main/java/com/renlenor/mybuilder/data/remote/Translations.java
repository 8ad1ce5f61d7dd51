package com.renlenor.mybuilder.data.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The body of translations/app_translations.json: the app's texts for one language, from each
 * text's key to its translation.
 */
public class Translations {

    @SerializedName("translations")
    @Expose
    private Map<String, String> translations;

    /**
     * Never null: a response without texts gives an empty map.
     */
    public Map<String, String> getTranslations() {
        // Created once and kept, so entries callers add to it stay on this object.
        if (translations == null)
            translations = new LinkedHashMap<>();
        return translations;
    }
}
