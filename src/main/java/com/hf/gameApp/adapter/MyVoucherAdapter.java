/*
 * Binds one voucher row: the title, the remark shown in the limit field, the validity date, the
 * balance as text, and the game icon loaded by Glide with corners rounded by 10.
 */
package com.hf.gameApp.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BaseApplication;
import com.hf.gameApp.bean.MyVoucherBean;
import com.hf.gameApp.utils.RoundedCornersUtils;

import java.util.List;

//我的代金券 适配器
public class MyVoucherAdapter extends BaseQuickAdapter<MyVoucherBean.DataBean,BaseViewHolder> {
    /**
     * The list is raw-typed, so its elements are only cast to MyVoucherBean.DataBean when each row
     * is bound.
     */
    public MyVoucherAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyVoucherBean.DataBean item) {
        convertVoucher(helper,item);
    }

    protected void convertVoucher(BaseViewHolder helper, MyVoucherBean.DataBean item){
        ImageView gameIcon =helper.getView(R.id.game_icon);
        helper.setText(R.id.voucher_title,item.getVoucherTitle());
        helper.setText(R.id.voucher_limit,item.getRemark());
        helper.setText(R.id.have_time,item.getIndateDate());
        // String.valueOf writes the balance as plain text, with no currency sign or rounding
        // applied.
        helper.setText(R.id.money,String.valueOf(item.getBalance()));
        Glide.with(BaseApplication.application).load(item.getGameIcon()).apply(RoundedCornersUtils.roundingRadius(10)).into(gameIcon);
    }
}
