package com.hf.gameApp.api;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.hf.gameApp.bean.ClassifyContentBean;
import com.hf.gameApp.bean.ClassifyHeaderBean;

import okhttp3.RequestBody;

/**
 * 游戏分类Api
 */

public interface ClassifyApi {

    /**
     * 获取游戏分类标签
     * @param requestBody requestBody
     * @return 游戏分类标签
     */
    @POST("appgame/gameTypeAndLabelV7")
    Observable<ClassifyHeaderBean> getGameTypeAndLabel(@Body RequestBody requestBody);

    /**
     * 根据分类获取游戏数据
     * @param body requestBody
     * @return 根据分类获取游戏数据
     */
    @POST("appgame/gameGameListV4")
    Observable<ClassifyContentBean> getGameListByClassify(@Body RequestBody body);
}
