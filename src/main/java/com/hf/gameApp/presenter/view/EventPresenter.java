/*
 * Contract for event lists filtered by type and paged by offset and page size, with a list result
 * and failure callbacks.
 */
package com.hf.gameApp.presenter.view;

import com.hf.gameApp.bean.EventBean;
import java.util.List;

public interface EventPresenter {

    void requestEvents(int eventType, int offset, int pageSize);

    void onEvents(List<EventBean.DataBean> events);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
