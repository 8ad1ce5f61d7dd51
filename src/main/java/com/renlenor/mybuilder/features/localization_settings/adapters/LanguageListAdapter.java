package com.renlenor.mybuilder.features.localization_settings.adapters;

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

import com.kyani.kyanipro.R;
import com.renlenor.mybuilder.features.localization_settings.Language;

import java.util.List;

/**
 * List of selectable languages with a single checked radio button; selection is tracked by
 * position, not by the language itself.
 */
public class LanguageListAdapter extends ArrayAdapter<Language> {

    private LayoutInflater mInflater;
    private List<Language> mLanguages;
    private int mLayout;
    private int mSelected = -1;

    public LanguageListAdapter(Context context, int resource, List<Language> languages) {
        super(context, resource, languages);
        mInflater = LayoutInflater.from(context);
        mLayout = resource;
        mLanguages = languages;
        // The last language flagged selected wins; with none flagged the index stays -1.
        for (int i = 0; i < languages.size(); i++) {
            if (languages.get(i).selected) {
                mSelected = i;
            }
        }
    }

    @Override
    public int getCount() {
        return mLanguages.size();
    }

    @Override
    public Language getItem(int i) {
        return mLanguages.get(i);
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
            // The radio button only shows state; taps go to the row, so the list's item clicks
            // still fire.
            holder.selected.setClickable(false);

            // Keep the holder on the view for reuse.
            view.setTag(holder);
        } else {
            // Get the ViewHolder back to get fast access to the children views.
            holder = (ViewHolder) view.getTag();
        }

        holder.label.setText(mLanguages.get(i).name);
        // With mSelected at -1 no row is checked.
        holder.selected.setChecked(i == mSelected);
        // The last row hides its divider so the list does not end with a line.
        if (i == getCount() -1)
            holder.divider.setVisibility(View.GONE);
        else
            holder.divider.setVisibility(View.VISIBLE);

        return view;
    }

    /**
     * Position-based, so it must be refreshed if the list contents change order.
     */
    public void setSelected(int selected) {
        mSelected = selected;
        notifyDataSetChanged();
    }

    public Language getSelectedLanguage() {
        // Throws when nothing is selected, because -1 is not a valid index.
        return getItem(mSelected);
    }

    static class ViewHolder {
        @BindView(com.renlenor.mybuilder.R.id.language_label) TextView label;
        @BindView(R.id.divider) View divider;
        @BindView(com.renlenor.mybuilder.R.id.language_image) ImageView image;
        @BindView(com.renlenor.mybuilder.R.id.language_selected) RadioButton selected;
    }
}
