/*
 * Wires each annotated view field of RankReportExigoViewHolder to the view with the matching id in
 * source, casting it to the field's type, and nulls them all on unbind. The imported R class
 * supplies the card, title and spinner ids, while the other fields use the fully qualified app
 * resource class, so both sets of ids must exist in the item layout.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyani.kyanipro.R;
import com.renlenor.mybuilder.ui.widgets.TapButton;
import com.renlenor.mybuilder.ui.widgets.TranslatedText;

public class RankReportExigoViewHolder_ViewBinding implements Unbinder {
  private RankReportExigoViewHolder target;

  /**
   * Lookups run in field order; the first missing or wrongly typed view throws an exception naming
   * its field, and fields assigned before it stay set.
   */
  public RankReportExigoViewHolder_ViewBinding(RankReportExigoViewHolder target, View source) {
    this.target = target;

    // The card is looked up untyped because its field is a plain View.
    target.cardView = Utils.findRequiredView(source, R.id.cardview, "field 'cardView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TranslatedText.class);
    target.spinnerRank = Utils.findRequiredViewAsType(source, R.id.spinnerRank, "field 'spinnerRank'", Spinner.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.tvStatus, "field 'tvStatus'", TranslatedText.class);
    target.tvQualified = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.tvQualified, "field 'tvQualified'", TranslatedText.class);
    target.tvQualifiedDescription = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.tvQualifiedDescription, "field 'tvQualifiedDescription'", TranslatedText.class);
    target.tvEnrolled = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.tvEnrolled, "field 'tvEnrolled'", TranslatedText.class);
    target.tvActiveOne = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.tvActiveOne, "field 'tvActiveOne'", TranslatedText.class);
    target.tvActiveTwo = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.tvActiveTwo, "field 'tvActiveTwo'", TranslatedText.class);
    target.tvTotalPvTitle = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.tvTotalPvTitle, "field 'tvTotalPvTitle'", TranslatedText.class);
    // pvPainted is typed as a text view here to match its field, though the holder uses it as the
    // colored PV fill bar.
    target.pvPainted = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.pvPainted, "field 'pvPainted'", TranslatedText.class);
    target.pvGraph = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.pvGraph, "field 'pvGraph'", LinearLayout.class);
    target.pvStart = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.pvStart, "field 'pvStart'", TranslatedText.class);
    target.pvEnd = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.pvEnd, "field 'pvEnd'", TranslatedText.class);
    // tvTotalOvTitle is bound here, while initOvGraph looks up the same id again on its own.
    target.tvTotalOvTitle = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.tvTotalOvTitle, "field 'tvTotalOvTitle'", TranslatedText.class);
    target.btDetails = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.btDetails, "field 'btDetails'", TapButton.class);
  }

  @Override
  public void unbind() {
    RankReportExigoViewHolder target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to the layout's views, so the holder's
    // view code must not run after this.
    target.cardView = null;
    target.tvTitle = null;
    target.spinnerRank = null;
    target.tvStatus = null;
    target.tvQualified = null;
    target.tvQualifiedDescription = null;
    target.tvEnrolled = null;
    target.tvActiveOne = null;
    target.tvActiveTwo = null;
    target.tvTotalPvTitle = null;
    target.pvPainted = null;
    target.pvGraph = null;
    target.pvStart = null;
    target.pvEnd = null;
    target.tvTotalOvTitle = null;
    target.btDetails = null;
  }
}
