package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;

/**
 * Lets the presenter read the typed recharge amount. The paying flag is kept by the screen.
 */
public interface InputView extends BaseView {
    String getAmountText();

    void setPaying(boolean paying);
}
