/*
 * Builds the classification screen's filters from a header response and then loads pages of games
 * for the chosen filters. onClassifyHeader fills four lists that it keeps between calls: rank
 * types, game types, labels and chips. It sends each list to the GameTypeView and finally calls
 * applyDefaultFilters with the first entry of each. requestClassifyPage starts the view's refresh
 * and forwards its arguments to classifyModel, whose results arrive in onClassifyContent. Each
 * failure callback stops refreshing, and only the network path also sets page status 4 and shows a
 * toast.
 */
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

    /**
     * These lists are kept between header responses and cleared before each rebuild, so the view
     * always receives the same list objects.
     */
    private List<GameTypeBean> rankTypes = new ArrayList<>();
    private List<GameTypeBean> typeItems = new ArrayList<>();
    private List<GameTypeBean> labelItems = new ArrayList<>();
    private List<GameTypeBean> chipItems = new ArrayList<>();

    /**
     * The model is built with this presenter and reports header, page and error results back to
     * it.
     */
    private com.hf.gameApp.presenter.impl.ClassifyPresenter classifyModel = new com.hf.gameApp.presenter.impl.ClassifyPresenter(this);

    /**
     * 网络错误
     *
     * @param throwable
     */
    @Override
    public void netWorkError(Throwable throwable) {
        mView.stopRefreshing();
        mView.pageStatusManager(4);
        com.blankj.utilcode.util.ToastUtils.showShort(R.string.network_connection_unused);
    }

    /**
     * A data error only stops refreshing. The page status and any content already shown stay as
     * they are.
     */
    @Override
    public void dataError(Throwable throwable) {
        mView.stopRefreshing();
    }

    @Override
    public void requestClassifyHeader(int typeId) {
        classifyModel.loadClassifyHeader(typeId);
    }

    @Override
    public void onClassifyHeader(ClassifyHeaderBean.DataBean classifyItems) {
        // If any of the four header lists counts as empty, no filters are built; the view stops
        // refreshing and gets page status 2.
        if (CommonUtils.isEmpty(classifyItems.getGameLabels()) ||
                CommonUtils.isEmpty(classifyItems.getGameRankType()) ||
                CommonUtils.isEmpty(classifyItems.getGameTypes()) ||
                CommonUtils.isEmpty(classifyItems.getPalytypes())) {

            mView.stopRefreshing();
            mView.pageStatusManager(2);
        } else {
            mView.stopRefreshing();

            mView.showPlayTypes(classifyItems.getPalytypes());

            // chipItems is rebuilt on each header response: rank types first, then search labels.
            chipItems.clear();

            // Every rank type is marked with setType(1), and only the first is preselected. For a
            // response with ranks [A, B, C], A has select true, and rankTypes and chipItems both
            // become [A, B, C] in that order.
            List<GameTypeBean> gameRankType = classifyItems.getGameRankType();
            if (gameRankType != null) {
                rankTypes.clear();
                for (int i = 0; i < gameRankType.size(); i++) {
                    final GameTypeBean rankType = gameRankType.get(i);
                    if (i == 0) {
                        rankType.setSelect(true);
                    }
                    rankTypes.add(rankType);
                    // rankTypes was cleared just above, so index i here is the element that was
                    // just added.
                    rankTypes.get(i).setType(1);
                    chipItems.add(rankType);
                }
                mView.showRankFilters(rankTypes);
            }

            List<GameTypeBean> gameTypeAll = classifyItems.getGameTypes();
            if (gameTypeAll != null) {
                // A synthetic "全部" entry with an empty code value goes at index 0, ahead of the
                // server's types. It copies labelType from the first server entry; get(0) is
                // reached only after the isEmpty check above returned false for this list.
                GameTypeBean allTypesItem = new GameTypeBean();
                allTypesItem.setCodeValue("");
                allTypesItem.setCodeName("全部");
                allTypesItem.setSelect(false);
                allTypesItem.setLabelType(gameTypeAll.get(0).getLabelType());
                typeItems.clear();
                typeItems.add(allTypesItem);
                for (int i = 0; i < gameTypeAll.size(); i++) {
                    final GameTypeBean gameTypeBean = gameTypeAll.get(i);
                    typeItems.add(gameTypeBean);
                    gameTypeBean.setType(1);
                }
            }
            // This runs even when gameTypeAll is null, in which case the view receives the list as
            // it stood before this call.
            mView.showTypeFilters(typeItems);

            List<GameTypeBean> gameLabels = classifyItems.getGameLabels();
            if (gameLabels != null) {
                // Built the same way as the types list: a "全部" entry with an empty code value and
                // the first label's labelType, followed by the server's labels, each marked with
                // setType(1).
                GameTypeBean allLabelsItem = new GameTypeBean();
                allLabelsItem.setCodeValue("");
                allLabelsItem.setCodeName("全部");
                allLabelsItem.setSelect(false);
                allLabelsItem.setLabelType(gameLabels.get(0).getLabelType());

                labelItems.clear();
                labelItems.add(allLabelsItem);

                for (int i = 0; i < gameLabels.size(); i++) {
                    final GameTypeBean labelBean = gameLabels.get(i);
                    labelItems .add(labelBean);
                    labelBean.setType(1);
                }
            }
            mView.showThemeFilters(labelItems);

            // Search labels are appended after the rank types, so the chips show ranks first, then
            // search labels.
            List<GameTypeBean> searchLabel = classifyItems.getSearchLabel();
            chipItems.addAll(searchLabel);
            mView.showFilterChips(chipItems);

            // The defaults are the first play type, the two "全部" entries at index 0 of the type
            // and label lists, and the first (preselected) rank type.
            mView.applyDefaultFilters(classifyItems.getPalytypes().get(0), typeItems.get(0),
                    labelItems.get(0), rankTypes.get(0));
        }
    }

    @Override
    public void requestClassifyPage(int playType, String gameType, String gameTheme, String rankType, int start, int end, int platformType) {
        // startRefreshing is called before the page request goes out.
        mView.startRefreshing();
        classifyModel.loadClassifyPage(playType, gameType, gameTheme, rankType, start, end, platformType);
    }

    /**
     * onPageLoaded is called on the view before the page's games are shown.
     */
    @Override
    public void onClassifyContent(List<ClassifyContentBean.DataBean> classifyResult) {
            mView.onPageLoaded();
            ((GameTypeView)mView).showClassifyContent(classifyResult);
    }


    /**
     * 非正常响应
     */
    @Override
    public void onResponseError() {
        mView.stopRefreshing();

    }
}
