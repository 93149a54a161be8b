/*
 * Holds the default header response: status, msg and one DataBean that groups five lists of
 * GameTypeBean entries (types, labels, rank types, search labels and play types). Each list is set
 * and read whole through its accessor pair, with no merging or filtering.
 */
package com.hf.gameApp.bean;

import java.util.List;

/**
 * 默认header
 */
public class ClassifyHeaderBean {

    private String status;
    private String msg;
    /**
     * A single object here, unlike the list in ClassifyContentBean; it stays null until setData is
     * called.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<GameTypeBean> gameTypes; // 游戏类型
        private List<GameTypeBean> gameLabels; // 游戏标签
        private List<GameTypeBean> gameRankType; // 游戏排行榜
        private List<GameTypeBean> searchLabel;
        /**
         * Its accessors use the same spelling, getPalytypes and setPalytypes, so the property is
         * looked up under that name.
         */
        private List<GameTypeBean> palytypes;

        /**
         * Stores the given list by reference without copying, the same as every other setter in
         * DataBean.
         */
        public void setSearchLabel(List<GameTypeBean> searchLabel) {
            this.searchLabel = searchLabel;
        }

        public List<GameTypeBean> getSearchLabel() {
            return searchLabel;
        }

        public List<GameTypeBean> getGameRankType() {
            return gameRankType;
        }

        public void setGameRankType(List<GameTypeBean> gameRankType) {
            this.gameRankType = gameRankType;
        }

        public List<GameTypeBean> getGameTypes() {
            return gameTypes;
        }

        public void setGameTypes(List<GameTypeBean> gameTypes) {
            this.gameTypes = gameTypes;
        }

        public List<GameTypeBean> getPalytypes() {
            return palytypes;
        }

        public void setPalytypes(List<GameTypeBean> palytypes) {
            this.palytypes = palytypes;
        }

        public List<GameTypeBean> getGameLabels() {
            return gameLabels;
        }

        public void setGameLabels(List<GameTypeBean> gameLabels) {
            this.gameLabels = gameLabels;
        }

    }
}
