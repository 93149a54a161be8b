/*
 * Declares one home picture request whose play type and paging are all strings.
 */
package com.hf.gameApp.mvp.contract;

public interface TripleStringCallback {

    void requestHomePics(String playType, String page, String pageSize);
}
