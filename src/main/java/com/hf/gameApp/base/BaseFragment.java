/*
 * Base for fragments. onCreateView keeps the inflater and container, creates and attaches the
 * presenter, lets the subclass inflate its layout, binds the views to it, then runs the engine,
 * view and listener hooks before returning the view. showStatus maps the shared 0–4 status codes
 * onto a MultipleStatusView, and BaseActivity uses it as well.
 */
package com.hf.gameApp.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.classic.common.MultipleStatusView;

import butterknife.ButterKnife;

public abstract class BaseFragment<P extends BasePresenterImpl> extends Fragment {

    protected P mPresenter;
    protected View mContentView;
    private LayoutInflater inflater;
    private ViewGroup container;
    private MultipleStatusView statusView;

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept so that setContentView(int), called from the subclass's setContentView(), can
        // inflate against the same parent.
        this.inflater = inflater;
        this.container = container;
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((BaseView) this);
        }
        setContentView();
        // The subclass's setContentView() must set mContentView, for example through
        // setContentView(int), before binding happens here.
        ButterKnife.bind(this, mContentView);
        initEngines();
        initView(savedInstanceState);
        initListener();
        return mContentView;
    }

    public abstract P createPresenter();

    protected abstract void setContentView();

    protected void setContentView(int layoutResId) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mContentView = inflater.inflate(layoutResId, container, false);
    }

    protected void initEngines() {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initListener() {
    }

    protected void initStatusView(MultipleStatusView view) {
        statusView = view;
    }

    /** 0 content, 1 loading, 2 empty, 3 error, 4 no network. */
    protected void showPageStatus(int status) {
        showStatus(statusView, status);
    }

    static void showStatus(MultipleStatusView view, int status) {
        // A screen that never called initStatusView gets no status changes, and codes outside 0–4
        // are ignored.
        if (view == null) {
            return;
        }
        switch (status) {
            case 0:
                view.showContent();
                break;
            case 1:
                view.showLoading();
                break;
            case 2:
                view.showEmpty();
                break;
            case 3:
                view.showError();
                break;
            case 4:
                view.showNoNetwork();
                break;
        }
    }
}
