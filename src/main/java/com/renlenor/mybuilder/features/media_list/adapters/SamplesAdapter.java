/*
 * Shows Sample items as cards in a RecyclerView, each with the sample's title in the theme text
 * colour and its image loaded by Picasso. The adapter keeps its own list, filled by the
 * constructor and replaced as a whole by setSamples. A tap on a card passes that card's Sample to
 * the listener given at construction.
 */
package com.renlenor.mybuilder.features.media_list.adapters;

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
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.samples.data.Sample;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Sample cards (image and title) in a horizontal row, as in the samples section of the tools
 * list; a tap hands the sample to the listener.
 */
public class SamplesAdapter extends RecyclerView.Adapter<SamplesAdapter.ViewHolder> {

    /**
     * The adapter's own list, so later changes to the caller's list are not seen until setSamples
     * is called; null input leaves it empty.
     */
    private final List<Sample> mSamples = new ArrayList<>();
    private final ItemClickListener.OnOneClickListener<Sample> mListener;

    public SamplesAdapter(List<Sample> samples, ItemClickListener.OnOneClickListener<Sample> listener) {
        if (samples != null) mSamples.addAll(samples);
        mListener = listener;
    }

    /**
     * Replaces every item and redraws all cards with notifyDataSetChanged, since no per-item
     * difference is worked out; null empties the list.
     */
    public void setSamples(List<Sample> samples) {
        mSamples.clear();
        if (samples != null) mSamples.addAll(samples);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_asset, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Sample sample = mSamples.get(position);
        holder.title.setText(sample.getTitle());
        holder.title.setTextColor(Color.parseColor(ThemeManager.M_TEXT_COLOR()));
        if (!TextUtils.isEmpty(sample.getImageUrl())) {
            Picasso.get().load(sample.getImageUrl())
                    .placeholder(R.drawable.no_516_291)
                    .fit().centerCrop()
                    .into(holder.image);
        } else {
            // Holders are recycled, so a Picasso load still running for the card's previous sample
            // is cancelled here; otherwise it could land on this card after the placeholder is
            // set.
            Picasso.get().cancelRequest(holder.image);
            holder.image.setImageResource(R.drawable.no_516_291);
        }
        // The lambda captures this position's sample, so each rebind gives the card a fresh
        // listener; with a null listener taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) mListener.onItemClicked(sample);
        });
    }

    @Override
    public int getItemCount() {
        return mSamples.size();
    }

    /**
     * Looks up the image and title once per inflated card, so binding does not search the view
     * tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.asset_card_image);
            title = itemView.findViewById(R.id.asset_card_title);
        }
    }
}
