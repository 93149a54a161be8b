/*
 * Binds the activity's RecyclerView field to the view with id rlv_recyclerview, searching the
 * window's decor view when only the activity is given. unbind clears the field and the stored
 * target, and a second call throws IllegalStateException because the target is already null.
 */
package com.hf.gameApp.ui.game.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hf.gameApp.R;

public class GameScoreActivity_ViewBinding implements Unbinder {
    private GameScoreActivity target;


    @UiThread
    public GameScoreActivity_ViewBinding(GameScoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GameScoreActivity_ViewBinding(GameScoreActivity target, View source) {
        this.target = target;

        target.rlv_recyclerview = Utils.findRequiredViewAsType(source, R.id.rlv_recyclerview, "field 'rlv_recyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameScoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv_recyclerview = null;
    }
}
