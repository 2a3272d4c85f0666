/*
 * Fills MyShopInfoActivity's twelve fields from the layout and routes clicks on four of them to
 * onClick. InnerUnbinder records those four views so unbind can remove their listeners. The other
 * eight fields only get a reference, which unbind nulls along with the rest.
 */
package com.ws.rzhd.txdb.ui.activity.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ws.rzhd.txdb.R;

public class MyShopInfoActivity$$ViewBinder<T extends MyShopInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Fields keep the layout's spelling, such as shopname, renzheng and pay_way; castView converts
    // each view to its field's declared type.
    view = finder.findRequiredView(source, R.id.pic, "field 'pic'");
    target.pic = finder.castView(view, R.id.pic, "field 'pic'");
    view = finder.findRequiredView(source, R.id.shopname, "field 'shopname'");
    target.shopname = finder.castView(view, R.id.shopname, "field 'shopname'");
    view = finder.findRequiredView(source, R.id.renzheng, "field 'renzheng'");
    target.renzheng = finder.castView(view, R.id.renzheng, "field 'renzheng'");
    view = finder.findRequiredView(source, R.id.see, "field 'see'");
    target.see = finder.castView(view, R.id.see, "field 'see'");
    // logo is the first of four views whose clicks all go to the same onClick, so onClick must
    // branch on the view it receives.
    view = finder.findRequiredView(source, R.id.logo, "field 'logo' and method 'onClick'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    unbinder.logoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.service_statment, "field 'serviceStatment'");
    target.serviceStatment = finder.castView(view, R.id.service_statment, "field 'serviceStatment'");
    view = finder.findRequiredView(source, R.id.change_pay_pwd, "field 'changePayPwd' and method 'onClick'");
    target.changePayPwd = finder.castView(view, R.id.change_pay_pwd, "field 'changePayPwd'");
    unbinder.changePayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.change_login_pwd, "field 'changeLoginPwd' and method 'onClick'");
    target.changeLoginPwd = finder.castView(view, R.id.change_login_pwd, "field 'changeLoginPwd'");
    unbinder.changeLoginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // pay_way is bound under its underscored name in both bind and unbind, so renaming the field
    // means changing both places.
    view = finder.findRequiredView(source, R.id.pay_way, "field 'pay_way'");
    target.pay_way = finder.castView(view, R.id.pay_way, "field 'pay_way'");
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    view = finder.findRequiredView(source, R.id.change_login_mobile, "field 'changeLoginMobile' and method 'onClick'");
    target.changeLoginMobile = finder.castView(view, R.id.change_login_mobile, "field 'changeLoginMobile'");
    unbinder.changeLoginMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // activity_my_shop_info is looked up last; if it is missing, every field above has already
    // been assigned when the exception is thrown.
    view = finder.findRequiredView(source, R.id.activity_my_shop_info, "field 'activityMyShopInfo'");
    target.activityMyShopInfo = finder.castView(view, R.id.activity_my_shop_info, "field 'activityMyShopInfo'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyShopInfoActivity> implements Unbinder {
    private T target;

    /**
     * unbind never nulls these four View references, so they stay reachable for as long as the
     * unbinder object does.
     */
    View logoView;

    View changePayPwdView;

    View changeLoginPwdView;

    View changeLoginMobileView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target releases the activity reference and makes any later call throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed from its saved view before the matching target field is nulled.
     */
    protected void unbind(T target) {
      target.pic = null;
      target.shopname = null;
      target.renzheng = null;
      target.see = null;
      logoView.setOnClickListener(null);
      target.logo = null;
      target.serviceStatment = null;
      changePayPwdView.setOnClickListener(null);
      target.changePayPwd = null;
      changeLoginPwdView.setOnClickListener(null);
      target.changeLoginPwd = null;
      target.pay_way = null;
      target.number = null;
      changeLoginMobileView.setOnClickListener(null);
      target.changeLoginMobile = null;
      target.activityMyShopInfo = null;
    }
  }
}
