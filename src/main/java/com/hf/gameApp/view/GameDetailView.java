package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.CommonThreeFieldBean;
import com.hf.gameApp.bean.GameDetailTopBean;

/**
 * Detail top and the three-field bean are shown by separate calls.
 */
public interface GameDetailView extends BaseView {
    void showDetailTop(GameDetailTopBean topBean);

    void showThreeFields(CommonThreeFieldBean bean);
}
