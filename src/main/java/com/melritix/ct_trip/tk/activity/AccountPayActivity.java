/*
 * Screen for paying from the user's personal account balance. onCreate reads the amount, order and
 * red-packet extras, then starts loading member info through MemberInfoLoader; that loader and
 * OrderFillinUtil both report through the one shared handler. checkPayPwdState routes the user by
 * mobile and pay-password state and then requests red-packet data. setupRedPacketFragment builds
 * the balance fragment from that data and the order price. onRedPacketPaid returns the chosen
 * balance and password to the caller with result code 201.
 */
package com.melritix.ct_trip.tk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.common.fragment.LoadingFragment;
import com.melritix.ct_trip.my.MemberInfoModifyActivity;
import com.melritix.ct_trip.my.bean.ResponseMyMemberInfoBean;
import com.melritix.ct_trip.my.utils.MemberInfoLoader;
import com.melritix.ct_trip.orders.data.AttributeHelper;
import com.melritix.ct_trip.tk.listener.AccountPayCallback;
import com.melritix.ct_trip.tk.listener.RedPacketPayListener;
import com.melritix.ct_trip.tk.bean.fillin.RedPacketBean;
import com.melritix.ct_trip.tk.bean.fillin.RedPacketPayBean;
import com.melritix.ct_trip.tk.bean.pay.AccountPayBean;
import com.melritix.ct_trip.tk.bean.pay.new_pay_bean.NewOrderPayInfoBean;
import com.melritix.ct_trip.tk.fragment.redpacket.DefaultFragment;
import com.melritix.ct_trip.tk.fragment.redpacket.NoPayPwdFragment;
import com.melritix.ct_trip.tk.utils.OrderFillinUtil;
import com.melritix.ct_trip.utils.CalculateUtil;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.hybird.R;

public class AccountPayActivity extends TTSActivity implements RedPacketPayListener, AccountPayCallback
{
    // 原密码状态：有true 无false
    boolean payEnabled = false;
    String selectedAmount = "0";
    @SuppressWarnings("unused")
	private AccountPayBean accountPayBean;
    TextView amountText;
    private FrameLayout mainLayout;
    FrameLayout loadingLayout;
    // 登录用户信息
    ResponseMyMemberInfoBean memberInfo;
    // 使用的红包
    RedPacketPayBean redPacketPay;
    private Intent intent;
    OrderFillinUtil orderFillinUtil;
    // 系统红包
    RedPacketBean redPacketBean;
    // 获取用户信息
    MemberInfoLoader memberInfoLoader;
    // 正常使用预付款页面
    DefaultFragment defaultFragment;
    // 需要设置密码的页面
    NoPayPwdFragment noPayPwdFragment;
    // 加载数据
    LoadingFragment loadingFragment;
    // 主题订单支付信息
    NewOrderPayInfoBean orderPayInfo;
    // 费用中心单个订单数据
    NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity orderDetail;
    
    /**
     * Created during field initialisation so that it already exists when onCreate hands it to
     * OrderFillinUtil and MemberInfoLoader.
     */
    private Handler handler = new AccountPayHandler(AccountPayActivity.this);
    /**
     * Set from the string extra "arMoney", so "12.5" gives 12.5. It stays 0 when the extra is
     * missing, empty or not a number, such as "abc". It is used as the price only when no order
     * data came with the intent.
     */
    double arMoney = 0;

    /**
     * 校验绑定手机与支付密码状态，随后加载红包数据
     */
    void checkPayPwdState() throws Exception
    {
        // With no bound mobile, the user is sent to fill in member info (jumpflag 2) and this page
        // finishes without the loading fragment and red-packet request below.
        if ("".equals(Constant.userMobile))
        {
            payEnabled = false;
            Intent modifyIntent = new Intent();
            modifyIntent.setClass(this, MemberInfoModifyActivity.class);
            modifyIntent.putExtra("jumpflag", 2);
            startActivity(modifyIntent);
            finish();
            return;
        }
        else if (!"0".equals(Constant.userMobileCheck) && !"true".equals(Constant.userMobileCheck))
        {
            payEnabled = false;
            Intent modifyIntent = new Intent();
            modifyIntent.setClass(this, MemberInfoModifyActivity.class);
            modifyIntent.putExtra("jumpflag", 2);
            startActivity(modifyIntent);
            finish();
            return;
        }
        else if (!Constant.isHavePayPwd)
        {
            payEnabled = false;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            noPayPwdFragment = new NoPayPwdFragment();
            Bundle b = new Bundle();
            b.putString("phone", Constant.userMobile);
            noPayPwdFragment.setArguments(b);
            transaction.replace(R.id.layout_main, noPayPwdFragment, "fragment_nopaypwd");
            transaction.commit();
        }
        else
        {
            payEnabled = true;
        }
        // The branches that keep this page open reach this point, so the loading overlay and the
        // red-packet request start whatever the password state is.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        loadingFragment = new LoadingFragment();
        Bundle b = new Bundle();
        b.putString("msg", "努力加载中，请稍等...");
        loadingFragment.setArguments(b);
        transaction.replace(R.id.layout_loading, loadingFragment, "fragment_loading");
        transaction.commit();
        // setupRedPacketFragment reads redPacketBean.getDetail(), so it can only run after the
        // red-packet data from this request has been stored there.
        orderFillinUtil.doGetRedPacket();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accountpay);
        intent = getIntent();
        // 系统流水号、红包工具类
        orderFillinUtil = new OrderFillinUtil(handler, this);
        // 用户信息工具类
        memberInfoLoader = new MemberInfoLoader(handler);
        String am = intent.getStringExtra("arMoney");
        if(!TextUtils.isEmpty(am)) {
        	try {
        		arMoney = Double.parseDouble(am);
        	} catch (Exception e) {
        		// do nothing.
        	}
        }
        // Extras that are absent leave the matching field null. The null checks on orderPayInfo
        // and orderDetail later decide where the order price comes from.
        if (intent.getSerializableExtra("accountpay") != null)
        {
            accountPayBean = (AccountPayBean) intent.getSerializableExtra("accountpay");
        }
        else
        {
            accountPayBean = null;
        }
        if (getIntent() != null && getIntent().getSerializableExtra("redpacketpay") != null)
        {
            redPacketPay = (RedPacketPayBean) getIntent().getSerializableExtra("redpacketpay");
        }
        if (getIntent() != null && getIntent().getSerializableExtra("orderpayinfo") != null)
        {
            orderPayInfo = (NewOrderPayInfoBean) getIntent().getSerializableExtra("orderpayinfo");
        }
        if (getIntent() != null && getIntent().getSerializableExtra("OrderDetailMapListEntity") != null)
        {
            orderDetail = (NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity) getIntent().getSerializableExtra("OrderDetailMapListEntity");
        }
        // 标题
        setTitleBarText("个人账户支付");
        initTitleBarBack();
        amountText = (TextView) findViewById(R.id.textView2);
        // 页面内容显示
        mainLayout = (FrameLayout) findViewById(R.id.layout_main);
        // 加载数据图标
        loadingLayout = (FrameLayout) findViewById(R.id.layout_loading);
        // 获取用户信息
        memberInfoLoader.loadMemberInfo();
        // The loading area becomes visible before any data arrives. The loading fragment itself is
        // placed into it only by checkPayPwdState.
        loadingLayout.setVisibility(View.VISIBLE);
    }
    
    @Override
    public final void onRedPacketPaid(double remainBalance, String payPwd)
    {
        // A new bean is built rather than reusing the incoming one, so only the password and the
        // remaining balance go back, under "redpacket". The balance is written as a decimal
        // string, so 35 becomes "35.0".
        redPacketPay = new RedPacketPayBean();
        redPacketPay.setPayPwd(payPwd);
        redPacketPay.setPersonalValue(String.valueOf(remainBalance));
        Intent intent = new Intent();
        intent.putExtra("redpacket", redPacketPay);
        setResult(201, intent);
        finish();
    }
    
    @Override
    public final Boolean isRedPacketEnabled()
    {
        // Red packets are always reported as disabled on this page, whatever data was loaded.
        return false;
    }
    
    @Override
    public final void onPwdStateChanged(boolean state)
    {
    }

    @Override
    public final void setupRedPacketFragment()
    {
        setTitleBarRightLayout(View.VISIBLE);
        setTitleBarRightText("不使用余额");
        setTitleBarRightTextOnClickListener(new AccountPayClickListener(AccountPayActivity.this));
        defaultFragment = new DefaultFragment();
        Bundle b = new Bundle();
        // The account balance from the red-packet data is handed to the fragment as "due".
        b.putString("due", redPacketBean.getDetail().getAccBalance());
        // The price source is chosen in order: every order in orderPayInfo, then the single
        // orderDetail, then arMoney. For example, two orders priced 100 and 50.5 are added with
        // CalculateUtil.sum and give p = 150.5.
        Double p = 0.0;
        if (orderPayInfo != null)
        {
            for (NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity item : orderPayInfo.getDetail().getOrderDetailMapList())
            {
                p = CalculateUtil.sum(Double.valueOf(new AttributeHelper().getOrderPrice(item.getOrderVo().getAttribute2(), item.getAttributeList())), p);
            }
        }
        else if (orderDetail != null)
        {
            p = Double.valueOf(new AttributeHelper().getOrderPrice(orderDetail.getOrderVo().getAttribute2(), orderDetail.getAttributeList()));
        }
        else if(arMoney > 0){
        	p = arMoney;
        }
        // A total of zero or less, for example when no source was present, leaves
        // "currentOrderPrice" out of the arguments entirely.
        if (p > 0.0)
        {
            b.putString("currentOrderPrice", String.valueOf(p));
        }
        
        if (redPacketPay != null)
        {
            // A red packet that came in with the intent is passed on unchanged in the fragment
            // arguments.
            b.putSerializable("redpacketpay", redPacketPay);
        }
        defaultFragment.setArguments(b);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.layout_main, defaultFragment, "fragment_main_account");
        // commitAllowingStateLoss lets the replacement go through even after the activity state
        // was saved; the change is then simply not kept on restore.
        transaction.commitAllowingStateLoss();
    }
    


}
