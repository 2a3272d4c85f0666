/*
 * Connects a DefaultAccountActivity's two images and two selectable views, and routes clicks on
 * three views to onClick(View). The default-bind layout is a carbon RelativeLayout. bind stores
 * each clicked view in the InnerUnbinder while attaching a debouncing listener. unbind nulls the
 * four fields and detaches the three listeners. The unbinder works only once, because target is
 * cleared afterwards.
 */
package com.ws.rzhd.txdb.ui.activity.my;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import carbon.widget.RelativeLayout;

import com.ws.rzhd.txdb.R;

public class DefaultAccountActivity$$ViewBinder<T extends DefaultAccountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.zfb_img, "field 'zfbImg'");
    target.zfbImg = finder.castView(view, R.id.zfb_img, "field 'zfbImg'");
    view = finder.findRequiredView(source, R.id.wchat_img, "field 'wchatImg'");
    target.wchatImg = finder.castView(view, R.id.wchat_img, "field 'wchatImg'");
    // default_bind is cast into a field and also given a click listener. The same view is kept in
    // the unbinder so its listener can be removed after the field is nulled.
    view = finder.findRequiredView(source, R.id.default_bind, "field 'defaultBind' and method 'onClick'");
    target.defaultBind = finder.castView(view, R.id.default_bind, "field 'defaultBind'");
    unbinder.defaultBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wchat, "field 'wchat' and method 'onClick'");
    target.wchat = finder.castView(view, R.id.wchat, "field 'wchat'");
    unbinder.wchatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The finish button has no field; the unbinder holds its only reference from this binder.
    view = finder.findRequiredView(source, R.id.btn_finish, "method 'onClick'");
    unbinder.finishButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick with the clicked view, so the activity tells
        // the default option, the second option and the finish button apart by that view.
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /** INTERNAL ONLY. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DefaultAccountActivity> implements Unbinder {
    private T target;

    View defaultBindView;
    View wchatView;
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

    /**
     * Fields are cleared first, and then listeners are detached through the unbinder's copies.
     * Swapping the order would change nothing, since these copies do not depend on the fields.
     */
    protected void unbind(T target) {
      target.zfbImg = null;
      target.wchatImg = null;
      target.defaultBind = null;
      target.wchat = null;

      defaultBindView.setOnClickListener(null);
      wchatView.setOnClickListener(null);
      finishButton.setOnClickListener(null);
    }
  }
}
