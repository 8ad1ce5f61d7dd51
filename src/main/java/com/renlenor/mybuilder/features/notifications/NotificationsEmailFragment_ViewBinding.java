/*
 * Connects NotificationsEmailFragment to its layout. The constructor stores the switch, save
 * button, editing area, label, explanation and the five address fields in the fragment, and routes
 * save-button clicks to onSaveClick. The save view is kept in its own field, so unbind can remove
 * its click listener after nulling the fragment's fields. unbind may run only once.
 */
package com.renlenor.mybuilder.features.notifications;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class NotificationsEmailFragment_ViewBinding implements Unbinder {
  private NotificationsEmailFragment target;

  private View saveButtonView;

  @UiThread
  public NotificationsEmailFragment_ViewBinding(final NotificationsEmailFragment target,
      View source) {
    this.target = target;

    target.mSwitchNotifications = Utils.findRequiredViewAsType(source, R.id.notifications_switch, "field 'mSwitchNotifications'", Switch.class);
    View view;
    view = Utils.findRequiredView(source, com.kyani.kyanipro.R.id.action_save, "field 'mButtonSave' and method 'onSaveClick'");
    target.mButtonSave = Utils.castView(view, com.kyani.kyanipro.R.id.action_save, "field 'mButtonSave'", TextView.class);
    saveButtonView = view;
    // A debouncing listener filters rapid repeat taps before they reach onSaveClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSaveClick(clicked);
      }
    });
    target.mEmailEditingField = Utils.findRequiredView(source, R.id.email_editing_field, "field 'mEmailEditingField'");
    target.tvNotificationsLabel = Utils.findRequiredViewAsType(source, R.id.label_notifications, "field 'tvNotificationsLabel'", TextView.class);
    target.tvNotificationsExplanation = Utils.findRequiredViewAsType(source, R.id.notifications_explanation, "field 'tvNotificationsExplanation'", TextView.class);
    // The address fields are collected in id order, 1 to 5, which is the order getEmails and
    // showEmails index them by. Each lookup is required, so listFilteringNull finds no null to
    // drop here.
    target.mEditTextEmails = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.email_address_1, "field 'mEditTextEmails'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.email_address_2, "field 'mEditTextEmails'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.email_address_3, "field 'mEditTextEmails'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.email_address_4, "field 'mEditTextEmails'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.email_address_5, "field 'mEditTextEmails'", EditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsEmailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchNotifications = null;
    target.mButtonSave = null;
    target.mEmailEditingField = null;
    target.tvNotificationsLabel = null;
    target.tvNotificationsExplanation = null;
    target.mEditTextEmails = null;

    // Removing the listener stops a later tap on this view from calling onSaveClick on a fragment
    // whose views are null.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
