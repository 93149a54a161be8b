/*
 * Declares receiving a gift by id and paging through a game's gift list.
 */
package com.hf.gameApp.mvp.contract;

public interface IndexCallback {

    void receiveGift(int giftId);

    void requestGiftListByGame(String gameId, int start);
}
