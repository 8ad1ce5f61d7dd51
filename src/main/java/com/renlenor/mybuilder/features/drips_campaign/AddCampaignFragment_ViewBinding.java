/*
 * Butter Knife view binding for the campaign form fragment. The constructor finds each required
 * view by id, assigns it to a fragment field, and attaches a debouncing click listener to the
 * messages card that calls the fragment's onCampaignMessagesClick. That card is also kept in a
 * field of the binding so unbind can detach the listener after it nulls the fragment's fields.
 * Call unbind once, when the fragment's views are released.
 */
package com.renlenor.mybuilder.features.drips_campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

/**
 * Binds the campaign form's cards, texts and lists, and routes taps on the messages card to
 * onCampaignMessagesClick. Every view is required.
 */
public class AddCampaignFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that owns the fields. It is nulled on unbind, so a second unbind is caught.
   */
  private AddCampaignFragment target;

  /**
   * The messages card, kept only so unbind can remove the click listener set on it.
   */
  private View view7f0900a1;

  /**
   * The target is final because the anonymous click listener captures it.
   */
  public AddCampaignFragment_ViewBinding(final AddCampaignFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerSupport = Utils.findRequiredViewAsType(source, R.id.drip_sendto_edittext_support1, "field 'mRecyclerSupport'", RecyclerView.class);
    target.mConfirmAction = Utils.findRequiredViewAsType(source, R.id.drip_confirm, "field 'mConfirmAction'", CardView.class);
    target.mCardNotifications = Utils.findRequiredViewAsType(source, R.id.drip_card_notifications, "field 'mCardNotifications'", CardView.class);
    target.mCardSupport = Utils.findRequiredViewAsType(source, R.id.drip_card_support1, "field 'mCardSupport'", CardView.class);
    target.mCardCalendarPicker = Utils.findRequiredViewAsType(source, R.id.calendar_picker, "field 'mCardCalendarPicker'", CardView.class);
    // The card is looked up as a plain View first, so the same object serves both as the field and
    // as the listener host. The description names the field and the method, which shows up in the
    // error if the id is missing.
    view = Utils.findRequiredView(source, R.id.campaign_messages_card, "field 'mCampaignMessages' and method 'onCampaignMessagesClick'");
    target.mCampaignMessages = Utils.castView(view, R.id.campaign_messages_card, "field 'mCampaignMessages'", CardView.class);
    // The card is stored before the listener is attached, so unbind always has the view to detach
    // it from.
    view7f0900a1 = view;
    // The debouncing listener suppresses rapid repeated taps, so one burst of taps calls the
    // handler once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on to the fragment's handler.
        target.onCampaignMessagesClick(p0);
      }
    });
    target.mCardRecipient = Utils.findRequiredViewAsType(source, R.id.campaign_edittext_card, "field 'mCardRecipient'", CardView.class);
    target.mSwitchSupport = Utils.findRequiredViewAsType(source, R.id.drip_notifications_switch, "field 'mSwitchSupport'", Switch.class);
    target.mCampaignTitle = Utils.findRequiredViewAsType(source, R.id.campaign_messages_text, "field 'mCampaignTitle'", TextView.class);
    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.campaign_date, "field 'mTextDate'", TextView.class);
    target.mTextNext = Utils.findRequiredViewAsType(source, R.id.campaign_date_to, "field 'mTextNext'", TextView.class);
    target.mTextNumber = Utils.findRequiredViewAsType(source, R.id.campaign_drip_number, "field 'mTextNumber'", TextView.class);
    target.tvCampaignTitle = Utils.findRequiredViewAsType(source, R.id.campaign_title_text, "field 'tvCampaignTitle'", TextView.class);
    target.ivAddPerson = Utils.findRequiredViewAsType(source, R.id.drip_add_person, "field 'ivAddPerson'", ImageView.class);
    target.rvSendTo = Utils.findRequiredViewAsType(source, R.id.drip_sendto_edittext, "field 'rvSendTo'", RecyclerView.class);
    target.mImageSupportAdd = Utils.findRequiredViewAsType(source, R.id.drip_add_support, "field 'mImageSupportAdd'", ImageView.class);
    // The toolbar id comes from a different generated R class than the other ids in this binding.
    target.mToolbar = Utils.findRequiredViewAsType(source, com.kyani.kyanipro.R.id.main_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AddCampaignFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerSupport = null;
    target.mConfirmAction = null;
    target.mCardNotifications = null;
    target.mCardSupport = null;
    target.mCardCalendarPicker = null;
    target.mCampaignMessages = null;
    target.mCardRecipient = null;
    target.mSwitchSupport = null;
    target.mCampaignTitle = null;
    target.mTextDate = null;
    target.mTextNext = null;
    target.mTextNumber = null;
    target.tvCampaignTitle = null;
    target.ivAddPerson = null;
    target.rvSendTo = null;
    target.mImageSupportAdd = null;
    target.mToolbar = null;

    // Removing the listener means the card no longer holds a reference to the fragment through the
    // listener.
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
  }
}
