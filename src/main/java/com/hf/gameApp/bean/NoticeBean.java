/*
 * Holds a notice list response: status, message and a list of NoticeMsgBean entries with an id,
 * two titles, a publish date and a read marker.
 */
package com.hf.gameApp.bean;

import java.util.List;

public class NoticeBean {
    private String status;
    private String msg;
    /**
     * The list field is named noticeMsg rather than data, unlike most other responses here.
     */
    private List<NoticeMsgBean> noticeMsg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<NoticeMsgBean> getNoticeMsg() {
        return noticeMsg;
    }

    public static class NoticeMsgBean {
        private String id;
        private String news_title;
        private String second_title;
        private String publish_date;
        private String read;

        public String getId() {
            return id;
        }

        public String getNews_title() {
            return news_title;
        }

        public String getSecond_title() {
            return second_title;
        }

        public String getPublish_date() {
            return publish_date;
        }

        public String getRead() {
            return read;
        }

        /**
         * read is the only mutable field, so callers can mark an entry locally; the string's
         * values are not fixed by this code.
         */
        public void setRead(String read) {
            this.read = read;
        }
    }
}
