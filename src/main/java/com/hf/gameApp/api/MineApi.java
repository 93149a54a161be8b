package com.hf.gameApp.api;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.hf.gameApp.bean.AccountLoginBean;
import com.hf.gameApp.bean.AppConfigBean;
import com.hf.gameApp.bean.CommonBean;
import com.hf.gameApp.bean.CommonThreeFieldBean;
import com.hf.gameApp.bean.CustomerServiceBean;
import com.hf.gameApp.bean.DeleteMyCollectionBean;
import com.hf.gameApp.bean.FeedbackBean;
import com.hf.gameApp.bean.FindPwdVerifyCodeBean;
import com.hf.gameApp.bean.H5GameBean;
import com.hf.gameApp.bean.InstalledBean;
import com.hf.gameApp.bean.MineBean;
import com.hf.gameApp.bean.ModelMessageStatusBean;
import com.hf.gameApp.bean.MyCollectionBean;
import com.hf.gameApp.bean.MyGiftsBean;
import com.hf.gameApp.bean.MyHaveexpiredBean;
import com.hf.gameApp.bean.MyVoucherBean;
import com.hf.gameApp.bean.MyWalletBean;
import com.hf.gameApp.bean.PayBean;
import com.hf.gameApp.bean.QQLoginBean;
import com.hf.gameApp.bean.RechargeHistoryBean;
import com.hf.gameApp.bean.RegisterBean;
import com.hf.gameApp.bean.SetLoginPasswordBean;
import com.hf.gameApp.bean.TokenBean;
import com.hf.gameApp.bean.UidBean;
import com.hf.gameApp.bean.UnuseFragmentBean;
import com.hf.gameApp.bean.UpdateAppBean;
import com.hf.gameApp.bean.UploadHeadPortraitBean;
import com.hf.gameApp.bean.WeChatLoginBean;

import okhttp3.RequestBody;

/**
 * "我的"模块接口集合
 */
public interface MineApi {
    /**
     * 获取热门游戏接口数据
     *
     * @param requestBody requestBody
     * @return Observable<CommonThreeFieldBean>
     */
    @POST("app/oprs")
    Observable<CommonThreeFieldBean> getAppOperations(@Body RequestBody requestBody);

    /**
     * 获取应用配置 AppConfig
     *
     * @param body SystemInitialRequestBody
     * @return Observable<AppConfigBean>
     */
    @POST("mine/ac2")
    Observable<AppConfigBean> getAppConfig(@Body RequestBody body);

    /**
     * 获取游戏收藏列表
     *
     * @param body 我的收藏请求实体内容
     * @return 收藏列表数据
     */
    @POST("mine/gmgcl")
    Observable<MyCollectionBean> getMyCollectionList(@Body RequestBody body);

    /**
     * 删除游戏
     *
     * @param body 删除的游戏的id
     * @return DeleteMyCollectionBean
     */
    @POST("mine/dgc")
    Observable<DeleteMyCollectionBean> deleteMyCollection(@Body RequestBody body);

    /**
     * 自动登录
     *
     * @param requestBody requestBody
     * @return Observable<TokenBean>
     */
    @POST("autoLogin/ubur")
    Observable<TokenBean> autoLogin(@Body RequestBody requestBody);

    /**
     * 未读信息统计
     *
     * @param body requestBody
     * @return Observable<ModelMessageStatusBean>
     */
    @POST("mine/gnews")
    Observable<ModelMessageStatusBean> getMessageStatus(@Body RequestBody body);

    /**
     * 消息推送设置保存
     *
     * @param requestBody requestBody
     * @return Observable<CommonThreeFieldBean>
     */
    @POST("mine/ssn")
    Observable<CommonThreeFieldBean> saveSetting(@Body RequestBody requestBody);

    /**
     * 未使用碎片
     *
     * @param requestBody requestBody
     * @return UnuseFragmentBean
     */
    @POST("mine/mcs")
    Observable<UnuseFragmentBean> getUnuseFragment(@Body RequestBody requestBody);

    /**
     * 失效项目
     *
     * @param requestBody requestBody
     * @return Observable<MyHaveexpiredBean>
     */
    @POST("mine/dcs")
    Observable<MyHaveexpiredBean> getExpiredItems(@Body RequestBody requestBody);

    /**
     * 注册验证码 RegisterVerifyCode
     *
     * @param body RegisterRequestBody
     * @return Observable<RegisterBean>
     */
    @POST("register/v2/rvcode")
    Observable<RegisterBean> requestRegisterVerifyCode(@Body RequestBody body);

    /**
     * 注册完成 Register
     *
     * @param requestBody RegisterRequestBody
     * @return Observable<RegisterBean>
     */
    @POST("register/v2/rvc")
    Observable<RegisterBean> registerAccount(@Body RequestBody requestBody);

    /**
     * 设置注册密码 SetRegisterPassword
     *
     * @param requestBody SetLoginPasswordRequestBody
     * @return Observable<SetLoginPasswordBean>
     */
    @POST("register/v2/mr")
    Observable<SetLoginPasswordBean> setLoginPassword(@Body RequestBody requestBody);

    /**
     * 验证token verifyToken
     *
     * @param requestBody requestBody
     * @return Observable<UidBean>
     */
    @POST("verifyToken")
    Observable<UidBean> verifyToken(@Body RequestBody requestBody);

    /**
     * 账号登录 AccountLogin
     *
     * @param requestBody requestBody
     * @return Observable<AccountLoginBean>
     */
    @POST("mine/mbl")
    Observable<AccountLoginBean> accountLogin(@Body RequestBody requestBody);

    /**
     * 找回密码验证码 FindPwdVerifyCode
     *
     * @param requestBody requestBody
     * @return Observable<FindPwdVerifyCodeBean>
     */
    @POST("retrievePwd/v2/a")
    Observable<FindPwdVerifyCodeBean> requestFindPwdVerifyCode(@Body RequestBody requestBody);

    /**
     * 更新游戏信息 UpdateInfo
     *
     * @param requestBody User
     * @return Observable<RegisterBean>
     */
    @POST("mine/pup")
    Observable<RegisterBean> updateProfile(@Body RequestBody requestBody);

    /** Nickname change, on the same path as updateProfile (code "0" = saved). */
    @POST("mine/pup")
    Observable<CommonThreeFieldBean> updateNickname(@Body RequestBody requestBody);

    /**
     * 找回密码验证码 FindPwdVerifyCode
     *
     * @param requestBody requestBody
     * @return Observable<RegisterBean>
     */
    @POST("retrievePwd/v2/c")
    Observable<RegisterBean> resetPassword(@Body RequestBody requestBody);

    /**
     * 微信登录 WeChatLogin
     *
     * @param requestBody requestBody
     * @return Observable<WeChatLoginBean>
     */
    @POST("mine/wxl")
    Observable<WeChatLoginBean> wechatLogin(@Body RequestBody requestBody);

    /**
     * QQ登录 QQLogin
     *
     * @param requestBody requestBody
     * @return Observable<QQLoginBean>
     */
    @POST("mine/qql")
    Observable<QQLoginBean> qqLogin(@Body RequestBody requestBody);

    /**
     * 我的钱包 MyWallet
     *
     * @param requestBody requestBody
     * @return Observable<MyWalletBean>
     */
    @POST("mine/gm")
    Observable<MyWalletBean> getMyWallet(@Body RequestBody requestBody);

    /**
     * 签名支付 SignPayment
     *
     * @param body requestBody
     * @return Observable<PayBean>
     */
    @POST("pay/sign/appHf")
    Observable<PayBean> signPayment(@Body RequestBody body);

    /**
     * 意见反馈 SubmitFeedback
     *
     * @param requestBody requestBody
     * @return Observable<FeedbackBean>
     */
    @POST("mine/scfk")
    Observable<FeedbackBean> submitFeedback(@Body RequestBody requestBody);

    /**
     * 上传头像 UploadHeadPortrait
     *
     * @param requestBody requestBody
     * @return Observable<UploadHeadPortraitBean>
     */
    @POST("mine/cua")
    Observable<UploadHeadPortraitBean> uploadHeadPortrait(@Body RequestBody requestBody);

    /**
     * 绑定手机A BindInfoA
     *
     * @param requestBody BindInfoRequestBody
     * @return Observable<CommonBean>
     */
    @POST("mine/bnma")
    Observable<CommonBean> bindInfoA(@Body RequestBody requestBody);

    /**
     * 绑定手机B BindInfoB
     *
     * @param requestBody BindInfoRequestBody
     * @return Observable<CommonBean>
     */
    @POST("mine/bnmb")
    Observable<CommonBean> bindInfoB(@Body RequestBody requestBody);

    /**
     * 修改密码
     *
     * @param requestBody PassWorldRequestBody
     * @return CommonBean
     */
    @POST("mine/cp")
    Observable<CommonBean> changePassword(@Body RequestBody requestBody);

    /**
     * 个人中心MINE信息接口（订单数量、碎片数量、账号编号）：PersonalCenterStatus
     *
     * @param requestBody MineRequestBody
     * @return MineBean
     */
    @POST("mine/pcs")
    Observable<MineBean> getMineInfo(@Body RequestBody requestBody);

    /**
     * 消息推送设置获取
     *
     * @param requestBody requestBody
     * @return CommonThreeFieldBean
     */
    @POST("mine/cnns")
    Observable<CommonThreeFieldBean> getMessageSettings(@Body RequestBody requestBody);

    /**
     * 我的礼包（福利） MyGifts
     *
     * @param body requestBody
     * @return MyGiftsBean
     */
    @POST("mine/mgsv2")
    Observable<MyGiftsBean> getMyGifts(@Body RequestBody body);

    /**
     * 充值记录
     *
     * @param requestBody requestBody
     * @return RechargeHistoryBean
     */
    @POST("mine/tads")
    Observable<RechargeHistoryBean> getRechargeHistory(@Body RequestBody requestBody);

    /**
     * 已安装游戏 mine/mgls
     *
     * @param requestBody requestBody
     * @return InstalledBean
     */
    @POST("mine/mgls")
    Observable<InstalledBean> getInstalledGames(@Body RequestBody requestBody);

    /**
     * 已安装H5游戏 mine/mgls
     *
     * @param requestBody requestBody
     * @return H5GameBean
     */
    @POST("mine/mgls")
    Observable<H5GameBean> getH5Games(@Body RequestBody requestBody);

    /**
     * 我的代金券
     *
     * @param requestBody requestBody
     * @return MyVoucherBean
     */
    @POST("mine/mccs")
    Observable<MyVoucherBean> getMyVouchers(@Body RequestBody requestBody);

    /**
     * 客服QQ:GetCustomerServiceQq
     *
     * @param requestBody requestBody
     * @return CustomerServiceBean
     */
    @POST("mine/getQQ")
    Observable<CustomerServiceBean> getCustomerServiceQq(@Body RequestBody requestBody);

    /**
     * 检查APP更新
     *
     * @param requestBody requestBody
     * @return Observable<UpdateAppBean>
     */
    @POST("app/v2/init")
    Observable<UpdateAppBean> checkAppUpdate(@Body RequestBody requestBody);

}
