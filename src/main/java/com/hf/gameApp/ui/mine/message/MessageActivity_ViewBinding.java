/*
 * Assigns MessageActivity's toolbar, title text, menu RecyclerView and content FrameLayout from
 * views found by id, and sets them to null again on unbind. The one-argument constructor searches
 * the activity window's decor view. A missing id, or a view of another type, makes the lookup fail
 * with a message that names the field. The target is cleared before the fields, so a second unbind
 * throws IllegalStateException instead of running again.
 */
package com.hf.gameApp.ui.mine.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hf.gameApp.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
    target.ryMenu = Utils.findRequiredViewAsType(source, R.id.ry_menu, "field 'ryMenu'", RecyclerView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.ryMenu = null;
    target.flContent = null;
  }
}
