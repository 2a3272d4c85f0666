/*
 * Binds ForgetPwdActivity's phone, code and password inputs and two clickable views from the
 * layout, and returns an Unbinder that reverses this. Both clicks go to the activity's onClick.
 * Only tbtnAuthCode is also stored in a target field. btnFinish is wired to onClick alone and is
 * held afterward only by the unbinder's btnFinishView.
 */
package com.ws.rzhd.txdb.ui.activity.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ws.rzhd.txdb.R;

public class ForgetPwdActivity$$ViewBinder<T extends ForgetPwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_auth_code, "field 'etAuthCode'");
    target.etAuthCode = finder.castView(view, R.id.et_auth_code, "field 'etAuthCode'");
    view = finder.findRequiredView(source, R.id.tbtn_auth_code, "field 'tbtnAuthCode' and method 'onClick'");
    target.tbtnAuthCode = finder.castView(view, R.id.tbtn_auth_code, "field 'tbtnAuthCode'");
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
    // The target has no field for this view, so the description names only the method, and the
    // unbinder's reference is the only handle used to clear its listener.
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

  protected static class InnerUnbinder<T extends ForgetPwdActivity> implements Unbinder {
    private T target;

    View tbtnAuthCodeView;

    View btnFinishView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a repeat call; target is nulled only after unbind(target) completes, so one
      // successful unbind is allowed.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.etPhone = null;
      target.etAuthCode = null;
      tbtnAuthCodeView.setOnClickListener(null);
      target.tbtnAuthCode = null;
      target.etPwd = null;
      target.etConfirm = null;
      // Because btn_finish has no field on the target, removing this listener is the only cleanup
      // it gets.
      btnFinishView.setOnClickListener(null);
    }
  }
}
