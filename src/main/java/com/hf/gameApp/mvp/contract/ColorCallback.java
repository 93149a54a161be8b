/*
 * Declares a paged request for open-service items that takes three int arguments.
 */
package com.hf.gameApp.mvp.contract;

public interface ColorCallback {

    void loadOpenServiceItems(int unused, int openServiceType, int page);
}
