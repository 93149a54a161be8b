/*
 * Holds a server-opening list: status, message and DataBean rows, each a name, a date label and a
 * StartTimeBean split into month, date, hours and minutes.
 */
package com.hf.gameApp.bean;

import java.util.List;

public class OpenServerBean {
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
        private String name;
        /**
         * dateName is a ready-made label string separate from startTime; nothing here derives one
         * from the other.
         */
        private String dateName;
        /**
         * Null until assigned; check before reading its parts.
         */
        private StartTimeBean startTime;

        public String getName() {
            return name;
        }

        public String getDateName() {
            return dateName;
        }

        public StartTimeBean getStartTime() {
            return startTime;
        }

        /**
         * Four ints held as received; no range check is done, and unset parts read 0.
         */
        public static class StartTimeBean {
            private int month;
            private int date;
            private int hours;
            private int minutes;

            public int getMonth() {
                return month;
            }

            public int getDate() {
                return date;
            }

            public int getHours() {
                return hours;
            }

            public int getMinutes() {
                return minutes;
            }
        }
    }
}
