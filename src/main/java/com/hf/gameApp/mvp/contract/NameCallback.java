/*
 * Declares one method that submits feedback text.
 */
package com.hf.gameApp.mvp.contract;

public interface NameCallback {

    void submitFeedback(String content);
}
