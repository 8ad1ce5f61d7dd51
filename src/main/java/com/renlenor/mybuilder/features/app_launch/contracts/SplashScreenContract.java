package com.renlenor.mybuilder.features.app_launch.contracts;

import android.content.Intent;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;

/**
 * The launch screen: the presenter decides where the app starts, the view goes there or shows a
 * fatal error.
 */
public class SplashScreenContract {

    public interface Presenter extends MvpPresenter<View> {

        /**
         * Results reach the view only while it is attached; otherwise they are dropped.
         */
        void requestStartApp();
    }

    public interface View extends MvpView {

        /**
         * title may be null.
         */
        void showError(String title, String message);

        void startApp(Intent intent);
    }
}
