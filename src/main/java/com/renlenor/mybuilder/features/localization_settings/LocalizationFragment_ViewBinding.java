/*
 * Connects LocalizationFragment's annotated fields and click handlers to the views of its inflated
 * layout, and undoes that connection. The constructor finds each required view by id, casts it,
 * and stores it in the fragment's fields. It also sets a DebouncingOnClickListener on the two
 * language labels and on the market selector. Those three views are kept so unbind can remove
 * their listeners. unbind nulls every field and may run only once.
 */
package com.renlenor.mybuilder.features.localization_settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyani.kyanipro.R;

public class LocalizationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and then used as the already-cleared flag.
   */
  private LocalizationFragment target;

  private View mMediaLanguageLabelView;

  private View mDisplayLanguageLabelView;

  private View mSelectMarketView;

  public LocalizationFragment_ViewBinding(final LocalizationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted text names
    // the field or method that needed it.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.media_language_label, "field 'tvMediaLanguageLabel' and method 'onMediaLanguageClick'");
    target.tvMediaLanguageLabel = Utils.castView(view, com.renlenor.mybuilder.R.id.media_language_label, "field 'tvMediaLanguageLabel'", TextView.class);
    mMediaLanguageLabelView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has handled the current one, so a double tap reaches onMediaLanguageClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMediaLanguageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.display_language_label, "field 'tvDisplayLanguageLabel' and method 'onDisplayLanguageClick'");
    target.tvDisplayLanguageLabel = Utils.castView(view, com.renlenor.mybuilder.R.id.display_language_label, "field 'tvDisplayLanguageLabel'", TextView.class);
    mDisplayLanguageLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisplayLanguageClick(p0);
      }
    });
    target.ivMarketSelectButton = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.market_flag_icon, "field 'ivMarketSelectButton'", ImageView.class);
    target.tvMarketName = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.market_name, "field 'tvMarketName'", TextView.class);
    // select_market has no field; it is looked up only to attach onSelectMarketClick.
    view = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.select_market, "method 'onSelectMarketClick'");
    mSelectMarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectMarketClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LocalizationFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvMediaLanguageLabel = null;
    target.tvDisplayLanguageLabel = null;
    target.ivMarketSelectButton = null;
    target.tvMarketName = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    mMediaLanguageLabelView.setOnClickListener(null);
    mMediaLanguageLabelView = null;
    mDisplayLanguageLabelView.setOnClickListener(null);
    mDisplayLanguageLabelView = null;
    mSelectMarketView.setOnClickListener(null);
    mSelectMarketView = null;
  }
}
