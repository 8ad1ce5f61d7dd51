package com.renlenor.mybuilder.data.remote.assets;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.features.samples.data.Sample;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The body of assets/detail.json. The server names the asset's type as the key of its object,
 * e.g. {"video": {...}} or {"myship_asset": {...}}. Samples have their own model and go to
 * myshipAsset; every other type goes to the detailed asset map, keyed by type.
 */
@JsonAdapter(AssetDetail.Deserializer.class)
public class AssetDetail {

    /**
     * Filled only by the Deserializer. LinkedHashMap keeps the server's order of types.
     */
    private final Map<String, Asset> detailedAssetMap = new LinkedHashMap<>();

    /**
     * The sample of a myship_asset response, or null.
     */
    public Sample myshipAsset;

    /**
     * Type to asset, in the order the server sent them. Never null; empty when the response held
     * no asset (or only a sample).
     */
    public Map<String, Asset> getDetailedAssetMap() {
        return detailedAssetMap;
    }

    /**
     * Reads each object member by its key; members that are not objects (flags, messages) and an
     * "error" object are skipped. The context's Gson parses the models, so their @Expose and
     * @SerializedName rules apply.
     */
    static final class Deserializer implements JsonDeserializer<AssetDetail> {

        @Override
        public AssetDetail deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            AssetDetail detail = new AssetDetail();
            // A JSON null, an array or a plain value gives an empty detail instead of an error.
            if (json == null || !json.isJsonObject())
                return detail;

            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                String type = entry.getKey();
                JsonElement value = entry.getValue();
                if (value == null || !value.isJsonObject() || "error".equals(type))
                    continue;

                // The key is matched ignoring case. If a response has several sample members, the
                // last one wins.
                if (Asset.TYPE_SAMPLE.equalsIgnoreCase(type)) {
                    detail.myshipAsset = context.deserialize(value, Sample.class);
                } else {
                    Asset asset = context.deserialize(value, Asset.class);
                    // put replaces an earlier entry with the same key. Keys are case-sensitive, so
                    // "Video" and "video" are kept apart.
                    if (asset != null)
                        detail.detailedAssetMap.put(type, asset);
                }
            }
            return detail;
        }
    }
}
