package com.renlenor.mybuilder.enums;

import android.content.Context;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.data.remote.Asset;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The asset types of the media library: their canonical names, the shape of their thumbnails and
 * the resources that name and picture a type in lists.
 */
public final class AssetTypes {

    private static final float RATIO_SQUARE = 1f;
    // The 516x291 placeholder's shape (about 16:9), for videos and web pages.
    private static final float RATIO_WIDE = 516f / 291f;
    // A portrait page (8.5 x 11), for documents.
    private static final float RATIO_PAGE = 8.5f / 11f;

    /**
     * Thumbnail width divided by height, per canonical type.
     */
    public static final Map<String, Float> RATIOS;

    // canonical type -> name of its plural string resource
    private static final Map<String, String> PLURAL_NAMES;

    static {
        Map<String, Float> ratios = new HashMap<>();
        // RATIO_WIDE is about 1.77, so a 360-pixel-wide thumbnail is about 203 pixels tall.
        ratios.put(Asset.TYPE_VIDEO, RATIO_WIDE);
        ratios.put(Asset.TYPE_TRAINING_VIDEO, RATIO_WIDE);
        ratios.put(Asset.TYPE_PRESENTATION, RATIO_WIDE);
        ratios.put(Asset.TYPE_TEMPLATE, RATIO_WIDE);
        ratios.put(Asset.TYPE_PANEL, RATIO_WIDE);
        ratios.put(Asset.TYPE_SURVEY, RATIO_WIDE);
        ratios.put(Asset.TYPE_LINK, RATIO_WIDE);
        // RATIO_PAGE is about 0.77, so a 170-pixel-wide page thumbnail is 220 pixels tall.
        ratios.put(Asset.TYPE_PDF, RATIO_PAGE);
        ratios.put(Asset.TYPE_TRAINING_PDF, RATIO_PAGE);
        ratios.put(Asset.TYPE_NEWSLETTER, RATIO_PAGE);
        ratios.put(Asset.TYPE_PODCAST, RATIO_SQUARE);
        ratios.put(Asset.TYPE_AUDIO, RATIO_SQUARE);
        ratios.put(Asset.TYPE_SAMPLE, RATIO_SQUARE);
        ratios.put(Asset.TYPE_DRIP, RATIO_SQUARE);
        ratios.put(Asset.TYPE_SOC_DRIP, RATIO_SQUARE);
        ratios.put(Asset.TYPE_EMAIL_SCRIPT, RATIO_SQUARE);
        ratios.put(Asset.TYPE_EMPTY, RATIO_SQUARE);
        // A type not listed here has no entry, so RATIOS.get returns null for it and callers need
        // their own default. The map cannot be changed.
        RATIOS = Collections.unmodifiableMap(ratios);

        // Keys are canonical names as findType returns them. "downloads" and "my_likes" are
        // sections rather than asset types.
        Map<String, String> plurals = new HashMap<>();
        plurals.put(Asset.TYPE_VIDEO, "videos");
        plurals.put(Asset.TYPE_TRAINING_VIDEO, "training_videos");
        plurals.put(Asset.TYPE_PRESENTATION, "presentations");
        plurals.put(Asset.TYPE_TEMPLATE, "templates");
        plurals.put(Asset.TYPE_PANEL, "panels");
        plurals.put(Asset.TYPE_SURVEY, "surveys");
        plurals.put(Asset.TYPE_LINK, "links");
        plurals.put(Asset.TYPE_PDF, "pdfs");
        plurals.put(Asset.TYPE_TRAINING_PDF, "training_pdfs");
        plurals.put(Asset.TYPE_NEWSLETTER, "newsletters");
        plurals.put(Asset.TYPE_PODCAST, "podcasts");
        plurals.put(Asset.TYPE_AUDIO, "audios");
        plurals.put(Asset.TYPE_SAMPLE, "samples");
        plurals.put(Asset.TYPE_DRIP, "drips");
        plurals.put(Asset.TYPE_SOC_DRIP, "social_drips");
        plurals.put(Asset.TYPE_EMAIL_SCRIPT, "email_scripts");
        plurals.put("downloads", "downloads");
        // "likes" also lands on this entry, because findType turns it into "my_likes".
        plurals.put("my_likes", "favorites");
        PLURAL_NAMES = Collections.unmodifiableMap(plurals);
    }

    private AssetTypes() {
    }

    /**
     * The canonical name of a type as it may come from the API or a section: lower case, with the
     * underscore forms ("trainingpdf" is "training_pdf"), "podcast" as "feed" and "likes" as
     * "my_likes". Null gives "".
     */
    public static String findType(String type) {
        if (type == null) return Asset.TYPE_EMPTY;
        // Locale.US keeps lower-casing the same whatever the device language is, so matching does
        // not change with the user's locale. Surrounding spaces are dropped first.
        String lower = type.trim().toLowerCase(Locale.US);
        switch (lower) {
            case Asset.TYPE_TRAININGPDF:
                return Asset.TYPE_TRAINING_PDF;
            case Asset.TYPE_TRAININGVIDEO:
                return Asset.TYPE_TRAINING_VIDEO;
            case Asset.TYPESOCDRIP:
                return Asset.TYPE_SOC_DRIP;
            case Asset.TYPE_PODCAST_KEY:
                return Asset.TYPE_PODCAST;
            case "likes":
                return "my_likes";
            default:
                // An unknown type passes through trimmed and lower-cased, so it may be absent from
                // both maps.
                return lower;
        }
    }

    /**
     * The string resource naming the type in the plural ("Videos"), looked up by name as
     * R.string.<plural name>; 0 when the type has none.
     */
    public static int getPluralAssetTypeResource(String type) {
        String name = PLURAL_NAMES.get(findType(type));
        // The resource is found by name at run time, so renaming it breaks the lookup without a
        // build error. getIdentifier returns 0 when no such resource exists.
        return name == null ? 0 : resourceId(name, "string");
    }

    /**
     * The drawable shown for the type in list headers, R.drawable.ic_list_<type>; 0 when the type
     * has none.
     */
    public static int getListIconResource(String type) {
        String canonical = findType(type);
        // Every non-empty canonical name is tried, including unknown ones. For example,
        // "trainingpdf" looks up ic_list_training_pdf, and a missing drawable gives 0.
        return canonical.isEmpty() ? 0 : resourceId("ic_list_" + canonical, "drawable");
    }

    private static int resourceId(String name, String resourceType) {
        Context context = App.getInstance();
        return context.getResources().getIdentifier(name, resourceType, context.getPackageName());
    }
}
