/*
 * Carries the data for the top of a game's detail view: a wrapper with status, msg and one
 * DataBean. The DataBean holds the game's identity, icon and picture strings, two download-address
 * strings, discount numbers with their own text, share texts, and three lists of names. Accessors
 * only store and return fields. Setters keep the exact List references given to them, so later
 * edits by the caller show through the getters. Unlike the other game beans in this package, size
 * here is a String, and the type, label and tag names are lists rather than single strings.
 */
package com.hf.gameApp.bean;

import java.util.List;

public class GameDetailTopBean {

    private String status;
    private String msg;
    /**
     * Null until setData runs, so callers must check getData() before reading any game field.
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
     * Static nested, so it can be built and filled without an outer GameDetailTopBean.
     */
    public static class DataBean {

        private int id;
        private int gameId;
        private String gameName;
        private String gameIcon;
        /**
         * gameDownloadUrl and gameDownUrl are independent fields, each with its own getter and
         * setter. Filling one does not fill the other, so a reader must use the one that was
         * actually set.
         */
        private String gameDownloadUrl;
        private String gameDownUrl;
        /**
         * firstDiscount, nextDiscount and useDiscount are plain ints with no range check. Each
         * reads 0 when unset.
         */
        private int firstDiscount;
        private int nextDiscount;
        /**
         * A boolean that defaults to false. Its accessors are isIsFirst and setIsFirst, not
         * isFirst, so any code that locates it by method name must use those names.
         */
        private boolean isFirst;
        private int useDiscount;
        private String recPic;
        private String gamePack;
        /**
         * A String here, while the same-named field is a double in GameInfoBean and
         * GameDetailIntroduceBean.DataBean, so copying between them needs explicit conversion.
         */
        private String size;
        private String playType;
        private String btWelfare;
        private String rechargeContrast;//充值对比
        private String gameVideoUrl;
        /**
         * Free text stored apart from firstDiscount. Nothing recomputes it from the number, so the
         * two can disagree if only one is updated.
         */
        private String firstDiscountDescribe;
        private String nextDiscountDescribe;
        private String openGameTag;
        private String platformType;
        /**
         * gameTypeName, gameLableName and gameTagName are null until set. An empty list and an
         * unset one behave differently, so iteration needs a null check first.
         */
        private List<String> gameTypeName;
        private List<String> gameLableName;
        private List<String> gameTagName;
        /**
         * isNotTime is a String, not a boolean, so testing it means comparing text, and it is null
         * when unset.
         */
        private String isNotTime;
        /**
         * The four share_ fields use underscore names, and their accessors (getShare_title and so
         * on) keep that spelling.
         */
        private String share_title;
        private String share_content;
        private String share_icon;
        private String share_url;
        /**
         * enoughVip is held as text with no conversion, so any yes/no reading of it happens in the
         * caller.
         */
        private String enoughVip;


        private String gameDesc;
        private String gamePic;
        private String game_adv_pic;

        public String getGame_adv_pic() {
            return game_adv_pic;
        }

        public void setGame_adv_pic(String game_adv_pic) {
            this.game_adv_pic = game_adv_pic;
        }

        public String getEnoughVip() {
            return enoughVip;
        }

        public void setEnoughVip(String enoughVip) {
            this.enoughVip = enoughVip;
        }

        public String getGamePic() {
            return gamePic;
        }

        public void setGamePic(String gamePic) {
            this.gamePic = gamePic;
        }

        public String getIsNotTime() {
            return isNotTime;
        }

        public void setIsNotTime(String isNotTime) {
            this.isNotTime = isNotTime;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_content() {
            return share_content;
        }

        public void setShare_content(String share_content) {
            this.share_content = share_content;
        }

        public String getShare_icon() {
            return share_icon;
        }

        public void setShare_icon(String share_icon) {
            this.share_icon = share_icon;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getGameDesc() {
            return gameDesc;
        }

        public void setGameDesc(String gameDesc) {
            this.gameDesc = gameDesc;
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

        public String getGameIcon() {
            return gameIcon;
        }

        public void setGameIcon(String gameIcon) {
            this.gameIcon = gameIcon;
        }

        public String getGameDownloadUrl() {
            return gameDownloadUrl;
        }

        public void setGameDownloadUrl(String gameDownloadUrl) {
            this.gameDownloadUrl = gameDownloadUrl;
        }

        public String getGameDownUrl() {
            return gameDownUrl;
        }

        public void setGameDownUrl(String gameDownUrl) {
            this.gameDownUrl = gameDownUrl;
        }

        public int getFirstDiscount() {
            return firstDiscount;
        }

        public void setFirstDiscount(int firstDiscount) {
            this.firstDiscount = firstDiscount;
        }

        public int getNextDiscount() {
            return nextDiscount;
        }

        public void setNextDiscount(int nextDiscount) {
            this.nextDiscount = nextDiscount;
        }

        /**
         * Under JavaBeans naming, isIsFirst and setIsFirst together describe a property called
         * isFirst, which matches the field name.
         */
        public boolean isIsFirst() {
            return isFirst;
        }

        public void setIsFirst(boolean isFirst) {
            this.isFirst = isFirst;
        }

        public int getUseDiscount() {
            return useDiscount;
        }

        public void setUseDiscount(int useDiscount) {
            this.useDiscount = useDiscount;
        }

        public String getRecPic() {
            return recPic;
        }

        public void setRecPic(String recPic) {
            this.recPic = recPic;
        }

        public String getGamePack() {
            return gamePack;
        }

        public void setGamePack(String gamePack) {
            this.gamePack = gamePack;
        }


        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getPlayType() {
            return playType;
        }

        public void setPlayType(String playType) {
            this.playType = playType;
        }

        public String getBtWelfare() {
            return btWelfare;
        }

        public void setBtWelfare(String btWelfare) {
            this.btWelfare = btWelfare;
        }

        public String getRechargeContrast() {
            return rechargeContrast;
        }

        public void setRechargeContrast(String rechargeContrast) {
            this.rechargeContrast = rechargeContrast;
        }

        public String getGameVideoUrl() {
            return gameVideoUrl;
        }

        public void setGameVideoUrl(String gameVideoUrl) {
            this.gameVideoUrl = gameVideoUrl;
        }

        public String getFirstDiscountDescribe() {
            return firstDiscountDescribe;
        }

        public void setFirstDiscountDescribe(String firstDiscountDescribe) {
            this.firstDiscountDescribe = firstDiscountDescribe;
        }

        public String getNextDiscountDescribe() {
            return nextDiscountDescribe;
        }

        public void setNextDiscountDescribe(String nextDiscountDescribe) {
            this.nextDiscountDescribe = nextDiscountDescribe;
        }

        public String getOpenGameTag() {
            return openGameTag;
        }

        public void setOpenGameTag(String openGameTag) {
            this.openGameTag = openGameTag;
        }

        public String getPlatformType() {
            return platformType;
        }

        public void setPlatformType(String platformType) {
            this.platformType = platformType;
        }

        public List<String> getGameTypeName() {
            return gameTypeName;
        }

        /**
         * Stores the reference passed in. Clearing or adding to that list afterwards changes what
         * getGameTypeName returns.
         */
        public void setGameTypeName(List<String> gameTypeName) {
            this.gameTypeName = gameTypeName;
        }

        public List<String> getGameLableName() {
            return gameLableName;
        }

        public void setGameLableName(List<String> gameLableName) {
            this.gameLableName = gameLableName;
        }

        public List<String> getGameTagName() {
            return gameTagName;
        }

        public void setGameTagName(List<String> gameTagName) {
            this.gameTagName = gameTagName;
        }
    }
}
