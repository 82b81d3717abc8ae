package com.melritix.ct_trip.my.bean;

/**
 * 活动通知
 */
public class ActivityNotificationBean {

}
