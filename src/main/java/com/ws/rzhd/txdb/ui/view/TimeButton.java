/*
 * Counts down on a button. startTimer disables the button and shows the remaining seconds,
 * lowering them each second until it re-enables and shows textBefore. A java.util.Timer ticks on
 * its own thread and only posts a message. The Handler then changes the text on the thread whose
 * looper it was created with.
 */
package com.ws.rzhd.txdb.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import carbon.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 计时按钮
 * textBefore 文本前标志
 * textAfter 文本后标志
 * length 时间长度 毫秒单位
 */
public class TimeButton extends TextView {
	private long length = 60 * 1000;
	private String textBefore = "验证码";
	private String textAfter = "秒";

	public TimeButton(Context context) {
		this(context, null);
	}

	public TimeButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TimeButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	private static final int CODE = 0x1;
	private long time;
	private Timer timer;
	private TimerTask task;
	/**
	 * Each tick shows time/1000 and then subtracts 1000. With length 60000 the text reads 60 (set
	 * by startTimer and again by the first tick) down to 1. The tick that would show 0 drops time
	 * to -1000 and at once replaces the text with textBefore.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == CODE) {
				setText(time / 1000 + textAfter);
				time -= 1000;
				if (time < 0) {
					setEnabled(true);
					setText(textBefore);
					clearTimer();
				}
			}
		}
	};

	private void clearTimer() {
		if (task != null) {
			task.cancel();
			task = null;
		}
		if (timer != null) {
			timer.cancel();
			timer = null;
		}

	}

	public void startTimer() {
		initTimer();
		setText(time / 1000 + textAfter);
		setEnabled(false);
		timer.schedule(task, 0, 1000);
	}

	private void initTimer() {
		// Clearing first means a second startTimer call restarts from length instead of running
		// two timers.
		clearTimer();
		time = length;
		timer = new Timer();
		task = new TimerTask() {
			@Override
			public void run() {
				handler.sendEmptyMessage(CODE);
			}
		};
	}

	/**
	 * A view that leaves its window stops counting and is ready for a new code if it comes back.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		clearTimer();
		setEnabled(true);
		setText(textBefore);
	}

	public TimeButton setTextBefore(String textBefore) {
		this.textBefore = textBefore;
		setText(textBefore);
		return this;
	}

	public TimeButton setTextAfter(String textAfter) {
		this.textAfter = textAfter;
		return this;
	}

	/**
	 * Takes effect at the next startTimer, because time is copied from length only in initTimer.
	 */
	public TimeButton setLength(long length) {
		this.length = length;
		return this;
	}
}
