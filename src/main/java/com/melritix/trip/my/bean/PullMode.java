/*
 * Names the two ends a list can be pulled from: HEADER or FOOTER.
 */
package com.melritix.trip.my.bean;

public enum PullMode {
	HEADER, FOOTER// 顶部、底部
}
