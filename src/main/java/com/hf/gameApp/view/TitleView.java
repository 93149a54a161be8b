package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;

/**
 * The customer-service screen, which keeps the service QQ number for its chat link.
 */
public interface TitleView extends BaseView {
    void setQqNumber(String qqNumber);
}
