/*
 * Receives a game's discount details as one whole bean.
 */
package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.DetailDiscountBean;

public interface DetailDiscountView extends BaseView {
    void showDiscount(DetailDiscountBean bean);
}
