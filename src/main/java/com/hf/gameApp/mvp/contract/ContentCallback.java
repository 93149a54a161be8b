package com.hf.gameApp.mvp.contract;

public interface ContentCallback {

    void onContent(String content);

    void onContentTriple(String appName, String versionName, String appSize);
}
