/*
 * Binds the second registration step's two status labels and its next button, routing all three
 * clicks to the fragment's onClick. The returned unbinder keeps the clicked views so it can detach
 * their listeners, and it clears the two label fields.
 */
package com.ws.rzhd.txdb.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ws.rzhd.txdb.R;

public class RegestSecondFragment$$ViewBinder<T extends com.ws.rzhd.txdb.ui.fragment.RegestSecondFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.id_card, "field 'idCard' and method 'onClick'");
    target.idCard = finder.castView(view, R.id.id_card, "field 'idCard'");
    // The view is kept so its listener can be removed even after target.idCard is cleared.
    unbinder.idCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.licence, "field 'licence' and method 'onClick'");
    target.licence = finder.castView(view, R.id.licence, "field 'licence'");
    unbinder.licenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // next has no fragment field and is bound for its click only.
    view = finder.findRequiredView(source, R.id.next, "method 'onClick'");
    unbinder.nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.ws.rzhd.txdb.ui.fragment.RegestSecondFragment> implements Unbinder {
    private T target;

    View idCardView;

    View licenceView;

    View nextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws; the null target is the cleared marker.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each of the three listeners is detached, and the two label fields are set to null.
     */
    protected void unbind(T target) {
      idCardView.setOnClickListener(null);
      target.idCard = null;
      licenceView.setOnClickListener(null);
      target.licence = null;
      nextView.setOnClickListener(null);
    }
  }
}
