package com.renlenor.mybuilder.base;

/**
 * Holds the attached view for a presenter. getMvpView() is null before attachView and after
 * detachView, so callbacks that can arrive late check isViewAttached() first.
 */
public class BaseMvpPresenter<T extends MvpView> implements MvpPresenter<T> {

    private T mMvpView;

    @Override
    public void attachView(T mvpView) {
        // A second attach replaces the view without detaching the previous one.
        mMvpView = mvpView;
    }

    @Override
    public void detachView() {
        mMvpView = null;
    }

    /**
     * False both before attachView and after detachView.
     */
    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public T getMvpView() {
        return mMvpView;
    }
}
