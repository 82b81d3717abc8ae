/*
 * Handler on which AccountPayActivity gets the results of its member-profile loader and its
 * red-packet request; onCreate creates both of them with this handler. A profile result is stored
 * in the activity and in UserInfoManger, then access$4900 checks the mobile and the pay password
 * and, unless it finishes the screen, asks for the red packets. The red-packet result removes the
 * loading fragment, then shows the balance form through refresh() or, on failure, a one-button
 * dialog that closes the screen.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import com.melritix.trip.my.bean.ResponseMyMemberInfoBean;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.tk.bean.fillin.RedPacketBean;
import com.melritix.trip.tk.utils.OrderFillinUtil;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.info.UserInfoManger;

final class AccountPayActivity$1 extends Handler
{
	/**
	 * The screen whose fields the messages update; it is set once, in the constructor.
	 */
	AccountPayActivity activity;

	static
	{
		fixHelper.fixfunc(new int[]{10707, 10708});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	AccountPayActivity$1(AccountPayActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * The member's profile (then the check of mobile and pay password, which asks for the
	 * balance), the balance (then the balance form), or a request that failed.
	 */
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case HandlerCASE.MSG_DONE_SECOND:
			// The profile held by the loader is copied into the activity so later steps can read
			// it.
			ResponseMyMemberInfoBean memberInfo = AccountPayActivity.access$3000(activity,
					AccountPayActivity.access$4700(activity).memberInfo);
			UserInfoManger.setMemberInfo(memberInfo.getDetail());
			// Any exception from the mobile and pay-password check, including one from starting
			// another screen, is shown as a tip instead of escaping the handler.
			try {
				AccountPayActivity.access$4900(activity);
			} catch (Exception e) {
				activity.tip("会员信息有误");
			}
			break;
		case OrderFillinUtil.MSG_RED_PACKET:
			RedPacketBean redPacket = AccountPayActivity.access$3200(activity,
					AccountPayActivity.access$3400(activity).getRedPacketBean());
			FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
			// The loading fragment is removed for success and failure alike, before the result is
			// looked at.
			transaction.remove(AccountPayActivity.access$3700(activity));
			transaction.commitAllowingStateLoss();
			// Only result "0" counts as success; a null bean means no response was parsed, so the
			// generic error text is used instead of a server note.
			if (redPacket == null || !"0".equals(redPacket.getResult())) {
				loadFailed(redPacket == null ? Constant.responseError : redPacket.getResultNote());
			} else if (AccountPayActivity.access$4000(activity)) {
				activity.refresh();
			}
			break;
		case HandlerCASE.MSG_FAIL_SECOND:
		case HandlerCASE.MSG_NET_ERROR:
			loadFailed((String) msg.obj);
			break;
		default:
			break;
		}
	}

	/**
	 * Shows a one-button dialog with the note, or with the network-error text when the note is
	 * null or empty; its one action (AccountPayActivity$1$1) closes the screen.
	 */
	private void loadFailed(String note) {
		activity.showChooseDoubleDialog(1, TextUtils.isEmpty(note) ? Constant.responseNetError : note, "返回",
				new AccountPayActivity$1$1(this, activity, ViewEvent.FROM_DIALOG), "", null, false);
	}
}
