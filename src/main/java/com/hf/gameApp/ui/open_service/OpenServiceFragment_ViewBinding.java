/*
 * Binds the open-service screen's tab bar and pager into OpenServiceFragment's fields from the
 * given root view, and clears them again on unbind. Binding throws if either id is missing or
 * holds another view type.
 */
package com.hf.gameApp.ui.open_service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.hf.gameApp.R;

public class OpenServiceFragment_ViewBinding implements Unbinder {
  private OpenServiceFragment target;

  @UiThread
  public OpenServiceFragment_ViewBinding(OpenServiceFragment target, View source) {
    this.target = target;

    target.mSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_layout, "field 'mSegmentTabLayout'", SegmentTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw.
    this.target = null;

    target.mSegmentTabLayout = null;
    target.mViewPager = null;
  }
}
