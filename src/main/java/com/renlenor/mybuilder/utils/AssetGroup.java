package com.renlenor.mybuilder.utils;

import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.features.samples.data.Sample;

import java.util.List;
import java.util.Set;

/**
 * One row of the media list: a section with the first items to show in it. A samples section
 * carries samples and the user's sample credits; any other section carries assets (samples
 * can be mixed in as filler, as AssetGeneric entries).
 */
public class AssetGroup {

    /**
     * Set once in a constructor; the set and list are kept as passed, not copied, so later changes
     * by the caller show here.
     */
    private final AssetSection mSection;
    private final Set<AssetGeneric> mAssets;
    private final List<Sample> mSamples;
    private final int mTotalCredits;
    private final boolean mCreditsUpdated;

    /**
     * A section of assets: samples stays null, with no credits and no update.
     */
    public AssetGroup(Set<AssetGeneric> assets, AssetSection section) {
        mAssets = assets;
        mSection = section;
        mSamples = null;
        mTotalCredits = 0;
        mCreditsUpdated = false;
    }

    /**
     * A samples section; creditsUpdated is set when the server reported more credits than were
     * stored, so the row can point them out.
     */
    public AssetGroup(List<Sample> samples, AssetSection section, int totalCredits, boolean creditsUpdated) {
        // Assets stays null for a samples section, as the accessors say.
        mAssets = null;
        mSection = section;
        mSamples = samples;
        mTotalCredits = totalCredits;
        mCreditsUpdated = creditsUpdated;
    }

    public AssetSection section() {
        return mSection;
    }

    /**
     * Null for a samples section.
     */
    public Set<AssetGeneric> assets() {
        return mAssets;
    }

    /**
     * Null for a section of assets.
     */
    public List<Sample> samples() {
        return mSamples;
    }

    public int totalCredits() {
        return mTotalCredits;
    }

    public boolean isCreditsUpdated() {
        return mCreditsUpdated;
    }

    /**
     * The user's own videos ("My Tools"): the row is shown even while it is empty, so a video
     * being added has somewhere to appear.
     */
    public boolean isNfusz() {
        // The tag is compared ignoring case; a group without a section is never "My Tools".
        return mSection != null && Asset.TAG_MY_TOOLS.equalsIgnoreCase(mSection.getTag());
    }
}
