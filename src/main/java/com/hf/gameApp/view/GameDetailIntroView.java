/*
 * Receives a game's introduction data as a single bean.
 */
package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.GameDetailIntroduceBean;

public interface GameDetailIntroView extends BaseView {
    void showIntroduce(GameDetailIntroduceBean bean);
}
