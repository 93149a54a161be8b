/*
 * Binds HomeHotPicActivity's list and empty-page views, searching the window's decor view when no
 * root is given. Both lookups are required and fail if the layout lacks either id or the type
 * differs. unbind clears both fields and the stored target, and throws IllegalStateException on a
 * second call.
 */
package com.hf.gameApp.ui.game.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hf.gameApp.R;

public class HomeHotPicActivity_ViewBinding implements Unbinder {
    private HomeHotPicActivity target;

   
    @UiThread
    public HomeHotPicActivity_ViewBinding(HomeHotPicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeHotPicActivity_ViewBinding(HomeHotPicActivity target, View source) {
        this.target = target;

        target.rlv_recyclerview = Utils.findRequiredViewAsType(source, R.id.rlv_recyclerview, "field 'rlv_recyclerview'", RecyclerView.class);
        target.ll_empty_service = Utils.findRequiredViewAsType(source, R.id.ll_empty_service, "field 'll_empty_service'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeHotPicActivity target = this.target;
        // A null target marks bindings that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv_recyclerview = null;
        target.ll_empty_service = null;
    }
}
