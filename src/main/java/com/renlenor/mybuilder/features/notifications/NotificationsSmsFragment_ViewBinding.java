/*
 * Binds a NotificationsSmsFragment's view fields to views found under a given root view and routes
 * clicks on the notifications switch and the save button to the fragment's handlers. The
 * constructor looks up each required view by id, casts it where a specific type is needed, and
 * keeps the two clickable views so that unbind can detach their listeners later. unbind clears
 * every bound field on the fragment and both listeners. It may run only once per binding; a second
 * call throws IllegalStateException.
 */
package com.renlenor.mybuilder.features.notifications;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TitleTextEdit;

public class NotificationsSmsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private NotificationsSmsFragment target;

  /**
   * Kept only so that unbind can remove the click listener installed on the switch.
   */
  private View notificationsSwitchView;

  private View saveButtonView;

  public NotificationsSmsFragment_ViewBinding(final NotificationsSmsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the quoted description names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.notifications_switch, "field 'mSwitchNotifications' and method 'onNotificationSwitchClick'");
    target.mSwitchNotifications = Utils.castView(view, R.id.notifications_switch, "field 'mSwitchNotifications'", Switch.class);
    notificationsSwitchView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so the
    // handler is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNotificationSwitchClick(clicked);
      }
    });
    target.mEditPhoneNumber = Utils.findRequiredViewAsType(source, R.id.cell_phone_number, "field 'mEditPhoneNumber'", TitleTextEdit.class);
    // Selector title and layout are assigned as plain Views, so no type cast is checked for them.
    target.mSmsSelectorTitle = Utils.findRequiredView(source, R.id.sms_selector_title, "field 'mSmsSelectorTitle'");
    target.mSmsSelectorLayout = Utils.findRequiredView(source, R.id.sms_selector_layout, "field 'mSmsSelectorLayout'");
    // The save button id, like tvErrorMessage's id, comes from a different R class than the other
    // ids.
    view = Utils.findRequiredView(source, com.kyani.kyanipro.R.id.action_save, "field 'mButtonSave' and method 'onSaveClick'");
    target.mButtonSave = Utils.castView(view, com.kyani.kyanipro.R.id.action_save, "field 'mButtonSave'", TextView.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSaveClick(clicked);
      }
    });
    target.tvSmsNotifications = Utils.findRequiredViewAsType(source, R.id.label_notifications, "field 'tvSmsNotifications'", TextView.class);
    target.tvNotificationsExplanation = Utils.findRequiredViewAsType(source, R.id.notifications_explanation, "field 'tvNotificationsExplanation'", TextView.class);
    target.llPhoneContainer = Utils.findRequiredViewAsType(source, R.id.llPhoneContainer, "field 'llPhoneContainer'", LinearLayout.class);
    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tvCountryName, "field 'tvCountryName'", TextView.class);
    target.etCountryCode = Utils.findRequiredViewAsType(source, R.id.etCountryCode, "field 'etCountryCode'", EditText.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, com.kyani.kyanipro.R.id.tvErrorMessage, "field 'tvErrorMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationsSmsFragment target = this.target;
    // Guards against a second unbind, after the fields have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchNotifications = null;
    target.mEditPhoneNumber = null;
    target.mSmsSelectorTitle = null;
    target.mSmsSelectorLayout = null;
    target.mButtonSave = null;
    target.tvSmsNotifications = null;
    target.tvNotificationsExplanation = null;
    target.llPhoneContainer = null;
    target.tvCountryName = null;
    target.etCountryCode = null;
    target.tvErrorMessage = null;

    // Removing the listener drops the anonymous class's reference to the fragment from the view.
    notificationsSwitchView.setOnClickListener(null);
    notificationsSwitchView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
