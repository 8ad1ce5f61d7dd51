/*
 * Copies view references from an inflated tile layout into the section holder's fields, then drops
 * them again on unbind. The constructor does every lookup against one source view, so all thirteen
 * fields are set by the time it returns, and unbind nulls the same thirteen. The stored target is
 * the only state and links the two calls. The rank advancement binding extends this class: it runs
 * this constructor first and this unbind last.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

/**
 * Binds the views of StandardPersonallyEnrolledSectionViewHolder; every view is required, and a missing id or a view of the wrong class fails at bind time.
 */
public class StandardPersonallyEnrolledSectionViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder from construction until unbind and is null afterwards, which is how a
     * repeated unbind is detected.
     */
    private StandardPersonallyEnrolledSectionViewHolder target;

    public StandardPersonallyEnrolledSectionViewHolder_ViewBinding(StandardPersonallyEnrolledSectionViewHolder target, View source) {
        this.target = target;

        // cardView and llPager are fetched as plain View, so any view class is accepted for them;
        // the other lookups also check the class. The quoted field name is used only to word the
        // failure message.
        target.cardView = Utils.findRequiredView(source, R.id.cardview, "field 'cardView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvSectionTitle, "field 'tvTitle'", TextView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tvSectionError, "field 'tvError'", TextView.class);
        target.llPager = Utils.findRequiredView(source, R.id.llSectionPager, "field 'llPager'");
        target.ivPrev = Utils.findRequiredViewAsType(source, R.id.ivSectionPrev, "field 'ivPrev'", ImageView.class);
        target.tvPage = Utils.findRequiredViewAsType(source, R.id.tvSectionPage, "field 'tvPage'", TextView.class);
        target.tvPageCount = Utils.findRequiredViewAsType(source, R.id.tvSectionPageCount, "field 'tvPageCount'", TextView.class);
        target.ivNext = Utils.findRequiredViewAsType(source, R.id.ivSectionNext, "field 'ivNext'", ImageView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSectionSubtitle, "field 'tvSubtitle'", TextView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pbSectionProgress, "field 'pbProgress'", ProgressBar.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvSectionProgress, "field 'tvProgress'", TextView.class);
        target.tlTable = Utils.findRequiredViewAsType(source, R.id.tlSectionTable, "field 'tlTable'", TableLayout.class);
        target.llCta = Utils.findRequiredViewAsType(source, R.id.llSectionCta, "field 'llCta'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Read into a local first, so the fields can still be cleared after the stored reference
        // is dropped.
        StandardPersonallyEnrolledSectionViewHolder target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the holder from keeping the views reachable after unbind.
        target.cardView = null;
        target.tvTitle = null;
        target.tvError = null;
        target.llPager = null;
        target.ivPrev = null;
        target.tvPage = null;
        target.tvPageCount = null;
        target.ivNext = null;
        target.tvSubtitle = null;
        target.pbProgress = null;
        target.tvProgress = null;
        target.tlTable = null;
        target.llCta = null;
    }
}
