package com.melritix.ct_trip.comment.bean;

/**
 * 站点列表评论返回对象
 */
public class StationCommentBean {
}
