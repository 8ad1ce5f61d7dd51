package com.renlenor.mybuilder.utils.network;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;

import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.enums.AssetTypes;

/**
 * Builds the URL an asset image is fetched and cached under: the server image asked for at the
 * size a tool card of that type shows it (Asset.ASSET_HEIGHT dp high, as wide as the type's aspect
 * ratio makes it), times a scale. The same inputs always give the same URL, so it also works as
 * the key of the image's disk cache file.
 */
public final class CachedUrlFactory {

    public static final String PARAM_WIDTH = "w";
    public static final String PARAM_HEIGHT = "h";

    private CachedUrlFactory() {
    }

    /**
     * The width that goes with the height at the given ratio (width divided by height). A missing
     * or non-positive ratio counts as square: ratio 16/9 and height 100 give 178, no ratio gives
     * 100.
     */
    public static int getRatioWidthFromHeight(Number ratio, int height) {
        if (ratio == null || ratio.doubleValue() <= 0) {
            return height;
        }
        // Rounded, not truncated: ratio 0.75 at height 150 gives 112.5, which becomes 113.
        return (int) Math.round(ratio.doubleValue() * height);
    }

    /**
     * The sized URL for an image. The image itself is returned unchanged when it cannot be sized:
     * no URL, a local file or content URI, a GIF (resizing would drop its animation) or a URL that
     * already names a size. A scheme-less "//host/path" URL gets https.
     */
    public static String getCachedUrl(Context context, String imageUrl, String type, float scale) {
        if (TextUtils.isEmpty(imageUrl)) {
            return imageUrl;
        }
        // Trimmed so surrounding spaces neither break the scheme check nor change the cache key.
        String url = imageUrl.trim();
        if (url.startsWith("//")) {
            // Without a scheme Uri.parse finds none, and the URL would be returned unsized.
            url = "https:" + url;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null || !(scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))) {
            return url;
        }
        // The whole URL is checked case-insensitively, query included.
        if (url.toLowerCase().contains(Asset.GIF)) {
            return url;
        }
        // An existing w or h keeps the URL as is, so a size is never added twice.
        if (uri.getQueryParameter(PARAM_WIDTH) != null || uri.getQueryParameter(PARAM_HEIGHT) != null) {
            return url;
        }

        int height = getHeight(context, scale);
        // A null or unknown type has no ratio and is sized square.
        int width = getRatioWidthFromHeight(type == null ? null : AssetTypes.RATIOS.get(type), height);

        // w is always appended before h, so equal inputs give the same string for the cache key.
        return uri.buildUpon()
                .appendQueryParameter(PARAM_WIDTH, String.valueOf(width))
                .appendQueryParameter(PARAM_HEIGHT, String.valueOf(height))
                .build()
                .toString();
    }

    /**
     * Asset.ASSET_HEIGHT dp in pixels for this screen, times the scale; at least one pixel.
     */
    private static int getHeight(Context context, float scale) {
        float factor = scale > 0 ? scale : 1f;
        // Without a context the dp value is used as pixels; at density 2 and scale 1.5, 100 dp
        // becomes 300 px.
        float heightPx = context != null
                ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Asset.ASSET_HEIGHT, context.getResources().getDisplayMetrics())
                : Asset.ASSET_HEIGHT;
        // At least one pixel, so a tiny scale never asks for a zero size.
        return Math.max(1, Math.round(heightPx * factor));
    }
}
