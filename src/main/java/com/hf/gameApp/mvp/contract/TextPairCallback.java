/*
 * Declares a home game top request and a paged home game load, both taking strings.
 */
package com.hf.gameApp.mvp.contract;

public interface TextPairCallback {

    void requestHomeGameTop(String playType);

    void requestHomeGameLoad(String start, String end);
}
