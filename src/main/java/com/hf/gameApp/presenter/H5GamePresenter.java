/*
 * H5 game list contract paged by page and pageSize. deleteH5Game takes both the gameId and the
 * list position, and onH5GameDeleted receives the deletion result.
 */
package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.CommonThreeFieldBean;
import com.hf.gameApp.bean.H5GameBean;

public interface H5GamePresenter {

    void requestH5Games(int page, int pageSize);

    void onH5Game(H5GameBean h5GameBean);

    void deleteH5Game(int gameId, int position);

    void onH5GameDeleted(CommonThreeFieldBean bean);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
