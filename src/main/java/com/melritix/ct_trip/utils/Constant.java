/*
 * Holds the app's process-wide configuration and session state as static fields. These cover the
 * chosen server environment and every URL derived from it, fixed request names and display
 * strings, the logged-in user's profile, and app and device identifiers. URL fields are computed
 * once at class load from environment, and resetUrl recomputes them when the environment changes,
 * so switch through resetUrl rather than assigning environment alone. initAppInfo must run with a
 * Context before the version, IMEI and unique-ID getters return values. setUserInfoToConstant
 * fills user fields key by key from a login response, clearUserInfo empties them, and
 * isUserIdExist and getUserId read userId.
 */
package com.melritix.ct_trip.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import com.melritix.ct_trip.CtTripApplication;
import com.melritix.ct_trip.home.bean.LocalCityBeanNew;
import com.melritix.ct_trip.my.bean.ResponseLoginBean;
import com.melritix.ct_trip.my.utils.CardCodeUtils;
import com.melritix.ct_trip.push.storage.PreferenceHelper;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.LocalCityBean;

import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Every member is static, so these values act as shared mutable globals for the process. Most
 * fields are not volatile, so a write on one thread has no visibility guarantee for readers on
 * another.
 */
public class Constant {

	/**
	 * APP切换的版本start
	 */

	public enum NetworkEnvironment {
		/**
		 * Each constant passes, in order, the API base URL, the push server host, the push server
		 * port, the touch-site base URL and the log-printing flag. Release is the value
		 * environment starts with.
		 */
		Release("http://app.busline.example/",
				"push.ridenet.example", 8989,
				"http://m.busline.example/", false),

		/**
		 * Uses the same endpoints as Release; only needLogPrint differs, being true here.
		 */
		Release_log("http://app.busline.example/",
				"push.ridenet.example", 8989,
				"http://m.busline.example/", true),

		// 内部测试服务器
		NODE_85("http://symbian.update.ridenet.example/",
				"push.ridenet.example", 8989,
				"http://test.touch.busline.example/", true),

		/**
		 * The constants from here down point at hosts on private networks and use push port 8888
		 * instead of 8989. Each has log printing on.
		 */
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

		/**
		 * The parameter order differs from the field order: touchUrlAddress is the fourth argument
		 * and needLogPrint the fifth, so new constants must follow this signature.
		 */
		private NetworkEnvironment(String baseurl, String pushServerIp,
				int pushServerPort, String touchUrlAddress, boolean needLogPrint) {
			this.baseurl = baseurl;
			this.pushServerIp = pushServerIp;
			this.touchUrlAddress = touchUrlAddress;
			this.pushServerPort = pushServerPort;
			this.needLogPrint = needLogPrint;
		}

		public final String getBaseurl() {
			return baseurl;
		}

		public final String getPushServerIp() {
			return pushServerIp;
		}

		public final int getPushServerPort() {
			return pushServerPort;
		}

		public final boolean isNeedLogPrint() {
			return needLogPrint;
		}

		public final String getTouchUrlAddress() {
			return touchUrlAddress;
		}
	}

	////////////////////////// 各项功能开关

	public final static boolean IS_STATISTICIAN_WORK = false;// 是否数据采集

	public final static boolean IS_REQUEST_ENCRYPT = true;// 是否请求需要加密

	public final static boolean IS_PUSH_ON = true;// 是否打开PUSH服务器

	////////////////////////// 接口名称

	public static final String ADS = "getNewsFocus";

	public static final String BATCHORDERDETAIL = "batchQueryOrderDetail";

	public static final String BATCHQUERYNEWMEMBERACTIONS = "batchGetMemberActions";

	public static final String BEHAVIOR_HOSTNAME = "bira_hh.ridenet.example";

	public static final String BEHAVIOR_URL = "http://bira_hh.ridenet.example/a.gif?";

	public static final String CANBUYINSURANCE = "checkUserActions";

	public static final String CANCELAPPOINT = "releaseReserverOrder";

	public static final String CANLORDER = "releaseOrder";

	public static final String CITYCANBUYINSURANCE = "insureList";

	public static final String COINCTDETAILLIST = "getMemberChangBiList";

	public static final String GETALIPAYSIGN = "alipay";

	public static final String GETALLSTARTCITY = "getAllStartCity";

	public static final String GETBUYTKNOTICE = "queryTicketNotice";

	public static final String GETCHECKPAYPWD = "verifyAccountPayPwd";

	public static final String GETCHECKRESERVE = "checkSchReserve";

	public static final String GETCONFIRMORDER = "batchSaveOrderPrivilege";

	public static final String GETCOUPONCOUNT = "getMemberCouponCount";

	public static final String GETENDCITY = "getEndCity";

	public static final String GETEXISTORDERSTATUS = "searchToPay";

	public static final String GETFILLINORDERCOUPON = "getCouponAll";

	public static final String GETFILTERONESCH = "filterOneSchNew";

	public static final String GETHISTORYCITY = "queryQueryHistory";

	public static final String GETHOTSTARTCITY = "getHotStartCity";

	public static final String GETLOCALCITY = "getTripIp";

	public static final String GETLOCALCITYBYPROVINCEANDCITY = "getMappingCity";

	public static final String GETMATCHCITY = "cityHZMatch";

	public static final String GETMAXSEATSCANBUY = "getStationMax";

	public static final String GETMESSAGECODE = "openNoticesVerificationCode";

	public static final String GETORDERLIST = "orderList";

	public static final String GETORDERPAYINFO = "getOrderPayInfo";

	public static final String GETORDERPAYINFONEW = "getBatchOrderPayInfo";

	public static final String GETORDERSTATUS = "orderStatusClasses";

	public static final String GETORDERTIMEOUT = "checkPayLastTime";

	public static final String GETPREIMIUMLIST = "getInsureList";

	public static final String GETPRESALE = "bookFormula";

	public static final String GETPRICE = "comfirmSch";

	public static final String GETPROMOTION = "querySchPlanIcons";

	public static final String GETREDPACKET = "getAccInfoCount";

	public static final String GETREFRESHCITY = "getCityInfo";

	public static final String GETRESERVATION = "bookFormulatReserve";

	public static final String GETSAVEORDER = "batchSaveOrderRedis";

	public static final String GETSCHPLANS = "querySchPlans";

	public static final String GETSETPAYPWD = "setUserPays";

	public static final String GETSORTSTARTCITY = "getStartCity";

	public static final String GETSTATIONDETAIL = "stationInfo";

	public static final String GETSTATIONLIST = "cityStationList";

	public static final String GETSUB = "insertOpenNotices";

	public static final String GETTXPAY = "wapPay";

	public static final String GETVERIFY = "getSendVerify";

	public static final String GETWXPAY = "wxpay";

	public static final String GET_MEMBER_ACTIONS = "getMemberActions";

	public static final String GIVEFREEPREMIUM = "giveFreePremium";

	public static final String HOMEHISTORY = "queryHistoryRoute";

	public static final String MEMBEREXPLIST = "getMemberExp";

	public static final String MEMBERINSURECHECK = "memberInsureCheck";

	public static final String NOTICE = "indexNotice";

	public static final String ORDERDETAIL = "queryOrderDetail";

	public static final String ORDERSTATUS = "checkOrderStatus";

	public static final String QUERYFRAUDMEMBER = "queryFraudMember";

	public static final String QUERYNEWMEMBERACTIONS = "queryNewMemberActions";

	public static final String QUERY_FEE = "queryFee";

	public static final String REFUND_ACTION = "refundTicket";

	public static final String REFUND_DETAIL_LIST = "getOrderRefundList";

	public static final String REFUND_FEE = "getRefundMoney";

	public static final String REFUND_FEE_NOTICE = "getRefundModelRemark";

	public static final String REFUND_REASON = "getRefundReason";

	public static final String REFUND_REMARK = "refundRemark";

	public static final String RESENDMESSAGE = "sendSms";

	public static final String SAVESEARCHCITY = "recordQueryHistory";

	public static final String SEARCHCTWMONEY = "searchCtwMoney";

	public static final String SENDFREEPREMIUM = "sendFreePremium";

	public static final String SPRINGFESTIVAL = "springFestival";

	public static final String SYSTEMTIME = "getNowTime";

	public static final String USERPAYSVERIFY = "userPaysVerify";

	public static final String VERIFYFREEPREMIUM = "verifyFreePremium";

	public static final String TTS_LOGIN_FLAG = "com.melritix.ct_trip_login_done";

	public static final int ORDERFILLINTAG = 201;

	public static final int ORDERPAY = 202;

	////////////////////////// APP版本定义

	public static volatile NetworkEnvironment environment = NetworkEnvironment.Release;

	/**
	 * Read once from environment when the class loads. Assigning environment later leaves this and
	 * the other derived fields on the old host until resetUrl runs.
	 */
	public static String SOCKET_SERVER_IP = environment.getPushServerIp(); // 要连接的服务器IP地址

	public static int SOCKET_SERVER_PORT = environment.getPushServerPort(); // 要连接的服务器端口号

	public static String TOUCH_WEB = environment.getTouchUrlAddress(); 

    /**
     * This and the fields below build on baseUrl or TOUCH_WEB declared above them. Java rejects a
     * simple-name forward reference in a static initializer, so this declaration order has to
     * stay.
     */
    public static volatile String baseUrl = environment.getBaseurl();

	/**
	 * Also rebuilt in resetUrl; any new field derived from baseUrl needs the same formula there,
	 * or it keeps the load-time host after a switch.
	 */
	public static String ACRA_ADDRESS_RELEASE = baseUrl + "mobile/cmdBugRequest.htm";

	public static String TTS_bASE_URL2 = baseUrl + "mobile/"; // 移动端接口路径

	/**
	 * For example, TTS_bASE_URL2 is baseUrl plus "mobile/", and getEncriptMainRequestHtm adds
	 * "mainNewRequest.htm", giving baseUrl + "mobile/mainNewRequest.htm".
	 */
	public static String BASE_TEST_URL = TTS_bASE_URL2 + getEncriptMainRequestHtm(); // 主请求地址

	public static String TTS_BASE_INFO = baseUrl + "web/"; // 静态网页域名

	/**
	 * Built from baseUrl, not TOUCH_WEB, so these pages follow the API host rather than the
	 * touch-site host.
	 */
	public static String TTS_BASE_WEB_TOUCH = baseUrl + "fxzw-touch/app/"; // 通用h5场景

	public static String TTS_BASE_SCENERY = baseUrl + "tourist/";// 旅游模块h5场景

	public static String TTS_COUPONS_INFO = TTS_BASE_INFO + "ctw_coupon_use.html"; // 优惠券使用规则路径

	public static String TTS_COMPANY_INFO = TTS_BASE_INFO + "ctw_mianze.html"; // 公司声明路径

	/**
	 * Declared final, so resetUrl cannot reassign it; it keeps the URL of the environment active
	 * at class load.
	 */
	public static final String GETBUYTKNOTICE_URL = TTS_bASE_URL2 + "buyTicketKnowledge.htm"; // 购票须知路径

	public static String TTS_ABOUT_INFO = TOUCH_WEB + "app/introduce/"; // 关于站点

	public static String TTS_INVITATION = TOUCH_WEB + "2016laodaixin/android/"; // 邀请分享页面

	public static String TTS_NEW_GUIDE = TOUCH_WEB + "app/guiding/"; // 新手指南

	public static String TTS_TICKET_TYPE_DES = TOUCH_WEB + "scenic/toAPPScenicDetail.htm";// 电子票说明

	public static String TTS_REGISTER_INFO = TOUCH_WEB + "app/registment/"; // 注册说明

	public static String TTS_BONUS_INFO = TTS_BASE_INFO + "ctw_cb_declare.html"; // 虚拟币使用规则路径

	/**
	 * environment.getTouchUrlAddress() equals TOUCH_WEB at load time, so this matches a
	 * TOUCH_WEB-based formula; resetUrl reads it from the new environment the same way.
	 */
	public static String TTS_COIN_INFO = environment.getTouchUrlAddress() + "user/newGuide.htm?boardName=cbsmApp"; // 虚拟币声明路径

	public static String TTS_EXP_INFO = environment.getTouchUrlAddress() + "user/newGuide.htm?boardName=jyzjssmApp"; // 经验值说明路径

	public static String TTS_USER_LEVEL_INFO = environment.getTouchUrlAddress() + "user/newGuide.htm?boardName=hyqyhdjsmApp"; // 会员说明路径

	public static String TTS_NOTICE_DETAIL_INFO = TTS_bASE_URL2 + "noticeInfo.htm"; // 公告详情路径

	public static String TTS_PIC_URL = TTS_bASE_URL2 + "captchaNew.htm"; // 图片验证码路径

	////////////////////////// APP基本信息功能

	public static boolean showGuide = true;// 是否显示欢迎页面

	public static boolean isShowUpdateInfoFirst = true;// 显示首页Update
	public static String versionName = "已是最新版本"; //版本名称号

	public static int versionCode = 0;// 版本号

	public static int screenWidth = 0; // 手机高宽

	public static int screenHeight = 0;// 手机高宽

	////////////////////////// 个人信息功能

	public static int MESSAGE_REMAINING = 0;// 剩余点击短信验证次数

	/**
	 * An empty string means no logged-in user. isUserIdExist and getUserId test userId for
	 * emptiness, and clearUserInfo returns these fields to empty.
	 */
	public static volatile String userName = ""; // 用户名

	/**
	 * No UserKey writes this field; clearUserInfo empties it.
	 */
	public static volatile String userPwd = ""; // 用户密码

	public static volatile String userId = ""; // 用户ID

	public static volatile String userNickname = ""; // 用户昵称信息

	public static volatile String userMobile = ""; // 用户手机号

	public static volatile String userMobileCheck = ""; // 用户手机号验证

	public static volatile String userImgAddress = ""; // 用户图片地址

	public static volatile String userCardname = ""; // 用户真实姓名

	public static volatile String userCardcode = ""; // 用户身份证

	public static volatile String userLevel = ""; // 用户等级

	public static volatile String userLevelName = ""; // 用户等级名称

	public static volatile String expNeeded = ""; // 距离下一等级所需经验

	public static volatile String expHad = ""; // 当前已有经验

	public static volatile String ordersNeeded = ""; // 距离下一等级所需订单数

	public static volatile String expPercent = ""; // 升级经验百分比

	public static volatile boolean isHavePayPwd = false; // 是否设置支付密码

	/**
	 * clearUserInfo leaves this flag alone, as it does userMobileDone's neighbours
	 * userCardnameDone, userCardcodeDone, userAllNoticeState and isForceUpdated, so they keep
	 * their values after a logout cleared through it.
	 */
	public static volatile boolean canBuyInsurance = false; // 是否可以购买保险

	public static volatile String userMobileDone = ""; // 用户手机号是否验证

	public static volatile String userCardnameDone = ""; // 用户真实姓名是否完善

	public static volatile String userCardcodeDone = ""; // 用户身份证是否完善

	public static volatile String userAllNoticeState = ""; // 用户接收通知方式

	public static volatile String loginCodeSession = ""; // 登录标识

	public static volatile boolean isForceUpdated = false; // 版本 是否强制更新

	public static String userVisitPath = ""; // 用户访问记录

	public static int userShareTimes = 0;

	////////////////////////// 支付模块

	public static String url_txpay_token = "https://www.tenpay.com/app/mpay/wappay_init.cgi"; // 微信支付第一步（获取token_id）

	/**
	 * Unlike the signing and check URLs below, these two are fixed and do not change with the
	 * environment.
	 */
	public static String url_txpay_pay = "https://www.tenpay.com/app/mpay/mp_gate.cgi?token_id="; // 微信支付第二步（拉起微信支付）

	/**
	 * Rebuilt by resetUrl from the new TTS_bASE_URL2.
	 */
	public static String url_txpay_getsign = TTS_bASE_URL2 + "v0700/tenPay.htm"; // 微信支付获取随机串和签名接口路径

	public static String url_checkSign = "";

	public static String url_checkWxPay = TTS_bASE_URL2 + "v0600/checkWrongPay.htm"; // 微信查询接口

	public static String NOWTIME = "";

	public static String NEXTTIME = "";

	public static String NEXTNEXTTIME = "";

	public static String LASTTIME_FROM_ORDER = "com.lasttime.order";

	public static String LASTTIME_FROM_FILLIN = "com.lasttime.fillin";

	/**
	 * These location and city holders start null, so readers must handle null before anything
	 * assigns them.
	 */
	public static LocalCityBean localCityBean = null;

	public static LocalCityBean stationCityBean = null;

	public static boolean ORDERREFRESH = false;

	public static CityBean startCityBean = null;

	public static boolean ISCREATE = false;

	public static boolean ISFROMORDERFILLIN = false;

	public static double LATITUDE = 0.0;

	public static double LONGITUDE = 0.0;

	public static String LOCALADRESS = "";

	public static String PROVINCE_NAME = "";

	public static String CITY_NAME = "";

	public static boolean SHARE_STATE = false;

	public static LocalCityBeanNew localCityNew = null;

	////////////////////////// 用户名头像

	public static String imageName = "avatarImg.png";

	public static final String ICONIMAGENAME = "/avatarImg.png";

	/**
	 * Evaluated once at class load by querying external storage, then fixed because the field is
	 * final.
	 */
	public static final String ICONIMAGEPATH = Environment.getExternalStorageDirectory() + "/ct_trip/image/";

	/**
	 * url_imageUpload is derived from this, and resetUrl rebuilds both in that order.
	 */
	public static String imageBaseUrl = baseUrl + "publicservice/";

	public static String url_imageUpload = imageBaseUrl + "uploadUserHeaderPicture.action"; // 头像上传路径

	public static String FORMAT_ADDRESS;// 格式化地址

	public static String PROVINCE;// 省

	public static String CITY;// 市

	public static String DISTRICT;// 区

	public static String STREET;// 街道

	public static String TOWNSHIP;// 地标

	public static String DOORPLATE;// 门牌号

	public static String baiseExist = "";

	////////////////////////// 是否升级中

	public static boolean UPDATE_THREAD = false;

	/**
	 * An AtomicBoolean lets compareAndSet flip the flag once even with several threads.
	 */
	public static AtomicBoolean isNotFirstUse = new AtomicBoolean(false);

	////////////////////////// 其他杂七乱八功能

	public static String GET_PROMOTION_ICON_FLAG = "1";// 获取促销标签

	public static String GET_DUEVALUE_FLAG = "2";// 获取待使用金额，使用满减，待使用张数

	public static String TTS_INVITATION_NUM;

	public final static int EffectiveTime = 2;

	public final static String orderChannel = "7";

	public final static String orderSourceId = "4033";

	public final static String userAuthenticationLevel = "3";

	public static final String SYSPRIVATESTRING = "YOUR_PRIVATE_STRING";

	public static final String INTERACTIVE_APPTYPE = "ANDROID";// appType

	public final static String APP_ID = "YOUR_WX_APP_ID";

	public final static String PARTNER_ID = "YOUR_PARTNER_ID";

	// 微信支付partner
	public final static String WX_PARTNER_ID = "YOUR_WX_PARTNER_ID";

	public static final String LOGTAG = "cp_trip";

	public static final String TAG = "powinandroid";

	public static final int dataSum = 10;

	public static final String COMMON_LOADING_MESSAGE = "努力加载中，请稍等...";

	public static final String responseNetError = "当前网络不可用，请检查或稍后再试";

	public static final String responseError = "抱歉！数据返回错误，请重试";

	public static final String responseExceptionError = "很抱歉！网络出现问题，点击重试";

	public static final String responseDisplayError = "前方遇到障碍，正在清理！ 再试试看";

	public static final String responseDisplayNotDataError = "抱歉！暂时还没有";

	// 短信验证码功能类型
	public static final int SMSFUN_CHANGEMOBILE = 1;

	public static final int SMSFUN_REGISTER = 2;

	public static final int SMSFUN_FINDPWD = 3;

	public static final int SMSFUN_VERIFYMOBILE = 4;

	public static final int SMSFUN_SETPAYPWD = 5;

	public static final int SMSFUN_CHANGEPAYPWD = 6;

	/**
	 * Selects which field setUserInfoToConstant copies from the login detail. Keys without a case
	 * there, USER_CARDNAME and USER_CARDCODE, leave all fields unchanged.
	 */
	public enum UserKey {
		USER_NAME, USER_ID, USER_NICKNAME, USER_MOBILE, USER_MOBILE_CHECK, USER_IMG_ADDRESS, USER_CARDNAME, USER_CARDCODE, USER_LEVEL, USER_LEVEL_NAME, USER_EXP_HAD, USER_EXP_NEEDED, USER_ORDERS_NEEDED, USER_EXP_PERCENT;
	}

	/** 应用及设备相关信息 */
	private static AtomicReference<String> appVersionCode = new AtomicReference<String>();
	/**
	 * These references hold null until initAppInfo sets them, so the getters below return null if
	 * it has not run or failed partway.
	 */
	private static AtomicReference<String> appVersionName = new AtomicReference<String>();
	private static AtomicReference<String> phoneIMEI = new AtomicReference<String>();

	/**
	 * An in-memory cache of the endpoint code, mirrored to preferences by
	 * setAndSaveLocalEndPointCodeBak and loaded lazily by getEndPointCodeBak.
	 */
	private static AtomicReference<String> endPointCodeBak = new AtomicReference<String>();
	private static AtomicReference<String> uniqueIdMD5 = new AtomicReference<String>();

	/** 获取应用的版本号 */
	public static String getAppVersionCode() {
		return appVersionCode.get();
	}

	/** 获取应用的版本名称 */
	public static String getAppVersionName() {
		return appVersionName.get();
	}

	/** 获取用户的手机IMEI */
	public static String getPhoneIMEI() {
		return phoneIMEI.get();
	}

	/** 获取用户的设备唯一ID */
	public static String getUniqueIdMD5() {
		return uniqueIdMD5.get();
	}

	/** 初始化应用相关信息 */
	public static void initAppInfo(Context context) {
		// A null context makes the call do nothing, leaving every reference null.
		if (context != null) {
			PackageManager pm = context.getPackageManager();
			try {
				// getPackageInfo throws if the package is unknown. The outer catch then swallows
				// it before any reference is set.
				PackageInfo packInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
				appVersionCode.set(String.valueOf(packInfo.versionCode));
				appVersionName.set(packInfo.versionName);
				// If this throws, the version code and name are already set, but the IMEI and
				// unique ID stay unset.
				phoneIMEI.set(SystemInfoUtil.getInstance(context).getImei());
				try {
					// Only the MD5 step has its own catch. If MD5 is unavailable, uniqueIdMD5
					// stays null while the other three values remain set.
					String uniqueId = formatUniqueId(context);
					uniqueIdMD5.set(MD5.getMD5(uniqueId));
				} catch (NoSuchAlgorithmException e) {
					e.printStackTrace();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/** 获取主请求地址 */
	public final static String getEncriptMainRequestHtm() {
		// Returns a fixed name; BASE_TEST_URL and resetUrl both append it to TTS_bASE_URL2.
		return "mainNewRequest.htm";
	}

	/** 用户切换运行环境，重置URL */
	public static void resetUrl(NetworkEnvironment network) {
		// Order matters: environment, baseUrl and TOUCH_WEB are set first because every later line
		// is built from them. TTS_bASE_URL2 and TTS_BASE_INFO must also precede the fields formed
		// from them.
		environment = network;
		baseUrl = network.getBaseurl();
		SOCKET_SERVER_IP = network.getPushServerIp();
		SOCKET_SERVER_PORT = network.getPushServerPort();
		TOUCH_WEB = network.getTouchUrlAddress();
		// Without this line BASE_TEST_URL, the notice and captcha URLs and the pay URLs would be
		// rebuilt on the previous host's mobile path.
		TTS_bASE_URL2 = baseUrl + "mobile/";
		BASE_TEST_URL = TTS_bASE_URL2 + getEncriptMainRequestHtm();
		TTS_BASE_INFO = baseUrl + "web/";
		TTS_COUPONS_INFO = TTS_BASE_INFO + "ctw_coupon_use.html";
		TTS_COMPANY_INFO = TTS_BASE_INFO + "ctw_mianze.html";
		TTS_ABOUT_INFO = TOUCH_WEB + "app/introduce/";
		TTS_REGISTER_INFO = TOUCH_WEB + "app/registment/";
		TTS_NEW_GUIDE = TOUCH_WEB + "app/guiding/";
		TTS_BONUS_INFO = TTS_BASE_INFO + "ctw_cb_declare.html";
		TTS_NOTICE_DETAIL_INFO = TTS_bASE_URL2 + "noticeInfo.htm";
		TTS_PIC_URL = TTS_bASE_URL2 + "captchaNew.htm";
		ACRA_ADDRESS_RELEASE = baseUrl + "mobile/cmdBugRequest.htm";
		TTS_TICKET_TYPE_DES = TOUCH_WEB + "scenic/toAPPScenicDetail.htm";
		TTS_BASE_WEB_TOUCH = baseUrl + "fxzw-touch/app/";
		TTS_BASE_SCENERY = baseUrl + "tourist/";
		TTS_INVITATION = TOUCH_WEB + "2016laodaixin/android/";
		// These three read the touch URL from the argument directly, which is the same value just
		// stored in TOUCH_WEB.
		TTS_COIN_INFO = network.getTouchUrlAddress() + "user/newGuide.htm?boardName=cbsmApp";
		TTS_EXP_INFO = network.getTouchUrlAddress() + "user/newGuide.htm?boardName=jyzjssmApp";
		TTS_USER_LEVEL_INFO = network.getTouchUrlAddress() + "user/newGuide.htm?boardName=hyqyhdjsmApp";
		url_txpay_getsign = TTS_bASE_URL2 + "v0700/tenPay.htm";
		url_checkWxPay = TTS_bASE_URL2 + "v0600/checkWrongPay.htm";
		imageBaseUrl = baseUrl + "publicservice/";
		// Must follow imageBaseUrl, which it extends.
		url_imageUpload = imageBaseUrl + "uploadUserHeaderPicture.action";
	}

	/** 清空用户信息 */
	public static void clearUserInfo() {
		// Resets only the profile and session fields listed here. Other user flags and the
		// endpoint cache keep their values.
		userId = "";
		userMobile = "";
		userNickname = "";
		userImgAddress = "";
		userMobileCheck = "";
		userMobileDone = "";
		isHavePayPwd = false;
		userName = "";
		userPwd = "";
		loginCodeSession = "";
		userCardname = "";
		userCardcode = "";
		userLevel = "";
		userLevelName = "";
		expHad = "";
		expNeeded = "";
		ordersNeeded = "";
		expPercent = "";
	}

	/** 从登陆的信息更新到Constant对象 */
	public static void setUserInfoToConstant(ResponseLoginBean responseLoginBean, UserKey... userKeys) {
		// A null response or null key array returns without changing any field. Passing no keys
		// gives an empty array and likewise changes nothing.
		if (responseLoginBean == null || userKeys == null) {
			return;
		}
		// A response without a detail block also leaves all fields as they were.
		ResponseLoginBean.LoginDetail loginDetail = responseLoginBean.getDetail();
		if (loginDetail == null) {
			return;
		}
		// Each key overwrites only its own field, so callers can refresh part of the profile. A
		// repeated key writes the same value twice, and a null element makes the enum switch throw
		// NullPointerException.
		for (UserKey userKey : userKeys) {
			switch (userKey) {
			case USER_NAME:
				// Each value passes through CardCodeUtils.normalize before it is stored.
				userName = CardCodeUtils.normalize(loginDetail.getUserName());
				break;
			case USER_ID:
				userId = CardCodeUtils.normalize(loginDetail.getUserId());
				break;
			case USER_NICKNAME:
				userNickname = CardCodeUtils.normalize(loginDetail.getNickName());
				break;
			case USER_MOBILE:
				userMobile = CardCodeUtils.normalize(loginDetail.getUserMobile());
				break;
			case USER_MOBILE_CHECK:
				userMobileCheck = CardCodeUtils.normalize(loginDetail.getMobileVerifyFlag());
				break;
			case USER_IMG_ADDRESS:
				userImgAddress = CardCodeUtils.normalize(loginDetail.getPicUrl());
				break;
			case USER_LEVEL:
				userLevel = CardCodeUtils.normalize(loginDetail.getUserGradId());
				break;
			case USER_LEVEL_NAME:
				userLevelName = CardCodeUtils.normalize(loginDetail.getUserGradId());
				break;
			case USER_EXP_HAD:
				expHad = CardCodeUtils.normalize(loginDetail.getExpBalance());
				break;
			case USER_EXP_NEEDED:
				expNeeded = CardCodeUtils.normalize(loginDetail.getLeftExp());
				break;
			case USER_ORDERS_NEEDED:
				ordersNeeded = CardCodeUtils.normalize(loginDetail.getLeftOrders());
				break;
			case USER_EXP_PERCENT:
				expPercent = CardCodeUtils.normalize(loginDetail.getExpPercent());
				break;
			default:
				break;
			}
		}
	}

	/** 判断当前的用户是不是用户登陆了 */
	public static boolean isUserIdExist() {
		// TextUtils.isEmpty treats null and "" alike, so this returns true only for a non-empty
		// userId.
		return TextUtils.isEmpty(userId) ? false : true;
	}

	/** 获取当前用户的UserId */
	public static String getUserId() {
		// Maps an empty userId to null, so callers get either null or a non-empty id.
		if (TextUtils.isEmpty(userId)) {
			return null;
		}
		return userId;
	}

	/** 获取当前的时间戳 */
	public static String getCurrentTimestamp() {
		// Milliseconds since the epoch as a decimal string; a value of 1234 gives "1234".
		long currentTimeMillis = System.currentTimeMillis();
		return String.valueOf(currentTimeMillis);
	}

	/** 获取endPointCode */
	public static String getEndPointCodeBak() {
		// Reloads from preferences only while the cache is empty. If the stored value is also
		// empty, every call repeats the read.
		if (TextUtils.isEmpty(endPointCodeBak.get())) {
			// Needs CtTripApplication.getInstance() to return the running application, so it
			// cannot run before that is available.
			endPointCodeBak.set(PreferenceHelper.getString(CtTripApplication.getInstance().getApplicationContext(), "ENDPOINT_SPNAME", "ENDPOINT_KEY"));
		}
		return endPointCodeBak.get();
	}

	/** 保存endPointCode到本地 */
	public static void setAndSaveLocalEndPointCodeBak(String endPointCode) {
		// Null or empty codes are ignored, so this method cannot clear the cache or the stored
		// value.
		if (!TextUtils.isEmpty(endPointCode)) {
			endPointCodeBak.set(endPointCode);
			PreferenceHelper.putString(CtTripApplication.getInstance().getApplicationContext(), "ENDPOINT_SPNAME", "ENDPOINT_KEY", endPointCode);
		}
	}

	/** 格式化唯一ID */
	public static String formatUniqueId(Context context) {
		// Joins CPU info, IMEI, brand, phone type and WLAN MAC, each followed by ";", then appends
		// the Bluetooth MAC.
		StringBuilder sb = new StringBuilder();
		// cpu
		sb.append(SystemInfoUtil.getInstance(context).getCpuInfo());
		sb.append(";");
		// imei
		sb.append(SystemInfoUtil.getInstance(context).getImei());
		sb.append(";");
		// 手机品牌
		sb.append(SystemInfoUtil.getInstance(context).getBrand());
		sb.append(";");
		//手机机型
		sb.append(SystemInfoUtil.getInstance(context).getPhoneType());
		sb.append(";");
		// mac
		sb.append(SystemInfoUtil.getInstance(context).getWlanMacAddr(context));
		sb.append(";");
		// 蓝牙mac
		String btMacAddr = SystemInfoUtil.getInstance(context).getBTMacAddr(context);
		// The Bluetooth MAC is appended only when non-empty. Without it the result ends with ";",
		// as in "cpu;imei;brand;type;mac;".
		if (!TextUtils.isEmpty(btMacAddr)) {
			sb.append(btMacAddr);
		}
		// initAppInfo hashes this string with MD5 to form uniqueIdMD5, so any change to the field
		// order or separators changes the device ID.
		return sb.toString();
	}

}
