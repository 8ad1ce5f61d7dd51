/*
 * Builds one flat row list for the view-all screen from ViewAllAdapterData, the chosen filter and
 * the section, then binds header and asset rows to their holders. buildRows runs once, in the
 * constructor. Sorted by type, it adds a header whenever the type changes. Sorted by tags, it
 * gathers assets into a case-insensitive sorted map of tags. Any other filter lists the assets
 * bare. Taps go through onAssetClicked, which prefers the asset listener and lets the drip
 * listener refuse drips. It then walks the row's context up to its activity to open the detail
 * screen.
 */
package com.renlenor.mybuilder.features.view_all.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.enums.AssetTypes;
import com.renlenor.mybuilder.features.asset_detail.AssetDetailActivity;
import com.renlenor.mybuilder.features.media_list.MediaFragment;
import com.renlenor.mybuilder.features.view_all.FilterViewAllViewModel;
import com.renlenor.mybuilder.features.view_all.ViewAllAdapterData;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * All assets of one section in a list. Sorted by type they are grouped under a header per type;
 * sorted by tags, under a header per tag (an asset with several tags is listed under each, and
 * assets without tags come last). With thumbnails on, each row shows an icon of its asset's type.
 *
 * A tap opens the asset's detail screen (for sharing with the contact, when there is one), unless
 * an asset listener is set, which then gets the asset instead. A drip is first passed to the drip
 * listener, which can refuse it.
 */
public class ViewAllAssetsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ASSET = 1;
    /**
     * Left out of tag grouping, compared ignoring case.
     */
    private static final String TAG_FAVORITES = "Favorites";

    private final String mContactId;
    private final AssetSection mSection;
    private final ItemClickListener.OnOneClickListener<String> mDripListener;
    private final boolean mShowThumbnails;
    /**
     * A quarter of the screen width, e.g. 1080 gives 270. It is 0 when the size is missing or not
     * positive, which keeps the layout's thumbnail size.
     */
    private final int mImageWidth;
    /**
     * Headers (Header) and assets (AssetGeneric), in display order.
     */
    private final List<Object> mRows = new ArrayList<>();
    /**
     * Not final: it can be set after construction and is read at tap time, so rows already bound
     * follow it too.
     */
    private ItemClickListener.OnOneClickListener<AssetGeneric> mAssetListener;

    /**
     * windowSize holds the screen width in x; the thumbnails take a quarter of it.
     */
    public ViewAllAssetsAdapter(ViewAllAdapterData data, Point windowSize, String contactId,
                                ItemClickListener.OnOneClickListener<String> dripListener,
                                FilterViewAllViewModel.Filter filter, boolean showThumbnails,
                                AssetSection section) {
        mContactId = contactId;
        mSection = section;
        mDripListener = dripListener;
        mShowThumbnails = showThumbnails;
        mImageWidth = windowSize != null && windowSize.x > 0 ? windowSize.x / 4 : 0;
        // Rows are built only here, so new data or a new filter needs a new adapter.
        buildRows(data, filter, section);
    }

    /**
     * Taps on assets go to this listener instead of opening them.
     */
    public void setAssetListener(ItemClickListener.OnOneClickListener<AssetGeneric> listener) {
        mAssetListener = listener;
    }

    private void buildRows(ViewAllAdapterData data, FilterViewAllViewModel.Filter filter, AssetSection section) {
        // Null data leaves the list empty.
        if (data == null) return;
        if (filter == FilterViewAllViewModel.Filter.TYPE) {
            String currentType = null;
            for (AssetGeneric asset : data.getAssets()) {
                String type = AssetTypes.findType(asset.getType());
                // Only compared with the previous asset, so assets must come ordered by type; a
                // type that appears again later gets another header.
                if (currentType == null || !currentType.equals(type)) {
                    currentType = type;
                    mRows.add(new Header(type, true));
                }
                mRows.add(asset);
            }
        } else if (filter == FilterViewAllViewModel.Filter.TAGS) {
            // The section's own tag, trimmed, is skipped like Favorites.
            String sectionTag = section != null && section.getTag() != null ? section.getTag().trim() : "";
            // Case-insensitive keys merge tags that differ only in case, under the spelling met
            // first, and sort the headers alphabetically. For example, A tagged Spring and sale
            // plus B tagged Sale give header sale with A and B, then header Spring with A.
            Map<String, List<AssetGeneric>> byTag = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            List<AssetGeneric> untagged = new ArrayList<>();
            for (AssetGeneric asset : data.getAssets()) {
                boolean tagged = false;
                for (String tag : data.getTags(asset)) {
                    // Tags from data.getTags are compared as given, without trimming.
                    if (tag.equalsIgnoreCase(sectionTag) || tag.equalsIgnoreCase(TAG_FAVORITES)) continue;
                    tagged = true;
                    List<AssetGeneric> list = byTag.get(tag);
                    if (list == null) {
                        list = new ArrayList<>();
                        byTag.put(tag, list);
                    }
                    // Keeps an asset once per group, by equals, when it carries the same tag twice
                    // in different cases.
                    if (!list.contains(asset)) list.add(asset);
                }
                // An asset whose only tags were skipped counts as untagged too.
                if (!tagged) untagged.add(asset);
            }
            for (Map.Entry<String, List<AssetGeneric>> entry : byTag.entrySet()) {
                mRows.add(new Header(entry.getKey(), false));
                mRows.addAll(entry.getValue());
            }
            // Untagged assets follow the last group and have no header of their own.
            mRows.addAll(untagged);
        } else {
            // Any other filter, null included, gives the assets in data order with no headers.
            mRows.addAll(data.getAssets());
        }
    }

    /**
     * A group header: an asset type (shown by its plural name) or a tag.
     */
    private static class Header {
        final String value;
        /**
         * True for type headers, which show the plural resource; tag headers show their text as it
         * is.
         */
        final boolean isType;

        Header(String value, boolean isType) {
            this.value = value;
            this.isType = isType;
        }

        String label(Context context) {
            if (!isType) return value;
            int plural = AssetTypes.getPluralAssetTypeResource(value);
            // Falls back to the raw type when there is no plural resource (0).
            return plural != 0 ? LocalizationManager.translate(context.getString(plural)) : value;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any row that is not a Header is an asset.
        return mRows.get(position) instanceof Header ? TYPE_HEADER : TYPE_ASSET;
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(inflater.inflate(R.layout.item_view_all_header, parent, false));
        }
        return new AssetHolder(inflater.inflate(R.layout.item_view_all_asset, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object row = mRows.get(position);
        if (holder instanceof HeaderHolder) {
            TextView title = ((HeaderHolder) holder).title;
            // The label is resolved at bind time, with the header view's own context.
            title.setText(((Header) row).label(title.getContext()));
            title.setTextColor(Color.parseColor(ThemeManager.M_CATEGORY_TEXT()));
        } else {
            ((AssetHolder) holder).bind((AssetGeneric) row);
        }
    }

    private void onAssetClicked(Context context, AssetGeneric asset) {
        // A set asset listener takes every tap, drips included, and nothing is opened.
        if (mAssetListener != null) {
            mAssetListener.onItemClicked(asset);
            return;
        }
        // The drip listener gets the asset's id and returns false to keep the detail screen
        // closed. Assets of other types, or a missing drip listener, skip this check.
        if (Asset.TYPE_DRIP.equalsIgnoreCase(asset.getType()) && mDripListener != null
                && !mDripListener.onItemClicked(asset.getId())) {
            return;
        }
        Activity activity = activityOf(context);
        // If the row's context leads to no activity, the tap is ignored.
        if (activity == null) return;
        if (mContactId == null) {
            // Without a contact, the section goes along with the key.
            AssetDetailActivity.openDetails(activity, asset.getKey(), mSection);
        } else {
            AssetDetailActivity.openDetailsActivity(activity, asset.getKey(), mContactId, MediaFragment.REQUEST_DETAIL);
        }
    }

    private static Activity activityOf(Context context) {
        // Unwraps ContextWrapper layers, e.g. a theme wrapper around the activity, until an
        // Activity turns up. A context that is not a wrapper ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        final TextView title;

        HeaderHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.list_header_title);
        }
    }

    /**
     * Inner so it can read mImageWidth and mShowThumbnails and call onAssetClicked.
     */
    class AssetHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView type;
        final TextView title;
        final TextView description;

        AssetHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.asset_row_image);
            type = itemView.findViewById(R.id.asset_row_type);
            title = itemView.findViewById(R.id.asset_row_title);
            description = itemView.findViewById(R.id.asset_row_description);
            if (mImageWidth > 0) {
                ViewGroup.LayoutParams params = image.getLayoutParams();
                params.width = mImageWidth;
                // 3:2 ratio: width 270 gives height 180.
                params.height = mImageWidth * 2 / 3;
                image.setLayoutParams(params);
            }
        }

        void bind(AssetGeneric asset) {
            title.setText(asset.getTitle());
            title.setTextColor(Color.parseColor(ThemeManager.M_TITLE_TEXT()));
            String text = asset.getDescription() != null ? Utils.fromHtml(asset.getDescription()).toString().trim() : "";
            description.setText(text);
            description.setTextColor(Color.parseColor(ThemeManager.M_TEXT_COLOR()));
            // Hidden when the description is missing or is empty after stripping HTML and
            // trimming.
            description.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);

            if (Utils.isValidString(asset.getImageUrl())) {
                Picasso.get().load(asset.getImageUrl())
                        .placeholder(R.drawable.no_516_291)
                        .fit().centerCrop()
                        .into(image);
            } else {
                // Cancels any load still pending from this recycled view's previous asset, so it
                // cannot overwrite the placeholder.
                Picasso.get().cancelRequest(image);
                image.setImageResource(R.drawable.no_516_291);
            }

            // With thumbnails off the icon is hidden. With them on, a type without a list icon (0)
            // hides it too.
            int typeIcon = mShowThumbnails ? AssetTypes.getListIconResource(asset.getType()) : 0;
            if (typeIcon != 0) {
                type.setVisibility(View.VISIBLE);
                type.setImageResource(typeIcon);
            } else {
                type.setVisibility(View.GONE);
            }

            // Reset on every bind so a recycled row acts on its current asset. The view's own
            // context is handed on for activityOf.
            itemView.setOnClickListener(v -> onAssetClicked(v.getContext(), asset));
        }
    }
}
