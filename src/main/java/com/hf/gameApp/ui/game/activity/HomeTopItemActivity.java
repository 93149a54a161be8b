/*
 * Shows one topic's detail page. getIntentData reads the parcelled topic from the intent, and
 * initView asks HomeItemPresenter for that topic's games and wires pull-to-refresh to repeat the
 * same request. The presenter calls back into showTopItem with the result. showTopItem builds the
 * list adapter and its header only on the first response and swaps the data in on later ones, then
 * refreshes the header image, description and page title. The gameList field is shared between the
 * adapter setup and the click handler, so a tap always resolves against the latest list.
 */
package com.hf.gameApp.ui.game.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.hf.gameApp.adapter.HomeTopItemAdapter;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.GameBean;
import com.hf.gameApp.bean.HomeTopItemBean;
import com.hf.gameApp.bean.TopicgBean;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.presenter2.HomeItemPresenter;
import com.hf.gameApp.view.HomeTopItemView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 专题内容跳转详情页，(专题详情)
 */

public class HomeTopItemActivity extends BaseActivity implements HomeTopItemView {

    /**
     * 专题的分类Bean
     */
    private TopicgBean topicBean;

    @BindView(R.id.rl_recyclerview)
    RecyclerView rl_recyclerview;
    /**
     * description and icon have no binding; showTopItem looks them up in the header view when it
     * first creates the adapter, so they stay null until the first response.
     */
    TextView description;
    @BindView(R.id.tv_txttitle)
    TextView tv_txttitle;
    ImageView icon;
    @BindView(R.id.srl_refreshLayout)
    SmartRefreshLayout srl_refreshLayout;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multiple_status_view;
    /**
     * Replaced on every response. The item click listener reads this field rather than a captured
     * copy, so a tapped position maps to the newest data.
     */
    private List<HomeTopItemBean.DataBean.GameListBean> gameList;
    private HomeTopItemAdapter adapter;
    private View footView;

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_home_top_detail);
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        // The presenter comes from an overridable factory. initView and the refresh listener cast
        // mPresenter back to HomeItemPresenter, so an override must still return that type.
        return createTopItemPresenter();
    }

    protected HomeItemPresenter createTopItemPresenter() {
        return new HomeItemPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // adapter is null until the first showTopItem, so a resume before data arrives does
        // nothing; after that, every return to the page rebinds the whole list.
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Read under key "intent_tag". If the extras are missing, topicBean stays null and
            // initView sends no request.
            topicBean = bundle.getParcelable("intent_tag");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTranslucentStatus(true);
        //初始化数据
        if (topicBean != null) {
            ((HomeItemPresenter) mPresenter).requestHomeTopItem(topicBean.getId(), topicBean.getPalyType());
        }
        //初始化状态视图
        initStatusView(multiple_status_view);
        //设置页面状态
        pageStatusManager(1);
        //初始化SmartRefreshLayout
        srl_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ((HomeItemPresenter) mPresenter).requestHomeTopItem(topicBean.getId(), topicBean.getPalyType());
            }
        });
        //脚布局
        footView = LayoutInflater.from(this).inflate(R.layout.item_foot_view, (ViewGroup) rl_recyclerview.getParent(), false);
    }

    @Override
    public void showTopItem(HomeTopItemBean bean) {
        //关闭刷新UI
        srl_refreshLayout.finishRefresh();
        //设置页面状态
        pageStatusManager(0);
        //初始化数据
        gameList = bean.getData().getGameList();
        //初始化Adapter
        if (rl_recyclerview.getAdapter() == null) {
            adapter = new HomeTopItemAdapter(gameList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity,
                    LinearLayoutManager.VERTICAL, false);
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_top_header,
                    (ViewGroup) rl_recyclerview.getParent(), false);
            adapter.addHeaderView(view);
            description = view.findViewById(R.id.tv_txtsubjectdetail);
            icon = view.findViewById(R.id.iv_imgicon);
            rl_recyclerview.setLayoutManager(linearLayoutManager);
            rl_recyclerview.setAdapter(adapter);
            //设置数据来源
            adapter.setSource(topicBean.getPalyType());
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();

                    // Builds the detail page argument from the tapped entry, turning the game id
                    // into a String. It is passed under the same "intent_tag" key this activity
                    // reads its own argument from.
                    HomeTopItemBean.DataBean.GameListBean gameListBean = gameList.get(position);
                    GameBean gameBean = new GameBean();
                    gameBean.setGameType(gameListBean.getGameType());
                    gameBean.setGameId(gameListBean.getGameId() + "");
                    gameBean.setPlayType(gameListBean.getPlayType());
                    bundle.putParcelable("intent_tag", gameBean);
                    ActivityUtils.startActivity(bundle, HomeGameDetailActivity.class);
                    // After the detail page starts, an upload record is queued with the tapped
                    // game's name and its id as a string.
                    HfUploader.addUplaodInfo(new UploadInfo(10, "专题详情",1,"专题详情-专题游戏列表",1, gameListBean.getGameName(),gameListBean.getGameId()+""));
                }
            });
        } else {
            adapter.setNewData(gameList);
        }
        //请求Glide资源
        RequestOptions requestOptions = new RequestOptions();
        // Center-crop runs first and then corners are rounded with radius 8, so the rounding
        // applies to the cropped image.
        requestOptions.transform(new MultiTransformation(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(8)));
        // icon is non-null here because the header was inflated and searched above on the first
        // call.
        Glide.with(mActivity).load(bean.getData().getTopDetail().getTopicCdnImg()).apply(requestOptions).into(icon);
        //专题的描述
        description.setText(bean.getData().getTopDetail().getContent());
        //专题的标题
        tv_txttitle.setText(bean.getData().getTopDetail().getTitle());
        //关闭加载UI
        srl_refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void pageStatusManager(int statusType) {
        showPageStatus(statusType);
    }
}
