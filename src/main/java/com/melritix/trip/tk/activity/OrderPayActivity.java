/*
 * Shows an unpaid ticket order, either one leg or the two legs of a round trip, and takes its
 * payment by account balance, a pay app, a bank page or, when nothing is left to pay, a pay
 * password. onCreate asks OrderSubmitLoader for the pay info, and its answers reach timerHandler
 * (OrderPayActivity$6), which fills the screen through showPayCountdown and showOrderPayInfo, or
 * through showNoNeedPay. The pay button first checks the order's state with queryOrderDetail
 * (OrderPayActivity$8); then startPay hands the amount to one pay helper, whose answer comes back
 * to the same handler. A countdown broadcast updates the time left and releases the order at zero;
 * a paid state or a "tts.pay" broadcast ends in goPayFinishPage. The static accessors let the
 * numbered listener classes reach the private fields.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.common.fragment.ErrorViewListener;
import com.melritix.trip.common.fragment.LoadingErrorFragment;
import com.melritix.trip.common.fragment.LoadingFragment;
import com.melritix.trip.orders.action.RemainingAmountCalculator;
import com.melritix.trip.orders.bean.AttributeList;
import com.melritix.trip.statistics.StatisticianMode;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.listener.GoPayFinishListener;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.tk.adapter.PromotionOrderAdapter;
import com.melritix.trip.tk.callback.ClickListener;
import com.melritix.trip.tk.callback.RefreshListener;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.OrderFillingPriceBarState;
import com.melritix.trip.tk.bean.OrderLineDetailBean;
import com.melritix.trip.tk.bean.OrderPriceBarOrderDetailBean;
import com.melritix.trip.tk.bean.PremiumFormatBean;
import com.melritix.trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.trip.tk.bean.fillin.PromotionOrderFillinBean;
import com.melritix.trip.tk.bean.fillin.PromotionOrderFillinIconBean;
import com.melritix.trip.tk.bean.fillin.RedPacketPayBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.tk.bean.pay.AccountPayBean;
import com.melritix.trip.tk.bean.pay.NoNeedPayBean;
import com.melritix.trip.tk.bean.pay.new_pay_bean.NewOrderPayInfoBean;
import com.melritix.trip.tk.bean.pay.new_pay_bean.PayModelDetailBean;
import com.melritix.trip.tk.fragment.orderdetail.OrderDetailPriceBarFragment;
import com.melritix.trip.tk.fragment.orderpay.EntryPayPwdFragment;
import com.melritix.trip.tk.fragment.orderpay.OrderLineDetailDoubleFragment;
import com.melritix.trip.tk.fragment.orderpay.OrderPayLineDetailFragment;
import com.melritix.trip.tk.fragment.orderpay.PayModeFragment;
import com.melritix.trip.tk.fragment.orderpay.PersonalPayFragment;
import com.melritix.trip.tk.fragment.redpacket.BindMobileAndPayPwdFragment;
import com.melritix.trip.tk.fragment.redpacket.NoPayPwdFragment;
import com.melritix.trip.tk.utils.OrderSubmitLoader;
import com.melritix.trip.tk.utils.PreSaleLoader;
import com.melritix.trip.tk.utils.alipay.AliPayUtil;
import com.melritix.trip.tk.utils.tenpay.TxPayUtil;
import com.melritix.trip.tk.utils.wxpay.WXPayUtil;
import com.melritix.trip.utils.CalculateUtil;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.TimeUtil;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.widget.ListViewInScroll;
import com.melritix.trip.widget.ads.WebViewActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

@PageTitle(titleResId = R.string.ticket_order_pay_page)
public class OrderPayActivity extends TTSActivity implements ErrorViewListener, GoPayFinishListener, RefreshListener, ClickListener, EntryPayPwdFragment.PasswordCallback, BindMobileAndPayPwdFragment.ResultCallback {
    /**
     * The pay section (layout_notice). showOrderPayInfo shows it and showNoNeedPay hides it, so
     * only one of the two ways to complete the order is on screen.
     */
    private LinearLayout payContentLayout;
    /**
     * Hosts the loading fragment or the load-error fragment in layout_loading. It is shown while
     * loading and on a load error, and hidden by refreshOrderViews. goPayFinishPage shows it again
     * to cover the screen while the screen leaves.
     */
    private FrameLayout loadingContainer;
    /**
     * PayResultReceiver writes the minutes and seconds left here; the handler writes the
     * end-of-time text here.
     */
    private TextView statusTextView;
    private TextView countdownTextView;
    private LoadingFragment loadingFragment;
    /**
     * The sum of what is still due on all legs, set only in refreshOrderViews. onClick and
     * startPay compare it with getUseBalanceTotal to decide whether the balance alone pays. For
     * example, 200.5 due against a balance of "120.5,80" needs no pay mode.
     */
    private double totalAmount;
    /**
     * Either one order id or two ids joined by a comma; it is sent unchanged in every request and
     * in every intent this screen starts.
     */
    private String orderId;
    private String orderNo;
    private NewOrderPayInfoBean orderPayInfo;

    private CityBean startCity;
    private CityBean endCity;
    private LineItemBean startLine;
    private LineItemBean returnLine;
    private FilterOneSchBean outboundSch;
    private FilterOneSchBean inboundSch;
    /**
     * The price bar state the caller passed in. When it is set, refreshOrderViews shows it
     * unchanged and works out only the amounts from the pay info.
     */
    private OrderFillingPriceBarState priceBarState;
    private int pageState;
    private boolean singleOrder;
    private ListViewInScroll promotionListView;

    @SuppressLint("HandlerLeak")
    private Handler countdownHandler;

    /**
     * The broadcast action that the countdown service is started with and that PayResultReceiver
     * is registered for; the two must be the same string for the countdown to reach this screen.
     */
    private String countdownTag;

    private AliPayUtil payMethodHelper;
    private WXPayUtil wxPayHelper;
    private TxPayUtil txPayHelper;
    private PayModeFragment payModeFragment;
    private PersonalPayFragment personalPayFragment;

    private OnClickRecordListener wxInstallListener;

    @SuppressLint("HandlerLeak")
    private Handler timerHandler;

    private OnClickRecordListener positiveListener;
    private OnClickRecordListener negativeListener;
    private OnClickRecordListener dismissListener;
    /**
     * Both receivers are registered in onCreate and unregistered in onDestroy.
     */
    private PayResultReceiver payResultReceiver;
    private OrderStatusReceiver orderStatusReceiver;

    /**
     * Set in onClick: 1 for a bank-type mode (show type "1"), otherwise the pay model id. 0 means
     * nothing has been chosen yet, and showOrderPayInfo then passes -1 to PayModeFragment.
     */
    private int selectedPayModeIndex;
    /**
     * The account balance chosen in AccountPayActivity, built in onActivityResult. It holds one
     * amount, or one amount per leg joined by a comma, plus the pay password. Every pay helper
     * gets it with the order id.
     */
    private AccountPayBean accountPay;

    private NoNeedPayBean noNeedPay;
    private RedPacketPayBean redPacketPay;
    /**
     * The amounts still due on the first and second leg, set by refreshOrderViews. For a single
     * order the second stays 0. onActivityResult splits the balance against them, and
     * showOrderPayInfo reports them with the member actions query.
     */
    private double firstTicketPrice;
    private double secondTicketPrice;

    /**
     * Package-private because OrderPayActivity$6 reads the loader's result fields (payInfo,
     * noNeedPay, promotionIcon) directly.
     */
    OrderSubmitLoader priceBarHelper;

    /**
     * Reports to countdownHandler (OrderPayActivity$1), which closes the screen;
     * OrderPayActivity$3 starts it when the user leaves an order that came from the fill-in.
     */
    private PreSaleLoader paymentHelper;

    private OnClickRecordListener viewOrderListener;
    private OnClickRecordListener backHomeListener;

    static {
        fixHelper.fixfunc(new int[]{1674, 1675, 1676, 1677, 1678, 1679, 1680, 1681, 1682, 1683, 1684, 1685, 1686, 1687,
                1688, 1689});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Accessors like this one let the numbered listener classes read and write private fields; the
     * setters return the value they stored.
     */
    static NoNeedPayBean setNoNeedPay(OrderPayActivity activity, NoNeedPayBean noNeedPay) {
        activity.noNeedPay = noNeedPay;
        return noNeedPay;
    }

    static NewOrderPayInfoBean setOrderPayInfo(OrderPayActivity activity, NewOrderPayInfoBean orderPayInfo) {
        activity.orderPayInfo = orderPayInfo;
        return orderPayInfo;
    }

    static PreSaleLoader getPaymentHelper(OrderPayActivity activity) {
        return activity.paymentHelper;
    }

    /**
     * Replaces the loading fragment with an error fragment that carries the message. Its retry
     * leads to errorViewClick. The commit is wrapped because a transaction can throw once the
     * activity state is saved; the container is shown either way.
     */
    static void showLoadingError(OrderPayActivity activity, String msg) {
        LoadingErrorFragment fragment = new LoadingErrorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
        transaction.replace(R.id.layout_loading, fragment);
        try {
            transaction.commit();
        } catch (Exception e) {}
        activity.loadingContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the zero-amount page address as wapUrl?userId=…&orderId=…&returnUrl=…&notifyUrl=…,
     * then adds the fixed source, channel and version parameters and the hashed pay password, and
     * opens it in WebViewActivity. noNeedPayBean must carry a detail; it is the one the
     * MSG_DONE_SECOND branch stored.
     */
    static void openNoNeedPayPage(OrderPayActivity activity, String payPwd, NoNeedPayBean noNeedPayBean) {
        String url = noNeedPayBean.getDetail().getWapUrl() + "?";
        url = url + "userId=" + noNeedPayBean.getDetail().getUserId() + "&";
        url = url + "orderId=" + activity.orderId + "&";
        try {
            // returnUrl and notifyUrl are whole addresses inside a query, so they are URL-encoded
            // as UTF-8.
            url = url + "returnUrl=" + URLEncoder.encode(noNeedPayBean.getDetail().getReturnUrl(), "utf-8") + "&";
            url = url + "notifyUrl=" + URLEncoder.encode(noNeedPayBean.getDetail().getNotifyUrl(), "utf-8") + "&";
            url = url + "orderSourceId=4033&";
            url = url + "orderChannel=7";
            url = url + "&appVersionName=5.0.5&";
            // The pay password is joined with a fixed suffix, MD5-hashed and lowercased, so only
            // the digest goes into the address.
            url = url + "&payPwd=" + MD5.getMD5(payPwd + "PAY_PWD_SALT_PLACEHOLDER").toLowerCase();
            Constant.url_checkSign = noNeedPayBean.getDetail().getReturnUrl();
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", "支付完成");
        intent.putExtra("noneedpay", true);
        intent.putExtra("content_flag", -1);
        activity.startActivity(intent);
    }

    static String getOrderNo(OrderPayActivity activity) {
        return activity.orderNo;
    }

    static CityBean getStartCity(OrderPayActivity activity) {
        return activity.startCity;
    }

    static CityBean getEndCity(OrderPayActivity activity) {
        return activity.endCity;
    }

    static FilterOneSchBean getOutboundSch(OrderPayActivity activity) {
        return activity.outboundSch;
    }

    static FilterOneSchBean getInboundSch(OrderPayActivity activity) {
        return activity.inboundSch;
    }

    static NewOrderPayInfoBean getOrderPayInfo(OrderPayActivity activity) {
        return activity.orderPayInfo;
    }

    static void showPayCountdown(OrderPayActivity activity) {
        StringBuilder builder = new StringBuilder();
        builder.append("您已成功提交订单，请在");
        // lastTime is the number of seconds left, handed to the countdown service; payLimitTime is
        // the total allowed time in seconds and is used only for the text.
        int lastTime = activity.orderPayInfo.getDetail().getPayRemainTimeMap().getLastTime();
        int payLimitTime = activity.orderPayInfo.getDetail().getPayRemainTimeMap().getPayLimitTime();
        if (lastTime > 0) {
            Intent intent = new Intent();
            intent.putExtra("time", lastTime);
            intent.putExtra("tag", activity.countdownTag);
            intent.setAction("common.CountdownService");
            // The package makes the action-based service intent point into this app, which Android
            // 5.0 and later require for startService.
            intent.setPackage(activity.getPackageName());
            activity.startService(intent);
        } else {
            // When no time is left, the end-of-time message goes to the handler at once, so the
            // order is released without starting a countdown.
            activity.timerHandler.sendEmptyMessage(HandlerCASE.MSG_LASTTIME_SHOW);
        }
        // For example, payLimitTime 5400 gives 90 minutes and the text "1小时30分钟"; 3600 gives "1小时"
        // with no minute part; 1800 gives "30分钟".
        int minutes = payLimitTime / 60;
        if (minutes / 60 > 0) {
            builder.append(minutes / 60).append("小时");
            if (minutes % 60 > 0) {
                builder.append(minutes % 60).append("分钟");
            }
            builder.append("之内完成付款，否则订单将被取消！");
        } else {
            builder.append(minutes).append("分钟");
            builder.append("之内完成付款，否则订单将被取消！");
        }
        activity.countdownTextView.setText(builder);
        // refreshOrderViews sets firstTicketPrice and secondTicketPrice, which showOrderPayInfo
        // then uses, so $6 calls this method first.
        activity.refreshOrderViews();
    }

    /**
     * Shows the pay section. It passes the balance and the amount due to PersonalPayFragment and
     * the pay info to PayModeFragment, shows the server's notes, and starts the member actions
     * query for each leg whose order model is not "3".
     */
    static void showOrderPayInfo(OrderPayActivity activity) {
        activity.setTitleBarText("支付订单");
        activity.payContentLayout.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
        activity.personalPayFragment = new PersonalPayFragment();
        Bundle bundle = new Bundle();
        // "due" carries the account balance as text and "orderpayinfo" the amount still due.
        bundle.putString("due", String.valueOf(activity.orderPayInfo.getDetail().getAccountBalance().getBalance()));
        // Adds the remaining amount of each leg with CalculateUtil.sum; legs of 120 and 80 give
        // "200.0".
        Double payAmount = 0.0;
        for (NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity entity : activity.orderPayInfo.getDetail()
                .getOrderDetailMapList()) {
            double previousAmount = payAmount;
            new RemainingAmountCalculator();
            payAmount = CalculateUtil.sum(previousAmount,
                    Double.valueOf(RemainingAmountCalculator.calculateRemaining(entity.getOrderVo().getAttribute2(),
                    entity.getAttributeList())));
        }
        bundle.putString("orderpayinfo", String.valueOf(payAmount));
        activity.personalPayFragment.setArguments(bundle);
        transaction.replace(R.id.layout_personal, activity.personalPayFragment);
        activity.payModeFragment = new PayModeFragment();
        Bundle payModeBundle = new Bundle();
        payModeBundle.putInt("id", 202);
        // The choice from an earlier press of the pay button is passed back; -1 when there was
        // none.
        if (activity.selectedPayModeIndex > 0) {
            payModeBundle.putInt("selected", activity.selectedPayModeIndex);
        } else {
            payModeBundle.putInt("selected", -1);
        }
        payModeBundle.putSerializable("orderpayinfo", activity.orderPayInfo);
        activity.payModeFragment.setArguments(payModeBundle);
        transaction.replace(R.id.layout3, activity.payModeFragment);
        try {
            // Unlike the other commits in this class, this one still applies after the state is
            // saved, at the cost of being lost if the activity is restored.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {}
        // Each note view is shown only when the server sent text for it; otherwise it keeps its
        // layout visibility.
        String topNote = activity.orderPayInfo.getDetail().getTopNote();
        String bottomNote = activity.orderPayInfo.getDetail().getBottomNote();
        if (!TextUtils.isEmpty(topNote)) {
            TextView view = (TextView) activity.findViewById(R.id.tv_top_tip);
            view.setText(topNote);
            view.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(bottomNote)) {
            TextView view = (TextView) activity.findViewById(R.id.tv_bottom_tip);
            view.setText(bottomNote);
            view.setVisibility(View.VISIBLE);
        }
        List<NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity> orderDetailMapList = activity.orderPayInfo.getDetail()
                .getOrderDetailMapList();
        // A single order reads only entry 0, with the first leg's amount and startLine.
        if (activity.singleOrder) {
            NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity entity = orderDetailMapList.get(0);
            // Order model "3" is not reported
            if (!"3".equals(entity.getOrderVo().getOrderModelId())) {
                String orderCount = String.valueOf(entity.getOrderVo().getOrderCount());
                Double premiumMoney = Double.valueOf(entity.getRequestDetail().getAllPremiumMoney());
                activity.priceBarHelper.queryMemberActions(activity.startLine, null, orderCount, activity.firstTicketPrice,
                        premiumMoney.doubleValue(), null, 0.0, 0.0, activity.orderId);
            }
        } else {
            // A round trip needs at least two entries, read as entry 0 and entry 1.
            NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity entity = orderDetailMapList.get(0);
            String orderCount = String.valueOf(entity.getOrderVo().getOrderCount());
            String orderModelId = entity.getOrderVo().getOrderModelId();
            Double premiumMoney = Double.valueOf(entity.getRequestDetail().getAllPremiumMoney());
            NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity returnEntity = orderDetailMapList.get(1);
            String returnOrderModelId = returnEntity.getOrderVo().getOrderModelId();
            String returnOrderCount = String.valueOf(returnEntity.getOrderVo().getOrderCount());
            Double returnPremiumMoney = Double.valueOf(returnEntity.getRequestDetail().getAllPremiumMoney());
            // Both legs are reported unless one has model "3"; then only the other leg is
            // reported, and if both are model "3" nothing is sent.
            if (!"3".equals(orderModelId) && !"3".equals(returnOrderModelId)) {
                activity.priceBarHelper.queryMemberActions(activity.startLine, activity.returnLine, orderCount,
                        activity.firstTicketPrice, premiumMoney.doubleValue(), returnOrderCount,
                        activity.secondTicketPrice, returnPremiumMoney.doubleValue(), activity.orderId);
            } else if (!"3".equals(orderModelId)) {
                activity.priceBarHelper.queryMemberActions(activity.startLine, null, orderCount, activity.firstTicketPrice,
                        premiumMoney.doubleValue(), null, 0.0, 0.0, activity.orderId);
            } else if (!"3".equals(returnOrderModelId)) {
                activity.priceBarHelper.queryMemberActions(activity.startLine, null, returnOrderCount,
                        activity.firstTicketPrice, returnPremiumMoney.doubleValue(), null, 0.0, 0.0, activity.orderId);
            }
        }
    }

    /**
     * needEnsureRefresh true makes OrderPayActivity$8 treat the answer as the result of a pay app:
     * a paid order goes to the finish page, an unpaid one shows the "支付未完成" dialog.
     */
    static void refreshPayInfo(OrderPayActivity activity) {
        activity.queryOrderDetail(null, true);
    }

    static NoNeedPayBean getNoNeedPay(OrderPayActivity activity) {
        return activity.noNeedPay;
    }

    /**
     * Completes an order with nothing to pay. The price sections stay, the pay section is hidden,
     * and layout3 gets the step the member is at: the pay password entry, setting a pay password
     * (NoPayPwdFragment, then refresh), or binding a mobile (BindMobileAndPayPwdFragment, then
     * onResult).
     */
    static void showNoNeedPay(OrderPayActivity activity) {
        activity.setTitleBarText("支付确认");
        activity.payContentLayout.setVisibility(View.GONE);
        activity.refreshOrderViews();
        activity.findViewById(R.id.layout_need_pay).setVisibility(View.GONE);
        activity.findViewById(R.id.layout_personal_sp).setVisibility(View.GONE);
        // A verified mobile is needed before any pay password step; without one the member binds a
        // mobile and sets a password first.
        if (!TextUtils.isEmpty(UserInfoManger.getMobile()) && UserInfoManger.isMobileCheck()) {
            if (!UserInfoManger.isHavePayPwd()) {
                FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
                NoPayPwdFragment fragment = new NoPayPwdFragment();
                Bundle bundle = new Bundle();
                bundle.putString("phone", UserInfoManger.getMobile());
                bundle.putBoolean("isOrderPay", true);
                fragment.setArguments(bundle);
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
     * Asks the server to release the order; OrderPayActivity$11 handles the answer and sends the
     * order id.
     */
    static void releaseOrder(OrderPayActivity activity) {
        CttripNetExcutor.executor(activity, "releaseOrder", new OrderPayActivity$11(activity));
    }

    static OnClickRecordListener getNegativeListener(OrderPayActivity activity) {
        return activity.negativeListener;
    }

    static OnClickRecordListener getPositiveListener(OrderPayActivity activity) {
        return activity.positiveListener;
    }

    static String getOrderId(OrderPayActivity activity) {
        return activity.orderId;
    }

    static FrameLayout getLoadingContainer(OrderPayActivity activity) {
        return activity.loadingContainer;
    }

    /**
     * Runs after OrderPayActivity$8 has seen that the order can still be paid, with the loading
     * dialog up. It sends the payment to exactly one helper, whose answer reaches timerHandler, or
     * it cancels the loading dialog itself.
     */
    static void startPay(OrderPayActivity activity) {
        // The balance covers the whole amount, so the Tenpay helper is asked for a payment with no
        // pay mode id. For example, 200 due with "120,80" chosen gives 200 ≤ 200.
        if (activity.totalAmount <= activity.getUseBalanceTotal()) {
            activity.doBehaviorAction("4", activity.orderId);
            activity.txPayHelper.hasPayMode = false;
            activity.txPayHelper.doGetTxPayUrl(null, null, activity.orderId, activity.accountPay, null);
        } else {
            // onClick has already checked payModeFragment, so the adapter is read without a null
            // check.
            PayModelDetailBean payModel = activity.payModeFragment.payModeAdapter.getModel();
            if (payModel != null) {
                int payModelId = payModel.getPayModelId();
                switch (payModelId) {
                    case 17:
                        // Outside the TEST statistics mode the WeChat app must be installed;
                        // otherwise the wxInstallListener dialog appears and no request is sent.
                        if (Constant.statisticianMode != StatisticianMode.TEST
                                && !activity.wxPayHelper.isInstallWX()) {
                            activity.cancelLoadingDialog();
                            activity.showChooseDoubleDialog(1, "您还未安装微信，请先安装", "确定",
                                    activity.wxInstallListener, "", null, false);
                            break;
                        }
                        activity.doBehaviorAction("4", activity.orderId);
                        activity.wxPayHelper.setOrderId(activity.orderId);
                        activity.wxPayHelper.doGetSecret(null, activity.orderId, activity.accountPay);
                        break;
                    // Pay model 173 goes through AliPayUtil, whose answer arrives as
                    // MSG_ALIPAY_DONE.
                    case 173:
                        activity.doBehaviorAction("4", activity.orderId);
                        activity.payMethodHelper.requestAccountPay(activity.orderId, null, "173", activity.accountPay);
                        break;
                    // Pay model 325 goes through the Tenpay helper with its id, like the default
                    // case.
                    case 325:
                        activity.doBehaviorAction("4", activity.orderId);
                        activity.txPayHelper.hasPayMode = true;
                        activity.txPayHelper.doGetTxPayUrl(null, "325", activity.orderId, activity.accountPay, null);
                        break;
                    default:
                        // A bank-type mode (show type "1") opens BankOnlineMainActivity with the
                        // chosen model's card list. That page takes over, so the loading dialog is
                        // closed here.
                        if ("1".equals(payModel.getShowTypeId())) {
                            activity.cancelLoadingDialog();
                            Intent intent = new Intent(activity, BankOnlineMainActivity.class);
                            intent.putExtra("orderid", activity.orderId);
                            intent.putExtra("startcity", activity.startCity);
                            if (activity.accountPay != null && !TextUtils.isEmpty(activity.accountPay.getUseBalance())) {
                                intent.putExtra("accountpay", activity.accountPay);
                            }
                            intent.putExtra("bankCardList", payModel);
                            activity.startActivity(intent);
                            break;
                        }
                        // Any other mode is asked for as a Tenpay pay address with its id and show
                        // name; the address comes back as MSG_TENPAY_DONE.
                        activity.txPayHelper.hasPayMode = true;
                        activity.txPayHelper.doGetTxPayUrl(null, String.valueOf(payModelId), activity.orderId,
                                activity.accountPay, payModel.getShowName());
                        break;
                }
            } else {
                // No pay mode is selected, so the loading dialog closes and the user is asked to
                // pick one.
                activity.cancelLoadingDialog();
                Toast.makeText(activity, "请选择支付方式", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shown when the server says the order can no longer be paid. "查看订单" runs OrderPayActivity$7
     * and "返回首页" runs OrderPayActivity$9; both leave this screen.
     */
    static void showOrderStateChangedDialog(OrderPayActivity activity) {
        activity.showChooseDoubleDialog(2, "订单状态发生变化，请勿重复操作", "查看订单",
                activity.viewOrderListener, "返回首页", activity.backHomeListener, false);
    }

    static Handler getTimerHandler(OrderPayActivity activity) {
        return activity.timerHandler;
    }

    static TextView getStatusTextView(OrderPayActivity activity) {
        return activity.statusTextView;
    }

    static AccountPayBean getAccountPay(OrderPayActivity activity) {
        return activity.accountPay;
    }

    static RedPacketPayBean getRedPacketPay(OrderPayActivity activity) {
        return activity.redPacketPay;
    }

    /**
     * Turns the promotion list into adapter rows of icon and text; an empty list hides the view.
     */
    static void showPromotions(OrderPayActivity activity, PromotionOrderFillinIconBean iconBean) {
        // Indexed by the promotion's icon id
        int[] icons = {R.drawable.icon_duohui, R.drawable.icon_jian, R.drawable.icon_fan, R.drawable.icon_zhe,
                R.drawable.icon_hui};
        ArrayList<PromotionOrderFillinBean> promotions = new ArrayList<>();
        List<PromotionOrderFillinIconBean.Detail.PromotionBean> promList = iconBean.getDetail().getPromList();
        if (promList.size() <= 0) {
            activity.promotionListView.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < promList.size(); i++) {
                // The icon id is parsed as an index into the five drawables, so it must be "0" to
                // "4"; "1" picks the second one, and anything else throws.
                int iconId = Integer.parseInt(promList.get(i).getIconId());
                PromotionOrderFillinBean promotion = new PromotionOrderFillinBean();
                promotion.setDrawableSrc(icons[iconId]);
                promotion.setContent(promList.get(i).getExplainText());
                promotions.add(promotion);
            }
            PromotionOrderAdapter adapter = new PromotionOrderAdapter(activity, promotions);
            // No divider between promotion rows.
            activity.promotionListView.setDividerHeight(0);
            activity.promotionListView.setAdapter(adapter);
            activity.promotionListView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the order and route from the intent, registers the two receivers, builds the handlers,
     * helpers and dialog listeners, shows the loading fragment and asks for the pay info, whose
     * answer comes to timerHandler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderpay);
        // "orderid" must be present, because the round-trip check below calls contains on it.
        orderId = getIntent().getStringExtra("orderid");
        countdownTag = getIntent().getStringExtra("lasttimetag");
        if (countdownTag == null) {
            // Callers that name no countdown broadcast get one of the order's own.
            countdownTag = "orderpay." + orderId;
        }
        // The route extras may be missing; where startCity is used to ask for the pay info it may
        // be null.
        startCity = (CityBean) getIntent().getSerializableExtra("startcity");
        endCity = (CityBean) getIntent().getSerializableExtra("endcity");
        startLine = (LineItemBean) getIntent().getSerializableExtra("lineitem");
        returnLine = (LineItemBean) getIntent().getSerializableExtra("lineitem2");
        outboundSch = (FilterOneSchBean) getIntent().getSerializableExtra("filteronesch");
        inboundSch = (FilterOneSchBean) getIntent().getSerializableExtra("filteronesch2");
        priceBarState = (OrderFillingPriceBarState) getIntent().getSerializableExtra("priceBarStatus");
        // Two order ids joined by a comma are the two legs of a round trip.
        singleOrder = !orderId.contains(",");

        // The pay pages end with a "tts.pay" broadcast; tag 0 is a finished payment.
        orderStatusReceiver = new OrderStatusReceiver();
        // The receiver reaches the activity through this field, so the field is set before
        // registering.
        orderStatusReceiver.activity = this;
        IntentFilter filter = new IntentFilter();
        filter.addAction("tts.pay");
        // The highest priority lets this receiver run first when the broadcast is ordered.
        filter.setPriority(Integer.MAX_VALUE);
        registerReceiver(orderStatusReceiver, filter);

        // The handlers are built before the helpers because each helper is given one: the pay
        // helpers and the order loader report to timerHandler, the PreSaleLoader to
        // countdownHandler.
        timerHandler = new OrderPayActivity$6(this);
        countdownHandler = new OrderPayActivity$1(this);
        payMethodHelper = new AliPayUtil(this, timerHandler);
        txPayHelper = new TxPayUtil(this, timerHandler);
        wxPayHelper = new WXPayUtil(this, timerHandler);
        priceBarHelper = new OrderSubmitLoader(this, timerHandler);
        paymentHelper = new PreSaleLoader(this, countdownHandler);

        // The activity is both the owner and the UniqueIdProvider of each click-recording
        // listener; each listener is created once and reused for every dialog that shows it.
        wxInstallListener = new OrderPayActivity$2(this, this, ViewEvent.FROM_DIALOG);
        positiveListener = new OrderPayActivity$3(this, this, ViewEvent.FROM_DIALOG);
        negativeListener = new OrderPayActivity$4(this, this, ViewEvent.FROM_DIALOG);
        dismissListener = new OrderPayActivity$5(this, this, ViewEvent.FROM_DIALOG);
        viewOrderListener = new OrderPayActivity$7(this, this, ViewEvent.FROM_DIALOG);
        backHomeListener = new OrderPayActivity$9(this, this, ViewEvent.FROM_DIALOG);

        initTitleBarBack();
        payContentLayout = (LinearLayout) findViewById(R.id.layout_notice);
        loadingContainer = (FrameLayout) findViewById(R.id.layout_loading);
        // The pay button leads to onClick.
        findViewById(R.id.layout_paynow).setOnClickListener(this);
        statusTextView = (TextView) findViewById(R.id.textView6);
        countdownTextView = (TextView) findViewById(R.id.tv_headnotice);
        promotionListView = (ListViewInScroll) findViewById(R.id.lv_promotions);

        // The loading fragment stays in layout_loading until refreshOrderViews removes it, or
        // until showLoadingError replaces it.
        loadingFragment = new LoadingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("msg", "努力加载中，请稍等...");
        loadingFragment.setArguments(bundle);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.layout_loading, loadingFragment);
        try {
            transaction.commit();
        } catch (Exception e) {}
        loadingContainer.setVisibility(View.VISIBLE);

        // The countdown service broadcasts the seconds left under the tag the fill-in chose.
        payResultReceiver = new PayResultReceiver();
        payResultReceiver.activity = this;
        IntentFilter countdownFilter = new IntentFilter();
        countdownFilter.addAction(countdownTag);
        countdownFilter.setPriority(Integer.MAX_VALUE);
        // From API 33 RECEIVER_NOT_EXPORTED keeps other apps' broadcasts out; older versions only
        // have the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Only this app can then reach the countdown receiver on API 33 and later.
            registerReceiver(payResultReceiver, countdownFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(payResultReceiver, countdownFilter);
        }

        // An unpaid order's detail opens this screen with its id alone.
        priceBarHelper.queryPayInfo(orderId, startCity == null ? null : startCity.getCityId());
    }

    /**
     * Asks for the orders' detail (batchQueryOrderDetail): before a payment (startPay), with a pay
     * password before the zero-amount page, with needEnsureRefresh after a pay app's answer.
     */
    private void queryOrderDetail(String payPassword, boolean needEnsureRefresh) {
        // The pay password becomes $8's tag and is checked before the flag, so one call does only
        // one of the three jobs.
        CttripNetExcutor.executor(this, "batchQueryOrderDetail", new OrderPayActivity$8(this, needEnsureRefresh, payPassword));
    }

    /**
     * Shows the orders' lines and the price bar, and works out the amounts to pay.
     */
    private void refreshOrderViews() {
        // Removes the loading fragment, then puts the leg details in layout1 and the price bar in
        // layout2 in one transaction, and sets firstTicketPrice, secondTicketPrice and
        // totalAmount.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(loadingFragment);
        List<NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity> orderDetailMapList = orderPayInfo.getDetail()
                .getOrderDetailMapList();
        // A single order shows entry 0 in OrderPayLineDetailFragment.
        if (singleOrder) {
            OrderPayLineDetailFragment lineFragment = new OrderPayLineDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("argumentLineItemDetail", buildLineDetail(orderDetailMapList.get(0).getRequestDetail(),
                    OrderFillinConfirmActivity.LineDirection.SINGLE));
            lineFragment.setArguments(bundle);
            transaction.replace(R.id.layout1, lineFragment);
        } else {
            OrderLineDetailDoubleFragment lineFragment = new OrderLineDetailDoubleFragment();
            Bundle bundle = new Bundle();
            // In a round trip, entry 0 is shown as the inbound leg and entry 1 as the outbound
            // leg, matching the price bar below.
            bundle.putSerializable("inboundLineDetailBean", buildLineDetail(orderDetailMapList.get(0).getRequestDetail(),
                    OrderFillinConfirmActivity.LineDirection.INBOUND));
            bundle.putSerializable("outboundLineDetailBean", buildLineDetail(orderDetailMapList.get(1).getRequestDetail(),
                    OrderFillinConfirmActivity.LineDirection.OUTBOUND));
            lineFragment.setArguments(bundle);
            transaction.replace(R.id.layout1, lineFragment);
        }

        if (!orderDetailMapList.isEmpty()) {
            OrderFillingPriceBarState state = new OrderFillingPriceBarState();
            // Without a state from the caller, the price bar is built from the pay info, and its
            // total is the sum of the legs' totals.
            if (priceBarState == null) {
                if (singleOrder) {
                    OrderPriceBarOrderDetailBean detail = buildPriceBarDetail(orderDetailMapList.get(0));
                    state.setSingleOrOutBoundDetail(detail);
                    firstTicketPrice = Double.valueOf(detail.getTotalPriceStr());
                    totalAmount = firstTicketPrice;
                    state.setPriceTotal(detail.getTotalPriceStr());
                } else {
                    OrderPriceBarOrderDetailBean inboundDetail = buildPriceBarDetail(orderDetailMapList.get(0));
                    OrderPriceBarOrderDetailBean outboundDetail = buildPriceBarDetail(orderDetailMapList.get(1));
                    state.setInboundDetail(inboundDetail);
                    state.setSingleOrOutBoundDetail(outboundDetail);
                    firstTicketPrice = Double.valueOf(inboundDetail.getTotalPriceStr());
                    secondTicketPrice = Double.valueOf(outboundDetail.getTotalPriceStr());
                    // For example, 120.5 and 80 give totalAmount 200.5, shown as "200.5".
                    totalAmount = CalculateUtil.sum(firstTicketPrice, secondTicketPrice);
                    state.setPriceTotal(String.valueOf(totalAmount));
                }
            } else {
                // With a state from the caller, that state is shown, and each leg's amount is the
                // remaining amount of its entry.
                state = priceBarState;
                NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity entity = orderDetailMapList.get(0);
                firstTicketPrice = Double.valueOf(RemainingAmountCalculator.calculateRemaining(
                        entity.getOrderVo().getAttribute2(), entity.getAttributeList()));
                if (!singleOrder) {
                    NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity returnEntity = orderDetailMapList.get(1);
                    secondTicketPrice = Double.valueOf(RemainingAmountCalculator.calculateRemaining(
                            returnEntity.getOrderVo().getAttribute2(), returnEntity.getAttributeList()));
                }
                // For a single order secondTicketPrice is still 0, so the total is the first leg
                // alone.
                totalAmount = CalculateUtil.sum(firstTicketPrice, secondTicketPrice);
            }
            OrderDetailPriceBarFragment priceBarFragment = new OrderDetailPriceBarFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isTripSingle", singleOrder);
            bundle.putSerializable("priceBarState", state);
            priceBarFragment.setArguments(bundle);
            transaction.replace(R.id.layout2, priceBarFragment);
        } else {
            tip("支付信息有误");
        }
        try {
            transaction.commit();
        } catch (Exception e) {}
        // Hidden after the commit, so the legs and the price bar show in place of the loading
        // view.
        loadingContainer.setVisibility(View.GONE);
    }

    /**
     * The pay password entry of an order with nothing left to pay.
     */
    private void showPayPwdFragment() {
        // Puts the password entry in layout3; the entered password comes back through
        // onPasswordEntered.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.layout3, new EntryPayPwdFragment());
        transaction.commit();
    }

    /**
     * The account balance chosen to pay with: one amount, or one per leg joined by a comma.
     */
    private double getUseBalanceTotal() {
        // Returns 0 when no balance was chosen. "30.5,20" gives 50.5, and "40" gives 40. Only the
        // first two parts are added.
        if (accountPay == null || TextUtils.isEmpty(accountPay.getUseBalance())) {
            return 0.0;
        }
        String[] amounts = accountPay.getUseBalance().split(",");
        if (amounts.length > 1) {
            return CalculateUtil.sum(Double.valueOf(amounts[0]), Double.valueOf(amounts[1]));
        }
        return Double.valueOf(amounts[0]);
    }

    /**
     * Builds one leg's price bar detail: the amount due, the insurance items grouped with their
     * count, the ticket and child lines, the attributes and the two optional fees.
     */
    private static OrderPriceBarOrderDetailBean buildPriceBarDetail(NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity detailEntity) {
        OrderPriceBarOrderDetailBean orderDetailBean = new OrderPriceBarOrderDetailBean();

        List<AttributeList> attributeLists = detailEntity.getAttributeList();
        RemainingAmountCalculator remainingAmountCalculator = new RemainingAmountCalculator();
        String totalPriceStr = RemainingAmountCalculator.calculateRemaining(detailEntity.getOrderVo().getAttribute2(), attributeLists);
        try {
            orderDetailBean.setTotalPriceStr(totalPriceStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity.OrderDetailListEntity> orderDetailList = detailEntity.getOrderDetailList();
        // Without passenger details no premium list is set on the bean.
        if (orderDetailList == null || orderDetailList.isEmpty()) {

        } else {
            List<PremiumFormatBean> premiumLists = new ArrayList<>();
            List<NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity.OrderDetailListEntity> orderDetailLists = detailEntity.getOrderDetailList();
            // Each passenger's premiums are merged by item: two passengers with the same insurance
            // item give one entry with count 2.
            for (NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity.OrderDetailListEntity detailListEntity : orderDetailLists) {
                List<NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity.OrderDetailListEntity.PremiumList> premiumLists1 = detailListEntity.getPremiumList();
                for (NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity.OrderDetailListEntity.PremiumList premiumList : premiumLists1) {
                    boolean canFind = false;
                    for (PremiumFormatBean premiumFormatBean : premiumLists) {
                        // An existing entry counts as the same item when its id ends with this
                        // premium's item id.
                        if (premiumFormatBean.getPremiumId().endsWith(premiumList.getFkInsureItimId())) {
                            premiumFormatBean.setPremiumNum(premiumFormatBean.getPremiumNum() + 1);
                            canFind = true;
                            break;
                        }
                    }

                    if (!canFind) {
                        PremiumFormatBean formatBean = new PremiumFormatBean();
                        formatBean.setPremiumNum(1);
                        formatBean.setPremiumId(premiumList.getFkInsureItimId());
                        // The show name is preferred, and the item name is used when the show name
                        // is empty.
                        formatBean.setPremiumName(TextUtils.isEmpty(premiumList.getShowName()) ? premiumList.getItemName() : premiumList.getShowName());
                        formatBean.setPremiumPrice(premiumList.getPremium());
                        premiumLists.add(formatBean);
                    }
                }
            }

            orderDetailBean.setPremiumLists(premiumLists);
        }

        // The ticket line is "+¥", the ticket money to two decimals, "×", the ticket count and
        // "张".
        String ticketSumStr = "+¥" + StringUtil.appendFloat(detailEntity.getRequestDetail().getTicketMoney(), 2) + "×" + detailEntity.getOrderVo().getOrderCount() + "张";
        orderDetailBean.setTicketSumStr(ticketSumStr);

        // The child line appears only when the order has children, and shows them at zero cost.
        if (detailEntity.getOrderVo().getChildCount() != 0) {
            String childSumStr = "+¥0.00x" + detailEntity.getOrderVo().getChildCount() + "张";
            orderDetailBean.setWithChildrenStr(childSumStr);
        }
        orderDetailBean.setAttributeLists(attributeLists);

        // Each fee is set only when the order carries it, with its amount and name.
        NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity.OrderVoEntity.TicketFee fuWuFee = detailEntity.getOrderVo().getFuWuFee();
        if (null != fuWuFee) {
            orderDetailBean.setTicketFeeStr(fuWuFee.getPayMoney());
            orderDetailBean.setTicketFeeDes(fuWuFee.getPayName());
        }

        NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity.OrderVoEntity.TicketFee jiShuFee = detailEntity.getOrderVo().getJiShuFee();
        if (null != jiShuFee) {
            orderDetailBean.setTecFeeStr(jiShuFee.getPayMoney());
            orderDetailBean.setTecFeeDes(jiShuFee.getPayName());
        }
        return orderDetailBean;
    }

    /**
     * Builds one leg's route card from the request detail. SINGLE, INBOUND and OUTBOUND become the
     * matching line type.
     */
    private static OrderLineDetailBean buildLineDetail(NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity.RequestDetailEntity requestDetailEntity, OrderFillinConfirmActivity.LineDirection direction) {
        // The start time reads date, weekday and time, separated by two spaces.
        String startTime = requestDetailEntity.getStartDate() + "  " + TimeUtil.addWeekDay(requestDetailEntity.getStartDate()) + "  " + requestDetailEntity.getStartTime();
        OrderLineDetailBean.LineType lineType = direction == OrderFillinConfirmActivity.LineDirection.INBOUND? OrderLineDetailBean.LineType.LINE_TYPE_INBOUND:(direction == OrderFillinConfirmActivity.LineDirection.OUTBOUND? OrderLineDetailBean.LineType.LINE_TYPE_OUTBOUND: OrderLineDetailBean.LineType.LINE_TYPE_SINGLE);
        String ticketMoney = requestDetailEntity.getTicketMoney();
        // An empty ticket money stays empty; otherwise it gets "¥" and two decimals.
        ticketMoney = TextUtils.isEmpty(ticketMoney) ? "" : "¥" + StringUtil.appendFloat(ticketMoney, 2);
        return new OrderLineDetailBean(requestDetailEntity.getStartCity(), requestDetailEntity.getStartStation(), requestDetailEntity.getEndCity(), requestDetailEntity.getEndStation(), requestDetailEntity.getBusType(), lineType, startTime, ticketMoney, null, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x65 is AccountPayActivity; 0xc9 its answer with the balance and pay password to use.
        if (data == null || requestCode != 0x65 || resultCode != 0xc9) {
            return;
        }
        // Applies the balance chosen in AccountPayActivity. A missing red packet clears the
        // balance choice; otherwise the amount is spread over the legs, first leg first, and
        // capped at the total due.
        redPacketPay = (RedPacketPayBean) data.getSerializableExtra("redpacket");
        // Without a red packet, accountPay becomes an empty bean, so getUseBalanceTotal returns 0
        // and a pay mode is needed again.
        if (redPacketPay == null) {
            accountPay = new AccountPayBean();
            personalPayFragment.refreshView();
            personalPayFragment.setSelectedMode(View.GONE);
            return;
        }
        // firstLeft is what the first leg still needs after the balance: 100 due with 40 used
        // leaves 60.
        Double used = Double.valueOf(redPacketPay.getPersonalValue());
        Double firstLeft = CalculateUtil.sub(firstTicketPrice, used);
        accountPay = new AccountPayBean();
        accountPay.setPayPwd(redPacketPay.getPayPwd());
        StringBuilder useBalanceFlag = new StringBuilder();
        StringBuilder usedText = new StringBuilder();
        StringBuilder useBalance = new StringBuilder();
        double surplus = 0;
        // The balance fits in the first leg. For example, 100 and 80 due with 40 used gives
        // useBalance "40.0" and a surplus of 60 + 80 = 140.
        if (firstLeft >= 0) {
            useBalance.append(String.valueOf(used));
            usedText.append(String.valueOf(used));
            surplus = CalculateUtil.sum(firstLeft, secondTicketPrice);
        } else {
            // More than the first leg: the rest goes to the return leg, at most its price.
            useBalance.append(String.valueOf(firstTicketPrice));
            if (singleOrder) {
                tip("账户支付金额大于所需支付金额，自动调整账户支付金额为所需支付金额");
                usedText.append(String.valueOf(firstTicketPrice));
            } else {
                // The amount beyond the first leg goes to the second leg. With 100 and 80 due and
                // 130 used: "100.0,30.0" and a surplus of 50.
                Double returnUsed = CalculateUtil.sub(used, firstTicketPrice);
                Double returnLeft = CalculateUtil.sub(secondTicketPrice, returnUsed);
                if (returnLeft >= 0) {
                    useBalance.append(",").append(returnUsed);
                    usedText.append(redPacketPay.getPersonalValue());
                    surplus = returnLeft;
                } else {
                    // More than both legs: 200 used against 100 and 80 is capped to "100.0,80.0",
                    // the shown amount becomes 180.0 and the surplus 0.
                    useBalance.append(",").append(secondTicketPrice);
                    tip("账户支付金额大于所需支付金额，自动调整账户支付金额为所需支付金额");
                    usedText.append(CalculateUtil.sum(firstTicketPrice, secondTicketPrice));
                    surplus = 0;
                }
            }
        }
        accountPay.setUseBalance(useBalance.toString());
        accountPay.setUseBalanceFlag(useBalanceFlag.toString());
        // The red packet keeps the capped amount, and onClick2 passes it back if
        // AccountPayActivity is opened again.
        redPacketPay.setPersonalValue(usedText.toString());
        personalPayFragment.amountText.setText("-¥" + StringUtil.appendFloat(usedText.toString(), 2));
        personalPayFragment.amountText.setTextColor(personalPayFragment.getResources().getColor(R.color.black));
        // With nothing left to pay after the balance, the fragment gets GONE; otherwise it gets
        // VISIBLE and the remaining amount, e.g. "¥50.00".
        if (0 == surplus) {
            personalPayFragment.setSelectedMode(View.GONE);
        } else {
            personalPayFragment.balanceText.setText("¥" + StringUtil.appendFloat(String.valueOf(surplus), 2));
            personalPayFragment.setSelectedMode(View.VISIBLE);
        }
    }

    /**
     * The pay button: the order's state is checked on the server first (batchQueryOrderDetail),
     * then startPay goes on with the balance or the chosen pay mode.
     */
    @Override
    public void onClick(View v) {
        // Only the pay button goes on, and only once the pay section has been built.
        super.onClick(v);
        if (v.getId() != R.id.layout_paynow || payModeFragment == null) {
            return;
        }
        PayModelDetailBean payModel = payModeFragment.payModeAdapter.getModel();
        // When the balance covers the total, no pay mode is needed; the order's state is checked
        // and then startPay pays with the balance.
        if (totalAmount <= getUseBalanceTotal()) {
            showLoadingDialog();
            queryOrderDetail(null, false);
        } else if (payModel != null) {
            showLoadingDialog();
            // The choice is kept so that showOrderPayInfo can pass it back to a rebuilt
            // PayModeFragment.
            selectedPayModeIndex = "1".equals(payModel.getShowTypeId()) ? 1 : payModel.getPayModelId();
            queryOrderDetail(null, false);
        } else {
            Toast.makeText(this, "请选择支付方式", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both receivers are unregistered here; they were registered in onCreate.
        if (orderStatusReceiver != null) {
            unregisterReceiver(orderStatusReceiver);
        }
        if (payResultReceiver != null) {
            unregisterReceiver(payResultReceiver);
        }
    }

    /**
     * Registered in onCreate for the countdownTag action; it reaches the activity through its
     * field.
     */
    public static final class PayResultReceiver extends BroadcastReceiver {
        OrderPayActivity activity;

        static {
            fixHelper.fixfunc(new int[]{14620, 14621});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * The countdown: the seconds left come as text extra "time"; at 0 the order's pay time is
         * over (message 99).
         */
        @SuppressLint("SetTextI18n")
        @Override
        public final void onReceive(Context context, Intent intent) {
            // "time" must be text holding a number, or parseInt throws.
            int seconds = Integer.parseInt(intent.getStringExtra("time"));
            if (seconds <= 0) {
                getTimerHandler(activity).sendEmptyMessage(HandlerCASE.MSG_LASTTIME_SHOW);
            } else {
                // For example, 125 seconds shows as "剩余支付时间：2分5秒".
                getStatusTextView(activity).setText("剩余支付时间：" + seconds / 60 + "分" + seconds % 60 + "秒");
            }
        }
    }

    /**
     * Registered in onCreate for "tts.pay"; it reaches the activity through its field.
     */
    private static final class OrderStatusReceiver extends BroadcastReceiver{
        OrderPayActivity activity;

        static {
            fixHelper.fixfunc(new int[]{14694, 14695, 14696});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Tag 0: a pay page reached its return address, the payment is done.
         */
        @Override
        public final void onReceive(Context context, Intent intent) {
            // A missing tag reads as -1 and, like any tag other than 0, is ignored.
            if (intent.getIntExtra("tag", -1) == 0) {
                activity.goPayFinishPage();
            }
        }
    }

    // RefreshListener, ClickListener, EntryPayPwdFragment.PasswordCallback and
    // BindMobileAndPayPwdFragment.ResultCallback, in the order of the implements clause.
    /**
     * NoPayPwdFragment set the pay password: it is asked for next.
     */
    @Override
    public final void refresh() {
        // After NoPayPwdFragment the password step comes next, as in onResult.
        showPayPwdFragment();
    }

    @Override
    public final void onPasswordEntered(String password) {
        // The password is sent as $8's tag; when the order can still be paid, openNoNeedPayPage
        // hashes it into the page address.
        queryOrderDetail(password, false);
    }

    /**
     * The account balance row: AccountPayActivity chooses the amount; a mobile number that is not
     * verified is asked for first.
     */
    @Override
    public final void onClick2() {
        // The balance row opens AccountPayActivity only for a verified mobile, with the same
        // extras as OrderPayActivity$10. Otherwise a dialog offers $10 ("去验证") or dismissListener
        // ("取消").
        if (!TextUtils.isEmpty(UserInfoManger.getMobile()) && UserInfoManger.isMobileCheck()) {
            Intent intent = new Intent(this, AccountPayActivity.class);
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
        } else {
            showChooseDoubleDialog(2, "为了您的账户安全，请先去验证手机号码", "去验证",
                    new OrderPayActivity$10(this, this, ViewEvent.FROM_DIALOG), "取消", dismissListener, true);
        }
    }

    /**
     * The mobile is bound and the pay password set: it is asked for next.
     */
    @Override
    public final void onResult() {
        showPayPwdFragment();
    }

    /**
     * Reached from OrderStatusReceiver and from $8 when the order is paid. It covers the screen,
     * closes any open dialog, passes on the route and the order id, and finishes this screen.
     */
    @Override
    public void goPayFinishPage() {
        loadingContainer.setVisibility(View.VISIBLE);
        if (chooseDialog != null && chooseDialog.isShowing()) {
            chooseDialog.dismiss();
        }
        Intent intent = new Intent(this, OrderPayFinishActivity.class);
        intent.putExtra("startcity", startCity);
        intent.putExtra("endcity", endCity);
        intent.putExtra("lineitembean", startLine);
        intent.putExtra("filteroneschbean", outboundSch);
        intent.putExtra("filteroneschbean2", inboundSch);
        intent.putExtra("orderid", orderId);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean backPress() {
        // Back does not leave at once: "确认返回" runs OrderPayActivity$3 and "继续支付" only closes the
        // dialog. Returning true marks back as handled here.
        super.backPress();
        showChooseDoubleDialog(2, "订单还未支付，是否确认返回", "确认返回", positiveListener, "继续支付",
                negativeListener, false);
        return true;
    }

    @Override
    public void errorViewClick() {
        // The retry of the load-error view: it asks for the pay info again the way onCreate does
        // and puts a new loading fragment in the container.
        priceBarHelper.queryPayInfo(orderId, startCity == null ? null : startCity.getCityId());
        loadingFragment = new LoadingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("msg", "努力加载中，请稍等...");
        loadingFragment.setArguments(bundle);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.layout_loading, loadingFragment);
        try {
            transaction.commit();
        } catch (Exception e) {}
        loadingContainer.setVisibility(View.VISIBLE);
    }
}
