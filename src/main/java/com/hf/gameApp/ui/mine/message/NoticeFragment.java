/*
 * Loads notices page by page from a NoticePresenter into a RecyclerView; pull-to-refresh,
 * load-more and retry all call the same requestNotices. pageIndex and loadingMore are the shared
 * state: refresh and retry reset them to page 1 in replace mode, while load-more switches to
 * append mode and moves to the next page. The NoticeView callbacks showNotices and onLoadFailed
 * use that state to decide what to do with each result. Unread counts are posted over RxBus, and
 * tapping a notice opens DetailInfoWebActivity on a URL built from the notice id and the stored
 * uid.
 */
package com.hf.gameApp.ui.mine.message;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.hf.gameApp.adapter.CustomLoadMoreView;
import com.hf.gameApp.adapter.NoticeAdapter;
import com.hf.gameApp.api.ServerUrls;
import com.hf.gameApp.base.BaseFragment;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.NoticeBean;
import com.hf.gameApp.bean.RxMessageBean;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.presenter2.NoticePresenter;
import com.hf.gameApp.view.NoticeView;
import com.hf.gameApp.utils.CommonUtils;
import com.hf.gameApp.utils.CustomDecoration;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RxBus;

import java.util.List;

public class NoticeFragment extends BaseFragment implements NoticeView {
    @BindView(R.id.ry_notice)
    RecyclerView ryNotice;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;
    private NoticeAdapter adapter;
    /**
     * Starts at 1; refresh and retry set it back to 1, and load-more increments it.
     */
    private int pageIndex = 1;
    /**
     * Tells showNotices whether to append or replace the list, and onLoadFailed whether to roll the
     * page back.
     */
    private boolean loadingMore;
    private final String unreadFlag = "0";


    @Override
    public BasePresenterImpl createPresenter() {
        return newPresenter();
    }


    public NoticePresenter newPresenter() {
        return new NoticePresenter();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.fragment_notice);
    }

    @Override
    protected void initEngines() {
        super.initEngines();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        swipeLayout.setColorSchemeResources(R.color.danlanse, R.color.danlanse);
        initStatusView(mMultipleStatusView);
        // Created with no data; the first page arrives through showNotices after the request
        // below.
        adapter = new NoticeAdapter(R.layout.item_notice, null);
        ryNotice.setLayoutManager(new LinearLayoutManager(getActivity()));
        CustomDecoration cdn = new CustomDecoration(getActivity(), 1, R.drawable.ry_dividing_line, SizeUtils.dp2px(10.0F));
        ryNotice.addItemDecoration(cdn);
        ryNotice.setAdapter(adapter);
        ((NoticePresenter) mPresenter).requestNotices(pageIndex);


    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(() -> {
            loadingMore = true;
            // Advanced before the request. onLoadFailed steps it back if the request fails, so a
            // failed page 3 leaves pageIndex at 2.
            pageIndex++;
            ((NoticePresenter) mPresenter).requestNotices(pageIndex);
        }, ryNotice);

        swipeLayout.setOnRefreshListener(() -> {
            // Page 1 in replace mode, so showNotices swaps in a whole new list instead of
            // appending to the old one.
            pageIndex = 1;
            loadingMore = false;
            ((NoticePresenter) mPresenter).requestNotices(pageIndex);
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            NoticeBean.NoticeMsgBean msgBean = (NoticeBean.NoticeMsgBean) adapter.getData().get(position);
            LogUtils.d("=======id:" + msgBean.getId() + "  " +
                    "======uid:" + SPUtils.getInstance().getString("uid"));
            // The "getInformation" path segment in this URL is what makes DetailInfoWebActivity
            // pick its notice title; news_title and second_title are sent empty.
            bundle.putString("url", ServerUrls.secondServerUrl + "getInformation?id=" + msgBean.getId() +
                    "&news_title=&" +
                    "second_title=&uid=" + SPUtils.getInstance().getString("uid"));
            ActivityUtils.startActivity(bundle, DetailInfoWebActivity.class);
            // Posts 1 over RxBus only for a notice still marked "0". The notice is then set to "1"
            // and its row is redrawn, so tapping it again posts nothing.
            if(msgBean.getRead().equals("0")){
                RxBus.get().post(1);
            }
            msgBean.setRead("1");
            adapter.notifyItemChanged(position);
            UploadInfo uploadInfo3 = new UploadInfo(22, "消息中心", 3, "消息中心-公告列表", 1, msgBean.getNews_title(), msgBean.getId());
            HfUploader.addUplaodInfo(uploadInfo3);

        });
        // Retry restarts from page 1 in replace mode, the same as a swipe refresh.
        mMultipleStatusView.setOnRetryClickListener(v -> {
            pageIndex = 1;
            loadingMore = false;
            ((NoticePresenter) mPresenter).requestNotices(pageIndex);
        });
    }

    @Override
    public void showNotices(List<NoticeBean.NoticeMsgBean> list) {
        stopRefreshing();
        // In append mode an empty page ends load-more. In replace mode an empty page shows page
        // status 2 and leaves the old list as it was.
        if (loadingMore) {
            if (CommonUtils.isEmpty(list)) {
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(list);
            adapter.loadMoreComplete();
        } else {
            if (CommonUtils.isEmpty(list)) {
                pageStatusManager(2);
                return;
            }
            adapter.setNewData(list);
            //通知公告未读消息数量
            List<NoticeBean.NoticeMsgBean> datas = adapter.getData();
            // Counts the "0" items in the new list, e.g. 3 unread out of 10 posts RxMessageBean(1,
            // 3). Only a replace-mode load recounts, so items added by load-more are never
            // included.
            int count=0;
            for (NoticeBean.NoticeMsgBean bean:datas){
                if(bean.getRead().equals("0")){
                    count++;
                }
            }
            RxBus.get().post(new RxMessageBean(1,count));

        }

    }

    @Override
    public void pageStatusManager(int status) {
        showPageStatus(status);
    }

    @Override
    public void stopRefreshing() {
        // Guarded so the call is skipped when no refresh indicator is showing.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void onLoadFailed() {
        // Only a failed load-more takes back the page increment and shows the load-more failure
        // row. A failed first load or refresh already has pageIndex at 1 and changes nothing here.
        if (loadingMore) {
            pageIndex--;
            adapter.loadMoreFail();
        }
    }
}
