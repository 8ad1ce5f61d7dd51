package com.renlenor.mybuilder.base;

/**
 * The presenter side of a screen contract. The screen attaches itself when its view exists and
 * detaches when the view goes away, after which the presenter must not call it.
 */
public interface MvpPresenter<V extends MvpView> {

    /**
     * Called once the screen's view exists; detachView is its pair.
     */
    void attachView(V mvpView);

    void detachView();
}
