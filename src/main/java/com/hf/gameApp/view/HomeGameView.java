/*
 * View driven by HomeGamePresenter: the top section, the loaded list, and a scroll back to the
 * top.
 */
package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.HomeGameLoadBean;
import com.hf.gameApp.bean.HomeGameTopBean;

public interface HomeGameView extends BaseView {

    void showGameTop(HomeGameTopBean bean);

    void showGameLoad(HomeGameLoadBean bean);

    void scrollToTop();
}
