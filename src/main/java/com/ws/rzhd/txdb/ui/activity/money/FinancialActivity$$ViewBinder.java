/*
 * Links a FinancialActivity's progress bar, web view and spring view to the matching views in
 * source. It returns a single-use InnerUnbinder that nulls those three fields. bind only assigns
 * references; loading content or showing progress is left to the activity.
 */
package com.ws.rzhd.txdb.ui.activity.money;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.liaoinstan.springview.widget.SpringView;
import com.ws.rzhd.txdb.R;

public class FinancialActivity$$ViewBinder<T extends FinancialActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The three lookups are independent. If any one id is missing, bind fails there and the fields
    // after it stay unset.
    view = finder.findRequiredView(source, R.id.progressBar1, "field 'progressBar1'");
    target.progressBar1 = finder.castView(view, R.id.progressBar1, "field 'progressBar1'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.springview, "field 'springview'");
    target.springview = finder.castView(view, R.id.springview, "field 'springview'");
    return unbinder;
  }

  /** INTERNAL ONLY. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FinancialActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference frees the activity from this unbinder. It also makes any later call
      // fail the null check above.
      target = null;
    }

    protected void unbind(T target) {
      target.progressBar1 = null;
      target.webview = null;
      target.springview = null;
    }
  }
}
