package com.melritix.ct_trip.tk.utils.wxpay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.melritix.ct_trip.http.HttpRequestHelper;
import com.melritix.ct_trip.tk.bean.pay.AccountPayBean;
import com.melritix.ct_trip.utils.BaseResponseBean;
import com.melritix.ct_trip.utils.CommonParamsBean;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.JsonParseBaseUtil;
import com.melritix.ct_trip.utils.NetUtils;

import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

@SuppressLint("DefaultLocale")
public class WXPayUtil extends JsonParseBaseUtil {
	private static final String TAG = "WXPay";
	private IWXAPI api;
	Context context;
	Handler handler;
	AccessTokenBean accessTokenBean;
	SecretBean secretBean;
	SignBean signBean;

	public WXPayUtil(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
		this.api = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER");
		this.api.registerApp("WX_APP_ID_PLACEHOLDER");
	}

	public boolean isInstallWX() {
		boolean bIsWXAppInstalled = api.isWXAppInstalled();
		return bIsWXAppInstalled;
	}

	String appKey = "";
	String appId = "";
	String orderId = "";

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void doGetCheckWXPay(final String userId, final String orderId) {
		new Thread() {
			Hashtable<String, String> hashtable = new Hashtable<String, String>();

			@Override
			public void run() {
				try {
					String urlString = Constant.url_checkWxPay;
					hashtable.put("orderId", orderId);
					hashtable.put("userId", userId);
					String requestJson = HttpRequestHelper.getInstance(context).request(urlString, hashtable);
					Gson gson = getGson();
					CheckBean beans = NBSGsonInstrumentation.fromJson(gson, requestJson, CheckBean.class);
					if (!beans.isWrongPay()) {
						handler.sendEmptyMessage(131);
					} else {
						handler.sendEmptyMessage(132);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			};
		}.start();

	}

	public void doGetSecret(final String orderClass, final String orderId, final AccountPayBean accountPayBean) {
		new Thread() {
			
			@Override
			public void run() {
				try {
					CommonParamsBean commonParamsBean = new CommonParamsBean();
					commonParamsBean.setAction("get_secret");
					commonParamsBean.setOtherPayModel("17");
			        commonParamsBean.setOrderId(orderId);
			        commonParamsBean.setOrderClass(orderClass);
			        if (accountPayBean != null) {
			        	commonParamsBean.setPayPwd(com.melritix.ct_trip.utils.MD5
			        			.getMD5(accountPayBean.getPayPwd() + "PASSWORD_SALT_PLACEHOLDER").toLowerCase());
			        	commonParamsBean.setUseBalance(accountPayBean.getUseBalance());
			        	commonParamsBean.setUseBalanceFlag(accountPayBean.getUseBalanceFlag());
			        }
					String response = NetUtils.requestByPost(Constant.BASE_TEST_URL, commonParamsBean.createNameValuePair("wxpay"));
					if (TextUtils.isEmpty(response)) {
						handler.sendEmptyMessage(102);
					} else {
						Gson gson = getGson();
						secretBean = NBSGsonInstrumentation.fromJson(gson, response, SecretBean.class);
						appKey = secretBean.getDetail().getAppKey();
						appId = secretBean.getDetail().getAppId();
						doGetAccessToken(orderClass, secretBean.getDetail().getAppId(),
								secretBean.getDetail().getSecret(), accountPayBean);
					}
				} catch (Exception e) {
					handler.sendEmptyMessage(132);
				}
			}

		}.start();
	}

	@SuppressLint("SimpleDateFormat")
	public void doGetSigh(final String orderClass, final String orderId, final String userId, final AccountPayBean accountPayBean) {
		NetUtils.executeMutipleRunnbale(new Runnable() {

			@Override
			public void run() {
				try {
					CommonParamsBean commonParamsBean = new CommonParamsBean();
					commonParamsBean.setAction("do_sign");
					commonParamsBean.setOtherPayModel("17");
					commonParamsBean.setOrderId(orderId);
					commonParamsBean.setBody("示例汽车票");
					commonParamsBean.setIp("10.114.194.178");
					commonParamsBean.setSubject("汽车票支付");
					commonParamsBean.setTotal_fee("1");
					commonParamsBean.setOrderClass(orderClass);
					if (accountPayBean != null) {
				        commonParamsBean.setPayPwd(com.melritix.ct_trip.utils.MD5
				        		.getMD5(accountPayBean.getPayPwd() + "PASSWORD_SALT_PLACEHOLDER").toLowerCase());
				        commonParamsBean.setUseBalance(accountPayBean.getUseBalance());
				        commonParamsBean.setUseBalanceFlag(accountPayBean.getUseBalanceFlag());
					}
					String response = NetUtils.requestByPost(Constant.BASE_TEST_URL, commonParamsBean.createNameValuePair("wxpay"));
					if (TextUtils.isEmpty(response)) {
						handler.sendEmptyMessage(102);
					} else {
						Gson gsonByResult = getGson();
						BaseResponseBean baseResponseBean = NBSGsonInstrumentation.fromJson(gsonByResult, response, BaseResponseBean.class);
						if ("0".equals(baseResponseBean.getResult())) {
							Gson gson = getGson();
							signBean = NBSGsonInstrumentation.fromJson(gson, response, SignBean.class);
							doGetPreId(accessTokenBean.getAccess_token());
						} else if ("000272".equals(baseResponseBean.getResult())) {
							handler.sendEmptyMessage(104);
						}else{
							handler.sendEmptyMessage(92);
						}
					}
				} catch (Exception e) {
					handler.sendEmptyMessage(132);
				}
			}
		});
	}

	public void doGetAccessToken(final String orderClass, final String appid, final String secret, final AccountPayBean accountPayBean) {
		new Thread() {

			@Override
			public void run() {
				try {
					new StringBuilder("ssssss:").append(secret);
					String url = String.format(
									"https://api.weixin.qq.com/cgi-bin/token?grant_type=client_credential&appid=%s&secret=%s",
									appid, secret);
					String requestJson = HttpRequestHelper.getInstance(context).request(url, new Hashtable<String, String>());
					Gson gson = getGson();
					accessTokenBean = NBSGsonInstrumentation.fromJson(gson, requestJson, AccessTokenBean.class);
					if (!TextUtils.isEmpty(requestJson)) {
						doGetSigh(orderClass, orderId, Constant.userId, accountPayBean);
					} else {
						handler.sendEmptyMessage(132);
					}
				} catch (Exception e) {
					handler.sendEmptyMessage(132);
				}

			}

		}.start();

	}

	public void doGetPreId(final String accessToken){
		new Thread() {
			String url = String.format("https://api.weixin.qq.com/pay/genprepay?access_token=%s", accessToken);
			String entity = genProductArgs2();
			GetPrepayIdResult result = new GetPrepayIdResult();

			@Override
			public void run() {
				try {
					byte[] buf = Util.httpPost(url, entity);
					if (buf == null || buf.length == 0) {
						result.localRetCode = LocalRetCode.ERR_HTTP;
					}
					String content = new String(buf);
					result.parseFrom(content);
					sendPayReq(result);
				} catch (Exception e) {
					handler.sendEmptyMessage(132);
				}

			}

		}.start();
	}

	private String genNonceStr() {
		Random random = new Random();
		return MD5.getMessageDigest(String.valueOf(random.nextInt(10000)).getBytes());
	}

	private String genOutTradNo() {
		return MD5.getMessageDigest(String.valueOf(new Random().nextInt(10000)).getBytes());
	}

	private long genTimeStamp() {
		return System.currentTimeMillis() / 1000;
	}

	private String getTraceId() {
		return "traceuser_" + genTimeStamp();
	}

	private String genSign(List<NameValuePair> params) {
		StringBuilder sb = new StringBuilder();

		int i = 0;
		for (i = 0; i < params.size() - 1; i++) {
			sb.append(params.get(i).getName());
			sb.append('=');
			sb.append(params.get(i).getValue());
			sb.append('&');
		}
		sb.append(params.get(i).getName());
		sb.append('=');
		sb.append(params.get(i).getValue());

		String sha1Result = Util.sha1(sb.toString());
		return sha1Result;
	}

	private long timeStamp;
	private String nonceStr;
	private String packageValue;

	final String genProductArgs2() {
		JSONObject json = new JSONObject();

		try {
			json.put("appid", appId);
			getTraceId();
			json.put("traceid", signBean.getDetail().getTraceid());

			nonceStr = signBean.getDetail().getNoncestr();
			json.put("noncestr", signBean.getDetail().getNoncestr());
			packageValue = signBean.getDetail().getPackageStr();
			json.put("package", packageValue);
			timeStamp = Long.parseLong(signBean.getDetail().getTimestamp());
			json.put("timestamp", timeStamp);
			json.put("app_signature", signBean.getDetail().getAppSignature());
			json.put("sign_method", "sha1");

			new StringBuilder("json:").append(json.toString());
		} catch (Exception e) {
			new StringBuilder("genProductArgs fail, ex = ").append(e.getMessage());
			return null;
		}

		return json.toString();
	}

	final void sendPayReq(GetPrepayIdResult result) {
		PayReq req = new PayReq();
		req.appId = appId;
		req.partnerId = "PARTNER_ID_PLACEHOLDER";
		req.prepayId = result.prepayId;
		req.nonceStr = signBean.getDetail().getNoncestr();
		req.timeStamp = String.valueOf(timeStamp);
		req.packageValue = "Sign=" + packageValue;
		List<NameValuePair> signParams = new LinkedList<NameValuePair>();
		signParams.add(new BasicNameValuePair("appid", req.appId));
		signParams.add(new BasicNameValuePair("appkey", appKey));
		signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
		signParams.add(new BasicNameValuePair("package", req.packageValue));
		signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
		signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
		signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));

		req.sign = genSign(signParams);
		api.sendReq(req);
		handler.sendEmptyMessage(133);
	}

	private static class GetAccessTokenResult {
		private static final String TAG = "MicroMsg.SDKSample.PayActivity.GetAccessTokenResult";
		public String accessToken;
		public int expiresIn;
		public int errCode;
		public String errMsg;
		public LocalRetCode localRetCode = LocalRetCode.ERR_OTHER;

		public void parseFrom(String content) {
			if (content == null || content.length() <= 0) {
				localRetCode = LocalRetCode.ERR_JSON;
				return;
			}

			try {
				JSONObject json = new JSONObject(content);
				if (json.has("access_token")) { // success case
					accessToken = json.getString("access_token");
					expiresIn = json.getInt("expires_in");
					localRetCode = LocalRetCode.ERR_OK;
				} else {
					errCode = json.getInt("errcode");
					errMsg = json.getString("errmsg");
					localRetCode = LocalRetCode.ERR_JSON;
				}
			} catch (Exception e) {
				localRetCode = LocalRetCode.ERR_JSON;
			}
		}
	}

	static class GetPrepayIdResult {

		private static final String TAG = "MicroMsg.SDKSample.PayActivity.GetPrepayIdResult";

		public String prepayId;
		public int errCode;
		public String errMsg;
		public LocalRetCode localRetCode = LocalRetCode.ERR_OTHER;

		public void parseFrom(String content) {

			if (content == null || content.length() <= 0) {
				localRetCode = LocalRetCode.ERR_JSON;
				return;
			}

			try {
				JSONObject json = NBSJSONObjectInstrumentation.init(content);
				if (json.has("prepayid")) {
					prepayId = json.getString("prepayid");
					localRetCode = LocalRetCode.ERR_OK;
				} else {
					localRetCode = LocalRetCode.ERR_JSON;
				}
				errCode = json.getInt("errcode");
				errMsg = json.getString("errmsg");
			} catch (Exception e) {
				localRetCode = LocalRetCode.ERR_JSON;
			}
		}
	}

	enum LocalRetCode {
		ERR_OK, ERR_HTTP, ERR_JSON, ERR_OTHER,
	}
}
