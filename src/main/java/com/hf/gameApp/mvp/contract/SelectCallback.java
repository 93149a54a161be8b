/*
 * Declares one paged request for notices.
 */
package com.hf.gameApp.mvp.contract;

public interface SelectCallback {

    void getNotices(int page);
}
