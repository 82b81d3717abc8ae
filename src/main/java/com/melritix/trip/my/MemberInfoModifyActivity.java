/*
 * Host screen for a single profile change, chosen by the int extra jumpflag. onCreate puts the
 * matching fragment into fragment_layout_member_info_change, and an unknown or missing flag closes
 * the screen. For a phone change it also serves as MemberModifyPhoneFragment's CountdownCallback,
 * and onCountdownFinished swaps in MemberModifyPhoneSecondFragment. The fragmentTransaction field
 * is reused by each of these steps.
 */
package com.melritix.trip.my;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.info.UserInfoManger;

@PageTitle(titleResId = R.string.change_member_info_page)
public class MemberInfoModifyActivity extends TTSActivity implements MemberModifyPhoneFragment.CountdownCallback {
    /**
     * Package-private, so other classes in com.melritix.trip.my can reach it directly.
     */
    FragmentTransaction fragmentTransaction;

    static {
        // fixHelper supplies the bodies of this class's native methods
        fixHelper.fixfunc(new int[]{4497, 4498, 4499});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public MemberInfoModifyActivity() {
    }

    /**
     * The current phone is verified (step one): step two, a new phone, follows.
     */
    @Override
    public final void onCountdownFinished() {
        // Returns without a change once the screen is over, so no fragment is added to a finishing
        // activity.
        if (isOver()) {
            return;
        }
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // commitAllowingStateLoss does not throw when the callback comes after the activity saved
        // its state; in that case the swap may be lost on restore.
        fragmentTransaction.replace(R.id.fragment_layout_member_info_change, new MemberModifyPhoneSecondFragment())
                .commitAllowingStateLoss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_info_change);
        initTitleBarBack();
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        Fragment fragment;
        // A missing extra gives 0 and takes the default branch.
        switch (getIntent().getIntExtra("jumpflag", 0)) {
        case 1: // 昵称
            fragment = new MemberModifyNicknameFragment();
            break;
        case 2: // 电话: a verified phone is changed at once, else it is verified first
            fragment = UserInfoManger.isMobileCheck() ? new MemberModifyPhoneSecondFragment()
                    : new MemberModifyPhoneFragment();
            break;
        case 3: // 姓名
            fragment = new MemberModifyNameFragment();
            break;
        case 4: // 密码
            fragment = new MemberModifyPasswordFragment();
            break;
        case 5: // 身份证
            fragment = new MemberModifyIdentityFragment();
            break;
        default:
            // Returns before the commit, so the transaction already begun is dropped and no
            // fragment is added.
            finish();
            return;
        }
        fragmentTransaction.replace(R.id.fragment_layout_member_info_change, fragment).commit();
    }
}
