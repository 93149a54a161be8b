/*
 * Binds ChangePasswordActivity's three password fields and their clear icons by id and routes taps
 * on the back view, the forgot-password link and the confirm button to the matching activity
 * methods; unbind undoes every assignment and listener, once.
 */
package com.hf.gameApp.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.gameApp.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    private ChangePasswordActivity target;

    private View backView;
    private View forgetPwdView;
    /**
     * These views are kept only so unbind can detach their listeners; the activity has no fields
     * for them.
     */
    private View sureView;

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        // Binds against the decor view, so every id is searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
        this.target = target;

        // A missing id or a view of a different class throws at bind time, naming the field in the
        // message.
        target.edtOldPwd = Utils.findRequiredViewAsType(source, R.id.edt_old_pwd, "field 'edtOldPwd'", EditText.class);
        target.imgClearOldPwd = Utils.findRequiredViewAsType(source, R.id.img_clear_old_pwd, "field 'imgClearOldPwd'", ImageView.class);
        target.edtNewPwd = Utils.findRequiredViewAsType(source, R.id.edt_new_pwd, "field 'edtNewPwd'", EditText.class);
        target.imgClearNewPwd = Utils.findRequiredViewAsType(source, R.id.img_clear_new_pwd, "field 'imgClearNewPwd'", ImageView.class);
        target.edtNewAgainPwd = Utils.findRequiredViewAsType(source, R.id.edt_new_again_pwd, "field 'edtNewAgainPwd'", EditText.class);
        target.imgClearNewAgainPwd = Utils.findRequiredViewAsType(source, R.id.img_clear_new_again_pwd, "field 'imgClearNewAgainPwd'", ImageView.class);

        // One local is reused for each click-only view, and none of the three is stored on the
        // activity.
        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        // Each debouncing listener ignores a repeat tap that arrives before the previous one is
        // handled, so a quick double tap on confirm starts one password change.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'forgetPwd'");
        forgetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.forgetPwd();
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
        ChangePasswordActivity target = this.target;
        // A second unbind throws instead of passing silently, since the fields it would clear are
        // already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.edtOldPwd = null;
        target.imgClearOldPwd = null;
        target.edtNewPwd = null;
        target.imgClearNewPwd = null;
        target.edtNewAgainPwd = null;
        target.imgClearNewAgainPwd = null;

        // Detaching matters because each anonymous listener keeps the activity reachable through
        // the captured constructor argument.
        backView.setOnClickListener(null);
        backView = null;
        forgetPwdView.setOnClickListener(null);
        forgetPwdView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
