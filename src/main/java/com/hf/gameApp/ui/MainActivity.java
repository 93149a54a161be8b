/*
 * Hosts the app's four main tabs in a bottom grid menu and shows each tab's fragment in one
 * container. It hides every fragment it has created and then shows or lazily adds the chosen one.
 * Menu taps, sticky EventBus messages and classify results all switch tabs through selectTab,
 * which also updates the menu's selected flags and queues an upload record for the tab. On start
 * it fetches app config and checks for updates. It registers network and package receivers once
 * the window is attached, and three seconds after the first resume it restarts waiting downloads
 * if logged in and on Wi‑Fi.
 */
package com.hf.gameApp.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hf.gameApp.R;
import com.hf.gameApp.constant.AppInitializer;
import com.hf.gameApp.constant.PrefKeys;
import com.hf.gameApp.constant.TokenManager;
import com.hf.gameApp.adapter.MainTabAdapter;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.GameTypeBean;
import com.hf.gameApp.bean.MainTabBean;
import com.hf.gameApp.bean.MessageEventBean;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.download.AppDownloadManager;
import com.hf.gameApp.receiver.AppReceiver;
import com.hf.gameApp.receiver.WifiReceiver;
import com.hf.gameApp.ui.classify.ClassifyFragment;
import com.hf.gameApp.ui.game.fragment.GameFragment;
import com.hf.gameApp.ui.mine.MineFragment;
import com.hf.gameApp.ui.open_service.OpenServiceFragment;
import com.hf.gameApp.update_app.AppUpdateChecker;
import com.hf.gameApp.utils.SpUtils;
import com.wanjian.cockroach.Cockroach;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    /**
     * Message types read in onMessageEvent: 1 opens the classify tab, 2 opens the open-service
     * tab, and any other value is ignored.
     */
    private static final int MESSAGE_TYPE_CLASSIFY = 1;
    private static final int MESSAGE_TYPE_OPEN_SERVICE = 2;

    @BindView(R.id.ry_menu)
    RecyclerView ryMenu;
    @BindView(R.id.ll_root_view)
    LinearLayout ll_root_view;

    /**
     * Built in setupTabs; initListener dereferences it, so it would throw if it ran before
     * initView had built the adapter.
     */
    MainTabAdapter tabAdapter;

    private FragmentManager fragmentManager;
    /**
     * Each fragment is created the first time its tab is selected and kept afterwards; null means
     * it has not been added to the container yet.
     */
    private GameFragment gameFragment;
    private ClassifyFragment classifyFragment;
    private OpenServiceFragment openServiceFragment;
    private MineFragment mineFragment;


    private ArrayList<MainTabBean> tabs;
    /**
     * Last tab tapped in the menu; only the click listener updates it, so switches made by events
     * or activity results leave it unchanged.
     */
    private int currentTab;

    private WifiReceiver wifiReceiver;
    private AppReceiver appReceiver;

    /**
     * The request code and the two result codes handled in onActivityResult; any other result code
     * for this request is ignored.
     */
    public static final int REQUEST_CODE_CLASSIFY = 11;
    public static final int RESULT_CLASSIFY_CHANGED = 12;
    public static final int RESULT_GAME_TYPE_SELECTED = 13;


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The null checks register each receiver only once even if the window is attached again;
        // onDestroy unregisters both.
        if (wifiReceiver == null) {
            wifiReceiver = new WifiReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            intentFilter.addAction("networkType");
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(wifiReceiver, intentFilter);
        }

        if (appReceiver == null) {
            appReceiver = new AppReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
            intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);

            // Package broadcasts carry package: URIs, so without this data scheme the filter would
            // match none of the package actions.
            intentFilter.addDataScheme("package");

            registerReceiver(appReceiver, intentFilter);
        }
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        return null;
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);

        // A color of 0 is fully transparent in ARGB.
        BarUtils.setStatusBarColor(this, 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupTabs();

        AppInitializer.fetchAppConfig();
        AppUpdateChecker.checkUpdate(this, false, true, null);

        // A token is requested only when the stored loginFlag is exactly 3.
        if (SPUtils.getInstance().getInt("loginFlag") == 3) {
            TokenManager.requestToken(0);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();

        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tab is reselected before the comparison, so re-tapping it shows the same
                // fragment again; currentTab still holds the previous tap here.
                selectTab(position);
                // Tapping the already selected tab again
                if (currentTab == position) {
                    // Position 3 has no scroll action, so re-tapping that tab only reselects it.
                    switch (position) {
                        case 0:
                            gameFragment.scrollToTop();
                            break;
                        case 1:
                            classifyFragment.scrollToTop();
                            break;
                        case 2:
                            openServiceFragment.scrollCurrentItemToTop();
                            break;
                        default: break;
                    }
                }

                currentTab = position;
            }
        });
    }

    private void setupTabs() {
        fragmentManager = getSupportFragmentManager();

        tabs = new ArrayList<>();
        // List order fixes the indexes used by selectTab and the click positions; only the first
        // entry starts selected, matching selectTab(0) below.
        tabs.add(new MainTabBean("游戏", R.mipmap.tab_game_select, R.mipmap.tab_game_unselect, true));
        tabs.add(new MainTabBean("分类", R.mipmap.tab_classify_select, R.mipmap.tab_classify_unselect, false));
        tabs.add(new MainTabBean("开服", R.mipmap.tab_open_sercice_select, R.mipmap.tab_open_sercice_unselect, false));
        tabs.add(new MainTabBean("我的", R.mipmap.tab_my_select, R.mipmap.tab_my_unselect, false));

        tabAdapter = new MainTabAdapter(R.layout.item_main_tab, tabs);
        // A span count of 4 lays all four tabs out in one row.
        ryMenu.setLayoutManager(new GridLayoutManager(this, 4));
        ryMenu.setAdapter(tabAdapter);

        selectTab(0);

        // Runs on the first global layout, when the window frame is known. The frame's top is
        // stored as the status bar height, and the listener removes itself so it runs only once.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                // r will be populated with the area of the window that is still visible.
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int statusBarHeight = r.top;

                SpUtils.getInstance(mActivity).saveStatusTop(statusBarHeight);
                getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // The subscriber is sticky, so a MessageEventBean posted before this call is delivered on
        // registration and can switch the tab right after the initial game tab.
        EventBus.getDefault().register(this);
    }

    /**
     * Marks the menu item, hides every existing fragment, then shows the chosen one or adds it on
     * first use. All of this is committed in one transaction.
     */
    public void selectTab(int index) {
        refreshTabSelection(index);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideAllFragments(transaction);
        switch (index) {
            case 0:
                // The classify fragment is added hidden together with the game tab
                if(classifyFragment == null) {
                    classifyFragment = new ClassifyFragment();
                    transaction.add(R.id.content, classifyFragment).hide(classifyFragment);
                }
                if (gameFragment == null) {
                    gameFragment = new GameFragment();
                    transaction.add(R.id.content, gameFragment);
                } else {
                    transaction.show(gameFragment);
                }

                // Each branch queues an upload record for the chosen tab through HfUploader.
                HfUploader.addUplaodInfo(new UploadInfo(1, "公共菜单", 1, "公共菜单-游戏", 1));
                break;
            case 1:
                if(classifyFragment == null) {
                    classifyFragment = new ClassifyFragment();
                    transaction.add(R.id.content, classifyFragment);
                } else {
                    transaction.show(classifyFragment);
                }

                HfUploader.addUplaodInfo(new UploadInfo(1, "公共菜单", 2, "公共菜单-分类", 1));
                break;
            case 2:
                if (openServiceFragment == null) {
                    openServiceFragment = new OpenServiceFragment();
                    transaction.add(R.id.content, openServiceFragment);
                } else {
                    transaction.show(openServiceFragment);
                }

                HfUploader.addUplaodInfo(new UploadInfo(1, "公共菜单", 3, "公共菜单-开服", 1));
                break;
            case 3:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    transaction.add(R.id.content, mineFragment);
                } else {
                    transaction.show(mineFragment);
                }

                HfUploader.addUplaodInfo(new UploadInfo(1, "公共菜单", 4, "公共菜单-我的", 1));
                break;
            default: break;
        }

        // Allowing state loss lets a switch made from onActivityResult or an event commit even
        // after state was saved; such a change may be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    private void refreshTabSelection(int index) {
        // An index outside the list clears every item's selected flag.
        for (int i = 0; i < tabs.size(); i++) {
            if (index == i) {
                tabs.get(i).setSelect(true);
            } else {
                tabs.get(i).setSelect(false);
            }
        }
        // Rebinds every item so the icons match the new flags.
        tabAdapter.notifyDataSetChanged();
    }

    /**
     * Hides every fragment created so far, so only the one the caller shows stays visible; an
     * index outside 0 to 3 leaves them all hidden.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (gameFragment != null) {
            transaction.hide(gameFragment);
        }
        if(classifyFragment != null) {
            transaction.hide(classifyFragment);
        }
        if (openServiceFragment != null) {
            transaction.hide(openServiceFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    private Handler handler = new Handler();
    /**
     * Ensures the delayed download check is posted only on the first resume of this instance.
     */
    private boolean firstResume = true;
    @Override
    protected void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
            // The login flag and Wi‑Fi state are read when the runnable fires, 3000 ms later, not
            // when it is posted.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS))
                        return;

                    if (NetworkUtils.isWifiConnected()) {
                        AppDownloadManager.getInstance().resumeWaitingTasks();
                    }
                }
            }, 3000);
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (!AppUtils.isAppDebug())
            Cockroach.uninstall();

        EventBus.getDefault().unregister(this);

        if (wifiReceiver != null) {
            unregisterReceiver(wifiReceiver);
        }

        if (appReceiver != null) {
            unregisterReceiver(appReceiver);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageEventBean event) {
        // Runs on the main thread because selectTab changes views and fragments.
        if (event.getMessageType() == MESSAGE_TYPE_CLASSIFY) {
            selectTab(1);
        } else if (event.getMessageType() == MESSAGE_TYPE_OPEN_SERVICE) {
            selectTab(2);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtils.d("classify debug onActivityResult - requestCode: " + requestCode + " resultCode:" + resultCode);

        // selectTab(1) runs before classifyFragment is used, and it creates that fragment if it is
        // null. Results for other request codes go to mineFragment only if it exists; otherwise
        // they are dropped.
        if (requestCode == REQUEST_CODE_CLASSIFY) {
            if (resultCode == RESULT_CLASSIFY_CHANGED) {
                selectTab(1);
                classifyFragment.reloadDiscountZone();
            } else if (resultCode == RESULT_GAME_TYPE_SELECTED) {
                selectTab(1);
                // The game type comes from the "data" extra; if it is absent, the tab switches but
                // no label is selected.
                GameTypeBean bean = (GameTypeBean) data.getSerializableExtra("data");
                if (bean != null) {
                    classifyFragment.selectHotLabel(bean);
                }
            }
        } else if (mineFragment != null) {
            mineFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Static, so the time of the last press is shared by every instance and outlives this one.
     */
    private static long lastBackPressTime;
    private static final long EXIT_INTERVAL_MS = 2000;
    @Override
    public void onBackPressed() {
        // While the game fragment reports a playing video, back is consumed and nothing else
        // happens.
        if (gameFragment.isVideoPlaying())
            return;

        // A second back press within the interval sends the app to the home screen
        if (System.currentTimeMillis() - lastBackPressTime < EXIT_INTERVAL_MS) {
            // Sends the user to the home screen and finishes this activity.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);

            startActivity(intent);
            finish();
        } else {
            ToastUtils.showShort("再按一次退出程序");
            // For example, a press at 10000 ms stores 10000. A press at 11500 differs by 1500,
            // which is below 2000, so it exits. A press at 12500 instead differs by 2500, so it
            // shows the toast again and stores 12500.
            lastBackPressTime = System.currentTimeMillis();
        }
    }
}
