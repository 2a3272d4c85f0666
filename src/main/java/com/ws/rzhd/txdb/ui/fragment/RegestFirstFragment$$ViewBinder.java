/*
 * Binds the registration fragment's annotated views from the inflated root and sends clicks on
 * three of them to the fragment's single onClick method. The returned unbinder keeps the three
 * clickable views so it can detach their listeners later, and then clears the fragment's view
 * fields.
 */
package com.ws.rzhd.txdb.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ws.rzhd.txdb.R;

/**
 * Used by ButterKnife.bind for RegestFirstFragment; it writes straight into the fragment's
 * package-private fields, so those fields must keep their names and visibility.
 */
public class RegestFirstFragment$$ViewBinder<T extends com.ws.rzhd.txdb.ui.fragment.RegestFirstFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is not in the layout, and the quoted description names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.shop_name, "field 'shopName'");
    target.shopName = finder.castView(view, R.id.shop_name, "field 'shopName'");
    view = finder.findRequiredView(source, R.id.address, "field 'address' and method 'onClick'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    // The raw view is kept on the unbinder so its listener can still be removed after
    // target.address has been cleared.
    unbinder.addressView = view;
    // Each debounced listener forwards through doClick to the fragment's onClick, which switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address_detail, "field 'addressDetail'");
    target.addressDetail = finder.castView(view, R.id.address_detail, "field 'addressDetail'");
    view = finder.findRequiredView(source, R.id.server_number, "field 'serverNumber'");
    target.serverNumber = finder.castView(view, R.id.server_number, "field 'serverNumber'");
    view = finder.findRequiredView(source, R.id.discrible, "field 'discrible'");
    target.discrible = finder.castView(view, R.id.discrible, "field 'discrible'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.up_img, "field 'img' and method 'onClick'");
    target.img = finder.castView(view, R.id.up_img, "field 'img'");
    unbinder.upImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next button has no field on the fragment, so the unbinder's reference is the only handle
    // used to detach its listener.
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

  /**
   * Protected so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind runs; a null target marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends com.ws.rzhd.txdb.ui.fragment.RegestFirstFragment> implements Unbinder {
    private T target;

    View addressView;

    View upImgView;

    View nextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Relies on bind having set all three stored views; each listener is removed and each bound
     * field set to null.
     */
    protected void unbind(T target) {
      target.shopName = null;
      addressView.setOnClickListener(null);
      target.address = null;
      target.addressDetail = null;
      target.serverNumber = null;
      target.discrible = null;
      target.layout = null;
      upImgView.setOnClickListener(null);
      target.img = null;
      nextView.setOnClickListener(null);
    }
  }
}
