package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.CommonThreeFieldBean;
import com.hf.gameApp.bean.GameDetailTopBean;

/**
 * Detail top and the download-record result are shown by separate calls.
 */
public interface GameDetailView extends BaseView {
    void showDetailTop(GameDetailTopBean topBean);

    void showDownloadRecorded(CommonThreeFieldBean bean);
}
