package com.renlenor.mybuilder.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;

/**
 * Holder of a sticky alphabet header in the contacts list (list_item_alpha_header): layout is the
 * whole header, mTextView the view showing its letter (id letter).
 */
public class HeaderItem extends RecyclerView.ViewHolder {

    public View layout;
    public TextView mTextView;

    public HeaderItem(View itemView) {
        super(itemView);
        layout = itemView;
        // The letter view is found in this order: the letter child, then the item view itself if
        // it is a TextView, else a new TextView added to the group. A plain View with no letter
        // child leaves mTextView null.
        mTextView = itemView.findViewById(R.id.letter);
        if (mTextView == null && itemView instanceof TextView) {
            mTextView = (TextView) itemView;
        } else if (mTextView == null && itemView instanceof ViewGroup) {
            // A header layout without its letter view still gets one, so binding can't fail
            mTextView = new TextView(itemView.getContext());
            ((ViewGroup) itemView).addView(mTextView);
        }
    }
}
