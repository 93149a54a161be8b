/*
 * Hosts a three-page list of servers opening on a chosen day, with a segmented tab bar kept in
 * step with a ViewPager. Swiping or tapping a tab updates the shared static openServiceType. Each
 * OpenServiceItemFragment reads that field when it requests data, so it is the channel between
 * this screen and its pages. The static loadingView is set in initView and toggled by the pages
 * through showLoading and hideLoading, so those calls need initView to have run first. Page swipes
 * also queue an upload record through HfUploader.
 */
package com.hf.gameApp.ui.open_service;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hf.gameApp.R;
import com.hf.gameApp.adapter.TabFragmentPagerAdapter;
import com.hf.gameApp.base.BaseFragment;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.utils.LogUtils;

import java.util.ArrayList;

public class OpenServiceFragment extends BaseFragment {

    @BindView(R.id.stl_layout)
    SegmentTabLayout mSegmentTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Filled once in InitViewPager with one page per pager position; scrollCurrentItemToTop
     * indexes it by currentPosition.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private final String[] pageTitles = {"折扣", "BT", "H5"};
    /**
     * Tab index i matches pager page i, and both listeners map 0, 1 and 2 to TYPE_TODAY,
     * TYPE_TOMORROW and TYPE_AFTER_TWO_DAYS.
     */
    private String[] tabLabels = new String[]{"今天开服", "明天开服", "2日后开服"};

    public final static int TYPE_TODAY = 1;
    public final static int TYPE_TOMORROW = 2;
    public final static int TYPE_AFTER_TWO_DAYS = 3;
    public static int openServiceType = TYPE_TODAY;
    public static View loadingView;
    public static final int TYPE_CODE_5 = 5;
    public static final int TYPE_CODE_6 = 6;
    public static final int TYPE_CODE_7 = 7;

    private TabFragmentPagerAdapter pagerAdapter;

    private int currentPosition;

    @Override
    protected void setContentView() {
        setContentView(R.layout.fragment_open);
    }

    @Override
    public BasePresenterImpl createPresenter() {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        loadingView = mContentView.findViewById(R.id.status_loading);
        // The static day type outlives a closed page; a new page starts on its first tab, today.
        openServiceType = TYPE_TODAY;
        InitViewPager();
        InitSegmentTabLayout();
    }

    private void InitViewPager() {
        // The titles only set the page count, which is three. Every page is the same fragment
        // type, told apart only by the static day type at request time.
        for (String title : pageTitles) {
            OpenServiceItemFragment fragment = new OpenServiceItemFragment();
            fragments.add(fragment);
        }
        pagerAdapter =
        new TabFragmentPagerAdapter(getChildFragmentManager(), fragments, pageTitles);
        // A limit of 3 keeps all three pages alive at once, so the fragments list always holds the
        // live page instances.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(0);
    }

    private void InitSegmentTabLayout() {
        mSegmentTabLayout.setTabData(tabLabels);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int index) {
                // The label stays "default" for any index outside 0 to 2.
                String type = "default";
                switch (index) {
                    case 0:
                        type = "今日";
                        break;
                    case 1:
                        type = "明日";
                        break;
                    case 2:
                        type = "2日后";
                        break;
                }
                // The record carries the one-based page number, so page 0 is sent as 1.
                HfUploader.addUplaodInfo(new UploadInfo(13, "开服表", index + 1, type, 1));
                // Syncs the tab bar after a swipe. A tab tap instead drives the pager below, whose
                // page change then lands back here and sets the same values again.
                mSegmentTabLayout.setCurrentTab(index);
                LogUtils.i("游戏类型菜单监听 position: " + index);
                currentPosition = index;
                switch (index) {
                    case 0:
                        openServiceType = TYPE_TODAY;
                        break;
                    case 1:
                        openServiceType = TYPE_TOMORROW;
                        break;
                    case 2:
                        openServiceType = TYPE_AFTER_TWO_DAYS;
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        mSegmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentPosition = position;
                mViewPager.setCurrentItem(position);
                LogUtils.i("开服时间菜单点击监听 position: " + position);
                switch (position) {
                    case 0:
                        openServiceType = TYPE_TODAY;
                        break;
                    case 1:
                        openServiceType = TYPE_TOMORROW;
                        break;
                    case 2:
                        openServiceType = TYPE_AFTER_TWO_DAYS;
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Relies on currentPosition, which either listener sets, and on every entry being an
     * OpenServiceItemFragment.
     */
    public void scrollCurrentItemToTop() {
        ((OpenServiceItemFragment) fragments.get(currentPosition)).scrollToTop();
    }

    /**
     * Static so pages can call it without a reference to this fragment. It acts on whatever view
     * the most recent initView stored.
     */
    public static void hideLoading() {

        loadingView.setVisibility(View.GONE);
    }

    public static void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }
}
