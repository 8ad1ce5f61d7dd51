/*
 * Connects a SettingsFragment to the views of its inflated layout. The constructor looks up each
 * required view by id, stores most of them in the fragment's fields, and attaches click or
 * long-click listeners that forward to the fragment's handler methods. Every view that gets a
 * listener is also kept in this object's own fields so unbind can detach it later. The constructor
 * needs the layout to exist already, and unbind may run only once; afterwards the fragment's view
 * fields are null and no listener still refers to the fragment.
 */
package com.renlenor.mybuilder.features.settings;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyani.kyanipro.R;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here means the bindings were already
   * released, which makes a second unbind throw.
   */
  private SettingsFragment target;

  /**
   * Each of these holds a view that received a listener, so unbind can remove it; views bound only
   * to fragment fields need no entry here.
   */
  private View shareAppLabelView;
  private View deleteAccountView;
  private View logoutButtonView;
  private View clearCacheView;
  private View dumpView;
  private View wipeView;
  private View wipeRemoteView;
  private View hideAndDeleteLabelView;
  private View timeZoneLabelView;
  private View settingsFeedbackView;
  private View dataProcessingView;
  private View termsConditionsLabelView;
  private View privacyPolicyLabelView;
  private View policyClientLabelView;
  private View syncTypeLayoutView;
  private View sortView;
  private View brandedTextView;

  /**
   * Each lookup fails at once with an IllegalStateException that quotes its description string
   * when the id is missing from source, and castView and findRequiredViewAsType fail the same way
   * when the view has another type, so every id below must exist in the layout passed as source.
   */
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, and copied into the matching
    // ...View field before the next lookup overwrites it.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCopyRightText = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.copyright, "field 'mCopyRightText'", TextView.class);
    view = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.share_app_label, "field 'mShareAppLabel' and method 'onShareAppClick'");
    target.mShareAppLabel = Utils.castView(view, com.renlenor.mybuilder.R.id.share_app_label, "field 'mShareAppLabel'", TapMaterialButton.class);
    shareAppLabelView = view;
    // A click is ignored while an earlier click on any debounced view is still waiting for its
    // re-enable step posted to the main thread, so a fast double tap reaches onShareAppClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareAppClick(p0);
      }
    });
    // This id and main_toolbar resolve through the imported R class, the others through the fully
    // qualified one; both must match the inflated layout.
    view = Utils.findRequiredView(source, R.id.delete_account, "field 'mDeleteAccount' and method 'onDeleteAccount'");
    target.mDeleteAccount = Utils.castView(view, R.id.delete_account, "field 'mDeleteAccount'", TapMaterialButton.class);
    deleteAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteAccount(p0);
      }
    });
    target.mVersionValue = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.version_value, "field 'mVersionValue'", TextView.class);
    target.mTouchIdSwitch = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.touch_id_switch, "field 'mTouchIdSwitch'", Switch.class);
    // Layouts and dividers are bound as plain View, so any view type under these ids is accepted.
    target.mFingerprintLayout = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.fingerprint_layout, "field 'mFingerprintLayout'");
    target.mFingerprintDivider = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.fingerprint_divider, "field 'mFingerprintDivider'");
    target.mDisplayOrderText = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.display_order_text, "field 'mDisplayOrderText'", TextView.class);
    target.mSyncType = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.sync_type, "field 'mSyncType'", TextView.class);
    target.sCellular = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.sCellular, "field 'sCellular'", Switch.class);
    view = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.log_out_label, "field 'mLogoutButton' and method 'onLogoutClick'");
    target.mLogoutButton = Utils.castView(view, com.renlenor.mybuilder.R.id.log_out_label, "field 'mLogoutButton'", TapMaterialButton.class);
    logoutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.clear_cache, "field 'bvClearCache' and method 'onClearCache'");
    target.bvClearCache = Utils.castView(view, com.renlenor.mybuilder.R.id.clear_cache, "field 'bvClearCache'", TapMaterialButton.class);
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearCache(p0);
      }
    });
    target.mSubscriptions = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.subscriptions, "field 'mSubscriptions'");
    target.mSubscriptionsButton = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.subscriptions_label, "field 'mSubscriptionsButton'", TapMaterialButton.class);
    target.mFeedLabel = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.feed_label, "field 'mFeedLabel'");
    target.mFeedLabelDivider = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.feed_label_divider, "field 'mFeedLabelDivider'");
    target.mNotificationsLabel = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.notifications_label, "field 'mNotificationsLabel'");
    target.mHeadingText = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.headingText, "field 'mHeadingText'");
    // debug is stored without a listener, while dump, wipe and wipeRemote below get one whose
    // handlers take no arguments, so the clicked view is dropped.
    target.debug = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.debug, "field 'debug'");
    view = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.dump, "field 'dump' and method 'onDumpClick'");
    target.dump = view;
    dumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDumpClick();
      }
    });
    view = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.wipe, "field 'wipe' and method 'onWipeClick'");
    target.wipe = view;
    wipeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWipeClick();
      }
    });
    view = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.wipeRemote, "field 'wipeRemote' and method 'onWipeRemoteClick'");
    target.wipeRemote = view;
    wipeRemoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWipeRemoteClick();
      }
    });
    target.paymentMethod = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.payment_method, "field 'paymentMethod'");
    target.mDivider = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.next_step_divider, "field 'mDivider'");
    target.mNextSteps = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.next_step, "field 'mNextSteps'");
    target.llToolsContainer = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.llToolsContainer, "field 'llToolsContainer'");
    target.llContactsContainer = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.llContactsContainer, "field 'llContactsContainer'");
    target.llFeedContainer = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.llFeedContainer, "field 'llFeedContainer'");
    // From here on the views carry handlers only; the fragment has no field for them, so this
    // class holds the sole reference that unbind uses to detach the listener.
    view = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.hide_and_delete_label, "method 'onDeleteContacts'");
    hideAndDeleteLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteContacts(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.time_zone_label, "method 'onTimeZoneClick'");
    timeZoneLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeZoneClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.settings_feedback, "method 'onFeedbackClick'");
    settingsFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedbackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.data_processing, "method 'onDataProcessingClick'");
    dataProcessingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDataProcessingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.terms_conditions_label, "method 'onTermsConditionsClick'");
    termsConditionsLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsConditionsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.privacy_policy_label, "method 'onPrivacyPolicyClick'");
    privacyPolicyLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyPolicyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.policy_client_label, "method 'onPolicyClientClick'");
    policyClientLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPolicyClientClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.sync_type_layout, "method 'onSyncTypeClick'");
    syncTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSyncTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.sort, "method 'onDisplayOrderLabelClick'");
    sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisplayOrderLabelClick(p0);
      }
    });
    // branded_text reacts to a long press, not to a click.
    view = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.branded_text, "method 'onBrandedLongClick'");
    brandedTextView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onBrandedLongClick();
        // Returning true consumes the long press, so the view does not also deliver a normal click
        // for it.
        return true;
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing the field before anything else means a repeated call stops
    // at the guard instead of touching the fragment again.
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be collected after the fragment's view is gone,
    // even while the fragment object itself lives on.
    target.mToolbar = null;
    target.mCopyRightText = null;
    target.mShareAppLabel = null;
    target.mDeleteAccount = null;
    target.mVersionValue = null;
    target.mTouchIdSwitch = null;
    target.mFingerprintLayout = null;
    target.mFingerprintDivider = null;
    target.mDisplayOrderText = null;
    target.mSyncType = null;
    target.sCellular = null;
    target.mLogoutButton = null;
    target.bvClearCache = null;
    target.mSubscriptions = null;
    target.mSubscriptionsButton = null;
    target.mFeedLabel = null;
    target.mFeedLabelDivider = null;
    target.mNotificationsLabel = null;
    target.mHeadingText = null;
    target.debug = null;
    target.dump = null;
    target.wipe = null;
    target.wipeRemote = null;
    target.paymentMethod = null;
    target.mDivider = null;
    target.mNextSteps = null;
    target.llToolsContainer = null;
    target.llContactsContainer = null;
    target.llFeedContainer = null;

    // The anonymous listeners capture target, so each one is removed from its view; otherwise a
    // view would keep the fragment reachable. Every view field is non-null here because the
    // constructor assigned all of them or threw.
    shareAppLabelView.setOnClickListener(null);
    shareAppLabelView = null;
    deleteAccountView.setOnClickListener(null);
    deleteAccountView = null;
    logoutButtonView.setOnClickListener(null);
    logoutButtonView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    dumpView.setOnClickListener(null);
    dumpView = null;
    wipeView.setOnClickListener(null);
    wipeView = null;
    wipeRemoteView.setOnClickListener(null);
    wipeRemoteView = null;
    hideAndDeleteLabelView.setOnClickListener(null);
    hideAndDeleteLabelView = null;
    timeZoneLabelView.setOnClickListener(null);
    timeZoneLabelView = null;
    settingsFeedbackView.setOnClickListener(null);
    settingsFeedbackView = null;
    dataProcessingView.setOnClickListener(null);
    dataProcessingView = null;
    termsConditionsLabelView.setOnClickListener(null);
    termsConditionsLabelView = null;
    privacyPolicyLabelView.setOnClickListener(null);
    privacyPolicyLabelView = null;
    policyClientLabelView.setOnClickListener(null);
    policyClientLabelView = null;
    syncTypeLayoutView.setOnClickListener(null);
    syncTypeLayoutView = null;
    sortView.setOnClickListener(null);
    sortView = null;
    // branded_text is the only view with a long-click listener, so it is cleared with
    // setOnLongClickListener rather than setOnClickListener.
    brandedTextView.setOnLongClickListener(null);
    brandedTextView = null;
  }
}
