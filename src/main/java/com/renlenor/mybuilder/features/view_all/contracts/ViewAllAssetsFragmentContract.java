package com.renlenor.mybuilder.features.view_all.contracts;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;
import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.features.view_all.FilterViewAllViewModel;
import com.renlenor.mybuilder.utils.ErrorType;

import java.util.List;

/**
 * Contract between the view-all list of one section and its presenter: the presenter reads the
 * section's assets from local storage, filtered by tags and sorted by the chosen filter, and
 * refreshes them from the server on request.
 */
public class ViewAllAssetsFragmentContract {

    public interface View extends MvpView {
        /**
         * The tags found on the section's assets, offered in the filter.
         */
        void addTagsToViewModel(List<String> tags);

        void showAssets(List<AssetGeneric> assets);

        /**
         * Called with true when a download starts, then with false; the second flag is false only
         * when the download failed.
         */
        void showProgress(boolean isRefreshing, boolean showSoundAndVibrate);

        void showError(ErrorType errorType);
    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * The tags come sorted and with no duplicates ignoring case. When there are none, the
         * presenter loads the list itself.
         */
        void getTags(AssetSection section);

        /**
         * An asset that carries an offered tag is shown only if one of those tags is in tags. With
         * null or empty tags, only assets without offered tags remain.
         */
        void getAssets(AssetSection section, FilterViewAllViewModel.Filter filter, List<String> tags);

        /**
         * Loads the section again from the server, then shows it as getAssets does.
         */
        void downloadAssets(AssetSection section, FilterViewAllViewModel.Filter filter, List<String> tags);

        /**
         * True when the shown section's stored assets may have changed since they were shown.
         */
        boolean isMediaUpdated();

        /**
         * Returns an empty string, never null, for a null id or an unknown contact.
         */
        String getContactName(String contactId);
    }
}
