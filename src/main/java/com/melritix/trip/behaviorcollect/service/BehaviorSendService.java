/*
 * Reports what the user did on a page from a background IntentService. Each intent is handled on
 * the service's worker thread, where a BehaviorSendListener builds the report and the executor is
 * asked to run the request on that same thread. The two static builders fill a BehaviorInfoBean
 * from device, network, user and location state read at call time. One keeps linkThrough as its
 * own field. The other stores the page id and folds linkThrough into shareInfo together with the
 * share counter.
 */
package com.melritix.trip.behaviorcollect.service;

import a.does.not.Exists2;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.behaviorcollect.bean.BehaviorInfoBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.PhoneUtil;
import com.melritix.trip.utils.info.LocationInfoManager;
import com.melritix.trip.utils.info.PhoneInfoManager;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.NetOptions;

/**
 * IntentService that sends one behaviour report per intent; the static builders below assemble
 * BehaviorInfoBean reports from device, user, network and location state.
 */
public class BehaviorSendService extends IntentService {

    /**
     * Simple name of this class, set once by the static initializer.
     */
    private static String className;

    static {
        fixHelper.fixfunc(new int[]{9568, 9569, 9570});
        initClassName();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static void initClassName() {
        className = BehaviorSendService.class.getSimpleName();
    }

    public BehaviorSendService() {
        super(null);
    }

    public BehaviorSendService(String name) {
        super(name);
    }

    /**
     * Sends the report of the page the intent names (extras pageId, linkThrough) to the
     * behaviour collector on this worker thread.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // Without an intent there is no page or link to report, so nothing is sent.
        if (intent == null) {
            return;
        }
        // CURRENT_THREAD_RUN asks the executor to run the request on the calling thread, which
        // here is already the IntentService worker rather than the UI thread.
        CttripNetExcutor.executor(this, Constant.BEHAVIOR_NEW, NetOptions.CURRENT_THREAD_RUN,
                new BehaviorSendListener(this, intent));
    }


    /**
     * Builds a report that keeps linkThrough as its own field and carries no page id or shareInfo.
     */
    public static BehaviorInfoBean buildBehaviorInfo(Context context,
                                                     String linkThrough) {
        BehaviorInfoBean behaviorInfoBean = new BehaviorInfoBean();
        behaviorInfoBean.platform = "android";
        // The channel comes from the manifest meta-data entry UMENG_CHANNEL; when that entry is
        // absent, the report says "unknown".
        Object object = PhoneInfoManager.getMetaDataString("UMENG_CHANNEL");
        if (object != null) {
            behaviorInfoBean.channel = object.toString();
        } else {
            behaviorInfoBean.channel = "unknown";
        }
        // initWithContext runs before the assignments below, so wherever it sets the same fields,
        // the values here win.
        behaviorInfoBean.initWithContext(context);
        behaviorInfoBean.linkThrough = linkThrough;
        behaviorInfoBean.mobile = UserInfoManger.getMobile();
        behaviorInfoBean.clientType = "1";
        // createTime and visitTime come from two separate calls, so they can differ if the clock
        // ticks between them.
        behaviorInfoBean.createTime = PhoneUtil.getCurrentDateTime();
        behaviorInfoBean.networkType = PhoneInfoManager.getNetworkType();// 最后一次使用的网络类型
        // The SDK level is sent as text; for example, level 23 becomes "23".
        behaviorInfoBean.osVersion = String.valueOf(PhoneInfoManager
                .getAndroidSdkVersion());
        behaviorInfoBean.phoneBrand = PhoneInfoManager.getPhoneBrand();
        behaviorInfoBean.phoneModel = PhoneInfoManager.getPhoneModel();
        behaviorInfoBean.appVersion = "5.0.5";
        // Height comes first, so a 1920-by-1080 screen gives "1920*1080".
        behaviorInfoBean.resolution = PhoneInfoManager.getHeightPixels() + "*"
                + PhoneInfoManager.getWidthPixels();
        behaviorInfoBean.visitTime = PhoneUtil.getCurrentDateTime();
        behaviorInfoBean.visitPath = Constant.userVisitPath;
        behaviorInfoBean.location = LocationInfoManager.getProvinceCityDistrict();
        behaviorInfoBean.clientIp = PhoneUtil.getClientIp();
        return behaviorInfoBean;
    }

    /**
     * Builds the page report the service sends. It adds pageId and shareInfo, and keeps
     * linkThrough only inside shareInfo.
     */
    public static BehaviorInfoBean buildBehaviorInfoWithDetail(Context context,String pageId,
                                                               String linkThrough) {
        BehaviorInfoBean behaviorInfoBean = new BehaviorInfoBean();
        behaviorInfoBean.platform = "android";
        Object object = PhoneInfoManager.getMetaDataString("UMENG_CHANNEL");
        if (object != null) {// 不为空
            behaviorInfoBean.channel = object.toString();
        } else {
            behaviorInfoBean.channel = "unknown";
        }
        behaviorInfoBean.initWithContext(context);
        behaviorInfoBean.mobile = UserInfoManger.getMobile();
        behaviorInfoBean.clientType = "1";
        // pageId is the intent's pageId extra, and may be null when that extra is missing.
        behaviorInfoBean.pageId = pageId;
        behaviorInfoBean.createTime = PhoneUtil.getCurrentDateTime();
        behaviorInfoBean.networkType = PhoneInfoManager.getNetworkType();// 最后一次使用的网络类型
        behaviorInfoBean.osVersion = String.valueOf(PhoneInfoManager
                .getAndroidSdkVersion());
        behaviorInfoBean.phoneBrand = PhoneInfoManager.getPhoneBrand();

        behaviorInfoBean.phoneModel = PhoneInfoManager.getPhoneModel();
        behaviorInfoBean.appVersion = "5.0.5";
        behaviorInfoBean.resolution = PhoneInfoManager.getHeightPixels() + "*"
                + PhoneInfoManager.getWidthPixels();
        behaviorInfoBean.visitTime = PhoneUtil.getCurrentDateTime();
        // For example, linkThrough "abc" with userShareTimes 3 gives "abc@ust@userShareTimes=3". A
        // null linkThrough is written as the text "null".
        behaviorInfoBean.shareInfo = linkThrough + "@ust@userShareTimes=" + Constant.userShareTimes;
        // visitPath and userShareTimes are shared static values, read as they stand at the moment
        // the report is built.
        behaviorInfoBean.visitPath = Constant.userVisitPath;
        behaviorInfoBean.location = LocationInfoManager.getProvinceCityDistrict();
        behaviorInfoBean.clientIp = PhoneUtil.getClientIp();
        return behaviorInfoBean;
    }
}
