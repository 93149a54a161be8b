/*
 * Declares a keyword gift search and a hot gift list request, both paged by start.
 */
package com.hf.gameApp.mvp.contract;

public interface ActionPairCallback {

    void searchGifts(String keyword, String hotGiftBag, int start);

    void requestHotGifts(String playType, String hotGiftBag, int start);
}
