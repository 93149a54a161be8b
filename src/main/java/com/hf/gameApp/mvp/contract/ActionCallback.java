/*
 * Declares one no-argument request for the unread message count.
 */
package com.hf.gameApp.mvp.contract;

public interface ActionCallback {

    void getUnreadMessageCount();
}
