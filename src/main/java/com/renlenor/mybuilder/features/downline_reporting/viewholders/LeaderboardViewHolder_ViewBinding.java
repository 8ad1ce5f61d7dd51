/*
 * Connects each view field of LeaderboardViewHolder to its view in the item layout and clears
 * those fields again on unbind.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

/**
 * Binds the views of LeaderboardViewHolder; every view is required, and a missing id or a view of the wrong class fails at bind time.
 */
public class LeaderboardViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind and is null afterwards, which is what the double-unbind
     * check tests.
     */
    private LeaderboardViewHolder target;

    /**
     * source is the item view; each lookup searches it by id, and the quoted field name goes into
     * the error when a lookup fails.
     */
    public LeaderboardViewHolder_ViewBinding(LeaderboardViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvLeaderboardTitle, "field 'tvTitle'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvLeaderboardMonth, "field 'tvMonth'", TextView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tvLeaderboardError, "field 'tvError'", TextView.class);
        // Looked up without a type, so any View class is accepted here; only the typed lookups
        // check the class.
        target.llPersonal = Utils.findRequiredView(source, R.id.llLeaderboardPersonal, "field 'llPersonal'");
        target.ivPersonalFlag = Utils.findRequiredViewAsType(source, R.id.ivLeaderboardPersonalFlag, "field 'ivPersonalFlag'", ImageView.class);
        target.tvPersonal = Utils.findRequiredViewAsType(source, R.id.tvLeaderboardPersonal, "field 'tvPersonal'", TextView.class);
        target.llLeaders = Utils.findRequiredViewAsType(source, R.id.llLeaderboardLeaders, "field 'llLeaders'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LeaderboardViewHolder target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding no longer refers to the holder.
        this.target = null;

        // After this the holder's view fields are null, so calling setData on it would throw
        // NullPointerException.
        target.tvTitle = null;
        target.tvMonth = null;
        target.tvError = null;
        target.llPersonal = null;
        target.ivPersonalFlag = null;
        target.tvPersonal = null;
        target.llLeaders = null;
    }
}
