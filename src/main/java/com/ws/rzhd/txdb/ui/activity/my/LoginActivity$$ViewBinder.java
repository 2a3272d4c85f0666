/*
 * Attaches LoginActivity's username and password inputs and three clickable views, and sends every
 * click to one onClick. bind must run after the layout is in source, because each lookup is
 * required and throws when its id is missing. The returned Unbinder clears the three listeners and
 * nulls all five fields, once.
 */
package com.ws.rzhd.txdb.ui.activity.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ws.rzhd.txdb.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.user_pwd, "field 'userPwd'");
    target.userPwd = finder.castView(view, R.id.user_pwd, "field 'userPwd'");
    view = finder.findRequiredView(source, R.id.regest_fast, "field 'regestFast' and method 'onClick'");
    target.regestFast = finder.castView(view, R.id.regest_fast, "field 'regestFast'");
    // Saved separately from target.regestFast so unbind can reach the view through its own
    // reference.
    unbinder.regestFastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'onClick'");
    target.forgetPassword = finder.castView(view, R.id.forget_password, "field 'forgetPassword'");
    unbinder.forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'onClick'");
    target.loginButton = finder.castView(view, R.id.login_button, "field 'loginButton'");
    unbinder.loginButtonView = view;
    // Debounced, so a rapid second tap on the login button is not forwarded as a second onClick.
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

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    View regestFastView;

    View forgetPasswordView;

    View loginButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // If unbind(target) throws, the next line never runs and target stays set, so the guard only
      // trips after a complete unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.userName = null;
      target.userPwd = null;
      regestFastView.setOnClickListener(null);
      target.regestFast = null;
      forgetPasswordView.setOnClickListener(null);
      target.forgetPassword = null;
      loginButtonView.setOnClickListener(null);
      target.loginButton = null;
    }
  }
}
