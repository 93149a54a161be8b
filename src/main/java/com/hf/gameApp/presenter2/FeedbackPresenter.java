/*
 * Submits the feedback text read from a UserIdView. isFeedbackValid rejects empty input with a
 * toast before anything is sent. onFeedbackResult calls onFeedbackSent only for the matching
 * status and otherwise shows the server's message. Network, data and response errors are ignored.
 */
package com.hf.gameApp.presenter2;

import android.text.TextUtils;

import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.FeedbackBean;
import com.hf.gameApp.view.UserIdView;

/**
 * @ClassName FeedbackPresenter
 * @Description 提交建议/反馈 Presenter实现类
 */
public class FeedbackPresenter extends BasePresenterImpl<UserIdView> implements com.hf.gameApp.presenter.view.FeedbackPresenter {

    private static final String FEEDBACK_SUCCESS_STATUS = "ur_fback_00";

    private com.hf.gameApp.mvp.contract.NameCallback feedbackModel = new com.hf.gameApp.presenter.impl.FeedbackPresenter(this);

    @Override
    public void requestFeedbackSubmit() {
        // The text is read from the view again for the request, after validation has passed.
        if (isFeedbackValid()) {
            feedbackModel.submitFeedback(mView.getFeedbackText());
        }
    }

    @Override
    public void onFeedbackResult(FeedbackBean bean) {
        // Success uses a feedback-specific status constant, not the status string the other
        // presenters check.
        if (TextUtils.equals(bean.getStatus(), FEEDBACK_SUCCESS_STATUS)) {
            mView.onFeedbackSent();
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public boolean isFeedbackValid() {
        // TextUtils.isEmpty treats both null and a zero-length string as empty, so neither one
        // triggers a request. Whitespace-only text is not empty and passes.
        if (TextUtils.isEmpty(mView.getFeedbackText())) {
            com.blankj.utilcode.util.ToastUtils.showShort("请填写建议/反馈信息!");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void netWorkError(Throwable throwable) {

    }

    @Override
    public void dataError(Throwable throwable) {

    }

    @Override
    public void onResponseError() {

    }
}
