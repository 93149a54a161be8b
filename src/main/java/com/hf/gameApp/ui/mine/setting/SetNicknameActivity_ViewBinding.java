/*
 * Binds SetNicknameActivity's toolbar, title, nickname field and delete icon by id and forwards
 * confirm-button taps to sure; the toolbar's back navigation is set up by the activity itself, not
 * here.
 */
package com.hf.gameApp.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.gameApp.R;

public class SetNicknameActivity_ViewBinding implements Unbinder {
    private SetNicknameActivity target;

    /**
     * The only view with a listener, kept so unbind can detach it.
     */
    private View sureView;

    @UiThread
    public SetNicknameActivity_ViewBinding(SetNicknameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetNicknameActivity_ViewBinding(SetNicknameActivity target, View source) {
        this.target = target;

        // Lookups fail fast with an exception naming the field if the layout lacks the id or uses
        // another view class.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
        target.edtSetNickname = Utils.findRequiredViewAsType(source, R.id.edt_set_nickname, "field 'edtSetNickname'", EditText.class);
        target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_sure, "method 'sure'");
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sure();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SetNicknameActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind throw; the fields are then nulled and the
        // listener removed, since it still holds the activity through the captured argument.
        this.target = null;

        target.mToolbar = null;
        target.mToolbarTitle = null;
        target.edtSetNickname = null;
        target.imgDelete = null;

        sureView.setOnClickListener(null);
        sureView = null;
    }
}
