/*
 * Wires an AssetDetailFragment to the views under a root view, and later unwires it. The
 * constructor looks up each view by id and stores it in a field of the fragment. For the share,
 * download, FAB, overlay and like controls it also attaches debounced click listeners that call
 * the matching fragment method. It keeps its own references to every view that got a listener, so
 * unbind can detach those listeners and null all fragment fields. It expects the constructor to
 * run once with an inflated layout, and unbind to run at most once afterwards.
 */
package com.renlenor.mybuilder.features.asset_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kyani.kyanipro.R;
import com.renlenor.mybuilder.ui.widgets.CircleProgressBar;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

public class AssetDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null here means the bindings were already
   * released.
   */
  private AssetDetailFragment target;

  /**
   * Views that received click listeners, kept only so unbind can remove those listeners again;
   * each one is the same object stored in the matching fragment field.
   */
  private View smsShareClickView;
  private View sampleShareClickView;
  private View socialShareClickView;
  private View clipboardClickView;
  private View downloadClickView;
  private View facebookClickView;
  private View messengerClickView;
  private View otherClickView;
  private View emailClickView;
  private View fabClickView;
  private View shareOverlayClickView;
  /**
   * Stays null when the layout has no button_like view, because that lookup is optional.
   */
  private View likeClickView;

  /**
   * A required lookup throws if its id is missing from source, and the quoted text names the field
   * and method in the error; optional lookups and plain findViewById leave the field null instead.
   */
  public AssetDetailFragment_ViewBinding(AssetDetailFragment target, View source) {
    this.target = target;
    // Reused for every view that needs both a field and a click listener, so the same instance is
    // stored and wired.
    View view;

    // Optional: the toolbar field is null when this layout has no main_toolbar.
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMarkedDot = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.marked_dot, "field 'mMarkedDot'");
    target.mFirstTitle = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.detail_title_line1, "field 'mFirstTitle'", TextView.class);
    target.tvDetailInfo = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.detail_info, "field 'tvDetailInfo'", TextView.class);
    target.tvCategories = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.detail_categories, "field 'tvCategories'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.detail_description, "field 'mDescription'", TextView.class);
    target.mTargetUrl = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.detail_url, "field 'mTargetUrl'", TextView.class);
    target.mMainImage = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.detail_asset_image, "field 'mMainImage'", ImageView.class);
    target.mImageLoader = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.image_loader, "field 'mImageLoader'", ProgressBar.class);
    view = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.detail_sms_share_layout, "field 'mViewShareSms' and method 'clickSmsShare'");
    target.mViewShareSms = view;
    smsShareClickView = view;
    // ButterKnife's debouncing listener drops extra taps that arrive in quick succession, so a
    // double tap calls clickSmsShare once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Uses the constructor parameter, not this.target, so the call still reaches the fragment
        // until unbind removes this listener.
        target.clickSmsShare();
      }
    });
    view = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.detail_sample_share_layout, "field 'mViewShareSample' and method 'clickSampleShare'");
    target.mViewShareSample = view;
    sampleShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickSampleShare();
      }
    });
    view = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.detail_share_social_layout, "field 'mViewShareSocial' and method 'clickSocial'");
    target.mViewShareSocial = view;
    socialShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickSocial();
      }
    });
    view = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.detail_share_link_layout, "field 'mViewShareClipboard' and method 'clickClipboard'");
    target.mViewShareClipboard = view;
    clipboardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickClipboard();
      }
    });
    view = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.download_box, "field 'mViewShareDownload' and method 'clickDownload'");
    target.mViewShareDownload = view;
    downloadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickDownload();
      }
    });
    // Bound as a field only; no click handler is attached to the back view here.
    target.mViewBack = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.share_back, "field 'mViewBack'");
    view = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.share_facebook, "field 'mViewFacebook' and method 'shareToFacebook'");
    target.mViewFacebook = view;
    facebookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // These social share handlers receive the tapped view, while the detail share handlers
        // above take no argument.
        target.shareToFacebook(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.share_messenger, "field 'mViewMessenger' and method 'shareToMessenger'");
    target.mViewMessenger = view;
    messengerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.shareToMessenger(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.share_other, "field 'mViewOther' and method 'shareSocialOther'");
    target.mViewOther = view;
    otherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.shareSocialOther(clickedView);
      }
    });
    target.mImageShareDownload = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.detail_share_download, "field 'mImageShareDownload'", ImageView.class);
    target.mLoadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'mLoadingProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.detail_email_share_layout, "field 'mViewEmail' and method 'clickEmailShare'");
    target.mViewEmail = view;
    emailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEmailShare();
      }
    });
    target.mDownloadText = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.download_button_text, "field 'mDownloadText'", TextView.class);
    target.mDownloadingIndicator = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.downloading_indicator, "field 'mDownloadingIndicator'", ProgressBar.class);
    // The untyped view keeps the listener, while castView checks that it is a FloatingActionButton
    // before storing it in mFab, and throws if it is not.
    view = Utils.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onFabClick'");
    target.mFab = Utils.castView(view, R.id.fab, "field 'mFab'", FloatingActionButton.class);
    fabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFabClick(clickedView);
      }
    });
    target.mBottomSheet = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.bottom_sheet, "field 'mBottomSheet'");
    // Plain findViewById with no check: these three fields become null when the ids are absent
    // from the layout.
    target.vToolbarDivider = source.findViewById(com.renlenor.mybuilder.R.id.toolbar_divider);
    target.fmCredit = source.findViewById(R.id.credit_frame_layout);
    target.bEditTablet = source.findViewById(com.renlenor.mybuilder.R.id.edit_tablet);
    // Optional typed lookup: null if absent, but it still throws if the view exists with a type
    // other than TextView.
    target.tvCreditCount = Utils.findOptionalViewAsType(source, R.id.credit_count, "field 'tvCreditCount'", TextView.class);
    target.nvScrollView = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.asset_detail_scroller, "field 'nvScrollView'", NestedScrollView.class);
    target.tvDrip = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.drip, "field 'tvDrip'", TextView.class);
    target.tvLetter = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.letter, "field 'tvLetter'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.price, "field 'tvPrice'", TextView.class);
    target.vBrightool = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.brightool_layout, "field 'vBrightool'", ConstraintLayout.class);
    target.ivBrightool = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.brightool_image, "field 'ivBrightool'", ImageView.class);
    target.tvBrightool = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.brightool_explanation, "field 'tvBrightool'", TextView.class);
    target.vOverlay = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.vOverlay, "field 'vOverlay'");
    target.tvProgressLabel = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.tvProgressLabel, "field 'tvProgressLabel'", TextView.class);
    // The share overlay is both stored and clickable; its handler takes no argument.
    view = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.vShareOverlay, "field 'vShareOverlay' and method 'onShareOverlayClick'");
    target.vShareOverlay = view;
    shareOverlayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onShareOverlayClick();
      }
    });
    // Optional, so layouts without a mark-as-played button leave this field null.
    target.mButtonMarkAsPlayed = Utils.findOptionalViewAsType(source, com.renlenor.mybuilder.R.id.button_mark_as_played, "field 'mButtonMarkAsPlayed'", TapMaterialButton.class);
    // The like button may be missing; castView passes a null through unchanged, so mButtonLike is
    // simply null in that case.
    view = source.findViewById(com.renlenor.mybuilder.R.id.button_like);
    target.mButtonLike = Utils.castView(view, com.renlenor.mybuilder.R.id.button_like, "field 'mButtonLike'", TapMaterialButton.class);
    // The listener and likeClickView are set only when the button exists, which is why unbind
    // checks for null before clearing it.
    if (view != null) {
      likeClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onLikeAssetClick(clickedView);
        }
      });
    }
    // These share icons are stored without listeners; clicks go through the surrounding layouts
    // bound above.
    target.vShareSMS = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.detail_sms_share, "field 'vShareSMS'");
    target.vShareEmail = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.detail_email_share, "field 'vShareEmail'");
    target.vShareSample = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.detail_sample_share, "field 'vShareSample'");
    target.vShareClipboard = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.detail_share_link, "field 'vShareClipboard'");
    target.vShareOther = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.share_other_image, "field 'vShareOther'");
    target.vShareSocial = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.detail_share_social, "field 'vShareSocial'");
    target.vShareBack = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.share_back_image, "field 'vShareBack'");
    target.vShareFacebook = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.share_facebook_image, "field 'vShareFacebook'");
    target.vShareMessenger = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.share_messenger_image, "field 'vShareMessenger'");
    // Optional title lookup; the id comes from the butterknife R class rather than the app's own.
    target.tvTitle = Utils.findOptionalViewAsType(source, butterknife.R.id.title, "field 'tvTitle'", TextView.class);
    target.sectionImage = Utils.findOptionalViewAsType(source, com.renlenor.mybuilder.R.id.section_image, "field 'sectionImage'", ImageView.class);
    // Required, so inflating a layout without cpb fails here rather than later in the fragment.
    target.cpb = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.cpb, "field 'cpb'", CircleProgressBar.class);
  }

  /**
   * Releases everything the constructor set up; a second call throws because target is already
   * null.
   */
  @Override
  public void unbind() {
    AssetDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later unbind fails fast on the check above.
    this.target = null;

    // Every bound field, optional ones included, is set back to null so the fragment holds no
    // views from a layout that is being discarded.
    target.mToolbar = null;
    target.mMarkedDot = null;
    target.mFirstTitle = null;
    target.tvDetailInfo = null;
    target.tvCategories = null;
    target.mDescription = null;
    target.mTargetUrl = null;
    target.mMainImage = null;
    target.mImageLoader = null;
    target.mViewShareSms = null;
    target.mViewShareSample = null;
    target.mViewShareSocial = null;
    target.mViewShareClipboard = null;
    target.mViewShareDownload = null;
    target.mViewBack = null;
    target.mViewFacebook = null;
    target.mViewMessenger = null;
    target.mViewOther = null;
    target.mImageShareDownload = null;
    target.mLoadingProgress = null;
    target.mViewEmail = null;
    target.mDownloadText = null;
    target.mDownloadingIndicator = null;
    target.mFab = null;
    target.mBottomSheet = null;
    target.vToolbarDivider = null;
    target.fmCredit = null;
    target.bEditTablet = null;
    target.tvCreditCount = null;
    target.nvScrollView = null;
    target.tvDrip = null;
    target.tvLetter = null;
    target.tvPrice = null;
    target.vBrightool = null;
    target.ivBrightool = null;
    target.tvBrightool = null;
    target.vOverlay = null;
    target.tvProgressLabel = null;
    target.vShareOverlay = null;
    target.mButtonMarkAsPlayed = null;
    target.mButtonLike = null;
    target.vShareSMS = null;
    target.vShareEmail = null;
    target.vShareSample = null;
    target.vShareClipboard = null;
    target.vShareOther = null;
    target.vShareSocial = null;
    target.vShareBack = null;
    target.vShareFacebook = null;
    target.vShareMessenger = null;
    target.tvTitle = null;
    target.sectionImage = null;
    target.cpb = null;

    // Required click views were always set in the constructor, so they are cleared without null
    // checks; removing each listener drops the anonymous class that holds the fragment.
    smsShareClickView.setOnClickListener(null);
    smsShareClickView = null;
    sampleShareClickView.setOnClickListener(null);
    sampleShareClickView = null;
    socialShareClickView.setOnClickListener(null);
    socialShareClickView = null;
    clipboardClickView.setOnClickListener(null);
    clipboardClickView = null;
    downloadClickView.setOnClickListener(null);
    downloadClickView = null;
    facebookClickView.setOnClickListener(null);
    facebookClickView = null;
    messengerClickView.setOnClickListener(null);
    messengerClickView = null;
    otherClickView.setOnClickListener(null);
    otherClickView = null;
    emailClickView.setOnClickListener(null);
    emailClickView = null;
    fabClickView.setOnClickListener(null);
    fabClickView = null;
    shareOverlayClickView.setOnClickListener(null);
    shareOverlayClickView = null;
    // Only the like button is optional among the clickable views, so only it is guarded.
    if (likeClickView != null) {
      likeClickView.setOnClickListener(null);
      likeClickView = null;
    }
  }
}
