/*
 * Wires the activity's phone, code, password and confirm inputs and its code button to views found
 * by id. Clicks on the code button and the finish button both go to the activity's single onClick.
 * Each listener is debounced and passes on the clicked view, so onClick must tell the two buttons
 * apart by that view. The unbinder keeps both clickable views so it can remove their listeners
 * while it clears the fields.
 */
package com.ws.rzhd.txdb.ui.activity.shop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ws.rzhd.txdb.R;

public class BindWchatActivity$$ViewBinder<T extends BindWchatActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_auth_code, "field 'etAuthCode'");
    target.etAuthCode = finder.castView(view, R.id.et_auth_code, "field 'etAuthCode'");
    view = finder.findRequiredView(source, R.id.tbtn_auth_code, "field 'btn' and method 'onClick'");
    target.btn = finder.castView(view, R.id.tbtn_auth_code, "field 'btn'");
    // Stored on the unbinder because unbind nulls target.btn but still needs this view to remove
    // its listener.
    unbinder.tbtnAuthCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.et_confirm, "field 'etConfirm'");
    target.etConfirm = finder.castView(view, R.id.et_confirm, "field 'etConfirm'");
    // No field receives this view, so the unbinder's reference is the only way unbind can reach
    // it.
    view = finder.findRequiredView(source, R.id.btn_finish, "method 'onClick'");
    unbinder.btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BindWchatActivity> implements Unbinder {
    private T target;

    View tbtnAuthCodeView;

    View btnFinishView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.etPhone = null;
      target.etAuthCode = null;
      // Once the listener is removed, a click on this view no longer calls onClick on an activity
      // whose fields are already null.
      tbtnAuthCodeView.setOnClickListener(null);
      target.btn = null;
      target.etPwd = null;
      target.etConfirm = null;
      btnFinishView.setOnClickListener(null);
    }
  }
}
