/*
 * Hosts two swipeable pages, BT and H5, each backed by its own GameBtItemFragment, and records the
 * active one in a static game type that the fragments read when they request data. Tab clicks and
 * swipes both go through the ViewPager. A tab click moves the pager, and the pager's page-selected
 * callback syncs the tab strip, sets the type and queues an upload record for the page shown. The
 * activity always opens on the BT page.
 */
package com.hf.gameApp.ui.game.bt_h5;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hf.gameApp.R;
import com.hf.gameApp.adapter.TabFragmentPagerAdapter;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;

import java.util.ArrayList;

public class GameBtH5Activity extends BaseActivity {

    /**
     * BT 游戏类型值，对应 tabs 集合中 index 为 0 的页
     */
    public static final int BT_TYPE = 6;

    /**
     * H5 游戏类型值，对应 tabs 集合中 index 为 1 的页
     */
    public static final int H5_TYPE = 7;

    /**
     * Static so GameBtItemFragment can read it without a reference to this activity. Both fragment
     * instances share it, so the page selected last decides the type for any request issued
     * afterwards.
     */
    public static int currentGameType;//当前游戏类型 （H5或者BT）

    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ctl_tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Two titles give two pages. The fragment loop below follows this array's length, so adding a
     * title adds a page.
     */
    private final String[] tabTitles = {"BT", "H5"};
    private TabFragmentPagerAdapter pagerAdapter;

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bt_h5_game);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbarTitle.setText( "BT/H5游戏");
        // Set before either fragment can request data, because the first page's request reads this
        // value.
        currentGameType = BT_TYPE;//进来默认游戏类型为bt

        for (String tabTitle : tabTitles) {
            // The title itself is unused here. Both pages get an identical fragment and differ
            // only through currentGameType at request time.
            fragments.add(new GameBtItemFragment());
        }

        // The adapter takes the fragment list and the titles in the same order, which is what ties
        // page 0 to BT and page 1 to H5.
        pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);

        //设置viewPager 预加载几页
        mViewPager.setOffscreenPageLimit(2);

        // The offscreen limit set above equals the page count, so both fragments stay alive and
        // switching pages does not rebuild their lists.
        mViewPager.setAdapter(pagerAdapter);

        //这句话一定要放在  setAdapter 语句之后
        mSlidingTabLayout.setViewPager(mViewPager, tabTitles);

        //第一次进来默认显示的是bt
        mViewPager.setCurrentItem(0);

        // Queues the upload record for the BT page shown on entry; later records come from
        // onPageSelected.
        uploadTabInfo(0);
    }

    @Override
    protected void initListener() {
        super.initListener();

        mToolbar.setNavigationOnClickListener(v -> finish());

        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                // Moving the pager fires onPageSelected when the position changes, and that
                // callback does the upload. This listener only sets the type, so one click does
                // not queue a record twice.
                mViewPager.setCurrentItem(position);
                switch (position) {
                    case 0:
                        currentGameType = BT_TYPE;
                        break;
                    case 1:
                        currentGameType = H5_TYPE;
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes instead of tapping a tab.
                mSlidingTabLayout.setCurrentTab(position);
                switch (position) {
                    case 0:
                        currentGameType = BT_TYPE;
                        uploadTabInfo(0);
                        break;
                    case 1:
                        currentGameType = H5_TYPE;
                        uploadTabInfo(1);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Maps page positions to fixed upload records; positions other than 0 and 1 queue nothing.
     */
    private void uploadTabInfo(int position) {
        switch (position) {
            case 0:
                HfUploader.addUplaodInfo(new UploadInfo(9, "BT/H5", 1, "BT/H5-BT", 1));
                break;
            case 1:
                HfUploader.addUplaodInfo(new UploadInfo(9, "排行榜", 2, "BT/H5-H5", 1));
                break;
            default:
                break;
        }
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        // No presenter: this activity only hosts pages and makes no requests of its own.
        return null;
    }
}
