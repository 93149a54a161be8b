/*
 * Marker view with no methods beyond those of BaseView.
 */
package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;

public interface PlainView extends BaseView {
}
