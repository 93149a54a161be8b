package com.hf.gameApp.ui.mine.message;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import butterknife.BindView;

import com.hf.gameApp.R;
import com.hf.gameApp.adapter.MessageMenuAdapter;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.MessageCountBean;
import com.hf.gameApp.bean.MyGameMenuBean;
import com.hf.gameApp.bean.RxMessageBean;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.presenter2.MessageCountPresenter;
import com.hf.gameApp.view.MessageCountView;
import com.hf.gameApp.utils.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Message center with two tabs, notices and private letters. Each tab is a fragment created on
 * first use and shown in fl_content, and each tab label carries an unread count.
 */
public class MessageActivity extends BaseActivity implements MessageCountView {
    /**
     * Type codes carried by RxMessageBean. Each equals its tab position plus one.
     */
    public static final int TYPE_NOTICE = 1;
    public static final int TYPE_SECRET_LETTER = 2;

    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ry_menu)
    RecyclerView ryMenu;
    private MessageMenuAdapter menuAdapter;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    private List<MyGameMenuBean> menuList;
    private CompositeDisposable subscriptions;
    private FragmentManager fragmentManager;
    private NoticeFragment noticeFragment;
    private SecretLetterFragment secretLetterFragment;
    /**
     * Ensures the bus subscriptions are made once, after the first count arrives.
     */
    private boolean firstLoad = true;

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }


    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_message);
    }

    protected MessageCountPresenter newPresenter() {
        return new MessageCountPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbarTitle.setText("消息中心");
        menuList = new ArrayList<>();
        // Order matters: position 0 is notices and 1 is private letters, which selectTab,
        // showMessageCount and both bus handlers all assume.
        menuList.add(new MyGameMenuBean("公告", true, 0));
        menuList.add(new MyGameMenuBean("私信", false, 0));
        fragmentManager = getSupportFragmentManager();
        menuAdapter = new MessageMenuAdapter(R.layout.item_message_menu, menuList);
        // Two columns, so both tabs share one row.
        ryMenu.setLayoutManager(new GridLayoutManager(this, 2));
        ryMenu.setAdapter(menuAdapter);
        // The notice tab is selected before the counts are requested.
        selectTab(0);

        ((MessageCountPresenter) mPresenter).requestMessageCount();
    }

    @Override
    protected void initEngines() {
        super.initEngines();
        UploadInfo uploadInfo0=new UploadInfo(14,"个人中心",10,"个人中心-消息中心",1,"消息中心");
        HfUploader.addUplaodInfo(uploadInfo0);

    }

    @Override
    protected void initListener() {
        super.initListener();
        mToolbar.setNavigationOnClickListener(v -> finish());

        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectTab(position);
            // Redraws the tabs so the new selection shows.
            menuAdapter.notifyDataSetChanged();
        });


    }

    /**
     * 选择tab
     */
    private void selectTab(int index) {
        // The menu is marked first so its state matches the fragment that ends up shown.
        updateMenuSelection(index);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Both fragments are hidden first, so only the chosen one is visible afterwards.
        hideFragments(transaction);
        // Any index other than 0 or 1 hides everything and shows nothing.
        switch (index) {
            case 0:
                // Each fragment is added on its first selection and only shown after that, so its
                // loaded pages survive tab switches.
                if (noticeFragment == null) {
                    noticeFragment = new NoticeFragment();
                    transaction.add(R.id.fl_content, noticeFragment);
                } else {
                    transaction.show(noticeFragment);
                }
                UploadInfo uploadInfo2 = new UploadInfo(22, "消息中心", 1, "消息中心-公告", 1);
                HfUploader.addUplaodInfo(uploadInfo2);
                break;
            case 1:
                if (secretLetterFragment == null) {
                    secretLetterFragment = new SecretLetterFragment();
                    transaction.add(R.id.fl_content, secretLetterFragment);
                } else {
                    transaction.show(secretLetterFragment);
                }
                UploadInfo uploadInfo3 = new UploadInfo(22, "消息中心", 2, "消息中心-私信", 1);
                HfUploader.addUplaodInfo(uploadInfo3);
                break;
        }
        // commit schedules the change; it takes effect on a later pass of the main thread, not
        // immediately.
        transaction.commit();
    }

    /**
     * 更新顶部菜单选中状态
     */
    private void updateMenuSelection(int index) {
        // Exactly one item ends up selected, or none when the index is out of range.
        for (int i = 0; i < menuList.size(); i++) {
            if (index == i) {
                menuList.get(i).setSelect(true);
            } else {
                menuList.get(i).setSelect(false);
            }

        }
    }

    private void hideFragments(FragmentTransaction transaction) {


        if (noticeFragment != null) {
            transaction.hide(noticeFragment);
        }
        if (secretLetterFragment != null) {
            transaction.hide(secretLetterFragment);
        }

    }

    @Override
    public void showMessageCount(MessageCountBean messageCountBean) {
        // Relies on the order set in initView. Counts for positions beyond 1 are ignored.
        for (int i = 0; i < menuList.size(); i++) {
            if (i == 0) {
                menuList.get(i).setCount(messageCountBean.getNoticeUnreadNum());
            }
            if (i == 1) {
                menuList.get(i).setCount(messageCountBean.getPrivateUnreadNum());

            }
        }
        menuAdapter.notifyDataSetChanged();
        // Bus events posted before the first server count are not received. Once subscribed, later
        // updates are not overwritten by that count.
        if (firstLoad) {
            firstLoad = false;
            subscribeEvents();
        }
    }

    private void subscribeEvents() {
        subscriptions = new CompositeDisposable();
        //消息阅读后减去对应未读数量
        subscriptions.add(RxBus.get().toObservable(Integer.class)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer type) {
                        // 1 or 2 means one notice or letter was read, and that tab's count drops
                        // by one, for example 3 becomes 2. Other values are ignored.
                        switch (type) {
                            case 1:
                                MyGameMenuBean bean1 = (MyGameMenuBean) menuAdapter.getData().get(0);
                                int count1 = bean1.getCount() - 1;
                                bean1.setCount(count1);
                                menuAdapter.notifyDataSetChanged();

                                break;
                            case 2:
                                MyGameMenuBean bean2 = (MyGameMenuBean) menuAdapter.getData().get(1);
                                int count2 = bean2.getCount() - 1;
                                bean2.setCount(count2);
                                menuAdapter.notifyDataSetChanged();
                                break;
                        }


                    }
                }));


        subscriptions.add(RxBus.get().toObservable(RxMessageBean.class)
                .subscribe(new Consumer<RxMessageBean>() {
                    @Override
                    public void accept(RxMessageBean rxMessageBean) {
                        // Replaces the tab's count with an absolute value, as NoticeFragment posts
                        // after loading its first page.
                        switch (rxMessageBean.getType()) {
                            case TYPE_NOTICE:
                                MyGameMenuBean bean1 = (MyGameMenuBean) menuAdapter.getData().get(0);
                                bean1.setCount(rxMessageBean.getCount());
                                menuAdapter.notifyDataSetChanged();
                                break;
                            case  TYPE_SECRET_LETTER:
                                MyGameMenuBean bean2 = (MyGameMenuBean) menuAdapter.getData().get(1);
                                bean2.setCount(rxMessageBean.getCount());
                                menuAdapter.notifyDataSetChanged();
                                break;
                        }


                    }
                }));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Still null if no count ever arrived, because subscribeEvents never ran.
        if (subscriptions != null) {
            subscriptions.dispose();
        }
    }

    @Override
    public void pageStatusManager(int status) {

    }
}
