/*
 * Turns a flat list of search results into rows for a RecyclerView. It puts a header row wherever
 * the asset type differs from the previous result, then binds header and result rows to their own
 * holders. The constructor builds mRows once. getItemViewType, onCreateViewHolder and
 * onBindViewHolder all read that same list, so the view type of a position always matches the
 * class of its row. Result rows size their thumbnail from the screen width and send taps to
 * openAsset, which picks the detail call by whether a contact id was given.
 */
package com.renlenor.mybuilder.features.search_assets.adapters;

import android.app.Activity;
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
import com.renlenor.mybuilder.enums.AssetTypes;
import com.renlenor.mybuilder.features.asset_detail.AssetDetailActivity;
import com.renlenor.mybuilder.features.media_list.MediaFragment;
import com.renlenor.mybuilder.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results grouped by type, each group under a header with the type's name. A tap opens the
 * tool's detail screen; with a contact id it opens for sharing with that contact, for a result.
 */
public class SearchAssetsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types follow the row class: String rows are headers and AssetGeneric rows are results.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ASSET = 1;

    private final Activity mActivity;
    private final String mContactId;
    private final int mImageWidth;
    /**
     * Headers (String) and results (AssetGeneric), in display order.
     */
    private final List<Object> mRows = new ArrayList<>();

    /**
     * windowSize is the screen size in pixels; the thumbnails take a quarter of its width.
     */
    public SearchAssetsAdapter(Activity activity, List<AssetGeneric> assets, Point windowSize, String contactId) {
        mActivity = activity;
        mContactId = contactId;
        // A quarter of the width, e.g. 1080 px gives 270. A null size or a non-positive width
        // gives 0, which keeps the layout's own thumbnail size.
        mImageWidth = windowSize != null && windowSize.x > 0 ? windowSize.x / 4 : 0;

        // Grouping only compares with the previous result, so results must arrive ordered by type:
        // types a, a, b, a give header a, two results, header b, one result, then a second header
        // a.
        String currentType = null;
        if (assets != null) {
            for (AssetGeneric asset : assets) {
                String type = AssetTypes.findType(asset.getType());
                if (currentType == null || !currentType.equals(type)) {
                    currentType = type;
                    // The header text is resolved once here, not at bind time.
                    mRows.add(headerOf(activity, type));
                }
                mRows.add(asset);
            }
        }
    }

    /**
     * Falls back to the raw type string when there is no plural resource (0) or no activity to
     * read it from.
     */
    private static String headerOf(Activity activity, String type) {
        int plural = AssetTypes.getPluralAssetTypeResource(type);
        if (plural != 0 && activity != null) return LocalizationManager.translate(activity.getString(plural));
        return type;
    }

    @Override
    public int getItemViewType(int position) {
        return mRows.get(position) instanceof String ? TYPE_HEADER : TYPE_ASSET;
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
        // Holder and row agree because both follow getItemViewType for this position.
        Object row = mRows.get(position);
        if (holder instanceof HeaderHolder) {
            TextView title = ((HeaderHolder) holder).title;
            title.setText((String) row);
            // Color.parseColor throws IllegalArgumentException if the theme string is not a valid
            // color.
            title.setTextColor(Color.parseColor(ThemeManager.M_CATEGORY_TEXT()));
        } else {
            ((AssetHolder) holder).bind((AssetGeneric) row);
        }
    }

    private void openAsset(AssetGeneric asset) {
        // Without an activity a tap does nothing.
        if (mActivity == null) return;
        if (mContactId == null) {
            AssetDetailActivity.openDetails(mActivity, asset.getKey(), null);
        } else {
            // The contact id and MediaFragment.REQUEST_DETAIL go with the key, so the detail
            // screen opens for a result.
            AssetDetailActivity.openDetailsActivity(mActivity, asset.getKey(), mContactId, MediaFragment.REQUEST_DETAIL);
        }
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        final TextView title;

        HeaderHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.list_header_title);
        }
    }

    /**
     * Inner rather than static, so it can read mImageWidth and call openAsset.
     */
    class AssetHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView description;

        AssetHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.asset_row_image);
            title = itemView.findViewById(R.id.asset_row_title);
            description = itemView.findViewById(R.id.asset_row_description);
            if (mImageWidth > 0) {
                ViewGroup.LayoutParams params = image.getLayoutParams();
                params.width = mImageWidth;
                // Height keeps a 3:2 ratio: width 270 gives 180.
                params.height = mImageWidth * 2 / 3;
                image.setLayoutParams(params);
            }
        }

        void bind(AssetGeneric asset) {
            title.setText(asset.getTitle());
            title.setTextColor(Color.parseColor(ThemeManager.M_TITLE_TEXT()));
            description.setText(asset.getDescription() == null ? "" : Utils.fromHtml(asset.getDescription()).toString().trim());
            description.setTextColor(Color.parseColor(ThemeManager.M_TEXT_COLOR()));
            // Visibility follows the raw description, while the text shown is that description
            // with its HTML stripped and trimmed.
            description.setVisibility(Utils.isValidString(asset.getDescription()) ? View.VISIBLE : View.GONE);
            if (Utils.isValidString(asset.getImageUrl())) {
                Picasso.get().load(asset.getImageUrl())
                        .placeholder(R.drawable.no_516_291)
                        .fit().centerCrop()
                        .into(image);
            } else {
                // Cancelling first stops a load still pending for this recycled view's previous
                // result from replacing the placeholder later.
                Picasso.get().cancelRequest(image);
                image.setImageResource(R.drawable.no_516_291);
            }
            // Set on every bind so a recycled row opens the result it now shows.
            itemView.setOnClickListener(v -> openAsset(asset));
        }
    }
}
