/*
 * Lays out an autoship as a flat list of positions: products at 0 to n-1, then the total at n when
 * there is a total, then the button when there is a link. getItemViewType and getItemCount apply
 * the same hasTotal and hasButton checks, so the two must change together. onBindViewHolder
 * switches on the view type to fill either the shared value-row layout or the button layout. A
 * message on the autoship turns the whole list into a single error row.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipData;
import com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipTotal;
import com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.WidgetViewHolder;
import com.renlenor.mybuilder.ui.widgets.TapButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The autoship tile: one row per product (name, quantity, volume and price), a total row, and
 * the button that opens the autoship management page. An autoship with an error shows only the
 * error; a null autoship gives no rows.
 */
public class MyAutoshipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PRODUCT = 0;
    private static final int TYPE_TOTAL = 1;
    private static final int TYPE_BUTTON = 2;
    private static final int TYPE_ERROR = 3;

    private final List<MyAutoshipData> mProducts = new ArrayList<>();
    private final MyAutoshipItem mItem;
    /**
     * True when the autoship has a non-empty message. It is set once in the constructor and
     * checked before every other case.
     */
    private final boolean mError;

    public MyAutoshipAdapter(MyAutoshipItem item) {
        mItem = item;
        mError = item != null && !TextUtils.isEmpty(item.getMessage());
        // Products are copied only when there is no error, and null entries are skipped, so every
        // position below mProducts.size() maps to a product.
        if (item != null && !mError && item.getData() != null) {
            for (MyAutoshipData data : item.getData()) {
                if (data != null) mProducts.add(data);
            }
        }
    }

    private boolean hasTotal() {
        return mItem != null && !mError && mItem.getTotal() != null;
    }

    private boolean hasButton() {
        return mItem != null && !mError && !TextUtils.isEmpty(mItem.getManageAutoshipButtonLink());
    }

    @Override
    public int getItemViewType(int position) {
        if (mError) return TYPE_ERROR;
        // Example: three products, a total and a link give positions 0 to 2 as products, 3 as the
        // total and 4 as the button. With no total, position 3 falls through to the button.
        if (position < mProducts.size()) return TYPE_PRODUCT;
        if (position == mProducts.size() && hasTotal()) return TYPE_TOTAL;
        // Reached only past the products and the total; getItemCount counts this position only
        // when hasButton holds.
        return TYPE_BUTTON;
    }

    @Override
    public int getItemCount() {
        // A null item gives no rows before the error check, so an error row needs a non-null item.
        if (mItem == null) return 0;
        if (mError) return 1;
        return mProducts.size() + (hasTotal() ? 1 : 0) + (hasButton() ? 1 : 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every type except the button, including the error row, uses the value-row layout, and
        // the casts in onBindViewHolder rely on that.
        if (viewType == TYPE_BUTTON) {
            return new ButtonViewHolder(inflater.inflate(R.layout.list_item_business_button, parent, false));
        }
        return new RowViewHolder(inflater.inflate(R.layout.list_item_business_value_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        switch (getItemViewType(position)) {
            case TYPE_ERROR: {
                RowViewHolder row = (RowViewHolder) holder;
                // The message goes in the label with no value and no second column, so the second
                // text is hidden.
                row.bind(mItem.getMessage(), null, null, false);
                break;
            }
            case TYPE_PRODUCT: {
                MyAutoshipData product = mProducts.get(position);
                // Example: a quantity of 2 with the name Shake gives the label "2 × Shake"; a null
                // name leaves "2 × ".
                String label = product.getQty() + " \u00d7 " + (product.getName() != null ? product.getName() : "");
                String volume = product.getVol() + " " + WidgetViewHolder.translate(context, R.string.business_volume_short);
                ((RowViewHolder) holder).bind(label, volume, formatPrice(product.getPrice()), false);
                break;
            }
            case TYPE_TOTAL: {
                MyAutoshipTotal total = mItem.getTotal();
                String volume = total.getVol() + " " + WidgetViewHolder.translate(context, R.string.business_volume_short);
                ((RowViewHolder) holder).bind(WidgetViewHolder.translate(context, R.string.business_total),
                        volume, formatPrice(total.getPrice()), true);
                break;
            }
            default: {
                ButtonViewHolder button = (ButtonViewHolder) holder;
                String label = mItem.getManageAutoshipButtonLabel();
                button.button.setText(!TextUtils.isEmpty(label) ? label
                        : WidgetViewHolder.translate(context, R.string.business_manage_autoship));
                String link = mItem.getManageAutoshipButtonLink();
                // The link is read into a local at bind time, and the click listener opens that
                // value.
                button.button.setOnClickListener(view -> WidgetViewHolder.openLink(view.getContext(), link));
                break;
            }
        }
    }

    private static String formatPrice(float price) {
        // Formats to two decimals in the device locale: 12.5 gives "12.50", or "12,50" where a
        // comma is the decimal mark.
        return String.format(Locale.getDefault(), "%.2f", price);
    }

    static class RowViewHolder extends RecyclerView.ViewHolder {
        final TextView tvLabel;
        final TextView tvValue;
        final TextView tvSecond;

        RowViewHolder(View itemView) {
            super(itemView);
            tvLabel = itemView.findViewById(R.id.tvRowLabel);
            tvValue = itemView.findViewById(R.id.tvRowValue);
            tvSecond = itemView.findViewById(R.id.tvRowSecond);
        }

        void bind(String label, String value, String second, boolean bold) {
            tvLabel.setText(label);
            // A null value becomes empty text, while a null second value hides tvSecond instead.
            tvValue.setText(value != null ? value : "");
            tvSecond.setVisibility(second != null ? View.VISIBLE : View.GONE);
            tvSecond.setText(second);
            // Bold applies to the label and the second column only; tvValue keeps the style it has
            // in the layout.
            int style = bold ? Typeface.BOLD : Typeface.NORMAL;
            tvLabel.setTypeface(null, style);
            tvSecond.setTypeface(null, style);
        }
    }

    static class ButtonViewHolder extends RecyclerView.ViewHolder {
        final TapButton button;

        ButtonViewHolder(View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.btBusiness);
        }
    }
}
