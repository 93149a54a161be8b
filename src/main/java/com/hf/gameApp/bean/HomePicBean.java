/*
 * Holds a list of picture entries, each with an int id, a title, an image string and an int
 * playType.
 */
package com.hf.gameApp.bean;

import java.util.List;

public class HomePicBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String topicCdnImg;
        /**
         * playType is an int here, though several other beans keep playType as a String.
         */
        private int playType;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTopicCdnImg() {
            return topicCdnImg;
        }

        public int getPlayType() {
            return playType;
        }
    }
}
