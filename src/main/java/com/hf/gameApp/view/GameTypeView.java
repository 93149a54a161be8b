package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.ClassifyContentBean;
import com.hf.gameApp.bean.GameTypeBean;

import java.util.List;

/**
 * The classify page: its refresh spinner, the filter lists (play types, game types, themes, ranks and
 * the chip strip), the default filters and the game list.
 */
public interface GameTypeView extends BaseView {
    void stopRefreshing();

    void scrollToTop();

    void startRefreshing();

    void reloadDiscountZone();

    void onPageLoaded();

    void showPlayTypes(List<GameTypeBean> playTypes);

    void showTypeFilters(List<GameTypeBean> gameTypes);

    void showRankFilters(List<GameTypeBean> rankTypes);

    void showThemeFilters(List<GameTypeBean> gameThemes);

    void showFilterChips(List<GameTypeBean> chips);

    void showClassifyContent(List<ClassifyContentBean.DataBean> games);

    void selectHotLabel(GameTypeBean hotLabel);

    void applyDefaultFilters(GameTypeBean playType, GameTypeBean gameType, GameTypeBean gameTheme, GameTypeBean rankType);
}
