/*
 * Binds one server-opening row into the item_open_server layout, showing name, date and time. When
 * the entry has a date name, that text replaces the date and all three views use the #FF1786FB
 * color; otherwise they use #FF656565 and the date is built from the start time. The time is
 * always built from the start time as zero-padded hours and minutes.
 */
package com.hf.gameApp.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.bean.OpenServerBean;

import java.util.List;

//开服适配器
public class OpenServerAdapter  extends BaseQuickAdapter<OpenServerBean.DataBean,BaseViewHolder> {
    public OpenServerAdapter(@Nullable List data) {
        super(R.layout.item_open_server, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenServerBean.DataBean item) {
        convertServer(helper,item);
    }

    protected void convertServer(BaseViewHolder helper, OpenServerBean.DataBean item){
        TextView name = helper.getView(R.id.tv_name);
        TextView date = helper.getView(R.id.tv_date);
        TextView time = helper.getView(R.id.tv_time);
        name.setText(item.getName());
        OpenServerBean.DataBean.StartTimeBean startTime = item.getStartTime();
        if (!TextUtils.isEmpty(item.getDateName())) {
            date.setText(item.getDateName());
            name.setTextColor(Color.parseColor("#FF1786FB"));
            date.setTextColor(Color.parseColor("#FF1786FB"));
            time.setTextColor(Color.parseColor("#FF1786FB"));
        } else {
            name.setTextColor(Color.parseColor("#FF656565"));
            date.setTextColor(Color.parseColor("#FF656565"));
            time.setTextColor(Color.parseColor("#FF656565"));
            // getMonth is treated as zero-based, so month 2 and date 5 give 03-05; padding adds a
            // single 0 only below 10, so values of 10 or more stay as they are.
            String strMonth = String.valueOf(startTime.getMonth() + 1);
            String strDay = String.valueOf(startTime.getDate());
            date.setText((startTime.getMonth()+1 < 10 ? "0" + strMonth : strMonth) + "-" + (startTime.getDate() < 10 ? "0" + strDay : strDay));
        }
        String strHour = String.valueOf(startTime.getHours());
        String strMinute = String.valueOf(startTime.getMinutes());
        // Hours 9 and minutes 7 give 09:07.
        time.setText((startTime.getHours() < 10 ? "0" + strHour : strHour) + ":" + (startTime.getMinutes() < 10 ? "0" + strMinute : strMinute));
    }
}
