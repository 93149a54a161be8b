/*
 * Receives the home picture data as one bean to show.
 */
package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.HomePicBean;

public interface HomePicView extends BaseView {

    void showPics(HomePicBean bean);
}
