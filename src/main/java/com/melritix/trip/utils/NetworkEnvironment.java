package com.melritix.trip.utils;

/**
 * Server addresses of each environment; Constant.environment picks one (see Constant.resetUrl).
 */
public enum NetworkEnvironment {
	Release("http://app.busline.example/",
			"push.ridenet.example", 8989,
			"http://m.busline.example/", false),

	Release_log("http://app.busline.example/",
			"push.ridenet.example", 8989,
			"http://m.busline.example/", true),

	// 内部测试服务器
	NODE_85("http://symbian.update.ridenet.example/",
			"push.ridenet.example", 8989,
			"http://test.touch.busline.example/", true),

	Test("http://172.19.3.39:8089/trip8080_mobile_new/",
			"172.19.3.41", 8888,
			"http://172.19.3.53:8099/fxzw-touch/", true),

	LIU_HUAN("http://172.18.5.57:8080/trip8080_mobile_new/",
			"172.19.3.41", 8888,
			"http://172.19.3.53:8099/fxzw-touch/", true),

	TIGER_BROTHER("http://172.18.5.5:8085/trip8080_mobile_new/",
			"172.18.0.67", 8888,
			"http://172.19.3.53:8099/fxzw-touch/", true),

	SUN_FENG("http://172.18.5.64:8080/trip8080_mobile_new/",
			"172.18.0.67", 8888,
			"http://172.19.3.53:8099/fxzw-touch/", true);

	private String baseurl;
	private String pushServerIp;
	private int pushServerPort;
	private boolean needLogPrint;
	private String touchUrlAddress;

	private NetworkEnvironment(String baseurl, String pushServerIp,
			int pushServerPort, String touchUrlAddress, boolean needLogPrint) {
		this.baseurl = baseurl;
		this.pushServerIp = pushServerIp;
		this.touchUrlAddress = touchUrlAddress;
		this.pushServerPort = pushServerPort;
		this.needLogPrint = needLogPrint;
	}

	/**
	 * The settings (assets/appConfig.properties) name the servers this build talks to: the base
	 * address under the key the debug address switch offers for this environment, the push server
	 * and the touch (H5) address under their own keys. The addresses above stay for a build without
	 * them.
	 */
	public final String getBaseurl() {
		return AppConfig.getSetting(settingKey(), baseurl);
	}

	private String settingKey() {
		switch (this) {
		case Release:
		case Release_log:
			return "realUrl";
		case NODE_85:
			return "nodeUrl";
		case TIGER_BROTHER:
			return "tigerBrotherUrl";
		default:
			return "testUrl";
		}
	}

	public final String getPushServerIp() {
		return AppConfig.getSetting("pushHost", pushServerIp);
	}

	public final int getPushServerPort() {
		return Integer.parseInt(AppConfig.getSetting("pushPort", String.valueOf(pushServerPort)));
	}

	public final boolean isNeedLogPrint() {
		return needLogPrint;
	}

	public final String getTouchUrlAddress() {
		return AppConfig.getSetting("touchUrl", touchUrlAddress);
	}
}
