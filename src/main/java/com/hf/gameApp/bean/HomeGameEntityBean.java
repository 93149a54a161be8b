/*
 * Wraps the data for one row of a multi-type list. getItemType returns the stored itemType, which
 * BaseRecyclerViewAdapterHelper's MultiItemEntity adapters use to choose a layout for the row. The
 * ITEM_TYPE constants give seven distinct codes, 1 through 7, for setItemType. The other fields
 * hold the payloads that the various row kinds draw on, but nothing here ties a field to a type or
 * checks that the matching field is set.
 */
package com.hf.gameApp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 多类型Type
 */
public class HomeGameEntityBean implements MultiItemEntity {
    /**
     * The codes run from 1 to 7 with no gaps or duplicates. A new row kind needs an unused value,
     * because the adapter maps layouts by this number alone.
     */
    public static final int ITEM_TYPE_SCROLL = 1;
    public static final int ITEM_TYPE_LIST = 2;
    public static final int ITEM_TYPE_TOPIC = 3;
    public static final int ITEM_TYPE_TOPIC_MIDDLE = 4;
    public static final int ITEM_TYPE_NORMAL = 5;
    public static final int ITEM_TYPE_HOT_LIST = 6;
    public static final int ITEM_TYPE_VIDEO_IMG = 7;

    /**
     * Starts at 0, which matches none of the constants, so a row whose type is never set has no
     * matching layout code.
     */
    private int itemType;
    private List<GameAdvBean> gameAdvBeanList;
    /**
     * Uses the nested DataBean types from HomeGameLoadBean and HomeGameTopBean, not the DataBean
     * classes in HomeDiscountBean.
     */
    private HomeGameLoadBean.DataBean dataBean;
    private HomeGameTopBean.DataBean.TopicgBean topicgBean;
    private List<HomeGameTopBean.DataBean.TopicgBean> topicgBeanList;
    /**
     * Is false unless setVisibleLine(true) is called; note that the setter name drops the is
     * prefix.
     */
    private boolean isVisibleLine = false;
    private List<AdvCenterVideoBean> centerVideoBeanList;
    private List<HotGameBean> hotGameBeanList;
    private GameInfoBean gameInfoBean;
    private HomeCenterAdvBean homeCenterAdv;

    public HomeCenterAdvBean getHomeCenterAdv() {
        return homeCenterAdv;
    }

    public void setHomeCenterAdv(HomeCenterAdvBean homeCenterAdv) {
        this.homeCenterAdv = homeCenterAdv;
    }

    public GameInfoBean getGameInfoBean() {
        return gameInfoBean;
    }

    public void setGameInfoBean(GameInfoBean gameInfoBean) {
        this.gameInfoBean = gameInfoBean;
    }

    public List<HotGameBean> getHotGameBeanList() {
        return hotGameBeanList;
    }

    public void setHotGameBeanList(List<HotGameBean> hotGameBeanList) {
        this.hotGameBeanList = hotGameBeanList;
    }

    public List<AdvCenterVideoBean> getCenterVideoBeanList() {
        return centerVideoBeanList;
    }

    public void setCenterVideoBeanList(List<AdvCenterVideoBean> centerVideoBeanList) {
        this.centerVideoBeanList = centerVideoBeanList;
    }

    public boolean isVisibleLine() {
        return isVisibleLine;
    }

    public void setVisibleLine(boolean visibleLine) {
        isVisibleLine = visibleLine;
    }

    public List<HomeGameTopBean.DataBean.TopicgBean> getTopicgBeanList() {
        return topicgBeanList;
    }

    public void setTopicgBeanList(List<HomeGameTopBean.DataBean.TopicgBean> topicgBeanList) {
        this.topicgBeanList = topicgBeanList;
    }

    public HomeGameTopBean.DataBean.TopicgBean getTopicgBean() {
        return topicgBean;
    }

    public void setTopicgBean(HomeGameTopBean.DataBean.TopicgBean topicgBean) {
        this.topicgBean = topicgBean;
    }

    public HomeGameLoadBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(HomeGameLoadBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public List<GameAdvBean> getGameAdvBeanList() {
        return gameAdvBeanList;
    }

    public void setGameAdvBeanList(List<GameAdvBean> gameAdvBeanList) {
        this.gameAdvBeanList = gameAdvBeanList;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }


}
