package com.hf.gameApp.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BaseApplication;
import com.hf.gameApp.bean.UnuseFragmentBean;

import java.text.MessageFormat;
import java.util.List;

/**
 * Unused coupons; each row binds one UnuseFragmentBean.DataBean (same row as the expired and used lists).
 */
public class UnuseFragmentAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindUnuseItem(helper, (UnuseFragmentBean.DataBean) item);
    }

    public UnuseFragmentAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    protected void bindUnuseItem(BaseViewHolder helper, UnuseFragmentBean.DataBean item) {
        // Rows are not recycled. The fold state lives on the item, so a rebind shows the same
        // state.
        helper.setIsRecyclable(false);
        TextView unuse_gamename = helper.getView(R.id.unuse_gamename);
        TextView unuse_money = helper.getView(R.id.unuse_money);
        TextView unuse_validity = helper.getView(R.id.unuse_validity);
        TextView unuse_source = helper.getView(R.id.unuse_source);

        LinearLayout unuse_textrl = helper.getView(R.id.unuse_textrl);
        TextView unuse_text = helper.getView(R.id.unuse_text);
        LinearLayout unuse_rl = helper.getView(R.id.unuse_rl);
        ImageView unuse_imagefold = helper.getView(R.id.unuse_imagefold);
        //使用限制
        TextView use_style = helper.getView(R.id.use_style);
        use_style.setText(item.getDoorsill());

        unuse_money.setText(MessageFormat.format("{0}元", item.getMoeny()));
        // Both dates must be non-empty and at least 10 characters long; only the first 10
        // characters of each are shown.
        if (!TextUtils.isEmpty(item.getEffective_start()) && !TextUtils.isEmpty(item.getEffective_end())) {
            unuse_validity.setText(MessageFormat.format("有效期: {0}至{1}", item.getEffective_start().substring(0, 10), item.getEffective_end().substring(0, 10)));
        }

        unuse_source.setText(MessageFormat.format("来源: {0}", item.getSource()));
        List<String> list = item.getGames();
        // Type 1 lists games the coupon applies to, type 2 games it does not apply to, and type 3
        // means all games. Exactly one game is shown inline. Any other count, including zero,
        // shows the multi-game label and enables folding.
        switch (item.getType()) {
            case 1:
                if (list.size() == 1) {
                    unuse_gamename.setText(MessageFormat.format("适用游戏: {0}", list.get(0)));
                    unuse_imagefold.setVisibility(View.GONE);
                    unuse_rl.setEnabled(false);
                } else {
                    unuse_gamename.setText("适用游戏: 多款游戏");
                    unuse_imagefold.setVisibility(View.VISIBLE);
                    unuse_rl.setEnabled(true);

                    String text = "";
                    // Joined with "、", e.g. [A, B] gives "A、B".
                    for (int i = 0; i < list.size(); i++) {
                        if (i == list.size() - 1) {
                            text = text + list.get(i);
                        } else {
                            text = text + list.get(i) + "、";
                        }
                    }
                    unuse_text.setText(text);
                }
                break;
            case 2:
                if (list.size() == 1) {
                    unuse_gamename.setText(MessageFormat.format("不适用游戏: {0}", list.get(0)));
                    unuse_imagefold.setVisibility(View.GONE);
                    unuse_rl.setEnabled(false);
                } else {
                    unuse_gamename.setText("不适用游戏: 多款游戏");
                    unuse_imagefold.setVisibility(View.VISIBLE);
                    unuse_rl.setEnabled(true);
                    String text = "";
                    // Joined with a plain comma, e.g. [A, B] gives "A,B".
                    for (int i = 0; i < list.size(); i++) {
                        if (i == list.size() - 1) {
                            text = text + list.get(i);
                        } else {
                            text = text + list.get(i) + ",";
                        }
                    }
                    unuse_text.setText(text);
                }
                break;
            case 3:
                unuse_gamename.setText("适用游戏: 通用");
                unuse_imagefold.setVisibility(View.GONE);
                unuse_rl.setEnabled(false);
                break;
            default:
                break;
        }
        // The fold icon and text visibility follow the item's open flag on every bind.
        if (item.isOpen()) {
            unuse_imagefold.setImageDrawable(ContextCompat.getDrawable(BaseApplication.application, R.mipmap.unfold));
            unuse_textrl.setVisibility(View.VISIBLE);
        } else {
            unuse_imagefold.setImageDrawable(ContextCompat.getDrawable(BaseApplication.application, R.mipmap.fold));
            unuse_textrl.setVisibility(View.GONE);
        }
        // Flips the item's flag and updates the views directly. A disabled row does not fire this.
        unuse_rl.setOnClickListener(view -> {
            if (!item.isOpen()) {
                item.setOpen(true);
                unuse_imagefold.setImageDrawable(ContextCompat.getDrawable(BaseApplication.application, R.mipmap.unfold));
                unuse_textrl.setVisibility(View.VISIBLE);
            } else {
                item.setOpen(false);
                unuse_imagefold.setImageDrawable(ContextCompat.getDrawable(BaseApplication.application, R.mipmap.fold));
                unuse_textrl.setVisibility(View.GONE);
            }
        });
    }
}
