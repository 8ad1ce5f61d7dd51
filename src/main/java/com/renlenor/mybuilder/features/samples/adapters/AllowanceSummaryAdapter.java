/*
 * Feeds a RecyclerView with one row per sample, plus an optional first row for credits that any
 * sample can use. The samples and the allowance summary arrive separately through the two setData
 * overloads, in either order, and each change redraws the whole list. A row looks up its sample's
 * product-specific allowance by id when it is bound, and setSelectedSample decides which row shows
 * the accent marker.
 */
package com.renlenor.mybuilder.features.samples.adapters;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm;
import com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance;
import com.renlenor.mybuilder.features.samples.data.Sample;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's sample credits: first the credits good for any sample (when there are some), then
 * every sample with the credits that only it can use. The sample the screen was opened for is
 * marked. A tap hands the sample's key (null for the "any sample" row) and its allowance to the
 * listener.
 */
public class AllowanceSummaryAdapter extends RecyclerView.Adapter<AllowanceSummaryAdapter.ViewHolder> {

    /**
     * Receives the tapped row's sample key, or null for the any-sample row, together with the
     * allowance that row displayed.
     */
    private final ItemClickListener.OnTwoClickListener<String, ProductAllowance> mListener;
    /**
     * The adapter keeps its own list, refilled by setData, so later changes to the caller's list
     * are not seen until the next setData.
     */
    private final List<Sample> mSamples = new ArrayList<>();
    /**
     * Stays null until setData(summary) is called; every lookup checks for that.
     */
    private AllowanceSummaryRealm mSummary;
    private String mSelectedSample;

    public AllowanceSummaryAdapter(ItemClickListener.OnTwoClickListener<String, ProductAllowance> listener) {
        mListener = listener;
    }

    /**
     * @param sampleKey the key ("myship_asset_" and the id) of the sample to mark
     */
    public void setSelectedSample(String sampleKey) {
        mSelectedSample = sampleKey;
        notifyDataSetChanged();
    }

    public void setData(List<Sample> samples) {
        mSamples.clear();
        // A null list leaves the adapter with no sample rows.
        if (samples != null) mSamples.addAll(samples);
        notifyDataSetChanged();
    }

    public void setData(AllowanceSummaryRealm summary) {
        mSummary = summary;
        notifyDataSetChanged();
    }

    private boolean hasAnyProductRow() {
        // The extra row appears only for a positive total, so a total of 0 adds no row and the
        // count equals the number of samples.
        return mSummary != null && mSummary.getAnyProduct() != null && mSummary.getAnyProduct().getTotal() > 0;
    }

    @Override
    public int getItemCount() {
        // For example, 3 samples and an any-sample total of 5 give 4 rows.
        return mSamples.size() + (hasAnyProductRow() ? 1 : 0);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_allowance_summary, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Colours are set on every bind, so a recycled row always gets the current accent
        // whichever branch fills it.
        int accent = Color.parseColor(ThemeManager.ACCENT_COLOR());
        holder.credits.setTextColor(accent);
        holder.selected.setBackgroundColor(accent);

        if (hasAnyProductRow() && position == 0) {
            ProductAllowance anyProduct = mSummary.getAnyProduct();
            holder.title.setText(LocalizationManager.translate(holder.itemView.getContext().getString(R.string.credits_any_sample)));
            holder.image.setImageResource(R.drawable.ic_sub_samples);
            holder.credits.setText(creditsText(holder, anyProduct.getTotal()));
            // The any-sample row is never marked; INVISIBLE hides the marker but keeps its space,
            // so rows stay aligned.
            holder.selected.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(v -> mListener.onItemClicked(null, anyProduct));
            return;
        }

        // Skips the extra row: with it present, position 1 maps to sample 0; without it, position
        // 1 maps to sample 1.
        Sample sample = mSamples.get(position - (hasAnyProductRow() ? 1 : 0));
        ProductAllowance allowance = allowanceFor(sample);
        holder.title.setText(sample.getTitle());
        holder.credits.setText(creditsText(holder, allowance.getTotal()));
        // A null or empty URL skips Picasso and shows the placeholder directly; otherwise Picasso
        // fits and crops the image into the view.
        if (!TextUtils.isEmpty(sample.getImageUrl())) {
            Picasso.get().load(sample.getImageUrl())
                    .placeholder(R.drawable.no_340_340)
                    .fit().centerCrop()
                    .into(holder.image);
        } else {
            holder.image.setImageResource(R.drawable.no_340_340);
        }
        // A sample with a null key is never marked, and a null selection marks no row.
        boolean selected = sample.getKey() != null && sample.getKey().equals(mSelectedSample);
        holder.selected.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> mListener.onItemClicked(sample.getKey(), allowance));
    }

    private String creditsText(ViewHolder holder, int total) {
        // Swaps the CREDITS_COUNT token in the translated text for the total, so a total of 2 puts
        // "2" where the token stood.
        return LocalizationManager.translate(holder.itemView.getContext().getString(R.string.credits_count))
                .replace("CREDITS_COUNT", String.valueOf(total));
    }

    /**
     * The credits only this sample can use, or an empty allowance for it.
     */
    private ProductAllowance allowanceFor(Sample sample) {
        // This is a linear scan on each bind, and the first allowance whose id equals the sample
        // id wins.
        if (mSummary != null && mSummary.getProductSpecific() != null) {
            for (ProductAllowance allowance : mSummary.getProductSpecific()) {
                if (allowance.getId() != null && allowance.getId().equals(sample.getId())) {
                    return allowance;
                }
            }
        }
        // When nothing matches, a new standalone allowance with total 0 is built, so the row shows
        // zero credits and the listener still gets an allowance carrying the sample's id.
        ProductAllowance empty = new ProductAllowance();
        empty.setId(sample.getId());
        empty.setTotal(0);
        return empty;
    }

    /**
     * Looks up the row's views once per created view, and binding reuses them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView credits;
        final View selected;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivAllowanceSample);
            title = itemView.findViewById(R.id.tvAllowanceTitle);
            credits = itemView.findViewById(R.id.tvAllowanceCredits);
            selected = itemView.findViewById(R.id.vAllowanceSelected);
        }
    }
}
