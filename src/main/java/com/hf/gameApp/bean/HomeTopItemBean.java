/*
 * Holds one topic page: a TopDetailBean with title, content and image, and a list of GameListBean
 * games shown under it, all exposed only through getters.
 */
package com.hf.gameApp.bean;

import java.util.List;

public class HomeTopItemBean {
    /**
     * Null until assigned, so getData() callers must check it before reading topDetail or
     * gameList.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private TopDetailBean topDetail;
        private List<GameListBean> gameList;

        public TopDetailBean getTopDetail() {
            return topDetail;
        }

        public List<GameListBean> getGameList() {
            return gameList;
        }

        /**
         * Header of the topic: three strings read as they were received, with no formatting
         * applied.
         */
        public static class TopDetailBean {
            private String title;
            private String content;
            private String topicCdnImg;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getTopicCdnImg() {
                return topicCdnImg;
            }
        }

        /**
         * Has the same fields and types as HomeGameLoadBean.DataBean but is a separate class, so
         * an instance of one cannot be passed where the other is expected.
         */
        public static class GameListBean {
            private int gameId;
            private String gameName;
            private String gameType;
            private String gameDesc;
            private String gameIcon;
            private String gameDownUrl;
            private String packageName;
            private String playType;
            /**
             * Null until assigned; iterate only after a null check.
             */
            private List<String> gameLableNameList;
            private boolean isFirst;
            /**
             * Both discounts start at 0, indistinguishable from a received 0.
             */
            private int firstDiscount;
            private int nextDiscount;
            private String enoughVip;

            public int getGameId() {
                return gameId;
            }

            public String getGameName() {
                return gameName;
            }

            public String getGameType() {
                return gameType;
            }

            public String getGameDesc() {
                return gameDesc;
            }

            public String getGameIcon() {
                return gameIcon;
            }

            public String getGameDownUrl() {
                return gameDownUrl;
            }

            public String getPackageName() {
                return packageName;
            }

            public String getPlayType() {
                return playType;
            }

            public List<String> getGameLableNameList() {
                return gameLableNameList;
            }

            public boolean isIsFirst() {
                return isFirst;
            }

            /**
             * isFirst() and isIsFirst() both return the same field, so either accessor gives the
             * same answer; an unset field reads false.
             */
            public boolean isFirst() {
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
