package com.hf.gameApp.api;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.hf.gameApp.bean.DetailDiscountBean;
import com.hf.gameApp.bean.EventBean;
import com.hf.gameApp.bean.GameDetailCollectionBean;
import com.hf.gameApp.bean.GameDetailIntroduceBean;
import com.hf.gameApp.bean.GameDetailIsCollectionBean;
import com.hf.gameApp.bean.GameDetailTopBean;
import com.hf.gameApp.bean.GameGiftBean;
import com.hf.gameApp.bean.GameHTCBean;
import com.hf.gameApp.bean.GameInfoWelfareBean;
import com.hf.gameApp.bean.HomeDiscountBean;
import com.hf.gameApp.bean.HomeGameItemBean;
import com.hf.gameApp.bean.HomeGameLoadBean;
import com.hf.gameApp.bean.HomeGameTopBean;
import com.hf.gameApp.bean.HomeH5Bean;
import com.hf.gameApp.bean.HomePicBean;
import com.hf.gameApp.bean.HomeTopItemBean;
import com.hf.gameApp.bean.MoreNewsBean;
import com.hf.gameApp.bean.OpenServerBean;
import com.hf.gameApp.bean.StartAdvBean;

import okhttp3.RequestBody;

/**
 * 首页接口
 */
public interface HomeApi {
    /**
     * [优惠]首页优惠
     */
    @POST("home/hv4")
    Observable<HomeDiscountBean> getHomeDiscount(@Body RequestBody requestBody);

    /**
     * 游戏Item信息
     */
    @POST("appgame/gifhv2")
    Observable<HomeGameItemBean> getHomeGameItems(@Body RequestBody body);

    /**
     * [游戏]首页轮播
     */
    @POST("home/hh5")
    Observable<HomeH5Bean> getHomeH5(@Body RequestBody body);

    /**
     * topDetial/sdv2 专题详情
     */
    @POST("topDetial/sdv2")
    Observable<HomeTopItemBean> getHomeTopItem(@Body RequestBody body);

    /**
     * 游戏详情顶部消息
     */
    @POST("appgame/gameGameInfoTopV7")
    Observable<GameDetailTopBean> getGameDetailTop(@Body RequestBody requestBody);

    /**
     * 游戏详情简介消息
     */
    @POST("appgame/getGameInfo")
    Observable<GameDetailIntroduceBean> getGameDetailIntroduce(@Body RequestBody requestBody);

    /**
     * 开服列表清单
     */
    @POST("appgame/gds")
    Observable<OpenServerBean> getOpenServerList(@Body RequestBody requestBody);

    /**
     * 折扣列表信息
     */
    @POST("appgame/ggd")
    Observable<DetailDiscountBean> getDetailDiscount(@Body RequestBody requestBody);

    /**
     * 游戏礼包CDK
     */
    @POST("giftbag/id")
    Observable<GameGiftBean> getGameGift(@Body RequestBody body);

    /**
     * 游戏攻略tab列表
     */
    @POST("home/htc")
    Observable<GameHTCBean> getGameHtc(@Body RequestBody requestBody);

    /**
     * 首页横幅广告
     */
    @POST("topDetial/htls")
    Observable<HomePicBean> getHomePics(@Body RequestBody body);

    /**
     * 开屏广告
     */
    @POST("advertisement/serachDetail")
    Observable<StartAdvBean> getStartAdv(@Body RequestBody body);

    /**
     * 获取首页游戏推荐信息
     */
    @POST("home/hv7")
    Observable<HomeGameTopBean> getHomeGameTop(@Body RequestBody body);

    /**
     * 返回更多游戏
     */
    @POST("home/hgs")
    Observable<HomeGameLoadBean> getHomeGameLoad(@Body RequestBody body);

    /**
     * 游戏详情游戏福利列表：GameWelfareList
     */
    @POST("appgame/GameInfoWelfare")
    Observable<GameInfoWelfareBean> getGameWelfare(@Body RequestBody requestBody);

    /**
     * 游戏收藏
     */
    @POST("mine/sgc")
    Observable<GameDetailCollectionBean> getSavedCollection(@Body RequestBody requestBody);

    /**
     * 游戏取消收藏
     */
    @POST("mine/dgc")
    Observable<GameDetailCollectionBean> deleteCollection(@Body RequestBody requestBody);

    /**
     * 收藏状态
     */
    @POST("mine/iscg")
    Observable<GameDetailIsCollectionBean> isCollected(@Body RequestBody requestBody);

    /**
     * 更多动态：MoreNews
     */
    @POST("appgame/sgis")
    Observable<MoreNewsBean> getMoreNews(@Body RequestBody requestBody);

    /**
     * 获取活动列表
     */
    @POST("hotActivity/actList")
    Observable<EventBean> getEvents(@Body RequestBody body);
}
