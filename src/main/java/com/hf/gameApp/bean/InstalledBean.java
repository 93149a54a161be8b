/*
 * Holds a response with a code, a message and a DataBean whose list of MyGameListBean entries
 * describes games with ids, names, icons, type codes and a size.
 */
package com.hf.gameApp.bean;

import java.util.List;

public class InstalledBean {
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
        private List<MyGameListBean> myGameList;

        public List<MyGameListBean> getMyGameList() {
            return myGameList;
        }

        public static class MyGameListBean {
            private int gameId;
            private String gameName;
            private String gameIcon;
            /**
             * gameType is an int here, unlike the String gameType in MineBean.LatelyPlayBean, so
             * values from the two cannot be compared directly.
             */
            private int gameType;
            private String playType;
            private String openGameTag;
            /**
             * size is a double kept as received; its unit is not set by this code and it reads 0.0
             * until assigned.
             */
            private double size;

            public int getGameId() {
                return gameId;
            }

            public String getGameName() {
                return gameName;
            }

            public String getGameIcon() {
                return gameIcon;
            }

            public int getGameType() {
                return gameType;
            }

            public String getPlayType() {
                return playType;
            }

            public String getOpenGameTag() {
                return openGameTag;
            }

            public double getSize() {
                return size;
            }
        }
    }
}
