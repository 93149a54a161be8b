package com.hf.gameApp.presenter2;

import com.hf.gameApp.R;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.ClassifyContentBean;
import com.hf.gameApp.bean.ClassifyHeaderBean;
import com.hf.gameApp.bean.GameTypeBean;
import com.hf.gameApp.view.GameTypeView;
import com.hf.gameApp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName ClassifyPresenter
 */
public class ClassifyPresenter extends BasePresenterImpl<GameTypeView> implements com.hf.gameApp.presenter.ui.ClassifyPresenter {

    private List<GameTypeBean> rankTypes = new ArrayList<>();
    private List<GameTypeBean> typeItems = new ArrayList<>();
    private List<GameTypeBean> labelItems = new ArrayList<>();
    private List<GameTypeBean> gameTypes = new ArrayList<>();

    private com.hf.gameApp.presenter.impl.ClassifyPresenter classifyModel = new com.hf.gameApp.presenter.impl.ClassifyPresenter(this);

    /**
     * 网络错误
     *
     * @param throwable
     */
    @Override
    public void netWorkError(Throwable throwable) {
        mView.showLoading();
        mView.pageStatusManager(4);
        // On network failure the page status is set to 4, the same code the other presenters use
        // for network errors.
        com.blankj.utilcode.util.ToastUtils.showShort(R.string.network_connection_unused);
    }

    @Override
    public void dataError(Throwable throwable) {
        mView.showLoading();
    }

    @Override
    public void requestClassifyContent(int gameTypeValue) {
        classifyModel.onIndex(gameTypeValue);
    }

    @Override
    public void onClassifyHeader(ClassifyHeaderBean.DataBean classifyItems) {
        if (CommonUtils.isEmpty(classifyItems.getGameLabels()) ||
                CommonUtils.isEmpty(classifyItems.getGameRankType()) ||
                CommonUtils.isEmpty(classifyItems.getGameTypes()) ||
                CommonUtils.isEmpty(classifyItems.getPalytypes())) {

            mView.showLoading();
            mView.pageStatusManager(2);
        } else {
            mView.showLoading();

            ((GameTypeView)mView).showTypeList(classifyItems.getPalytypes());

            // gameTypes is rebuilt on each header response: rank types first, then search labels.
            gameTypes.clear();

            List<GameTypeBean> gameRankType = classifyItems.getGameRankType();
            if (gameRankType != null) {
                // The list fields persist across calls, so each one is cleared before refilling.
                // Otherwise a second header response would append duplicates.
                rankTypes.clear();
                for (int i = 0; i < gameRankType.size(); i++) {
                    final GameTypeBean rankType = gameRankType.get(i);
                    // Only the first rank type is preselected.
                    if (i == 0) {
                        rankType.setSelect(true);
                    }
                    rankTypes.add(rankType);
                    rankTypes.get(i).setType(1);
                    gameTypes.add(rankType);
                }
                ((GameTypeView)mView).showBannerTypes(rankTypes);
            }

            List<GameTypeBean> gameTypeAll = classifyItems.getGameTypes();
            if (gameTypeAll != null) {
                // A synthetic "全部" entry with an empty code value goes at index 0. It borrows the
                // label type of the first server item.
                GameTypeBean item3 = new GameTypeBean();
                item3.setCodeValue("");
                item3.setCodeName("全部");
                item3.setSelect(false);
                item3.setLabelType(gameTypeAll.get(0).getLabelType());
                typeItems.clear();
                typeItems.add(item3);
                for (int i = 0; i < gameTypeAll.size(); i++) {
                    final GameTypeBean gameTypeBean = gameTypeAll.get(i);
                    typeItems.add(gameTypeBean);
                    gameTypeBean.setType(1);
                }
            }
            ((GameTypeView)mView).showSubTypes(typeItems);

            List<GameTypeBean> gameType = classifyItems.getGameLabels();
            if (gameType != null) {
                // Same "全部" entry at index 0 for labels, built as for the type list.
                GameTypeBean item1 = new GameTypeBean();
                item1.setCodeValue("");
                item1.setCodeName("全部");
                item1.setSelect(false);
                item1.setLabelType(gameType.get(0).getLabelType());

                labelItems.clear();
                labelItems.add(item1);

                for (int i = 0; i < gameType.size(); i++) {
                    final GameTypeBean gameTypeBean = gameType.get(i);
                    labelItems .add(gameTypeBean);
                    gameTypeBean.setType(1);
                }
            }
            ((GameTypeView)mView).showHotTypes(labelItems);

            List<GameTypeBean> searchLabel = classifyItems.getSearchLabel();
            gameTypes.addAll(searchLabel);
            ((GameTypeView)mView).showNewTypes(gameTypes);

            // The first entry of each list is passed as the initial selection. For types and
            // labels this is the synthetic "全部" entry.
            mView.showGameTypes(classifyItems.getPalytypes().get(0), typeItems.get(0),
                    labelItems.get(0), rankTypes.get(0));
        }
    }

    @Override
    public void requestClassifyPage(int paytype, String area, String type, String label, int status, int orderType, int index) {
        // showEmpty is called before the detail request goes out.
        mView.showEmpty();
        classifyModel.onDetail(paytype, area, type, label, status, orderType, index);
    }

    @Override
    public void onClassifyContent(List<ClassifyContentBean.DataBean> classifyResult) {
            mView.showRetry();
            ((GameTypeView)mView).showClassifyContent(classifyResult);
    }


    /**
     * 非正常响应
     */
    @Override
    public void onResponseError() {
        mView.showLoading();

    }
}
