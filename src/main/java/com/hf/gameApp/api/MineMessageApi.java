package com.hf.gameApp.api;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.hf.gameApp.bean.MessageCountBean;
import com.hf.gameApp.bean.NoticeBean;
import com.hf.gameApp.bean.SecretLetterBean;

import okhttp3.RequestBody;

/**
 * "我的"->消息模块 接口集合
 */

public interface MineMessageApi {

    /**
     * 获取消息详情
     *
     * @param id              消息id
     * @param second_title 编辑器内容
     * @param news_title      消息标题
     * @param uid             用户id
     * @param info_id         统计点击（0=消息 1=公告 2=活动
     * @param show_view       展示形式（0=详情 1=活动规则
     * @param checkNewsType   查看数据类型（0=消息 1=新闻
     * @return Observable<String>
     */
    @GET("getInformation")
    Observable<String> getInformation(@Query("id") String id,
                                            @Query("news_title") String news_title,
                                            @Query("second_title") String second_title,
                                            @Query("uid") String uid,
                                            @Query("info_id") String info_id,
                                            @Query("show_view") String show_view,
                                            @Query("checkNewsType") String checkNewsType);

    /**
     * 获取未读消息
     *
     * @param requestBody requestBody
     * @return Observable<MessageCountBean>
     */
    @POST("mine/urd")
    Observable<MessageCountBean> getUnreadMessageCount(@Body RequestBody requestBody);

    /**
     * 公告列表:Notice
     */
    @POST("mine/gnm")
    Observable<NoticeBean> getNotices(@Body RequestBody body);


    /**
     * 私信列表: mine/gpm
     */
    @POST("mine/gpm")
    Observable<SecretLetterBean> getSecretLetters(@Body RequestBody body);
}
