/*
 * Background task that waits until push registration is done, then registers the current member id
 * with the feedback server.
 */
package com.melritix.trip.push.feedback;

import com.melritix.trip.CtTripApplication;
import com.melritix.trip.utils.info.UserInfoManger;

/**
 * 注册用户信息 放后台运行
 *
 */
final class RegisterUserInfoRunnable implements Runnable{

	@Override
	public void run() {
		// waiting here
		while(!AApsInfo.IS_APS_REGISTED){
			try {
				Thread.sleep(AApsInfo.DEFAULT_SLEEP_TIME); // 等到注册成功
			} catch (InterruptedException e) {
			}
		}
		
		// 不管是新用户 还是老用户 都可以注册用户信息，用来标记当前用户id的正确性
		FeedbackManager.uploadUserInfo(CtTripApplication.getAppContext(), UserInfoManger.getMemberID());
	}
	
}
