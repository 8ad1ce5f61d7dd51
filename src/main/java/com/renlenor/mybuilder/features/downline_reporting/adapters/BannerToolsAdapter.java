/*
 * Combines two lists in one RecyclerView. First comes an optional single carousel row that holds
 * every banner, then one row per provider, reusing AdditionalServicesAdapter.ServiceViewHolder.
 * bannerRows is 1 when there is any banner and 0 otherwise, and both the view type and the
 * provider index are derived from it. Banners and providers are copied in the constructor,
 * skipping nulls, so the row count stays fixed for the adapter's life.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.local.BannerInterface;
import com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData;
import com.renlenor.mybuilder.features.downline_reporting.models.data.ToolsBanner;
import com.renlenor.mybuilder.features.downline_reporting.models.items.BannerItem;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.BannerToolsPagerViewHolder;
import com.renlenor.mybuilder.interfaces.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The tools tile: an auto-scrolling banner carousel on top (when the tile has banners) followed
 * by the provider rows, which open their service through the listener like additional services.
 */
public class BannerToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_BANNERS = 0;
    private static final int TYPE_PROVIDER = 1;

    private final List<BannerInterface> mBanners = new ArrayList<>();
    private final List<AdditionalServicesData> mProviders = new ArrayList<>();
    private final Context mContext;
    private final ItemClickListener.OnOneClickListener<AdditionalServicesData> mListener;

    public BannerToolsAdapter(BannerItem item, Context context,
                              ItemClickListener.OnOneClickListener<AdditionalServicesData> listener) {
        mContext = context;
        mListener = listener;
        if (item != null) {
            if (item.getBanners() != null) {
                for (ToolsBanner banner : item.getBanners()) {
                    if (banner == null) continue;
                    // The banner's url is the image to show
                    final String imageUrl = banner.getUrl();
                    // Each banner becomes a BannerInterface lambda that returns its captured URL;
                    // a null URL is returned as null.
                    mBanners.add(() -> imageUrl);
                }
            }
            if (item.getProviders() != null) {
                for (AdditionalServicesData provider : item.getProviders()) {
                    if (provider != null) mProviders.add(provider);
                }
            }
        }
    }

    /**
     * All banners share one row, so this is only ever 0 or 1.
     */
    private int bannerRows() {
        return mBanners.isEmpty() ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the carousel, and only when there are banners.
        return position < bannerRows() ? TYPE_BANNERS : TYPE_PROVIDER;
    }

    @Override
    public int getItemCount() {
        // For example, two banners and three providers give 1 + 3 = 4 rows; no banners and three
        // providers give 3.
        return bannerRows() + mProviders.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_BANNERS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_banner_tools_pager, parent, false);
            BannerToolsPagerViewHolder holder = new BannerToolsPagerViewHolder(view);
            // One scrolling loop per holder; rebinding only swaps the banners it scrolls
            holder.initScrolling();
            return holder;
        }
        return AdditionalServicesAdapter.ServiceViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Provider rows are offset by bannerRows. With banners, position 3 binds
        // mProviders.get(2); without banners it binds mProviders.get(3).
        if (holder instanceof BannerToolsPagerViewHolder) {
            BannerToolsPagerViewHolder pager = (BannerToolsPagerViewHolder) holder;
            // Called before setData on every bind, and again on recycle below, so a reused
            // carousel holder is wiped before it takes a banner set.
            pager.wipe();
            pager.setData(mBanners);
        } else {
            ((AdditionalServicesAdapter.ServiceViewHolder) holder).bind(mProviders.get(position - bannerRows()), mListener);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // The carousel holder is wiped when its row is recycled; provider rows get no cleanup
        // here.
        if (holder instanceof BannerToolsPagerViewHolder) ((BannerToolsPagerViewHolder) holder).wipe();
    }
}
