/*
 * Receives the home top item data as one bean.
 */
package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.HomeTopItemBean;

public interface HomeTopItemView extends BaseView {

    void showTopItem(HomeTopItemBean bean);
}
