/*
 * Hosts three coupon tabs in a ViewPager that is linked to a SlidingTabLayout. setupPages builds
 * the fragment list and the pager adapter when the view is created. Each page change moves the tab
 * strip and records an upload entry for the chosen tab. The back button closes the screen. The
 * explain button records its own entry and opens MyVoucherExplainActivity. No presenter is used.
 */
package com.hf.gameApp.ui.mine.my_voucher;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.hf.gameApp.R;
import com.hf.gameApp.adapter.TabFragmentPagerAdapter;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;

import java.util.ArrayList;

public class MyVoucherActivity extends BaseActivity {
    private static final String TAG = "MyVoucherActivity";

    @BindView(R.id.cashcoupon_back)
    ImageView back;
    @BindView(R.id.cashcoupon_explain)
    TextView explain;
    @BindView(R.id.cashcoupon_tab_layout)
    SlidingTabLayout cashcouponTabLayout;
    @BindView(R.id.cashcoupon_view_pager)
    ViewPager cashcouponViewPager;
    private TabFragmentPagerAdapter pagerAdapter;
    private FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Titles are matched to fragments by index, so this order must follow the add order in
     * setupPages.
     */
    private final String[] tabTitles = {"未使用", "已使用", "已过期"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected BasePresenterImpl createPresenter() {
        // This screen makes no requests of its own, so it has no presenter; each tab fragment
        // creates its own.
        return null;
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cashcoupon);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupPages();
    }

    @OnClick(R.id.cashcoupon_back)
    public void back(){
        finish();
    }

    @OnClick(R.id.cashcoupon_explain)
    public void explain() {
        // Records an upload entry for the explanation tap, then calls ActivityUtils.startActivity with the explanation
        // activity class.
        HfUploader.addUplaodInfo(new UploadInfo(19,"我的代金券",4,"我的代金券-代金券说明",1));
        ActivityUtils.startActivity(MyVoucherExplainActivity.class);
    }

    // 添加 fragment
    private void setupPages(){
        // The index each fragment gets here is the position that onPageSelected switches on to
        // choose its upload entry.
        fragments.add(new UnUseFragment());
        fragments.add(new HaveUsedFragment());
        fragments.add(new HaveExpiredFragment());

        pagerAdapter = new TabFragmentPagerAdapter(fragmentManager, fragments, tabTitles);
        // With three pages, a limit of 3 keeps every other page alive, so tabs keep their loaded
        // lists and are not rebuilt when the user switches back.
        cashcouponViewPager.setOffscreenPageLimit(3);
        cashcouponViewPager.setAdapter(pagerAdapter);
        cashcouponTabLayout.setViewPager(cashcouponViewPager);
        // Setting position 0 before any listener is added means no onPageSelected entry is
        // recorded for the first tab on opening.
        cashcouponViewPager.setCurrentItem(0);
    }

    @Override
    protected void initListener() {
        super.initListener();
        /*
         滑动page 时左右切换点击变化
         */
        cashcouponViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the page changes by swiping.
                cashcouponTabLayout.setCurrentTab(position);
                // Positions 0, 1 and 2 give the third UploadInfo argument 1, 2 and 3; the explain
                // tap uses 4. Any other position records nothing.
                switch (position) {
                    case 0:
                        HfUploader.addUplaodInfo(new UploadInfo(19,"我的代金券",1,"我的代金券-未使用",1));
                        break;
                    case 1:
                        HfUploader.addUplaodInfo(new UploadInfo(19,"我的代金券",2,"我的代金券-已使用",1));
                        break;
                    case 2:
                        HfUploader.addUplaodInfo(new UploadInfo(19,"我的代金券",3,"我的代金券-已过期",1));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
