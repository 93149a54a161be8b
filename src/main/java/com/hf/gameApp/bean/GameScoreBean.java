/*
 * Carries a game's score, assessment and content as three plain strings with paired getters and
 * setters and no validation.
 */
package com.hf.gameApp.bean;

public class GameScoreBean {
    /**
     * Kept as text, so any numeric use needs parsing by the caller.
     */
    private String gamescore;
    private String gameassess;
    private String gamecontent;

    public String getGamescore() {
        return gamescore;
    }

    public String getGameassess() {
        return gameassess;
    }

    public String getGamecontent() {
        return gamecontent;
    }

    public void setGamescore(String gamescore) {
        this.gamescore = gamescore;
    }

    public void setGameassess(String gameassess) {
        this.gameassess = gameassess;
    }

    public void setGamecontent(String gamecontent) {
        this.gamecontent = gamecontent;
    }
}
