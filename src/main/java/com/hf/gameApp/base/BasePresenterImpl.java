/*
 * Holds the view a presenter reports to, set either through the constructor or later by
 * attachView, which the base screens call right after creating the presenter.
 */
package com.hf.gameApp.base;

public abstract class BasePresenterImpl<V extends BaseView> {

    protected V mView;

    public BasePresenterImpl() {
    }

    public BasePresenterImpl(V view) {
        mView = view;
    }

    public void attachView(V view) {
        mView = view;
    }
}
