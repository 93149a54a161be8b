/*
 * Shows the user's private letters in a paged list with pull-to-refresh, load-more and a status
 * view, and opens a letter's web page when it is tapped. Every request goes through
 * SecretLetterPresenter with the shared page counter, and the results arrive through the
 * SecretLetterView callbacks. The loadingMore flag is set by whichever trigger started the
 * request, and it decides whether a reply is appended to the list or replaces it. After a full
 * reload the fragment posts the unread count on RxBus, and tapping an unread letter posts 2.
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
import com.hf.gameApp.adapter.SecretLetterAdapter;
import com.hf.gameApp.adapter.CustomLoadMoreView;
import com.hf.gameApp.api.ServerUrls;
import com.hf.gameApp.base.BaseFragment;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.RxMessageBean;
import com.hf.gameApp.bean.SecretLetterBean;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.presenter2.SecretLetterPresenter;
import com.hf.gameApp.view.SecretLetterView;
import com.hf.gameApp.utils.CommonUtils;
import com.hf.gameApp.utils.CustomDecoration;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RxBus;

import java.util.List;

public class SecretLetterFragment extends BaseFragment implements SecretLetterView {

    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.ry_secret_letter)
    RecyclerView rySecretLetter;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private SecretLetterAdapter adapter;
    /**
     * The page number starts at 1. Refresh and retry reset it to 1, and load-more increments it
     * before requesting. onLoadFailed decrements it so that the same page is asked for again on
     * the next load-more.
     */
    private int page = 1;
    /**
     * Marks an unread letter. The unread count in showLetters and the tap handler both compare
     * getRead() against this value.
     */
    private final String readFlag = "0";
    /**
     * True while the last request was a load-more, so showLetters appends instead of replacing and
     * onLoadFailed can roll the page back.
     */
    private boolean loadingMore;

    public SecretLetterPresenter buildPresenter(){
        return new SecretLetterPresenter();
    }

    @Override
    public BasePresenterImpl createPresenter() {
        return buildPresenter();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.fragment_secret_letter);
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
        // The adapter starts with no data, and showLetters fills it through setNewData.
        adapter = new SecretLetterAdapter(R.layout.item_secret_letter, null);
        rySecretLetter.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Dividers use the ry_dividing_line drawable and 10dp converted to pixels.
        rySecretLetter.addItemDecoration(new CustomDecoration(getActivity(), 1, R.drawable.ry_dividing_line, SizeUtils.dp2px(10.0F)));
        // The first page is requested once the adapter is attached. At that point page is 1 and
        // loadingMore is false, so the reply replaces the list.
        rySecretLetter.setAdapter(adapter);
        ((SecretLetterPresenter) mPresenter).requestSecretLetters(page);

    }

    @Override
    protected void initListener() {
        super.initListener();

        adapter.setLoadMoreView(new CustomLoadMoreView());

        // loadingMore is set before the page moves on, so showLetters appends the reply. For
        // example, after page 1 has loaded, this listener requests page 2.
        adapter.setOnLoadMoreListener(() -> {
            loadingMore = true;
            page++;
            ((SecretLetterPresenter) mPresenter).requestSecretLetters(page);
        }, rySecretLetter);

        // Resetting to page 1 and clearing loadingMore makes the reply replace the data and
        // recount the unread letters.
        swipeLayout.setOnRefreshListener(() -> {
            page = 1;
            loadingMore = false;
            ((SecretLetterPresenter) mPresenter).requestSecretLetters(page);
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            SecretLetterBean.PrivateMsgBean msgBean = (SecretLetterBean.PrivateMsgBean) adapter.getData().get(position);
            LogUtils.d("=-=-==  " + msgBean.getId());
            // For a letter with id 5, the URL is secondServerUrl + "privateInfo?id=5&uid="
            // followed by the uid kept in SPUtils.
            String url = ServerUrls.secondServerUrl + "privateInfo?id="
                    + msgBean.getId() + "&uid="
                    + SPUtils.getInstance().getString("uid");

            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            ActivityUtils.startActivity(bundle, DetailInfoWebActivity.class);
            // RxBus gets 2 only if the letter was still unread. The letter is then marked read
            // locally and its row is redrawn, so tapping it again posts nothing.
            if (msgBean.getRead().equals(readFlag)){
                RxBus.get().post(2);
            }
            msgBean.setRead("1");
            adapter.notifyItemChanged(position);

            // 用户活动统计
            HfUploader.addUplaodInfo(new UploadInfo(22, "消息中心", 4, "消息中心-私信列表", 1, msgBean.getLetter_title(), String.valueOf(msgBean.getId())));
        });

        // Retry from the status view reloads from page 1, the same as a refresh.
        mMultipleStatusView.setOnRetryClickListener(v -> {
            page = 1;
            loadingMore = false;
            ((SecretLetterPresenter) mPresenter).requestSecretLetters(page);
        });


    }

    @Override
    public void pageStatusManager(int pageStatus) {
        showPageStatus(pageStatus);
    }

    @Override
    public void showLetters(List<SecretLetterBean.PrivateMsgBean> letterBeans) {
        // Runs for every reply, empty ones included, so the refresh spinner never stays on after
        // an answer.
        stopRefreshing();
        if (loadingMore) {
            if (CommonUtils.isEmpty(letterBeans)) {
                // An empty load-more page ends paging and leaves the rows already shown in place.
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(letterBeans);
            adapter.loadMoreComplete();
        } else {

            if (CommonUtils.isEmpty(letterBeans)) {
                // An empty first page shows status 2 and leaves the adapter's previous data
                // untouched. No unread count is posted.
                pageStatusManager(2);
                return;
            } else {
                adapter.setNewData(letterBeans);
                // Counts unread letters in the newly set data. For example, read values "0", "1",
                // "0" give count 2, which is posted as RxMessageBean(2, 2).
                int count = 0;
                for (SecretLetterBean.PrivateMsgBean letterBean: adapter.getData()){
                    if (letterBean.getRead().equals(readFlag)){
                        count++;
                    }
                }
                RxBus.get().post(new RxMessageBean(2, count));
            }

        }
    }

    @Override
    public void stopRefreshing() {
        if (swipeLayout.isRefreshing())
            swipeLayout.setRefreshing(false);
    }

    @Override
    public void onLoadFailed() {
        // Only load-more failures roll the page back and mark load-more as failed. A failed
        // refresh leaves page at 1.
        if (loadingMore){
            page--;
            adapter.loadMoreFail();
        }
    }
}
