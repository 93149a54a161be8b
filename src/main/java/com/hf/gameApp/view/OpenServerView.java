/*
 * Receives the open-server data as a single bean to show.
 */
package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.OpenServerBean;

public interface OpenServerView extends BaseView {
    void showOpenServer(OpenServerBean bean);
}
