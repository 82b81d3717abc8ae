/*
 * Runs the payment screen for one ticket order, or for two orders when the order id holds a comma,
 * which makes it a round trip. onCreate reads the order and line extras, registers the finish and
 * countdown receivers, and builds the pay and query helpers around mainHandler; it then shows a
 * loading fragment and asks for the order's pay info. The static helpers draw the notice, the
 * order views, the pay modes, the password views and the finish jump, and they start each payment.
 * refreshOrderViews sets inboundPrice, outboundPrice and totalPrice, and the promotion query,
 * doPay and the account-pay result all read these. accountPay and redPacketPay hold the deduction
 * chosen in AccountPayActivity, and getUsedBalance, doPay and the pay-now check compare it with
 * totalPrice.
 */
package com.melritix.ct_trip.tk.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.common.fragment.ErrorViewClickListener;
import com.melritix.ct_trip.common.fragment.LoadingErrorFragment;
import com.melritix.ct_trip.common.fragment.LoadingFragment;
import com.melritix.ct_trip.orders.bean.AttributeList;
import com.melritix.ct_trip.orders.data.AttributeHelper;
import com.melritix.ct_trip.tk.adapter.PromotionAdapter;
import com.melritix.ct_trip.tk.listener.AccountPayCallback;
import com.melritix.ct_trip.tk.listener.PersonalPayListener;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.OrderFillingPriceBarState;
import com.melritix.ct_trip.tk.bean.OrderLineDetailBean;
import com.melritix.ct_trip.tk.bean.OrderLineDetailBean.LineType;
import com.melritix.ct_trip.tk.bean.OrderPriceBarOrderDetailBean;
import com.melritix.ct_trip.tk.bean.PremiumFormatBean;
import com.melritix.ct_trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.ct_trip.tk.bean.fillin.PromotionOrderFillinBean;
import com.melritix.ct_trip.tk.bean.fillin.PromotionOrderFillinIconBean;
import com.melritix.ct_trip.tk.bean.fillin.RedPacketPayBean;
import com.melritix.ct_trip.tk.bean.line.LineItemBean;
import com.melritix.ct_trip.tk.bean.pay.AccountPayBean;
import com.melritix.ct_trip.tk.bean.pay.NoNeedPayBean;
import com.melritix.ct_trip.tk.bean.pay.new_pay_bean.NewOrderPayInfoBean;
import com.melritix.ct_trip.tk.bean.pay.new_pay_bean.NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity.OrderDetailListEntity;
import com.melritix.ct_trip.tk.bean.pay.new_pay_bean.NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity.RequestDetailEntity;
import com.melritix.ct_trip.tk.bean.pay.new_pay_bean.PayModelDetailBean;
import com.melritix.ct_trip.tk.fragment.orderdetail.LineFragment;
import com.melritix.ct_trip.tk.fragment.orderdetail.OrderDetailPriceBarFragment;
import com.melritix.ct_trip.tk.fragment.orderpay.EntryPayPwdFragment;
import com.melritix.ct_trip.tk.fragment.orderpay.OrderLineDetailDoubleFragment;
import com.melritix.ct_trip.tk.fragment.orderpay.PayModeFragment;
import com.melritix.ct_trip.tk.fragment.orderpay.PersonalPayFragment;
import com.melritix.ct_trip.tk.fragment.redpacket.BindMobileAndPayPwdFragment;
import com.melritix.ct_trip.tk.fragment.redpacket.NoPayPwdFragment;
import com.melritix.ct_trip.tk.utils.pay.BalancePayRunnable;
import com.melritix.ct_trip.tk.utils.CityOrderHelper;
import com.melritix.ct_trip.tk.utils.pay.ExtPayHelper;
import com.melritix.ct_trip.tk.utils.OrderQueryHelper;
import com.melritix.ct_trip.tk.utils.tenpay.TxPayUtil;
import com.melritix.ct_trip.tk.utils.wxpay.WXPayUtil;
import com.melritix.ct_trip.utils.CalculateUtil;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.MD5;
import com.melritix.ct_trip.utils.NetUtils;
import com.melritix.ct_trip.utils.StringUtil;
import com.melritix.ct_trip.utils.TimeUtil;
import com.melritix.ct_trip.widget.ListViewInScroll;
import com.melritix.ct_trip.widget.ads.WebViewActivity;
import com.melritix.hybird.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单支付页面
 * 
 */
public class OrderPayActivity extends TTSActivity implements ErrorViewClickListener,AccountPayCallback,PersonalPayListener, EntryPayPwdFragment.EntryPayPwdListener,BindMobileAndPayPwdFragment.OnBindMobileAndPayPwdListener{
    /**
     * 接收支付结束广播的接收器
     */
    private FinishBroadcastReceiver finishReceiver;

    /**
     * 订单查询助手
     */
    OrderQueryHelper orderSubmitter;

    /**
     * 顶部提示
     */
    TextView headNoticeText;

    /**
     * 倒计时
     */
    private TextView countdownText;

    /**
     * 个人支付FRAGMENT
     */
    PersonalPayFragment personalPayFragment;

    /**
     * 支付方式FRAGMENT
     */
    PayModeFragment payModeFragment;

    /**
     * 活动列表
     */
    ListViewInScroll promotionList;


    /**
     * 倒计时广播的标识
     */
    String lastTimeTag;

    /**
     * 表明订单的ID
     */
    String orderId;


    /**
     * 判定是否为单程票
     */
    boolean isSingleTrip;

    /**
     * 出发城市
     */
    CityBean startCity;

    /**
     * 到达城市
     */
    CityBean endCity;

    /**
     * 车次
     */
    LineItemBean lineItem, lineItem2;

    /**
     * 车次过滤
     */
    FilterOneSchBean filterOneSch, filterOneSch2;

    /**
     * 城市查询助手
     */
    CityOrderHelper cityRefresher;

    /**
     * Notice bar. showPayModes makes it visible and showPayPwdView hides it again.
     */
    LinearLayout noticeLayout;

    /**
     * Container that holds the loading fragment or the error fragment. It is shown while a query
     * runs or the finish page opens, and refreshOrderViews hides it once it has committed.
     */
    FrameLayout loadingLayout;

    /**
     * Price bar state passed in from the previous screen as "priceBarStatus". When it is non-null,
     * refreshOrderViews reuses it and takes the prices from attributes instead of building new
     * detail beans.
     */
    OrderFillingPriceBarState priceBarState;
    /**
     * 加载中
     */
    private LoadingFragment loadingFragment;

    /**
     * 支付工具
     */
    ExtPayHelper extPayHelper;

    /**
     * 腾讯支付工具
     */
    TxPayUtil txPayUtil;

    /**
     * 微信支付工具
     */
    WXPayUtil wxPayUtil;

    /**
     * 接收倒计时的广播
     */
    private CountdownReceiver countdownReceiver;

    /**
     * 订单的具体信息,这个订单的支付的具体信息
     */
    NewOrderPayInfoBean orderPayInfo;

    /**
     * 账户支付的产品
     */
    AccountPayBean accountPay;

    /**
     * 无需支付的信息
     */
    NoNeedPayBean noNeedPay;

    /**
     * 抵用券支付的产品
     */
    private RedPacketPayBean redPacketPay;

    /**
     * 往返类型
     */
    String tripType = "single";

    /**
     * 选择支付模式
     */
    int selectedPayModelId = -1;

    /**
     * <往>支付价格
     */
    double inboundPrice = 0.0d;

    /**
     * <返>支付价格
     */
    double outboundPrice = 0.0d;

    /**
     * 总支付价钱
     */
    double totalPrice = 0.0d;

    /**
     * Handler given to CityOrderHelper in onCreate, so the results of the queryCity calls made by
     * the return dialogs arrive through it.
     */
    @SuppressLint("HandlerLeak")
    private Handler cityHandler = new CityQueryHandler(this);

    /**
     * Both order-changed listeners are built once and reused each time showOrderChangedDialog
     * opens the dialog.
     */
    OnClickListener orderChangedConfirmListener = new OrderChangedConfirmListener(this);

    OnClickListener orderChangedCancelListener = new OrderChangedCancelListener(this);

    /**
     * 显示加载失败页面
     */
    static void showLoadingError(OrderPayActivity activity, String msg) {
        // Swaps the error fragment into the same container as the loading fragment, with msg as
        // its text.
        LoadingErrorFragment fragment = new LoadingErrorFragment();
        Bundle args = new Bundle();
        args.putString("msg", msg);
        fragment.setArguments(args);
        FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
        transaction.replace(R.id.layout_loading, fragment);
        // Commit can throw once the activity state has been saved. The exception is swallowed
        // here, and the container is still made visible below.
        try {
            transaction.commit();
        } catch (Exception exp) {
        }
        activity.loadingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 无需支付时打开网页完成订单
     */
    static void openNoNeedPayPage(OrderPayActivity activity, String signSource, NoNeedPayBean noNeedPayBean) {
        // The URL is built by concatenation as
        // wapUrl?userId=…&orderId=…&returnUrl=…&notifyUrl=…&orderSourceId=4033&orderChannel=7&appVersionName=…&,
        // followed by the lowercase MD5 hex with no key name. Only returnUrl and notifyUrl are
        // URL-encoded.
        String url = noNeedPayBean.getDetail().getWapUrl() + "?";
        url = url + "userId=" + noNeedPayBean.getDetail().getUserId() + "&";
        url = url + "orderId=" + activity.orderId + "&";
        try {
            // If encoding or hashing throws, the URL stays cut off after "orderId=…&", and the web
            // page is still opened with that partial URL.
            url = url + "returnUrl=" + URLEncoder.encode(noNeedPayBean.getDetail().getReturnUrl(), "utf-8") + "&";
            url = url + "notifyUrl=" + URLEncoder.encode(noNeedPayBean.getDetail().getNotifyUrl(), "utf-8") + "&";
            url = url + "orderSourceId=4033&";
            url = url + "orderChannel=7";
            url = url + "&appVersionName=" + Constant.getAppVersionName() + "&";
            // The signature is the MD5 of signSource with a fixed suffix appended, lowercased
            // before it is added to the URL.
            url = url + "" + MD5.getMD5(signSource + "YOUR_SIGN_SECRET").toLowerCase();
            // Stores the return URL in the global Constant.url_checkSign, where other code can
            // compare it after the web page returns.
            Constant.url_checkSign = noNeedPayBean.getDetail().getReturnUrl();
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", "");
        // The "noneedpay" flag tells WebViewActivity that this page completes an order that needs
        // no payment.
        intent.putExtra("noneedpay", true);
        intent.putExtra("content_flag", -1);
        activity.startActivity(intent);
    }

    /**
     * 显示支付时限提示并启动倒计时
     */
    static void showPayNotice(OrderPayActivity activity) {
        StringBuilder notice = new StringBuilder();
        notice.append("您已成功提交订单，请在");
        // lastTime is the time left in seconds, which is the unit CountdownReceiver divides by 60.
        int lastTime = activity.orderPayInfo.getDetail().getPayRemainTimeMap().getLastTime();
        int payLimitTime = activity.orderPayInfo.getDetail().getPayRemainTimeMap().getPayLimitTime();
        // With time left, the countdown service is started with the remaining seconds and with
        // lastTimeTag. That tag is the action CountdownReceiver was registered for in onCreate.
        if (lastTime > 0) {
            Intent intent = new Intent();
            intent.putExtra("time", lastTime);
            intent.putExtra("tag", activity.lastTimeTag);
            intent.setAction("common.CountdownService");
            intent.setPackage(activity.getPackageName());
            activity.startService(intent);
        } else {
            // No time left: message 99 is posted at once, the same message CountdownReceiver sends
            // when its count reaches zero.
            activity.mainHandler.sendEmptyMessage(99);
        }
        // payLimitTime is in seconds. Integer division gives whole minutes, and hours are split
        // out when there are 60 or more minutes. For example, 5400 gives 90 minutes, so 1 and then
        // 30 are appended. 3600 gives only 1, because the remainder is 0. 150 gives 2, because
        // leftover seconds are dropped.
        int minutes = payLimitTime / 60;
        if (minutes / 60 > 0) {
            notice.append(minutes / 60).append("");
            if (minutes % 60 > 0) {
                notice.append(minutes % 60).append("");
            }
            notice.append("之内完成付款，否则订单将被取消！");
        } else {
            notice.append(minutes).append("");
            notice.append("之内完成付款，否则订单将被取消！");
        }
        activity.headNoticeText.setText(notice);
        // Redraws the order views after the notice text is set. This also fills in the price
        // fields that the promotion query and doPay use.
        activity.refreshOrderViews();
    }

    /**
     * 显示个人支付和支付方式,并查询优惠活动
     */
    static void showPayModes(OrderPayActivity activity) {
        // Rebuilds the personal-pay and pay-mode fragments from orderPayInfo, then asks for
        // promotions for each leg that qualifies.
        activity.setTitleBarText("");
        activity.noticeLayout.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
        activity.personalPayFragment = new PersonalPayFragment();
        Bundle personalArgs = new Bundle();
        personalArgs.putString("", String.valueOf(activity.orderPayInfo.getDetail().getAccountBalance().getBalance()));
        // Sums each order's attribute-based total with CalculateUtil.sum to avoid floating-point
        // drift. For example, legs of 45.5 and 38 give 83.5, which goes to the fragment as
        // "orderpayinfo".
        double payTotal = 0.0d;
        for (NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity entity : activity.orderPayInfo.getDetail()
                .getOrderDetailMapList()) {
            payTotal = CalculateUtil.sum(payTotal, Double.valueOf(new AttributeHelper().getTotalPrice(
                    entity.getOrderVo().getAttribute2(), entity.getAttributeList())));
        }
        personalArgs.putString("orderpayinfo", String.valueOf(payTotal));
        activity.personalPayFragment.setArguments(personalArgs);
        transaction.replace(R.id.layout_personal, activity.personalPayFragment);
        activity.payModeFragment = new PayModeFragment();
        Bundle payModeArgs = new Bundle();
        payModeArgs.putInt("", 202);
        // Restores the choice saved by the pay-now click when the fragments are rebuilt. Any value
        // that is not positive is sent as -1.
        if (activity.selectedPayModelId > 0) {
            payModeArgs.putInt("selected", activity.selectedPayModelId);
        } else {
            payModeArgs.putInt("selected", -1);
        }
        payModeArgs.putSerializable("orderpayinfo", activity.orderPayInfo);
        activity.payModeFragment.setArguments(payModeArgs);
        transaction.replace(R.id.layout3, activity.payModeFragment);
        try {
            // This commit drops the fragment state if the activity has already saved its state,
            // where a plain commit would throw. Any other exception is swallowed.
            transaction.commitAllowingStateLoss();
        } catch (Exception exp) {
        }
        List<NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity> orderDetailMapList = activity.orderPayInfo
                .getDetail().getOrderDetailMapList();
        // Promotions are asked for only for orders whose orderModelId is not "3". In a round trip
        // the list must have two entries, or get(1) throws.
        if (activity.isSingleTrip) {
            NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity entity = orderDetailMapList.get(0);
            if (!"3".equals(entity.getOrderVo().getOrderModelId())) {
                String orderCount = String.valueOf(entity.getOrderVo().getOrderCount());
                // getAllPremiumMoney must be numeric, or Double.valueOf throws
                // NumberFormatException.
                Double premium = Double.valueOf(entity.getRequestDetail().getAllPremiumMoney());
                activity.orderSubmitter.queryPromotion(activity.lineItem, null, orderCount, activity.inboundPrice,
                        premium.doubleValue(), null, 0.0, 0.0, activity.orderId);
            }
        } else {
            NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity entity = orderDetailMapList.get(0);
            String orderCount = String.valueOf(entity.getOrderVo().getOrderCount());
            String orderModelId = entity.getOrderVo().getOrderModelId();
            Double premium = Double.valueOf(entity.getRequestDetail().getAllPremiumMoney());
            NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity entity2 = orderDetailMapList.get(1);
            String orderModelId2 = entity2.getOrderVo().getOrderModelId();
            String orderCount2 = String.valueOf(entity2.getOrderVo().getOrderCount());
            Double premium2 = Double.valueOf(entity2.getRequestDetail().getAllPremiumMoney());
            // Both legs qualify: both lines, counts, prices and premiums are sent. If only the
            // first qualifies, it is sent alone. If only the second qualifies, its count and
            // premium go in the first-leg slots, still with lineItem and inboundPrice. If both are
            // "3", no query is made.
            if (!"3".equals(orderModelId) && !"3".equals(orderModelId2)) {
                activity.orderSubmitter.queryPromotion(activity.lineItem, activity.lineItem2, orderCount,
                        activity.inboundPrice, premium.doubleValue(), orderCount2, activity.outboundPrice,
                        premium2.doubleValue(), activity.orderId);
            } else if (!"3".equals(orderModelId)) {
                activity.orderSubmitter.queryPromotion(activity.lineItem, null, orderCount, activity.inboundPrice,
                        premium.doubleValue(), null, 0.0, 0.0, activity.orderId);
            } else if (!"3".equals(orderModelId2)) {
                activity.orderSubmitter.queryPromotion(activity.lineItem, null, orderCount2, activity.inboundPrice,
                        premium2.doubleValue(), null, 0.0, 0.0, activity.orderId);
            }
        }
    }

    /**
     * 支付后重新获取订单详细内容
     */
    static void refreshOrderDetail(OrderPayActivity activity) {
        // Asks for the order detail again with no password and with paySuccess set to true.
        activity.queryOrderDetail(null, true);
    }

    /**
     * 显示支付密码相关页面
     */
    static void showPayPwdView(OrderPayActivity activity) {
        // Hides the notice, need-pay and personal sections and redraws the order views, so that
        // only the password step fills layout3.
        activity.setTitleBarText("");
        activity.noticeLayout.setVisibility(View.GONE);
        activity.refreshOrderViews();
        activity.findViewById(R.id.layout_need_pay).setVisibility(View.GONE);
        activity.findViewById(R.id.layout_personal_sp).setVisibility(View.GONE);
        // The mobile number must be present and its check flag must be "0" or "true". Without a
        // pay password, NoPayPwdFragment gets the phone number; with one, EntryPayPwdFragment
        // opens. Any other case opens BindMobileAndPayPwdFragment, and its onBindCompleted leads
        // back to showPayPwdFragment.
        if (!TextUtils.isEmpty(Constant.userMobile)
                && ("0".equals(Constant.userMobileCheck) || "true".equals(Constant.userMobileCheck))) {
            if (!Constant.isHavePayPwd) {
                FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
                NoPayPwdFragment fragment = new NoPayPwdFragment();
                Bundle args = new Bundle();
                args.putString("phone", Constant.userMobile);
                args.putBoolean("isOrderPay", true);
                fragment.setArguments(args);
                transaction.replace(R.id.layout3, fragment);
                transaction.commit();
            } else {
                activity.showPayPwdFragment();
            }
        } else {
            FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
            transaction.replace(R.id.layout3, new BindMobileAndPayPwdFragment());
            transaction.commit();
        }
    }

    /**
     * 跳转到支付完成页面
     */
    static void goToPayFinish(OrderPayActivity activity) {
        // Shows the loading layout and closes any open choose dialog, so it is not left attached
        // to an activity that is finishing.
        activity.loadingLayout.setVisibility(View.VISIBLE);
        if (activity.chooseDialog != null && activity.chooseDialog.isShowing()) {
            activity.chooseDialog.dismiss();
        }
        // Only the first lineItem is passed on, along with both filters and the order id.
        Intent intent = new Intent(activity, OrderPayFinishActivity.class);
        intent.putExtra("startcity", activity.startCity);
        intent.putExtra("endcity", activity.endCity);
        intent.putExtra("lineitembean", activity.lineItem);
        intent.putExtra("filteroneschbean", activity.filterOneSch);
        intent.putExtra("filteroneschbean2", activity.filterOneSch2);
        intent.putExtra("orderid", activity.orderId);
        activity.startActivity(intent);
        // Finishing here means that back from the finish page does not return to this screen.
        activity.finish();
    }

    /**
     * 根据选择的支付方式发起支付
     */
    static void doPay(OrderPayActivity activity) {
        // If the chosen deduction covers the whole order, no external method is needed. For
        // example, a total of 83.5 with 83.5 used takes this branch, and txPayUtil is called with
        // hasPayMode false and no pay-mode id.
        if (activity.totalPrice <= activity.getUsedBalance()) {
            activity.doBehaviorAction("4", activity.orderId);
            activity.txPayUtil.hasPayMode = false;
            activity.txPayUtil.doGetTxPayUrl(null, null, Constant.userId, activity.orderId, activity.accountPay, null);
        } else {
            // Otherwise the mode picked in PayModeFragment decides the path. Behavior action "4"
            // is recorded for the 17, 173 and 325 branches, but not for the default branch.
            PayModelDetailBean selectedPayModel = activity.payModeFragment.getSelectedPayModel();
            if (selectedPayModel != null) {
                int payModelId = selectedPayModel.getPayModelId();
                switch (payModelId) {
                    case 17:
                        // If isInstallWX reports false, the loading dialog is cancelled and a
                        // one-button dialog is shown. The break leaves the switch, so no payment
                        // starts.
                        if (!activity.wxPayUtil.isInstallWX()) {
                            activity.cancelLoadingDialog();
                            activity.showChooseDoubleDialog(1, "", "", activity.new DialogHideListener(), "", null,
                                    false);
                            break;
                        }
                        activity.doBehaviorAction("4", activity.orderId);
                        activity.wxPayUtil.setOrderId(activity.orderId);
                        activity.wxPayUtil.doGetSecret(null, activity.orderId, activity.accountPay);
                        break;
                    case 173:
                        activity.doBehaviorAction("4", activity.orderId);
                        // Balance payment runs as a BalancePayRunnable on the shared executor.
                        // ExtPayHelper reports back to mainHandler.
                        NetUtils.executeMutipleRunnbale(new BalancePayRunnable(activity.extPayHelper, activity.orderId,
                                "173", activity.accountPay));
                        break;
                    case 325:
                        activity.doBehaviorAction("4", activity.orderId);
                        activity.txPayUtil.hasPayMode = true;
                        activity.txPayUtil.doGetTxPayUrl(null, "325", Constant.userId, activity.orderId,
                                activity.accountPay, null);
                        break;
                    default:
                        // Modes whose showTypeId is "1" open BankOnlineMainActivity with the
                        // chosen model. Every other mode goes through txPayUtil with its own id
                        // and display name.
                        if ("1".equals(selectedPayModel.getShowTypeId())) {
                            activity.cancelLoadingDialog();
                            Intent intent = new Intent(activity, BankOnlineMainActivity.class);
                            intent.putExtra("orderid", activity.orderId);
                            intent.putExtra("startcity", activity.startCity);
                            // accountPay is attached only when it carries a use-balance, which is
                            // the same rule onAccountPayClick and AccountPayClickListener apply.
                            if (activity.accountPay != null && !TextUtils.isEmpty(activity.accountPay.getUseBalance())) {
                                intent.putExtra("accountpay", activity.accountPay);
                            }
                            intent.putExtra("bankCardList", selectedPayModel);
                            activity.startActivity(intent);
                            break;
                        }
                        activity.txPayUtil.hasPayMode = true;
                        activity.txPayUtil.doGetTxPayUrl(null, String.valueOf(payModelId), Constant.userId,
                                activity.orderId, activity.accountPay, selectedPayModel.getShowName());
                        break;
                }
            } else {
                // No mode is selected, so the loading dialog shown by the pay-now click is
                // cancelled before the toast appears.
                activity.cancelLoadingDialog();
                Toast.makeText(activity, "请选择支付方式", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 订单状态变化提示
     */
    static void showOrderChangedDialog(OrderPayActivity activity) {
        // Both buttons lead to the listeners built once in the fields, and the dialog cannot be
        // cancelled.
        activity.showChooseDoubleDialog(2, "订单状态发生变化，请勿重复操作", "", activity.orderChangedConfirmListener, "",
                activity.orderChangedCancelListener, false);
    }

    /**
     * 刷新订单详细内容
     */
    final void refreshOrderViews() {

        // All view changes go into one transaction. It removes the loading fragment, sets the line
        // view in layout1 and the price bar in layout2, and is committed once at the end.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(loadingFragment);

        // A single trip shows LineFragment with the raw pay info and lineItem. A round trip builds
        // one detail bean per leg for OrderLineDetailDoubleFragment.
        if (isSingleTrip) {
            LineFragment itemFragment = new LineFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("", 202);
            bundle.putSerializable("orderpayinfo", orderPayInfo);
            bundle.putSerializable("lineitem", lineItem);
            bundle.putSerializable("startcity", startCity);
            bundle.putSerializable("endcity", endCity);
            itemFragment.setArguments(bundle);
            transaction.replace(R.id.layout1, itemFragment);
        } else {
            OrderLineDetailDoubleFragment itemFragment = new OrderLineDetailDoubleFragment();

            // In a round trip orderPayInfo must already hold two entries, because they are read
            // here before the null check below.
            RequestDetailEntity requestDetail1 = orderPayInfo.getDetail().getOrderDetailMapList().get(0).getRequestDetail();
            RequestDetailEntity requestDetail2 = orderPayInfo.getDetail().getOrderDetailMapList().get(1).getRequestDetail();

            OrderLineDetailBean lineDetailBean1 = buildLineDetail(requestDetail1, OrderFillinConfirmActivity.LineDirection.TYPE_INBOUND);
            OrderLineDetailBean lineDetailBean2 = buildLineDetail(requestDetail2, OrderFillinConfirmActivity.LineDirection.TYPE_OUTBOUND);
            Bundle bundle = new Bundle();
            bundle.putSerializable("inboundLineDetailBean", lineDetailBean1);
            bundle.putSerializable("outboundLineDetailBean", lineDetailBean2);
            itemFragment.setArguments(bundle);
            transaction.replace(R.id.layout1, itemFragment);
        }


        if (orderPayInfo != null && orderPayInfo.getDetail() != null && orderPayInfo.getDetail().getOrderDetailMapList() != null && !orderPayInfo.getDetail().getOrderDetailMapList().isEmpty()) {
            // This local variable hides the priceBarState field. The field is only read, never
            // assigned here.
            OrderFillingPriceBarState priceBarState = new OrderFillingPriceBarState();
            // Without a state passed in, the totals come from the built beans. For example,
            // inbound "45.50" and outbound "38.00" give totalPrice 83.5, shown as "83.5".
            if (this.priceBarState == null) {
                if (isSingleTrip) {
                    OrderPriceBarOrderDetailBean singleOrOutBoundDetail = buildPriceBarDetail(orderPayInfo.getDetail().getOrderDetailMapList().get(0));
                    priceBarState.setSingleOrOutBoundDetail(singleOrOutBoundDetail);
                    String totalPriceStr = singleOrOutBoundDetail.getTotalPriceStr();
                    inboundPrice = Double.valueOf(totalPriceStr);
                    totalPrice = inboundPrice;
                    priceBarState.setPriceTotal(totalPriceStr);
                } else {
                    OrderPriceBarOrderDetailBean inboundDetail = buildPriceBarDetail(orderPayInfo.getDetail().getOrderDetailMapList().get(0));
                    OrderPriceBarOrderDetailBean outBoundDetail = buildPriceBarDetail(orderPayInfo.getDetail().getOrderDetailMapList().get(1));
                    priceBarState.setInboundDetail(inboundDetail);
                    priceBarState.setSingleOrOutBoundDetail(outBoundDetail);
                    inboundPrice = Double.valueOf(inboundDetail.getTotalPriceStr());
                    outboundPrice = Double.valueOf(outBoundDetail.getTotalPriceStr());
                    totalPrice = CalculateUtil.sum(inboundPrice, outboundPrice);
                    priceBarState.setPriceTotal(String.valueOf(totalPrice));

                }
            } else {
                // When a state was passed in, it is reused and the prices are recomputed from
                // attributes. On a single trip outboundPrice keeps its current value, 0.0 at
                // first, so the total equals inboundPrice.
                priceBarState = this.priceBarState;
                List<AttributeList> attributeList = orderPayInfo.getDetail().getOrderDetailMapList().get(0).getAttributeList();
                inboundPrice = Double.valueOf(new AttributeHelper().getTotalPrice(orderPayInfo.getDetail().getOrderDetailMapList().get(0).getOrderVo().getAttribute2(), attributeList));
                if (!isSingleTrip) {
                    attributeList = orderPayInfo.getDetail().getOrderDetailMapList().get(1).getAttributeList();
                    outboundPrice = Double.valueOf(new AttributeHelper().getTotalPrice(orderPayInfo.getDetail().getOrderDetailMapList().get(1).getOrderVo().getAttribute2(), attributeList));
                }
                totalPrice = CalculateUtil.sum(inboundPrice, outboundPrice);
            }
            OrderDetailPriceBarFragment fragment = new OrderDetailPriceBarFragment();
            Bundle args = new Bundle();
            args.putBoolean("isTripSingle", isSingleTrip);
            args.putSerializable("priceBarState", priceBarState);
            fragment.setArguments(args);
            transaction.replace(R.id.layout2, fragment);
        } else {
            // Without pay info, only a tip is shown. The transaction still commits, so the loading
            // fragment is removed and the line view is set.
            tip("支付信息有误");
        }

        try {
            transaction.commit();
        } catch (Exception exp) {
        }

        // Hidden after the commit whether or not the price bar was added.
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * 主线程消息处理
     */
    @SuppressLint("HandlerLeak")
    final Handler mainHandler = new OrderPayHandler(this);

    /**
     * 显示输入支付密码页面
     */
    final void showPayPwdFragment() {
        // Reached from showPayPwdView, from onPayPwdRequest and after binding a mobile. The
        // entered password then comes back through onPwdEntered.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.layout3, new EntryPayPwdFragment());
        transaction.commit();
    }

    /**
     * Builds one leg's price bar bean. The total comes from AttributeHelper, the insurance lines
     * are grouped by item, and the ticket sum, child count, attributes and fee come from the
     * order.
     */
    private static OrderPriceBarOrderDetailBean buildPriceBarDetail(NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity inboundOrder) {
        OrderPriceBarOrderDetailBean singleBean = new OrderPriceBarOrderDetailBean();
        List<AttributeList> attributeList = inboundOrder.getAttributeList();
        String balance = new AttributeHelper().getTotalPrice(inboundOrder.getOrderVo().getAttribute2(), attributeList);
        try {
            singleBean.setTotalPriceStr(balance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (inboundOrder.getOrderDetailList() != null && !inboundOrder.getOrderDetailList().isEmpty()) {
            List<PremiumFormatBean> fmtBeanList = new ArrayList<>();
            for (OrderDetailListEntity entity : inboundOrder.getOrderDetailList()) {
                List<OrderDetailListEntity.PremiumList> premiumList = entity.getPremiumList();
                // Each passenger's premiums are merged by insure item id. For example, three
                // passengers with the same item give one bean with premiumNum 3. A match is any
                // existing bean whose id ends with the item's id.
                for (OrderDetailListEntity.PremiumList premiumBean : premiumList) {
                    boolean hasExist = false;
                    for (PremiumFormatBean formatBean : fmtBeanList) {
                        if (formatBean.getPremiumId().endsWith(premiumBean.getFkInsureItimId())) {
                            formatBean.setPremiumNum(formatBean.getPremiumNum() + 1);
                            hasExist = true;
                            break;
                        }
                    }
                    if (!hasExist) {
                        PremiumFormatBean formatBean = new PremiumFormatBean();
                        formatBean.setPremiumNum(1);
                        formatBean.setPremiumId(premiumBean.getFkInsureItimId());
                        formatBean.setPremiumName(premiumBean.getItemName());
                        formatBean.setPremiumPrice(premiumBean.getPremium());
                        fmtBeanList.add(formatBean);
                    }
                }

            }
            singleBean.setPremiumLists(fmtBeanList);
        }
        // The ticket money is formatted to two decimals and followed by the order count.
        singleBean.setTicketSumStr("" + StringUtil.appendFloat(inboundOrder.getRequestDetail().getTicketMoney(), 2) + "" + inboundOrder.getOrderVo().getOrderCount() + "");
        // The child text is set only when there is at least one child, and stays unset otherwise.
        if (inboundOrder.getOrderVo().getChildCount() != 0) {
            singleBean.setWithChildrenStr("" + inboundOrder.getOrderVo().getChildCount() + "");
        }
        singleBean.setAttributeLists(attributeList);
        singleBean.setTicketFeeStr(inboundOrder.getOrderVo().getFeeMoney());
        return singleBean;
    }

    /**
     * 填充车次具体的详细信息
     */
    private OrderLineDetailBean buildLineDetail(RequestDetailEntity requestDetailEntity, OrderFillinConfirmActivity.LineDirection lineDirection) {
        // Turns one leg's request detail into the bean for the round-trip view. The departure text
        // reads date, weekday and time, separated by double spaces.
        OrderLineDetailBean lineDetailBean;
        String startCity = requestDetailEntity.getStartCity();
        String start_station = requestDetailEntity.getStartStation();
        String endCity = requestDetailEntity.getEndCity();
        String end_station = requestDetailEntity.getEndStation();
        String busType = requestDetailEntity.getBusType();
        String startDate = requestDetailEntity.getStartDate();
        String addWeekDay = TimeUtil.addWeekDay(startDate);
        String startTime = requestDetailEntity.getStartTime();
        String startTimeStr = startDate + "  " + addWeekDay + "  " + startTime;
        // The outbound leg takes its full price from lineItem2 and the inbound leg from lineItem,
        // so a round trip needs both extras. The price is shown to two decimals.
        String fullPrice = (lineDirection == OrderFillinConfirmActivity.LineDirection.TYPE_OUTBOUND ? lineItem2 : lineItem).getFullPrice();
        LineType lineType;
        if (lineDirection == OrderFillinConfirmActivity.LineDirection.TYPE_INBOUND) {
            lineType = OrderLineDetailBean.LineType.LINE_TYPE_INBOUND;
        } else {
            lineType = OrderLineDetailBean.LineType.LINE_TYPE_OUTBOUND;
        }
        lineDetailBean = new OrderLineDetailBean(startCity, start_station, endCity, end_station, busType, lineType, startTimeStr, "" + StringUtil.appendFloat(fullPrice, 2), null, null);
        return lineDetailBean;
    }

    /**
     * 返回确认对话框
     */
    private final class ReturnDialogListener implements OnClickListener {
        /**
         * The same listener serves both buttons and tells them apart by view id. The first button
         * sets Constant.ORDERREFRESH and then either queries the start city through cityRefresher
         * or finishes. The second button only hides the dialog.
         */
        @Override
        public final void onClick(View view) {
            NBSEventTrace.onClickEvent(view);
            switch (view.getId()) {
                case R.id.dialog_common_choose_first:
                    Constant.ORDERREFRESH = true;
                    if (filterOneSch != null) {
                        // With a comma-joined id, which means two orders, the city is queried and
                        // tripType becomes "multireturn" only if the second filter exists;
                        // otherwise the screen finishes. A single id always queries the city.
                        if (orderId.contains(",")) {

                            if (filterOneSch2 != null) {
                                cityRefresher.queryCity(startCity.getCityId());
                                tripType = "multireturn";
                            } else {
                                finish();
                            }
                        } else {
                            cityRefresher.queryCity(startCity.getCityId());
                        }
                    } else {
                        finish();
                    }
                    chooseDialog.hide();
                    break;
                case R.id.dialog_common_choose_second:
                    chooseDialog.hide();
                    break;
            }
        }
    }

    /**
     * 返回确认
     */
    final class SingleReturnListener implements OnClickListener {
        /**
         * Handles only the single-button id. It sets the refresh flag, queries the start city and
         * marks two-order ids as "multireturn" before hiding the dialog.
         */
        @Override
        public final void onClick(View view) {
            NBSEventTrace.onClickEvent(view);
            switch (view.getId()) {
                case R.id.dialog_common_choose_single:
                    Constant.ORDERREFRESH = true;
                    cityRefresher.queryCity(startCity.getCityId());
                    if (orderId.contains(",")) {
                        tripType = "multireturn";
                    }
                    chooseDialog.hide();
                    break;
            }
        }
    }

    /**
     * 点击立即支付按钮的一些操作
     */
    private final class PayNowClickListener implements OnClickListener {
        /**
         * Starts the order-status check that comes before payment, and saves the chosen mode so
         * that showPayModes can restore it.
         */
        @Override
        public final void onClick(View view) {
            NBSEventTrace.onClickEvent(view);
            switch (view.getId()) {
                case R.id.layout_paynow:

                    PayModelDetailBean selectedPayModel = payModeFragment.getSelectedPayModel();

                    //首先判断是否余额支付
                    boolean isHandle = false;
                    // Compares the used deduction with the total held by the personal fragment. If
                    // the deduction is smaller, the check starts and isHandle blocks the
                    // no-deduction path below. Parse or null errors are swallowed, and isHandle
                    // then stays false.
                    try {
                        double val = Double.parseDouble(personalPayFragment.orderPayTotal);
                        if (getUsedBalance() < val) {
                            showLoadingDialog();
                            orderSubmitter.checkOrderStatus(orderId);
                            selectedPayModelId = selectedPayModel.getPayModelId();
                            isHandle = true;

                        }

                    } catch (Exception ignored) {
                    }

                    // With a deduction set, an extra check starts only when it exactly equals
                    // totalPrice. For example, with a total of 83.5, a use of 20 was handled
                    // above, while a use of 83.5 is handled here.
                    if (accountPay != null && !TextUtils.isEmpty(accountPay.getUseBalance())) {
                        if (totalPrice == getUsedBalance()) {
                            showLoadingDialog();
                            orderSubmitter.checkOrderStatus(orderId);
                        }
                    } else {

                        if (selectedPayModel != null && !isHandle) {
                            showLoadingDialog();

                            orderSubmitter.checkOrderStatus(orderId);

                            selectedPayModelId = selectedPayModel.getPayModelId();

                            // Modes with showTypeId "1" are stored as id 1, which sends
                            // showPayModes down its positive-id path.
                            if ("1".equals(selectedPayModel.getShowTypeId())) {
                                selectedPayModelId = 1;
                            }

                        } else if (!isHandle) {
                            cancelLoadingDialog();
                            Toast.makeText(OrderPayActivity.this, "请选择支付方式", Toast.LENGTH_LONG).show();
                        }
                    }

                    break;
            }
        }
    }

    /**
     * 结束页面
     */
    private final class FinishBroadcastReceiver extends BroadcastReceiver {
        /**
         * Registered in onCreate at the highest priority. A tag of 0 moves to the finish page, and
         * any other tag or a missing tag does nothing.
         */
        @Override
        public final void onReceive(Context context, Intent intent) {
            int tag = intent.getIntExtra("tag", -1);

            switch (tag) {
                case 0:
                    goToPayFinish(OrderPayActivity.this);
                    break;
                default:
                    break;
            }
            intent.getIntExtra("txpay", 1);
        }
    }

    /**
     * 接收倒计时的广播
     */
    public final class CountdownReceiver extends BroadcastReceiver {
        /**
         * Registered only when a lastTimeTag was passed in. The "time" extra is read as a String
         * and parsed, so a missing or non-numeric value throws.
         */
        @SuppressLint("")
        @Override
        public final void onReceive(Context context, Intent intent) {
            int times = Integer.parseInt(intent.getStringExtra("time"));

            // Zero or less posts message 99. Any other value is split into minutes and seconds;
            // for example, 125 gives 2 and 5.
            if (times <= 0) {
                mainHandler.sendEmptyMessage(99);
            } else {
                int minute = times / 60;
                int second = times % 60;

                countdownText.setText(minute + "" + second + "");
            }

        }
    }

    /**
     * 异步获取订单详细内容
     */
    private void queryOrderDetail(final String pass, final boolean paySuccess) {

        // Runs the "batchQueryOrderDetail" request through CttripNetExcutor. The callback holds
        // the password and the paySuccess flag and reports back to this activity.
        CttripNetExcutor.executor(OrderPayActivity.this, "batchQueryOrderDetail",
                new OrderDetailQueryCallback(this, paySuccess, pass));
    }

    @Override
    public void errorViewClick() {
        // Retries the pay-info query and installs a new loading fragment. The field is reassigned
        // so that refreshOrderViews removes the current one.
        orderSubmitter.queryOrderPayInfo(orderId, startCity.getCityId());
        loadingFragment = new LoadingFragment();
        Bundle args = new Bundle();
        args.putString("msg", "");
        loadingFragment.setArguments(args);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.layout_loading, loadingFragment);
        try {
            transaction.commit();
        } catch (Exception exp) {
        }
        loadingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Empty or unverified mobile numbers get a non-cancelable dialog that leads to
     * AccountPayClickListener. A verified mobile, with a check flag of "0" or "true", opens
     * AccountPayActivity directly.
     */
    @Override
    public final void onAccountPayClick() {
        //判断账号合法性,验证手机号
        if ("".equals(Constant.userMobile.trim())) {
            showChooseDoubleDialog(2, "为了您的账户安全，请先去验证手机号码", "", new AccountPayClickListener(), "", onDefaultClickListener, true);
        } else if ("0".equals(Constant.userMobileCheck) || "true".equals(Constant.userMobileCheck)) {
            Intent intent = new Intent(OrderPayActivity.this, AccountPayActivity.class);
            if (accountPay != null && !TextUtils.isEmpty(accountPay.getUseBalance())) {
                intent.putExtra("accountpay", accountPay);
            }
            if (redPacketPay != null) {
                intent.putExtra("redpacketpay", redPacketPay);
            }
            if (orderPayInfo != null) {
                intent.putExtra("orderpayinfo", orderPayInfo);
            }
            // Request code 0x65 (101) is the one onActivityResult handles.
            startActivityForResult(intent, 0x65);
        } else {
            showChooseDoubleDialog(2, "为了您的账户安全，请先去验证手机号码", "", new AccountPayClickListener(), "", onDefaultClickListener, true);
        }
    }

    @Override
    public final void onPayPwdRequest() {
        showPayPwdFragment();
    }

    @Override
    public final void onPwdEntered(String pass) {
        // The entered password goes with the detail query, with paySuccess set to false.
        queryOrderDetail(pass, false);
    }

    @Override
    public final void onBindCompleted() {
        showPayPwdFragment();
    }

    /**
     * 显示优惠活动列表
     */
    static void showPromotions(OrderPayActivity activity, PromotionOrderFillinIconBean iconBean) {
        // The icon table is indexed by each promotion's iconId, so every iconId must parse to a
        // value from 0 to 4. An empty list hides the promotion list.
        int[] icons = {R.drawable.icon_duohui, R.drawable.icon_jian, R.drawable.icon_fan, R.drawable.icon_zhe,
                R.drawable.icon_hui};
        ArrayList<PromotionOrderFillinBean> promotions = new ArrayList<>();
        List<PromotionOrderFillinIconBean.Detail.PromotionBean> promList = iconBean.getDetail().getPromList();
        if (promList.size() <= 0) {
            activity.promotionList.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < promList.size(); i++) {
                int iconIndex = Integer.parseInt(promList.get(i).getIconId());
                PromotionOrderFillinBean promotion = new PromotionOrderFillinBean();
                promotion.setDrawableSrc(icons[iconIndex]);
                promotion.setContent(promList.get(i).getExplainText());
                promotions.add(promotion);
            }
            PromotionAdapter adapter = new PromotionAdapter(activity, promotions);
            activity.promotionList.setDividerHeight(0);
            activity.promotionList.setAdapter(adapter);
            activity.promotionList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The "orderid" extra is required, because contains is called on it. A comma in it marks a
        // round trip, and this decides which branch is taken throughout the class.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderpay);
        orderId = getIntent().getStringExtra("orderid");  //表明订单的ID
        lastTimeTag = getIntent().getStringExtra("lasttimetag");
        startCity = (CityBean) getIntent().getSerializableExtra("startcity");
        endCity = (CityBean) getIntent().getSerializableExtra("endcity");
        lineItem = (LineItemBean) getIntent().getSerializableExtra("lineitem");
        lineItem2 = (LineItemBean) getIntent().getSerializableExtra("lineitem2");
        filterOneSch = (FilterOneSchBean) getIntent().getSerializableExtra("filteronesch");
        filterOneSch2 = (FilterOneSchBean) getIntent().getSerializableExtra("filteronesch2");
        priceBarState = (OrderFillingPriceBarState) getIntent().getSerializableExtra("priceBarStatus");
        isSingleTrip = !orderId.contains(",");

        // The finish receiver is registered at once, so a finish broadcast can arrive before the
        // pay info loads.
        finishReceiver = new FinishBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("");
        filter.setPriority(Integer.MAX_VALUE);
        registerReceiver(finishReceiver, filter);

        // All four helpers share mainHandler, so their results are handled in one place on the
        // main thread.
        extPayHelper = new ExtPayHelper(OrderPayActivity.this, mainHandler);
        txPayUtil = new TxPayUtil(OrderPayActivity.this, mainHandler);
        wxPayUtil = new WXPayUtil(OrderPayActivity.this, mainHandler);
        orderSubmitter = new OrderQueryHelper(mainHandler);

        cityRefresher = new CityOrderHelper(cityHandler);
        initTitleBarBack();
        noticeLayout = (LinearLayout) findViewById(R.id.layout_notice);
        loadingLayout = (FrameLayout) findViewById(R.id.layout_loading);

        //为支付按钮设置监听器
        LinearLayout payNow = (LinearLayout) findViewById(R.id.layout_paynow);
        payNow.setOnClickListener(new PayNowClickListener());


        countdownText = (TextView) findViewById(R.id.textView6);
        headNoticeText = (TextView) findViewById(R.id.tv_headnotice);
        promotionList = (ListViewInScroll) findViewById(R.id.lv_promotions);

        // The loading fragment has to exist before refreshOrderViews runs, because that method
        // removes it.
        loadingFragment = new LoadingFragment();
        Bundle args = new Bundle();
        args.putString("msg", "");
        loadingFragment.setArguments(args);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.layout_loading, loadingFragment);
        try {
            transaction.commit();
        } catch (Exception exp) {
        }
        loadingLayout.setVisibility(View.VISIBLE);


        // The countdown receiver listens on the same tag that showPayNotice later hands to the
        // countdown service.
        if (lastTimeTag != null) {
            countdownReceiver = new CountdownReceiver();
            IntentFilter filter1 = new IntentFilter();
            filter1.addAction(lastTimeTag);
            filter1.setPriority(Integer.MAX_VALUE);
            registerReceiver(countdownReceiver, filter1);
        }

        //查询订单支付信息
        orderSubmitter.queryOrderPayInfo(orderId, startCity.getCityId());
    }

    /**
     * 获取已经选择的抵用金额
     */
    final double getUsedBalance() {
        // useBalance holds one amount, or two comma-separated amounts when the deduction was split
        // across the legs in onActivityResult. For example, "45.5,14.5" gives 60.0 and "30.0"
        // gives 30.0, while a missing or empty value gives 0.
        double result = 0.0D;
        if (accountPay == null || TextUtils.isEmpty(accountPay.getUseBalance())) {
            result = 0.0D;
        } else {
            String balance = accountPay.getUseBalance();
            String[] arr = balance.split(",");
            if (arr.length > 1) {
                result = CalculateUtil.sum(Double.valueOf(arr[0]), Double.valueOf(arr[1]));
            } else {
                result = Double.valueOf(arr[0]);
            }
        }
        return result;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and opens the confirm-return dialog instead of closing the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showChooseDoubleDialog(2, "订单还未支付，是否确认返回", "", new ReturnDialogListener(), "", new ReturnDialogListener(), false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finishView() {
        // The title-bar back action opens the same confirm-return dialog as the back key.
        showChooseDoubleDialog(2, "订单还未支付，是否确认返回", "", new ReturnDialogListener(), "", new ReturnDialogListener(), false);
    }

    @Override
    protected void onDestroy() {
        // Only receivers that were registered are unregistered. countdownReceiver stays null when
        // no tag was passed in.
        super.onDestroy();
        if (null != finishReceiver) {
            unregisterReceiver(finishReceiver);
        }

        if (null != countdownReceiver) {
            unregisterReceiver(countdownReceiver);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // Handles only request 0x65 with result 0xc9 (201), and only when data is present.
        if (data != null && 0x65 == requestCode) {
            switch (resultCode) {
                case 0xc9:

                    String pwd;
                    redPacketPay = (RedPacketPayBean) data.getSerializableExtra("redpacket");
                    // No voucher came back, so the deduction is reset to a new empty bean, the
                    // amount due is shown and the remaining-amount row is hidden.
                    if (redPacketPay == null) {
                        accountPay = new AccountPayBean();
                        personalPayFragment.showDue();
                        personalPayFragment.setSurplusVisibility(View.GONE);
                        return;
                    }

                    //是否使用红包
                    pwd = redPacketPay.getPayPwd();
                    // Spreads the chosen deduction over the legs in order. For example, with
                    // inbound 45.5, outbound 38 and a use of 20, useBalance is "20.0" and the
                    // remainder is 25.5+38, which is 63.5.
                    Double finalUse = Double.valueOf(redPacketPay.getPersonalValue());
                    Double result = CalculateUtil.sub(inboundPrice, finalUse);
                    accountPay = new AccountPayBean();
                    //账户附加支付密码
                    accountPay.setPayPwd(pwd);

                    StringBuilder useBalanceFlag = new StringBuilder("");

                    StringBuilder cacheUse = new StringBuilder();

                    StringBuilder cacheUseBalance = new StringBuilder("");
                    double surplus = 0;
                    if (result >= 0) {
                        cacheUseBalance.append(String.valueOf(finalUse));
                        cacheUse.append(String.valueOf(finalUse));
                        surplus = CalculateUtil.sum(result, outboundPrice);
                    } else {// 往程金额小于账户支付的钱
                        cacheUseBalance.append(String.valueOf(inboundPrice));
                        if (isSingleTrip) {
                            tip("账户支付金额大于所需支付金额，自动调整账户支付金额为所需支付金额");
                            cacheUse.append(String.valueOf(inboundPrice));
                        } else {// 往返程时
                            // For example, with a use of 60, 14.5 is left for the return leg and
                            // 23.5 of it remains to pay, so useBalance is "45.5,14.5". With a use
                            // of 100, the deduction is capped at "45.5,38.0" with a tip, 83.5 is
                            // shown and the remainder is 0.
                            Double returnMins = CalculateUtil.sub(finalUse, inboundPrice);// 扣除往程后剩余的账户支付
                            Double surplu1 = CalculateUtil.sub(outboundPrice, returnMins);
                            useBalanceFlag.append("");
                            if (surplu1 >= 0) {
                                cacheUseBalance.append("," + returnMins);

                                cacheUse.append(redPacketPay.getPersonalValue());

                                surplus = surplu1;
                            } else {
                                cacheUseBalance.append("," + outboundPrice);
                                tip("账户支付金额大于所需支付金额，自动调整账户支付金额为所需支付金额");
                                cacheUse.append(CalculateUtil.sum(inboundPrice, outboundPrice));

                                surplus = 0;

                            }
                        }

                    }
                    accountPay.setUseBalance(cacheUseBalance.toString());
                    //设置使用的金额标识
                    accountPay.setUseBalanceFlag(useBalanceFlag.toString());

                    // The capped amount is written back into redPacketPay, so the next launch of
                    // AccountPayActivity starts from the adjusted value.
                    redPacketPay.setPersonalValue(cacheUse.toString());

                    StringBuilder message1 = new StringBuilder();
                    message1.append("" + StringUtil.appendFloat(cacheUse.toString(), 2));
                    personalPayFragment.dueView.setText(message1.toString());
                    personalPayFragment.dueView.setTextColor(personalPayFragment.getResources().getColor(R.color.black));
                    // A remainder of zero hides the remaining-amount row. Otherwise it is shown to
                    // two decimals.
                    if (0 == surplus) {
                        personalPayFragment.setSurplusVisibility(View.GONE);
                    } else {
                        StringBuilder message2 = new StringBuilder();
                        message2.append("" + StringUtil.appendFloat(String.valueOf(surplus), 2));
                        personalPayFragment.surplusPayView.setText(message2.toString());
                        personalPayFragment.setSurplusVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Opens AccountPayActivity with the same extras and request code as the verified path, then
     * hides the dialog.
     */
    private final class AccountPayClickListener implements OnClickListener {
        @Override
        public final void onClick(View view) {
            NBSEventTrace.onClickEvent(view);
            Intent intent = new Intent(OrderPayActivity.this, AccountPayActivity.class);
            if (accountPay != null && !TextUtils.isEmpty(accountPay.getUseBalance())) {
                intent.putExtra("accountpay", accountPay);
            }
            if (redPacketPay != null) {
                intent.putExtra("redpacketpay", redPacketPay);
            }
            if (orderPayInfo != null) {
                intent.putExtra("orderpayinfo", orderPayInfo);
            }
            startActivityForResult(intent, 0x65);

            hideChooseDialog();

        }
    }

    /**
     * Used by the one-button dialog that doPay shows when isInstallWX is false. It only hides the
     * dialog on the single button.
     */
    private final class DialogHideListener implements OnClickListener {

        @Override
        public final void onClick(View view) {
            NBSEventTrace.onClickEvent(view);
            switch (view.getId()) {
                case R.id.dialog_common_choose_single:
                    chooseDialog.hide();
                    break;
                default:
                    break;
            }
        }
    }
}
