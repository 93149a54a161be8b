/*
 * Holds a three-level tree. At the top are a code and a message around a list of per-game entries.
 * Each entry carries an icon, a name, a count and its own list of gift items. Every level is a
 * plain mutable holder whose setters store references unchanged. Each level's toString calls down
 * into the next, so printing the outer object renders the whole tree.
 */
package com.hf.gameApp.bean;

import java.util.List;

public class MyGiftsBean {

    /**
     * Same shape as the other holders' toString, but the first field is named code. With code "0",
     * msg null and an empty list it yields MyGiftsBean{code='0', msg='null', data=[]}.
     */
    @Override
    public String toString() {
        return "MyGiftsBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        @Override
        public String toString() {
            return "DataBean{" +
                    "gameIcon='" + gameIcon + '\'' +
                    ", giftBagCount=" + giftBagCount +
                    ", gameName='" + gameName + '\'' +
                    ", giftBagInfoList=" + giftBagInfoList +
                    '}';
        }

        private String gameIcon;
        /**
         * Stored separately from giftBagInfoList, and nothing here keeps it equal to that list's
         * size. A count of 3 can sit alongside a list of 2.
         */
        private int giftBagCount;
        private String gameName;
        /**
         * Null until set; the getter hands back the same list object that was set, so changes made
         * through it affect this entry.
         */
        private List<GiftBagInfoListBean> giftBagInfoList;

        public String getGameIcon() {
            return gameIcon;
        }

        public void setGameIcon(String gameIcon) {
            this.gameIcon = gameIcon;
        }

        public int getGiftBagCount() {
            return giftBagCount;
        }

        public void setGiftBagCount(int giftBagCount) {
            this.giftBagCount = giftBagCount;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public List<GiftBagInfoListBean> getGiftBagInfoList() {
            return giftBagInfoList;
        }

        public void setGiftBagInfoList(List<GiftBagInfoListBean> giftBagInfoList) {
            this.giftBagInfoList = giftBagInfoList;
        }

        /**
         * One gift item inside an entry. All its fields are Strings, and the getters and setters
         * keep the underscored field names as they are.
         */
        public static class GiftBagInfoListBean {
            /**
             * Every field is printed in quotes, so an unset one shows as 'null'. For example,
             * gift_id "12" with nothing else set starts GiftBagInfoListBean{gift_id='12',
             * gift_bag_code='null'.
             */
            @Override
            public String toString() {
                return "GiftBagInfoListBean{" +
                        "gift_id='" + gift_id + '\'' +
                        ", gift_bag_code='" + gift_bag_code + '\'' +
                        ", name='" + name + '\'' +
                        ", grounding_time='" + grounding_time + '\'' +
                        ", undercarriage_time='" + undercarriage_time + '\'' +
                        ", game_icon='" + game_icon + '\'' +
                        ", gift_desc='" + gift_desc + '\'' +
                        ", undercarriageTime='" + undercarriageTime + '\'' +
                        '}';
            }

            private String gift_id;
            private String gift_bag_code;
            private String name;
            /**
             * The time values are kept as text with no parsing, so comparing or formatting them is
             * left to callers.
             */
            private String grounding_time;
            private String undercarriage_time;
            /**
             * game_icon on the item is independent of gameIcon on the enclosing entry; neither is
             * filled from the other.
             */
            private String game_icon;
            private String gift_desc;
            /**
             * A field distinct from undercarriage_time above. Each has its own getter and setter,
             * and writing one leaves the other unchanged.
             */
            private String undercarriageTime;

            public String getGift_id() {
                return gift_id;
            }

            public void setGift_id(String gift_id) {
                this.gift_id = gift_id;
            }

            public String getGift_bag_code() {
                return gift_bag_code;
            }

            public void setGift_bag_code(String gift_bag_code) {
                this.gift_bag_code = gift_bag_code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getGrounding_time() {
                return grounding_time;
            }

            public void setGrounding_time(String grounding_time) {
                this.grounding_time = grounding_time;
            }

            public String getUndercarriage_time() {
                return undercarriage_time;
            }

            public void setUndercarriage_time(String undercarriage_time) {
                this.undercarriage_time = undercarriage_time;
            }

            public String getGame_icon() {
                return game_icon;
            }

            public void setGame_icon(String game_icon) {
                this.game_icon = game_icon;
            }

            public String getGift_desc() {
                return gift_desc;
            }

            public void setGift_desc(String gift_desc) {
                this.gift_desc = gift_desc;
            }

            public String getUndercarriageTime() {
                return undercarriageTime;
            }

            public void setUndercarriageTime(String undercarriageTime) {
                this.undercarriageTime = undercarriageTime;
            }
        }
    }
}
