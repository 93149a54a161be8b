/*
 * Binds coupons in the used-coupon list: amount, validity, source, usage threshold and the games
 * the coupon covers. The coupon type chooses the game line, and for multi-game coupons a fold row
 * reveals the joined game names. The fold state lives on the bean's open flag, so a rebound row
 * keeps its expanded or collapsed look. Tapping the row flips the flag and updates the views
 * directly without notifying the adapter.
 */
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

public class HavebeenusedFragmentaAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindUsedItem(helper, (UnuseFragmentBean.DataBean) item);
    }

    public HavebeenusedFragmentaAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    protected void bindUsedItem(BaseViewHolder helper, UnuseFragmentBean.DataBean item) {
        // Holders are not recycled, so visibility and enabled changes made for one coupon never
        // carry over to another row.
        helper.setIsRecyclable(false);
        TextView havabeenused_gamename = helper.getView(R.id.havabeenused_gamename);
        TextView havabeenused_money = helper.getView(R.id.havabeenused_money);
        TextView havabeenused_validity = helper.getView(R.id.havabeenused_validity);
        TextView havabeenused_source = helper.getView(R.id.havabeenused_source);
        LinearLayout havabeenused_textrl = helper.getView(R.id.havabeenused_textrl);
        TextView havabeenused_text = helper.getView(R.id.havabeenused_text);
        LinearLayout havabeenused_rl = helper.getView(R.id.havabeenused_rl);
        ImageView havabeenused_imagefold = helper.getView(R.id.havabeenused_imagefold);
        //使用限制
        TextView use_style = helper.getView(R.id.use_style);
        use_style.setText(item.getDoorsill());

        havabeenused_money.setText(MessageFormat.format("{0}元", item.getMoeny()));
        // The validity line is set only when both bounds are non-empty, using the first ten
        // characters of each; otherwise the text view keeps its layout text.
        if (!TextUtils.isEmpty(item.getEffective_start()) && !TextUtils.isEmpty(item.getEffective_end())) {
            havabeenused_validity.setText(MessageFormat.format("有效期: {0}至{1}", item.getEffective_start().substring(0, 10), item.getEffective_end().substring(0, 10)));
        }

        havabeenused_source.setText(MessageFormat.format("来源: {0}", item.getSource()));
        List<String> list = item.getGames();
        // Type 1 names games the coupon applies to, type 2 games it excludes, and type 3 applies
        // to all games; any other type leaves the game line and fold row as the layout set them.
        switch (item.getType()) {
            case 1:
                // A single game is named inline and the fold row is disabled; any other size,
                // including an empty list, shows the multi-game label and enables folding.
                if (list.size() == 1) {
                    havabeenused_gamename.setText(MessageFormat.format("适用游戏: {0}", list.get(0)));
                    havabeenused_imagefold.setVisibility(View.GONE);
                    havabeenused_rl.setEnabled(false);
                } else {
                    havabeenused_gamename.setText(MessageFormat.format("适用游戏: {0}", "多款游戏"));
                    havabeenused_rl.setEnabled(true);
                    havabeenused_imagefold.setVisibility(View.VISIBLE);
                    String text = "";
                    // Joins names with 、 between them and nothing after the last, so A, B, C gives
                    // A、B、C.
                    for (int i = 0; i < list.size(); i++) {
                        if (i == list.size() - 1) {
                            text = text + list.get(i);
                        } else {
                            text = text + list.get(i) + "、";
                        }
                    }
                    havabeenused_text.setText(text);
                }
                break;
            case 2:
                if (list.size() == 1) {
                    havabeenused_gamename.setText(MessageFormat.format("不适用游戏: {0}", list.get(0)));
                    havabeenused_imagefold.setVisibility(View.GONE);
                    havabeenused_rl.setEnabled(false);
                } else {
                    havabeenused_gamename.setText(MessageFormat.format("不适用游戏: {0}", "多款游戏"));
                    havabeenused_imagefold.setVisibility(View.VISIBLE);
                    havabeenused_rl.setEnabled(true);
                    String text = "";
                    for (int i = 0; i < list.size(); i++) {
                        if (i == list.size() - 1) {
                            text = text + list.get(i);
                        } else {
                            text = text + list.get(i) + "、";
                        }
                    }
                    havabeenused_text.setText(text);
                }
                break;
            // A universal coupon has no list to reveal, so folding is off.
            case 3:
                havabeenused_gamename.setText(MessageFormat.format("适用游戏: {0}", "通用"));
                havabeenused_rl.setEnabled(false);
                havabeenused_imagefold.setVisibility(View.GONE);
                break;
        }
        // Restores the fold icon and list visibility from the bean, since the flag outlives the
        // row's views.
        if (item.isOpen()) {
            havabeenused_imagefold.setImageDrawable(ContextCompat.getDrawable(BaseApplication.application, R.mipmap.unfold));
            havabeenused_textrl.setVisibility(View.VISIBLE);
        } else {
            havabeenused_imagefold.setImageDrawable(ContextCompat.getDrawable(BaseApplication.application, R.mipmap.fold));
            havabeenused_textrl.setVisibility(View.GONE);
        }
        // Flips the bean's flag and updates this row only; later binds read the same flag and show
        // the same state.
        havabeenused_rl.setOnClickListener(view -> {
            if (!item.isOpen()) {
                item.setOpen(true);
                havabeenused_imagefold.setImageDrawable(ContextCompat.getDrawable(BaseApplication.application, R.mipmap.unfold));
                havabeenused_textrl.setVisibility(View.VISIBLE);
            } else {
                item.setOpen(false);
                havabeenused_imagefold.setImageDrawable(ContextCompat.getDrawable(BaseApplication.application, R.mipmap.fold));
                havabeenused_textrl.setVisibility(View.GONE);
            }
        });
    }
}
