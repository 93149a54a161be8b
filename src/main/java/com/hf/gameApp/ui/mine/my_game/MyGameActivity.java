/*
 * Hosts the "My games" screen: a three-cell menu for installed games, downloads and H5 games,
 * above a frame that shows one of three fragments at a time. The starting tab, the H5 count and a
 * game list come from intent extras. switchTab creates each fragment the first time its tab is
 * chosen, then only hides and shows it, so each fragment keeps its state. The menu counts are
 * changed through public methods that the child fragments and the presenter call; these methods
 * rely on menu index 0 being installed, 1 downloading and 2 H5.
 */
package com.hf.gameApp.ui.mine.my_game;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.IntentUtils;
import com.hf.gameApp.R;
import com.hf.gameApp.adapter.MyGameMenuAdapter;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.MineBean;
import com.hf.gameApp.bean.MyGameMenuBean;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.DownloadRecord;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.db.dao.DownloadRecordDao;
import com.hf.gameApp.presenter2.InstalledGamesPresenter;
import com.hf.gameApp.view.TabIndexView;
import com.hf.gameApp.utils.ModelReadMsgUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的游戏界面：
 *
 */
public class MyGameActivity extends BaseActivity implements TabIndexView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.ry_menu)
    RecyclerView ryMenu;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    /**
     * Renders menuList; every count or selection change must be followed by notifyDataSetChanged
     * on this adapter.
     */
    private MyGameMenuAdapter menuAdapter;

    private List<MyGameMenuBean> menuList;

    private InstalledFragment installedFragment;

    private DownloadingFragment downloadingFragment;

    private H5GameFragment h5GameFragment;

    private FragmentManager fragmentManager;

    private List<MineBean.DataBean.MyGameBean> myGameList;

    /**
     * Read from the "flag" extra and passed to switchTab, so any value outside 0 to 2 leaves the
     * content frame empty.
     */
    private int initialTab = 0;
    private int h5GameCount = 0;
    /**
     * Never assigned here, so the installed tab starts at 0 until updateInstalledCount or
     * showInstalledCount changes it.
     */
    private int installedCount = 0;


    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_game);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        myGameList = new ArrayList<>();
        // Without extras the defaults stay in place (tab 0, H5 count 0, empty list). With extras,
        // a missing int key reads as 0 and a missing "list" key makes myGameList null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            initialTab = bundle.getInt("flag");
            h5GameCount = bundle.getInt("h5GameCount");
            myGameList = bundle.getParcelableArrayList("list");
        }
    }

    protected InstalledGamesPresenter newPresenter() {
        return new InstalledGamesPresenter(this);
    }

    @Override
    protected void initEngines() {
        super.initEngines();
        ModelReadMsgUtils.read(2);

        HfUploader.addUplaodInfo(new UploadInfo(14, "个人中心", 7,
                "个人中心-我的游戏", 1, "我的游戏"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((InstalledGamesPresenter) mPresenter).requestInstalledApps(1, 99);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbarTitle.setText("我的游戏");
        menuList = new ArrayList<>();
        fragmentManager = getSupportFragmentManager();
        // Counts download records whose package name gives a null IntentUtils.getLaunchAppIntent result.
        // updateDownloadingCount uses the same rule.
        int uninstallCount = 0;
        // For example, three download records of which one package can be launched give a
        // downloading count of 2.
        List<DownloadRecord> mList = DownloadRecordDao.queryAll();
        for (int i = 0; i < mList.size(); i++) {
            if (IntentUtils.getLaunchAppIntent(mList.get(i).getPkgName()) == null) {
                ++uninstallCount;
            }
        }
        // Index 0 starts selected, but switchTab(initialTab) below resets the selection to the
        // requested tab.
        menuList.add(new MyGameMenuBean("已安装", true, installedCount));
        menuList.add(new MyGameMenuBean("下载中", false, uninstallCount));
        menuList.add(new MyGameMenuBean("H5游戏", false, h5GameCount));

        menuAdapter = new MyGameMenuAdapter(R.layout.item_my_game_menu, menuList);
        ryMenu.setLayoutManager(new GridLayoutManager(this, 3));
        ryMenu.setAdapter(menuAdapter);

        switchTab(initialTab);

    }

    public void updateInstalledCount(int count) {
        menuList.get(0).setCount(count);
        menuAdapter.notifyDataSetChanged();
    }

    /**
     * Queries every download record again on each call, so it reflects installs or removals since
     * initView.
     */
    public void updateDownloadingCount() {
        int uninstallCount = 0;
        List<DownloadRecord> mList = DownloadRecordDao.queryAll();
        for (int i = 0; i < mList.size(); i++) {
            if (IntentUtils.getLaunchAppIntent(mList.get(i).getPkgName()) == null) {
                ++uninstallCount;
            }
        }
        menuList.get(1).setCount(uninstallCount);
        menuAdapter.notifyDataSetChanged();
    }

    /**
     * There is no lower bound; a call when the count is 0 leaves -1.
     */
    public void decrementH5GameCount() {
        int count = menuList.get(2).getCount();
        menuList.get(2).setCount(count - 1);
        menuAdapter.notifyDataSetChanged();
    }


    @Override
    protected void initListener() {
        super.initListener();
        //返回监听点击
        mToolbar.setNavigationOnClickListener(view -> finish());
        // 菜单点击
        menuAdapter.setOnItemClickListener((adapter, view, position) -> switchTab(position));

    }


    /**
     * 菜单切换
     */
    private void switchTab(int index) {
        // The menu highlight changes before the transaction, and it still changes for an index
        // with no matching fragment.
        updateMenuSelection(index);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding every existing fragment first is what keeps exactly one visible after the show or
        // add below.
        hideAllFragments(transaction);
        switch (index) {
            case 0:
                if (installedFragment == null) {
                    installedFragment = InstalledFragment.newInstance(myGameList);
                    transaction.add(R.id.fl_content, installedFragment);
                } else {
                    transaction.show(installedFragment);
                }
                break;
            case 1:
                if (downloadingFragment == null) {
                    downloadingFragment = new DownloadingFragment();
                    transaction.add(R.id.fl_content, downloadingFragment);
                } else {
                    transaction.show(downloadingFragment);
                }
                break;
            case 2:
                if (h5GameFragment == null) {
                    h5GameFragment = new H5GameFragment();
                    transaction.add(R.id.fl_content, h5GameFragment);
                } else {
                    transaction.show(h5GameFragment);
                }
                break;
        }
        transaction.commit();
    }


    private void updateMenuSelection(int index) {
        for (int i = 0; i < menuList.size(); i++) {
            if (index == i) {
                menuList.get(i).setSelect(true);
            } else {
                menuList.get(i).setSelect(false);
            }
        }
        menuAdapter.notifyDataSetChanged();
    }

    //隐藏所有Fragment
    private void hideAllFragments(FragmentTransaction transaction) {
        // Each check skips fragments that have not been created yet, because a tab that was never
        // opened has no fragment to hide.
        if (installedFragment != null) {
            transaction.hide(installedFragment);
        }
        if (downloadingFragment != null) {
            transaction.hide(downloadingFragment);
        }
        if (h5GameFragment != null) {
            transaction.hide(h5GameFragment);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call passes results on to fragments that started activities for a result, such
        // as InstalledFragment's uninstall request; without it that fragment's refresh would not
        // run.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Page status changes reported to this activity are ignored.
     */
    @Override
    public void pageStatusManager(int statusCode) {

    }

    @Override
    public void showInstalledCount(int count) {
        updateInstalledCount(count);
    }
}
