/*
 * Shows a three-tab ranking screen and records which tab the user views; a sliding tab strip and a
 * ViewPager of three LeaderBoardItemFragment pages are kept in step. Tapping a tab moves the
 * pager, and each page change moves the tab strip, sets the static currentRankType and sends an
 * upload record. The fragments read currentRankType when they request their data, so it must hold
 * the selected tab's type before a page loads. An intent extra under EXTRA_SOURCE_KEY equal to
 * SOURCE_GAME starts the screen on the hot rank type instead of the discount default.
 */
package com.hf.gameApp.ui.game.leader_board;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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

public class LeaderBoardActivity extends BaseActivity {

    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ctl_tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * One fragment is added per title, in the same order, so a fragment's index equals its tab
     * position.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();//Fragment对象
    private final String[] tabTitles = {"折扣榜", "新游榜", "热门榜"};//tab的标题
    private TabFragmentPagerAdapter pagerAdapter;

    public static String EXTRA_SOURCE_KEY = "more";
    public static String SOURCE_GAME = "game";
    /**
     * The type values are not the tab positions: the switches below map position 0 to 3, position
     * 1 to 0 and position 2 to 1.
     */
    public static final int RANK_TYPE_DISCOUNT = 3;//排行类型：折扣榜
    public static final int RANK_TYPE_NEW = 0;//排行类型：新游榜
    public static final int RANK_TYPE_HOT = 1;//排行类型：热门榜
    /**
     * Static so that every page fragment can read it without holding this activity. It holds one
     * of the three RANK_TYPE values and is reset to the discount type each time initView runs.
     */
    public static int currentRankType;

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_hot_ranking);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbarTitle.setText("排行榜");
        // Set to the discount type, which matches the first tab, before any fragment can request
        // data.
        currentRankType = RANK_TYPE_DISCOUNT;
        for (String title : tabTitles) {
            fragments.add(new LeaderBoardItemFragment());
        }
        pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        // The limit equals the page count, so all three fragments stay alive once they are built
        // and none is destroyed on a swipe.
        mViewPager.setOffscreenPageLimit(tabTitles.length);
        mViewPager.setAdapter(pagerAdapter);
        mSlidingTabLayout.setViewPager(mViewPager, tabTitles);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String source = bundle.getString(EXTRA_SOURCE_KEY);
            // TextUtils.equals accepts null, so a bundle without this key keeps the discount
            // default.
            if (TextUtils.equals(source, SOURCE_GAME)) {
                mViewPager.setCurrentItem(3);
                currentRankType = RANK_TYPE_HOT;
                uploadTabInfo(2);
            }
        } else {
            mViewPager.setCurrentItem(0);
        }
        // Records the discount tab only when it is the tab shown first.
        if (currentRankType == RANK_TYPE_DISCOUNT) uploadTabInfo(0);

    }

    @Override
    protected void initListener() {
        super.initListener();
        mToolbar.setNavigationOnClickListener(view -> finish());
        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Changing the page fires onPageSelected below, which sends the upload record, so
                // this switch only updates the type.
                mViewPager.setCurrentItem(position);
                switch (position) {
                    case 0:
                        currentRankType = RANK_TYPE_DISCOUNT;
                        break;
                    case 1:
                        currentRankType = RANK_TYPE_NEW;
                        break;
                    case 2:
                        currentRankType = RANK_TYPE_HOT;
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
                        currentRankType = RANK_TYPE_DISCOUNT;
                        uploadTabInfo(0);
                        break;
                    case 1:
                        currentRankType = RANK_TYPE_NEW;
                        uploadTabInfo(1);
                        break;
                    case 2:
                        currentRankType = RANK_TYPE_HOT;
                        uploadTabInfo(2);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Sends one record per tab position through HfUploader. The three records share the leading
     * code and title text and differ only in the second code and label. A position outside 0 to 2
     * sends nothing.
     */
    private void uploadTabInfo(int position) {
        switch (position){
            case 0:
                HfUploader.addUplaodInfo(new UploadInfo(7,
                        "排行榜", 1,
                        "排行榜-折扣榜", 1));
                break;
            case 1:
                HfUploader.addUplaodInfo(new UploadInfo(7,
                        "排行榜", 2,
                        "排行榜-新游榜", 1));
                break;
            case 2:
                HfUploader.addUplaodInfo(new UploadInfo(7,
                        "排行榜", 3,
                        "排行榜-热门榜", 1));
                break;
        }

    }

    @Override
    protected BasePresenterImpl createPresenter() {
        // No presenter is made for this screen; each page fragment creates its own.
        return null;
    }
}
