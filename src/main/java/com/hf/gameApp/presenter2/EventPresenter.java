/*
 * Requests a page of events through eventModel and shows them on an EventView. Each outcome first
 * ends the view's refresh. Success then shows the events, a network failure sets page status 4,
 * and a data error or a bad response both set page status 3.
 */
package com.hf.gameApp.presenter2;

import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.EventBean;
import com.hf.gameApp.view.EventView;

import java.util.List;

public class EventPresenter extends BasePresenterImpl<EventView>
        implements com.hf.gameApp.presenter.view.EventPresenter {

    private com.hf.gameApp.mvp.contract.TripleIntCallback eventModel = new com.hf.gameApp.presenter.impl.EventPresenter(this);


    @Override
    public void requestEvents(int eventType, int offset, int pageSize) {
        // Offset and page size go to the model unchanged; this class keeps no paging state.
        eventModel.requestEvents(eventType, offset, pageSize);
    }

    /**
     * finishRefresh runs before the events are shown, on success and in every failure path.
     */
    @Override
    public void onEvents(List<EventBean.DataBean> events) {
        mView.finishRefresh();
        mView.showEvents(events);
    }

    @Override
    public void netWorkError(Throwable throwable) {
        mView.finishRefresh();
        // Network failures get a different page status (4) from data and response errors (3), so
        // the view can tell the two apart.
        mView.pageStatusManager(4);
    }

    @Override
    public void dataError(Throwable throwable) {
        mView.finishRefresh();
        mView.pageStatusManager(3);
    }

    @Override
    public void onResponseError() {
        mView.finishRefresh();
        mView.pageStatusManager(3);
    }
}
