/*
 * Lists topic entries for one play type. initView reads the type from the intent, asks the
 * presenter for page 1 with 10 items, and sets up a vertical list backed by dataList. The
 * presenter answers through showPics, which swaps in the server list and shows the list when it is
 * not empty. Tapping an entry packs its id and play type into a TopicgBean and opens
 * HomeTopItemActivity.
 */
package com.hf.gameApp.ui.game.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hf.gameApp.R;
import com.hf.gameApp.adapter.HomeHotPicAdatper;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.HomePicBean;
import com.hf.gameApp.bean.TopicgBean;
import com.hf.gameApp.view.HomePicView;
import com.hf.gameApp.presenter2.HomePicPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * home 专题二级界面
 */

public class HomeHotPicActivity extends BaseActivity implements HomePicView {

    @BindView(R.id.rlv_recyclerview)
    RecyclerView rlv_recyclerview;
    @BindView(R.id.ll_empty_service)
    LinearLayout ll_empty_service;// 数据为空页面
    private HomeHotPicAdatper adapter;
    public static final String PLAY_TYPE = "playtype";
    /**
     * Stays empty when no extras are passed; if extras exist without the key, getString yields
     * null, and that is what gets sent.
     */
    private String playType = "";

    /**
     * Starts empty so the adapter has a list before any response arrives. showPics replaces the
     * reference, and the click listener reads the field, so taps index into the latest list.
     */
    private List<HomePicBean.DataBean> dataList = new ArrayList<>();

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_homehotpic);
    }

    protected HomePicPresenter newPresenter() {
        return new HomePicPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTranslucentStatus(true);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            playType = extras.getString(PLAY_TYPE);
        }
        ((HomePicPresenter) mPresenter).requestHomePics(playType, "1", "10");

        adapter = new HomeHotPicAdatper(dataList);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rlv_recyclerview.setLayoutManager(manager);
        rlv_recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopicgBean bean = new TopicgBean();
                // Ids and play types are passed as strings built by concatenation; for example, 5
                // becomes "5".
                bean.setId(dataList.get(position).getId() + "");
                bean.setPalyType(dataList.get(position).getPlayType() + "");

                Bundle bundle = new Bundle();
                bundle.putParcelable("intent_tag", bean);
                ActivityUtils.startActivity(bundle, HomeTopItemActivity.class);
            }
        });
    }

    @Override
    public void pageStatusManager(int status) {

    }

    @Override
    public void showPics(HomePicBean bean) {
        dataList = bean.getData();
        // With an empty list the views keep the visibility the layout gave them; only a non-empty
        // result hides the empty page.
        if (dataList.size() > 0) {
            ll_empty_service.setVisibility(View.GONE);
            rlv_recyclerview.setVisibility(View.VISIBLE);
        }
        // setNewData gives the adapter the same list the click listener reads, which keeps
        // positions aligned.
        adapter.setNewData(dataList);
    }
}
