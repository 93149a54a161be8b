/*
 * Binds event rows with a cover image, title, date range and a detail button whose label and
 * colors show whether the event has ended. The current time, formatted as yyyy-MM-dd HH:mm, is
 * compared with the item's end time through isEventEnded. Taps on the event_item view are
 * registered as child clicks of the adapter.
 */
package com.hf.gameApp.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.bean.EventBean;
import com.hf.gameApp.utils.RoundedCornersUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class EventRvAdapter extends BaseQuickAdapter<EventBean.DataBean, BaseViewHolder> {
    /**
     * Overwritten on every bind, so it only refers to the button of the most recently bound row.
     */
    TextView detailButton;

    public EventRvAdapter(@Nullable List<EventBean.DataBean> data,int layoutResId) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EventBean.DataBean item) {
        bindItem(helper, (EventBean.DataBean) item);
    }

    protected void bindItem(BaseViewHolder holder, EventBean.DataBean item) {
        holder.setIsRecyclable(false);
        Glide.with(mContext).load(item.getCdnIndexPic()).apply(RoundedCornersUtils.roundingRadius(5)).into((ImageView) holder.getView(R.id.item_event_iv));
        holder.setText(R.id.item_event_topic_tv, item.getNewsTitle());
        item.getIsShow();
        String startTime = item.getStartTime();
        String endTime = item.getEndTime();
        // Each time is cut at its first space to keep the date part; an empty or space-free value
        // is shown unchanged, and a null one is concatenated as the text null.
        holder.setText(R.id.item_event_time_tv, (!TextUtils.isEmpty(startTime) && startTime.contains(" ") ? startTime.split(" ")[0] : startTime) + "  至  " + (!TextUtils.isEmpty(endTime) && endTime.contains(" ") ? endTime.split(" ")[0] : endTime));
        detailButton = holder.getView(R.id.item_event_detail_tv);

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");//获取当前时间
        Date date = new Date(System.currentTimeMillis());
        Log.e("time",dateFormat.format(date));
        // With no end time the button keeps whatever text and style the layout gives it.
        if (!TextUtils.isEmpty(item.getEndTime())) {
           boolean eventEnded = isEventEnded(dateFormat.format(date),item.getEndTime());
           if (eventEnded){
               detailButton.setText("已结束");
               detailButton.setTextColor(mContext.getResources().getColor(R.color.white));
               detailButton.setBackgroundResource(R.drawable.item_eventnot_finish_bg);
           }else {
               detailButton.setText("详情");
               detailButton.setTextColor(mContext.getResources().getColor(R.color.event_tv));
               detailButton.setBackgroundResource(R.drawable.item_event_detail_bg);
           }

        }
        holder.addOnClickListener(R.id.event_item);
    }


    /**
     * Both strings are parsed with pattern yyyy-MM-dd HH:mm; DateFormat.parse ignores text after
     * the minutes, so an end time with seconds still parses, while a date-only value fails and
     * yields false.
     */
    public static boolean isEventEnded(String startTime, String endTime) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date startDate = null;
        Date endDate = null;
        try {
            startDate = format.parse(startTime);
            endDate = format.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 时间格式无法解析时视为未结束
        if (startDate == null || endDate == null) {
            return false;
        }
        // True only when the first time is strictly later, e.g. now at 10:31 against an end of
        // 10:30; an equal minute counts as not ended.
        return startDate.getTime() > endDate.getTime() ? true : startDate.getTime() < endDate.getTime() ? false:false;
    }
}
