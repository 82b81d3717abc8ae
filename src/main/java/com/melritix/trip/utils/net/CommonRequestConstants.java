/*
 * Collects the strings that name server commands, plus a few short numeric codes, as constants for
 * the net package. Nothing here runs: each field is a compile-time constant, so the Java compiler
 * copies its value into every caller, and changing a value takes effect only in callers that are
 * recompiled. Several names share one value, such as GET_DEFAULT_VISITOR and GET_COMMON_VISITOR
 * (queryOftenContact), CHARTED_SUP_IMG and ADS (getNewsFocus), GET_ACC_INFO_COUNT and GETREDPACKET
 * (getAccInfoCount), and CHARTED_CAR_NOTICE and GET_TICKET_NOTICE_CMD (getTicketNotice). A lookup
 * by value can therefore match more than one name.
 */
package com.melritix.trip.utils.net;

/**
 * Because this is an interface, every field is implicitly public, static and final, so no code can
 * reassign a value, and any class that implements the interface can use the names without
 * qualifying them.
 */
public interface CommonRequestConstants {

    /**
     * This is the only constant named as a key rather than as an operation, and its value reqStr
     * matches none of the command strings below, so it cannot collide with one in a lookup.
     */
    String WEB_REQUEST_KEY = "reqStr";
    /** 根据手机号或邮箱，修改密码 **/
    String MOD_NEW_PWD = "modNewPwd";
    /** 修改密码 **/
    String MODIFY_USER_PWD = "modifyUserPwd";
    /** 获取验证码 **/
    String CAPTCHA_NEW = "captchaNew";
    /** 新的登录 **/
    String LOGIN = "login";
    /** 注册 **/
    String REGISTER = "register";
    /** 获取默认乘客 **/
    String GET_DEFAULT_VISITOR = "queryOftenContact";
    /** 查询用户信息 **/
    String QUERY_USER_INFO = "queryUserInfo";
    /** 修改用户信息 **/
    String MODIFY_USER_INFO = "modifyUserInfo";
    /** 记录查询历史 **/
    String SAVE_SEARCHCITY = "recordQueryHistory";
    /** 获取赠送红包等信息 **/
    String GET_ACC_INFO_COUNT = "getAccInfoCount";
    /**获取查询页未读消息数目**/
    String GET_ANNOUCEMENT = "notice";
    /**获取查询页浮层内容**/
    String GETFLOORCONTENTS = "getFloorContents";
    /** 获取快捷入口 **/
    String URL_GET_QUICK_ENTRY = "getQuickEntrys";
    /** 查询常用乘客列表 **/
    String GET_COMMON_VISITOR = "queryOftenContact";
    /** 添加,更新常用乘客 **/
    String EDIT_AND_ADD_VISITOR = "addOftenContact";
    /** 删除常用乘客 **/
    String DELET_VISITOR = "removeOftenContact";
    /** 升级信息 **/
    String GET_VERSION_INFO = "getVersionInfo";
    /** 安卓系统类型 **/
    String ANDROID_SYSTEM_TYPE = "1";
    /** 关于我们 **/
    String GET_ABOUT_US = "aboutUs";
    /**
     * These four city-list commands (sorted, full, end and hot start cities) are distinct strings
     * of the same type, so picking the wrong constant still compiles and requests a different list
     * instead of failing.
     */
    String GETSORTSTARTCITY = "getStartCity";
    String GETALLSTARTCITY = "getAllStartCity";
    String GETENDCITY = "getEndCity";
    String GETHOTSTARTCITY = "getHotStartCity";
    /** 取消订单 **/
    String CANLORDER = "releaseOrder";
    /** 是否显示2017Qm活动**/
    String SHOW_FLAG_FOR_2017QM = "showFlagFor2017Qm";
    /** 是否显示2017Dw活动**/
    String SHOW_FLAG_FOR_2017Dw = "showFlagFor2017Dw";
    /**获取2017Dw活动红包**/
    String GET_DRAGON_TICKET = "getCouponFor2017Dw";
    /** 春运期间查询补充 **/
    String SPRINGFESTIVAL = "springFestival";
    /** 取消预约 **/
    String CANCELAPPOINT = "releaseReserverOrder";
    /** 获取城市车站列表 **/
    String GETSTATIONLIST = "cityStationList";
    /** 获取车站详情 **/
    String GETSTATIONDETAIL = "stationInfo";
    /** 查询费用 **/
    String QUERY_FEE = "queryFee";
    /** 获取上/下车地点登记记录 **/
    String QUERY_CHECK_RECORD = "queryCheckRecord";
    /** 获取上/下车地点获取地址坐标 **/
    String GETSTATIONCOOR = "getStationCoordinate";
    /** 获取当前城市 **/
    String GETLOCALCITY = "getTripIp";

    /**
     * The refund-to-bank pair are separate commands, and the name CANCEL_REFUND_FROM_ACCOUNT does
     * not echo its value cancelApplyRefundBank, so search by the string when tracing it.
     */
    String APPLY_REFUND_BANK = "applyRefundBankNew";
    String CANCEL_REFUND_FROM_ACCOUNT = "cancelApplyRefundBank";
    /**
     * The constant name and its value goBackSchFlag share no words, so when matching server
     * traffic to code, search for the string rather than RETURN_TICKET.
     */
    String RETURN_TICKET = "goBackSchFlag";

    String QUERYNEWMEMBERACTIONS = "queryNewMemberActions";
    /** 包车最大天数 **/
    String CHARTED_MAX_DAY = "cardeadline";
    /** 定制车排班列表接口*/
    String CHARTED_CAR_LIST = "getCharteredCarList";
    /** 定制车产品详情接口*/
    String CHARTED_CAR_DETAIL = "getCharteredCarProductInfo";
    /** 定制车筛选产品接口*/
    String CHARTED_CAR_OPTIONS = "getScreenConditions";
    /**定制车购票须知*/
    String GETBUYTKNOTICE="queryTicketNotice";
    /** 定制车订单保存*/
    String CHARTED_CAR_SAVE = "saveCharteredCarOrder";
    /** 定制车图片*/
    String CHARTED_SUP_IMG = "getNewsFocus";
    /**查询支持城市*/
    String CHARTED_CITY_LIST = "charteredcarCity";
    /** 查询联运支持城市(含有配置的中转城市)*/
    String GETMATCHCITY = "cityHZMatch";
    /**查询城市是否干预*/
    String CHECK_YEAR_LIST = "checkYearList";
    /**下单期间检查当前是否有未付款的定制车订单*/
    String CHECK_NO_PAY_ORDER = "checkNoPayOrder";
    /**定制车购票须知 */
    String CHARTED_CAR_NOTICE = "getTicketNotice";
    /** 新版查询 **/
    String GETSCHPLANS="querySchPlans";
    /** 查询是否有购票价格 **/
    String GETPRICE="comfirmSch";
    /** 筛选班次 **/
    String GETFILTERONESCH = "filterOneSchNew";
    /** 获取折扣 **/
    String GETDISCOUNT = "getDiscount";
    /** 获取当前城市 **/
    String GETREFRESHCITY = "getCityInfo";
    /** 根据返回的城市信息 获取当前城市和定位城市均有班次的城市**/
    String GETLOCALCITYBYPROVINCEANDCITY = "getMappingCity";

    /** 获取座位数 **/
    String GETMAXSEATSCANBUY = "getStationMax";
    /**获取当前系统时间**/
    String SYSTEMTIME = "getNowTime";
    /** 订阅通知 **/
    String GETSUB = "insertOpenNotices";
    /** 获取订阅通知验证码 **/
    String GETMESSAGECODE = "openNoticesVerificationCodeNew";
    /** ********************* 包票接口 ********************* **/
    String GETCHECKRESERVE = "checkSchReserve";
    /**
     * Only the string identifies a command, not the constant name. bookFormula and
     * bookFormulatReserve differ only by a trailing suffix, so a value must be kept character for
     * character or the two can be confused.
     */
    String GETPRESALE = "bookFormula";
    String GETRESERVATION = "bookFormulatReserve";
    String GETCONFIRMORDER = "batchSaveOrderPrivilege";
    String GETWXPAYNEW ="wxAppPay";
    String GETCHECKPAYPWD = "verifyAccountPayPwd";

    String NOTICE = "indexNotice";
    String NOTICE_NEW = "noticeNew";
    String NEWBAG="newbag";

    String UPLOAD_PICTURE = "uploadPicture";
    String BATCHORDERDETAIL = "batchQueryOrderDetail";
    String RECORD_CHECK_DETAIL = "recordCheckDetail";
    String GETALIPAYSIGN = "alipay";
    String GETTXPAY = "wapPay";
    /**
     * This is not the same command as GETWXPAYNEW, whose value is wxAppPay. The two names differ
     * only by a suffix, so check the value when choosing between them.
     */
    String GETWXPAY = "wxpay";
    String RECORD_HISTORY = "recordHistory";
    String RECORD_STEREOSCOPIC_MONITORING = "recordStereoscopicMonitoring";
    String QUERY_VERIFICATION = "queryVerification";
    String QRCODE_CMD = "qrCode";
    /**
     * This has the same value as GETSTATIONLIST, and the next line repeats GETSTATIONDETAIL. Java
     * rejects two case labels with equal values in one switch, and a map keyed by these strings
     * holds one entry for both names.
     */
    String GET_STATION_LIST = "cityStationList";
    String GET_STATION_DETAIL = "stationInfo";
    String STATION_CHECK = "stationCheck";
    String STATION_CHECK_ORDER = "stationCheckOrder";
    String STATION_REMINDER = "stationReminder";
    String MODIFY_VERIFICATION_INFO = "modifyVerificationInfo";

    /** 根据getmessagecode生成的key获取图形验证码。*/
    String INSERT_CHECK_PATH = "insertCheckPath";

    /** 获取短信验证码 */
    String RESENDMESSAGE = "sendSms";
    /** 动态库获取验证码接口 **/
    String GET_SEND_VERIFY_CMD = "getSendVerifyNew";
    /** 查询推送消息开关 */
    String GET_PUSH_MESSAGE_OPEN_CMD = "getPushMessageOpen";
    /**
     * SMS_LOGIN_CMD and JOINT_LOGIN_BIND_USER_CMD are commands separate from LOGIN and
     * QUERY_JOINT_LOGIN_CMD, and each of their values appears only once in this interface.
     */
    String SMS_LOGIN_CMD = "smsLogin";
    String JOINT_LOGIN_BIND_USER_CMD = "jointLoginBindUser";
    /** 微信登录或绑定 */
    String QUERY_JOINT_LOGIN_CMD = "queryJointLogin";
    String QUERY_JOINT_BINDING_CMD = "queryJointBinding";
    /** 获取红包提醒信息 */
    String GET_CHECKRE_MARK = "getCheckRemark";
    /** 进入红包页面 会员权益 */
    String GET_MEMBER_FUNCTIONS = "memberNew";
    /** 通过token 换取 secret(微信) **/
    String GET_SECRET = "getWxSecret";

    String GET_MEMBER_ACTIONS = "getMemberActions";
    String GET_MEMBER_SHAKEACTIONS = "getMemberShakeActions";
    String BATCHQUERYNEWMEMBERACTIONS = "batchGetMemberActions";
    /** 会员经验 */
    String MEMBEREXPLIST = "getMemberExp";
    /** 签到 */
    String SIGNIN = "signin";
    /** 查询签到信息 */
    String QUERYSIGNINFO = "querySignInfo";
    String GET_ACCOUNT_DETAIL = "getAccountBalance";
    String GET_ACCOUNT_HISTORY_CMD = "getAccountHistory";
    /**
     * Unlike the command names around them, these are short numeric codes, 8 and 9, kept as
     * strings. SEND_DYNAMIC_SMS, SYSTEM_MESSAGE_TYPE and ANDROID_SYSTEM_TYPE all hold 1, so a code
     * value alone cannot show which constant produced it.
     */
    String GET_SEND_VERIFY_TYPE = "8";
    String GET_DYNAMIC_VERIFY_TYPE = "9";
    /** 获取会员币明细列表 */
    String COINCTDETAILLIST = "getMemberChangBiList";
    String GET_MEMBER_COUPON = "getMemberCoupon";
    /** 获取会员红包数量 */
    String GETCOUPONCOUNT = "getMemberCouponCount";
    String QUERYFRAUDMEMBER = "queryFraudMember";
    /** 推送消息列表 */
    String GET_PUSH_LIST_CMD = "getPushList";
    /** 系统消息类型 */
    String SYSTEM_MESSAGE_TYPE = "1";
    /** 活动消息类型 */
    String ACTIVITY_MESSAGE_TYPE = "2";
    /** 推送消息点击 */
    String PUSH_OPEN_ACTION_CMD = "pushOpenAction";
    /** 推送消息删除 */
    String PUSH_DELETE_CMD = "pushDelAction";
    /** 获取填写订单页红包 **/
    String GETFILLINORDERCOUPON = "getCouponAll";
    String GIVEFREEPREMIUM = "giveFreePremium";
    String SENDFREEPREMIUM = "sendFreePremium";
    String VERIFYFREEPREMIUM = "verifyFreePremium";
    String SEARCHCTWMONEY = "searchCtwMoney";
    /** 查询保险 */
    String GETPREIMIUMLIST = "getInsureList";
    /**检测保险 */
    String MEMBERINSURECHECK = "memberInsureCheck";
    /** 二次退款原因 **/
    String REFUND_REASON = "getRefundReason";
    /**
     * This sits with REFUND_REASON and REFUND_DETAIL_LIST in one refund group, yet the three are
     * separate commands: getRefundMoney, getOrderRefundList and getRefundReason.
     */
    String REFUND_FEE = "getRefundMoney";
    String REFUND_DETAIL_LIST = "getOrderRefundList";
    /** 获取支付银行列表 **/
    String GET_PAY_BANKS_NEW_CMD = "getPayBanksNew";
    /** 查询支付退款活动 **/
    String QUERY_PAY_REFUND_ACTIONS_CMD = "queryPayRefundActions";
    /** 我的评价列表 **/
    String GET_MYEVALUATE_LIST = "getMyEvaluateList";
    String COUPON_DECLARE = "couponDeclare";
    String REFUND_ACTION = "refundTicket";
    String DECLARE = "declare";
    /** 获取订票之前取票方式接口 **/
    String GET_TICKET_NOTICE_CMD = "getTicketNotice";
    /** 一些登陆接口 PC，快速登陆 */
    String PC_LOGIN = "scan";
    /**
     * The value cancel names no object, so it is told apart from the other cancel commands,
     * releaseOrder, cancelApplyRefundBank and releaseReserverOrder, only by an exact string match.
     */
    String PC_LOGIN_CANCEL = "cancel";
    /** 获取豆腐块信息 */
    String ADS = "getNewsFocus";
    /** 添加意见反馈 */
    String SEND_ADVICE = "sendAdvice";
    String QUERY_ADVICE_TYPE = "queryAdviceType";
    String QUERY_ADVICELIST = "queryAdviceList";
    /**获取充值红包**/
    String GETREDPACKET="getAccInfoCount";
    /**获取支付截止时间**/
    String GETORDERTIMEOUT = "checkPayLastTime";
    String DEL_ADVICE = "delAdvice";

    String ADD_EVALUATE = "addEvaluate";
    String GET_EVALUATIONS = "getEvaluations";
    /** 绑定推送ID */
    String PUSH_REQUEST_PUSHRECEIVE_CMD = "pushReceive";
    /** 请求切换eppoint id */
    String PUSH_REQUEST_ENDPOINTLOGIN_CMD = "endpointlogin";
    /** 退出登陆的通知后台 */
    String PUSH_REQUEST_USERLOGOUT_CMD = "userLogout";
    /** 取消预约获取原因说明 **/
    String REFUND_FEE_NOTICE = "getRefundModelRemark";
    String INVITE_FRIEND = "inviteFriend";
    String QUERY_MEMBER_BINDING_CMD = "queryMemberBinding";
    String DELETE_MEMBER_BINDING_CMD = "delMemberBinding";
    /**
     * GETORDERPAYINFO holds getOrderPayInfo while GETORDERPAYINFONEW holds getBatchOrderPayInfo,
     * so despite the shared name stem they name different commands.
     */
    String GETORDERPAYINFO = "getOrderPayInfo";
    String ACTIVATE_CODING = "activate";
    String ACTIVE_COUPON = "activeCoupon";
    String HOME_HISTORY = "queryHistoryRoute";
    /** 查询优惠线路 */
    String QUERY_PREFRENIAL_ROUTE = "queryprefrenialRoute";
    String GET_BONUSINFO = "getCbList";
    String QUERY_TYPE = "queryOpenUserType";

    /** 车票状态 */
    String ORDERSTATUS = "checkOrderStatus";
    String ORDERDETAIL = "queryOrderDetail";
    String REFUND_REMARK = "refundRemark";
    /** 登录用户昵称，头像更新 */
    String UP_MEREGE_MEMBER = "updateOrMergeMember";
    /** 查询退款银行详情**/
    String QUERY_RETBANK_DETAILS_CMD = "queryRetBankDetails";
    /** 查询退款银行**/
    String QUERY_RETBANK_CMD = "queryRetBank";
    /*设置支付密码*/
    String GETSETPAYPWD="setUserPays";
    /*检测是否设置支付密码以及获取修改设置的uuid*/
    String USERPAYSVERIFY="userPaysVerify";
    /** 获取补丁的cmd */
    String QUERY_PATCHS = "queryPatchs";
    /** 合并订单状态 */
    String GETEXISTORDERSTATUS = "searchToPay";
    /** 获取支付信息cmd */
    String GETORDERPAYINFONEW = "getBatchOrderPayInfo";
    /** 保存订单cmd */
    String GETSAVEORDER = "batchSaveOrderRedis";
    /** 订单列表 */
    String GETORDERLIST = "orderList";
    /**
     * This is distinct from ORDERSTATUS (checkOrderStatus) and GETEXISTORDERSTATUS (searchToPay),
     * although all three names mention order status.
     */
    String GETORDERSTATUS = "orderStatusClasses";
    /**获取查询历史*/
    String GETHISTORYCITY ="queryQueryHistory";

    /** 获取验证码 **/
    String SEND_DYNAMIC_SMS = "1";
    String ADD_USEFUL="addUseful";
}
