/*
 * Wraps one ProgressDialog at a time: showLoadingTip replaces any open dialog, and
 * cancelLoadingTip closes it.
 */
package com.hf.gameApp.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Holds one spinner dialog with a message; show and dismiss by the owner.
 */
public class LoadingDialog {
    private ProgressDialog dialog;

    public void showLoadingTip(Context context, String msg, boolean cancelable, boolean canceledOnTouchOutside) {
        // Dismisses a dialog still open from an earlier call, so two never stack.
        cancelLoadingTip();
        dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }

    public void cancelLoadingTip() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        // Cleared even when the dialog was not showing, so a repeat call does nothing.
        dialog = null;
    }
}
