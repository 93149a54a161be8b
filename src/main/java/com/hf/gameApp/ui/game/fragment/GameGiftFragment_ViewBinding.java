/*
 * Copies the gift fragment's recycler view and nested scroll view out of an inflated layout into
 * the fragment's fields, and sets those fields back to null on unbind. The constructor has to run
 * before the fragment touches either view.
 */
package com.hf.gameApp.ui.game.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hf.gameApp.R;

public class GameGiftFragment_ViewBinding implements Unbinder {
    private GameGiftFragment target;

    @UiThread
    public GameGiftFragment_ViewBinding(GameGiftFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type, and the quoted field name goes into that error message.
        target.rlv_recyclerview = Utils.findRequiredViewAsType(source, R.id.rlv_recyclerview, "field 'rlv_recyclerview'", RecyclerView.class);
        target.nsv_scrollview = Utils.findRequiredViewAsType(source, R.id.nsv_scrollview, "field 'nsv_scrollview'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameGiftFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv_recyclerview = null;
        target.nsv_scrollview = null;
    }
}
