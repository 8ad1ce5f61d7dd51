package com.renlenor.mybuilder.features.account_settings.presenters;

import android.content.Context;

import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.features.account_settings.contracts.UserSettingsContract;

/**
 * Presenter of the share setup list. The list itself only opens other screens, so there is no
 * data to load; the presenter keeps the screen in the app's MVP shape.
 */
public class UserSettingsPresenter extends BaseMvpPresenter<UserSettingsContract.View> implements UserSettingsContract.Presenter {

    private final Context mContext;

    /**
     * This takes a context like the other account presenters, though the list loads no data.
     */
    public UserSettingsPresenter(Context context) {
        mContext = context;
    }
}
