package com.hf.gameApp.mvp.contract;

public interface SubmitCallback {

    void onSubmit(String name1, String name2, String name3);

    void onStart();

    void onRetry(String item, String item1, String item2);
}
