package com.renlenor.mybuilder.features.view_all;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.local.StringRealm;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.features.samples.data.Sample;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.RealmList;

/**
 * The assets of one section as the view-all list shows them, with the section's asset type. The
 * tags of an asset are read from its stored Asset or Sample the first time they are asked for.
 */
public class ViewAllAdapterData {

    private final List<AssetGeneric> mAssets;
    private final String mType;
    /**
     * Tags per asset key, read from storage once per instance. Later changes to the stored item
     * are not seen.
     */
    private final Map<String, List<String>> mTags = new HashMap<>();

    public ViewAllAdapterData(List<AssetGeneric> assets, String type) {
        // Null becomes an empty list, so getAssets never returns null.
        mAssets = assets != null ? assets : Collections.emptyList();
        mType = type;
    }

    public List<AssetGeneric> getAssets() {
        return mAssets;
    }

    /**
     * The section's asset type in lower case, for example "video" or "all".
     */
    public String getType() {
        return mType;
    }

    public List<String> getTags(AssetGeneric asset) {
        // A null key is cached too; tagsOf gives an empty list for it.
        String key = asset.getKey();
        List<String> tags = mTags.get(key);
        if (tags == null) {
            tags = tagsOf(asset);
            mTags.put(key, tags);
        }
        return tags;
    }

    /**
     * The tags stored with the asset or sample behind this entry; empty when it is not stored.
     */
    public static List<String> tagsOf(AssetGeneric asset) {
        if (asset == null || asset.getKey() == null) return Collections.emptyList();
        RealmList<StringRealm> realmTags = null;
        // Samples are looked up in the Sample store and every other type in the Asset store, both
        // by key.
        if (Asset.TYPE_SAMPLE.equalsIgnoreCase(asset.getType())) {
            Sample sample = App.getDataManager().getItem(Sample.class, "key", asset.getKey());
            if (sample != null) realmTags = sample.getRealmTags();
        } else {
            Asset stored = App.getDataManager().getItem(Asset.class, "key", asset.getKey());
            if (stored != null) realmTags = stored.getRealmTags();
        }
        List<String> tags = new ArrayList<>();
        if (realmTags != null) {
            for (StringRealm tag : realmTags) {
                // Null and blank tags are skipped and kept ones are trimmed, so " Sales " becomes
                // "Sales". Duplicates are kept.
                if (tag != null && tag.getString() != null && !tag.getString().trim().isEmpty()) {
                    tags.add(tag.getString().trim());
                }
            }
        }
        return tags;
    }
}
