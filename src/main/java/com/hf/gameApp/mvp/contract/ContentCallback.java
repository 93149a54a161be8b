/*
 * Declares a home discount request and a game list request, both keyed by play type.
 */
package com.hf.gameApp.mvp.contract;

public interface ContentCallback {

    void requestHomeDiscount(String playType);

    void requestGameHtc(String start, String end, String playType);
}
