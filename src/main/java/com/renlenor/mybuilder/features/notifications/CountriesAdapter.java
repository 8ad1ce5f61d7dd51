/*
 * Lists countries with a radio button, name and round flag image, and tracks the single selected
 * row. getView binds a fresh holder to each row view, checks the radio only at the stored position
 * and tags the radio with its position. A tap reads that tag back, stores it as the selection and
 * redraws the list, so the previous choice unchecks. getCheckedCountry turns the stored position
 * into that country's code.
 */
package com.renlenor.mybuilder.features.notifications;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.utils.transformation.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Adapter with countries and their flags for notifications fragment
 */
public class CountriesAdapter extends ArrayAdapter<Country> {

    /**
     * Holds a list position, not a country code; -1 means nothing is selected. It starts from the
     * constructor's presetCountry, which is therefore read as a position.
     */
    private int mCheckedPosition;

    public CountriesAdapter(Context context, List<Country> countries, int presetCountry) {
        super(context, 0, countries);
        mCheckedPosition = presetCountry;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Country country = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.list_item_country, parent, false);
        }
        // Populate the data into the template view using the data object
        if (country != null) {
            CountriesViewHolder viewHolder = new CountriesViewHolder();
            ButterKnife.bind(viewHolder, convertView);
            viewHolder.countryRadio.setChecked(position == mCheckedPosition);
            viewHolder.countryRadio.setTag(position);
            viewHolder.countryName.setText(country.getName());
            // A flag of 0 means no drawable, so no image load starts. The ic_flag_usa_ca drawable
            // gets the transform built with DISABLED, and every other flag gets ENABLED.
            if(country.getFlag() != 0) {
                Picasso.get().load(country.getFlag())
                        .transform(
                                new CircleTransform(
                                        country.getFlag() == R.drawable.ic_flag_usa_ca ?
                                                CircleTransform.Transform.DISABLED :
                                                CircleTransform.Transform.ENABLED))
                        .into(viewHolder.countryImage);
            }
        }
        // Return the completed view to render on screen
        return convertView;
    }

    /**
     * Returns selected country code
     *
     * @return selected country code
     */
    public int getCheckedCountry() {
        // Example: if the selection is at position 2 and that country's code is 840, this returns
        // 840. With no selection, or a null item there, it returns -1.
        if (mCheckedPosition == -1 || getItem(mCheckedPosition) == null) {
            return -1;
        } else {
            return getItem(mCheckedPosition).getCode();
        }
    }

    class CountriesViewHolder {

        @BindView(R.id.country_radiobutton)
        RadioButton countryRadio;
        @BindView(R.id.country_name)
        TextView countryName;
        @BindView(R.id.country_image)
        ImageView countryImage;

        @OnClick(R.id.country_radiobutton)
        public void onCountryClick(View view) {
            // The tag holds the row position set in getView, so casting it to int recovers that
            // position directly.
            mCheckedPosition = (int) view.getTag();
            countryRadio.setChecked(true);
            notifyDataSetChanged();
        }

    }

}
