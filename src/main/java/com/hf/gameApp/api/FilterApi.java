/*
 * Declares one Retrofit POST call that posts a prebuilt request body and emits the filtered game
 * list.
 */
package com.hf.gameApp.api;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.hf.gameApp.bean.FilterGameBean;

import okhttp3.RequestBody;

public interface FilterApi {
    @POST("appgame/gifhv2")
    Observable<FilterGameBean> getFilteredGames(@Body RequestBody body);
}
