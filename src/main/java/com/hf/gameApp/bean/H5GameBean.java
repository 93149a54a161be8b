/*
 * Holds a response with a code, a message and a DataBean that pairs a count with a list of
 * MyGameListBean game entries.
 */
package com.hf.gameApp.bean;

import java.util.List;

public class H5GameBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * count is stored separately from myGameList, so it need not equal the list's size;
         * nothing here keeps them in step.
         */
        private int count;
        private List<MyGameListBean> myGameList;

        public int getCount() {
            return count;
        }

        public List<MyGameListBean> getMyGameList() {
            return myGameList;
        }

        public static class MyGameListBean {
            private int gameId;
            private String gameName;
            private String gameIcon;
            /**
             * playType and openGameTag are kept as strings exactly as received; this class gives
             * them no meaning.
             */
            private String playType;
            private String openGameTag;

            public int getGameId() {
                return gameId;
            }

            public String getGameName() {
                return gameName;
            }

            public String getGameIcon() {
                return gameIcon;
            }

            public String getPlayType() {
                return playType;
            }

            public String getOpenGameTag() {
                return openGameTag;
            }
        }
    }
}
