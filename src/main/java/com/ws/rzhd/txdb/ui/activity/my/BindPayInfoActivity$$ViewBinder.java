/*
 * Links a BindPayInfoActivity's title layout, the status texts for two payment bindings, and a
 * default-account view. It also sends clicks on three views to the activity's onClick(View). bind
 * stores each clickable view in the InnerUnbinder as it attaches the listener. unbind later nulls
 * the eight fields and takes the three listeners off those stored views. Both steps depend on bind
 * having completed: if a lookup fails partway, the listener views after that point are never
 * stored.
 */
package com.ws.rzhd.txdb.ui.activity.my;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ws.rzhd.txdb.R;

public class BindPayInfoActivity$$ViewBinder<T extends BindPayInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.title_layout, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.bind_zfb_text, "field 'bindZfbText'");
    target.bindZfbText = finder.castView(view, R.id.bind_zfb_text, "field 'bindZfbText'");
    view = finder.findRequiredView(source, R.id.bind_zfb_state, "field 'bindZfbState'");
    target.bindZfbState = finder.castView(view, R.id.bind_zfb_state, "field 'bindZfbState'");
    // This view is both a field and a click target. So the lookup's description names both, and
    // the same view object is stored twice: once in the activity and once in the unbinder.
    view = finder.findRequiredView(source, R.id.bind_zfb, "field 'bindZfb' and method 'onClick'");
    target.bindZfb = finder.castView(view, R.id.bind_zfb, "field 'bindZfb'");
    // The unbinder keeps its own reference so it can remove the listener even after unbind has
    // nulled target.bindZfb.
    unbinder.bindZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click targets call the same onClick and pass the clicked view. The activity
        // must tell them apart, for example by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bind_wchat_state, "field 'bindWchatState'");
    target.bindWchatState = finder.castView(view, R.id.bind_wchat_state, "field 'bindWchatState'");
    view = finder.findRequiredView(source, R.id.bind_wchat_text, "field 'bindWchatText'");
    target.bindWchatText = finder.castView(view, R.id.bind_wchat_text, "field 'bindWchatText'");
    view = finder.findRequiredView(source, R.id.bind_wchat, "field 'bindWchat' and method 'onClick'");
    target.bindWchat = finder.castView(view, R.id.bind_wchat, "field 'bindWchat'");
    unbinder.bindWchatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id is default_account, while the field is named default_accoount. The lookup and unbind
    // use that field name exactly as written.
    view = finder.findRequiredView(source, R.id.default_account, "field 'default_accoount'");
    target.default_accoount = finder.castView(view, R.id.default_account, "field 'default_accoount'");
    // default_bind is only a click target with no activity field. Its only reference is the one
    // held by the unbinder.
    view = finder.findRequiredView(source, R.id.default_bind, "method 'onClick'");
    unbinder.defaultBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /** INTERNAL ONLY. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BindPayInfoActivity> implements Unbinder {
    private T target;

    View bindZfbView;
    View bindWchatView;
    View defaultBindView;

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
     * Fields are nulled first, and then listeners are removed through the unbinder's own view
     * references. These are not affected by clearing the fields.
     */
    protected void unbind(T target) {
      target.titleLayout = null;
      target.bindZfbText = null;
      target.bindZfbState = null;
      target.bindZfb = null;
      target.bindWchatState = null;
      target.bindWchatText = null;
      target.bindWchat = null;
      target.default_accoount = null;

      // If bind failed before this view was stored, this line throws a NullPointerException.
      bindZfbView.setOnClickListener(null);
      bindWchatView.setOnClickListener(null);
      defaultBindView.setOnClickListener(null);
    }
  }
}
