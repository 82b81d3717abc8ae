/*
 * Hosts one profile editor fragment, chosen by the integer extra "jumpflag", in a single
 * container. Values 1 to 5 pick the nickname, phone, real name, password and identity-card
 * editors. Any other value, including the default 0, commits nothing and leaves the container
 * empty. onPhoneVerified closes the activity when MemberModifyPhoneFragment calls back through
 * PhoneFragmentListener.
 */
package com.melritix.ct_trip.my;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.hybird.R;

public class MemberInfoModifyActivity extends TTSActivity implements
		MemberModifyPhoneFragment.PhoneFragmentListener {

	FragmentTransaction fragmentTransaction;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_member_info_change);
		initTitleBarBack();
		setTitleBarRightBtnVisibility(View.INVISIBLE);
		// The transaction is begun before the switch, and each matching case commits it exactly
		// once.
		fragmentTransaction = getSupportFragmentManager().beginTransaction();
		fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

		int jumpflag = getIntent().getIntExtra("jumpflag", 0);
		switch (jumpflag) {
		case 1: // 昵称
			MemberModifyNicknameFragment fragment1 = new MemberModifyNicknameFragment();
			fragmentTransaction.replace(R.id.fragment_layout_member_info_change, fragment1).commit();
			break;
		case 2: // 电话
			// When userMobileCheck is "0", the second phone fragment opens directly. Any other
			// value opens MemberModifyPhoneFragment, whose listener this activity implements.
			boolean isChecked = "0".equals(Constant.userMobileCheck);
			if (isChecked) {
				MemberModifyPhoneSecondFragment fragment2 = new MemberModifyPhoneSecondFragment();
				fragmentTransaction.replace(R.id.fragment_layout_member_info_change, fragment2).commit();
			} else {
				MemberModifyPhoneFragment fragment2 = new MemberModifyPhoneFragment();
				fragmentTransaction.replace(R.id.fragment_layout_member_info_change, fragment2).commit();
			}
			break;
		case 3: // 姓名
			MemberModifyNameFragment fragment3 = new MemberModifyNameFragment();
			fragmentTransaction.replace(R.id.fragment_layout_member_info_change, fragment3).commit();
			break;
		case 4: // 密码
			MemberModifyPasswordFragment fragment4 = new MemberModifyPasswordFragment();
			fragmentTransaction.replace(R.id.fragment_layout_member_info_change, fragment4).commit();
			break;
		case 5: // 身份证
			MemberModifyIdentityFragment fragment5 = new MemberModifyIdentityFragment();
			fragmentTransaction.replace(R.id.fragment_layout_member_info_change, fragment5).commit();
			break;
		}
	}

	@Override
	public final void onPhoneVerified() {
		finish();
	}
}
