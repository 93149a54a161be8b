package com.hf.gameApp.mvp.contract;

public interface ProgressCallback {

    void onProgress(int progress);
}
