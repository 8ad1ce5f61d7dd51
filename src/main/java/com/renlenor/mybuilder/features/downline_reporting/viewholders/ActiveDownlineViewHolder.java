/*
 * Fills the active downline tile from an ActiveDownline model each time the RecyclerView binds
 * this holder. setData first clears any rows left from an earlier bind. It then either shows the
 * tile error and hides the rest, or shows the sponsored total, one row per non-null member, and an
 * empty-state text when no member was added.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ActiveDownline;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.DownlineUser;

/**
 * The active downline tile: how many members the user personally sponsored, and the active
 * downline members with e-mail and enrollment date.
 */
public class ActiveDownlineViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvDownlineTitle)
    TextView tvTitle;
    @BindView(R.id.tvDownlineError)
    TextView tvError;
    @BindView(R.id.tvDownlineTotal)
    TextView tvTotal;
    @BindView(R.id.llDownlineUsers)
    LinearLayout llUsers;
    @BindView(R.id.tvDownlineEmpty)
    TextView tvEmpty;

    public ActiveDownlineViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setData(ActiveDownline downline) {
        Context context = itemView.getContext();
        tvTitle.setText(WidgetViewHolder.translate(context, R.string.business_active_downline));
        // Clears rows before the error check. A recycled holder would otherwise keep the previous
        // tile's rows, and an error bind would show stale members.
        llUsers.removeAllViews();
        // If showTileError reports an error, the total and empty texts are hidden and no rows are
        // added.
        if (WidgetViewHolder.showTileError(tvError, downline.getMessage())) {
            tvTotal.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.GONE);
            return;
        }
        // The total line appears only when the value is non-null. A value of 12 gives the
        // translated label followed by ": 12".
        WidgetViewHolder.setTextOrGone(tvTotal, downline.getPersonallySponsoredTotal() == null ? null
                : WidgetViewHolder.translate(context, R.string.business_personally_sponsored_total) + ": " + downline.getPersonallySponsoredTotal());

        // Counts only the non-null users. A list that holds nothing but nulls still shows the
        // empty text.
        int count = 0;
        if (downline.getDownlineUsers() != null) {
            for (DownlineUser user : downline.getDownlineUsers()) {
                if (user == null) continue;
                count++;
                String name = WidgetViewHolder.join(user.getFirstName(), user.getLastName());
                // The e-mail goes on a second line only when it is non-empty. Otherwise the label
                // is just the joined name.
                String label = TextUtils.isEmpty(user.getEmail()) ? name : name + "\n" + user.getEmail();
                WidgetViewHolder.addValueRow(llUsers, label, user.getEnrollDate());
            }
        }
        WidgetViewHolder.setTextOrGone(tvEmpty, count == 0 ? WidgetViewHolder.translate(context, R.string.business_no_downline) : null);
    }
}
