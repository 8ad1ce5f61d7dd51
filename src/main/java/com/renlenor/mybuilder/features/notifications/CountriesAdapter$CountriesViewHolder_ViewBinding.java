/*
 * Binds a CountriesAdapter.CountriesViewHolder to one country row. It stores the radio button,
 * name and flag views in the holder and routes clicks on the radio button to the holder's
 * onCountryClick. The radio view is also kept in a field here, so unbind can remove that click
 * listener after clearing the holder's fields.
 */
package com.renlenor.mybuilder.features.notifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class CountriesAdapter$CountriesViewHolder_ViewBinding implements Unbinder {
  private CountriesAdapter.CountriesViewHolder target;

  private View countryRadioView;

  @UiThread
  public CountriesAdapter$CountriesViewHolder_ViewBinding(
      final CountriesAdapter.CountriesViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.country_radiobutton, "field 'countryRadio' and method 'onCountryClick'");
    target.countryRadio = Utils.castView(view, R.id.country_radiobutton, "field 'countryRadio'", RadioButton.class);
    countryRadioView = view;
    // Clicks go through a debouncing listener, which filters rapid repeat taps before they reach
    // onCountryClick and change the selection.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCountryClick(clicked);
      }
    });
    target.countryName = Utils.findRequiredViewAsType(source, R.id.country_name, "field 'countryName'", TextView.class);
    target.countryImage = Utils.findRequiredViewAsType(source, R.id.country_image, "field 'countryImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountriesAdapter.CountriesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryRadio = null;
    target.countryName = null;
    target.countryImage = null;

    // Detaching the listener keeps the row's radio button from calling into a holder whose views
    // are now null.
    countryRadioView.setOnClickListener(null);
    countryRadioView = null;
  }
}
