/*
 * Connects MainActivity's menu button, dashboard views and springview, and makes six of them
 * forward clicks to the activity's onClick. InnerUnbinder keeps the clickable views alongside the
 * target so teardown can detach their listeners; the other views are only assigned to fields.
 * Lookups run in a fixed order and each one is required, so a missing id stops binding with
 * earlier fields already set and no Unbinder returned to undo them.
 */
package com.ws.rzhd.txdb.ui.activity.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ws.rzhd.txdb.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // castView uses the declared type of the target field, so the view behind btn_menu must fit
    // btnMenu's type, or binding fails with a message built from the description.
    view = finder.findRequiredView(source, R.id.btn_menu, "field 'btnMenu' and method 'onClick'");
    target.btnMenu = finder.castView(view, R.id.btn_menu, "field 'btnMenu'");
    unbinder.btnMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views shown without a click handler, like this one, get no listener and no unbinder
    // reference; unbind only nulls their fields.
    view = finder.findRequiredView(source, R.id.main_activity_shop_photo, "field 'mainActivityShopPhoto'");
    target.mainActivityShopPhoto = finder.castView(view, R.id.main_activity_shop_photo, "field 'mainActivityShopPhoto'");
    // The ids imageView and textView are bound to fields of the same names.
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    // Every clickable view here gets its own DebouncingOnClickListener instance, but all of them
    // call the same target.onClick, which must branch on the View it receives.
    view = finder.findRequiredView(source, R.id.main_activity_order_manage, "field 'mainActivityOrderManage' and method 'onClick'");
    target.mainActivityOrderManage = finder.castView(view, R.id.main_activity_order_manage, "field 'mainActivityOrderManage'");
    unbinder.mainActivityOrderManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_activity_order_number, "field 'mainActivityOrderNumber'");
    target.mainActivityOrderNumber = finder.castView(view, R.id.main_activity_order_number, "field 'mainActivityOrderNumber'");
    view = finder.findRequiredView(source, R.id.main_activity_today_money, "field 'mainActivityTodayMoney'");
    target.mainActivityTodayMoney = finder.castView(view, R.id.main_activity_today_money, "field 'mainActivityTodayMoney'");
    view = finder.findRequiredView(source, R.id.main_activity_goods_manage, "field 'mainActivityGoodsManage' and method 'onClick'");
    target.mainActivityGoodsManage = finder.castView(view, R.id.main_activity_goods_manage, "field 'mainActivityGoodsManage'");
    unbinder.mainActivityGoodsManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_activity_user_day, "field 'mainActivityUserDay' and method 'onClick'");
    target.mainActivityUserDay = finder.castView(view, R.id.main_activity_user_day, "field 'mainActivityUserDay'");
    unbinder.mainActivityUserDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The spelling accont must match the layout id exactly, since R.id.main_activity_accont_info
    // comes from that id.
    view = finder.findRequiredView(source, R.id.main_activity_accont_info, "field 'mainActivityAccontInfo' and method 'onClick'");
    target.mainActivityAccontInfo = finder.castView(view, R.id.main_activity_accont_info, "field 'mainActivityAccontInfo'");
    unbinder.mainActivityAccontInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_activity_user_comment, "field 'mainActivityUserComment' and method 'onClick'");
    target.mainActivityUserComment = finder.castView(view, R.id.main_activity_user_comment, "field 'mainActivityUserComment'");
    unbinder.mainActivityUserCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // activity_main and springview are bound last and have no listeners, so unbind simply nulls
    // them at the end.
    view = finder.findRequiredView(source, R.id.activity_main, "field 'activityMain'");
    target.activityMain = finder.castView(view, R.id.activity_main, "field 'activityMain'");
    view = finder.findRequiredView(source, R.id.springview, "field 'springview'");
    target.springview = finder.castView(view, R.id.springview, "field 'springview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    private T target;

    View btnMenuView;

    View mainActivityOrderManageView;

    View mainActivityGoodsManageView;

    View mainActivityUserDayView;

    View mainActivityAccontInfoView;

    View mainActivityUserCommentView;

    /**
     * Only the target is stored here; the six View fields are filled later by bind, so calling
     * unbind on an unbinder whose bind did not finish fails on a null view.
     */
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
     * Clears in the same order as bind: each listener is removed from its saved view, then the
     * matching target field is nulled.
     */
    protected void unbind(T target) {
      btnMenuView.setOnClickListener(null);
      target.btnMenu = null;
      target.mainActivityShopPhoto = null;
      target.imageView = null;
      target.textView = null;
      mainActivityOrderManageView.setOnClickListener(null);
      target.mainActivityOrderManage = null;
      target.mainActivityOrderNumber = null;
      target.mainActivityTodayMoney = null;
      mainActivityGoodsManageView.setOnClickListener(null);
      target.mainActivityGoodsManage = null;
      mainActivityUserDayView.setOnClickListener(null);
      target.mainActivityUserDay = null;
      mainActivityAccontInfoView.setOnClickListener(null);
      target.mainActivityAccontInfo = null;
      mainActivityUserCommentView.setOnClickListener(null);
      target.mainActivityUserComment = null;
      target.activityMain = null;
      target.springview = null;
    }
  }
}
