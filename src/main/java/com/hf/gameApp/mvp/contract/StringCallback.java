/*
 * Declares one request for a game's detail discount by id.
 */
package com.hf.gameApp.mvp.contract;

public interface StringCallback {

    void requestDetailDiscount(String gameId);
}
