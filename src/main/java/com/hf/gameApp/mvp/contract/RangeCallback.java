/*
 * Declares one paged request for the user's gifts.
 */
package com.hf.gameApp.mvp.contract;

public interface RangeCallback {

    void loadMyGifts(int page, int pageSize);
}
