package com.melritix.trip.tk.activity;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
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
import com.melritix.trip.tk.fragment.orderpay.EntryPayPwdFragment;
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
    private LinearLayout payContentLayout;
    private FrameLayout loadingContainer;
    private TextView statusTextView;
    private TextView countdownTextView;
    private LoadingFragment loadingFragment;
    private double totalAmount;
    private String orderId;
    private String orderNo;
    private NewOrderPayInfoBean orderPayInfo;

    private CityBean startCity;
    private CityBean endCity;
    private LineItemBean startLine;
    private LineItemBean returnLine;
    private FilterOneSchBean outboundSch;
    private FilterOneSchBean inboundSch;
    private OrderFillingPriceBarState priceBarState;
    private int pageState;
    private boolean singleOrder;
    private ListViewInScroll promotionListView;

    @SuppressLint("HandlerLeak")
    private Handler countdownHandler;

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
    private PayResultReceiver payResultReceiver;
    private OrderStatusReceiver orderStatusReceiver;

    private int selectedPayModeIndex;
    private AccountPayBean accountPay;

    private NoNeedPayBean noNeedPay;
    private RedPacketPayBean redPacketPay;
    private double firstTicketPrice;
    private double secondTicketPrice;

    OrderSubmitLoader priceBarHelper;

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

    static void openNoNeedPayPage(OrderPayActivity activity, String payPwd, NoNeedPayBean noNeedPayBean) {
        String url = noNeedPayBean.getDetail().getWapUrl() + "?";
        url = url + "userId=" + noNeedPayBean.getDetail().getUserId() + "&";
        url = url + "orderId=" + activity.orderId + "&";
        try {
            url = url + "returnUrl=" + URLEncoder.encode(noNeedPayBean.getDetail().getReturnUrl(), "utf-8") + "&";
            url = url + "notifyUrl=" + URLEncoder.encode(noNeedPayBean.getDetail().getNotifyUrl(), "utf-8") + "&";
            url = url + "orderSourceId=4033&";
            url = url + "orderChannel=7";
            url = url + "&appVersionName=5.0.5&";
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
        int lastTime = activity.orderPayInfo.getDetail().getPayRemainTimeMap().getLastTime();
        int payLimitTime = activity.orderPayInfo.getDetail().getPayRemainTimeMap().getPayLimitTime();
        if (lastTime > 0) {
            Intent intent = new Intent();
            intent.putExtra("time", lastTime);
            intent.putExtra("tag", activity.countdownTag);
            intent.setAction("common.CountdownService");
            intent.setPackage(activity.getPackageName());
            activity.startService(intent);
        } else {
            activity.timerHandler.sendEmptyMessage(99);
        }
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
        activity.c();
    }

    static void showOrderPayInfo(OrderPayActivity activity) {
        activity.setTitleBarText("支付订单");
        activity.payContentLayout.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
        activity.personalPayFragment = new PersonalPayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("due", String.valueOf(activity.orderPayInfo.getDetail().getAccountBalance().getBalance()));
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
        if (activity.selectedPayModeIndex > 0) {
            payModeBundle.putInt("selected", activity.selectedPayModeIndex);
        } else {
            payModeBundle.putInt("selected", -1);
        }
        payModeBundle.putSerializable("orderpayinfo", activity.orderPayInfo);
        activity.payModeFragment.setArguments(payModeBundle);
        transaction.replace(R.id.layout3, activity.payModeFragment);
        try {
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {}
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
        if (activity.singleOrder) {
            NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity entity = orderDetailMapList.get(0);
            // Order model "3" is not reported
            if (!"3".equals(entity.getOrderVo().getOrderModelId())) {
                String orderCount = String.valueOf(entity.getOrderVo().getOrderCount());
                Double premiumMoney = Double.valueOf(entity.getRequestDetail().getAllPremiumMoney());
                activity.priceBarHelper.a(activity.startLine, null, orderCount, activity.firstTicketPrice,
                        premiumMoney.doubleValue(), null, 0.0, 0.0, activity.orderId);
            }
        } else {
            NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity entity = orderDetailMapList.get(0);
            String orderCount = String.valueOf(entity.getOrderVo().getOrderCount());
            String orderModelId = entity.getOrderVo().getOrderModelId();
            Double premiumMoney = Double.valueOf(entity.getRequestDetail().getAllPremiumMoney());
            NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity returnEntity = orderDetailMapList.get(1);
            String returnOrderModelId = returnEntity.getOrderVo().getOrderModelId();
            String returnOrderCount = String.valueOf(returnEntity.getOrderVo().getOrderCount());
            Double returnPremiumMoney = Double.valueOf(returnEntity.getRequestDetail().getAllPremiumMoney());
            if (!"3".equals(orderModelId) && !"3".equals(returnOrderModelId)) {
                activity.priceBarHelper.a(activity.startLine, activity.returnLine, orderCount,
                        activity.firstTicketPrice, premiumMoney.doubleValue(), returnOrderCount,
                        activity.secondTicketPrice, returnPremiumMoney.doubleValue(), activity.orderId);
            } else if (!"3".equals(orderModelId)) {
                activity.priceBarHelper.a(activity.startLine, null, orderCount, activity.firstTicketPrice,
                        premiumMoney.doubleValue(), null, 0.0, 0.0, activity.orderId);
            } else if (!"3".equals(returnOrderModelId)) {
                activity.priceBarHelper.a(activity.startLine, null, returnOrderCount,
                        activity.firstTicketPrice, returnPremiumMoney.doubleValue(), null, 0.0, 0.0, activity.orderId);
            }
        }
    }

    static void refreshPayInfo(OrderPayActivity activity) {
        activity.a(null, true);
    }

    static NoNeedPayBean getNoNeedPay(OrderPayActivity activity) {
        return activity.noNeedPay;
    }

    static void showNoNeedPay(OrderPayActivity activity) {
        activity.setTitleBarText("支付确认");
        activity.payContentLayout.setVisibility(View.GONE);
        activity.c();
        activity.findViewById(R.id.layout_need_pay).setVisibility(View.GONE);
        activity.findViewById(R.id.layout_personal_sp).setVisibility(View.GONE);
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
                activity.d();
            }
        } else {
            FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
            transaction.replace(R.id.layout3, new BindMobileAndPayPwdFragment());
            transaction.commit();
        }
    }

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

    static void startPay(OrderPayActivity activity) {
        if (activity.totalAmount <= activity.e()) {
            activity.doBehaviorAction("4", activity.orderId);
            activity.txPayHelper.hasPayMode = false;
            activity.txPayHelper.doGetTxPayUrl(null, null, activity.orderId, activity.accountPay, null);
        } else {
            PayModelDetailBean payModel = activity.payModeFragment.payModeAdapter.getModel();
            if (payModel != null) {
                int payModelId = payModel.getPayModelId();
                switch (payModelId) {
                    case 17:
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
                    case 173:
                        activity.doBehaviorAction("4", activity.orderId);
                        activity.payMethodHelper.requestAccountPay(activity.orderId, null, "173", activity.accountPay);
                        break;
                    case 325:
                        activity.doBehaviorAction("4", activity.orderId);
                        activity.txPayHelper.hasPayMode = true;
                        activity.txPayHelper.doGetTxPayUrl(null, "325", activity.orderId, activity.accountPay, null);
                        break;
                    default:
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
                        activity.txPayHelper.hasPayMode = true;
                        activity.txPayHelper.doGetTxPayUrl(null, String.valueOf(payModelId), activity.orderId,
                                activity.accountPay, payModel.getShowName());
                        break;
                }
            } else {
                activity.cancelLoadingDialog();
                Toast.makeText(activity, "请选择支付方式", Toast.LENGTH_LONG).show();
            }
        }
    }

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
                int iconId = Integer.parseInt(promList.get(i).getIconId());
                PromotionOrderFillinBean promotion = new PromotionOrderFillinBean();
                promotion.setDrawableSrc(icons[iconId]);
                promotion.setContent(promList.get(i).getExplainText());
                promotions.add(promotion);
            }
            PromotionOrderAdapter adapter = new PromotionOrderAdapter(activity, promotions);
            activity.promotionListView.setDividerHeight(0);
            activity.promotionListView.setAdapter(adapter);
            activity.promotionListView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void a(String orderId, boolean needEnsureRefresh);

    private native void c();

    private native void d();

    private native double e();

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
        if (orderDetailList == null || orderDetailList.isEmpty()) {

        } else {
            List<PremiumFormatBean> premiumLists = new ArrayList<>();
            List<NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity.OrderDetailListEntity> orderDetailLists = detailEntity.getOrderDetailList();
            for (NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity.OrderDetailListEntity detailListEntity : orderDetailLists) {
                List<NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity.OrderDetailListEntity.PremiumList> premiumLists1 = detailListEntity.getPremiumList();
                for (NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity.OrderDetailListEntity.PremiumList premiumList : premiumLists1) {
                    boolean canFind = false;
                    for (PremiumFormatBean premiumFormatBean : premiumLists) {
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
                        formatBean.setPremiumName(TextUtils.isEmpty(premiumList.getShowName()) ? premiumList.getItemName() : premiumList.getShowName());
                        formatBean.setPremiumPrice(premiumList.getPremium());
                        premiumLists.add(formatBean);
                    }
                }
            }

            orderDetailBean.setPremiumLists(premiumLists);
        }

        String ticketSumStr = "+¥" + StringUtil.appendFloat(detailEntity.getRequestDetail().getTicketMoney(), 2) + "×" + detailEntity.getOrderVo().getOrderCount() + "张";
        orderDetailBean.setTicketSumStr(ticketSumStr);

        if (detailEntity.getOrderVo().getChildCount() != 0) {
            String childSumStr = "+¥0.00x" + detailEntity.getOrderVo().getChildCount() + "张";
            orderDetailBean.setWithChildrenStr(childSumStr);
        }
        orderDetailBean.setAttributeLists(attributeLists);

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

    private static OrderLineDetailBean buildLineDetail(NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity.RequestDetailEntity requestDetailEntity, OrderFillinConfirmActivity.LineDirection direction) {
        String startTime = requestDetailEntity.getStartDate() + "  " + TimeUtil.addWeekDay(requestDetailEntity.getStartDate()) + "  " + requestDetailEntity.getStartTime();
        OrderLineDetailBean.LineType lineType = direction == OrderFillinConfirmActivity.LineDirection.INBOUND? OrderLineDetailBean.LineType.LINE_TYPE_INBOUND:(direction == OrderFillinConfirmActivity.LineDirection.OUTBOUND? OrderLineDetailBean.LineType.LINE_TYPE_OUTBOUND: OrderLineDetailBean.LineType.LINE_TYPE_SINGLE);
        String ticketMoney = requestDetailEntity.getTicketMoney();
        ticketMoney = TextUtils.isEmpty(ticketMoney) ? "" : "¥" + StringUtil.appendFloat(ticketMoney, 2);
        return new OrderLineDetailBean(requestDetailEntity.getStartCity(), requestDetailEntity.getStartStation(), requestDetailEntity.getEndCity(), requestDetailEntity.getEndStation(), requestDetailEntity.getBusType(), lineType, startTime, ticketMoney, null, null);
    }

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onClick(View v);

    @Override
    protected native void onDestroy();

    public static final class PayResultReceiver extends BroadcastReceiver {
        OrderPayActivity activity;

        static {
            fixHelper.fixfunc(new int[]{14620, 14621});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public final native void onReceive(Context context, Intent intent);
    }

    private static final class OrderStatusReceiver extends BroadcastReceiver{
        OrderPayActivity activity;

        static {
            fixHelper.fixfunc(new int[]{14694, 14695, 14696});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public final native void onReceive(Context context, Intent intent);
    }

    // RefreshListener, ClickListener, EntryPayPwdFragment.PasswordCallback and
    // BindMobileAndPayPwdFragment.ResultCallback, in the order of the implements clause.
    @Override
    public final native void refresh();

    @Override
    public final native void onPasswordEntered(String password);

    @Override
    public final native void onClick2();

    @Override
    public final native void onResult();

    @Override
    public native void goPayFinishPage();

    @Override
    public native boolean backPress();

    @Override
    public native void errorViewClick();
}
