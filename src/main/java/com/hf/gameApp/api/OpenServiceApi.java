/*
 * Declares one Retrofit POST call that posts a request body and emits the server-opening list as
 * an Observable.
 */
package com.hf.gameApp.api;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.hf.gameApp.bean.OpenServiceItemBean;

import okhttp3.RequestBody;

public interface OpenServiceApi {

    /**
     * 开服列表
     */
    @POST("appgame/sav4")
    Observable<OpenServiceItemBean> getOpenServiceItems(@Body RequestBody body);
}
