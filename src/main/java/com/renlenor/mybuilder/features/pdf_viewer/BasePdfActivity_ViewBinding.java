/*
 * Binds BasePdfActivity's view fields to views found under a root view and sends clicks on the
 * download icon to onDownloadClick. The one-argument constructor uses the activity window's decor
 * view as that root. unbind clears every field and the click listener, and throws
 * IllegalStateException if it is called a second time.
 */
package com.renlenor.mybuilder.features.pdf_viewer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;
import com.renlenor.mybuilder.R;

public class BasePdfActivity_ViewBinding implements Unbinder {
  private BasePdfActivity target;

  /**
   * Kept only so that unbind can remove the download icon's click listener.
   */
  private View downloadButtonView;

  public BasePdfActivity_ViewBinding(BasePdfActivity target) {
    // The decor view is the window's top-level view, so every id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public BasePdfActivity_ViewBinding(final BasePdfActivity target, View source) {
    this.target = target;

    View view;
    // mLoading is assigned as a plain View, with no type cast checked.
    target.mLoading = Utils.findRequiredView(source, R.id.pdf_loading, "field 'mLoading'");
    target.mPdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'mPdfView'", PDFView.class);
    target.mPagesTextView = Utils.findRequiredViewAsType(source, R.id.pdf_pages, "field 'mPagesTextView'", TextView.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    // Missing ids make findRequiredView throw; the description string names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.action_download, "field 'ivDownload' and method 'onDownloadClick'");
    target.ivDownload = Utils.castView(view, R.id.action_download, "field 'ivDownload'", ImageView.class);
    downloadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDownloadClick();
      }
    });
    // The toolbar id comes from a different R class than the other ids.
    target.mToolbar = Utils.findRequiredViewAsType(source, com.kyani.kyanipro.R.id.main_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BasePdfActivity target = this.target;
    // A second unbind finds the target already cleared and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoading = null;
    target.mPdfView = null;
    target.mPagesTextView = null;
    target.mAppBar = null;
    target.ivDownload = null;
    target.mToolbar = null;

    // Detaching the listener drops the view's reference to the activity.
    downloadButtonView.setOnClickListener(null);
    downloadButtonView = null;
  }
}
