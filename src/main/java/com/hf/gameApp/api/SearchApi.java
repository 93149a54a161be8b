/*
 * Declares three Retrofit POST calls used for search; each posts a prebuilt body and emits its
 * parsed bean as an Observable.
 */
package com.hf.gameApp.api;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.hf.gameApp.bean.GameInfoWrapper;
import com.hf.gameApp.bean.HotSignBean;
import com.hf.gameApp.bean.SearchBean;

import okhttp3.RequestBody;

public interface SearchApi {

    @POST("appgame/gifh")
    Observable<GameInfoWrapper> getGameInfoWrapper(@Body RequestBody body);

    @POST("serach/sv2")
    Observable<SearchBean> searchGames(@Body RequestBody body);

    /**
     * Shares its path with the classify tag call, but maps the reply to HotSignBean.
     */
    @POST("appgame/gameTypeAndLabelV7")
    Observable<HotSignBean> getHotSigns(@Body RequestBody body);
}
