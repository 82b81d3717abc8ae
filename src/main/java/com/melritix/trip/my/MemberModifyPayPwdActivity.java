/*
 * Screen for setting or changing the payment password. onCreate shows a loading dialog and asks
 * MemberInfoLoader for the member profile. The result comes back on MemberModifyPayPwdActivity$1,
 * which either asks for phone verification or puts NoPayPwdFragment in place. refresh, from
 * RefreshListener, marks the pay password as present and shows a closing dialog. The static
 * accessors let the handler read the loader and record the fragment, transaction and commit state.
 */
package com.melritix.trip.my;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.adapter2.MemberInfoLoader;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.callback.RefreshListener;
import com.melritix.trip.utils.info.UserInfoManger;

@PageTitle(titleResId = R.string.pay_password_page)
@SuppressLint("HandlerLeak")
public class MemberModifyPayPwdActivity extends TTSActivity
  implements RefreshListener
{
  /**
   * Created in onCreate. Its memberInfo is read both by the handler and by refresh, so refresh
   * relies on a load that has finished.
   */
  private MemberInfoLoader payPasswordController;
  private FragmentTransaction fragmentTransaction;
  private Fragment currentFragment;
  private boolean isCommitted;
  Handler uiHandler;

  static
  {
    fixHelper.fixfunc(new int[]{682, 683, 684});
    // SDK_INT is never <= 0, so this branch never runs.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  /**
   * Store-and-return accessors, so the handler can assign and use a value in one expression.
   */
  static Fragment access$3000(MemberModifyPayPwdActivity activity, Fragment fragment)
  {
    activity.currentFragment = fragment;
    return fragment;
  }

  static FragmentTransaction access$3200(MemberModifyPayPwdActivity activity, FragmentTransaction transaction)
  {
    activity.fragmentTransaction = transaction;
    return transaction;
  }

  static MemberInfoLoader access$3300(MemberModifyPayPwdActivity activity)
  {
    return activity.payPasswordController;
  }

  static boolean access$3400(MemberModifyPayPwdActivity activity, boolean committed)
  {
    activity.isCommitted = committed;
    return committed;
  }

  static Fragment access$3500(MemberModifyPayPwdActivity activity)
  {
    return activity.currentFragment;
  }

  static FragmentTransaction access$3600(MemberModifyPayPwdActivity activity)
  {
    return activity.fragmentTransaction;
  }

  @Override
  public final void refresh() {
    // NoPayPwdFragment has set the pay password: say so (a new one, or one replaced, as the
    // profile loaded before told: "0" is a member with one), then close
    boolean had = "0".equals(payPasswordController.memberInfo.getDetail().getHavePayPwd());
    // had is read before this store, from the loader's profile, so the dialog reflects the state
    // as loaded.
    UserInfoManger.changeUserHasPayPwd("0");
    if (had) {
      // Both branches differ only in message and listener, and each listener dismisses the dialog
      // and finishes.
      showChooseDoubleDialog(1, getString(R.string.member_pay_pwd_changed), getString(R.string.member_pay_pwd_ok),
          new MemberModifyPayPwdActivity$2(this, this, "DIALOG"), "", null, false);
    } else {
      showChooseDoubleDialog(1, getString(R.string.member_pay_pwd_set), getString(R.string.member_pay_pwd_ok),
          new MemberModifyPayPwdActivity$3(this, this, "DIALOG"), "", null, false);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_modify_pay_pwd);
    initTitleBarBack();
    setTitleBarText(R.string.member_pay_pwd_title);
    // the member's phone first: the code goes there
    uiHandler = new MemberModifyPayPwdActivity$1(this);
    payPasswordController = new MemberInfoLoader(this, uiHandler);
    showLoadingDialog();
    payPasswordController.loadMemberInfo();
  }
}
