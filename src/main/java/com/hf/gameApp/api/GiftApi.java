/*
 * Declares Retrofit POST calls for gift packs: list those open for a game, fetch one pack's
 * detail, claim a pack, and list open groups. Each takes a prebuilt request body and emits the
 * parsed bean as an RxJava Observable.
 */
package com.hf.gameApp.api;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.hf.gameApp.bean.GiftBean;
import com.hf.gameApp.bean.GiftDetailBean;
import com.hf.gameApp.bean.GiftListBean;
import com.hf.gameApp.bean.ReceiveGiftBean;

import okhttp3.RequestBody;

public interface GiftApi {
    /**
     * 根据游戏获取礼包列表
     */
    @POST("giftbag/avaliableByGa")
    Observable<GiftListBean> getAvailableGiftsByGame(@Body RequestBody requestBody);
    /**
     * 礼包详情
     */
    @POST("giftbag/id")
    Observable<GiftDetailBean> getGiftDetail(@Body RequestBody requestBody);
    /**
     * 领取礼包
     */
    @POST("giftbag/obtain")
    Observable<ReceiveGiftBean> obtainGift(@Body RequestBody requestBody);
    /**
     * 类型获取礼包分组列表
     */
    @POST("giftbag/avaliableGroup")
    Observable<GiftBean> getAvailableGiftGroups(@Body RequestBody requestBody);
}
