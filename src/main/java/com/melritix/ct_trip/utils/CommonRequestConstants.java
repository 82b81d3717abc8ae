/*
 * Holds shared request constants: the form-field name for the request body, command names used as
 * a request's cmd, and short code strings for system type, verification type and message category.
 * Interface fields are implicitly public static final, so these are compile-time constants.
 * ConcreteParameter builds a URL as base URL + "ctw/" + cmd + ".htm", so a cmd string ends up in
 * the request path and must match the server's name exactly.
 */
package com.melritix.ct_trip.utils;

/**
 * 公共请求常量信息
 * 
 *
 */
public interface CommonRequestConstants {
	/**
	 * Field name under which the JSON request body is posted; ConcreteParameter writes the literal
	 * "reqStr" directly, so changing only this value would make the two disagree.
	 */
	public static final String WEB_REQUEST_KEY = "reqStr";
	
	// 接口命令
	public static final String ACTIVATE_CODING = "activate"; // 注册激活接口cmd
	/**
	 * With ConcreteParameter, a bean whose cmd is LOGIN yields a URL ending in "ctw/login.htm".
	 */
	public static final String LOGIN = "login"; // 登录
	public static final String MODIFY_USER_PWD = "modifyUserPwd"; // 修改密码
	public static final String REGISTER = "register";// 注册账号
	public static final String CAPTCHA_NEW = "captchaNew";// 验证码
	/**
	 * NOTICE, NOTICE_NEW and GET_ANNOUCEMENT carry three different values ("indexNotice",
	 * "noticeNew", "notice"), so they are separate commands.
	 */
	public static final String NOTICE = "indexNotice"; // 首页公告的命令字
	public static final String NOTICE_NEW = "noticeNew";//新公告
	
	// 搜索历史/发票行程  增加乘车前3日是否存在“改退”行程
	public static final String RECORD_HISTORY = "recordHistory";//记录用户登录后搜索过的历史行程
	public static final String HOME_HISTORY = "queryHistoryRoute";//首页行程查询
	public static final String RETURN_TICKET = "goBackSchFlag";//乘车前3日是否存在“改退”行程
	public static final String SAVE_SEARCHCITY = "recordQueryHistory";//保存搜索城市的历史记录
	
	/**
	 * Code value for the Android system type; like the other codes here it is a String, so compare
	 * it with equals, not ==.
	 */
	public static final String ANDROID_SYSTEM_TYPE = "1";
	public static final String SYSTEMTIME = "getNowTime"; // 系统时间
	
	public static final String SMS_LOGIN_CMD = "smsLogin"; //短信登录

	//发票申请
	public static final String QUERY_MEMBER_BINDING_CMD = "queryMemberBinding";//查询发票申请绑定信息
	public static final String JOINT_LOGIN_BIND_USER_CMD = "jointLoginBindUser";//发票申请绑定

	//退款赠券
	public static final String QUERY_RETBANK_CMD = "queryRetBank";
	public static final String QUERY_RETBANK_DETAILS_CMD = "queryRetBankDetails";//退款赠券详情查询
	public static final String QUERY_PAY_REFUND_ACTIONS_CMD = "queryPayRefundActions";//退票银行卡信息
	public static final String APPLY_REFUND_BANK = "applyRefundBank";
	/**
	 * The name and the value differ ("cancelApplyRefundBank"); only the value reaches the request,
	 * so renaming the constant is harmless but editing the string changes the command.
	 */
	public static final String CANCEL_REFUND_FROM_ACCOUNT = "cancelApplyRefundBank";
	
	
	//消息推送相关接口
	
	public static final String DELETE_MEMBER_BINDING_CMD = "delMemberBinding";//解绑发票申请绑定
	public static final String GET_PUSH_MESSAGE_OPEN_CMD = "getPushMessageOpen";//推送设置信息
	public static final String GET_PUSH_LIST_CMD = "getPushList";//第三方推送列表
	public static final String PUSH_DELETE_CMD = "pushDelAction";//第三方推送删除列表
	
	
	public static final String QUERY_JOINT_LOGIN_CMD = "queryJointLogin";
	public static final String QUERY_JOINT_BINDING_CMD = "queryJointBinding";
	
	public static final String PUSH_OPEN_ACTION_CMD = "pushOpenAction";
	
	/** 验证码类型 9 -动态验证码 id:动态密码主键 key：动态密码*/
	public static final String GET_DYNAMIC_VERIFY_TYPE = "9";
	/** 验证码类型 -动态验证码 id:undefined key：真实验证码**/
	public static final String GET_SEND_VERIFY_TYPE = "8";
	
	/**
	 * Same value as GET_SEND_VERIFY, so either name produces the same command.
	 */
	public static final String GET_SEND_VERIFY_CMD = "getSendVerify";// 获取手机验证码类型

	public static final String SEND_DYNAMIC_SMS = "1";
	
	public static final String GET_SEND_VERIFY = "getSendVerify";// 获取手机验证码

	public static final String COUPON_DECLARE = "couponDeclare";
	
	
	//客户建议（意见反馈相关）
	public static final String QUERY_ADVICELIST = "queryAdviceList";//客户建议列表
	public static final String QUERY_ADVICE_TYPE = "queryAdviceType";//客户建议类型
	public static final String SEND_ADVICE = "sendAdvice";//发送客户建议、意见反馈
	public static final String DEL_ADVICE  = "delAdvice";//删除选中的意见反馈、客户建议
	
	//常用联系人（上下车人、常用乘车人）
	public static final String GET_DEFAULT_VISITOR = "queryOftenContact";//获取默认的上下车人分类类型
	/**
	 * Same value as GET_DEFAULT_VISITOR; both name one command, and any difference between them
	 * lies only in how callers use them.
	 */
	public static final String GET_COMMON_VISITOR  = "queryOftenContact";//获取该用户的所有的常用乘车人
	public static final String DELET_VISITOR       = "removeOftenContact";//获取删除该乘客
	public static final String EDIT_AND_ADD_VISITOR  = "addOftenContact";//编辑或新增适用于上下车人
	
	//常用线路

	public static final String QUERY_PREFRENIAL_ROUTE = "queryprefrenialRoute";
	
	//站点管理
	public static final String STATION_CHECK = "stationCheck";//站点校验
	public static final String STATION_CHECK_ORDER = "stationCheckOrder";//订单站点提醒
	public static final String STATION_REMINDER = "stationReminder";//站点提醒
	
	public static final String QRCODE_CMD = "qrCode";//二维码
	
	//活动相关
	public static final String ACTIVE_COUPON = "activeCoupon";//领取抵扣券
	/**
	 * Separate from MODIFY_USER_PWD ("modifyUserPwd"); the two values name different commands.
	 */
	public static final String MOD_NEW_PWD = "modNewPwd"; //修改新密码
	public static final String GET_MEMBER_COUPON = "getMemberCoupon";//获取抵扣券
	
	//订单相关
	public static final String GET_TICKET_NOTICE_CMD = "getTicketNotice";
	public static final String GET_CHECKRE_MARK = "getCheckRemark";
	
	public static final String QUERY_CHECK_RECORD = "queryCheckRecord"; // 查询查证记录
	public static final String CHECK_YEAR_LIST = "checkYearList"; // 年检列表
	public static final String ADD_USEFUL = "addUseful";
	
	public static final String DECLARE = "declare";// 声明
	public static final String UPLOAD_PICTURE = "uploadPicture";
	public static final String GET_VERSION_INFO = "getVersionInfo"; // 版本信息接口
	public static final String GET_ABOUT_US = "aboutUs"; // 关于我们
	public static final String MODIFY_USER_INFO = "modifyUserInfo"; // 修改用户信息
	public static final String GET_ACCOUNT_DETAIL = "getAccountBalance"; // 获取账户余额
	public static final String QUERY_USER_INFO = "queryUserInfo"; // 查询用户个人信息
	public static final String GET_PAY_BANKS_NEW_CMD = "getPayBanksNew";
	
	public static final String GET_ANNOUCEMENT = "notice"; //公告

	public static final String GET_BONUSINFO = "getCbList"; //我的现金红包列表
	public static final String ADD_EVALUATE = "addEvaluate"; // 添加评价
	public static final String GET_MYEVALUATE_LIST = "getMyEvaluateList";
	public static final String GET_EVALUATIONS = "getEvaluations";

	
	public static final String INVITE_FRIEND="inviteFriend";//邀请好友
	public static final String GET_MEMBER_SHAKEACTIONS="getMemberShakeActions";  
	// 首页-我要购票 站点搜索
	public static final String GET_STATION_LIST = "cityStationList";
	
	//新增的“站点”功能
	public static final String GET_STATION_DETAIL = "stationInfo";


	public static final String GET_ACCOUNT_HISTORY_CMD = "getAccountHistory";
	public static final String MODIFY_VERIFICATION_INFO = "modifyVerificationInfo";
	public static final String QUERY_VERIFICATION = "queryVerification";

	public static final String GET_ACC_INFO_COUNT = "getAccInfoCount";

	public static final String PUSH_REQUEST_ENDPOINTLOGIN_CMD="endpointlogin";
	public static final String PUSH_REQUEST_USERLOGOUT_CMD="userLogout";
	public static final String PUSH_REQUEST_PUSHRECEIVE_CMD="pushReceive";

	/**
	 * Message category codes: activity is "2" and system is "1", both Strings.
	 */
	public static final String ACTIVITY_MESSAGE_TYPE = "2"; // 活动消息分类为2
	public static final String SYSTEM_MESSAGE_TYPE = "1"; // 系统消息分类为1
}
