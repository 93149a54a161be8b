/*
 * Binds SecretLetterFragment's status view, letter RecyclerView and SwipeRefreshLayout from the
 * given source view, and clears them in unbind. Each lookup uses ButterKnife's
 * findRequiredViewAsType, which throws when an id is missing or has the wrong type. The
 * constructor must run before the fragment touches those fields.
 */
package com.hf.gameApp.ui.mine.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;

public class SecretLetterFragment_ViewBinding implements Unbinder {
  private SecretLetterFragment target;

  @UiThread
  public SecretLetterFragment_ViewBinding(SecretLetterFragment target, View source) {
    this.target = target;

    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
    target.rySecretLetter = Utils.findRequiredViewAsType(source, R.id.ry_secret_letter, "field 'rySecretLetter'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecretLetterFragment target = this.target;
    // Target is detached before the fields are nulled, so a second unbind throws
    // IllegalStateException instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultipleStatusView = null;
    target.rySecretLetter = null;
    target.swipeLayout = null;
  }
}
