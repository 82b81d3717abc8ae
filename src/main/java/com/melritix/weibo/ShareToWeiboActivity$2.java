/*
 * Posts the edited text to Tencent Weibo once the activity reports authorization, attaching the
 * saved picture only when one was found and Configuration.wifiIp is non-empty. Latitude and
 * longitude come from the shared preferences, with 50 as the default for each. A response whose
 * ret is not 0 triggers one text-only retry that appends the activity's content. The posted flag
 * is reset on each click and decides, in the finally block, whether to show a failure toast and
 * close the activity.
 */
package com.melritix.weibo;

import lib.json.core.ResponseJsonException;
import lib.json.core.ResponseJson;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.tencent.weibo.api.T_API;
import com.tencent.weibo.utils.Configuration;
import com.melritix.utils.common.AppLog;
import com.melritix.utils.net.NetworkUtils;

/** 发送腾讯微博 */
final class ShareToWeiboActivity$2 implements View.OnClickListener {
	boolean posted;
	final ShareToWeiboActivity activity;

	ShareToWeiboActivity$2(ShareToWeiboActivity activity) {
		this.activity = activity;
		posted = false;
	}

	@Override
	public final void onClick(View v) {
		// 已授权 则开始发送
		if (activity.startTencentAuth()) {
			String data = activity.contentEdit.getText().toString();
			posted = false;
			try {
				T_API api = new T_API();
				AppLog.info("ShareToWeiboActivity", activity.picPath + data + Configuration.wifiIp);
				AppLog.info("ShareToWeiboActivity", "看看当前ip:"
						+ Configuration.wifiIp + ",mac="
						+ NetworkUtils.getMacAddress(activity));
				//经纬度
				String lat = "" + activity.prefs.getFloat("latitude", 50f);
				String lng =  "" + activity.prefs.getFloat("longitude", 50f);
				String result = null;
				if ( activity.hasPic && !TextUtils.isEmpty(Configuration.wifiIp)) {
					result = api.add_pic(activity.tencentOAuth, "json", data, Configuration.wifiIp,lat,lng, activity.picPath);
				}else{
					result = api.add(activity.tencentOAuth, "json", data, Configuration.wifiIp,lat,lng);
				}
				// An empty or null result skips parsing and leaves posted false, so the finally
				// block reports failure.
				if (!TextUtils.isEmpty(result)) {
					try {
						ResponseJson ret = new ResponseJson(result);
						if (ret.getInt("ret") == 0) {
							Toast.makeText(activity, "恭喜您，腾讯微博发送成功！", Toast.LENGTH_LONG).show();
							AppLog.info("ShareToWeiboActivity", "发布成功：" + result);
							posted = true;
						}else{
							//如果图片发送失败 再执行一次
							posted = false;
							String likeSentense, tmpSentence;
							if (activity.content == null || "".equals(tmpSentence = data + "\n" + activity.content)) {
								likeSentense = data;
							} else {
								likeSentense = tmpSentence;
							}
							// The retry sends empty latitude and longitude and no picture.
							result = api.add(activity.tencentOAuth, "json", likeSentense, Configuration.wifiIp,"","");
							ret = new ResponseJson(result);
							if (ret.getInt("ret") == 0) {
								AppLog.info("ShareToWeiboActivity", "发布成功：" + result);
								posted = true;
								Toast.makeText(activity, "腾讯微博发送成功,但是图片发送失败，我们为您附上了附上了查询内容！", Toast.LENGTH_LONG).show();
							}
						}
					} catch (ResponseJsonException e) {
						e.printStackTrace();
						posted = false;
					}
				}
				AppLog.info("ShareToWeiboActivity", "发布成功：" + result);
			} catch (Exception e) {
				AppLog.error("ShareToWeiboActivity", "发送微博失败", e);
				posted = false;
			} finally {
				// Runs after success and after exceptions; any path that did not set posted to
				// true, including a failed retry, closes the activity.
				if (!posted) {
					Toast.makeText(activity, "微博微博发送失败,请稍后尝试！", Toast.LENGTH_LONG).show();
					activity.finish();
				}
			}
		}
	}
}
