/*
 * Holds a gift-bag detail response: a status plus a DataBean of descriptive strings, stock counts
 * and two nested time holders, all read only through getters.
 */
package com.hf.gameApp.bean;

public class GiftDetailBean {
    private String status;
    private String msg;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String game_icon;
        private String gift_bag_code;
        private String gift_content;
        private String use_way;
        private String regulation;
        /**
         * total and remain start at 0 and stay so unless assigned; nothing here checks that remain
         * does not exceed total.
         */
        private int total;
        private int remain;
        /**
         * is_get is a String, not a boolean, so callers compare its text.
         */
        private String is_get;
        private GroundingTimeBean grounding_time;
        private UndercarriageTimeBean undercarriage_time;

        public String getName() {
            return name;
        }

        public String getGame_icon() {
            return game_icon;
        }

        public String getGift_bag_code() {
            return gift_bag_code;
        }

        public String getGift_content() {
            return gift_content;
        }

        public String getUse_way() {
            return use_way;
        }

        public String getRegulation() {
            return regulation;
        }

        public int getTotal() {
            return total;
        }

        public int getRemain() {
            return remain;
        }

        public String getIs_get() {
            return is_get;
        }

        /**
         * Returns the wrapper object, not the time itself; it is null until assigned, so check it
         * before calling getTime().
         */
        public GroundingTimeBean getGrounding_time() {
            return grounding_time;
        }

        public UndercarriageTimeBean getUndercarriage_time() {
            return undercarriage_time;
        }

        /**
         * Wraps a single long time value; the unit is not fixed by this code.
         */
        public static class GroundingTimeBean {
            private long time;

            public long getTime() {
                return time;
            }
        }

        public static class UndercarriageTimeBean {
            private long time;

            public long getTime() {
                return time;
            }
        }
    }
}
