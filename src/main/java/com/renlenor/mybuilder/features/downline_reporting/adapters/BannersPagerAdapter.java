/*
 * Feeds a RecyclerView of banner pages. The constructor copies the given banners into its own
 * list. Each bind either shows the fallback drawable at once for a missing or blank URL, or starts
 * a Picasso load whose callback hides the holder's progress bar on both success and error.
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
import com.renlenor.mybuilder.features.downline_reporting.viewholders.BannersImageViewHolder;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a banner carousel: one full-width image per banner, with a spinner until it has
 * loaded.
 */
public class BannersPagerAdapter extends RecyclerView.Adapter<BannersImageViewHolder> {

    private final Context mContext;
    /**
     * Holds its own copy of the list handed to the constructor, so later changes to the caller's
     * list do not change the page count. A null list leaves it empty.
     */
    private final List<BannerInterface> mBanners = new ArrayList<>();

    public BannersPagerAdapter(Context context, List<BannerInterface> banners) {
        mContext = context;
        if (banners != null) mBanners.addAll(banners);
    }

    @NonNull
    @Override
    public BannersImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_banner_image, parent, false);
        return new BannersImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannersImageViewHolder holder, int position) {
        BannerInterface banner = mBanners.get(position);
        String url = banner != null ? banner.getImageUrl() : null;
        // The spinner is shown on every bind because a reused holder may still have it hidden from
        // the banner it showed before.
        holder.progressBar.setVisibility(View.VISIBLE);
        if (url == null || url.trim().isEmpty()) {
            // Cancelling drops any load still running for a reused holder, so that load cannot
            // replace the fallback image later.
            Picasso.get().cancelRequest(holder.imageView);
            holder.imageView.setImageResource(R.drawable.no_516_291);
            holder.progressBar.setVisibility(View.GONE);
            return;
        }
        Picasso.get().load(url)
                .error(R.drawable.no_516_291)
                .fit()
                .centerCrop()
                .into(holder.imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        holder.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        holder.progressBar.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public int getItemCount() {
        return mBanners.size();
    }
}
