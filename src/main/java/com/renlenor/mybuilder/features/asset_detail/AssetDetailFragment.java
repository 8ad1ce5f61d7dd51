/*
 * Shows one asset or sample and runs its share panel. Arguments are read in onViewCreated and
 * handed to a presenter, which answers through the contract's view methods below (showAsset,
 * showSample, share-panel toggles, progress, dialogs); showAsset and showSample each fill the
 * screen and clear the other's field, so at most one of mAsset and mSample is set. Panel clicks
 * build a Sharer for the chosen channel and keep it in mSharer, so results that come back through
 * onActivityResult, some forwarded by AssetDetailActivity, reach that same share. With a contact
 * id, SMS and email are addressed to that contact, and a successful share ends the hosting
 * AssetDetailActivity with RESULT_OK.
 */
package com.renlenor.mybuilder.features.asset_detail;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.database.ContactsDbHelper;
import com.renlenor.mybuilder.data.local.StringRealm;
import com.renlenor.mybuilder.data.managers.DataManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.data.remote.ContactDetail;
import com.renlenor.mybuilder.features.account_settings.UserContactInformationFragment;
import com.renlenor.mybuilder.features.asset_detail.contracts.AssetDetailFragmentContract;
import com.renlenor.mybuilder.features.asset_detail.presenters.AssetDetailFragmentPresenter;
import com.renlenor.mybuilder.features.contacts.ContactDetailActivity;
import com.renlenor.mybuilder.features.samples.SendSampleActivity;
import com.renlenor.mybuilder.features.samples.data.AssociatedDrip;
import com.renlenor.mybuilder.features.samples.data.AssociatedDrips;
import com.renlenor.mybuilder.features.samples.data.Letter;
import com.renlenor.mybuilder.features.samples.data.Sample;
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel;
import com.renlenor.mybuilder.features.sharing.Sharer;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;
import com.renlenor.mybuilder.interfaces.OnFragmentInteractionListener;
import com.renlenor.mybuilder.ui.ConfirmationDialog;
import com.renlenor.mybuilder.ui.DialogFactory;
import com.renlenor.mybuilder.ui.widgets.CircleProgressBar;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;
import com.renlenor.mybuilder.utils.ImageUtils;
import com.renlenor.mybuilder.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * One tool (asset) or sample: its picture with the preview button, its details, like and played
 * actions, and the share panel (SMS, email, sample, social apps, copy link, download).
 *
 * Arguments: the key under "asset_key" (or, for a sample, "myship_asset"), optionally the section
 * it was opened from ("section_id") and the contact it is shared with ("contact_id", a local
 * contact id). With a contact, SMS and email go to that contact and a successful share closes the
 * screen with RESULT_OK when it has its own activity.
 */
public class AssetDetailFragment extends BaseFragment implements AssetDetailFragmentContract.View, OnFragmentInteractionListener {

    public static final String TAG = AssetDetailFragment.class.getSimpleName();

    /**
     * Argument keys. ARGS_ASSET_KEY, ARGS_CONTACT_ID and ARGS_SECTION are also
     * AssetDetailActivity's extra names, so the activity's intent extras and this bundle use the
     * same keys.
     */
    public static final String ARGS_ASSET_KEY = "asset_key";
    public static final String ARGS_SAMPLE_KEY = "myship_asset";
    public static final String ARGS_SECTION = "section_id";
    public static final String ARGS_CONTACT_ID = "contact_id";
    /**
     * Read in onViewCreated and passed unchanged to the presenter along with the key.
     */
    public static final String ARGS_SOURCE = "source";

    /**
     * The social compose screen answers this result code once the user copied a message.
     */
    public static final int RESULT_MESSAGE_COPIED = 54321;
    /**
     * Request code for the social compose screen; its result is checked against
     * RESULT_MESSAGE_COPIED in onActivityResult.
     */
    private static final int REQUEST_SOCIAL_COMPOSE = 54320;
    /**
     * Request code for the storage permission request, matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 45;
    /**
     * Action name given to Sharer for samples; sample shares go through doSampleShare rather than
     * doShare.
     */
    private static final String SHARE_ACTION_SAMPLE = "sample";
    /**
     * Package looked up by isInstalled to choose between starting the messenger share and offering
     * its store page.
     */
    private static final String PACKAGE_MESSENGER = "com.facebook.orca";

    /**
     * Nullable because some layouts have no toolbar; initToolbar returns early without it.
     */
    @Nullable
    @BindView(com.kyani.kyanipro.R.id.main_toolbar)
    Toolbar mToolbar;
    /**
     * Accent-coloured dot, shown only for an audio asset that is not yet played.
     */
    @BindView(R.id.marked_dot)
    View mMarkedDot;
    @BindView(R.id.detail_title_line1)
    TextView mFirstTitle;
    @BindView(R.id.detail_info)
    TextView tvDetailInfo;
    @BindView(R.id.detail_categories)
    TextView tvCategories;
    @BindView(R.id.detail_description)
    TextView mDescription;
    @BindView(R.id.detail_url)
    TextView mTargetUrl;
    @BindView(R.id.detail_asset_image)
    ImageView mMainImage;
    /**
     * Spinner over the main image; loadImage hides it when there is nothing it can load.
     */
    @BindView(R.id.image_loader)
    ProgressBar mImageLoader;
    /**
     * Share actions. showShareItem shows or hides each one, and showing any of them also reveals
     * mBottomSheet.
     */
    @BindView(R.id.detail_sms_share_layout)
    View mViewShareSms;
    @BindView(R.id.detail_sample_share_layout)
    View mViewShareSample;
    @BindView(R.id.detail_share_social_layout)
    View mViewShareSocial;
    @BindView(R.id.detail_share_link_layout)
    View mViewShareClipboard;
    @BindView(R.id.download_box)
    View mViewShareDownload;
    /**
     * Items of the social row: the back item returns to the main row, the others start one channel
     * each.
     */
    @BindView(R.id.share_back)
    View mViewBack;
    @BindView(R.id.share_facebook)
    View mViewFacebook;
    @BindView(R.id.share_messenger)
    View mViewMessenger;
    @BindView(R.id.share_other)
    View mViewOther;
    /**
     * Its icon switches between remove and download-done, and it is made invisible while a
     * download runs.
     */
    @BindView(R.id.detail_share_download)
    ImageView mImageShareDownload;
    @BindView(com.kyani.kyanipro.R.id.loading_progress)
    ProgressBar mLoadingProgress;
    @BindView(R.id.detail_email_share_layout)
    View mViewEmail;
    @BindView(R.id.download_button_text)
    TextView mDownloadText;
    @BindView(R.id.downloading_indicator)
    ProgressBar mDownloadingIndicator;
    /**
     * Hidden while a video uploads; for a sample it shows only when the preview URL is valid.
     */
    @BindView(com.kyani.kyanipro.R.id.fab)
    FloatingActionButton mFab;
    @BindView(R.id.bottom_sheet)
    View mBottomSheet;
    /**
     * The nullable views below exist in only some layouts, so each use checks for null first.
     */
    @Nullable
    @BindView(R.id.toolbar_divider)
    View vToolbarDivider;
    @Nullable
    @BindView(com.kyani.kyanipro.R.id.credit_frame_layout)
    View fmCredit;
    @Nullable
    @BindView(R.id.edit_tablet)
    View bEditTablet;
    @Nullable
    @BindView(com.kyani.kyanipro.R.id.credit_count)
    TextView tvCreditCount;
    @BindView(R.id.asset_detail_scroller)
    NestedScrollView nvScrollView;
    @BindView(R.id.drip)
    TextView tvDrip;
    @BindView(R.id.letter)
    TextView tvLetter;
    @BindView(R.id.price)
    TextView tvPrice;
    @BindView(R.id.brightool_layout)
    ConstraintLayout vBrightool;
    @BindView(R.id.brightool_image)
    ImageView ivBrightool;
    @BindView(R.id.brightool_explanation)
    TextView tvBrightool;
    /**
     * Upload overlay over the picture, shown together with cpb and tvProgressLabel.
     */
    @BindView(R.id.vOverlay)
    View vOverlay;
    @BindView(R.id.tvProgressLabel)
    TextView tvProgressLabel;
    /**
     * Dim layer shown with the social row; tapping it closes the row.
     */
    @BindView(R.id.vShareOverlay)
    View vShareOverlay;
    @Nullable
    @BindView(R.id.button_mark_as_played)
    TapMaterialButton mButtonMarkAsPlayed;
    @Nullable
    @BindView(R.id.button_like)
    TapMaterialButton mButtonLike;
    /**
     * Icon views that initViews tints with the accent when they are ImageViews.
     */
    @BindView(R.id.detail_sms_share)
    View vShareSMS;
    @BindView(R.id.detail_email_share)
    View vShareEmail;
    @BindView(R.id.detail_sample_share)
    View vShareSample;
    @BindView(R.id.detail_share_link)
    View vShareClipboard;
    @BindView(R.id.share_other_image)
    View vShareOther;
    @BindView(R.id.detail_share_social)
    View vShareSocial;
    @BindView(R.id.share_back_image)
    View vShareBack;
    @BindView(R.id.share_facebook_image)
    View vShareFacebook;
    @BindView(R.id.share_messenger_image)
    View vShareMessenger;
    @Nullable
    @BindView(butterknife.R.id.title)
    TextView tvTitle;
    @Nullable
    @BindView(R.id.section_image)
    ImageView sectionImage;
    /**
     * Circular upload progress, updated by setProgress.
     */
    @BindView(R.id.cpb)
    CircleProgressBar cpb;

    /**
     * Set in onCreateView and null before that, so the view callbacks check it to ignore calls
     * that arrive before the views are bound.
     */
    private Unbinder mUnbinder;
    /**
     * Created for each view in onCreateView and detached in onDestroyView.
     */
    private AssetDetailFragmentPresenter mPresenter;
    /**
     * Found directly rather than bound; showSocialOptions keeps exactly one of these two rows
     * visible.
     */
    private View mShareMainRow;
    private View mShareSocialRow;

    /**
     * At most one of these is non-null. Asset actions return while mAsset is null, and the sample
     * share returns while mSample is null.
     */
    private Asset mAsset;
    private Sample mSample;
    /**
     * Local contact id from the arguments. When set, SMS and email go to that contact, the sample
     * share checks the contact's info, and a share ends AssetDetailActivity.
     */
    private String mContactId;
    /**
     * When it has a title, that title and its image take the place of the type in the toolbar.
     */
    private AssetSection mSection;
    /**
     * The latest share started. Each new share replaces it, and onActivityResult passes results on
     * to it.
     */
    private Sharer mSharer;
    /**
     * Channel waiting for the compose screen: set before that screen opens and cleared on any
     * result it returns.
     */
    private String mPendingSocialShare;
    /**
     * Kept so that a second dialog is not stacked on the first and so onDestroyView can dismiss
     * it.
     */
    private AlertDialog mMissingInfoDialog;

    /**
     * The platform recreates fragments through this public no-argument constructor, so data
     * travels only in the arguments bundle.
     */
    public AssetDetailFragment() {
    }

    /**
     * The bundle holds the arguments described on the class.
     */
    public static AssetDetailFragment newInstance(Bundle args) {
        AssetDetailFragment fragment = new AssetDetailFragment();
        // A null bundle becomes an empty one, so getArguments is non-null for fragments built
        // here.
        fragment.setArguments(args != null ? args : new Bundle());
        return fragment;
    }

    public static AssetDetailFragment newInstance(String key, String contactId, AssetSection section) {
        // Null key, contact or section are stored as null and read back as null in onViewCreated.
        Bundle args = new Bundle();
        args.putString(ARGS_ASSET_KEY, key);
        args.putString(ARGS_CONTACT_ID, contactId);
        args.putParcelable(ARGS_SECTION, section);
        return newInstance(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_asset_detail, container, false);
        // Binding comes first, because initToolbar and initViews read the bound fields.
        mUnbinder = ButterKnife.bind(this, view);
        mShareMainRow = view.findViewById(R.id.share_main_row);
        mShareSocialRow = view.findViewById(R.id.share_social_row);

        // A new presenter is built on the host activity and attached as both the view and the
        // listener.
        mPresenter = new AssetDetailFragmentPresenter(requireActivity());
        mPresenter.attachView(this);
        mPresenter.attachListener(this);

        initToolbar(view);
        initViews();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Treats missing arguments as empty, so every key reads as null.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String key = args.getString(ARGS_ASSET_KEY);
        // The asset key wins, and the sample key is read only when the asset key is absent.
        if (key == null) {
            key = args.getString(ARGS_SAMPLE_KEY);
        }
        mContactId = args.getString(ARGS_CONTACT_ID);
        mSection = args.getParcelable(ARGS_SECTION);
        // Shows the section title, or an empty title, until the content arrives and sets the type.
        showToolbarTitle(null);

        if (key == null) {
            // The presenter reports the missing key and hides the share panel.
            mPresenter.initAsset(null, args.getString(ARGS_SOURCE));
        } else {
            // The result comes back through the view methods below, such as showAsset, showSample
            // or showError.
            mPresenter.initAssetGeneric(key, args.getString(ARGS_SOURCE));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from an app the asset was shared to: its tracking link is copied for pasting.
        if (mAsset != null) {
            // Runs only after an asset is shown; a sample, or a screen still loading, skips this.
            mPresenter.getLastShareApp(mAsset, mContactId);
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissed here so the dialog does not outlive the view it was opened from.
        if (mMissingInfoDialog != null && mMissingInfoDialog.isShowing()) {
            mMissingInfoDialog.dismiss();
        }
        // The presenter is detached before the views are unbound, so no view callback runs after
        // unbinding.
        mPresenter.detachView();
        super.onDestroyView();
        mUnbinder.unbind();
    }

    private void initToolbar(View view) {
        if (mToolbar == null) {
            return;
        }
        updateMenu(view, "", R.drawable.ic_arrow_back_black_24dp, Color.WHITE);
        setHasOptionsMenu(true);
        // Navigation goes through the host's back handling; in AssetDetailActivity that asks this
        // fragment first, so an open social row closes before the screen does.
        mToolbar.setNavigationOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        if (tvTitle != null) {
            // Color.parseColor throws IllegalArgumentException for a theme value it cannot parse.
            tvTitle.setTextColor(Color.parseColor(ThemeManager.TITLE_TEXT()));
        }
    }

    private void initViews() {
        // The accent is parsed once and used for icons, fab, links, spinners, dot and badge.
        int accent = Color.parseColor(ThemeManager.ACCENT_COLOR());
        for (View icon : new View[]{vShareSMS, vShareEmail, vShareSample, vShareClipboard, vShareOther,
                vShareSocial, vShareBack, vShareFacebook, vShareMessenger, mImageShareDownload}) {
            // Only ImageView entries take the tint; other views in the list stay unchanged.
            if (icon instanceof ImageView) {
                ((ImageView) icon).setColorFilter(accent, PorterDuff.Mode.SRC_ATOP);
            }
        }
        mFab.setBackgroundTintList(ColorStateList.valueOf(accent));
        mFab.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        tvCategories.setTextColor(accent);
        mTargetUrl.setLinkTextColor(accent);
        mLoadingProgress.getIndeterminateDrawable().setColorFilter(accent, PorterDuff.Mode.SRC_ATOP);
        mDownloadingIndicator.getIndeterminateDrawable().setColorFilter(accent, PorterDuff.Mode.SRC_ATOP);

        // The dot is drawn in code as an oval so its colour follows the theme.
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(accent);
        mMarkedDot.setBackground(dot);

        if (tvCreditCount != null) {
            GradientDrawable badge = new GradientDrawable();
            // A 12dp corner radius converted to pixels; at density 2.0 that is 24px.
            badge.setCornerRadius(getResources().getDisplayMetrics().density * 12);
            badge.setColor(accent);
            tvCreditCount.setBackground(badge);
        }

        // The back item leaves the social row and shows the main share row again.
        mViewBack.setOnClickListener(v -> showSocialOptions(false));
        tvLetter.setOnClickListener(v -> mPresenter.openLetter());
        if (mButtonMarkAsPlayed != null) {
            mButtonMarkAsPlayed.setOnClickListener(v -> togglePlayed());
        }
        // The initial label; showDownloaded and startDownload change it later.
        mDownloadText.setText(LocalizationManager.translate(getString(R.string.asset_detail_download)));
        // bEditTablet is bound as a View but cast to TextView here, so the layout must give it a
        // TextView.
        if (bEditTablet != null) {
            ((TextView) bEditTablet).setText(LocalizationManager.translate(getString(R.string.edit)));
            bEditTablet.setOnClickListener(v -> editVideo());
        }
    }

    /**
     * The user's own video: a new title and description are saved, or the video is removed.
     */
    private void editVideo() {
        if (mAsset == null || getContext() == null) {
            return;
        }
        // Captured so the dialog saves or removes this video even if a later showAsset replaces
        // mAsset.
        final Asset video = mAsset;
        // Two stacked fields, filled with the current title and description.
        LinearLayout fields = new LinearLayout(getContext());
        fields.setOrientation(LinearLayout.VERTICAL);
        EditText title = new EditText(getContext());
        title.setText(video.getTitle());
        EditText description = new EditText(getContext());
        description.setText(video.getDescription());
        fields.addView(title);
        fields.addView(description);
        // Save passes both texts as typed, possibly empty; the neutral button removes the video;
        // Cancel only closes.
        new AlertDialog.Builder(getContext())
                .setTitle(LocalizationManager.translate(getString(R.string.edit)))
                .setView(fields)
                .setPositiveButton(LocalizationManager.translate(getString(R.string.save)),
                        (dialog, which) -> mPresenter.editVideo(video, title.getText().toString(), description.getText().toString()))
                .setNeutralButton(LocalizationManager.translate(getString(R.string.delete)), (dialog, which) -> mPresenter.removeVideo(video))
                .setNegativeButton(LocalizationManager.translate(getString(R.string.cancel)), null)
                .show();
    }

    //region Shown content

    @Override
    public void showAsset(Asset asset) {
        // Ignores a null asset, views that were never bound, and a fragment no longer added.
        if (asset == null || mUnbinder == null || !isAdded()) {
            return;
        }
        mAsset = asset;
        // Clearing the sample stops the sample share from acting on an earlier sample.
        mSample = null;
        // Done before showDownloaded below, which reads the flag this may set.
        syncDownloadState(asset);

        mLoadingProgress.setVisibility(View.GONE);
        showToolbarTitle(asset.getType());
        mFirstTitle.setText(asset.getTitle());
        showText(tvDetailInfo, getAssetInfo(asset));
        showText(tvCategories, getCategories(asset));
        // HTML descriptions are rendered; an empty one hides the line.
        showText(mDescription, TextUtils.isEmpty(asset.getDescription()) ? null : Utils.fromHtml(asset.getDescription()));
        String viewUrl = asset.getViewUrl();
        // Only http and https addresses are shown; any other value hides the line.
        showText(mTargetUrl, URLUtil.isNetworkUrl(viewUrl) ? viewUrl : null);
        loadImage(asset.getImageUrl());

        boolean audio = isAudio(asset);
        // The dot marks unplayed audio; other types never show it.
        mMarkedDot.setVisibility(audio && !asset.isPLayed() ? View.VISIBLE : View.GONE);
        if (mButtonMarkAsPlayed != null) {
            mButtonMarkAsPlayed.setVisibility(audio ? View.VISIBLE : View.GONE);
            // The label names the next action, so a played asset offers mark-unplayed.
            mButtonMarkAsPlayed.setText(LocalizationManager.translate(getString(
                    asset.isPLayed() ? R.string.asset_detail_mark_unplayed : R.string.asset_detail_mark_played)));
        }
        if (mButtonLike != null) {
            mButtonLike.setVisibility(View.VISIBLE);
        }
        showLiked(asset.isLiked());

        // Case-insensitive match in either tag list, through hasTag.
        boolean brightool = hasTag(asset, Asset.TAG_BRIGHTOOL);
        vBrightool.setVisibility(brightool ? View.VISIBLE : View.GONE);
        if (brightool) {
            ivBrightool.setImageResource(R.drawable.logo_brightools);
            tvBrightool.setText(LocalizationManager.translate(getString(R.string.powered_by_brightools)));
        }

        // Sample-only lines and the credit frame never apply to an asset.
        tvPrice.setVisibility(View.GONE);
        tvLetter.setVisibility(View.GONE);
        tvDrip.setVisibility(View.GONE);
        if (fmCredit != null) {
            fmCredit.setVisibility(View.GONE);
        }
        // A user's own video can be edited or removed (once uploaded).
        if (bEditTablet != null) {
            bEditTablet.setVisibility(asset.userCanEdit() && !asset.isLocalNfusz() ? View.VISIBLE : View.GONE);
        }

        // A recorded video is still being transcoded and uploaded: progress shows over the picture
        // until the upload finishes and the presenter reloads the published asset.
        boolean uploading = asset.isLocalNfusz();
        showUploadProgress(uploading);
        mFab.setVisibility(uploading ? View.GONE : View.VISIBLE);

        // The sample action never applies to an asset.
        mViewShareSample.setVisibility(View.GONE);
        showDownloaded(asset.isDownloaded());
        // Passes the asset and the contact id on to the presenter for sharing.
        mPresenter.requestSharingPermissions(asset, mContactId);
    }

    @Override
    public void showSample(Sample sample) {
        if (sample == null || mUnbinder == null || !isAdded()) {
            return;
        }
        // Clearing the asset makes every asset-only action return early.
        mSample = sample;
        mAsset = null;

        mLoadingProgress.setVisibility(View.GONE);
        showToolbarTitle(sample.getType());
        mFirstTitle.setText(sample.getTitle());
        // Asset-only text lines are cleared and hidden.
        showText(tvDetailInfo, null);
        showText(tvCategories, null);
        showText(mDescription, TextUtils.isEmpty(sample.getDescription()) ? null : Utils.fromHtml(sample.getDescription()));
        showText(mTargetUrl, null);
        // The detail image is preferred, then the list image; with both empty loadImage shows the
        // placeholder.
        loadImage(!TextUtils.isEmpty(sample.getDetailImageUrl()) ? sample.getDetailImageUrl() : sample.getImageUrl());

        // Played state, branding, upload progress and editing do not apply to samples.
        mMarkedDot.setVisibility(View.GONE);
        if (mButtonMarkAsPlayed != null) {
            mButtonMarkAsPlayed.setVisibility(View.GONE);
        }
        if (mButtonLike != null) {
            mButtonLike.setVisibility(View.VISIBLE);
        }
        showLiked(sample.isLiked());
        vBrightool.setVisibility(View.GONE);
        showUploadProgress(false);
        if (bEditTablet != null) {
            bEditTablet.setVisibility(View.GONE);
        }

        String price = sample.getPrice();
        // The placeholder is replaced in the translated text; for a text "Price: PRICE" and price
        // 19.99 the line reads "Price: 19.99". An empty price hides the line.
        showText(tvPrice, TextUtils.isEmpty(price) ? null
                : LocalizationManager.translate(getString(R.string.asset_detail_price)).replace("PRICE", price));

        // Only the first letter is shown; a null or empty list hides the line.
        Letter letter = sample.getRealmLetters() != null && sample.getRealmLetters().size() > 0
                ? sample.getRealmLetters().get(0) : null;
        showText(tvLetter, letter == null ? null
                : LocalizationManager.translate(getString(R.string.asset_detail_letter))
                .replace("LETTER_TITLE", letter.getTitle() != null ? letter.getTitle() : ""));

        // Null when there are no drips or no titles, which hides the line.
        String drips = getDripTitles(sample.getDrips());
        showText(tvDrip, drips == null ? null
                : LocalizationManager.translate(getString(R.string.asset_detail_drips)).replace("DRIP_TITLES", drips));

        // URLUtil.isValidUrl checks only the form of the address, and any invalid or null URL
        // hides the fab.
        mFab.setVisibility(URLUtil.isValidUrl(sample.getPreviewUrl()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String message) {
        // The spinner is touched only when views are bound; the notification below needs just a
        // context.
        if (mUnbinder != null && isAdded()) {
            mLoadingProgress.setVisibility(View.GONE);
        }
        Context context = getContext();
        if (context != null) {
            NotificationManager.notify(context, LocalizationManager.translate(context.getString(R.string.error)), message);
        }
    }

    @Override
    public void showLiked(boolean liked) {
        if (mButtonLike == null) {
            return;
        }
        mButtonLike.setText(LocalizationManager.translate(getString(liked ? R.string.asset_detail_liked : R.string.asset_detail_like)));
        // Liked is filled with the accent; not liked is grey.
        mButtonLike.setColor(liked ? ThemeManager.ACCENT_COLOR() : "#FF9E9E9E");
    }

    @Override
    public void showCreditCount(String count) {
        if (fmCredit == null || tvCreditCount == null || mUnbinder == null) {
            return;
        }
        // Hidden when credits are not allowed or the count is empty; the text is set in either
        // case.
        boolean show = mPresenter.areCreditsAllowed() && !TextUtils.isEmpty(count);
        fmCredit.setVisibility(show ? View.VISIBLE : View.GONE);
        tvCreditCount.setText(count);
    }

    @Override
    public void setProgress(int progress) {
        if (mUnbinder == null) {
            return;
        }
        // Each update shows the overlay and hides the fab before setting the value.
        showUploadProgress(true);
        mFab.setVisibility(View.GONE);
        cpb.setProgress(progress);
    }

    @Override
    public void showRemoved() {
        if (isAdded()) {
            // Leaves through the host's back handling once the asset is gone.
            requireActivity().onBackPressed();
        }
    }

    @Override
    public void setProgressLabel(String label) {
        if (mUnbinder == null) {
            return;
        }
        // The label is translated before it is shown.
        tvProgressLabel.setText(LocalizationManager.translate(label));
    }

    private void showUploadProgress(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        vOverlay.setVisibility(visibility);
        cpb.setVisibility(visibility);
        tvProgressLabel.setVisibility(visibility);
        // The default label is set only when the label is empty, so one set by setProgressLabel
        // stays.
        if (show && TextUtils.isEmpty(tvProgressLabel.getText())) {
            tvProgressLabel.setText(LocalizationManager.translate(getString(R.string.asset_detail_video_uploading)));
        }
    }

    private void showToolbarTitle(String type) {
        if (tvTitle == null) {
            return;
        }
        String title;
        // A section title wins over the type. With no section title and a null type the title is
        // empty.
        if (mSection != null && !TextUtils.isEmpty(mSection.getTitle())) {
            title = LocalizationManager.translate(mSection.getTitle());
        } else {
            title = type == null ? "" : getTypeLabel(type);
        }
        tvTitle.setText(title);
        if (sectionImage != null) {
            String imageUrl = mSection != null ? mSection.getImageUrl() : null;
            // The section image shows only for an http or https address, scaled by Picasso to fit
            // inside the view.
            if (URLUtil.isNetworkUrl(imageUrl)) {
                sectionImage.setVisibility(View.VISIBLE);
                Picasso.get().load(imageUrl).fit().centerInside().into(sectionImage);
            } else {
                sectionImage.setVisibility(View.GONE);
            }
        }
    }

    private void loadImage(String url) {
        // An empty or null URL shows the placeholder at once.
        if (TextUtils.isEmpty(url)) {
            mImageLoader.setVisibility(View.GONE);
            mMainImage.setImageResource(R.drawable.no_516_291);
            return;
        }
        mImageLoader.setVisibility(View.VISIBLE);
        // A URL counts as a GIF when Asset.GIF appears anywhere in it.
        boolean isGif = url.contains(Asset.GIF);
        ImageUtils.INSTANCE.displayImage(requireContext(), isGif, url, mMainImage, mImageLoader);
        // GIF URLs skip this check; the placeholder replaces whatever displayImage began.
        if (!isGif && !url.startsWith("/") && !url.startsWith("http")) {
            // Neither a file nor a web address: nothing will load.
            mImageLoader.setVisibility(View.GONE);
            mMainImage.setImageResource(R.drawable.no_516_291);
        }
    }

    private static void showText(TextView view, CharSequence text) {
        // Empty or null text hides the view, so callers pass null to remove a line.
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Type, length or author, and date, for example "Video · 3:12 · 2024-01-05".
     */
    private String getAssetInfo(Asset asset) {
        List<String> parts = new ArrayList<>();
        // The type label comes first, then length, author and date when present.
        parts.add(getTypeLabel(asset.getType()));
        if (!TextUtils.isEmpty(asset.getLength())) {
            parts.add(asset.getLength());
        }
        // The author is added only for audio types.
        if (isAudio(asset) && !TextUtils.isEmpty(asset.getAuthor())) {
            parts.add(LocalizationManager.translate(getString(R.string.asset_detail_by_author)).replace("AUTHOR", asset.getAuthor()));
        }
        // The publish date is preferred, and the creation date is the fallback.
        String date = !TextUtils.isEmpty(asset.getPublishDate()) ? asset.getPublishDate() : asset.getCreated();
        if (!TextUtils.isEmpty(date)) {
            // Server dates are "yyyy-MM-dd HH:mm:ss"; the day is enough here.
            int space = date.indexOf(' ');
            // "2024-01-05 10:30:00" has its space at index 10 and matches, giving "2024-01-05"; a
            // date in any other form is shown whole.
            parts.add(space > 0 && date.matches("\\d{4}-\\d{2}-\\d{2} .*") ? date.substring(0, space) : date);
        }
        return TextUtils.join(" \u00B7 ", parts);
    }

    /**
     * The asset's tags without the ones the app keeps for itself (likes, played state).
     */
    private static String getCategories(Asset asset) {
        // Realm tags are used when present and non-empty; the plain list is read only otherwise.
        List<String> tags = new ArrayList<>();
        if (asset.getRealmTags() != null && !asset.getRealmTags().isEmpty()) {
            for (StringRealm tag : asset.getRealmTags()) {
                if (tag != null) {
                    tags.add(tag.getString());
                }
            }
        } else if (asset.getTags() != null) {
            tags.addAll(asset.getTags());
        }
        List<String> shown = new ArrayList<>();
        // Empty, internal and repeated tags are skipped with order kept. Matching is
        // case-sensitive, so ["Sales", "sales", "Sales"] gives "Sales, sales".
        for (String tag : tags) {
            if (TextUtils.isEmpty(tag) || isInternalTag(tag) || shown.contains(tag)) {
                continue;
            }
            shown.add(tag);
        }
        return TextUtils.join(", ", shown);
    }

    private static boolean isInternalTag(String tag) {
        // Exact, case-sensitive comparison, unlike hasTag.
        return tag.equals(Asset.FAVORITES) || tag.equals(Asset.PLAYED) || tag.equals(Asset.PLAYED_WO)
                || tag.equals(Asset.UNPLAYED) || tag.equals(Asset.UNPLAYED_WO) || tag.equals(Asset.TAG_BRIGHTOOL)
                || tag.equals(Asset.TAG_MY_LIKES) || tag.equals(Asset.TAG_LIKES);
    }

    private static boolean hasTag(Asset asset, String wanted) {
        // Both lists are searched, unlike getCategories, which reads only one.
        if (asset.getRealmTags() != null) {
            for (StringRealm tag : asset.getRealmTags()) {
                if (tag != null && wanted.equalsIgnoreCase(tag.getString())) {
                    return true;
                }
            }
        }
        if (asset.getTags() != null) {
            for (String tag : asset.getTags()) {
                // A null plain tag just fails to match.
                if (wanted.equalsIgnoreCase(tag)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * "training_video" reads "Training video" and the feed type reads "Podcast", in the display
     * language.
     */
    private static String getTypeLabel(String type) {
        if (TextUtils.isEmpty(type)) {
            return "";
        }
        String label;
        if (Asset.TYPE_PODCAST.equalsIgnoreCase(type)) {
            label = "Podcast";
        } else if (Asset.TYPE_SAMPLE.equalsIgnoreCase(type)) {
            label = "Sample";
        } else {
            // Underscores become spaces and the first letter is capitalised: "training_video"
            // becomes "Training video". A type made only of underscores gives an empty label.
            String words = type.replace('_', ' ').trim();
            label = words.isEmpty() ? "" : Character.toUpperCase(words.charAt(0)) + words.substring(1);
        }
        return LocalizationManager.translate(label);
    }

    private static String getDripTitles(AssociatedDrips drips) {
        if (drips == null) {
            return null;
        }
        List<String> titles = new ArrayList<>();
        // Titles are collected in order ordered, shipped, delivered, and each repeated title is
        // kept once; "Welcome", "Welcome", "Thanks" gives "Welcome, Thanks".
        for (AssociatedDrip drip : new AssociatedDrip[]{drips.getOrdered(), drips.getShipped(), drips.getDelivered()}) {
            if (drip != null && !TextUtils.isEmpty(drip.getTitle()) && !titles.contains(drip.getTitle())) {
                titles.add(drip.getTitle());
            }
        }
        return titles.isEmpty() ? null : TextUtils.join(", ", titles);
    }

    private static boolean isAudio(Asset asset) {
        // Either type matches, case-insensitively; a null type matches neither.
        return Asset.TYPE_PODCAST.equalsIgnoreCase(asset.getType()) || Asset.TYPE_AUDIO.equalsIgnoreCase(asset.getType());
    }

    /**
     * A download finished after the asset was read is recorded only in storage, so the shown copy
     * takes its state from there.
     */
    private static void syncDownloadState(Asset asset) {
        // Stored copy found by key. When none exists, the asset's own flag stays as it is.
        Asset downloaded = DataManager.getDownloadedAsset(asset.getKey());
        if (downloaded != null) {
            asset.setDownloaded(1);
            asset.setDownloadedPath(downloaded.getDownloadedPath());
        }
    }

    //endregion

    //region Share panel

    @Override
    public void showBottomSheet(boolean show) {
        if (mUnbinder == null) {
            return;
        }
        // Hiding the panel also resets it to the main row, so it reopens there.
        mBottomSheet.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) {
            showSocialOptions(false);
        }
    }

    @Override
    public void disableAllShares() {
        // Hides each of these actions and closes the social row; the sample action and the panel
        // itself keep their visibility.
        showButtonShareSms(false);
        showButtonShareEmail(false);
        showButtonShareSocial(false);
        showButtonShareClipboard(false);
        showButtonShareDownload(false);
        showSocialOptions(false);
    }

    @Override
    public void showButtonShareSocial(boolean show) {
        showShareItem(mViewShareSocial, show);
    }

    @Override
    public void showButtonShareClipboard(boolean show) {
        showShareItem(mViewShareClipboard, show);
    }

    @Override
    public void showButtonShareDownload(boolean show) {
        showShareItem(mViewShareDownload, show);
    }

    @Override
    public void showButtonShareEmail(boolean show) {
        showShareItem(mViewEmail, show);
    }

    @Override
    public void showButtonShareSms(boolean show) {
        showShareItem(mViewShareSms, show);
    }

    @Override
    public void showSampleButton(boolean show) {
        showShareItem(mViewShareSample, show);
    }

    /**
     * Showing any action also shows the panel that holds it.
     */
    private void showShareItem(View item, boolean show) {
        // Skips calls before binding and items missing from the layout.
        if (mUnbinder == null || item == null) {
            return;
        }
        item.setVisibility(show ? View.VISIBLE : View.GONE);
        // Hiding the last item leaves the panel visible; only showBottomSheet hides it.
        if (show) {
            mBottomSheet.setVisibility(View.VISIBLE);
        }
    }

    private void showSocialOptions(boolean show) {
        if (mShareMainRow == null || mShareSocialRow == null) {
            return;
        }
        // The overlay appears only with the social row.
        mShareMainRow.setVisibility(show ? View.GONE : View.VISIBLE);
        mShareSocialRow.setVisibility(show ? View.VISIBLE : View.GONE);
        vShareOverlay.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private boolean isShowingSocialOptions() {
        return mShareSocialRow != null && mShareSocialRow.getVisibility() == View.VISIBLE;
    }

    @Override
    public void showDownloaded(boolean downloaded) {
        if (mUnbinder == null) {
            return;
        }
        // Label and icon show the next action: remove when downloaded, download otherwise.
        mDownloadText.setText(LocalizationManager.translate(getString(downloaded ? R.string.asset_detail_remove_download : R.string.asset_detail_download)));
        mImageShareDownload.setImageResource(downloaded ? R.drawable.ic_clear : android.R.drawable.stat_sys_download_done);
    }

    @Override
    public void startDownload(boolean start) {
        if (mUnbinder == null) {
            return;
        }
        // INVISIBLE keeps the icon's space while the indicator shows, and disabling the box blocks
        // a second tap during the download.
        mDownloadingIndicator.setVisibility(start ? View.VISIBLE : View.GONE);
        mImageShareDownload.setVisibility(start ? View.INVISIBLE : View.VISIBLE);
        mViewShareDownload.setEnabled(!start);
        if (start) {
            mDownloadText.setText(LocalizationManager.translate(getString(R.string.downloading)));
        } else if (mAsset != null) {
            // At the end, state is read from storage by key rather than from the shown copy.
            showDownloaded(DataManager.getDownloadedAsset(mAsset.getKey()) != null);
        }
    }

    @Override
    public void checkPermissions() {
        // Only link-type assets are saved to the gallery; other types do nothing.
        if (mAsset == null || !Asset.TYPE_LINK.equalsIgnoreCase(mAsset.getType())) {
            return;
        }
        // From Android 10 the gallery takes pictures without the storage permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Below API 29 without the permission, saving continues in onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
        } else {
            saveToGallery();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            // Empty results, such as a cancelled request, count as denied and post the storage
            // notice.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveToGallery();
            } else if (getContext() != null) {
                NotificationManager.notify(getContext(), LocalizationManager.translate(getString(R.string.error)),
                        LocalizationManager.translate(getString(R.string.asset_detail_storage_needed)));
            }
        }
    }

    private void saveToGallery() {
        // The stored copy is preferred, since it carries the downloaded path.
        Asset stored = mAsset != null ? DataManager.getDownloadedAsset(mAsset.getKey()) : null;
        mPresenter.scanImage(stored != null ? stored : mAsset);
        // The notification is posted straight after the call to the presenter.
        if (getContext() != null) {
            NotificationManager.notify(getContext(), LocalizationManager.translate(getString(R.string.asset_detail_download)),
                    LocalizationManager.translate(getString(R.string.asset_detail_saved_to_gallery)));
        }
    }

    @Override
    public void confirmRemoveDownload() {
        if (mAsset == null || getContext() == null) {
            return;
        }
        // Captured so the confirmation acts on the asset shown when it opened.
        final Asset asset = mAsset;
        ConfirmationDialog.confirmRemoveAsset(getContext(), (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // The stored copy is looked up when the user confirms, and the shown copy is used
                // if there is none.
                Asset stored = DataManager.getDownloadedAsset(asset.getKey());
                mPresenter.removeAsset(stored != null ? stored : asset);
            }
            // Every button closes the dialog.
            dialog.dismiss();
        }, asset.getTitle() != null ? asset.getTitle() : "").show();
    }

    @Override
    public void showMissingInfo(List<ContactsPickerViewModel.InfoMissing> missingInfo, boolean canEdit) {
        // A dialog already showing is left alone, so repeated calls do not stack dialogs.
        if (getContext() == null || (mMissingInfoDialog != null && mMissingInfoDialog.isShowing())) {
            return;
        }
        mMissingInfoDialog = ConfirmationDialog.contactMissingInfo(getContext(), missingInfo, (dialogInterface, which) -> {
            // Positive opens the contact's details only when there is a contact id.
            if (which == DialogInterface.BUTTON_POSITIVE && mContactId != null) {
                ContactDetailActivity.openDetailedContactWithInnerId(getActivity(), mContactId);
            }
            dialogInterface.dismiss();
        }, canEdit);
        mMissingInfoDialog.show();
    }

    @Override
    public void showLinkCopied() {
        notifyCopied(R.string.sharing_link_copied_message);
    }

    @Override
    public void showActionLinkCopied() {
        notifyCopied(R.string.sharing_action_link_copied_message);
    }

    private void notifyCopied(int messageRes) {
        Context context = getContext();
        if (context != null) {
            NotificationManager.notify(context, LocalizationManager.translate(context.getString(R.string.sharing_link_copied_title)),
                    LocalizationManager.translate(context.getString(messageRes)));
        }
    }

    @Override
    public void showFreeSharesDialog(String title) {
        if (getContext() == null) {
            return;
        }
        // Uses the accent colour; OK only closes the dialog.
        DialogFactory.showFreeSharesCountDialog(getContext(), title, Color.parseColor(ThemeManager.ACCENT_COLOR()))
                .setPositiveButton(LocalizationManager.translate(getString(R.string.okay)), null)
                .show();
    }

    @Override
    public void showReviewAppDialog() {
        if (getContext() == null) {
            return;
        }
        DialogFactory.showReviewApp(getContext(), (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                try {
                    // ActivityNotFoundException from this call is caught below.
                    mPresenter.rateThisApp();
                } catch (ActivityNotFoundException e) {
                    // No store app: the store page opens in the browser instead.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().getPackageName())));
                }
            }
            dialog.dismiss();
        }).show();
    }

    //endregion

    //region Clicks

    @OnClick(R.id.detail_sms_share_layout)
    public void clickSmsShare() {
        share(Sharer.SHARE_ACTION_SMS);
    }

    @OnClick(R.id.detail_email_share_layout)
    public void clickEmailShare() {
        share(Sharer.SHARE_ACTION_EMAIL);
    }

    @OnClick(R.id.detail_share_link_layout)
    public void clickClipboard() {
        share(Sharer.SHARE_ACTION_COPY);
    }

    @OnClick(R.id.detail_share_social_layout)
    public void clickSocial() {
        if (mAsset == null) {
            return;
        }
        // The social row opens first; the tutorial dialog, when the presenter asks for it, shows
        // on top and only informs.
        showSocialOptions(true);
        if (mPresenter.showSocialComposeTutorial() && getContext() != null) {
            AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setTitle(LocalizationManager.translate(getString(R.string.social_compose_tutorial_title)))
                    .setMessage(LocalizationManager.translate(getString(R.string.social_compose_tutorial_message)))
                    .setPositiveButton(LocalizationManager.translate(getString(R.string.okay)), null)
                    .create();
            dialog.show();
        }
    }

    /**
     * Facebook drops text handed to it, so the post is written and copied first (the compose
     * screen) and shared when that screen reports the copy.
     */
    @OnClick(R.id.share_facebook)
    public void shareToFacebook(View view) {
        if (mAsset == null) {
            return;
        }
        // Set before the compose screen opens so onActivityResult knows which channel to share
        // once the copy is reported.
        mPendingSocialShare = Sharer.SHARE_ACTION_FACEBOOK;
        // HTML is stripped to plain, trimmed text; an empty description is passed as null.
        String description = TextUtils.isEmpty(mAsset.getDescription()) ? null : Utils.fromHtml(mAsset.getDescription()).toString().trim();
        // A link type of "image" is sent without a link.
        boolean hasLink = !"image".equals(mAsset.getLinkType());
        startActivityForResult(SocialComposeActivity.newIntent(requireContext(), mAsset.getImageUrl(), description, hasLink),
                REQUEST_SOCIAL_COMPOSE);
    }

    @OnClick(R.id.share_messenger)
    public void shareToMessenger(View view) {
        if (mAsset == null) {
            return;
        }
        // getPackageInfo throwing NameNotFoundException means not installed, and the store offer
        // appears instead.
        if (isInstalled(PACKAGE_MESSENGER)) {
            showSocialOptions(false);
            share(Sharer.SHARE_ACTION_MESSENGER);
        } else {
            ConfirmationDialog.confirmFbMessengerMissingOrOutdated(requireContext(), (dialog, which) -> {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    openStorePage(PACKAGE_MESSENGER);
                }
                dialog.dismiss();
            }).show();
        }
    }

    @OnClick(R.id.share_other)
    public void shareSocialOther(View view) {
        // The row closes before the share starts.
        showSocialOptions(false);
        share(Sharer.SHARE_ACTION_SOCIAL);
    }

    @OnClick(R.id.vShareOverlay)
    public void onShareOverlayClick() {
        showSocialOptions(false);
    }

    @OnClick(R.id.download_box)
    public void clickDownload() {
        if (mAsset != null) {
            // Samples have nothing to download, so clicks without an asset do nothing.
            mPresenter.checkAndDownloadAsset(mAsset);
        }
    }

    @OnClick(com.kyani.kyanipro.R.id.fab)
    public void onFabClick(View view) {
        mPresenter.onFabClick();
    }

    @Optional
    @OnClick(R.id.button_like)
    public void onLikeAssetClick(View view) {
        // The like button is optional in the layout; @Optional keeps binding from failing when it
        // is absent.
        mPresenter.toggleAsset();
    }

    /**
     * A sample goes to the send-sample screen once the user may share, has credits (or may pay)
     * and, when sent to a given contact, that contact can be shipped to.
     */
    @OnClick(R.id.detail_sample_share_layout)
    public void clickSampleShare() {
        if (mSample == null || getActivity() == null) {
            return;
        }
        // Checks run in order: the contact's info, then credits, then Sharer's own check before
        // the send-sample screen opens.
        if (mContactId != null) {
            ContactDetail contact = ContactsDbHelper.getContactById(mContactId);
            // The contact's API id is checked as a string; missing info stops the share here.
            if (contact != null && mPresenter.isMissingInfo(String.valueOf(contact.getApiContactId()))) {
                return;
            }
        }
        if (!mPresenter.proceedEvenWithoutCredits()) {
            ConfirmationDialog.showMissingCredits(getActivity()).show();
            return;
        }
        final String sampleKey = mSample.getKey();
        // Key captured so the callback opens the sample that was clicked.
        mSharer = new Sharer(getActivity(), this, SHARE_ACTION_SAMPLE, sampleKey, canShare -> {
            // Opens only when sharing is allowed and the fragment is still added.
            if (canShare && isAdded()) {
                Intent intent = new Intent(getActivity(), SendSampleActivity.class);
                intent.putExtra("sample_extra", sampleKey);
                if (mContactId != null) {
                    intent.putExtra("detail_contact_id", mContactId);
                }
                startActivity(intent);
            }
        });
        mSharer.doSampleShare();
    }

    private void togglePlayed() {
        if (mAsset == null) {
            return;
        }
        // The state read before toggling decides which presenter call runs.
        boolean played = mAsset.isPLayed();
        if (played) {
            mPresenter.markAsUnplayed(mAsset);
        } else {
            mPresenter.markAsPlayed(mAsset);
        }
        // Reloaded from the presenter so the screen shows the saved state.
        Asset stored = mPresenter.getAsset(mAsset.getKey());
        if (stored == null) {
            // Feed episodes are not stored as assets; the shown copy carries the state.
            mAsset.setPlayed(!played);
            stored = mAsset;
        }
        // showAsset redraws the dot, the button label and the rest from the reloaded copy.
        mPresenter.refreshFavorites();
        showAsset(stored);
    }

    /**
     * Starts the share of the shown asset through the given channel. For a contact, SMS and email
     * are addressed to the contact's number or address.
     */
    private void share(String type) {
        if (mAsset == null || getActivity() == null) {
            return;
        }
        // Stays empty when there is no contact, the contact is not found, or the channel is
        // neither SMS nor email.
        String target = "";
        if (mContactId != null) {
            ContactDetail contact = ContactsDbHelper.getContactById(mContactId);
            if (contact != null) {
                // Mobile number for SMS, email address for email, nothing for other channels.
                String address = Sharer.SHARE_ACTION_SMS.equals(type) ? contact.getWhateverMobilePhone()
                        : Sharer.SHARE_ACTION_EMAIL.equals(type) ? contact.getWhateverEmail() : null;
                if (address != null) {
                    target = address;
                }
            }
        }
        // Kept in mSharer so results from screens the share opens can reach it.
        mSharer = new Sharer(getActivity(), this, type, mAsset.getKey(), this::onShareResult);
        mSharer.doShare(target, mContactId);
    }

    private void onShareResult(boolean shared) {
        // Failed shares and a detached fragment end here.
        if (!shared || !isAdded()) {
            return;
        }
        mPresenter.refreshNewsFeed();
        Activity activity = getActivity();
        // With a contact inside AssetDetailActivity this is the RESULT_OK that
        // openDetailsActivity's caller receives; other hosts go on to free shares.
        if (mContactId != null && activity instanceof AssetDetailActivity) {
            // Picked for a contact: the share ends the pick.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            return;
        }
        mPresenter.getFreeShares();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the copied result starts the share; any result from the compose screen clears the
        // pending channel.
        if (requestCode == REQUEST_SOCIAL_COMPOSE) {
            if (resultCode == RESULT_MESSAGE_COPIED && mPendingSocialShare != null) {
                showSocialOptions(false);
                share(mPendingSocialShare);
            }
            mPendingSocialShare = null;
        } else if (mSharer != null) {
            // AssetDetailActivity forwards this code and CREATE_ACCOUNT_REQUEST to this fragment,
            // so they land here when it hosts the fragment.
            if (requestCode == Sharer.SOCIAL_SHARE_API_21_CODE) {
                mSharer.onActivityResult(requestCode, resultCode, data);
            } else if ((requestCode == 0 || requestCode == Sharer.CREATE_ACCOUNT_REQUEST) && resultCode == UserContactInformationFragment.RESULT_CODE) {
                // The profile needed for sharing was completed: the share goes on.
                mSharer.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    private boolean isInstalled(String packageName) {
        try {
            // Flag 0 asks for no extra package details; only existence matters here.
            requireContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void openStorePage(String packageName) {
        try {
            // Store app first; without one, the web page opens instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    //endregion

    /**
     * Turning on mobile data for downloads happens in the settings: the host opens them when it
     * can.
     */
    @Override
    public void onSettingsButtonClick() {
        // Hosts that do not implement the listener ignore the click; AssetDetailActivity opens the
        // settings tab of the main screen and closes.
        if (getActivity() instanceof OnFragmentInteractionListener) {
            ((OnFragmentInteractionListener) getActivity()).onSettingsButtonClick();
        }
    }

    /**
     * Back first closes the social apps row.
     */
    @Override
    public boolean onBackPressed() {
        // An open social row closes first and consumes back; otherwise the base class decides.
        if (isShowingSocialOptions()) {
            showSocialOptions(false);
            return true;
        }
        return super.onBackPressed();
    }
}
