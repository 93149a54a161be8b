package com.hf.gameApp.presenter2;

import android.text.TextUtils;

import com.hf.gameApp.R;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.CommonThreeFieldBean;
import com.hf.gameApp.bean.H5GameBean;
import com.hf.gameApp.view.H5GameView;

/**
 * @ClassName H5GamePresenter
 * @Description H5游戏中心Presenter
 */
public class H5GamePresenter extends BasePresenterImpl<H5GameView> implements com.hf.gameApp.presenter.H5GamePresenter {

    /**
     * Success is the string "0". TextUtils.equals treats a null code as failure.
     */
    private static final String SUCCESS_CODE = "0";
    private com.hf.gameApp.mvp.contract.SizeChangeCallback h5GameModel = new com.hf.gameApp.presenter.impl.H5GameDataSource(this);
    /**
     * Holds the row position from the last deleteH5Game, used when its result arrives.
     */
    private int deletedPosition = 0;


    @Override
    public void requestH5Games(int page, int pageSize) {
        h5GameModel.loadH5Games(page, pageSize);
    }

    @Override
    public void onH5Game(H5GameBean h5GameBean) {
        if (TextUtils.equals(h5GameBean.getCode(), SUCCESS_CODE)) {
            mView.showH5Games(h5GameBean.getData().getMyGameList());
            mView.setTotalCount(h5GameBean.getData().getCount());
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort(h5GameBean.getMsg());
        }
        // Runs on both outcomes.
        mView.finishLoading();
    }

    @Override
    public void deleteH5Game(int gameId, int position) {
        h5GameModel.deleteH5Game(gameId);
        // Assigned after the request goes out, so onH5GameDeleted sees this value only if the
        // response comes back after this method returns.
        deletedPosition = position;
    }

    @Override
    public void onH5GameDeleted(CommonThreeFieldBean bean) {
        if (TextUtils.equals(bean.getCode(), SUCCESS_CODE)) {
            // Removes the row whose position was stored when the request was made.
            mView.onGameDeleted(deletedPosition);
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void netWorkError(Throwable throwable) {
        com.blankj.utilcode.util.ToastUtils.showShort(R.string.network_connection_unused);
        mView.pageStatusManager(4);
        mView.finishLoading();
    }

    @Override
    public void dataError(Throwable throwable) {
        // getMessage may be null, and then the text reads "null".
        com.blankj.utilcode.util.ToastUtils.showShort("数据错误：" + throwable.getMessage());
        mView.finishLoading();
    }

    @Override
    public void onResponseError() {

    }
}
