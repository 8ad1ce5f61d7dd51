/*
 * Holds the image and loading spinner for one banner page. It binds both from the item view and
 * tints the spinner's indeterminate drawable with the theme's accent color once, at construction.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;

public class BannersImageViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image_view) public ImageView imageView;

    @BindView(com.kyani.kyanipro.R.id.progress_bar) public ProgressBar progressBar;

    public BannersImageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // SRC_ATOP recolors only the drawable's own pixels and leaves its transparent areas clear.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(ThemeManager.M_ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
    }
}
