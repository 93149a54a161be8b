/*
 * Holds a response whose data object groups two lists, gift bags and news items, each read only
 * through getters and null until assigned.
 */
package com.hf.gameApp.bean;

import java.util.List;

public class GameInfoWelfareBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<GiftbagsBean> giftbags;
        private List<NewsBean> news;

        public List<GiftbagsBean> getGiftbags() {
            return giftbags;
        }

        public List<NewsBean> getNews() {
            return news;
        }
    }
}
