/*
 * Holds the home page's top section: a status, a message and a DataBean grouping several lists of
 * entries typed by their own classes, topics with their games, one GameInfoBean, a dGame string
 * and a HomeCenterAdvBean object.
 */
package com.hf.gameApp.bean;

import java.util.List;

public class HomeGameTopBean {
    private String status;
    private String msg;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<HotGameBean> hotGame;
        private List<AdvCenterVideoBean> advCenter;
        private List<TopicgBean> topicg;
        /**
         * gameInfo is a single GameInfoBean rather than a list, and like every reference field
         * here stays null until assigned.
         */
        private GameInfoBean gameInfo;
        private List<GameAdvBean> adv;
        /**
         * dGame is a plain String; its getter is named getdGame with a lowercase d.
         */
        private String dGame;
        private HomeCenterAdvBean homeCenterAdv;

        public List<HotGameBean> getHotGame() {
            return hotGame;
        }

        public List<AdvCenterVideoBean> getAdvCenter() {
            return advCenter;
        }

        public List<TopicgBean> getTopicg() {
            return topicg;
        }

        public GameInfoBean getGameInfo() {
            return gameInfo;
        }

        public List<GameAdvBean> getAdv() {
            return adv;
        }

        public String getdGame() {
            return dGame;
        }

        public HomeCenterAdvBean getHomeCenterAdv() {
            return homeCenterAdv;
        }

        /**
         * Represents one topic: an int id, an image string and the list of GameInfosBean games
         * grouped under it.
         */
        public static class TopicgBean {
            private int id;
            private String topicCdnImg;
            /**
             * Null until assigned; callers should check before iterating a topic's games.
             */
            private List<GameInfosBean> gameInfos;

            public int getId() {
                return id;
            }

            public String getTopicCdnImg() {
                return topicCdnImg;
            }

            public List<GameInfosBean> getGameInfos() {
                return gameInfos;
            }

            /**
             * A compact game record for a topic row, with no description, type, download or label
             * fields, unlike HomeGameLoadBean.DataBean.
             */
            public static class GameInfosBean {
                private int gameId;
                private String gameName;
                private String gameIcon;
                private String playType;
                /**
                 * isFirst reads false when unset and the discount ints read 0, so an absent value
                 * looks like a received false or 0.
                 */
                private boolean isFirst;
                private int firstDiscount;
                private int nextDiscount;
                private String enoughVip;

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

                public boolean isIsFirst() {
                    return isFirst;
                }

                public int getFirstDiscount() {
                    return firstDiscount;
                }

                public int getNextDiscount() {
                    return nextDiscount;
                }

                public String getEnoughVip() {
                    return enoughVip;
                }
            }
        }
    }
}
