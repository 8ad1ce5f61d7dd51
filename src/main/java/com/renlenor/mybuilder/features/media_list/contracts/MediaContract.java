/*
 * Defines the two interfaces that the media list screen's view and presenter implement, so each
 * side reaches the other only through these methods. The presenter pushes banners, whole or single
 * sections, progress, errors and empty-state text to the view, and asks the view for its fragment
 * when an activity must start for a result.
 */
package com.renlenor.mybuilder.features.media_list.contracts;

import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;
import com.renlenor.mybuilder.data.local.BannerInterface;
import com.renlenor.mybuilder.utils.AssetGroup;
import com.renlenor.mybuilder.utils.ErrorType;

import java.util.List;

public class MediaContract {

    public interface View extends MvpView{
        void showError(ErrorType type);
        void showMediaSections();


        void showProgress(boolean show);

        //used to update all sections
        void showSections(List<AssetGroup> sections);

        //used to update a single section
        void showSection(int position, AssetGroup group);
        void showBanners(List<BannerInterface> banners);
        void showEmpty(String emptyMessage, String buttonText);
        BaseFragment getFragment();
        /**
         * Receives only the downloads and favorites groups whose updated flags were set, possibly
         * an empty list.
         */
        void updateDownloadsLikes(List<AssetGroup> assetGroups);

        void updateView();

        void showToolHintDelayed();
    }

    public interface Presenter extends MvpPresenter<View>{
        void downloadBanners();
        void downloadAssets();
        /**
         * True forces a network reload; false reads stored data unless the global reset flag is
         * set.
         */
        void getData(boolean reset);
        void checkSamplesUpdate(List<AssetGroup> sections);
        void checkSamplesUpdate();
        void initMediaSection();
        boolean isAddToolsEnabled();
        void checkShowToolHint();
        void disableShowToolHint();
        void refresh();
        void checkLikesDownloads();
    }
}
