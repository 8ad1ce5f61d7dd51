/*
 * Assigns the image view and progress bar of a BannersImageViewHolder by looking them up in
 * source, and nulls both on unbind so the holder keeps no view references.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class BannersImageViewHolder_ViewBinding implements Unbinder {
  private BannersImageViewHolder target;

  public BannersImageViewHolder_ViewBinding(BannersImageViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    // The progress bar id comes from a different resource class than the image view's id.
    target.progressBar = Utils.findRequiredViewAsType(source, com.kyani.kyanipro.R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BannersImageViewHolder target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.progressBar = null;
  }
}
