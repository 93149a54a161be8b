package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;

/**
 * The feedback screen: the typed feedback, and what follows once it is accepted.
 */
public interface UserIdView extends BaseView {
    String getFeedbackText();

    void onFeedbackSent();
}
