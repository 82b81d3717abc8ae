/*
 * Screen where the user chooses how much of the personal account balance to put toward an order.
 * onCreate reads the order and amount extras and starts loading the member profile;
 * AccountPayActivity$1 receives it and calls access$4900. That method sends the user to
 * MemberInfoModifyActivity when the mobile is missing or unchecked, or shows NoPayPwdFragment when
 * there is no pay password, and then shows a loading fragment and requests the red packets. When
 * they arrive, refresh() builds DefaultFragment with the balance and the amount still due, and
 * onValueChanged returns the chosen value and password with result 0xc9.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.common.fragment.LoadingFragment;
import com.melritix.trip.my.MemberInfoModifyActivity;
import com.melritix.trip.my.adapter2.MemberInfoLoader;
import com.melritix.trip.my.bean.ResponseMyMemberInfoBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.bean.fillin.RedPacketBean;
import com.melritix.trip.tk.bean.fillin.RedPacketPayBean;
import com.melritix.trip.tk.bean.pay.AccountPayBean;
import com.melritix.trip.tk.bean.pay.new_pay_bean.NewOrderPayInfoBean;
import com.melritix.trip.tk.callback.RefreshListener;
import com.melritix.trip.tk.callback.ValueListener;
import com.melritix.trip.tk.fragment.redpacket.DefaultFragment;
import com.melritix.trip.tk.fragment.redpacket.NoPayPwdFragment;
import com.melritix.trip.tk.utils.OrderFillinUtil;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.orders.action.RemainingAmountCalculator;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.CalculateUtil;
import android.view.View;

@PageTitle(titleResId = R.string.personal_account_pay_page)
public class AccountPayActivity extends TTSActivity implements ValueListener, RefreshListener {

    /**
     * Amount from the "arMoney" extra. It stays 0 when that extra is missing or cannot be parsed,
     * and it counts as the due price only when neither orderPayInfo nor orderDetail was given.
     */
    private double amount;
    private String orderId;

    /**
     * Profile stored by the handler through access$3000.
     */
    private ResponseMyMemberInfoBean memberInfo;
    private MemberInfoLoader memberInfoManager;

    private AccountPayBean accountPayBean;

    private TextView titleView;
    private OrderFillinUtil orderFillinUtil;
    private FrameLayout loadingLayout;
    private FrameLayout mainLayout;
    private DefaultFragment defaultFragment;
    /**
     * Last red-packet response, stored by the handler before its result is checked, so it can hold
     * a failed response; refresh() reads its account balance when orderPayInfo has none.
     */
    private RedPacketBean redPacket;
    /**
     * An earlier choice from the "redpacketpay" extra, passed on to DefaultFragment;
     * onValueChanged replaces it with the new choice.
     */
    private RedPacketPayBean redPacketPay;
    /**
     * Non-null only while the no-pay-password fragment is in layout_main; refresh() removes that
     * fragment and clears this field.
     */
    private NoPayPwdFragment noPayPwdFragment;
    private NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity orderDetail;
    private NewOrderPayInfoBean orderPayInfo;
    /**
     * True once the mobile is checked and a pay password exists, or after refresh(); the handler
     * calls refresh() on a red-packet success only when this is true.
     */
    private boolean payReady;
    /**
     * Created in access$4900 and removed by the handler when the red packets come back.
     */
    private LoadingFragment loadingFragment;
    private Intent intent;
    /**
     * Receives the results of both memberInfoManager and orderFillinUtil.
     */
    private Handler handler;

    static {
        fixHelper.fixfunc(new int[]{6981, 6982, 6983, 6984, 6985, 6986});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * The static accessors below let the handler and the listeners in the package read or set
     * private fields; each setter returns the value it stores.
     */
    static ResponseMyMemberInfoBean access$3000(AccountPayActivity activity, ResponseMyMemberInfoBean memberInfo) {
        activity.memberInfo = memberInfo;
        return memberInfo;
    }

    static RedPacketBean access$3200(AccountPayActivity activity, RedPacketBean redPacket) {
        activity.redPacket = redPacket;
        return redPacket;
    }

    static DefaultFragment access$3300(AccountPayActivity activity, DefaultFragment defaultFragment) {
        activity.defaultFragment = defaultFragment;
        return defaultFragment;
    }

    static OrderFillinUtil access$3400(AccountPayActivity activity) {
        return activity.orderFillinUtil;
    }

    static String access$3500(AccountPayActivity activity, String orderId) {
        activity.orderId = orderId;
        return orderId;
    }

    static RedPacketBean access$3600(AccountPayActivity activity) {
        return activity.redPacket;
    }

    static LoadingFragment access$3700(AccountPayActivity activity) {
        return activity.loadingFragment;
    }

    static FrameLayout access$3800(AccountPayActivity activity) {
        return activity.mainLayout;
    }

    static TextView access$3900(AccountPayActivity activity) {
        return activity.titleView;
    }

    static boolean access$4000(AccountPayActivity activity) {
        return activity.payReady;
    }

    static NewOrderPayInfoBean access$4200(AccountPayActivity activity) {
        return activity.orderPayInfo;
    }

    static NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity access$4300(AccountPayActivity activity) {
        return activity.orderDetail;
    }

    static double access$4400(AccountPayActivity activity) {
        return activity.amount;
    }

    static RedPacketPayBean access$4500(AccountPayActivity activity) {
        return activity.redPacketPay;
    }

    static DefaultFragment access$4600(AccountPayActivity activity) {
        return activity.defaultFragment;
    }

    static MemberInfoLoader access$4700(AccountPayActivity activity) {
        return activity.memberInfoManager;
    }

    static ResponseMyMemberInfoBean access$4800(AccountPayActivity activity) {
        return activity.memberInfo;
    }

    // Paying needs a verified mobile and a payment password; afterwards the red packets are loaded.
    static void access$4900(AccountPayActivity activity) throws Exception {
        // An empty mobile and an unchecked mobile lead to the same place: MemberInfoModifyActivity
        // with jumpflag 2, and this screen finishes.
        if (TextUtils.isEmpty(UserInfoManger.getMobile())) {
            activity.payReady = false;
            Intent intent = new Intent();
            intent.setClass(activity, MemberInfoModifyActivity.class);
            intent.putExtra("jumpflag", 2);
            activity.startActivity(intent);
            activity.finish();
            return;
        } else if (!UserInfoManger.isMobileCheck()) {
            activity.payReady = false;
            Intent intent = new Intent();
            intent.setClass(activity, MemberInfoModifyActivity.class);
            intent.putExtra("jumpflag", 2);
            activity.startActivity(intent);
            activity.finish();
            return;
        } else if (!UserInfoManger.isHavePayPwd()) {
            // Without a pay password the user stays here. NoPayPwdFragment gets the phone and
            // takes layout_main, and payReady false stops the handler from replacing it with the
            // balance form.
            activity.payReady = false;
            FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
            activity.noPayPwdFragment = new NoPayPwdFragment();
            Bundle bundle = new Bundle();
            bundle.putString("phone", UserInfoManger.getMobile());
            activity.noPayPwdFragment.setArguments(bundle);
            transaction.replace(R.id.layout_main, activity.noPayPwdFragment, "fragment_nopaypwd");
            transaction.commitAllowingStateLoss();
        } else {
            // Both checks passed, so a red-packet success may go on to refresh().
            activity.payReady = true;
        }
        // This block runs after the branches that keep this screen open; the two that call
        // finish() return before it.
        FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
        activity.loadingFragment = new LoadingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("msg", "\u52aa\u529b\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u7b49...");
        activity.loadingFragment.setArguments(bundle);
        // The loading fragment has its own container, layout_loading, so it does not replace what
        // layout_main shows.
        transaction.replace(R.id.layout_loading, activity.loadingFragment, "fragment_loading");
        transaction.commitAllowingStateLoss();
        // commitAllowingStateLoss() is asynchronous, so this request can start before the loading
        // fragment is attached.
        activity.orderFillinUtil.doGetRedPacket();
    }

    public AccountPayActivity() {
    }

    /**
     * Extras: "orderpayinfo" (the orders to pay), "OrderDetailMapListEntity" (one order),
     * "arMoney" (an amount when neither is given), "accountpay" and "redpacketpay" (chosen before).
     * The member's profile comes first (AccountPayActivity$1), then the balance.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accountpay);
        intent = getIntent();
        // The handler is built before the two helpers that post their results to it.
        handler = new AccountPayActivity$1(this);
        orderFillinUtil = new OrderFillinUtil(handler, this);
        memberInfoManager = new MemberInfoLoader(this, handler);
        String arMoney = intent.getStringExtra("arMoney");
        if (!TextUtils.isEmpty(arMoney)) {
            try {
                // An amount that cannot be parsed is ignored and amount stays 0, which refresh()
                // treats as no amount.
                amount = Double.parseDouble(arMoney);
            } catch (Exception e) {
            }
        }
        accountPayBean = (AccountPayBean) intent.getSerializableExtra("accountpay");
        redPacketPay = (RedPacketPayBean) intent.getSerializableExtra("redpacketpay");
        orderPayInfo = (NewOrderPayInfoBean) intent.getSerializableExtra("orderpayinfo");
        orderDetail = (NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity) intent
                .getSerializableExtra("OrderDetailMapListEntity");
        setTitleBarText("个人账户支付");
        initTitleBarBack();
        titleView = (TextView) findViewById(R.id.textView2);
        mainLayout = (FrameLayout) findViewById(R.id.layout_main);
        loadingLayout = (FrameLayout) findViewById(R.id.layout_loading);
        // Starts the chain: the loaded profile reaches AccountPayActivity$1, which goes on with
        // access$4900.
        memberInfoManager.loadMemberInfo();
        // The loading container is shown right away, while the profile loads.
        loadingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The amount of the balance to pay with and the pay password, both checked by the server:
     * they go back to the pay screen (result 0xc9).
     */
    @Override
    public final void onValueChanged(double value, String name) {
        // A new bean is built on each call and replaces any choice passed in. The value is stored
        // as its decimal string, so 12.5 becomes "12.5".
        redPacketPay = new RedPacketPayBean();
        redPacketPay.setPayPwd(name);
        redPacketPay.setPersonalValue(String.valueOf(value));
        Intent data = new Intent();
        data.putExtra("redpacket", redPacketPay);
        setResult(0xc9, data);
        finish();
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // Lets the form enable or disable the title bar's right text.
        setTitleBarRightTextEnable(enabled);
    }

    /**
     * This screen never answers without a payment.
     */
    @Override
    public final Boolean isReady() {
        return false;
    }

    /**
     * The balance form (DefaultFragment): after the balance came back, and after a pay password
     * was set (NoPayPwdFragment).
     */
    @Override
    public final void refresh() {
        // Set here as well because refresh() also runs after a pay password was set, and in that
        // case access$4900 had left it false.
        payReady = true;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The no-pay-password fragment is removed in the same transaction that puts
        // DefaultFragment into layout_main.
        if (noPayPwdFragment != null) {
            transaction.remove(noPayPwdFragment);
            noPayPwdFragment = null;
        }
        setTitleBarRightLayout(View.VISIBLE);
        setTitleBarRightText("不使用余额");
        setTitleBarRightTextOnClickListener(new AccountPayActivity$2(this, this, ViewEvent.FROM_ACTIVITY));
        defaultFragment = new DefaultFragment();
        Bundle bundle = new Bundle();
        // The balance: as the orders' pay information has it, else as the member's account answers.
        if (orderPayInfo != null && orderPayInfo.getDetail().getAccountBalance() != null) {
            // For example, a balance of 80.5 gives "due" = "80.5"; "0" is used when neither source
            // has a balance.
            bundle.putString("due", String.valueOf(orderPayInfo.getDetail().getAccountBalance().getBalance()));
        } else {
            bundle.putString("due", redPacket != null && redPacket.getDetail() != null ? redPacket.getDetail().getAccBalance() : "0");
        }
        // What is left to pay: every order of the pay info, else the one order, else arMoney.
        double price = 0.0;
        if (orderPayInfo != null) {
            for (NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity entity : orderPayInfo.getDetail()
                    .getOrderDetailMapList()) {
                // Each order's remaining amount, a string from RemainingAmountCalculator, is added
                // with CalculateUtil.sum; remainders "100.00" and "50.5" give 150.5.
                price = CalculateUtil.sum(price, Double.valueOf(RemainingAmountCalculator.calculateRemaining(
                        entity.getOrderVo().getAttribute2(), entity.getAttributeList())));
            }
        } else if (orderDetail != null) {
            price = Double.valueOf(RemainingAmountCalculator.calculateRemaining(orderDetail.getOrderVo().getAttribute2(),
                    orderDetail.getAttributeList()));
        } else if (amount > 0) {
            price = amount;
        }
        // "currentOrderPrice" is left out when the price is 0 or less, for example when no source
        // gave an amount.
        if (price > 0) {
            bundle.putString("currentOrderPrice", String.valueOf(price));
        }
        if (redPacketPay != null) {
            // The earlier choice goes to the form with the balance and the price.
            bundle.putSerializable("redpacketpay", redPacketPay);
        }
        defaultFragment.setArguments(bundle);
        // replace() swaps out whatever layout_main holds, including a DefaultFragment from an
        // earlier refresh().
        transaction.replace(R.id.layout_main, defaultFragment, "fragment_main_account");
        transaction.commitAllowingStateLoss();
    }
}
