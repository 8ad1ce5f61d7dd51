package com.renlenor.mybuilder.features.news_feed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;

/**
 * A labelled check box row. The listener hears every change of the state, whether the user
 * tapped the box or the row, or setChecked changed it (then the button may be null when the row
 * is not on screen). Taps on other views of the row (see mOnOtherViewClickListener) toggle it too.
 */
public class CheckBoxSettings extends SettingsItem {

    /**
     * This view type must differ from the other SettingsItem kinds; EmptyLineSettings uses 3.
     */
    private static final int SETTINGS_CHECK_BOX = 1;

    protected final String mLabel;
    protected final CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;
    protected boolean mChecked;

    /**
     * Toggles the box; subclasses put it on their extra views.
     */
    protected final View.OnClickListener mOnOtherViewClickListener = v -> setChecked(!mChecked);

    /**
     * The box this row is shown in, while a bound view still belongs to this row.
     */
    private CheckBox mCheckBox;

    private final CompoundButton.OnCheckedChangeListener mBoxListener = (button, isChecked) -> {
        // Callbacks that don't change the state are dropped, so an echo from binding or setChecked
        // never notifies the listener twice.
        if (isChecked == mChecked) return;
        mChecked = isChecked;
        notifyListener(button);
    };

    public CheckBoxSettings(String settingLabelText, CompoundButton.OnCheckedChangeListener onCheckedChangeListener, boolean checked) {
        mLabel = settingLabelText;
        mOnCheckedChangeListener = onCheckedChangeListener;
        mChecked = checked;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        // Setting the current value does nothing and notifies no one.
        if (checked == mChecked) return;
        mChecked = checked;
        CheckBox box = getBoundCheckBox();
        if (box != null) {
            // The box listener is detached while the box is set, so mBoxListener doesn't run and
            // notify a second time.
            box.setOnCheckedChangeListener(null);
            box.setChecked(checked);
            box.setOnCheckedChangeListener(mBoxListener);
        }
        notifyListener(box);
    }

    private void notifyListener(CompoundButton button) {
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(button, mChecked);
        }
    }

    private CheckBox getBoundCheckBox() {
        // Rows share recycled views. The tag names the row that bound the box last, and a box
        // taken over by another row is left alone.
        return mCheckBox != null && mCheckBox.getTag(R.id.settings_check_box) == this ? mCheckBox : null;
    }

    @Override
    public View getView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.list_item_settings_check_box, parent, false);
    }

    @Override
    public void bindData(View view) {
        TextView label = view.findViewById(R.id.settings_label);
        label.setText(mLabel);

        CheckBox box = view.findViewById(R.id.settings_check_box);
        // Detach first, so that rebinding a recycled box doesn't call the previous row's listener
        // with this row's state.
        box.setOnCheckedChangeListener(null);
        box.setChecked(mChecked);
        box.setOnCheckedChangeListener(mBoxListener);
        // The tag marks this row as the box's owner; getBoundCheckBox checks it.
        box.setTag(R.id.settings_check_box, this);
        CompoundButtonCompat.setButtonTintList(box, ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR())));
        mCheckBox = box;

        view.setOnClickListener(mOnOtherViewClickListener);
    }

    @Override
    public int getViewType() {
        return SETTINGS_CHECK_BOX;
    }
}
