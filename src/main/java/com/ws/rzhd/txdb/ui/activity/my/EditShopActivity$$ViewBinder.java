/*
 * Wires EditShopActivity's layout views into its fields, sends clicks on five of them to the
 * activity's single onClick method, and later undoes that wiring. bind looks up each view by
 * resource id in source and casts it to the field's type. For each clickable view it also stores
 * the View in InnerUnbinder, so the listener can be removed later. The Unbinder that bind returns
 * is the only handle for teardown: the first unbind call clears the listeners and nulls all nine
 * bound fields, and a second call throws.
 */
package com.ws.rzhd.txdb.ui.activity.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ws.rzhd.txdb.R;

public class EditShopActivity$$ViewBinder<T extends EditShopActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as binding
    // proceeds; createUnbinder is the hook a subclass can override to supply its own
    // InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with a message naming the description string if the id is absent
    // from source, so a layout missing any of these ids stops binding partway, with earlier fields
    // already assigned and no Unbinder returned.
    view = finder.findRequiredView(source, R.id.shop_name, "field 'shopName'");
    target.shopName = finder.castView(view, R.id.shop_name, "field 'shopName'");
    // The description names both the field and onClick because this one view serves both; it is
    // used only in the failure message.
    view = finder.findRequiredView(source, R.id.address, "field 'address' and method 'onClick'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    // Kept in the unbinder so unbind reaches this exact view through its own reference,
    // independent of target.address.
    unbinder.addressView = view;
    // All five listeners call the same onClick, so the activity must tell the views apart from the
    // View it receives; the debouncing base drops a repeat click that arrives before clicks are
    // re-enabled.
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
    view = finder.findRequiredView(source, R.id.service_detail, "field 'serviceDetail'");
    target.serviceDetail = finder.castView(view, R.id.service_detail, "field 'serviceDetail'");
    view = finder.findRequiredView(source, R.id.shop_logo, "field 'shopLogo' and method 'onClick'");
    target.shopLogo = finder.castView(view, R.id.shop_logo, "field 'shopLogo'");
    unbinder.shopLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_image, "field 'shopImage' and method 'onClick'");
    target.shopImage = finder.castView(view, R.id.shop_image, "field 'shopImage'");
    unbinder.shopImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = finder.castView(view, R.id.commit, "field 'commit'");
    unbinder.commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_edit_shop, "field 'activityEditShop' and method 'onClick'");
    target.activityEditShop = finder.castView(view, R.id.activity_edit_shop, "field 'activityEditShop'");
    unbinder.activityEditShopView = view;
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

  /**
   * Holds the target and the clickable views between bind and unbind; a null target marks that
   * unbinding has already happened.
   */
  protected static class InnerUnbinder<T extends EditShopActivity> implements Unbinder {
    private T target;

    View addressView;

    View shopLogoView;

    View shopImageView;

    View commitView;

    View activityEditShopView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of touching
      // cleared state.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared through the saved View fields rather than the target's fields, so
     * interleaving them with nulling the target fields is harmless.
     */
    protected void unbind(T target) {
      target.shopName = null;
      addressView.setOnClickListener(null);
      target.address = null;
      target.addressDetail = null;
      target.serverNumber = null;
      target.serviceDetail = null;
      shopLogoView.setOnClickListener(null);
      target.shopLogo = null;
      shopImageView.setOnClickListener(null);
      target.shopImage = null;
      commitView.setOnClickListener(null);
      target.commit = null;
      activityEditShopView.setOnClickListener(null);
      target.activityEditShop = null;
    }
  }
}
