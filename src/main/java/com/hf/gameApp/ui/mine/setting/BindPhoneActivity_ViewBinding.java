/*
 * Wires BindPhoneActivity's fields to views found by id and forwards taps on the verify-code text
 * and the confirm button to the activity's handlers; unbind reverses all of it and may be called
 * only once.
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null here marks the bindings as already
     * released.
     */
    private BindPhoneActivity target;

    private View verifyCodeView;
    private View sureView;

    @UiThread
    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type, so a
        // layout change shows up at bind time instead of as a later null.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        target.deleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteImg'", ImageView.class);
        target.edtVerifyCode = Utils.findRequiredViewAsType(source, R.id.edt_verify_code, "field 'edtVerifyCode'", EditText.class);
        // This view serves as both a field and a click target, so it is found once untyped, then
        // cast for the field and kept in verifyCodeView for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'tvVerifyCode' and method 'getBindPhoneVerifyCode'");
        target.tvVerifyCode = Utils.castView(view, R.id.tv_verify_code, "field 'tvVerifyCode'", TextView.class);
        verifyCodeView = view;
        // The debouncing listener drops rapid repeat taps, so one quick double tap gives one code
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getBindPhoneVerifyCode();
            }
        });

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
        BindPhoneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The listeners capture the constructor's target parameter, not this field, so clearing
        // the field alone would not release the activity; detaching them below does.
        this.target = null;

        target.mToolbar = null;
        target.mToolbarTitle = null;
        target.edtPhone = null;
        target.deleteImg = null;
        target.edtVerifyCode = null;
        target.tvVerifyCode = null;

        verifyCodeView.setOnClickListener(null);
        verifyCodeView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
