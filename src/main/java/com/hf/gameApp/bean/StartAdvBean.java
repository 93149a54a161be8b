/*
 * Mirrors the nested shape of a start-up advertisement response: a status and a data object whose
 * wellComeadv holds one ad. That ad has its title and picture, target ids and type codes, and its
 * boot-time display settings. None of the three classes has a setter or constructor, so whatever
 * fills them has to write the fields directly.
 */
package com.hf.gameApp.bean;

public class StartAdvBean {
    /**
     * The status is a String, so callers compare it as text, not as a number.
     */
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private WellComeadvBean wellComeadv;

        public WellComeadvBean getWellComeadv() {
            return wellComeadv;
        }

        public static class WellComeadvBean {
            private String advTitle;
            private String advPic;
            private int advSeq;
            private String adType;
            private int appAdvType;
            private int gameId;
            private String gameType;
            private String platformType;
            private int newsId;
            private int topicId;
            /**
             * Like bootUpAdvSkip, this flag is a String rather than a boolean, so its value has to
             * be compared as text.
             */
            private String isAvailable;
            private int bootUpAdvTime;
            private String bootUpAdvSkip;

            public String getAdvTitle() {
                return advTitle;
            }

            public String getAdvPic() {
                return advPic;
            }

            public int getAdvSeq() {
                return advSeq;
            }

            public String getAdType() {
                return adType;
            }

            public int getAppAdvType() {
                return appAdvType;
            }

            public int getGameId() {
                return gameId;
            }

            public String getGameType() {
                return gameType;
            }

            public String getPlatformType() {
                return platformType;
            }

            public int getNewsId() {
                return newsId;
            }

            public int getTopicId() {
                return topicId;
            }

            public String getIsAvailable() {
                return isAvailable;
            }

            public int getBootUpAdvTime() {
                return bootUpAdvTime;
            }

            public String getBootUpAdvSkip() {
                return bootUpAdvSkip;
            }
        }
    }
}
