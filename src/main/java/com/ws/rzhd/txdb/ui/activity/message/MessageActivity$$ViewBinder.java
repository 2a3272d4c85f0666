/*
 * Assigns a MessageActivity's spring view, swipe-menu list view and web view from source. It
 * returns an InnerUnbinder that nulls them again. No listeners are attached, and the unbinder
 * throws if it is used twice.
 */
package com.ws.rzhd.txdb.ui.activity.message;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.liaoinstan.springview.widget.SpringView;
import com.ws.rzhd.txdb.R;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.springview, "field 'springview'");
    target.springview = finder.castView(view, R.id.springview, "field 'springview'");
    // The layout id is listview but the field is listView. Renaming either side means changing
    // both this lookup and the matching line in unbind.
    view = finder.findRequiredView(source, R.id.listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    return unbinder;
  }

  /** INTERNAL ONLY. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MessageActivity> implements Unbinder {
    private T target;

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
     * Every field set in bind is cleared here. A field added to bind needs a matching null
     * assignment, or the activity keeps a view after unbinding.
     */
    protected void unbind(T target) {
      target.springview = null;
      target.listView = null;
      target.webview = null;
    }
  }
}
