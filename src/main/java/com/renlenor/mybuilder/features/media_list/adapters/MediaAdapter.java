/*
 * Builds the tools screen from three pieces of state: the sections in presenter order (mGroups),
 * the keys of sections whose tools have arrived (mLoaded), and the filtered rows actually shown
 * (mRows). setDataset, setGroup and refreshLikesDownloads may arrive in any order. Each one merges
 * into mGroups by section key and then calls rebuildRows, which filters again through isShown and
 * redraws everything. Adapter positions are the row indexes shifted by one whenever a banner row
 * exists. Each section row shows either tool cards or samples with a credits line, and taps open
 * details or a view-all screen, routed differently in contact mode.
 */
package com.renlenor.mybuilder.features.media_list.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.local.BannerInterface;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.enums.AssetTypes;
import com.renlenor.mybuilder.features.asset_detail.AssetDetailActivity;
import com.renlenor.mybuilder.features.main.MainActivity;
import com.renlenor.mybuilder.features.media_list.MediaFragment;
import com.renlenor.mybuilder.features.media_list.ShareAssetForPersonActivity;
import com.renlenor.mybuilder.features.samples.data.Sample;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.utils.AssetGroup;
import com.renlenor.mybuilder.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The tools list: a banner row at the top, then one row per section with its first tools (or
 * samples and the user's credits) in a horizontal list and a "view all" link.
 *
 * Sections are matched by their type, tag and title, not by position, because the positions the
 * presenter reports count disabled sections too. A section shown before its tools have loaded
 * shows a spinner; once loaded, a section without anything to show is hidden (unless
 * showEmptySections is set), except the user's own videos ("My Tools").
 */
public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The banner view type is used only at position 0 and only while at least one banner is kept.
     */
    private static final int TYPE_BANNERS = 0;
    private static final int TYPE_SECTION = 1;

    /**
     * null means the user's own list; any other value routes view-all and details through the
     * share-with-contact screens.
     */
    private final String mContactId;
    private final boolean mShowEmptySections;

    /**
     * Holds only banners that are non-null and have a valid image URL, as filtered by setBanners.
     */
    private final List<BannerInterface> mBanners = new ArrayList<>();
    /**
     * Holds every section the presenter sent, shown or not, in presenter order; mRows is derived
     * from it.
     */
    private final List<AssetGroup> mGroups = new ArrayList<>();
    /**
     * Sections whose tools have arrived; the others are placeholders still loading.
     */
    private final Set<String> mLoaded = new HashSet<>();
    /**
     * The rows shown: the groups that pass isShown, in order.
     */
    private final List<AssetGroup> mRows = new ArrayList<>();

    private ItemClickListener.OnOneClickListener<Sample> mSampleListener;
    private ItemClickListener.OnSimpleClickListener mCreditsListener;

    /**
     * contactId selects "share with a contact" mode (null for the user's own list).
     */
    public MediaAdapter(String contactId, boolean showEmptySections) {
        mContactId = contactId;
        mShowEmptySections = showEmptySections;
    }

    /**
     * sampleListener gets taps on samples; creditsListener gets taps on the credits line.
     */
    public void setListener(ItemClickListener.OnOneClickListener<Sample> sampleListener,
                            ItemClickListener.OnSimpleClickListener creditsListener) {
        mSampleListener = sampleListener;
        mCreditsListener = creditsListener;
        notifyDataSetChanged();
    }

    public void setBanners(List<BannerInterface> banners) {
        mBanners.clear();
        if (banners != null) {
            for (BannerInterface banner : banners) {
                // Invalid entries are dropped here, so BannerAdapter never loads them and a list
                // with no valid banner removes the banner row entirely.
                if (banner != null && Utils.isValidString(banner.getImageUrl())) mBanners.add(banner);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces every section. Groups with tools are complete; empty ones are placeholders for
     * sections still loading, unless that section has already arrived, which is then kept.
     */
    public void setDataset(List<AssetGroup> groups) {
        // Copies are taken before clearing, because already loaded groups must still be looked up
        // after mGroups and mLoaded are emptied.
        List<AssetGroup> previous = new ArrayList<>(mGroups);
        Set<String> previousLoaded = new HashSet<>(mLoaded);
        mGroups.clear();
        mLoaded.clear();
        if (groups != null) {
            for (AssetGroup group : groups) {
                // Null groups and groups without a section are skipped, so every stored group has
                // a section.
                if (group == null || group.section() == null) continue;
                String key = keyOf(group.section());
                // Example: if section "video|a|X" was already loaded with three tools, an empty
                // group for it in the new list is replaced by the stored group, so its tools stay
                // visible. An empty group that was never loaded stays a placeholder with a
                // spinner.
                if (hasContent(group)) {
                    mGroups.add(group);
                    mLoaded.add(key);
                } else if (previousLoaded.contains(key)) {
                    // arrived before this list, with or without tools
                    AssetGroup loaded = find(previous, key);
                    // A key can be in mLoaded with no stored group, because setGroup marks
                    // sections that it does not add; in that case the new empty group is used and
                    // stays marked as loaded.
                    mGroups.add(loaded != null ? loaded : group);
                    mLoaded.add(key);
                } else {
                    mGroups.add(group);
                }
            }
        }
        rebuildRows();
    }

    /**
     * The loaded tools of one section. position is where the presenter lists the section, used
     * only for a section this list does not have yet.
     */
    public void setGroup(int position, AssetGroup group) {
        if (group == null || group.section() == null) return;
        String key = keyOf(group.section());
        // Matched by key, so the presenter's position, which also counts disabled sections, cannot
        // pick the wrong slot.
        int index = indexOf(mGroups, key);
        if (index >= 0) {
            // Replacing keeps the section's slot; if the new group is disabled or empty, isShown
            // decides whether the row stays visible.
            mGroups.set(index, group);
        } else if (group.section().isEnabled() && (hasContent(group) || group.isNfusz())) {
            // The position is clamped into range: with 3 groups, position 7 appends at index 3 and
            // -1 inserts at 0.
            mGroups.add(Math.max(0, Math.min(position, mGroups.size())), group);
        }
        // An empty section that arrives before the list of sections stays hidden in it.
        mLoaded.add(key);
        rebuildRows();
    }

    /**
     * New contents of the downloads and favorites sections; the other sections stay as they are.
     */
    public void refreshLikesDownloads(List<AssetGroup> groups) {
        // A null or empty list changes nothing and skips the redraw.
        if (groups == null || groups.isEmpty()) return;
        for (AssetGroup group : groups) {
            if (group == null || group.section() == null) continue;
            String key = keyOf(group.section());
            int index = indexOf(mGroups, key);
            if (index >= 0) {
                mGroups.set(index, group);
            } else if (group.section().isEnabled() && hasContent(group)) {
                mGroups.add(group);
            } else {
                // A section not yet in the list that is disabled or empty is skipped and not
                // marked as loaded.
                continue;
            }
            mLoaded.add(key);
        }
        rebuildRows();
    }

    /**
     * True when no section has anything to show.
     */
    public boolean isAssetGroupsEmpty() {
        for (AssetGroup group : mGroups) {
            // An isNfusz group counts as something to show even without tools or samples.
            if (hasContent(group) || group.isNfusz()) return false;
        }
        return true;
    }

    private void rebuildRows() {
        mRows.clear();
        for (AssetGroup group : mGroups) {
            if (isShown(group)) mRows.add(group);
        }
        // Every change redraws all rows, because rows can appear, vanish or shift between any two
        // calls.
        notifyDataSetChanged();
    }

    private boolean isShown(AssetGroup group) {
        // Disabled sections are never shown. Otherwise, content, an isNfusz group,
        // showEmptySections or a still-loading state each keep the row, so only a loaded, empty,
        // ordinary section disappears.
        if (group.section() != null && !group.section().isEnabled()) return false;
        return hasContent(group) || group.isNfusz() || mShowEmptySections
                || !mLoaded.contains(keyOf(group.section()));
    }

    private boolean isLoading(AssetGroup group) {
        // A section counts as loading while its key is not marked, and its row then shows the
        // spinner.
        return !mLoaded.contains(keyOf(group.section()));
    }

    private static boolean hasContent(AssetGroup group) {
        // An empty but non-null tool or samples list does not count as content.
        return group.assets() != null && !group.assets().isEmpty()
                || group.samples() != null && !group.samples().isEmpty();
    }

    private static String keyOf(AssetSection section) {
        if (section == null) return "";
        // For example, type "video", tag "new" and an empty title give "video|new|". Sections with
        // the same type, tag and title share a key, and indexOf always returns the first match.
        return section.getAssetTypeLowerCase() + "|" + section.getTag() + "|" + section.getTitle();
    }

    private static int indexOf(List<AssetGroup> groups, String key) {
        for (int i = 0; i < groups.size(); i++) {
            if (keyOf(groups.get(i).section()).equals(key)) return i;
        }
        return -1;
    }

    private static AssetGroup find(List<AssetGroup> groups, String key) {
        int index = indexOf(groups, key);
        return index >= 0 ? groups.get(index) : null;
    }

    private boolean hasBanners() {
        return !mBanners.isEmpty();
    }

    @Override
    public int getItemViewType(int position) {
        return hasBanners() && position == 0 ? TYPE_BANNERS : TYPE_SECTION;
    }

    @Override
    public int getItemCount() {
        return mRows.size() + (hasBanners() ? 1 : 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_BANNERS) {
            return new BannersHolder(inflater.inflate(R.layout.item_media_banners, parent, false));
        }
        return new SectionHolder(inflater.inflate(R.layout.item_media_section, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BannersHolder) {
            ((BannersHolder) holder).bind(mBanners);
        } else {
            // With the banner row present, position 2 reads mRows[1]; without banners, it reads
            // mRows[2].
            AssetGroup group = mRows.get(position - (hasBanners() ? 1 : 0));
            ((SectionHolder) holder).bind(group, isLoading(group));
        }
    }

    private void openViewAll(Context context, AssetSection section) {
        Activity activity = activityOf(context);
        // In contact mode inside ShareAssetForPersonActivity, the activity opens the view-all
        // screen itself. Otherwise a local broadcast on APPLICATION_BROADCAST asks its in-process
        // receivers to do it.
        if (mContactId != null && activity instanceof ShareAssetForPersonActivity) {
            ((ShareAssetForPersonActivity) activity).showViewAll(section);
            return;
        }
        Intent intent = new Intent(MainActivity.APPLICATION_BROADCAST);
        intent.putExtra(MainActivity.BROADCAST, MainActivity.BROADCAST_VIEW_ALL);
        // The whole section object is sent under the "section_id" extra.
        intent.putExtra("section_id", section);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private void openAsset(Context context, AssetGeneric asset, AssetSection section) {
        Activity activity = activityOf(context);
        // Nothing opens if the context chain holds no activity or if there is no asset.
        if (activity == null || asset == null) return;
        if (mContactId == null) {
            AssetDetailActivity.openDetails(activity, asset.getKey(), section);
        } else {
            // In contact mode the details screen is started with REQUEST_DETAIL, so its result
            // comes back to the activity.
            AssetDetailActivity.openDetailsActivity(activity, asset.getKey(), mContactId, MediaFragment.REQUEST_DETAIL);
        }
    }

    private static Activity activityOf(Context context) {
        // Walks down the wrapped contexts until it reaches an Activity; a chain that ends without
        // one, such as the application context, gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The section's title, or the translated plural name of its type when it has none.
     */
    private static String titleOf(Context context, AssetSection section) {
        // Expects a non-null title. An empty title falls back to the plural type name, and then to
        // the raw lower-case type.
        if (!section.getTitle().isEmpty()) return section.getTitle();
        int plural = AssetTypes.getPluralAssetTypeResource(section.getAssetTypeLowerCase());
        if (plural != 0) return LocalizationManager.translate(context.getString(plural));
        return section.getAssetTypeLowerCase();
    }

    class BannersHolder extends RecyclerView.ViewHolder {
        private final RecyclerView list;
        /**
         * Each banner row owns one BannerAdapter, which is reused across binds and refilled by
         * bind.
         */
        private final BannerAdapter adapter = new BannerAdapter();

        BannersHolder(View itemView) {
            super(itemView);
            list = itemView.findViewById(R.id.media_banners_list);
            list.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            list.setAdapter(adapter);
        }

        void bind(List<BannerInterface> banners) {
            adapter.setBanners(banners);
        }
    }

    class SectionHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final TextView title;
        private final TextView viewAll;
        private final View creditsContainer;
        private final TextView creditsLabel;
        private final TextView creditsCount;
        private final View creditsBadge;
        private final RecyclerView list;
        private final ProgressBar progress;
        /**
         * The card adapter is created with the holder and kept. The samples adapter is made only
         * the first time this holder binds a samples section, and reused after that.
         */
        private final AssetCardAdapter assetsAdapter = new AssetCardAdapter();
        private SamplesAdapter samplesAdapter;

        SectionHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.media_section_icon);
            title = itemView.findViewById(R.id.media_section_title);
            viewAll = itemView.findViewById(R.id.media_section_view_all);
            creditsContainer = itemView.findViewById(R.id.media_credits_container);
            creditsLabel = itemView.findViewById(R.id.media_credits_label);
            creditsCount = itemView.findViewById(R.id.media_credits_count);
            creditsBadge = itemView.findViewById(R.id.media_credits_badge);
            list = itemView.findViewById(R.id.media_section_list);
            progress = itemView.findViewById(R.id.media_section_progress);
            list.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        }

        void bind(AssetGroup group, boolean loading) {
            Context context = itemView.getContext();
            AssetSection section = group.section();
            int titleColor = Color.parseColor(ThemeManager.M_TITLE_TEXT());
            int accentColor = Color.parseColor(ThemeManager.M_ACCENT_COLOR());

            title.setText(titleOf(context, section));
            title.setTextColor(titleColor);

            String type = section.getAssetTypeLowerCase();
            if (!TextUtils.isEmpty(section.getImageUrl())) {
                // Made visible again because an earlier bind of this recycled row may have hidden
                // the icon.
                icon.setVisibility(View.VISIBLE);
                Picasso.get().load(section.getImageUrl()).fit().centerInside().into(icon);
            } else {
                Picasso.get().cancelRequest(icon);
                int resource = AssetTypes.getListIconResource(type);
                if (resource != 0) {
                    icon.setVisibility(View.VISIBLE);
                    icon.setImageResource(resource);
                    icon.setColorFilter(titleColor);
                } else {
                    // A type with no list icon hides the icon view entirely.
                    icon.setVisibility(View.GONE);
                }
            }

            viewAll.setText(LocalizationManager.translate(context.getString(R.string.view_all)));
            viewAll.setTextColor(accentColor);
            // Without tools or samples there is nothing to view, so the link is hidden, for
            // example on a placeholder that is still loading.
            viewAll.setVisibility(hasContent(group) ? View.VISIBLE : View.GONE);
            viewAll.setOnClickListener(v -> openViewAll(v.getContext(), section));

            progress.setVisibility(loading ? View.VISIBLE : View.GONE);

            // A non-null samples list, even an empty one, selects the samples-and-credits layout
            // instead of tool cards.
            if (group.samples() != null) {
                creditsContainer.setVisibility(View.VISIBLE);
                creditsLabel.setText(LocalizationManager.translate(context.getString(R.string.credits)));
                creditsLabel.setTextColor(titleColor);
                creditsCount.setText(String.valueOf(group.totalCredits()));
                creditsCount.setTextColor(accentColor);
                creditsBadge.setVisibility(group.isCreditsUpdated() ? View.VISIBLE : View.GONE);
                creditsContainer.setOnClickListener(v -> {
                    // The listeners are read at tap time, so a setListener call made after binding
                    // still takes effect.
                    if (mCreditsListener != null) mCreditsListener.onClick();
                });
                if (samplesAdapter == null) {
                    // The lambda returns true only when a sample listener is set and that listener
                    // reports the click as handled.
                    samplesAdapter = new SamplesAdapter(group.samples(), sample ->
                            mSampleListener != null && mSampleListener.onItemClicked(sample));
                } else {
                    samplesAdapter.setSamples(group.samples());
                }
                // setAdapter is called only when the list shows the other adapter, so rebinding
                // the same kind of section just updates the data.
                if (list.getAdapter() != samplesAdapter) list.setAdapter(samplesAdapter);
            } else {
                creditsContainer.setVisibility(View.GONE);
                // Cleared so a recycled row that showed credits no longer reacts to taps.
                creditsContainer.setOnClickListener(null);
                assetsAdapter.setAssets(group.assets(), section);
                if (list.getAdapter() != assetsAdapter) list.setAdapter(assetsAdapter);
            }
        }
    }

    /**
     * The cards of one section's tools.
     */
    class AssetCardAdapter extends RecyclerView.Adapter<AssetCardAdapter.CardHolder> {

        /**
         * Filled with a copy of the tools, so later changes to the passed collection do not alter
         * the cards.
         */
        private final List<AssetGeneric> mAssets = new ArrayList<>();
        private boolean mShowType;
        private AssetSection mSection;

        void setAssets(Collection<AssetGeneric> assets, AssetSection section) {
            mAssets.clear();
            if (assets != null) mAssets.addAll(assets);
            mSection = section;
            // Type badges appear only for sections whose requiresThumbnails is true; a null
            // section shows none.
            mShowType = section != null && section.requiresThumbnails();
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CardHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_media_asset, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CardHolder holder, int position) {
            AssetGeneric asset = mAssets.get(position);
            holder.title.setText(asset.getTitle());
            holder.title.setTextColor(Color.parseColor(ThemeManager.M_TEXT_COLOR()));
            if (Utils.isValidString(asset.getImageUrl())) {
                Picasso.get().load(asset.getImageUrl())
                        .placeholder(R.drawable.no_516_291)
                        .fit().centerCrop()
                        .into(holder.image);
            } else {
                Picasso.get().cancelRequest(holder.image);
                holder.image.setImageResource(R.drawable.no_516_291);
            }
            // A type with no icon resource (0) hides the badge too.
            int typeIcon = mShowType ? AssetTypes.getListIconResource(asset.getType()) : 0;
            if (typeIcon != 0) {
                holder.type.setVisibility(View.VISIBLE);
                holder.type.setImageResource(typeIcon);
            } else {
                holder.type.setVisibility(View.GONE);
            }
            // The tap passes along the section from the last setAssets, which openDetails receives
            // in the user's own list.
            holder.itemView.setOnClickListener(v -> openAsset(v.getContext(), asset, mSection));
        }

        @Override
        public int getItemCount() {
            return mAssets.size();
        }

        class CardHolder extends RecyclerView.ViewHolder {
            final ImageView image;
            final ImageView type;
            final TextView title;

            CardHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.asset_card_image);
                type = itemView.findViewById(R.id.asset_card_type);
                title = itemView.findViewById(R.id.asset_card_title);
            }
        }
    }

    /**
     * The banner images of the top row.
     */
    static class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerHolder> {

        private final List<BannerInterface> mItems = new ArrayList<>();

        void setBanners(List<BannerInterface> banners) {
            mItems.clear();
            // banners must not be null; the outer adapter always passes its own filtered list
            // here.
            mItems.addAll(banners);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_banner, parent, false);
            // A single banner spans the row; several show most of one and a peek of the next.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Before layout the parent width is 0, so the screen width is used instead.
            int width = parent.getWidth() > 0 ? parent.getWidth() : parent.getResources().getDisplayMetrics().widthPixels;
            // On a 1080-pixel parent with several banners, each banner is 918 wide and 459 tall; a
            // single banner is 1080 minus 16 dp wide. The size is fixed when the holder is
            // created, using the item count at that moment.
            params.width = getItemCount() > 1 ? (int) (width * 0.85f) : width - Utils.dpToPx(16);
            params.height = params.width / 2;
            view.setLayoutParams(params);
            return new BannerHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
            // URLs were already checked by the outer setBanners, so no placeholder or empty check
            // is made here.
            Picasso.get().load(mItems.get(position).getImageUrl())
                    .fit().centerCrop()
                    .into(holder.image);
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        static class BannerHolder extends RecyclerView.ViewHolder {
            final ImageView image;

            BannerHolder(View itemView) {
                super(itemView);
                // The inflated layout's root must itself be an ImageView, or this cast throws
                // ClassCastException.
                image = (ImageView) itemView;
            }
        }
    }
}
