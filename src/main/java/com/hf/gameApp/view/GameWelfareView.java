/*
 * Receives a game's welfare information as a single bean to show.
 */
package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.GameInfoWelfareBean;

public interface GameWelfareView extends BaseView {

    void showWelfare(GameInfoWelfareBean bean);
}
