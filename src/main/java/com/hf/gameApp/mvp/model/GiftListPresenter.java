/*
 * Loads the gifts of one game from GiftApi a page at a time and claims a single gift, reporting to
 * the view interface given at construction. Both responses count as success only on an exact
 * status string; any other status toasts the server message and calls onResponseError. A
 * successful claim also shows the gift code and copies it to the clipboard before onGiftReceived
 * is called. Network and data errors from BaseObserver pass to the view unchanged.
 */
package com.hf.gameApp.mvp.model;

import android.accounts.NetworkErrorException;

import com.blankj.utilcode.util.ToastUtils;
import com.hf.gameApp.api.GiftApi;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.base.BaseApplication;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.GiftListBean;
import com.hf.gameApp.bean.ReceiveGiftBean;
import com.hf.gameApp.mvp.contract.IndexCallback;
import com.hf.gameApp.presenter.impl.ModelBody;
import com.hf.gameApp.utils.ClipBoardUtil;
import com.hf.gameApp.utils.RxJavaCustomTransform;

/**
 * Gifts of one game (requestGiftListByGame) and claiming one (receiveGift); a claim toasts and
 * copies the code, then reports back through onGiftReceived, which reloads the row.
 */
public class GiftListPresenter implements IndexCallback {

    /**
     * The receiver of list pages, claim notices and all errors. It is set once in the constructor.
     */
    private com.hf.gameApp.mvp.presenter.GiftListPresenter view;

    public GiftListPresenter(com.hf.gameApp.mvp.presenter.GiftListPresenter view) {
        this.view = view;
    }

    @Override
    public void requestGiftListByGame(String gameId, int start) {
        // start comes from the caller, while paging is always true and end is always 10. For start
        // 20 the body carries start 20, paging true, end 10.
        MainApiClient.getInstance().getRetrofit().create(GiftApi.class)
                .getAvailableGiftsByGame(ModelBody.of("uid", ModelBody.uid(), "gameId", gameId, "start", start, "paging", true, "end", 10))
                .compose(RxJavaCustomTransform.<GiftListBean>defaultSchedulers())
                .subscribe(new BaseObserver<GiftListBean>() {
                    @Override
                    public void onSuccess(GiftListBean bean) {
                        if ("YHGBIF_00".equals(bean.getStatus())) {
                            // The view gets only the data list, not the whole bean.
                            view.onGiftList(bean.getData());
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                            view.onResponseError();
                        }
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        view.netWorkError(e);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.dataError(e);
                    }
                });
    }

    @Override
    public void receiveGift(int gid) {
        // The claim sends the gid and uid together with fixed ext and password values.
        MainApiClient.getInstance().getRetrofit().create(GiftApi.class)
                .obtainGift(ModelBody.of("gid", gid, "uid", ModelBody.uid(), "ext", "1|0", "password", ""))
                .compose(RxJavaCustomTransform.<ReceiveGiftBean>defaultSchedulers())
                .subscribe(new BaseObserver<ReceiveGiftBean>() {
                    @Override
                    public void onSuccess(ReceiveGiftBean bean) {
                        if ("YHGBIF_05".equals(bean.getStatus())) {
                            // The code is joined into the toast text by string concatenation, so a
                            // null code would appear as the text null.
                            ToastUtils.showShort("恭喜领取成功并复制礼包码:\n" + bean.getCode());
                            // The application context is used because this class holds no Context
                            // of its own.
                            ClipBoardUtil.copyText(BaseApplication.application.getApplicationContext(), bean.getCode());
                            // The view is told only after the toast and the copy, so both have
                            // happened by the time it reacts.
                            view.onGiftReceived();
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                            view.onResponseError();
                        }
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        view.netWorkError(e);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.dataError(e);
                    }
                });
    }
}
