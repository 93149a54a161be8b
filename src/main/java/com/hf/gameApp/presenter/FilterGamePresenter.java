/*
 * Filtered game contract taking the same isHot, start and end as
 * FilterGameRepository.loadFilterGames. The list arrives through onFilteredGames.
 */
package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.FilterGameBean;
import java.util.List;

public interface FilterGamePresenter {

    void requestFilteredGames(int isHot, int start, int end);

    void onFilteredGames(List<FilterGameBean.DataBean> games);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
