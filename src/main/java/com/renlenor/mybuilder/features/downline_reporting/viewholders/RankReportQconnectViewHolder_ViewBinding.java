/*
 * Assigns the 14 bound views of `RankReportQconnectViewHolder` by id and clears them on `unbind`.
 * The card, title and rank spinner ids come from the imported `com.kyani.kyanipro` R class. The
 * remaining ids are fully qualified with the `com.renlenor.mybuilder` R class.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyani.kyanipro.R;
import com.renlenor.mybuilder.ui.widgets.ProgressStrokeView;
import com.renlenor.mybuilder.ui.widgets.TapButton;
import com.renlenor.mybuilder.ui.widgets.TranslatedText;

public class RankReportQconnectViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null until the first `unbind`. A null value marks the binding as already released.
     */
    private RankReportQconnectViewHolder target;

    /**
     * Each lookup throws if its id is missing from `source` or has the wrong type, leaving earlier
     * fields set and later ones unset.
     */
    public RankReportQconnectViewHolder_ViewBinding(RankReportQconnectViewHolder target, View source) {
        this.target = target;

        // Uses `findRequiredView` without a type check, because the field is typed as plain View.
        target.cardView = Utils.findRequiredView(source, R.id.cardview, "field 'cardView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TranslatedText.class);
        target.spinnerRank = Utils.findRequiredViewAsType(source, R.id.spinnerRank, "field 'spinnerRank'", Spinner.class);
        // The fully qualified R here differs from the R imported at the top of the file. Both sets
        // of ids must exist in the inflated layout.
        target.tvStatus = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.tvStatus, "field 'tvStatus'", TranslatedText.class);
        target.tvQualified = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.tvQualified, "field 'tvQualified'", TranslatedText.class);
        target.tvQualifiedDescription = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.tvQualifiedDescription, "field 'tvQualifiedDescription'", TranslatedText.class);
        target.tvEnrolled = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.tvEnrolled, "field 'tvEnrolled'", TranslatedText.class);
        target.tvActiveOne = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.tvActiveOne, "field 'tvActiveOne'", TranslatedText.class);
        target.tvActiveTwo = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.tvActiveTwo, "field 'tvActiveTwo'", TranslatedText.class);
        target.tvTotalPvTitle = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.tvTotalPvTitle, "field 'tvTotalPvTitle'", TranslatedText.class);
        target.tvTotalOvTitle = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.tvTotalOvTitle, "field 'tvTotalOvTitle'", TranslatedText.class);
        target.btDetails = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.btDetails, "field 'btDetails'", TapButton.class);
        target.totalPv = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.total_pv, "field 'totalPv'", ProgressStrokeView.class);
        target.totalOv = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.total_ov, "field 'totalOv'", ProgressStrokeView.class);
    }

    /**
     * Nulls the same 14 fields assigned in the constructor. Keep the two lists in step when views
     * are added or removed.
     */
    @Override
    public void unbind() {
        RankReportQconnectViewHolder target = this.target;
        // A repeated call throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
        target.tvTotalOvTitle = null;
        target.btDetails = null;
        target.totalPv = null;
        target.totalOv = null;
    }
}
