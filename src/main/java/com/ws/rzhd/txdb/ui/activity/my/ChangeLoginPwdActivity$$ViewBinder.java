/*
 * Gives a ChangeLoginPwdActivity its three text-entry fields: the current password, the new
 * password and the confirmation. Clicks on the finish button go to the activity's no-argument
 * onClick. The InnerUnbinder that bind returns holds the button view. A single unbind nulls the
 * three fields and detaches the button's listener.
 */
package com.ws.rzhd.txdb.ui.activity.my;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ws.rzhd.txdb.R;

public class ChangeLoginPwdActivity$$ViewBinder<T extends ChangeLoginPwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.current_pwd, "field 'currentPwd'");
    target.currentPwd = finder.castView(view, R.id.current_pwd, "field 'currentPwd'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.et_confirm, "field 'etConfirm'");
    target.etConfirm = finder.castView(view, R.id.et_confirm, "field 'etConfirm'");
    // The finish button is bound only for its click, so the activity has no field for it. The
    // lookup description reflects that.
    view = finder.findRequiredView(source, R.id.btn_finish, "method 'onClick'");
    unbinder.finishButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is not passed on. The activity reads
        // the three fields itself when the button is pressed.
        target.onClick();
      }
    });
    return unbinder;
  }

  /** INTERNAL ONLY. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ChangeLoginPwdActivity> implements Unbinder {
    private T target;

    View finishButton;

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
      target.currentPwd = null;
      target.etPwd = null;
      target.etConfirm = null;

      // The listener is removed through the stored button view, since the activity holds no
      // reference to the button.
      finishButton.setOnClickListener(null);
    }
  }
}
