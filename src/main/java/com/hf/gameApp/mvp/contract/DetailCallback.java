package com.hf.gameApp.mvp.contract;

public interface DetailCallback {

    void onIndex(int index);

    void onDetail(int activityId, String title,String time,String url,int left,int top,int right);
}
