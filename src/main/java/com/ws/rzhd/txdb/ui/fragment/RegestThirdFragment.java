/*
 * Runs the third registration step: it inflates the layout, binds five text fields and the
 * countdown button, and sends requests through the UserClient created in init. The send button
 * validates the phone number, asks the server for a code and, on status 1, starts timeButton's
 * countdown. The next button checks the zfbId format, then commit re-checks every field through
 * is_finish before posting the registration. Both requests test connectivity first, show a
 * progress dialog, parse the reply into a ForgetBean and show its msg. On success, commit clears
 * stored keys and finishes the host activity with the phone number as its result.
 */
package com.ws.rzhd.txdb.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.socks.library.KLog;
import com.ws.rzhd.txdb.R;
import com.ws.rzhd.txdb.bean.ForgetBean;
import com.ws.rzhd.txdb.client.UserClient;
import com.ws.rzhd.txdb.ui.view.TimeButton;
import com.ws.rzhd.txdb.utils.MD5Util;
import com.ws.rzhd.txdb.utils.NetUtils;
import com.ws.rzhd.txdb.utils.SharedPreferencesUtils;
import com.obleren.lerist.llibrarys.dialog.NoNetworkDialog;
import com.obleren.lerist.llibrarys.fragments.LFragment;
import com.obleren.lerist.llibrarys.utils.StringUtils;
import com.obleren.lerist.llibrarys.widget.LProgressDialog;
import com.obleren.lerist.llibrarys.widget.LToast;

import org.xutils.common.Callback;

@NBSInstrumented
public class RegestThirdFragment extends LFragment {

	private View mView;
	private UserClient client;

	@BindView(R.id.number)
	EditText number;
	@BindView(R.id.v_code)
	EditText vCode;
	@BindView(R.id.password)
	EditText password;
	@BindView(R.id.zfb_id)
	EditText zfbId;
	@BindView(R.id.zfb_id_again)
	EditText zfbIdAgain;
	@BindView(R.id.v_send)
	TimeButton timeButton;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.fragment_regest_third, null);
		// Fields are bound here, before any click can reach onClick, which reads them.
		ButterKnife.bind(this, mView);
		init();
		return mView;
	}

	private void init() {
		client = new UserClient();
	}

	@OnClick({R.id.next, R.id.v_send})
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		switch (view.getId()) {
			case R.id.next:
				// zfbId passes if it looks like either a mobile number or an email address; any
				// other text gets the format toast and nothing is sent.
				if (StringUtils.isMobileNO(zfbId.getText().toString()) || StringUtils.isEmail(zfbId.getText().toString())) {
					// seller_id is read from shared preferences with an empty string as the
					// default, and the password is passed as the output of MD5Util.MD5 instead of
					// as typed.
					commit((String) SharedPreferencesUtils.getParam(context, "seller_id", ""), zfbId.getText().toString(), number.getText().toString(), MD5Util.MD5(password.getText().toString()), vCode.getText().toString(), zfbIdAgain.getText().toString());
				} else {
					LToast.show(context, "请输入正确格式的支付宝帐号");
				}
				break;
			case R.id.v_send:
				// Empty and malformed numbers get separate messages, and only a number that passes
				// isMobileNO triggers a request.
				if (StringUtils.isAllEmpty(number.getText().toString())) {
					LToast.show(context, "请输入手机号");
				} else {
					if (StringUtils.isMobileNO(number.getText().toString())) {
						get_vCode(number.getText().toString());
					} else {
						LToast.show(context, "请输入正确的手机号");
					}
				}
				break;
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	private void get_vCode(String number) {
		if (!NetUtils.isConn(context)) {
			NoNetworkDialog.show(context);
		} else {
			LProgressDialog.show(context, "");
			// The second argument "1" is passed to get_code unchanged.
			client.get_code(number, "1", new Callback.CommonCallback<String>() {
				@Override
				public void onSuccess(String result) {
					KLog.json(result);
					ForgetBean bean = JSON.parseObject(result, ForgetBean.class);
					if (bean.getStatus() == 1) {
						LToast.show(context, bean.getMsg());
						// The countdown starts only on status 1, so a rejected request leaves the
						// button enabled for an immediate retry.
						timeButton.startTimer();
					} else {
						LToast.show(context, bean.getMsg());
					}
				}

				@Override
				public void onError(Throwable ex, boolean isOnCallback) {
					KLog.i(ex.getMessage());
					LToast.show(context, "验证码发送失败");
				}

				@Override
				public void onCancelled(CancelledException cex) {

				}

				@Override
				public void onFinished() {
					// onFinished runs after both success and error, so the progress dialog is
					// dismissed either way.
					LProgressDialog.dismiss();
				}
			});
		}
	}

	private void commit(String id, String alipayphone, String account_num, String password, String code, String two_alipayphone) {
		if (!NetUtils.isConn(context)) {
			NoNetworkDialog.show(context);
		} else {
			// is_finish shows its own toast when it returns false, so nothing more is done here.
			if (is_finish()) {
				LProgressDialog.show(context, "");
				client.regest_third(id, alipayphone, account_num, password, code, two_alipayphone, new Callback.CommonCallback<String>() {
					@Override
					public void onSuccess(String result) {
						KLog.json(result);
						ForgetBean bean = JSON.parseObject(result, ForgetBean.class);
						if (bean.getStatus() == 1) {
							//清空缓存
							clear_cache();
							LToast.show(context, bean.getMsg());
							// The host activity receives account_num, the phone field's text,
							// under the extra key number.
							getActivity().setResult(Activity.RESULT_OK,new Intent().putExtra("number",account_num));
							getActivity().finish();
						} else {
							LToast.show(context, bean.getMsg());
						}
					}

					@Override
					public void onError(Throwable ex, boolean isOnCallback) {
						KLog.i(ex.getMessage());
						LToast.show(context, "注册失败");
					}

					@Override
					public void onCancelled(CancelledException cex) {

					}

					@Override
					public void onFinished() {
						LProgressDialog.dismiss();
					}
				});
			}

		}
	}

	/**
	 * The checks run in a fixed order and stop at the first failure, showing one toast: empty
	 * phone, empty code, empty password, empty zfbId, then phone format, then whether both zfb
	 * entries match exactly. An empty zfbIdAgain is caught by that last match, because zfbId is
	 * already known to be non-empty.
	 */
	private boolean is_finish() {
		if (TextUtils.isEmpty(number.getText().toString())) {
			LToast.show(context, "请输入手机号");
		} else if (TextUtils.isEmpty(vCode.getText().toString())) {
			LToast.show(context, "请输入验证码");
		} else if (TextUtils.isEmpty(password.getText().toString())) {
			LToast.show(context, "请输入密码");
		} else if (TextUtils.isEmpty(zfbId.getText().toString())) {
			LToast.show(context, "请输入支付宝帐号");
		} else if (!StringUtils.isMobileNO(number.getText().toString())) {
			LToast.show(context, "手机号格式不正确");
		} else if (!zfbId.getText().toString().equals(zfbIdAgain.getText().toString())) {
			LToast.show(context, "两次支付宝输入不一致");
		} else {
			return true;
		}
		return false;
	}

	/**
	 * The keys are overwritten with empty strings, not removed, so a later read of seller_id
	 * returns an empty string, the same as the default used in onClick.
	 */
	private void clear_cache() {
		SharedPreferencesUtils.setParam(context, "id_card_1", "");
		SharedPreferencesUtils.setParam(context, "id_card_2", "");
		SharedPreferencesUtils.setParam(context, "l_code1_1", "");
		SharedPreferencesUtils.setParam(context, "l_code1_2", "");
		SharedPreferencesUtils.setParam(context, "seller_id", "");
	}
}
