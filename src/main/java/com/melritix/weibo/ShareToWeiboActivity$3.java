/*
 * Posts the edited text to Sina Weibo once the activity confirms authorization, uploading the
 * saved picture when the activity has one. Empty text is rejected, and after a successful post the
 * same text cannot be sent again; lastText and posted carry that state between clicks. A null
 * result or a caught exception leaves posted false, so the finally block warns and closes the
 * activity.
 */
package com.melritix.weibo;

import lib.SinaWeiboClient;
import lib.model.PostResult;

import android.view.View;
import android.widget.Toast;

import com.melritix.utils.common.AppLog;
import com.weibo.net.l;

/** 发送新浪微博 */
final class ShareToWeiboActivity$3 implements View.OnClickListener {
	String lastText;
	boolean posted;
	final ShareToWeiboActivity activity;

	ShareToWeiboActivity$3(ShareToWeiboActivity activity) {
		this.activity = activity;
		lastText = "";
		posted = false;
	}

	@Override
	public final void onClick(View v) {
		if (activity.ensureSinaAuthorized()) {
			String currText = activity.contentEdit.getText().toString();
			if ("".equals(currText)) {
				Toast.makeText(activity, "微博内容不可以为空！", Toast.LENGTH_LONG).show();
				return;
			}
			// posted is true only after a success, so a repeat is blocked only when the previous
			// send worked.
			if (posted && lastText.equals(currText)) {
				Toast.makeText(activity, "连续两次发送的微博内容不可相同！", Toast.LENGTH_LONG).show();
				return;
			}
			posted = false;
			try {
				SinaWeiboClient weibo = new SinaWeiboClient(activity.sinaWeibo, activity);
				float lat = activity.prefs.getFloat("latitude", 50f);
				float lng = activity.prefs.getFloat("longitude", 50f);
				PostResult result = null;
				if (activity.hasPic) {
					AppLog.info("ShareToWeiboActivity", activity.picPath);
					result = weibo.uploadWithPic(currText, activity.picPath, lat, lng);
				}else{
					result = weibo.update(currText, lat, lng, "示例应用");
				}
				if (result != null) {
					Toast.makeText(activity, "恭喜您，新浪微博发送成功！", Toast.LENGTH_LONG).show();
					AppLog.info("ShareToWeiboActivity", "发布成功：" + result.toString());
					posted = true;
					lastText = currText;
				}
			} catch (l e) {
				posted = false;
				AppLog.error("ShareToWeiboActivity", "发送微博失败", e);
			} finally {
				if (!posted) {
					Toast.makeText(activity, "新浪微博发送失败,请稍后尝试！", Toast.LENGTH_LONG).show();
					activity.finish();
				}
			}
		}
	}
}
