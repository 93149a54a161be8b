/*
 * Holds a list of time groups, each a time string and a list of GamesBean games; each game in turn
 * lists its ServersBean servers, each a name and a start-time string.
 */
package com.hf.gameApp.bean;

import java.util.List;

public class OpenServiceItemBean {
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
        private String time;
        /**
         * Null until assigned; check before iterating a group's games.
         */
        private List<GamesBean> games;

        public String getTime() {
            return time;
        }

        public List<GamesBean> getGames() {
            return games;
        }

        public static class GamesBean {
            /**
             * gameId is a String here, while HomeGameLoadBean and H5GameBean hold it as an int, so
             * matching across them needs conversion.
             */
            private String gameId;
            private String gameName;
            private String gameType;
            private String gameLabel;
            private String gameDesc;
            private List<String> gameLableNameList;
            private String gameIcon;
            /**
             * Read through isFirst(); an unset field reads false.
             */
            private boolean isFirst;
            /**
             * playType is an int here but a String in HomeGameLoadBean.
             */
            private int playType;
            /**
             * firstDiscount and nextDiscount are Strings here, unlike the int fields of the same
             * names elsewhere, and are null rather than 0 when unset.
             */
            private String firstDiscount;
            private String nextDiscount;
            private String enoughVip;
            /**
             * rechargeContrast is a String kept as received; no parsing happens here.
             */
            private String rechargeContrast;
            private List<ServersBean> servers;

            public String getGameId() {
                return gameId;
            }

            public String getGameName() {
                return gameName;
            }

            public String getGameType() {
                return gameType;
            }

            public String getGameLabel() {
                return gameLabel;
            }

            public String getGameDesc() {
                return gameDesc;
            }

            public List<String> getGameLableNameList() {
                return gameLableNameList;
            }

            public String getGameIcon() {
                return gameIcon;
            }

            public boolean isFirst() {
                return isFirst;
            }

            public int getPlayType() {
                return playType;
            }

            public String getFirstDiscount() {
                return firstDiscount;
            }

            public String getNextDiscount() {
                return nextDiscount;
            }

            public String getEnoughVip() {
                return enoughVip;
            }

            public String getRechargeContrast() {
                return rechargeContrast;
            }

            public List<ServersBean> getServers() {
                return servers;
            }

            /**
             * startTime here is a String, unlike OpenServerBean's StartTimeBean object of int
             * parts.
             */
            public static class ServersBean {
                private String name;
                private String startTime;

                public String getName() {
                    return name;
                }

                public String getStartTime() {
                    return startTime;
                }
            }
        }
    }
}
