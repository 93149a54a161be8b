/*
 * Full-screen image viewer. initView reads a PhotoViewBean from the extras and pages through its
 * URLs with a ViewPager, starting at the bean's position, while keeping an "n/total" counter in
 * sync. Each page change updates the counter, posts the new position on the default EventBus with
 * message type 20, and queues an upload record. The inner ImagePagerAdapter builds one zoomable
 * PhotoView per page, and tapping it closes the activity.
 */
package com.hf.gameApp.ui.game.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.MessageEventBean;
import com.hf.gameApp.bean.PhotoViewBean;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 进行图片的放大
 *
 */

public class PhotoViewActivity extends BaseActivity {
    @BindView(R.id.vp_viewpager)
    ViewPager vp_viewpager;
    @BindView(R.id.tv_scroll_num)
    TextView tv_scroll_num;
    private PhotoViewBean photoViewBean;
    //图片路径
    private List<String> imageUrls = new ArrayList<>();
    //根据Position确定当前Item页面
    private int startPosition = 0;
    private int currentPosition = 0;
    /**
     * One event object is reused for every page change, with its type and position overwritten
     * before each post.
     */
    private MessageEventBean messageEvent;

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_photoview);
        setTranslucentStatus(true);
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        return null;
    }


    @Override
    protected void initEngines() {
        super.initEngines();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Read under key "IntroduceFragment".
            photoViewBean = bundle.getParcelable("IntroduceFragment");
            imageUrls = photoViewBean.getImageUrlList();
            startPosition = photoViewBean.getPosition();
        }

        HfUploader.addUplaodInfo(new UploadInfo(11, "游戏详情", 10, "游戏详情-五宣图点击", 1,photoViewBean.getGameName(),photoViewBean.getGameId()));
        // The counter is 1-based and int addition runs before the string concatenation: a start
        // position of 2 with 5 images shows "3/5".
        tv_scroll_num.setText(startPosition + 1 + "/" + imageUrls.size());
        messageEvent = new MessageEventBean();
        ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(imageUrls, this);
        vp_viewpager.setAdapter(pagerAdapter);
        // The page can only be selected after the adapter is set, because pages exist only then.
        vp_viewpager.setCurrentItem(startPosition);
        // The listener is added after the initial setCurrentItem, so the starting page posts no
        // event and queues no slide record.
        vp_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tv_scroll_num.setText(position + 1 + "/" + imageUrls.size());
                currentPosition = position;
                messageEvent.setMessageType(20);
                messageEvent.setPosition(currentPosition);
                EventBus.getDefault().post(messageEvent);

                HfUploader.addUplaodInfo(new UploadInfo(11, "游戏详情", 11, "游戏详情-五宣图滑动", 1,photoViewBean.getGameName(),photoViewBean.getGameId()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public class ImagePagerAdapter extends PagerAdapter {

        private List<String> imageUrls = null;
        private Activity activity = null;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = createItemView(container, position);
            return view;
        }

        public ImagePagerAdapter(List<String> imageUrls, Context context) {
            this.imageUrls = imageUrls;
            // context must be an Activity: the cast throws otherwise, and finish is later called
            // on it.
            this.activity = (Activity) context;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }


        @Override
        public int getCount() {
            return imageUrls.size();
        }

        public View createItemView(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(activity);
            // 点击图片关闭页面
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.finish();
                }
            });

            Glide.with(activity).load(imageUrls.get(position)).into(photoView);
            Log.i("instantiateItem: ", position + " - " );
            // -1 for both width and height is MATCH_PARENT, so each image fills its page.
            container.addView(photoView, -1, -1);
            return photoView;
        }

        @Override
        public boolean isViewFromObject(View o, Object arg1) {
            return o == arg1;
        }
    }
}
