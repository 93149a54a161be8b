package com.hf.gameApp.utils;

import com.hf.gameApp.base.BaseFragment;
import com.hf.gameApp.ui.game.fragment.GameGiftFragment;
import com.hf.gameApp.ui.game.fragment.IntroduceFragment;
import com.hf.gameApp.ui.game.fragment.OpenServerFragment;
import com.hf.gameApp.ui.game.fragment.WelfareFragment;

public class FragmentFactory {
    //折扣
    public static final String DISCOUNT = "5";
    //变态
    public static final String BT = "6";
    //h5
    public static final String H5 = "7";
    //详情-折扣
    public static final String DETAILDISCOUNT = "detaildiscount";
    //开服
    public static final String OPENSERVER = "开服";
    //介绍(详情）
    public static final String INTRODUCE = "介绍";
    //礼包
    public static final String GAMEINFOGIFT = "礼包";
    //福利
    public static final String WELFARE = "福利";
    //折扣
    public static final String NORMALDISCOUNT = "折扣";
    //变态福利
    public static final String UNNORMALDISCOUNT = "变态福利";
    /**
     * Only the four tab labels below produce a fragment, a new instance on each call; DISCOUNT and
     * any other key return null, and a null type throws NullPointerException from the string
     * switch.
     */
    public static BaseFragment getFragment(String type) {
        BaseFragment baseFragment = null;
        switch (type) {
            case DISCOUNT:
                break;
            case INTRODUCE:
                baseFragment = new IntroduceFragment();
                break;
            case OPENSERVER:
                baseFragment = new OpenServerFragment();
                break;
            case WELFARE:
                baseFragment = new WelfareFragment();
                break;
            case GAMEINFOGIFT:
                baseFragment = new GameGiftFragment();
                break;
        }

        return baseFragment;
    }


}
