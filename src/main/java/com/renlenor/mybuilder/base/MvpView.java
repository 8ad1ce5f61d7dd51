package com.renlenor.mybuilder.base;

/**
 * Marker for the view side of a screen contract; presenters talk to their screen only through
 * the contract's View interface, which extends this.
 */
public interface MvpView {
}
