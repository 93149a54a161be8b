/*
 * Declares one request for a game's open servers by id.
 */
package com.hf.gameApp.mvp.contract;

public interface TextCallback {

    void loadOpenServers(String gameId);
}
