/*
 * View for the mine page: MinePresenter fills the first six calls from one successful profile
 * reply, in the order money, coupons, H5 count, recent plays, user and my games. The avatar and
 * message status come from separate replies.
 */
package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.MineBean;
import com.hf.gameApp.bean.ModelMessageStatusBean;

import java.util.List;

public interface MineView extends BaseView {

    void showHfMoney(double hfMoney);

    void showCouponCount(int couponCount);

    void showH5GameCount(int h5gameCount);

    void showLatelyPlay(List<MineBean.DataBean.LatelyPlayBean> latelyPlay);

    void showUser(MineBean.DataBean.UserBean user);

    void showMyGames(List<MineBean.DataBean.MyGameBean> beans);

    void showAvatar(String avatarUrl);

    void showMessageStatus(ModelMessageStatusBean.DataBean data);
}
