/*
 * Shows the pending download tasks of the my-games screen with swipe-to-delete, plus internal
 * storage totals and an available-space bar. Each onResume rebuilds downloadItems from
 * DownloadRecordDao. Records whose package has no launch intent become DownloadTask rows and are
 * passed to AppDownloadManager.startAll. The remaining records go through checkTaskFile, and their
 * record is deleted on success. The adapter shares the downloadItems list, so the rows update by
 * clearing and refilling that list and then calling notifyDataSetChanged. An RxBus Boolean event
 * rebuilds the adapter, and each deletion or record clean-up asks MyGameActivity to refresh its
 * downloading count.
 */
package com.hf.gameApp.ui.mine.my_game;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.reactivex.disposables.CompositeDisposable;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.hf.gameApp.adapter.DownloadingAdapter;
import com.hf.gameApp.base.BaseFragment;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.GameBean;
import com.hf.gameApp.download.AppDownloadManager;
import com.hf.gameApp.download.DownloadTask;
import com.hf.gameApp.db.DownloadRecord;
import com.hf.gameApp.db.dao.DownloadRecordDao;
import com.hf.gameApp.presenter2.CommonThreeFieldPresenter;
import com.hf.gameApp.view.PlainView;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.utils.CustomDecoration;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.MemorySizeUtils;
import com.hf.gameApp.utils.RecyclerViewLinearLayoutManager;
import com.hf.gameApp.utils.RxBus;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * <p>文件描述：下载中的进程<p>
 */

public class DownloadingFragment extends BaseFragment implements PlainView {

    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.sry_layout)
    SwipeMenuRecyclerView mSwipeMenuRecyclerView;
    @BindView(R.id.total_phone_size)
    TextView totalPhoneSizeTxt;
    @BindView(R.id.may_use_size)
    TextView mayUseSizeTxt;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    /**
     * Single list instance shared with every DownloadingAdapter built in initRecyclerView; it is
     * cleared and refilled in place, never reassigned, so each adapter keeps seeing the current
     * rows.
     */
    private List<DownloadTask> downloadItems;
    /**
     * Replaced on each initRecyclerView call and null until the first one, which is why onResume
     * checks it before notifying.
     */
    private DownloadingAdapter adapter;

    /**
     * Holds the RxBus subscription made in initView until onDestroy disposes it.
     */
    private CompositeDisposable disposables;

    @Override
    public BasePresenterImpl createPresenter() {
        // A CommonThreeFieldPresenter is returned so that logGameOpen can cast mPresenter back to
        // that type.
        return newPresenter();
    }

    public CommonThreeFieldPresenter newPresenter() {
        return new CommonThreeFieldPresenter();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.fragment_downloading);
    }

    @Override
    protected void initEngines() {
        super.initEngines();

        // Must exist before initRecyclerView hands it to the adapter and before onResume clears
        // it.
        downloadItems = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first keeps records from being listed twice when the fragment resumes again.
        downloadItems.clear();

        List<DownloadRecord> records = DownloadRecordDao.queryAll();

        // Each stored record is either turned into a task row or, if its app can already be
        // launched, checked and removed.
        for (int i = 0; i < records.size(); i++) {

            // 未安装的记录仍作为下载任务，已安装的则清除记录
            if (IntentUtils.getLaunchAppIntent(records.get(i).getPkgName()) == null) {
                downloadItems.add(new DownloadTask(records.get(i).getAppName(),
                        records.get(i).getUrl(),
                        records.get(i).getPkgName(),
                        records.get(i).getAppIcon(),
                        records.get(i).getStatus(),
                        records.get(i).getGameId(),
                        records.get(i).getGameType()));
            } else {
                // Copied into a final local so the anonymous callback reads the same record index
                // after the loop has moved on.
                final int position = i;
                AppDownloadManager.getInstance().checkTaskFile(records.get(i).getPkgName(), new AppDownloadManager.Callback2() {
                    @Override
                    public void onSuccess() {
                        // The installed app's record was never added to downloadItems, so this
                        // notify only redraws; the activity count is refreshed because the record
                        // count changed.
                        DownloadRecordDao.deleteFromKey(records.get(position).getPkgName());
                        adapter.notifyDataSetChanged();
                        // The cast expects the host context to be MyGameActivity; the null check
                        // skips the update when the fragment is detached.
                        if (getContext() != null) {
                            ((MyGameActivity) getContext()).updateDownloadingCount();
                        }
                        LogUtils.i("删除成功!");
                    }

                    @Override
                    public void onFailure() {
                        LogUtils.i("删除失败!");
                    }
                });

            }
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // Only records that passed the check above, with IntentUtils.getLaunchAppIntent returning null, are handed to
        // startAll.
        AppDownloadManager.getInstance().startAll(getActivity(), downloadItems);

        if (getContext() != null) {
            ((MyGameActivity) getContext()).updateDownloadingCount();
        }

        // With no pending tasks the page is switched to status 2.
        if (downloadItems.size() == 0) {
            pageStatusManager(2);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        initStatusView(mMultipleStatusView);
        //手机内存

        String totalPhoneSize = MemorySizeUtils.getInternalMemorySize(getActivity());
        String mayUsePhoneSize = MemorySizeUtils.getAvailableInternalMemorySize(getActivity());
        totalPhoneSizeTxt.setText(MessageFormat.format("总共：{0}", totalPhoneSize));
        mayUseSizeTxt.setText(MessageFormat.format(" 可用：{0}", mayUsePhoneSize));
        // Multiplying by 1.0 turns the long division into a double one: 16 GB available of 64 GB
        // gives 0.25 * 100 = 25, while plain long division would give 0 for any available size
        // below the total.
        int proportion = (int) (MemorySizeUtils.getAvailableInternalMemoryLongSize(getActivity()) * (1.0) /
                MemorySizeUtils.getInternalMemoryLongSize(getActivity()) * 100);
        mProgressBar.setProgress(proportion);

        //侧滑删除功能
        mSwipeMenuRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mSwipeMenuRecyclerView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);

        initRecyclerView();

        disposables = new CompositeDisposable();

        // Any Boolean posted on RxBus, whatever its value, rebuilds the adapter over the same
        // list.
        disposables.add(RxBus.get().toObservable(Boolean.class).subscribe(value -> initRecyclerView()));
    }

    private void initRecyclerView() {
        if (mSwipeMenuRecyclerView != null) {
            // The item click listener is set only once, in initListener, so it is copied from the
            // previous adapter; on the first call there is none to copy.
            DownloadingAdapter oldAdapter = adapter;
            adapter = new DownloadingAdapter(R.layout.item_downloading, downloadItems, this);
            if (oldAdapter != null) {
                adapter.setOnItemClickListener(oldAdapter.getOnItemClickListener());
            }
            mSwipeMenuRecyclerView.setLayoutManager(new RecyclerViewLinearLayoutManager(
                    getActivity()));
            mSwipeMenuRecyclerView.addItemDecoration(new CustomDecoration(getActivity(),
                    1, R.drawable.ry_dividing_line,
                    SizeUtils.dp2px(10)));
            adapter.notifyDataSetChanged();
            mSwipeMenuRecyclerView.setAdapter(adapter);
        }
    }


    @Override
    protected void initListener() {
        super.initListener();

        // Needs adapter to have been created by initRecyclerView, or this line throws. The
        // position indexes downloadItems directly because the adapter shows that list; type and id
        // are turned into strings for GameBean and sent under "intent_tag" to the detail screen.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            GameBean gameBean = new GameBean();
            gameBean.setGameType("" + (downloadItems.get(position).getGameType()));
            gameBean.setGameId("" + downloadItems.get(position).getGameId());

            bundle.putParcelable("intent_tag", gameBean);
            ActivityUtils.startActivity(bundle, HomeGameDetailActivity.class);
        });


    }

    /**
     * The cast holds because createPresenter always returns a CommonThreeFieldPresenter.
     */
    public void logGameOpen(int gameId) {
        ((CommonThreeFieldPresenter) mPresenter).logGameOpen(gameId);
    }


    @Override
    public void pageStatusManager(int STATUS) {

        showPageStatus(STATUS);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            // Stops the RxBus subscription so later events no longer rebuild the adapter of a
            // destroyed fragment.
            disposables.dispose();
        }
    }

    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        // One delete button per row on the right side, as wide as the dp_70 dimension and as tall
        // as the row.
        int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

        SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                .setBackground(R.color.item_delete_color)
                .setImage(R.mipmap.ic_mine_collection_delete)
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(deleteItem);
    };

    private final SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // The first button callback runs the deletion and the second only calls
            // menuBridge.closeMenu(). Both of them call closeMenu().
            new com.afollestad.materialdialogs.MaterialDialog.Builder(Objects.requireNonNull(getActivity()))
                    .title(R.string.warm_tip)
                    .content("删除任务将同时删除已下载的本地文件，确定删除?")
                    .positiveText(R.string.delete)
                    .negativeText(R.string.cancel)
                    .onPositive((dialog, which) -> {
                        // The swiped row's package name goes to startDownload with a callback; the
                        // menu is closed right after this call, without waiting for the callback
                        // to report.
                        AppDownloadManager.getInstance()
                                .startDownload(DownloadingFragment.this.getActivity(),
                                        downloadItems.get(menuBridge.getAdapterPosition()).getPkgName(), new AppDownloadManager.Callback2() {
                                            @Override
                                            public void onSuccess() {
                                                ToastUtils.showShort("安装包删除成功!");
                                                // The adapter position is read again at callback
                                                // time, so the record deletion and the list removal
                                                // use the row index current then.
                                                DownloadRecordDao.
                                                        deleteFromKey(downloadItems.get(menuBridge.getAdapterPosition()).
                                                                getPkgName());
                                                downloadItems.remove(menuBridge.getAdapterPosition());
                                                adapter.notifyDataSetChanged();
                                                ((MyGameActivity) Objects
                                                        .requireNonNull(DownloadingFragment.this.
                                                                getActivity()))
                                                        .updateDownloadingCount();

                                                // Removing the last row switches the page to status
                                                // 2.
                                                if (downloadItems.size() == 0) {
                                                    pageStatusManager(2);
                                                }
                                            }

                                            @Override
                                            public void onFailure() {
                                                // On failure the record and the row are both kept.
                                                ToastUtils.showShort("安装包删除失败请稍后重试!");
                                            }
                                        });

                        menuBridge.closeMenu();
                    })
                    .onNegative((dialog, which) -> menuBridge.closeMenu())
                    .show();
        }
    };

}
