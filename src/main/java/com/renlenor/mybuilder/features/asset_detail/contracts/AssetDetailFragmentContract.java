package com.renlenor.mybuilder.features.asset_detail.contracts;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;
import com.renlenor.mybuilder.data.local.Likeable;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.features.samples.data.Sample;
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel;

import java.util.List;

/**
 * Contract between the asset detail screen and its presenter. The screen shows one asset or one
 * sample with its share, download, like and preview actions; the presenter loads it (locally
 * first, then from the server), downloads it, records likes and plays, and decides which share
 * actions the user gets.
 */
public class AssetDetailFragmentContract {

    /**
     * Every call comes from the presenter. An asset fills the share panel, while a sample shows
     * only its send action.
     */
    public interface View extends MvpView {

        void showAsset(Asset asset);

        void showSample(Sample sample);

        void showError(String message);

        /**
         * Shows or hides the whole share panel.
         */
        void showBottomSheet(boolean show);

        /**
         * Hides every asset share action; a sample offers only its own send action.
         */
        void disableAllShares();

        /**
         * Each share action is shown or hidden on its own, inside the panel that showBottomSheet
         * controls.
         */
        void showButtonShareSocial(boolean show);

        void showButtonShareClipboard(boolean show);

        void showButtonShareDownload(boolean show);

        void showButtonShareEmail(boolean show);

        void showButtonShareSms(boolean show);

        void showSampleButton(boolean show);

        /**
         * Whether the download action removes the local copy (true) or downloads it (false).
         */
        void showDownloaded(boolean downloaded);

        /**
         * Shows the download as running (true) or finished (false).
         */
        void startDownload(boolean start);

        /**
         * The asset was just saved; a picture asks for storage access if needed and then goes to
         * the gallery.
         */
        void checkPermissions();

        /**
         * The asset is already downloaded; ask whether to remove the local copy.
         */
        void confirmRemoveDownload();

        /**
         * Whether the shown item is liked, as recorded through toggleAsset.
         */
        void showLiked(boolean liked);

        /**
         * The sample's credits for this product, already formatted.
         */
        void showCreditCount(String count);

        /**
         * The contact to send a sample to lacks shipping details. With canEdit the user is offered
         * to complete them.
         */
        void showMissingInfo(List<ContactsPickerViewModel.InfoMissing> missingInfo, boolean canEdit);

        /**
         * The tracking link was copied after a share to a recorded app.
         */
        void showLinkCopied();

        /**
         * Same as showLinkCopied, for a recorded video whose link carries its call to action.
         */
        void showActionLinkCopied();

        /**
         * Reports the free shares left after getFreeShares has counted a share. The title is the
         * text to show.
         */
        void showFreeSharesDialog(String title);

        /**
         * The other outcome of getFreeShares: ask for a review instead of reporting free shares.
         */
        void showReviewAppDialog();

        /**
         * Progress of a recorded video's transcoding and upload, 0 to 100.
         */
        void setProgress(int progress);

        void setProgressLabel(String label);

        /**
         * The shown asset (the user's own video) was removed: the screen closes.
         */
        void showRemoved();
    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * Loads the asset with this key, locally first and then from the server. The view receives
         * it through showAsset.
         */
        void initAsset(String key, String source);

        /**
         * Loads the sample with this key. The view receives it through showSample.
         */
        void initSample(String key);

        Asset getAsset(String key);

        /**
         * Opens the asset in the viewer for its type (web page, PDF, image, video or podcast).
         */
        void viewAsset(Asset asset);

        /**
         * Records that the asset was played. markAsUnplayed reverts it.
         */
        void markAsPlayed(Asset asset);

        void markAsUnplayed(Asset asset);

        /**
         * Loads the credit count for the sample with this key; false when credits are not shown.
         */
        boolean initCreditCount(String key);

        /**
         * Refreshes the credit summary from the server, then the count.
         */
        void downloadCredits(String key);

        /**
         * True when a sample cannot be sent to the contact yet (the view was told why).
         */
        boolean isMissingInfo(String contactId);

        /**
         * Saves the asset on the device, or asks to remove it when it already is.
         */
        void downloadAsset(Asset asset);

        void removeAsset(Asset asset);

        /**
         * Adds a downloaded picture to the gallery.
         */
        void scanImage(Asset asset);

        void refreshFavorites();

        /**
         * After a share to a recorded app, copies the asset's tracking link for it.
         */
        void getLastShareApp(Asset asset, String email);

        <T extends Likeable> void toggleAsset(T likeable);

        /**
         * True only the first time it is asked.
         */
        boolean showSocialComposeTutorial();

        /**
         * Counts a share and tells the user about free shares left or asks for a review.
         */
        void getFreeShares();

        void rateThisApp();

        /**
         * Opens the sample's letter.
         */
        void openLetter();
    }
}
