/*
 * Binds the activity's number, code, current, new and confirm fields and its code button to views
 * found by id. Clicks on the code button and the finish button both go to the activity's one
 * onClick. Each click passes through a debounced listener that hands over the clicked view, which
 * lets onClick tell the buttons apart. The unbinder records both clickable views, so unbind can
 * detach their listeners as well as null the fields.
 */
package com.ws.rzhd.txdb.ui.activity.shop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ws.rzhd.txdb.R;

public class BindZfbActivity$$ViewBinder<T extends BindZfbActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    view = finder.findRequiredView(source, R.id.et_auth_code, "field 'etAuthCode'");
    target.etAuthCode = finder.castView(view, R.id.et_auth_code, "field 'etAuthCode'");
    // The description names both the field and the method, so the failure message for a missing id
    // covers both uses.
    view = finder.findRequiredView(source, R.id.tbtn_auth_code, "field 'tbtnAuthCode' and method 'onClick'");
    target.tbtnAuthCode = finder.castView(view, R.id.tbtn_auth_code, "field 'tbtnAuthCode'");
    // Kept here so the listener can still be detached after target.tbtnAuthCode is set to null.
    unbinder.tbtnAuthCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.current_zfb, "field 'currentZfb'");
    target.currentZfb = finder.castView(view, R.id.current_zfb, "field 'currentZfb'");
    view = finder.findRequiredView(source, R.id.new_zfb, "field 'newZfb'");
    target.newZfb = finder.castView(view, R.id.new_zfb, "field 'newZfb'");
    view = finder.findRequiredView(source, R.id.confirm_zfb, "field 'confirmZfb'");
    target.confirmZfb = finder.castView(view, R.id.confirm_zfb, "field 'confirmZfb'");
    // This is a click-only binding. The view has no field, and the reference stored on the
    // unbinder is what lets unbind reach it.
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

  protected static class InnerUnbinder<T extends BindZfbActivity> implements Unbinder {
    private T target;

    View tbtnAuthCodeView;

    View btnFinishView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call, since the first call nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.number = null;
      target.etAuthCode = null;
      tbtnAuthCodeView.setOnClickListener(null);
      target.tbtnAuthCode = null;
      target.currentZfb = null;
      target.newZfb = null;
      target.confirmZfb = null;
      btnFinishView.setOnClickListener(null);
    }
  }
}
