/*
 * Shows a list of untyped items; the caller decides each element's type.
 */
package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;

import java.util.List;

public interface GenericListView extends BaseView {
    void showItems(List<Object> beans);
}
