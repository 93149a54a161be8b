/*
 * Declares gift detail and gift receive requests, both by gift id.
 */
package com.hf.gameApp.mvp.contract;

public interface ToggleCallback {

    void requestGiftDetail(int giftId);
    void receiveGift(int giftId);
}
