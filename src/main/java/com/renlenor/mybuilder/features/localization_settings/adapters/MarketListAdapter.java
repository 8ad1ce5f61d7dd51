package com.renlenor.mybuilder.features.localization_settings.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kyani.kyanipro.R;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.remote.markets.Market;
import com.renlenor.mybuilder.utils.Utils;
import com.renlenor.mybuilder.utils.transformation.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * List of markets where the checked row is the one whose id equals the selected market id string.
 */
public class MarketListAdapter extends ArrayAdapter<Market> {

    private LayoutInflater mInflater;
    private List<Market> mMarkets;
    private int mLayout;
    private String mSelectedMarket;
    private Context mContext;


    public MarketListAdapter(Context context, int resource, List<Market> markets) {
        // By default the currently configured market is preselected.
        this(context, resource, markets, AppConfigManager.MARKET_ID());
    }

    public MarketListAdapter(Context context, int resource, List<Market> markets, String selectedMarket) {
        super(context, resource, markets);
        mInflater = LayoutInflater.from(context);
        mLayout = resource;
        mMarkets = markets;
        mContext = context;
        mSelectedMarket = selectedMarket;
    }

    public void setSelected(String selectedMarket) {
        mSelectedMarket = selectedMarket;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mMarkets.size();
    }

    @Override
    public Market getItem(int i) {
        return mMarkets.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // A ViewHolder keeps references to children views to avoid unneccessary calls
        // to findViewById() on each row.
        ViewHolder holder;

        // When view is not null, we can reuse it directly, there is no need
        // to re-inflate it. We only inflate a new View when the view supplied
        // by ListView is null.
        if (view == null) {
            view = mInflater.inflate(mLayout, null);

            // Creates a ViewHolder and store references to the children views
            // we want to bind data to.
            holder = new ViewHolder();
            ButterKnife.bind(holder, view);
            holder.label.setTextSize(20);
            // Styling is applied once when the row is inflated, since recycled rows keep it.
            holder.label.setTextColor(Color.parseColor(ThemeManager.TITLE_TEXT()));

            // Keep the holder on the view for reuse.
            view.setTag(holder);
        } else {
            // Get the ViewHolder back to get fast access to the children views.
            holder = (ViewHolder) view.getTag();
        }

        holder.label.setText(mMarkets.get(i).getName());
        // The selected id must not be null, or every row would throw here.
        boolean checked = mSelectedMarket.equals(mMarkets.get(i).getId());
        holder.selected.setChecked(checked);
        holder.selected.setClickable(false);

        String url = mMarkets.get(i).getFlagUrl();
        // Without a valid flag URL the image view is left untouched, so a recycled row can keep an
        // earlier market's flag.
        if (Utils.isValidString(url)) {
            Picasso.get()
                .load(url)
                .transform(new CircleTransform())
                .into(holder.thumb);
        }

        // The last row hides its divider so the list does not end with a line.
        if (i == getCount() -1)
            holder.divider.setVisibility(View.GONE);
        else
            holder.divider.setVisibility(View.VISIBLE);

        return view;
    }

    static class ViewHolder {
        @BindView(com.renlenor.mybuilder.R.id.market_image) ImageView thumb;
        @BindView(com.renlenor.mybuilder.R.id.market_label) TextView label;
        @BindView(R.id.divider) View divider;
        @BindView(com.renlenor.mybuilder.R.id.market_selected) RadioButton selected;
    }
}
