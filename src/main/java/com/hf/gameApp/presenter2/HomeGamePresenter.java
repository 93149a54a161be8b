/*
 * Presenter for the home game page that forwards top-section and paged-list requests to a
 * HomeGameDataSource and shows the results through HomeGameView. The data source is built with
 * this presenter, so its answers come back through onHomeGameTop, onHomeGameLoad and the error
 * callbacks. The firstLoad flag is set from outside and makes the next list result also go out on
 * the default EventBus, once.
 */
package com.hf.gameApp.presenter2;

import com.blankj.utilcode.util.ToastUtils;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.HomeGameLoadBean;
import com.hf.gameApp.bean.HomeGameTopBean;
import com.hf.gameApp.bean.MessageEventBean;
import com.hf.gameApp.presenter.impl.HomeGameDataSource;
import com.hf.gameApp.view.HomeGameView;

import org.greenrobot.eventbus.EventBus;

public class HomeGamePresenter extends BasePresenterImpl<HomeGameView> implements com.hf.gameApp.presenter.HomeGamePresenter {
    /**
     * Built with this presenter so the data source can call the on... methods back; mView is used
     * only inside those callbacks.
     */
    private final HomeGameDataSource model = new HomeGameDataSource(this);
    /**
     * When true, the next onHomeGameLoad also posts its bean; it is cleared there, so each
     * setFirstLoad(true) yields at most one broadcast.
     */
    private boolean firstLoad;
    private boolean cached;

    @Override
    public void netWorkError(Throwable e) {
        // Passes status 4 to the view, where the success path in onHomeGameTop passes 0, then
        // shows a toast.
        mView.pageStatusManager(4);
        ToastUtils.showShort(R.string.network_connection_unused);
    }

    public void setFirstLoad(boolean firstLoad) {
        this.firstLoad = firstLoad;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    @Override
    public void requestHomeGameTop(String playType) {
        model.requestHomeGameTop(playType);
    }

    @Override
    public void onHomeGameTop(HomeGameTopBean bean) {
        mView.showGameTop(bean);
        mView.pageStatusManager(0);
    }

    @Override
    public void requestHomeGameLoad(String start, String end) {
        model.requestHomeGameLoad(start, end);
    }

    @Override
    public void onHomeGameLoad(HomeGameLoadBean bean) {
        // 首次加载的数据同时通过 EventBus 分发出去
        if (firstLoad) {
            // Cleared before posting, so only this one result is broadcast and later pages go only
            // to the view.
            firstLoad = false;
            MessageEventBean eventBean = new MessageEventBean();
            eventBean.setMessageType(11);
            eventBean.setHomeGameLoadBean(bean);
            EventBus.getDefault().post(eventBean);
        }
        // The view gets the bean whether or not it was also broadcast.
        mView.showGameLoad(bean);
    }

    @Override
    public void dataError(Throwable e) {
    }

    @Override
    public void onResponseError() {

    }
}
