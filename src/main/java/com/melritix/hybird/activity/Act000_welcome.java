/*
 * Shows a splash screen whose layout fades from 0.3 to full opacity over 1500 ms, and when the
 * fade ends it decides how the user enters. If the launching intent carries alipay_user_id, it
 * calls showProgress, starts a CheckUpdateTask with the wallet parameters and stores them in the
 * private ttschina preferences. Without that extra it records a plain entry, opens NewMainActivity
 * directly and finishes. onResult, for the task id aliQianbao, opens NewMainActivity with an
 * authStatus flag and finishes the splash.
 */
package com.melritix.hybird.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AlphaAnimation;
import android.view.animation.LayoutAnimationController;

import com.melritix.hybird.R;
import com.melritix.hybird.comm.BaseActivity;
import com.melritix.hybird.task.CheckUpdateTask;
import com.melritix.utils.common.MetaDataUtil;
import com.melritix.utils.log.AppLog;
import com.melritix.utils.net.ParamEncoder;

import java.util.HashMap;
import java.util.Map;

/**
 * 启动欢迎界面
 */
public class Act000_welcome extends BaseActivity {
	/**
	 * Root of the inflated splash layout, kept as a field because the layout animation and its
	 * listener are attached to it before it becomes the content view.
	 */
	ViewGroup viewGroup;
	/**
	 * Private ttschina preferences. The qianbaoSwitch flag written here records whether this
	 * launch came from the wallet.
	 */
	SharedPreferences preferences;

	// 支付宝后台任务回调
	@Override
	public final void onResult(String taskId, Map<String, Object> tag_msg) {
		// Reads the boolean under tag as the authentication outcome and passes it on as the
		// authStatus extra. The id aliQianbao matches the first task argument sent in the
		// animation listener, and any other id does nothing here beyond the base handling.
		super.onResult(taskId, tag_msg);
		boolean tag = (Boolean) tag_msg.get("tag");
		tag_msg.get("msg");

		if ("aliQianbao".equals(taskId)) {
			// 启动接入支付宝钱包的主界面
			Intent intent = new Intent(Act000_welcome.this,
					NewMainActivity.class);

			// Both branches put an explicit value, so NewMainActivity always receives authStatus
			// on this path.
			if (tag) {
				intent.putExtra("authStatus", true);
			} else {
				intent.putExtra("authStatus", false);
			}

			startActivity(intent);
			// Finishing removes the splash from the back stack, so Back from the main screen does
			// not return here.
			finish();
		}

	}

	@Override
	public void onClick(View v) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 设置动画类型(透明度) 前两个参数代表动画开始和结束的透明度值
		AlphaAnimation alphaAnimation = new AlphaAnimation(0.3f, 1.0f);
		// 设置动画持续时间
		alphaAnimation.setDuration(1500);

		// Loaded before the animation listener can fire, since both end branches write to it.
		preferences = getSharedPreferences("ttschina", Context.MODE_PRIVATE);

		// 设置线性插值器
		alphaAnimation.setInterpolator(Act000_welcome.this,
				android.R.anim.linear_interpolator);

		// The controller applies the alpha animation to the children of the layout, so they fade
		// from 0.3 to 1.0 over 1500 ms with linear timing.
		LayoutAnimationController layoutAnimationController = new LayoutAnimationController(
				alphaAnimation);

		LayoutInflater layout_Inflater = (LayoutInflater) (getSystemService(Context.LAYOUT_INFLATER_SERVICE));

		// Inflated with no parent, so the attach argument has no effect and the view is attached
		// only by setContentView below.
		viewGroup = (ViewGroup) layout_Inflater.inflate(R.layout.activity_000,
				null, true);
		viewGroup.setLayoutAnimation(layoutAnimationController);
		viewGroup.startLayoutAnimation();
		// The layout animation runs only once the group is drawn after setContentView, so this
		// listener is in place before onAnimationStart.
		viewGroup.setLayoutAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

				AppLog.info("Act000_welcome", "给文本控件设置的动画启动");
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {

				AppLog.debug("Act000_welcome", "给文本控件设置的动画结束"
						+ "，销毁当前活动，启动应用主操作界面");

				Intent intent = getIntent();
				// Only the presence of alipay_user_id decides the wallet path; the other extras
				// may be null and are passed on as they are.
				final String alipayuserId = intent.getStringExtra("alipay_user_id");
				String authCode = intent.getStringExtra("auth_code");
				String appId = intent.getStringExtra("app_id");
				String version = intent.getStringExtra("version");
				String alipayClientVersion = intent.getStringExtra("alipay_client_version");
				String source = intent.getStringExtra("source");

				// 定义钱包相关参数
				if (alipayuserId != null) {
					Map<String, Object> temp_data_map = new HashMap<String, Object>();
					temp_data_map.put("alipayUserId", alipayuserId);
					temp_data_map.put("authCode", authCode);
					temp_data_map.put("appId", appId);
					temp_data_map.put("version", version);
					temp_data_map.put("alipayClientVersion", alipayClientVersion);
					// The meta-data result is concatenated with an empty string, so a null result
					// becomes the text null rather than a null value.
					temp_data_map.put("channelId", MetaDataUtil.getMetaData(
							Act000_welcome.this, "CNZZ_CHANNEL_ID") + "");
					temp_data_map.put("source", source);
					// 日志中不输出授权码
					Map<String, Object> log_data_map = new HashMap<String, Object>(temp_data_map);
					log_data_map.remove("authCode");
					AppLog.info("Act000_welcome", "钱包进入：" + log_data_map.toString());

					showProgress("钱包用户登录...");

					// 启动钱包异步认证
					CheckUpdateTask task = new CheckUpdateTask(
							Act000_welcome.this);
					// Arguments are passed by position: the id aliQianbao, then user id, auth
					// code, app id, version and client version. channelId and source are not sent
					// and reach only the saved parameters.
					task.execute(
							new String[] { "aliQianbao", alipayuserId,
									authCode, appId, version,
									alipayClientVersion });
		
					// 保存支付宝钱包相关参数到本地配置
					SharedPreferences.Editor editor = preferences.edit();
					// commit writes synchronously on the calling thread, and alipayParams holds
					// the whole encoded map, including authCode, channelId and source.
					editor.putBoolean("qianbaoSwitch", true);
					editor.putString("alipayUserId", alipayuserId);
					editor.putString("authCode", authCode);
					editor.putString("alipayParams",
							ParamEncoder.encode(temp_data_map));
					editor.commit();

				} else {
					// 设置标识-普通用户进入
					SharedPreferences.Editor editor = preferences.edit();
					// Overwrites any true value left by an earlier wallet launch.
					editor.putBoolean("qianbaoSwitch", false);
					editor.commit();
					// 去主界面显示
					Intent mainIntent = new Intent(Act000_welcome.this,
							NewMainActivity.class);
					startActivity(mainIntent);
					finish();
				}

			}
		});

		setContentView(viewGroup);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
