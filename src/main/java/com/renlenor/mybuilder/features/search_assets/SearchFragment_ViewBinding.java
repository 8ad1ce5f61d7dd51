/*
 * Binds SearchFragment's annotated fields to views found under the source view. It also wires
 * click listeners that filter rapid repeated clicks, for three views, to the fragment's handler
 * methods. unbind undoes this: it nulls the fragment's fields and clears the listeners, and it can
 * succeed only once.
 */
package com.renlenor.mybuilder.features.search_assets;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.AccentedImage;

public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private SearchFragment target;

  /**
   * The three clicked views are kept so that unbind can remove their listeners. The back button
   * has no field on the fragment to reach it through.
   */
  private View viewSearchResultsContainer;

  private View viewCancelSearch;

  private View viewSearchBack;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, with the field and method named in the message.
    view = Utils.findRequiredView(source, R.id.search_results_container, "field 'rlContainer' and method 'onSearchClick'");
    target.rlContainer = view;
    viewSearchResultsContainer = view;
    // The listener calls back into the fragment, so the fragment stays reachable until unbind
    // clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick(p0);
      }
    });
    target.searchResultsList = Utils.findRequiredViewAsType(source, R.id.search_results_list_view, "field 'searchResultsList'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, com.kyani.kyanipro.R.id.main_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSearchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'mSearchText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_search, "field 'mCancelSearch' and method 'onCancelSearchClick'");
    // castView checks that the view found is an AccentedImage before assigning it.
    target.mCancelSearch = Utils.castView(view, R.id.cancel_search, "field 'mCancelSearch'", AccentedImage.class);
    viewCancelSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelSearchClick(p0);
      }
    });
    target.vToolbarDivider = Utils.findRequiredView(source, R.id.toolbar_divider, "field 'vToolbarDivider'");
    // Bound only for its click method; no fragment field holds this view.
    view = Utils.findRequiredView(source, R.id.search_back_button, "method 'onSearchBackClick'");
    viewSearchBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchBackClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // A second call fails fast instead of touching listeners that were already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContainer = null;
    target.searchResultsList = null;
    target.mToolbar = null;
    target.mSearchText = null;
    target.mCancelSearch = null;
    target.vToolbarDivider = null;

    // Clearing the listeners drops the last references from these views to the fragment.
    viewSearchResultsContainer.setOnClickListener(null);
    viewSearchResultsContainer = null;
    viewCancelSearch.setOnClickListener(null);
    viewCancelSearch = null;
    viewSearchBack.setOnClickListener(null);
    viewSearchBack = null;
  }
}
