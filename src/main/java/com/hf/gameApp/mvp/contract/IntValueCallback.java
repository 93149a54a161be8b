/*
 * Declares one method that logs a game open by its int id.
 */
package com.hf.gameApp.mvp.contract;

public interface IntValueCallback {

    void logGameOpen(int gameId);
}
