/*
 * Shows one social feed entry in a list row. The constructor binds the row's views once, and
 * bindView refills them from a SocialFeedItem each time the row is reused for another entry.
 * Tapping the row opens a web page for that entry. The content text and the picture are each shown
 * or hidden per item.
 */
package com.renlenor.mybuilder.features.news_feed.viewholders;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kyani.kyanipro.R;
import com.renlenor.mybuilder.features.news_feed.networks.SocialFeedItem;
import com.renlenor.mybuilder.features.webview.WebsiteActivity;
import com.renlenor.mybuilder.utils.FlavorUtils;
import com.renlenor.mybuilder.utils.LocalizationUtils;
import com.renlenor.mybuilder.utils.Utils;
import com.squareup.picasso.Picasso;

/**
 * Holder for text social item
 */
public class SocialItemTextHolder extends RecyclerView.ViewHolder {

    @BindView(com.renlenor.mybuilder.R.id.divider_bottom)
    View mViewDivider;
    @BindView(com.renlenor.mybuilder.R.id.icon_social)
    ImageView mSocialIcon;
    @BindView(com.renlenor.mybuilder.R.id.content_image)
    ImageView mSocialImage;
    @BindView(butterknife.R.id.title)
    TextView mTitle;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(com.renlenor.mybuilder.R.id.icon_app)
    ImageView mImageApp;
    @BindView(com.renlenor.mybuilder.R.id.social_date)
    TextView mTextDate;

    public SocialItemTextHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Fill views in item layout
     *
     * @param item social item feed
     */
    public void bindView(final SocialFeedItem item, boolean showAsMonthDay) {
        // The listener is replaced on every bind, so a recycled row opens the entry it now shows.
        // Entries titled exactly Facebook get a page address built from the item id; all others
        // use the item's own URL.
        itemView.setOnClickListener(v -> {
            if (item.getTitle().equals("Facebook")) {
                Log.d("Go to: ", "http://www.facebook.com/" + item.getId());
                WebsiteActivity.openWebsite(v.getContext(), "http://www.facebook.com/" + item.getId());
            } else {
                WebsiteActivity.openWebsite(v.getContext(), item.getItemUrl());
            }
        });

        mSocialIcon.setImageResource(item.getIcon());
        mTitle.setText(item.getTitle());
        // Content counts as missing when it is null or its string form is empty. The view is then
        // set to GONE, so it takes no space in the layout.
        if (item.getContent() != null && !item.getContent().toString().isEmpty()) {
            mContent.setText(item.getContent());
            mContent.setVisibility(View.VISIBLE);
        } else {
            mContent.setVisibility(View.GONE);
        }
        mImageApp.setImageResource(FlavorUtils.getLauncherIcon(false));
        mTextDate.setText(LocalizationUtils.getFormattedDate(item.getTime(), showAsMonthDay));
        if (com.renlenor.mybuilder.utils.Utils.isValidUrl(item.getImageUrl())) {
            mSocialImage.setVisibility(View.VISIBLE);
            mViewDivider.setVisibility(View.VISIBLE);
            Picasso.get().load(item.getImageUrl()).fit().centerCrop().into(mSocialImage);
        } else {
            // Cancelling first stops a load started for an earlier entry in this reused row from
            // filling the hidden image view later. The divider hides together with the picture.
            Picasso.get().cancelRequest(mSocialImage);
            mSocialImage.setVisibility(View.GONE);
            mViewDivider.setVisibility(View.GONE);
        }
    }
}
