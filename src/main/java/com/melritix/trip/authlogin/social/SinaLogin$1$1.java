/*
 * Fetches the Weibo user profile after authorization succeeds. It sends a GET with the token's
 * access token and uid and parses the answer into SinaUserInfoBean. It then posts the success or
 * the failure runnable to the main looper, so the callback runs on the main thread whichever
 * thread delivers the answer.
 */
package com.melritix.trip.authlogin.social;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.KeyValuePair;
import com.melritix.trip.utils.net.listener.CommonNetUIListener;
import com.melritix.trip.utils.net.request.NetRequestConfig;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.util.List;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.melritix.trip.authlogin.bean.SinaUserInfoBean;
import com.melritix.trip.utils.net.BasicKeyValuePair;
import java.util.ArrayList;
import java.lang.reflect.Type;

final class SinaLogin$1$1 extends CommonNetUIListener {
		SinaLogin$1 listener;
		com.sina.weibo.sdk.a.b_2 token;

        static {
            // registers the native bodies of this class's methods
            fixHelper.fixfunc(new int[]{17553,17554,17555,17556,17557});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        SinaLogin$1$1(SinaLogin$1 listener, com.sina.weibo.sdk.a.b_2 token) {
			this.listener = listener;
			this.token = token;
		}

		/** The answer is parsed into SinaUserInfoBean. */
		@Override
		public Type getType() {
			return SinaUserInfoBean.class;
		}

		@Override
		public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
			// A non-SUCCESS status is treated like an empty answer.
			SinaUserInfoBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (SinaUserInfoBean) result : null;
			Handler handler = new Handler(Looper.getMainLooper());
			// A bean without an id also counts as failure, so a parsed but empty answer never
			// reaches onLoginComplete.
			if (bean == null || TextUtils.isEmpty(bean.getId())) {
				handler.post(new SinaLogin$1$1$2(this));
				return;
			}
			// The uid comes from the authorization result, not from the profile, and is stored as
			// the open user id before the bean is handed over.
			bean.setOpenUserId(token.getUid());
			handler.post(new SinaLogin$1$1$1(this, bean));
		}

		@Override
		public final String createUrl() {
			return "https://api.weibo.com/2/users/show.json";
		}

		@Override
		public final List<KeyValuePair> submitNetParams() {
			List<KeyValuePair> params = new ArrayList<KeyValuePair>();
			params.add(new BasicKeyValuePair("access_token", token.getToken()));
			params.add(new BasicKeyValuePair("uid", token.getUid()));
			return params;
		}

		@Override
		public final NetRequestConfig.Method getMethod() {
			return NetRequestConfig.Method.GET;
		}
	}
