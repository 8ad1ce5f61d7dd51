package com.renlenor.mybuilder.features.profile;

import android.widget.ImageView;

import com.renlenor.mybuilder.base.BaseFragment;

/**
 * The screen an AvatarPresenter works for: it starts the camera and gallery from that fragment,
 * shows the picked image in its preview and lets it re-check its save button.
 */
public interface UIAvatarHandler {

    /**
     * The fragment that starts the camera or gallery and gets their results and the permission
     * answers, which it hands back to the AvatarPresenter.
     */
    BaseFragment getBaseFragment();

    /**
     * The image view that shows the avatar.
     */
    ImageView getAvatarPreview();

    /**
     * The avatar changed (it was removed): the save button is enabled when the form is complete.
     */
    void enableButton();

    /**
     * An image was picked (activityResult true): the save button is enabled when the form is
     * complete.
     */
    void enableButton(boolean activityResult);
}
