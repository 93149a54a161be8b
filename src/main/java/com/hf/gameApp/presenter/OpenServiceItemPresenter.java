/*
 * Open service list contract: the request takes a parameter named unused, an openServiceType and a
 * page, and results arrive as a list of data beans.
 */
package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.OpenServiceItemBean;
import java.util.List;

public interface OpenServiceItemPresenter {

    void requestOpenServiceItems(int unused, int openServiceType, int page);

    void onOpenServiceItems(List<OpenServiceItemBean.DataBean> openServiceItems);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
