/*
 * Binds HomeGameDetailActivity's header, toolbar, tab, pager, discount and loading views, and
 * routes five clickable areas to the activity's handlers. A view that is both a field and a click
 * target is found once with findRequiredView, cast to its field type with castView, then given a
 * debouncing listener. Click-only views are kept only in this class so that unbind can detach
 * them. Every lookup is required, so a layout missing any id fails at construction. unbind nulls
 * the target first, clears each field and listener, and throws if it is called again.
 */
package com.hf.gameApp.ui.game.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.gameApp.R;
import com.hf.gameApp.widget.MixTextProgressBar;

public class HomeGameDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null and checks it to reject a
     * repeat call.
     */
    private HomeGameDetailActivity target;

    /**
     * Held only for unbind, which must remove the listener that each of these views carries.
     */
    private View viewBack;
    private View viewProgressBar;
    private View viewDiscount;
    private View viewShare;
    private View viewCollection;

    @UiThread
    public HomeGameDetailActivity_ViewBinding(HomeGameDetailActivity target) {
        // Uses the decor view as the search root, which covers the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeGameDetailActivity_ViewBinding(final HomeGameDetailActivity target, View source) {
        // target is declared final so that the anonymous listeners below can call into it.
        this.target = target;

       
        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // class, and uses the quoted description in the message.
        target.tab_indicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tab_indicator'", TabLayout.class);
        target.ctl_toolbarlayout = Utils.findRequiredViewAsType(source, R.id.ctl_toolbarlayout, "field 'ctl_toolbarlayout'", CollapsingToolbarLayout.class);
        target.abl_appbarlayout = Utils.findRequiredViewAsType(source, R.id.abl_appbarlayout, "field 'abl_appbarlayout'", AppBarLayout.class);
        target.rl_title_tb = Utils.findRequiredViewAsType(source, R.id.rl_title_tb, "field 'rl_title_tb'", RelativeLayout.class);
        // The description names both the field and the method because this one view serves both.
        viewBack = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onBackClicked'");
        // castView checks the type of the view already found, so no second lookup happens.
        target.rl_back = Utils.castView(viewBack, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        // Debounced so that a burst of taps reaches the handler only once until the main thread
        // re-enables clicks.
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onBackClicked receives the clicked view, while onShareClicked and
                // onCollectionClicked take no argument.
                target.onBackClicked(p0);
            }
        });
        target.rl_ad_img = Utils.findRequiredViewAsType(source, R.id.rl_ad_img, "field 'rl_ad_img'", RelativeLayout.class);
        target.vp_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vp_viewpager'", ViewPager.class);

        target.rl_back_tb = Utils.findRequiredViewAsType(source, R.id.rl_back_tb, "field 'rl_back_tb'", RelativeLayout.class);
        target.tv_txttitle_tb = Utils.findRequiredViewAsType(source, R.id.tv_txttitle_tb, "field 'tv_txttitle_tb'", TextView.class);
        // The field is named progressBar but the layout id is mixTextProgressBar, so a change on
        // either side must be mirrored here.
        viewProgressBar = Utils.findRequiredView(source, R.id.mixTextProgressBar, "field 'progressBar' and method 'onViewClicked'");
        target.progressBar = Utils.castView(viewProgressBar, R.id.mixTextProgressBar, "field 'progressBar'", MixTextProgressBar.class);
        viewProgressBar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Clicks on the progress bar go to onViewClicked, with the bar as the argument.
                target.onViewClicked(p0);
            }
        });
        target.iv_imgicon = Utils.findRequiredViewAsType(source, R.id.iv_imgicon, "field 'iv_imgicon'", ImageView.class);
        target.tv_txtgamename = Utils.findRequiredViewAsType(source, R.id.tv_txtgamename, "field 'tv_txtgamename'", TextView.class);
        target.tv_blue_label = Utils.findRequiredViewAsType(source, R.id.tv_blue_label, "field 'tv_blue_label'", TextView.class);
        target.tv_red_label = Utils.findRequiredViewAsType(source, R.id.tv_red_label, "field 'tv_red_label'", TextView.class);
        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", Toolbar.class);
        target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", LinearLayout.class);
        target.iv_image_col = Utils.findRequiredViewAsType(source, R.id.iv_image_col, "field 'iv_image_col'", ImageView.class);
        target.tv_text_col = Utils.findRequiredViewAsType(source, R.id.tv_text_col, "field 'tv_text_col'", TextView.class);
        target.tv_game_size = Utils.findRequiredViewAsType(source, R.id.tv_game_size, "field 'tv_game_size'", TextView.class);
        target.tv_game_dec = Utils.findRequiredViewAsType(source, R.id.tv_game_dec, "field 'tv_game_dec'", TextView.class);
        target.iv_discount_icon = Utils.findRequiredViewAsType(source, R.id.iv_discount_icon, "field 'iv_discount_icon'", ImageView.class);
        target.iv_discount_bg = Utils.findRequiredViewAsType(source, R.id.iv_discount_bg, "field 'iv_discount_bg'", ImageView.class);
        // The discount area is found once and serves both as the rl_dicount_bg field and as the
        // onDiscountClicked target.
        viewDiscount = Utils.findRequiredView(source, R.id.rl_dicount_bg, "field 'rl_dicount_bg' and method 'onDiscountClicked'");
        target.rl_dicount_bg = Utils.castView(viewDiscount, R.id.rl_dicount_bg, "field 'rl_dicount_bg'", RelativeLayout.class);
        viewDiscount.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onDiscountClicked receives the discount area view itself.
                target.onDiscountClicked(p0);
            }
        });
        target.tv_discount_first = Utils.findRequiredViewAsType(source, R.id.tv_discount_first, "field 'tv_discount_first'", TextView.class);
        target.tv_discount_next = Utils.findRequiredViewAsType(source, R.id.tv_discount_next, "field 'tv_discount_next'", TextView.class);
        target.tv_game_line = Utils.findRequiredViewAsType(source, R.id.tv_game_line, "field 'tv_game_line'", TextView.class);
        target.iv_ad_img = Utils.findRequiredViewAsType(source, R.id.iv_ad_img, "field 'iv_ad_img'", ImageView.class);
        target.tv_discount_both = Utils.findRequiredViewAsType(source, R.id.tv_discount_both, "field 'tv_discount_both'", TextView.class);
        target.tv_yellow_label = Utils.findRequiredViewAsType(source, R.id.tv_yellow_label, "field 'tv_yellow_label'", TextView.class);
        target.rl_show_data = Utils.findRequiredViewAsType(source, R.id.rl_show_data, "field 'rl_show_data'", RelativeLayout.class);
        // Bound like the other fields, so the loading overlay's id must exist in this layout as
        // well.
        target.fl_loading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'fl_loading'", FrameLayout.class);
        // The share and collection areas have no field; only their listeners tie them to the
        // activity.
        viewShare = Utils.findRequiredView(source, R.id.rl_game_share, "method 'onShareClicked'");
        viewShare.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareClicked();
            }
        });
        viewCollection = Utils.findRequiredView(source, R.id.rl_game_col, "method 'onCollectionClicked'");
        viewCollection.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCollectionClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeGameDetailActivity target = this.target;
        // target is read into a local before this.target is cleared, so the fields can still be
        // nulled after the binding is marked as released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the views be collected even while the activity object lives on.
        target.tab_indicator = null;
        target.ctl_toolbarlayout = null;
        target.abl_appbarlayout = null;
        target.rl_title_tb = null;
        target.rl_back = null;
        target.rl_ad_img = null;
        target.vp_viewpager = null;
        target.rl_back_tb = null;
        target.tv_txttitle_tb = null;
        target.progressBar = null;
        target.iv_imgicon = null;
        target.tv_txtgamename = null;
        target.tv_blue_label = null;
        target.tv_red_label = null;
        target.tb_title = null;
        target.ll_header = null;
        target.iv_image_col = null;
        target.tv_text_col = null;
        target.tv_game_size = null;
        target.tv_game_dec = null;
        target.iv_discount_icon = null;
        target.iv_discount_bg = null;
        target.rl_dicount_bg = null;
        target.tv_discount_first = null;
        target.tv_discount_next = null;
        target.tv_game_line = null;
        target.iv_ad_img = null;
        target.tv_discount_both = null;
        target.tv_yellow_label = null;
        target.rl_show_data = null;
        target.fl_loading = null;

        // Each stored view first loses its listener, so a late click cannot reach the unbound
        // activity, and then the reference itself is dropped.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewProgressBar.setOnClickListener(null);
        viewProgressBar = null;
        viewDiscount.setOnClickListener(null);
        viewDiscount = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewCollection.setOnClickListener(null);
        viewCollection = null;
    }
}
