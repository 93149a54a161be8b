/*
 * Declares one request for a home top item by topic and play type.
 */
package com.hf.gameApp.mvp.contract;

public interface ResultCallback {

    void requestHomeTopItem(String topicId, String playType);
}
