/*
 * Connects TestActivity's annotated fields to views in its layout and routes clicks on the submit
 * button to submitup. The one-argument constructor uses the activity's decor view as the search
 * root. The two-argument constructor looks up each id, fails if a required view is missing or has
 * the wrong type, and keeps the submit view. unbind clears every field and detaches the click
 * listener; it may be called only once.
 */
package com.hf.gameApp.dataupload;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.gameApp.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  /**
   * Keeps the submit view so unbind can remove the click listener set in the constructor.
   */
  private View view2131296942;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is not found under source or
    // the view has another type; the message uses the given field description.
    target.moduleId = Utils.findRequiredViewAsType(source, R.id.moduleId, "field 'moduleId'", EditText.class);
    target.moduleName = Utils.findRequiredViewAsType(source, R.id.moduleName, "field 'moduleName'", EditText.class);
    target.subModuleId = Utils.findRequiredViewAsType(source, R.id.subModuleId, "field 'subModuleId'", EditText.class);
    target.subModuleName = Utils.findRequiredViewAsType(source, R.id.subModuleName, "field 'subModuleName'", EditText.class);
    target.optCode = Utils.findRequiredViewAsType(source, R.id.optCode, "field 'optCode'", EditText.class);
    target.prePageName = Utils.findRequiredViewAsType(source, R.id.prePageName, "field 'prePageName'", EditText.class);
    target.nowPageName = Utils.findRequiredViewAsType(source, R.id.nowPageName, "field 'nowPageName'", EditText.class);
    target.uid = Utils.findRequiredViewAsType(source, R.id.uid, "field 'uid'", EditText.class);
    target.extend1 = Utils.findRequiredViewAsType(source, R.id.extend1, "field 'extend1'", EditText.class);
    target.extend2 = Utils.findRequiredViewAsType(source, R.id.extend2, "field 'extend2'", EditText.class);
    target.extend3 = Utils.findRequiredViewAsType(source, R.id.extend3, "field 'extend3'", EditText.class);
    target.extend4 = Utils.findRequiredViewAsType(source, R.id.extend4, "field 'extend4'", EditText.class);
    target.extend5 = Utils.findRequiredViewAsType(source, R.id.extend5, "field 'extend5'", EditText.class);
    // Looked up once as a plain View, so the same instance is both cast into the field and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submitup'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131296942 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has finished with
    // the previous one, so a rapid double tap calls submitup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitup(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    // A second call throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moduleId = null;
    target.moduleName = null;
    target.subModuleId = null;
    target.subModuleName = null;
    target.optCode = null;
    target.prePageName = null;
    target.nowPageName = null;
    target.uid = null;
    target.extend1 = null;
    target.extend2 = null;
    target.extend3 = null;
    target.extend4 = null;
    target.extend5 = null;
    target.submit = null;

    // Removing the listener stops later clicks from reaching the activity whose fields were just
    // cleared.
    view2131296942.setOnClickListener(null);
    view2131296942 = null;
  }
}
