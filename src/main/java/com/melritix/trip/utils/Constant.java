/*
 * Holds process-wide static settings: fixed keys, SMS and request codes, display messages, and
 * server URLs built from the selected NetworkEnvironment. The non-final URL fields are computed
 * during class initialization from the Release environment and rebuilt by resetUrl when the
 * environment changes. Final fields built from the environment are set once at class load and
 * ignore resetUrl. Other mutable statics (cities, flags, counters, home page data) are shared
 * state that screens read and write directly.
 */
package com.melritix.trip.utils;

import android.content.res.Resources;
import android.os.Environment;

import com.melritix.trip.home.bean.HomePageNavigationBean;
import com.melritix.trip.home.bean.HomePageQuickEntryListBean;
import com.melritix.trip.home.bean.LocalCityBeanNew;
import com.melritix.trip.statistics.StatisticianMode;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.LocalCityBean;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class Constant {
	 public static boolean ISCREATE=false;

    public static  boolean  ISFROMORDERFILLIN=false;

    public static final String TTS_LOGIN_FLAG ="com.melritix.ct_trip_login_done";

	public static  boolean  SHARE_STATE=false;
	
	public static final String LOGTAG = "cp_trip";
	public static final String TAG = "powinandroid";

	public static String url_checkSign = "";

	public static final int statisticianMode = StatisticianMode.DEFAULT_MODE;
	
	/**
	 * Volatile, so a switch made by resetUrl on one thread is visible to readers on other threads.
	 */
	public static volatile NetworkEnvironment environment = NetworkEnvironment.Release;
	/**
	 * Computed once at class load from the starting environment; being final, it keeps that value
	 * after resetUrl.
	 */
	public static final String SOCKET_SERVER_IP = environment.getPushServerIp();
	public static final int SOCKET_SERVER_PORT = environment.getPushServerPort();
	
	public static final boolean IS_REQUEST_ENCRYPT = true;
	public static final boolean IS_STATISTICIAN_RELEASE = true;
	public static Boolean isRefershCollect = false;
	public static boolean showGuide = true;
	public static boolean isShowUpdateInfoFirst = true;
	public static final String SYSPRIVATESTRING="YOUR_PRIVATE_STRING";

	public static int versionCode = 0;
	public static String versionName = "已是最新版本";

	public static String year = "2017";


	public static final String INTERACTIVE_APPTYPE = "ANDROID";

	public static final String APP_ID = "YOUR_WX_APP_ID";

	public static final String WX_PARTNER_ID = "YOUR_WX_PARTNER_ID";
	public static final String PARTNER_ID = "YOUR_PARTNER_ID";



	public static final String ICONIMAGENAME = "/avatarImg.png";
	/**
	 * Environment.getExternalStorageDirectory() is evaluated once, when the class is first loaded.
	 */
	public static final String ICONIMAGEPATH = Environment
			.getExternalStorageDirectory() + "/ct_trip/image/";
	public static String imageName = "avatarImg.png";
	public static String TOUCH_WEB = environment.getTouchUrlAddress();


	/**
	 * Static initializers run in text order and Java forbids forward references by simple name, so
	 * every field built from baseUrl must stay below this line.
	 */
	public static volatile String baseUrl  = environment.getBaseurl();
	public static String TTS_bASE_URL2 = baseUrl+"mobile/";
	/**
	 * With a base URL B, this gives B + "mobile/" + "mainNewRequest.htm".
	 */
	public static String BASE_TEST_URL = TTS_bASE_URL2 + getEncriptMainRequestHtm();

	public static String ACRA_ADDRESS_RELEASE = baseUrl + "mobile/cmdBugRequest.htm";

	/**
	 * Used both at class load and in resetUrl, so the main request page name is defined in one
	 * place.
	 */
	public static final String getEncriptMainRequestHtm() {
		return "mainNewRequest.htm";
	}


	public static String TTS_BASE_INFO = baseUrl+"web/";

	public static String TTS_BASE_WEB_TOUCH = baseUrl+"fxzw-touch/app/";

	public static String TTS_BASE_SCENERY = baseUrl+"tourist/";
	/**
	 * Final, so it keeps the base URL of the starting environment even after resetUrl.
	 */
	public static final String BEHAVIOR_URL = baseUrl + "a.gif?";
	/**
	 * URI.create throws IllegalArgumentException for an unparsable base URL, which would make
	 * class initialization fail with ExceptionInInitializerError.
	 */
	public static final String BEHAVIOR_HOSTNAME = java.net.URI.create(baseUrl).getHost();
	public static final String LINEITEM = "lineitem";
	public static final String ACTION_HOME_PAGE_UPDATE = "homePageUpdate";
    public static final String BEHAVIOR_NEW = "dataCenter";


	public static String TTS_BASE_BEHAVIOUR = baseUrl+"ccs/";
	public static String TTS_BASE_HOTEL  = baseUrl + "hotel/";
	public static String TTS_BASE_CHART = baseUrl+"charteredCar/";
	public static String TTS_BASE_API = baseUrl + "api/";

	public static String TTS_BASE_HOTFIX = baseUrl + "patch/";


	/**
	 * Codes 1 to 6 identify the purpose of an SMS verification request.
	 */
	public static final int SMSFUN_CHANGEMOBILE = 1;
	public static final int SMSFUN_REGISTER = 2;
	public static final int SMSFUN_FINDPWD = 3;
	public static final int SMSFUN_VERIFYMOBILE = 4;
	public static final int SMSFUN_SETPAYPWD = 5;
	public static final int SMSFUN_CHANGEPAYPWD = 6;

	public static final int ORDERFILLINTAG = 201;
	public static final int ORDERPAY = 202;

	public static String TTS_COUPONS_INFO = Constant.TTS_BASE_INFO
			+ "ctw_coupon_use.html";

    public static String TTS_COMPANY_INFO = TTS_BASE_INFO
            + "ctw_mianze.html";

    public static String TTS_ABOUT_INFO = TOUCH_WEB + "app/introduce/";

	public static String TTS_INVITATION = TOUCH_WEB + "2016laodaixin/android/";

	public static String TTS_INVITATION_NUM;

	public static String TTS_NEW_BAG = TOUCH_WEB + "ctw/welfare.htm";

	public static String TTS_NEW_GUIDE = TOUCH_WEB + "app/guiding/";

    public static String TTS_TICKET_TYPE_DES = TOUCH_WEB +"scenic/toAPPScenicDetail.htm";

	public static String TTS_REGISTER_INFO = TOUCH_WEB + "app/registment/";

	public static  String GETDISCOUNT = baseUrl+"api/getDiscount/";


        public static String TTS_BONUS_INFO = TTS_BASE_INFO
            + "ctw_cb_declare.html";

    public static final int EffectiveTime = 2;


    /**
     * Final and built from TTS_bASE_URL2 at load time, so resetUrl does not update it.
     */
    public static final String GETBUYTKNOTICE_URL=TTS_bASE_URL2 + "buyTicketKnowledge.htm";

    /**
     * Uses environment.getTouchUrlAddress() directly, which yields the same prefix as TOUCH_WEB.
     */
    public static String TTS_AGREEMENT_INFO = environment.getTouchUrlAddress()+"user/sa/android/";




    public static String TTS_COIN_INFO = environment.getTouchUrlAddress()+"user/newGuide.htm?boardName=cbsmApp";

    public static String TTS_EXP_INFO = environment.getTouchUrlAddress()+"user/newGuide.htm?boardName=jyzjssmApp";
    public static String TTS_USER_LEVEL_INFO = environment.getTouchUrlAddress()+"user/newGuide.htm?boardName=hyqyhdjsmApp";

    public static String TTS_NOTICE_DETAIL_INFO = TTS_bASE_URL2 + "noticeInfo.htm";

    public static String TTS_PIC_URL = TTS_bASE_URL2 + "captchaNew.htm";


   public static int userShareTimes = 0;

   /**
    * An AtomicBoolean allows compareAndSet, so exactly one thread can claim the first-use
    * transition.
    */
   public static AtomicBoolean isNotFirstUse = new AtomicBoolean(false);


	    public static int MESSAGE_REMAINING = 0;

    public static volatile String userAllNoticeState = "";


    public static String userVisitPath = "";


    public static LocalCityBean localCityBean =null;


    public static LocalCityBean stationCityBean =null;


    public static boolean ORDERREFRESH = false;


    public static CityBean startCityBean=null;
	public static final int dataSum = 10;

	public static  final int FIRST_PAGE_INDEX = 1;


 	public static  String NOWTIME = "";

	public static String NEXTTIME = "";

	public static String NEXTNEXTTIME = "";

	public static String LASTTIME_FROM_ORDER="com.lasttime.order";
	public static String LASTTIME_FROM_FILLIN="com.lasttime.fillin";

	public static   Boolean ISLOCATION=false;

	public static String baiseExist="";

	public static String GET_DUEVALUE_FLAG="2";

	public static  boolean UPDATE_THREAD=false;

    public static LocalCityBeanNew localCityNew =null;

	public static final String userAuthenticationLevel = "3";

	public static final String orderSourceId = "4033";

	public static final String orderChannel = "7";


	public static final String responseDisplayNotDataError = "抱歉！暂时还没有";

	public static final String responseDisplayError = "前方遇到障碍，正在清理！ 再试试看";

	public static final String responseError = "抱歉！数据返回错误，请重试";

	public static final String responseNetError = "当前网络不可用，请检查或稍后再试";

	public static final String responseExceptionError = "很抱歉！网络出现问题，点击重试";



	public static List<HomePageNavigationBean> homePageNavigationBeanList;

	public static  HomePageQuickEntryListBean homePageQuickEntryListBean;


	public static final String COMMON_LOADING_MESSAGE = "努力加载中，请稍等...";

	// Switches to the given environment and rebuilds the URLs derived from it.
	public static void resetUrl(NetworkEnvironment environment) {
		// The parameter shadows the static field, so the field must be written through the class
		// name. baseUrl, TOUCH_WEB, TTS_bASE_URL2 and TTS_BASE_INFO are reassigned before the
		// fields that append to them; reordering would mix old and new prefixes.
		Constant.environment = environment;
		baseUrl = environment.getBaseurl();
		TOUCH_WEB = environment.getTouchUrlAddress();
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
		TTS_BASE_CHART = baseUrl + "charteredCar/";
		TTS_BASE_SCENERY = baseUrl + "tourist/";
		TTS_BASE_HOTEL = baseUrl + "hotel/";
		TTS_BASE_WEB_TOUCH = baseUrl + "fxzw-touch/app/";
		TTS_BASE_BEHAVIOUR = baseUrl + "ccs/";
		TTS_BASE_API = baseUrl + "api/";
		TTS_BASE_HOTFIX = baseUrl + "patch/";
		TTS_INVITATION = TOUCH_WEB + "2016laodaixin/android/";
		TTS_NEW_BAG = TOUCH_WEB + "ctw/welfare.htm";
		GETDISCOUNT = baseUrl + "api/getDiscount/";
		// Every non-final URL field derived from the environment is rebuilt here; the final ones
		// (push server address and port, BEHAVIOR_URL, BEHAVIOR_HOSTNAME, GETBUYTKNOTICE_URL) keep
		// their load-time values.
		TTS_AGREEMENT_INFO = environment.getTouchUrlAddress() + "user/sa/android/";
		TTS_COIN_INFO = environment.getTouchUrlAddress() + "user/newGuide.htm?boardName=cbsmApp";
		TTS_EXP_INFO = environment.getTouchUrlAddress() + "user/newGuide.htm?boardName=jyzjssmApp";
		TTS_USER_LEVEL_INFO = environment.getTouchUrlAddress() + "user/newGuide.htm?boardName=hyqyhdjsmApp";
	}

	/**
	 * View ids and sizes of ShowViewPager; page images get ID_BASE + index.
	 */
	public static final int ID_VIEWPAGER = 0x1001;
	public static final int ID_RELATIVE = 0x1002;
	public static final int ID_IMAGE = 0x1003;
	/**
	 * The image for page index i gets id ID_BASE + i; for example, index 3 gives 0x2003.
	 */
	public static final int ID_BASE = 0x2000;
	/**
	 * Read once at class load from the system display metrics, in pixels; it changes later only if
	 * code reassigns it.
	 */
	public static int FRAGMENT_HEGHT = Resources.getSystem().getDisplayMetrics().heightPixels;

	/**
	 * Whether the rule pages are open, and the choice texts for each state.
	 */
	public static boolean IsChoice = false;
	public static final String CHOICE = "查看";
	public static final String CHOICEANIM = "收起";

	/**
	 * Milliseconds since the Unix epoch as a decimal string, read fresh on each call.
	 */
	public static String getCurrentTimestamp() {
		return String.valueOf(System.currentTimeMillis());
	}

}
