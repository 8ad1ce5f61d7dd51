/*
 * Fills the profile tile from a ProfileExigo. Photo, name, rank title and join date are bound
 * first, so they show even when the profile carries an error message. The values container is
 * cleared and hidden on every bind, because this holder adds no rows to it. The qualified text is
 * shown only when there is no error and IsQualified is non-null. It is bound through the static
 * bindQualified, which ProfileVasayoViewHolder also calls.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ProfileExigo;

/**
 * The profile tile: photo, name, rank, join date and whether the member qualifies.
 */
public class ProfileExigoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvProfileError)
    TextView tvError;
    @BindView(R.id.ivProfilePhoto)
    ImageView ivPhoto;
    @BindView(R.id.tvProfileName)
    TextView tvName;
    @BindView(R.id.tvProfileRank)
    TextView tvRank;
    @BindView(R.id.tvProfileJoinDate)
    TextView tvJoinDate;
    @BindView(R.id.tvProfileQualified)
    TextView tvQualified;
    @BindView(R.id.llProfileValues)
    LinearLayout llValues;

    public ProfileExigoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setData(ProfileExigo profile) {
        Context context = itemView.getContext();
        WidgetViewHolder.loadImage(ivPhoto, profile.getPhotoUrl(), true);
        tvName.setText(WidgetViewHolder.join(profile.getFirstName(), profile.getLastName()));
        // A profile without a rank object passes null instead of dereferencing it.
        WidgetViewHolder.setTextOrGone(tvRank, profile.getRank() != null ? profile.getRank().getTitle() : null);
        // A join label supplied by the profile wins over the translated default. With label L and
        // date D the line reads "L: D", and an empty date passes null.
        String joinLabel = !TextUtils.isEmpty(profile.getJoinDateLabel()) ? profile.getJoinDateLabel()
                : WidgetViewHolder.translate(context, R.string.business_join_date);
        WidgetViewHolder.setTextOrGone(tvJoinDate, TextUtils.isEmpty(profile.getJoinDate()) ? null : joinLabel + ": " + profile.getJoinDate());
        // Cleared and hidden together, so a recycled holder shows no leftover rows.
        llValues.removeAllViews();
        llValues.setVisibility(View.GONE);

        // showTileError stands first in the ||, so it runs on every bind. A null IsQualified also
        // hides the qualified view.
        if (WidgetViewHolder.showTileError(tvError, profile.getMessage()) || profile.getIsQualified() == null) {
            tvQualified.setVisibility(View.GONE);
            return;
        }
        // IsQualified is known to be non-null here, so unboxing it to boolean cannot throw.
        bindQualified(tvQualified, profile.getIsQualified());
    }

    /**
     * Qualified in the accent colour, not qualified in gray.
     */
    public static void bindQualified(TextView textView, boolean qualified) {
        // Made visible explicitly because an earlier bind of the same view may have hidden it.
        textView.setVisibility(View.VISIBLE);
        textView.setText(WidgetViewHolder.translate(textView.getContext(),
                qualified ? R.string.downline_label_qualified : R.string.downline_label_qualified_no));
        // ThemeManager.ACCENT_COLOR() must return a string that Color.parseColor accepts, or this
        // line throws IllegalArgumentException. The not-qualified gray is fixed.
        textView.setTextColor(qualified ? Color.parseColor(ThemeManager.ACCENT_COLOR()) : Color.parseColor("#929292"));
    }
}
