/*
 * Binds the game detail welfare list, showing each entity as a collapsible welfare text, a block
 * of hot news or a block of gift packs. bindItem picks the binder by view type. The news and gift
 * binders build a fresh nested list on every bind, and they wire clicks that open other screens
 * and log through HfUploader. Gift claims go through GiftHelper only when the saved login flag is
 * set.
 */
package com.hf.gameApp.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.constant.GiftHelper;
import com.hf.gameApp.constant.PrefKeys;
import com.hf.gameApp.bean.GameDetailWelfareEntityBean;
import com.hf.gameApp.bean.GameShowWebBean;
import com.hf.gameApp.bean.GiftbagsBean;
import com.hf.gameApp.bean.MessageEventBean;
import com.hf.gameApp.bean.NewsBean;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.ui.game.activity.GameShowWebActivity;
import com.hf.gameApp.ui.game.more_news.MoreNewsActivity;
import com.hf.gameApp.ui.game.more_news.MoreNewsDetailActivity;
import com.hf.gameApp.ui.mine.login.AccountLoginActivity;
import com.hf.gameApp.ui.mine.my_gifts.GiftDetailActivity;
import com.hf.gameApp.widget.ExpandableTextView;
import com.hf.gameApp.widget.MyRecycleView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GameDetailWelfareAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Set on every child click in any gift row; one field serves all gift rows, so it holds only
     * the latest clicked position.
     */
    private int clickedPosition;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (GameDetailWelfareEntityBean) item);
    }

    /**
     * Each entity's item type picks the layout, and bindItem switches on the same values 1, 2 and
     * 3.
     */
    public GameDetailWelfareAdapter(List data) {
        super(data);
        addItemType(1, R.layout.item_game_detail_text);
        addItemType(2, R.layout.item_game_detail_information);
        addItemType(3, R.layout.item_game_detail_gift);
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    protected void bindItem(BaseViewHolder holder, GameDetailWelfareEntityBean item) {
        // Holders are kept out of the recycle pool, so a hidden divider or nested adapter set for
        // one position is never reused at another; the divider code relies on this, since it never
        // shows the line again.
        holder.setIsRecyclable(false);
        switch (holder.getItemViewType()) {
            case 1:
                //游戏文本框
                bindTextItem(holder, item);
                break;
            case 2:
                //游戏资讯
                bindInformationItem(holder, item);
                break;
            case 3:
                //游戏礼包
                bindGiftItem(holder, item);
                break;
        }
    }

    private void bindGiftItem(BaseViewHolder holder, GameDetailWelfareEntityBean item) {
        MyRecycleView rlv_recyclerview = holder.getView(R.id.rlv_recyclerview);
        ItemGiftAdapter itemGiftAdapter = new ItemGiftAdapter(item.getGiftList());
        // A new gift adapter is made on every bind, and the nested list refuses vertical scrolling
        // so drags go to the outer list.
        rlv_recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlv_recyclerview.setAdapter(itemGiftAdapter);
        itemGiftAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            clickedPosition = position;
            //领取礼券
            if (view.getId() == R.id.tv_gift_give) {
                // Claiming needs the saved login flag; SPUtils returns false for a key never
                // written, so a user who never logged in is sent to the login screen.
                if (SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS)) {
                    int id = ((GiftbagsBean) itemGiftAdapter.getData().get(position)).getId();
                    // The callback runs after GiftHelper reports a successful claim; it posts the
                    // event and logs with 2 as the fourth upload argument, where the detail tap
                    // below passes 1.
                    GiftHelper.receiveGift(id, () -> {
                        //礼券领取成功后面处理
                        MessageEventBean typeEvent = new MessageEventBean();
                        typeEvent.setMessageType(22);
                        // Posted sticky, so a subscriber that registers after the claim still gets
                        // this type 22 event.
                        EventBus.getDefault().postSticky(typeEvent);

                        HfUploader.addUplaodInfo(new UploadInfo(11, "游戏详情"
                                , 16
                                , "游戏详情-游戏礼包列表"
                                , 2
                                , item.getGiftList().get(position).getName()
                                , item.getGiftList().get(position).getId() + ""));
                    });
                } else {
                    Intent intent = new Intent(mContext, AccountLoginActivity.class);
                    mContext.startActivity(intent);
                }
            } else if (view.getId() == R.id.rl_to_detail) {
                //点击跳转礼包详情
                Intent intent = new Intent(mContext, GiftDetailActivity.class);
                // The detail screen receives the gift id under the key gift_id.
                intent.putExtra("gift_id", item.getGiftList().get(position).getId());
                mContext.startActivity(intent);
                HfUploader.addUplaodInfo(new UploadInfo(11, "游戏详情"
                        , 16
                        , "游戏详情-游戏礼包列表"
                        , 1
                        , item.getGiftList().get(position).getName()
                        , item.getGiftList().get(position).getId() + ""));
            }
        });
    }

    private void bindInformationItem(BaseViewHolder holder, GameDetailWelfareEntityBean item) {
//游戏 最热门资讯
        if (holder.getLayoutPosition() == getData().size() - 1) {
            // Only the last row of the whole outer list hides its divider; with three entities,
            // for example, that is the row at position 2.
            holder.setVisible(R.id.tv_line, false);
        }
        MyRecycleView rlv_recyclerview = holder.getView(R.id.rlv_recyclerview);
        ItemInformationAdapter itemInformationAdapter = new ItemInformationAdapter(item.getInformationList());
        rlv_recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlv_recyclerview.setAdapter(itemInformationAdapter);
        //查看更多
        LinearLayout llMoreNews = holder.getView(R.id.ll_more_news);
        llMoreNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The entity's game id is a string parsed to int here, so a non-numeric value
                // throws NumberFormatException inside the click handler.
                bundle.putInt("gameId", Integer.parseInt(item.getGameId()));
                ActivityUtils.startActivity(bundle, MoreNewsActivity.class);
                HfUploader.addUplaodInfo(new UploadInfo(11, "游戏详情"
                        , 14
                        , "游戏详情-更多资讯"
                        , 1));
            }
        });

        //点击资讯条目: 网页资讯打开游戏页, 其余打开资讯详情
        itemInformationAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // msgId and newsType go to both possible screens, and the string id is converted with
            // Integer.valueOf, so it must be numeric.
            bundle.putInt("msgId", Integer.valueOf(((NewsBean) item.getInformationList().get(position)).getId()));
            bundle.putInt("newsType", ((NewsBean) item.getInformationList().get(position)).getNewsType());
            // News type 1 opens the game web page and passes a GameShowWebBean with the news
            // item's own game id and an empty game type under intent_tag; any other type opens the
            // news detail.
            if (((NewsBean) item.getInformationList().get(position)).getNewsType() == 1) {
                GameShowWebBean gameShowWebBean = new GameShowWebBean();
                gameShowWebBean.setGameId(Integer.valueOf(((NewsBean) item.getInformationList().get(position)).getGameId()));
                gameShowWebBean.setGameType("");
                bundle.putParcelable("intent_tag", gameShowWebBean);
                ActivityUtils.startActivity(bundle, GameShowWebActivity.class);
            } else {
                ActivityUtils.startActivity(bundle, MoreNewsDetailActivity.class);
            }
            // Logged with the outer entity's game name and id, not the clicked news item's.
            HfUploader.addUplaodInfo(new UploadInfo(11, "游戏详情"
                    , 13
                    , "游戏详情-热门游戏资讯"
                    , 1
                    , item.getGameName()
                    , item.getGameId()));
        });
    }

    private void bindTextItem(BaseViewHolder holder, GameDetailWelfareEntityBean item) {
        ExpandableTextView tvGameText = holder.getView(R.id.etv_game_text);
        tvGameText.setText(item.getWelfareText());

        // Same last-row divider rule as the news rows.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            holder.setVisible(R.id.tv_line, false);
        }
    }
}
