/*
 * Runs a WeChat in-app payment as a chain of network steps: doGetSecret and doGetSigh hand request
 * objects to CttripNetExcutor, their callbacks continue to doGetAccessToken and doGetPreId, and
 * doGetPreId posts the body from genProductArgs2 to the genprepay endpoint. sendPayReq takes the
 * prepayId from a GetPrepayIdResult, builds and signs a PayReq, hands it to the WeChat app through
 * the IWXAPI made in the constructor, and then sends MSG_WXPAY_DONE to the handler. signBean,
 * appId and appKey are shared state read by genProductArgs2 and sendPayReq. genProductArgs2 must
 * run before sendPayReq because it fills timeStamp and packageValue.
 */
package com.melritix.trip.tk.utils.wxpay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melritix.trip.tk.bean.pay.AccountPayBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.JsonParseBaseUtil;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.security.NoSuchAlgorithmException;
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

	/**
	 * The IWXAPI is created and registered under the same app id, so every later call on api, such
	 * as isInstallWX or sendReq, uses that registration.
	 */
	public WXPayUtil(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
		this.api = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER");
		this.api.registerApp("WX_APP_ID_PLACEHOLDER");
	}

	public boolean isInstallWX() {
		return api.isWXAppInstalled();
	}

	/**
	 * appId and appKey start empty and are read by genProductArgs2 and sendPayReq, so they need
	 * their real values before a prepay request is built.
	 */
	String appKey = "";
	String appId = "";
	String orderId = "";

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * The balance part and the pay password of a WeChat payment (get_secret, do_sign).
	 */
	static void putAccountPay(CommonParamsBean params, AccountPayBean accountPayBean) {
		try {
			// The MD5 of the password plus a fixed suffix is sent in lower case; if MD5 is
			// unavailable the exception is dropped, no pay password is set, and the balance fields
			// below are still copied.
			params.setPayPwd(com.melritix.trip.utils.MD5.getMD5(accountPayBean.getPayPwd() + "PAY_PWD_SALT_PLACEHOLDER").toLowerCase());
		} catch (NoSuchAlgorithmException e) {
		}
		params.setUseBalance(accountPayBean.getUseBalance());
		params.setUseBalanceFlag(accountPayBean.getUseBalanceFlag());
	}

	public void doGetSecret(final String orderClass, final String orderId, final AccountPayBean accountPayBean) {
		// WXPayUtil$1 sends action get_secret and, on success, goes on with doGetAccessToken.
		CttripNetExcutor.executor(context, "wxpay", new WXPayUtil$1(this, orderClass, orderId, accountPayBean));
	}

	@SuppressLint("SimpleDateFormat")
	public void doGetSigh(final String orderClass, final String orderId, final String userId, final AccountPayBean accountPayBean) {
		// WXPayUtil$2 sends action do_sign and, on success, goes on with doGetPreId.
		CttripNetExcutor.executor(context, "wxpay", new WXPayUtil$2(this, orderClass, orderId, accountPayBean));
	}

	public void doGetAccessToken(final String orderClass, final String appid, final String secret, final AccountPayBean accountPayBean) {
		// Unlike the two calls above, this goes through executorCommonRequest with no "wxpay"
		// action name, and WXPayUtil$3 carries the app id and secret.
		CttripNetExcutor.executorCommonRequest(context, new WXPayUtil$3(this, orderClass, accountPayBean, appid, secret));
	}

	public void doGetPreId(final String accessToken){
		WXPayUtil$4 prepayTask = new WXPayUtil$4(this, accessToken);
		// The access token travels as a query parameter, and the body is the JSON from
		// genProductArgs2, which is null if signBean has no detail or its timestamp is not a
		// number.
		prepayTask.url = String.format("https://api.weixin.qq.com/pay/genprepay?access_token=%s", accessToken);
		prepayTask.entity = genProductArgs2();
		prepayTask.result = new GetPrepayIdResult();
		prepayTask.start();
	}

	/**
	 * The digest input is the decimal text of a random integer from 0 to 9999, so drawing 42 gives
	 * the digest of "42"; genOutTradNo below works the same way.
	 */
	private String genNonceStr() {
		Random random = new Random();
		return MD5.getMessageDigest(String.valueOf(random.nextInt(10000)).getBytes());
	}

	private String genOutTradNo() {
		return MD5.getMessageDigest(String.valueOf(new Random().nextInt(10000)).getBytes());
	}

	/**
	 * Whole seconds since the epoch: integer division drops the milliseconds, so 12,345 ms gives
	 * 12.
	 */
	private long genTimeStamp() {
		return System.currentTimeMillis() / 1000;
	}

	private String getTraceId() {
		return "traceuser_" + genTimeStamp();
	}

	/**
	 * Joins each pair as name=value with & between them, in list order, and returns the SHA-1 from
	 * Util.sha1, so pairs (a,1),(b,2) give "a=1&b=2". The loop stops one short so the last pair
	 * gets no trailing &, and an empty list makes params.get(0) throw IndexOutOfBoundsException.
	 */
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

		return Util.sha1(sb.toString());
	}

	/**
	 * Set by genProductArgs2 from signBean and read back by sendPayReq, so the signed PayReq
	 * reuses the timestamp and package that were sent to genprepay.
	 */
	private long timeStamp;
	private String nonceStr;
	private String packageValue;

	/**
	 * Copies traceid, noncestr, package, timestamp and app_signature from signBean's detail into
	 * the genprepay JSON, along with appid and sign_method sha1. Any exception, such as a null
	 * detail or a timestamp that Long.parseLong rejects, makes it return null.
	 */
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
		// The package is sent as "Sign=" followed by the package from signBean, and that prefixed
		// string is the one that gets signed.
		req.packageValue = "Sign=" + packageValue;
		// Keys are added in ascending alphabetical order and genSign keeps list order, so the
		// signed string follows that order; appkey is part of the signature but is never set on
		// req.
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
		// The handler gets MSG_WXPAY_DONE right after sendReq, whatever sendReq returns; the
		// payment outcome itself is not read here.
		handler.sendEmptyMessage(HandlerCASE.MSG_WXPAY_DONE);
	}

	/**
	 * Parses a token reply: only a reply containing access_token sets ERR_OK, while null or empty
	 * content, a reply without access_token, or any JSON error sets ERR_JSON; localRetCode stays
	 * ERR_OTHER until parseFrom runs.
	 */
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

	/**
	 * localRetCode stays ERR_OTHER until parseFrom runs, and prepayId stays null unless the reply
	 * holds prepayid.
	 */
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
				// errcode and errmsg are read in both branches, so a reply that has prepayid but
				// lacks errcode still ends in ERR_JSON through the catch, with prepayId already
				// filled.
				errCode = json.getInt("errcode");
				errMsg = json.getString("errmsg");
			} catch (Exception e) {
				localRetCode = LocalRetCode.ERR_JSON;
			}
		}
	}

	/**
	 * Outcome of parsing a reply; ERR_OTHER is the starting value in both result classes.
	 */
	enum LocalRetCode {
		ERR_OK, ERR_HTTP, ERR_JSON, ERR_OTHER,
	}
}
