/*
 * Holds the data for a game's introduction view as plain mutable fields: an outer wrapper with
 * status, msg and one DataBean, which in turn may hold one NewsInfoBean. Every accessor only reads
 * or writes its own field, with no checks or conversion. Unset values keep Java's defaults, so an
 * int reads 0, the double reads 0.0, and a String or object reads null. Callers reach nested
 * values by chaining getData() and then getNewsInfo(). Either step returns null if it was never
 * set, so each link needs its own null check before the next call.
 */
package com.hf.gameApp.bean;

/**
 * Top-level wrapper for the response. status and msg are kept exactly as given, so any test of
 * their content is done by whoever reads them.
 */
public class GameDetailIntroduceBean {

    /**
     * status is a String rather than a number, so comparing it against a literal must use equals;
     * == compares references and can be false for equal text.
     */
    private String status;
    private String msg;
    /**
     * Stays null until setData runs, so getData().getX() throws a NullPointerException on a
     * wrapper whose data was never filled.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so a DataBean can be created and filled on its own without any outer
     * GameDetailIntroduceBean instance.
     */
    public static class DataBean {

        /**
         * id and gameId are two separate ints with separate accessors; nothing here keeps them
         * equal or related.
         */
        private int id;
        private int gameId;
        private String gameName;
        private String gameType;
        /**
         * An int with no range check; it reads 0 when never set, which cannot be told apart from
         * an explicit 0.
         */
        private int publishingPlatform;
        private String gameDesc;
        private String gamePic;
        private String recPic;
        private String gameIcon;
        private String gameDownUrl;
        private int downCount;
        /**
         * size is a double here and in GameInfoBean, but a String in GameDetailTopBean.DataBean.
         * Moving a value between them needs a parse or a format step, and a String like "12.5M"
         * would not parse as a number.
         */
        private double size;
        /**
         * isHighQuality, isHot, isNew and isAvailable are ints rather than booleans, so they can
         * hold any integer. This class places no limit on them, and an unset one reads 0.
         */
        private int isHighQuality;
        private int isHot;
        private int isNew;
        private String gameStatus;
        private int level;
        private int isAvailable;
        private String twoDimenCode;
        private String gameWebsite;
        /**
         * publishDate is stored as raw text with no parsing or format check; any date handling is
         * up to the caller.
         */
        private String publishDate;
        private String gameVersion;
        private String gameLanguage;
        private String gameOS;
        private String gameLabel;
        /**
         * The only nested object in DataBean. It is null when never set, so getNewsInfo() must be
         * checked before any of its fields are read.
         */
        private NewsInfoBean newsInfo;
        private String gameTag;
        private String openGameTag;
        private String rechargeContrast;
        private String playType;
        private String gameVideoUrl;
        private String platformType;
        /**
         * Spelled with underscores, unlike the camel-case fields around it; its accessors keep the
         * same spelling, getGame_adv_pic and setGame_adv_pic.
         */
        private String game_adv_pic;

        public String getGame_adv_pic() {
            return game_adv_pic;
        }

        public void setGame_adv_pic(String game_adv_pic) {
            this.game_adv_pic = game_adv_pic;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGameId() {
            return gameId;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public String getGameType() {
            return gameType;
        }

        public void setGameType(String gameType) {
            this.gameType = gameType;
        }

        public int getPublishingPlatform() {
            return publishingPlatform;
        }

        public void setPublishingPlatform(int publishingPlatform) {
            this.publishingPlatform = publishingPlatform;
        }

        public String getGameDesc() {
            return gameDesc;
        }

        public void setGameDesc(String gameDesc) {
            this.gameDesc = gameDesc;
        }

        public String getGamePic() {
            return gamePic;
        }

        public void setGamePic(String gamePic) {
            this.gamePic = gamePic;
        }

        public String getRecPic() {
            return recPic;
        }

        public void setRecPic(String recPic) {
            this.recPic = recPic;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public void setGameIcon(String gameIcon) {
            this.gameIcon = gameIcon;
        }

        public String getGameDownUrl() {
            return gameDownUrl;
        }

        public void setGameDownUrl(String gameDownUrl) {
            this.gameDownUrl = gameDownUrl;
        }

        public int getDownCount() {
            return downCount;
        }

        public void setDownCount(int downCount) {
            this.downCount = downCount;
        }

        public double getSize() {
            return size;
        }

        public void setSize(double size) {
            this.size = size;
        }

        public int getIsHighQuality() {
            return isHighQuality;
        }

        public void setIsHighQuality(int isHighQuality) {
            this.isHighQuality = isHighQuality;
        }

        public int getIsHot() {
            return isHot;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public int getIsNew() {
            return isNew;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public String getGameStatus() {
            return gameStatus;
        }

        public void setGameStatus(String gameStatus) {
            this.gameStatus = gameStatus;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getIsAvailable() {
            return isAvailable;
        }

        public void setIsAvailable(int isAvailable) {
            this.isAvailable = isAvailable;
        }

        public String getTwoDimenCode() {
            return twoDimenCode;
        }

        public void setTwoDimenCode(String twoDimenCode) {
            this.twoDimenCode = twoDimenCode;
        }

        public String getGameWebsite() {
            return gameWebsite;
        }

        public void setGameWebsite(String gameWebsite) {
            this.gameWebsite = gameWebsite;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public String getGameVersion() {
            return gameVersion;
        }

        public void setGameVersion(String gameVersion) {
            this.gameVersion = gameVersion;
        }

        public String getGameLanguage() {
            return gameLanguage;
        }

        public void setGameLanguage(String gameLanguage) {
            this.gameLanguage = gameLanguage;
        }

        public String getGameOS() {
            return gameOS;
        }

        public void setGameOS(String gameOS) {
            this.gameOS = gameOS;
        }

        public String getGameLabel() {
            return gameLabel;
        }

        public void setGameLabel(String gameLabel) {
            this.gameLabel = gameLabel;
        }

        public NewsInfoBean getNewsInfo() {
            return newsInfo;
        }

        public void setNewsInfo(NewsInfoBean newsInfo) {
            this.newsInfo = newsInfo;
        }

        public String getGameTag() {
            return gameTag;
        }

        public void setGameTag(String gameTag) {
            this.gameTag = gameTag;
        }

        public String getOpenGameTag() {
            return openGameTag;
        }

        public void setOpenGameTag(String openGameTag) {
            this.openGameTag = openGameTag;
        }

        public String getRechargeContrast() {
            return rechargeContrast;
        }

        public void setRechargeContrast(String rechargeContrast) {
            this.rechargeContrast = rechargeContrast;
        }

        public String getPlayType() {
            return playType;
        }

        public void setPlayType(String playType) {
            this.playType = playType;
        }

        public String getGameVideoUrl() {
            return gameVideoUrl;
        }

        public void setGameVideoUrl(String gameVideoUrl) {
            this.gameVideoUrl = gameVideoUrl;
        }

        public String getPlatformType() {
            return platformType;
        }

        public void setPlatformType(String platformType) {
            this.platformType = platformType;
        }

        /**
         * Also static, so a NewsInfoBean can exist without a DataBean. Its fields are independent
         * of the DataBean fields even where the meanings look alike.
         */
        public static class NewsInfoBean {

            private int id;
            /**
             * An underscore-prefixed name like cdn_indexPic is kept verbatim in both the field and
             * its accessors.
             */
            private String cdn_indexPic;
            private String author;
            private String publish_date;
            /**
             * score is text, not a number, so sorting or arithmetic on it needs a parse that can
             * fail on non-numeric content.
             */
            private String score;
            private int seq;
            /**
             * second_title and secondTitle are two distinct fields. Setting one leaves the other
             * untouched, so a reader that checks only one of them sees null if the other was
             * filled.
             */
            private String second_title;
            private String secondTitle;
            /**
             * newsTitle and news_title likewise are stored separately. For example,
             * setNews_title("A") followed by getNewsTitle() still returns null.
             */
            private String newsTitle;
            private String news_title;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCdn_indexPic() {
                return cdn_indexPic;
            }

            public void setCdn_indexPic(String cdn_indexPic) {
                this.cdn_indexPic = cdn_indexPic;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getPublish_date() {
                return publish_date;
            }

            public void setPublish_date(String publish_date) {
                this.publish_date = publish_date;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public int getSeq() {
                return seq;
            }

            public void setSeq(int seq) {
                this.seq = seq;
            }

            /**
             * Returns only the underscore field, never falling back to secondTitle.
             */
            public String getSecond_title() {
                return second_title;
            }

            public void setSecond_title(String second_title) {
                this.second_title = second_title;
            }

            /**
             * Returns only the camel-case field, never falling back to second_title.
             */
            public String getSecondTitle() {
                return secondTitle;
            }

            public void setSecondTitle(String secondTitle) {
                this.secondTitle = secondTitle;
            }

            public String getNewsTitle() {
                return newsTitle;
            }

            public void setNewsTitle(String newsTitle) {
                this.newsTitle = newsTitle;
            }

            public String getNews_title() {
                return news_title;
            }

            public void setNews_title(String news_title) {
                this.news_title = news_title;
            }
        }
    }
}
