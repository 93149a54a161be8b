package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.ClassifyContentBean;
import com.hf.gameApp.bean.GameTypeBean;

import java.util.List;

/**
 * Covers the loading, empty, error and retry states plus several type lists. Each list has its own
 * show method, and showGameTypes takes four beans at once.
 */
public interface GameTypeView extends BaseView {
    void showLoading();

    void hideLoading();

    void showEmpty();

    void showError();

    void showRetry();

    void showTypeList(List<GameTypeBean> categories);

    void showSubTypes(List<GameTypeBean> subCategories);

    void showBannerTypes(List<GameTypeBean> bannerTypes);

    void showHotTypes(List<GameTypeBean> hotTypes);

    void showNewTypes(List<GameTypeBean> newTypes);

    void showClassifyContent(List<ClassifyContentBean.DataBean> gameTypes);

    void showGameType(GameTypeBean gameTypeBean);

    void showGameTypes(GameTypeBean gameTypes, GameTypeBean type1, GameTypeBean type2, GameTypeBean type3);
}
