/*
 * Holds a status, a message and a list of events, each with an int id, a title, a picture address,
 * a show flag, and start and end times kept as strings. No time parsing or flag conversion happens
 * here, and an unfilled list leaves getData null.
 */
package com.hf.gameApp.bean;

import java.util.List;

public class EventBean {
    private String status;
    private String msg;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String newsTitle;
        private String cdnIndexPic;
        private String isShow;
        private String startTime;
        private String endTime;

        public int getId() {
            return id;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public String getCdnIndexPic() {
            return cdnIndexPic;
        }

        public String getIsShow() {
            return isShow;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
