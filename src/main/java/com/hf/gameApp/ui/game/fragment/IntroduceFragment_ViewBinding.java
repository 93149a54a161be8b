/*
 * Copies the introduction fragment's eleven views out of an inflated layout into its fields and
 * clears them all on unbind. The constructor must run before initView or showIntroduce use any of
 * these fields, and unbind must not run while a presenter reply can still arrive and write to
 * them.
 */
package com.hf.gameApp.ui.game.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hf.gameApp.R;
import com.hf.gameApp.widget.ExpandableTextView;
import com.hf.gameApp.widget.MyNestedScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntroduceFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null afterwards marks the binding as cleared.
     */
    private IntroduceFragment target;

    @UiThread
    public IntroduceFragment_ViewBinding(IntroduceFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from source or the view has another type,
        // naming the field in the message.
        target.etv_gamedesc = Utils.findRequiredViewAsType(source, R.id.etv_gamedesc, "field 'etv_gamedesc'", ExpandableTextView.class);
        target.nsv_nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nsv_nestedscrollview, "field 'nsv_nestedscrollview'", MyNestedScrollView.class);
        target.rlv_recyclerview = Utils.findRequiredViewAsType(source, R.id.rlv_recyclerview, "field 'rlv_recyclerview'", RecyclerView.class);
        target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
        target.tv_show_text = Utils.findRequiredViewAsType(source, R.id.tv_show_text, "field 'tv_show_text'", TextView.class);
        target.tv_publish_date = Utils.findRequiredViewAsType(source, R.id.tv_publish_date, "field 'tv_publish_date'", TextView.class);
        target.tv_score_text = Utils.findRequiredViewAsType(source, R.id.tv_score_text, "field 'tv_score_text'", TextView.class);
        target.ll_game_text = Utils.findRequiredViewAsType(source, R.id.ll_game_text, "field 'll_game_text'", LinearLayout.class);
        target.ll_game_gamedesc = Utils.findRequiredViewAsType(source, R.id.ll_game_gamedesc, "field 'll_game_gamedesc'", LinearLayout.class);
        target.ll_game_news = Utils.findRequiredViewAsType(source, R.id.ll_game_news, "field 'll_game_news'", LinearLayout.class);
        // The refresh layout is bound even though the fragment never uses it, so the layout still
        // has to contain this id.
        target.srl_refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srl_refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntroduceFragment target = this.target;
        // Calling unbind twice throws, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to the view tree; touching a view
        // after this throws NullPointerException.
        target.etv_gamedesc = null;
        target.nsv_nestedscrollview = null;
        target.rlv_recyclerview = null;
        target.tv_score = null;
        target.tv_show_text = null;
        target.tv_publish_date = null;
        target.tv_score_text = null;
        target.ll_game_text = null;
        target.ll_game_gamedesc = null;
        target.ll_game_news = null;
        target.srl_refreshLayout = null;
    }
}
