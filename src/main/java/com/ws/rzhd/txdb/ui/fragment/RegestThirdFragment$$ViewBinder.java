/*
 * Connects RegestThirdFragment's layout to its fields and click handler. bind looks up each
 * required view by id, casts it into the matching field on the target, and gives the send and next
 * views debouncing click listeners that both call target.onClick. The returned InnerUnbinder keeps
 * those two views so unbind can later null the fields and detach the listeners. It may run only
 * once; a second call throws.
 */
package com.ws.rzhd.txdb.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ws.rzhd.txdb.R;
import com.ws.rzhd.txdb.ui.view.TimeButton;

public class RegestThirdFragment$$ViewBinder<T extends RegestThirdFragment> implements ViewBinder<T> {
	@Override public Unbinder bind(final Finder finder, final T target, Object source) {
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		view = finder.findRequiredView(source, R.id.number, "field 'number'");
		target.number = finder.castView(view, R.id.number, "field 'number'");
		view = finder.findRequiredView(source, R.id.v_code, "field 'vCode'");
		target.vCode = finder.castView(view, R.id.v_code, "field 'vCode'");
		view = finder.findRequiredView(source, R.id.password, "field 'password'");
		target.password = finder.castView(view, R.id.password, "field 'password'");
		view = finder.findRequiredView(source, R.id.zfb_id, "field 'zfbId'");
		target.zfbId = finder.castView(view, R.id.zfb_id, "field 'zfbId'");
		view = finder.findRequiredView(source, R.id.zfb_id_again, "field 'zfbIdAgain'");
		target.zfbIdAgain = finder.castView(view, R.id.zfb_id_again, "field 'zfbIdAgain'");
		// v_send is both a field and a click source, so it is cast into timeButton and also kept
		// on the unbinder so its listener can be removed later.
		view = finder.findRequiredView(source, R.id.v_send, "field 'timeButton' and method 'onClick'");
		target.timeButton = finder.castView(view, R.id.v_send, "field 'timeButton'");
		unbinder.vSendView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// next is only a click source, so it gets no field, but its view is kept so unbind can
		// clear its listener.
		view = finder.findRequiredView(source, R.id.next, "method 'onClick'");
		unbinder.nextView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		return unbinder;
	}

	/**
	 * Factory hook that lets a subclass supply its own InnerUnbinder subclass.
	 */
	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<T>(target);
	}

	protected static class InnerUnbinder<T extends RegestThirdFragment> implements Unbinder {
		private T target;

		View vSendView;
		View nextView;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override public final void unbind() {
			// target doubles as the bound flag: nulling it after the first unbind makes a repeat
			// call fail here instead of touching stale views.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		protected void unbind(T target) {
			target.number = null;
			target.vCode = null;
			target.password = null;
			target.zfbId = null;
			target.zfbIdAgain = null;
			vSendView.setOnClickListener(null);
			target.timeButton = null;
			nextView.setOnClickListener(null);
		}
	}
}
