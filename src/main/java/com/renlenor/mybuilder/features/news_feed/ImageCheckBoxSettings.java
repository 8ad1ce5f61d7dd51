/*
 * Settings row that adds an icon to the checkbox row it inherits from CheckBoxSettings. It
 * inflates its own item layout and calls the parent's bindData first. It then sets the icon from
 * mImageRes and attaches the inherited mOnOtherViewClickListener to the icon. Its view type, 2,
 * lets an adapter tell it apart from other row types.
 */
package com.renlenor.mybuilder.features.news_feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.renlenor.mybuilder.R;

public class ImageCheckBoxSettings extends CheckBoxSettings {

    private static final int SETTINGS_IMAGE_CHECK_BOX = 2;

    protected int mImageRes;

    public ImageCheckBoxSettings(String settingLabelText, int imageRes, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        super(settingLabelText, onCheckedChangeListener, false);
        mImageRes = imageRes;
    }

    @Override
    public View getView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context)
                .inflate(R.layout.list_item_settings_image_check_box, parent, false);
    }

    @Override
    public void bindData(View view) {
        super.bindData(view);

        ImageView imageView = view.findViewById(R.id.image);
        imageView.setImageResource(mImageRes);
        imageView.setOnClickListener(mOnOtherViewClickListener);
    }

    @Override
    public int getViewType() {
        return SETTINGS_IMAGE_CHECK_BOX;
    }
}
