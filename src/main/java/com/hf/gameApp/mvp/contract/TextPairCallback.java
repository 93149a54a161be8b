package com.hf.gameApp.mvp.contract;

public interface TextPairCallback {

    void onText(String text);

    void onTextPair(String owner_text, String owner);
}
