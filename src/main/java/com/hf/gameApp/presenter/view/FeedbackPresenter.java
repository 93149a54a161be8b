/*
 * Contract for submitting feedback: a validity check, the submit request, its result bean and
 * three failure callbacks.
 */
package com.hf.gameApp.presenter.view;

import com.hf.gameApp.bean.FeedbackBean;

public interface FeedbackPresenter {

    void requestFeedbackSubmit();

    void onFeedbackResult(FeedbackBean bean);

    boolean isFeedbackValid();

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
