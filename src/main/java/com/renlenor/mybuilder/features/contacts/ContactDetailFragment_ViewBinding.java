/*
 * Attaches the contact detail fragment to its inflated views. The constructor finds each view by
 * id under the source view and assigns it to the matching fragment field. For the hot, cold,
 * notes, feed and share views it also sets a debouncing click listener that forwards to the
 * fragment's handler. Those five clicked views are also kept in this object's own fields, so
 * unbind can detach their listeners. The constructor runs once the layout exists; unbind runs once
 * when the views go away, and nulls every field it set.
 */
package com.renlenor.mybuilder.features.contacts;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

/**
 * Binds the contact detail fields and its click handlers (notes, hot, cold, feed, share) under the
 * fragment's root, and clears them again in unbind. The tablet app bar and the empty-state text
 * are optional, as the fragment null-checks them.
 */
public class ContactDetailFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks this binding as already unbound.
     */
    private ContactDetailFragment target;

    /**
     * The five views that got click listeners, kept only so unbind can remove those listeners.
     */
    private View view7f0900f3;
    private View view7f0900b7;
    private View view7f090210;
    private View view7f09022c;
    private View view7f090532;

    /**
     * A required view missing from the layout makes the lookup throw, with the description string
     * naming the field. An optional lookup leaves the field null instead.
     */
    public ContactDetailFragment_ViewBinding(final ContactDetailFragment target, View source) {
        this.target = target;

        View view;
        // Optional, so layouts without a tablet app bar bind without error.
        target.abTablet = Utils.findOptionalViewAsType(source, R.id.app_bar_tablet, "field 'abTablet'", View.class);
        target.mContactAddress = Utils.findRequiredViewAsType(source, R.id.contact_detail_address_value, "field 'mContactAddress'", ListView.class);
        target.mContactAddressContainer = Utils.findRequiredViewAsType(source, R.id.contact_address_container, "field 'mContactAddressContainer'", LinearLayout.class);
        target.mEmailList = Utils.findRequiredViewAsType(source, R.id.detail_email_list, "field 'mEmailList'", ListView.class);
        target.mEmailContainer = Utils.findRequiredViewAsType(source, R.id.linear_email_list, "field 'mEmailContainer'", LinearLayout.class);
        target.mContactPicture = Utils.findRequiredViewAsType(source, com.kyani.kyanipro.R.id.detail_contact_picture, "field 'mContactPicture'", ImageView.class);
        target.mContactName = Utils.findRequiredViewAsType(source, R.id.detail_contact_name, "field 'mContactName'", TextView.class);
        target.mContactDetailNotes = Utils.findRequiredViewAsType(source, R.id.contact_detail_notes_value, "field 'mContactDetailNotes'", TextView.class);
        target.mPhoneList = Utils.findRequiredViewAsType(source, R.id.detail_phone_list, "field 'mPhoneList'", ListView.class);
        target.mPhoneContainer = Utils.findRequiredViewAsType(source, R.id.linear_phone_list, "field 'mPhoneContainer'", LinearLayout.class);
        target.mSocialList = Utils.findRequiredViewAsType(source, R.id.detail_social_list, "field 'mSocialList'", ListView.class);
        target.mSocialContainer = Utils.findRequiredViewAsType(source, R.id.linear_social_list, "field 'mSocialContainer'", LinearLayout.class);
        target.mEventList = Utils.findRequiredViewAsType(source, R.id.detail_event_list, "field 'mEventList'", ListView.class);
        target.mEventContainer = Utils.findRequiredViewAsType(source, R.id.linear_event_list, "field 'mEventContainer'", LinearLayout.class);
        target.mWebsiteList = Utils.findRequiredViewAsType(source, R.id.detail_website_list, "field 'mWebsiteList'", ListView.class);
        target.mWebsitesContainer = Utils.findRequiredViewAsType(source, R.id.linear_website_list, "field 'mWebsitesContainer'", LinearLayout.class);
        target.ivDripCampaigns = Utils.findRequiredViewAsType(source, R.id.drips_campaigns_image, "field 'ivDripCampaigns'", ImageView.class);
        // Kept as a plain View, so no type check is made.
        target.mDripsCampaigns = Utils.findRequiredView(source, R.id.drips_campaigns, "field 'mDripsCampaigns'");
        // One lookup serves both the field and the click handler; castView throws if the view is
        // not an ImageButton.
        view = Utils.findRequiredView(source, R.id.hot_button, "field 'mHotButton' and method 'onHotButtonClick'");
        target.mHotButton = Utils.castView(view, R.id.hot_button, "field 'mHotButton'", ImageButton.class);
        view7f0900f3 = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the next
        // main-thread pass, so a double tap reaches onHotButtonClick once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHotButtonClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cold_button, "field 'mColdButton' and method 'onColdButtonClick'");
        target.mColdButton = Utils.castView(view, R.id.cold_button, "field 'mColdButton'", ImageButton.class);
        view7f0900b7 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onColdButtonClick(p0);
            }
        });
        // Optional, like the tablet app bar: layouts without the empty-state text leave the field
        // null.
        target.tvContactEmpty = Utils.findOptionalViewAsType(source, R.id.contact_details_empty, "field 'tvContactEmpty'", TextView.class);
        target.removeLayout = Utils.findRequiredView(source, R.id.remove, "field 'removeLayout'");
        target.ivContactFeed = Utils.findRequiredViewAsType(source, R.id.feed_image, "field 'ivContactFeed'", ImageView.class);
        target.ivShareWithContact = Utils.findRequiredViewAsType(source, R.id.share_with_contact_image, "field 'ivShareWithContact'", ImageView.class);
        target.tvMissingInfo = Utils.findRequiredViewAsType(source, R.id.missing_info, "field 'tvMissingInfo'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.contact_edit, "field 'tvEdit'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, com.kyani.kyanipro.R.id.main_toolbar, "field 'mToolbar'", Toolbar.class);
        target.removeButton = Utils.findRequiredViewAsType(source, com.kyani.kyanipro.R.id.remove_button, "field 'removeButton'", Button.class);
        // The notes row, the feed row and the share row are only click targets and are not kept
        // on the fragment.
        view = Utils.findRequiredView(source, R.id.contact_detail_notes, "method 'onNotesClick'");
        view7f090210 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNotesClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.feed, "method 'onContactFeedClick'");
        view7f09022c = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContactFeedClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_with_contact, "method 'onShareWithContactClick'");
        view7f090532 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareWithContactClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ContactDetailFragment target = this.target;
        // A second unbind throws instead of passing silently, which exposes a doubled teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the old views be collected even while the fragment object itself
        // lives on without a view.
        target.abTablet = null;
        target.mContactAddress = null;
        target.mContactAddressContainer = null;
        target.mEmailList = null;
        target.mEmailContainer = null;
        target.mContactPicture = null;
        target.mContactName = null;
        target.mContactDetailNotes = null;
        target.mPhoneList = null;
        target.mPhoneContainer = null;
        target.mSocialList = null;
        target.mSocialContainer = null;
        target.mEventList = null;
        target.mEventContainer = null;
        target.mWebsiteList = null;
        target.mWebsitesContainer = null;
        target.ivDripCampaigns = null;
        target.mDripsCampaigns = null;
        target.mHotButton = null;
        target.mColdButton = null;
        target.tvContactEmpty = null;
        target.removeLayout = null;
        target.ivContactFeed = null;
        target.ivShareWithContact = null;
        target.tvMissingInfo = null;
        target.tvEdit = null;
        target.mToolbar = null;
        target.removeButton = null;

        // Detaching the listeners drops the anonymous classes that hold the fragment.
        view7f0900f3.setOnClickListener(null);
        // Dropping this binding's own reference to the view as well leaves it holding no view once
        // unbind returns.
        view7f0900f3 = null;
        view7f0900b7.setOnClickListener(null);
        view7f0900b7 = null;
        view7f090210.setOnClickListener(null);
        view7f090210 = null;
        view7f09022c.setOnClickListener(null);
        view7f09022c = null;
        view7f090532.setOnClickListener(null);
        view7f090532 = null;
    }
}
