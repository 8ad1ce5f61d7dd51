/*
 * Fills the same profile views as the Exigo profile tile from a ProfileVasayo, then adds the
 * member's volumes from VolumesVasayo as rows in llValues. Header fields bind before the error
 * check, and an error hides qualification and values and ends the bind. Qualification goes through
 * ProfileExigoViewHolder.bindQualified. Each single volume row is added only when its value is
 * non-empty, through add. Each of the two per-leg rows appears when either side has a value, with
 * orDash filling the missing side.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.downline_reporting.models.vasayo.ProfileVasayo;
import com.renlenor.mybuilder.features.downline_reporting.models.vasayo.VolumesVasayo;

/**
 * The profile tile with volumes: photo, name, rank, join date and qualification, then the
 * member's volumes (PV, CV, OV, left and right leg volumes), active personally enrolled members
 * per leg and their commission status.
 */
public class ProfileVasayoViewHolder extends RecyclerView.ViewHolder {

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

    public ProfileVasayoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setData(ProfileVasayo profile) {
        Context context = itemView.getContext();
        WidgetViewHolder.loadImage(ivPhoto, profile.getPhotoUrl(), true);
        tvName.setText(WidgetViewHolder.join(profile.getFirstName(), profile.getLastName()));
        // Takes the rank title from the rank object, falling back to the rank title inside the
        // volumes when the first is null or empty and volumes exist.
        String rank = profile.getRank() != null ? profile.getRank().getTitle() : null;
        if (TextUtils.isEmpty(rank) && profile.getVolumes() != null) rank = profile.getVolumes().getRankTitle();
        WidgetViewHolder.setTextOrGone(tvRank, rank);
        // A join label supplied by the profile wins over the translated default. With label L and
        // date D the line reads "L: D".
        String joinLabel = !TextUtils.isEmpty(profile.getJoinDateLabel()) ? profile.getJoinDateLabel()
                : WidgetViewHolder.translate(context, R.string.business_join_date);
        WidgetViewHolder.setTextOrGone(tvJoinDate, TextUtils.isEmpty(profile.getJoinDate()) ? null : joinLabel + ": " + profile.getJoinDate());

        // Cleared before the error check, so an error tile keeps no rows from an earlier bind.
        llValues.removeAllViews();
        if (WidgetViewHolder.showTileError(tvError, profile.getMessage())) {
            tvQualified.setVisibility(View.GONE);
            llValues.setVisibility(View.GONE);
            return;
        }
        // Checked for null first so that unboxing inside bindQualified cannot throw.
        if (profile.getIsQualified() != null) {
            ProfileExigoViewHolder.bindQualified(tvQualified, profile.getIsQualified());
        } else {
            tvQualified.setVisibility(View.GONE);
        }

        VolumesVasayo volumes = profile.getVolumes();
        // Without volumes the container is hidden and no rows are built.
        if (volumes == null) {
            llValues.setVisibility(View.GONE);
            return;
        }
        // Made visible again because an earlier bind of this holder may have hidden it.
        llValues.setVisibility(View.VISIBLE);
        // PV, CV and OV are formatted through formatNumber, while PV4 and PET are passed as the
        // strings received. The order of these calls is the order of the rows.
        add(context, R.string.business_pv, WidgetViewHolder.formatNumber(volumes.getPV()));
        add(context, R.string.business_pv4, volumes.getPV4());
        add(context, R.string.business_cv, WidgetViewHolder.formatNumber(volumes.getCV()));
        add(context, R.string.business_ov, WidgetViewHolder.formatNumber(volumes.getOV()));
        add(context, R.string.business_pet, volumes.getPET());
        // With a left volume of 1200 and an empty right volume, the row shows 1200 and "-". With
        // both empty, no row is added.
        if (!TextUtils.isEmpty(volumes.getTotalLeftVolume()) || !TextUtils.isEmpty(volumes.getTotalRightVolume())) {
            WidgetViewHolder.addValueRow(llValues, WidgetViewHolder.translate(context, R.string.business_leg_volume),
                    orDash(volumes.getTotalLeftVolume()), orDash(volumes.getTotalRightVolume()));
        }
        if (!TextUtils.isEmpty(volumes.getPersonallyEnrolledActiveLeft()) || !TextUtils.isEmpty(volumes.getPersonallyEnrolledActiveRight())) {
            WidgetViewHolder.addValueRow(llValues, WidgetViewHolder.translate(context, R.string.business_personally_enrolled_active),
                    orDash(volumes.getPersonallyEnrolledActiveLeft()), orDash(volumes.getPersonallyEnrolledActiveRight()));
        }
        // Commission status and days to inactive come last, each skipped when empty.
        add(context, R.string.business_commission_active, volumes.getCommissionActive());
        add(context, R.string.business_days_to_inactive, volumes.getDaysToInactive());
    }

    /**
     * Adds a translated label and value row only when the value is neither null nor empty.
     */
    private void add(Context context, int labelId, String value) {
        if (!TextUtils.isEmpty(value)) {
            WidgetViewHolder.addValueRow(llValues, WidgetViewHolder.translate(context, labelId), value);
        }
    }

    /**
     * Null and empty both become "-", so a per-leg row always has text on both sides.
     */
    private static String orDash(String value) {
        return TextUtils.isEmpty(value) ? "-" : value;
    }
}
