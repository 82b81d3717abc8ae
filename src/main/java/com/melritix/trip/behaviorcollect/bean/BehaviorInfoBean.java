package com.melritix.trip.behaviorcollect.bean;

import android.content.Context;

import com.melritix.trip.utils.info.PhoneInfoManager;

/**
 * One behaviour report (see BehaviorSendService.buildBehaviorInfo).
 */
public final class BehaviorInfoBean {
    public String platform;
    public String channel;
    public String mobile;
    public String clientType;
    public String createTime;
    public String networkType;
    public String osVersion;
    public String phoneBrand;
    public String phoneModel;
    public String appVersion;
    public String resolution;
    public String visitTime;
    public String visitPath;
    public String location;
    public String clientIp;
    public String linkThrough;
    public String pageId;
    public String shareInfo;
    /** Device id, the same one the other reports carry. */
    public String uniqueCode;

    public BehaviorInfoBean() {
    }

    /**
     * Takes the values that belong to the device.
     */
    public void initWithContext(Context context) {
        uniqueCode = PhoneInfoManager.getCreatedPhoneUniqueId();
    }
}
