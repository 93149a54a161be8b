/*
 * Declares one paged request for secret letters.
 */
package com.hf.gameApp.mvp.contract;

public interface IntCallback {

    void getSecretLetters(int page);
}
