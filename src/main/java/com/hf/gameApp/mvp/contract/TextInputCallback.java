package com.hf.gameApp.mvp.contract;

public interface TextInputCallback {

    void onTextChanged(String txt);

    void onTextPairChanged(String before, String after);
}
