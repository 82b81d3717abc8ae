/*
 * Shows the user's account: the balance, the amount in refund and the refundable amount, with a
 * refund area below them. onResume checks login and calls loadAccountInfo, whose listener answers
 * through onAccount. onAccount fills the three texts, keeps the refundable amount in accountFlag
 * and the phone check in mobileFlag, then calls showFragment. showFragment puts in either the
 * phone screen or MyAccountRefundFragment. The loading flag is set in loadAccountInfo and cleared
 * by the listener, so overlapping resumes and retries send one request at a time.
 */
package com.melritix.trip.my.bonusaccount;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.bonusaccount.adapter.AdapterCallback;
import com.melritix.trip.my.bonusaccount.refund.ui.MyAccountRefundFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.fragment.redpacket.NoMobileFragment;

import java.util.concurrent.atomic.AtomicBoolean;
import android.content.Intent;
import android.view.View;
import com.melritix.trip.my.LoginActivity;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import java.math.BigDecimal;
import com.melritix.trip.my.bean.ResponseAccountInfo;
import com.melritix.trip.utils.StringUtil;

@PageTitle(titleResId = R.string.user_account_info_page)
public class MyAccountInfoActivity extends TTSActivity implements AdapterCallback, MyAccountRefundFragment.PageNameProvider {
    private TextView refundView;
    private Fragment refundFragment;
    /**
     * Holds the NoMobileFragment in R.id.layout_main while it is shown and is null otherwise, so
     * showFragment knows whether to remove it.
     */
    private Fragment mainFragment;
    /**
     * Null until the first answer. Only TRUE counts as a verified phone.
     */
    private Boolean mobileFlag;
    /**
     * The refundable amount as a money string. It is "0" when the server's value fails isMoneyNum,
     * so the BigDecimal in showFragment always gets a money string.
     */
    private String accountFlag;
    private TextView bonusView;
    private TextView balanceView;
    private FrameLayout refundLayout;
    /**
     * Public so that MyAccountInfoActivity$1 can set it back to false when its request ends.
     */
    public AtomicBoolean loading;

    static {
        // binds the native method bodies
        fixHelper.fixfunc(new int[]{8711, 8712, 8713, 8714, 8715, 8716, 8717});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public final String getPageName() {
        // what the refund pages are opened with: the amount that can go back to the bank
        return accountFlag;
    }

    public final void loadAccountInfo() {
        // Only a caller that flips the flag from false to true sends a request. Any other caller
        // returns without showing a dialog.
        if (!loading.compareAndSet(false, true)) {
            return;
        }
        showLoadingDialog();
        CttripNetExcutor.executor(this, CommonRequestConstants.GET_ACCOUNT_DETAIL, new MyAccountInfoActivity$1(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        initTitleBarBack();
        setTitleBarText(R.string.account_title);
        setTitleBarRightText(getString(R.string.account_explain));
        setTitleBarRightTextOnClickListener(new MyAccountInfoActivity$2(this, this, "ACTIVITY"));
        balanceView = (TextView) findViewById(R.id.account_balance);
        refundView = (TextView) findViewById(R.id.account_refundable);
        bonusView = (TextView) findViewById(R.id.account_applying);
        refundLayout = (FrameLayout) findViewById(R.id.layout_refund);
        findViewById(R.id.account_coins).setOnClickListener(new MyAccountInfoActivity$3(this, this, "ACTIVITY"));
        // onResume, which runs after onCreate, is the first to use the flag.
        loading = new AtomicBoolean(false);
    }

    private void showFragment() {
        // without a verified phone nothing goes back to a bank: the phone first
        if (!Boolean.TRUE.equals(mobileFlag)) {
            showNoMobileFragment();
            return;
        }
        if (mainFragment != null) {
            // Once the phone is verified, an earlier phone screen is removed before the refund
            // area is shown. commitAllowingStateLoss lets this go through even when the answer
            // arrives after the state is saved.
            getSupportFragmentManager().beginTransaction().remove(mainFragment).commitAllowingStateLoss();
            mainFragment = null;
        }
        // 1: "refund" with the records and details, 2: the records and details only
        showRefundFragment(new BigDecimal(accountFlag).signum() > 0 ? 1 : 2);
    }

    private void showRefundFragment(int refundMode) {
        // Each answer builds a new fragment, and replace drops the one already in layout_refund.
        // Answers from repeated resumes therefore never stack up.
        refundFragment = new MyAccountRefundFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("refund_mode", refundMode);
        refundFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_refund, refundFragment)
                .commitAllowingStateLoss();
    }

    private void showNoMobileFragment() {
        mainFragment = new NoMobileFragment();
        Bundle bundle = new Bundle();
        // Tells NoMobileFragment which page opened it, by this class's name.
        bundle.putString("flag", getClass().getName());
        mainFragment.setArguments(bundle);
        try {
            getSupportFragmentManager().beginTransaction().replace(R.id.layout_main, mainFragment)
                    .commitAllowingStateLoss();
        } catch (Exception e) {}
    }

    /**
     * The account as the server gave it (MyAccountInfoActivity$1): balance, the amount in refund,
     * the amount that can be refunded; then the refund rows or the phone screen.
     */
    final void onAccount(ResponseAccountInfo.AccountInfo info) {
        // Each amount goes through money and then into R.string.account_money.
        balanceView.setText(getString(R.string.account_money, money(info.getBalance())));
        bonusView.setText(getString(R.string.account_money, money(info.getAppMoney())));
        refundView.setText(getString(R.string.account_money, money(info.getAllMoney())));
        accountFlag = StringUtil.isMoneyNum(info.getAllMoney()) ? info.getAllMoney() : "0";
        // Read again on every answer, so a phone verified in the meantime counts after the next
        // resume.
        mobileFlag = UserInfoManger.isMobileCheck();
        showFragment();
    }

    private static String money(String amount) {
        // A value that isMoneyNum rejects shows as "0.00". Any other value is formatted by
        // formatPrice.
        return StringUtil.isMoneyNum(amount) ? StringUtil.formatPrice(amount) : "0.00";
    }

    @Override
    public final void onItemBound() {
        // the refund rows are there: show them
        refundLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A user who is not logged in goes to LoginActivity and this page closes. No request is
        // sent.
        if (!UserInfoManger.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        // the balance again, also after a refund
        loadAccountInfo();
    }
}
