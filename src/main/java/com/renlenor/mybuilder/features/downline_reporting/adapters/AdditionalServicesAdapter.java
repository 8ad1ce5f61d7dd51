/*
 * Shows a fixed list of service providers as rows, each bound by the nested ServiceViewHolder. The
 * constructor copies the non-null providers into the adapter's own list, and positions index that
 * list directly. A row's button and its body share one click handler, which passes that row's
 * provider to the listener if there is one. ServiceViewHolder is public with a static create, so
 * other adapters can build and bind the same row.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.WidgetViewHolder;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.ui.widgets.TapButton;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Provider rows of the additional services tile: logo, title, description and a button. Tapping
 * the button (or the row) hands the provider to the listener, which opens the service.
 */
public class AdditionalServicesAdapter extends RecyclerView.Adapter<AdditionalServicesAdapter.ServiceViewHolder> {

    /**
     * Owned by the adapter and filled only in the constructor. Later changes to the caller's list
     * are not seen, and no null entry is ever counted or bound.
     */
    private final List<AdditionalServicesData> mProviders = new ArrayList<>();
    private final Context mContext;
    private final ItemClickListener.OnOneClickListener<AdditionalServicesData> mListener;

    public AdditionalServicesAdapter(List<AdditionalServicesData> providers, Context context,
                                     ItemClickListener.OnOneClickListener<AdditionalServicesData> listener) {
        if (providers != null) {
            for (AdditionalServicesData provider : providers) {
                if (provider != null) mProviders.add(provider);
            }
        }
        mContext = context;
        mListener = listener;
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ServiceViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
        // Positions map one to one onto mProviders, which holds no nulls, so bind always gets a
        // provider.
        holder.bind(mProviders.get(position), mListener);
    }

    @Override
    public int getItemCount() {
        return mProviders.size();
    }

    /**
     * One provider row; also used by the tools tile under its banners.
     */
    public static class ServiceViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivLogo;
        final TextView tvTitle;
        final TextView tvDescription;
        final TapButton btService;

        ServiceViewHolder(View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.ivServiceLogo);
            tvTitle = itemView.findViewById(R.id.tvServiceTitle);
            tvDescription = itemView.findViewById(R.id.tvServiceDescription);
            btService = itemView.findViewById(R.id.btService);
        }

        /**
         * Inflated against the parent for its layout params but not attached, since RecyclerView
         * adds the holder's view itself.
         */
        public static ServiceViewHolder create(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_business_service, parent, false);
            return new ServiceViewHolder(view);
        }

        public void bind(AdditionalServicesData provider, ItemClickListener.OnOneClickListener<AdditionalServicesData> listener) {
            Context context = itemView.getContext();
            // With no logo URL, any pending Picasso load for this reused view is cancelled before
            // the logo is hidden. That way an earlier provider's logo cannot arrive later into
            // this row.
            if (!TextUtils.isEmpty(provider.getLogoUrl())) {
                ivLogo.setVisibility(View.VISIBLE);
                // fit scales the image to the view's measured size, and centerInside keeps the
                // whole logo visible inside it.
                Picasso.get().load(provider.getLogoUrl()).fit().centerInside().into(ivLogo);
            } else {
                Picasso.get().cancelRequest(ivLogo);
                ivLogo.setVisibility(View.GONE);
            }
            WidgetViewHolder.setTextOrGone(tvTitle, provider.getTitle());
            WidgetViewHolder.setTextOrGone(tvDescription, provider.getDescription());
            String label = provider.getButtonLabel();
            // The provider's own button label wins; a null or empty label falls back to the
            // translated open text.
            btService.setText(!TextUtils.isEmpty(label) ? label : WidgetViewHolder.translate(context, R.string.business_open));

            // The listener is checked at click time, so with a null listener tapping a row does
            // nothing.
            View.OnClickListener click = view -> {
                if (listener != null) listener.onItemClicked(provider);
            };
            btService.setOnClickListener(click);
            // The row and the button share one handler, so a tap on either reports this row's
            // provider.
            itemView.setOnClickListener(click);
        }
    }
}
