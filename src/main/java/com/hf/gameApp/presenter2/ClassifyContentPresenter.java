/*
 * Loads one page of games for a chosen classification and passes the outcome to a
 * ClassifyContentView. requestClassifyContents hands its seven ints unchanged to contentModel,
 * which reports back through onClassifyContents or one of the error callbacks. Every one of these
 * callbacks except onResponseError ends with finishLoading, so the view's loading state is cleared
 * after success, a server-side failure, a network error or a data error.
 */
package com.hf.gameApp.presenter2;

import com.hf.gameApp.R;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.ClassifyContentBean;
import com.hf.gameApp.view.ClassifyContentView;

/**
 * @ClassName ClassifyContentPresenter
 * @Description 分类下的游戏Presenter实现类
 */
public class ClassifyContentPresenter extends BasePresenterImpl<ClassifyContentView>
        implements com.hf.gameApp.presenter.ClassifyContentPresenter {

    /**
     * The model is built with this presenter, and that reference is how its results reach
     * onClassifyContents and the error methods.
     */
    private com.hf.gameApp.mvp.contract.SevenIntCallback contentModel = new com.hf.gameApp.presenter.impl.ClassifyContentModel(this);


    public ClassifyContentPresenter(ClassifyContentView view) {
        super(view);
    }

    @Override
    public void requestClassifyContents(int playType,
                                        int gameType,
                                        int gameLabel,
                                        int rankType,
                                        int start,
                                        int end,
                                        int platformType) {
        contentModel.loadClassifyContents(playType, gameType, gameLabel, rankType, start, end, platformType);
    }

    @Override
    public void onClassifyContents(ClassifyContentBean res) {
        // Only this exact status string counts as success. Any other status shows the server's
        // message as a toast, and no items are passed to the view.
        if (res.getStatus().equals("YHYZQM_000")) {
            mView.showClassifyItems(res.getData());
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort(res.getMsg());
        }
        mView.finishLoading();
    }

    @Override
    public void netWorkError(Throwable throwable) {
        com.blankj.utilcode.util.ToastUtils.showShort(R.string.network_connection_unused);
        mView.finishLoading();
        // Only the network path also sets page status 4; dataError clears loading and shows a
        // toast but leaves the page status alone.
        mView.pageStatusManager(4);
    }

    @Override
    public void dataError(Throwable throwable) {
        com.blankj.utilcode.util.ToastUtils.showShort("数据错误：" + throwable.getMessage());
        mView.finishLoading();
    }

    @Override
    public void onResponseError() {

    }
}
