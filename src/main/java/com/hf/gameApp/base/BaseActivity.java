/*
 * Base for screens. onCreate runs a fixed order of steps: set the layout, bind the views, create
 * and attach the presenter, then read the intent and set up engines, views and listeners. onResume
 * keeps the previous and current page names in static fields shared by all activities, and a
 * MultipleStatusView registered through initStatusView is switched by BaseFragment's status
 * helper.
 */
package com.hf.gameApp.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.classic.common.MultipleStatusView;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {

    /** Simple names of the previous and the current resumed page, for the upload records. */
    public static String preActivityName, thisActivityName;

    protected BasePresenterImpl mPresenter;
    protected Activity mActivity;
    private MultipleStatusView statusView;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setLayout must call setContentView before ButterKnife binds, or there are no views to
        // bind.
        setLayout(savedInstanceState);
        ButterKnife.bind(this);
        mActivity = this;
        mPresenter = createPresenter();
        if (mPresenter != null) {
            // The cast requires the subclass to implement BaseView; a null presenter skips
            // attaching.
            mPresenter.attachView((BaseView) this);
        }
        getIntentData();
        initEngines();
        initView(savedInstanceState);
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Moving the current name into the previous one keeps a one-step history: resuming B after
        // A leaves pre A and this B.
        preActivityName = thisActivityName;
        thisActivityName = getClass().getSimpleName();
    }

    protected abstract BasePresenterImpl createPresenter();

    protected abstract void setLayout(Bundle savedInstanceState);

    protected void getIntentData() {
    }

    protected void initEngines() {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initListener() {
    }

    protected void setTranslucentStatus(boolean on) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        if (on) {
            // Only the translucent-status bit changes; the other window flags stay as they are.
            params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        } else {
            params.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        getWindow().setAttributes(params);
    }

    protected void initStatusView(MultipleStatusView view) {
        statusView = view;
    }

    /** 0 content, 1 loading, 2 empty, 3 error, 4 no network. */
    protected void showPageStatus(int status) {
        BaseFragment.showStatus(statusView, status);
    }
}
