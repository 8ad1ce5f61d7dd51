package com.renlenor.mybuilder.features.account_settings.contracts;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;

/**
 * Contract of the share setup list (UserSettingsFragment), whose entries open the social network
 * accounts and lead capture screens.
 */
public class UserSettingsContract {

    /**
     * This is empty because the list only opens other screens and needs nothing from the
     * presenter.
     */
    public interface View extends MvpView {
    }

    public interface Presenter extends MvpPresenter<View> {
    }
}
