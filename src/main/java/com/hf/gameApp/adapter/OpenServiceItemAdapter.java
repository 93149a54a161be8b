/*
 * Drives a mixed list of date header rows and game content rows, picking each row's layout by its
 * item type. Content rows get a short label chosen by play type, a rounded game icon, up to three
 * tag texts, and a flow layout holding one text view per server, opened or closed by a more
 * toggle. Tapping a content row opens the game detail screen and queues an upload record. A list
 * of expand flags is kept in step with the data by setNewData and addData, and setContext needs to
 * run before the first bind because the inflater and Glide both use that context.
 */
package com.hf.gameApp.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.bean.GameBean;
import com.hf.gameApp.bean.OpenServiceMultiItemBean;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.utils.RoundedCornersUtils;
import com.hf.gameApp.widget.LimitWidthTextView;
import com.hf.gameApp.widget.OpenServiceFlowLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class OpenServiceItemAdapter extends BaseMultiItemQuickAdapter<OpenServiceMultiItemBean,BaseViewHolder> {

    /**
     * Values returned by getItemType; the constructor maps each to its layout with addItemType,
     * and convertItem switches on them.
     */
    public static final int ITEM_TYPE_DATE = 1;//日期
    public static final int ITEM_TYPE_CONTENT = 2;//内容

    /**
     * Compared against getPlayType with the constant first, so a null play type falls through to
     * the branch that hides the label.
     */
    private static final String PLAY_TYPE_DISCOUNT = "5";
    private static final String PLAY_TYPE_VIP = "6";
    private static final String PLAY_TYPE_MIXED = "7";


    /**
     * Holds one flag per row, reset to all false in setNewData and grown with false in addData.
     * It stays null until setNewData gets a non-null list or addData is called.
     */
    private List<Boolean> expandStates;

    /**
     * Returns the field itself rather than a copy, so changes made by callers change the flags
     * this adapter keeps.
     */
    public List<Boolean> getExpandStates() {
        return expandStates;
    }

    /**
     * Null until setContext runs; the inflater is built from it once and Glide loads icons with it
     * on every bind.
     */
    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Created on the first bind and reused after that, so a later setContext call does not replace
     * it.
     */
    private LayoutInflater inflater;

    public OpenServiceItemAdapter(List<OpenServiceMultiItemBean> data) {
        super(data);
        addItemType(ITEM_TYPE_DATE, R.layout.item_open_service_date);
        addItemType(ITEM_TYPE_CONTENT, R.layout.item_open_service_content);
    }

    @Override
    public void setNewData(@Nullable List<OpenServiceMultiItemBean> data) {
        // A null list leaves the previous flags untouched; otherwise they are rebuilt with one
        // false per row before the base class swaps in the data.
        if(data != null) {
            initExpandStates(data.size());
        }
        super.setNewData(data);
    }

    @Override
    public void addData(@NonNull Collection<? extends OpenServiceMultiItemBean> newData) {
        // Flags are built from the rows already held when none exist, so they line up with
        // existing positions; this must run before super.addData, which would otherwise count the
        // new rows too. For example, 4 existing rows and 3 new ones give 4 falses plus 3 more, 7
        // in all.
        if(expandStates == null) {
            initExpandStates(getData().size());
        }
        expandStates.addAll(Collections.nCopies(newData.size(), false));
        super.addData(newData);
    }

    private void initExpandStates(int size) {
        expandStates = new ArrayList<>(size);
        expandStates.clear();
        for(int i = 0; i < size; ++i) {
            expandStates.add(false);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenServiceMultiItemBean item) {
        convertItem(helper,item);
    }

    protected void convertItem(BaseViewHolder helper, OpenServiceMultiItemBean item){
        // The holder is kept out of the recycle pool, so RecyclerView will not move it, with its
        // added server views and listeners, to another position; rows scrolled into view get newly
        // created holders instead.
        helper.setIsRecyclable(false);
        if(inflater == null){
            inflater = LayoutInflater.from(context);
        }
        switch (item.getItemType()){
            case ITEM_TYPE_DATE:
                helper.setText(R.id.tv_date, item.getTime());
                break;

            case ITEM_TYPE_CONTENT:
                //根据不同的活动类型，显示不同的标签文字
                String playType = item.getPlayType();
                // Discount rows pick the first or next discount by isFirst; the value must parse
                // as a float strictly between 0 and 100 and is shown in tenths, so "85" becomes
                // 8.5折 and "80" becomes 8.0折. Any other value hides the label, and text that is
                // not a number makes parseFloat throw.
                if(PLAY_TYPE_DISCOUNT.equals(playType)){
                    //折扣
                    boolean isSmallDiscount = item.isFirst();
                    if(isSmallDiscount){
                        String firstDiscount = item.getFirstDiscount();
                        if(firstDiscount!=null&&!firstDiscount.equals("") && isSmallDiscount && Float.parseFloat(firstDiscount) < 100 && Float.parseFloat(firstDiscount) > 0) {
                            helper.setText(R.id.tv_short_label, (Float.parseFloat(firstDiscount) / 10) + "折");
                        }else{
                            helper.setVisible(R.id.tv_short_label, false);
                        }
                    }else{
                        String nextDiscount = item.getNextDiscount();
                        if(nextDiscount!=null&&!nextDiscount.equals("") && !isSmallDiscount && Float.parseFloat(nextDiscount) < 100 && Float.parseFloat(nextDiscount) > 0) {
                            helper.setText(R.id.tv_short_label, (Float.parseFloat(nextDiscount) / 10) + "折");
                        }else{
                            helper.setVisible(R.id.tv_short_label, false);
                        }
                    }
                }else if(PLAY_TYPE_VIP.equals(playType)){
                    //VIP
                    String enoughVip = item.getEnoughVip();
                    item.getRechargeContrast();
                    // The VIP text is shown as it comes unless it is null, empty or "-1", any of
                    // which hides the label.
                    if(enoughVip!=null&&!enoughVip.equals("-1")&&!enoughVip.equals("")){
                        helper.setText(R.id.tv_short_label,enoughVip);
                    }else{
                        helper.setVisible(R.id.tv_short_label, false);
                    }
                }else if(PLAY_TYPE_MIXED.equals(playType)){
                    //混合
                    boolean isSmallDiscount = item.isFirst();
                    String enoughVip = item.getEnoughVip();
                    // Mixed rows try the same discount rule first and fall back to the VIP text,
                    // so a first discount of "0" with a VIP text present shows that VIP text; the
                    // label is hidden only when both fail.
                    if(isSmallDiscount){
                        String firstDiscount = item.getFirstDiscount();
                        if(firstDiscount!=null&&!firstDiscount.equals("") && isSmallDiscount && Float.parseFloat(firstDiscount) < 100 && Float.parseFloat(firstDiscount) > 0) {
                            helper.setText(R.id.tv_short_label, (Float.parseFloat(firstDiscount) / 10) + "折");
                        }else if(enoughVip!=null&&!enoughVip.equals("")&&!enoughVip.equals("-1")){
                            helper.setText(R.id.tv_short_label,enoughVip);
                        }else{
                            helper.setVisible(R.id.tv_short_label, false);
                        }
                    }else{
                        String nextDiscount = item.getNextDiscount();
                        if(nextDiscount!=null&&!nextDiscount.equals("") && !isSmallDiscount && Float.parseFloat(nextDiscount) < 100 && Float.parseFloat(nextDiscount) > 0) {
                            helper.setText(R.id.tv_short_label, (Float.parseFloat(nextDiscount) / 10) + "折");
                        }else if(enoughVip!=null&&!enoughVip.equals("")&&!enoughVip.equals("-1")){
                            helper.setText(R.id.tv_short_label,enoughVip);
                        }else{
                            helper.setVisible(R.id.tv_short_label, false);
                        }
                    }
                }else{
                    //不参与
                    helper.setVisible(R.id.tv_short_label, false);
                }

                ImageView iv = helper.getView(R.id.iv);
                Glide.with(context).load(item.getGameIcon()).apply(RoundedCornersUtils.roundingRadius(10)).into(iv);
                TextView tvMore = helper.getView(R.id.tv_more);
                TextView tvDetail = helper.getView(R.id.tv_detail);//开服详情

                //区服
                OpenServiceFlowLayout flowLayout = helper.getView(R.id.fl_server);
                //获取标签
                TextView tvLabel1 = helper.getView(R.id.tv_label1);
                TextView tvLabel2 = helper.getView(R.id.tv_label2);
                TextView tvLabel3 = helper.getView(R.id.tv_label3);
                LogUtils.d("item.getGameLableNameList():" + item.getGameLableNameList());
                //标签
                int size = item.getGameLableNameList() == null ? 0 : item.getGameLableNameList().size();
                if(size == 1){
                    tvLabel1.setVisibility(View.VISIBLE);
                    tvLabel2.setVisibility(View.INVISIBLE);
                    tvLabel3.setVisibility(View.INVISIBLE);
                    tvLabel1.setText(item.getGameLableNameList().get(0));
                }
                if(size == 2){
                    tvLabel1.setVisibility(View.VISIBLE);
                    tvLabel2.setVisibility(View.VISIBLE);
                    tvLabel3.setVisibility(View.INVISIBLE);
                    tvLabel1.setText(item.getGameLableNameList().get(0));
                    tvLabel2.setText(item.getGameLableNameList().get(1));
                }
                if(size >= 3){
                    tvLabel1.setVisibility(View.VISIBLE);
                    tvLabel2.setVisibility(View.VISIBLE);
                    tvLabel3.setVisibility(View.VISIBLE);
                    tvLabel1.setText(item.getGameLableNameList().get(0));
                    tvLabel2.setText(item.getGameLableNameList().get(1));
                    tvLabel3.setText(item.getGameLableNameList().get(2));
                }

                helper
                        .setText(R.id.tv_title,item.getGameName())
                        .setText(R.id.tv_desc,item.getGameDesc());
                // Old server views are removed first so that binding this holder again does not
                // add the servers a second time.
                flowLayout.removeAllViews();
                // The flow layout is handed this adapter, the more toggle and the row's current
                // adapter position before any children are added.
                flowLayout.setAdapter(this);
                flowLayout.setTvMore(tvMore);
                flowLayout.setPosition(helper.getAdapterPosition());

                List<OpenServiceMultiItemBean.ServersBean> servers = item.getServers();
                if (servers != null) {
                    int childCount = servers.size();
                    for (int i = 0; i < childCount; i++) {
                        // attachToRoot is false, so the view gets the flow layout's layout params
                        // but joins it only through the addView below; the cast needs the layout's
                        // root view to be a LimitWidthTextView.
                        LimitWidthTextView tv = (LimitWidthTextView) inflater.inflate(R.layout.item_open_service_server_tv, flowLayout, false);
                        tv.setText(servers.get(i).getName());
                        flowLayout.addView(tv);
                    }
                }
                flowLayout.requestLayout();
                tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toggle's own text holds the state: 更多 opens the content, and any
                        // other text closes it.
                        if(tvMore.getText().toString().equals("更多")){
                            flowLayout.openContent();
                        }else{
                            flowLayout.closeContent();
                        }
                    }
                });

                helper.getView(R.id.layout_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Play type and game id become strings through +"", so a null value turns
                        // into the text "null".
                        GameBean gameBean = new GameBean();
                        gameBean.setGameType(item.getGameType());
                        gameBean.setPlayType(item.getPlayType()+"");
                        gameBean.setGameId(item.getGameId()+"");
                        bundle.putParcelable("intent_tag", gameBean);
                        // The detail screen is started first, and the upload record with this
                        // game's name and id is queued afterwards.
                        ActivityUtils.startActivity(bundle, HomeGameDetailActivity.class);

                        //点击上传
                        HfUploader.addUplaodInfo(new UploadInfo(13, "分类搜索", 4, "开服游戏列表", 1, item.getGameName(), item.getGameId()));
                    }
                });
                break;
        }
    }
}
