/*
 * Connects a PlantActivity to the views found in source and routes clicks on the login button to
 * the activity's no-argument onClick. The bind method finds each required view, casts it into the
 * target's field, and wires up the button. It returns an InnerUnbinder that remembers the button.
 * Calling unbind on that object once clears both fields and removes the button's listener.
 */
package com.ws.rzhd.txdb.ui.activity.goods;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ws.rzhd.txdb.R;

public class PlantActivity$$ViewBinder<T extends PlantActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.login_button, "method 'onClick'");
    // The activity has no field for the login button, so the unbinder keeps the view itself to
    // detach the listener later.
    unbinder.loginButton = view;
    // The debouncing listener filters out clicks that arrive in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  /** INTERNAL ONLY. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PlantActivity> implements Unbinder {
    private T target;

    View loginButton;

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
      target.head = null;
      target.content = null;

      loginButton.setOnClickListener(null);
    }
  }
}
