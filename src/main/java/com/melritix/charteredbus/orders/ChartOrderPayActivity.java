/*
 * Pay screen for a charter bus order. onCreate asks the server for the order (cbsOrderDetail,
 * state "load") and for the member's account (getAccInfoCount); their answers draw the order, the
 * pay model list, the balance row and a countdown thread. The balance is chosen in
 * AccountPayActivity and comes back through onActivityResult into accountPay, redPacketPay and
 * needPayFlag. Pay now fetches the order again (state "pay"), and only an order still waiting for
 * payment reaches access$4200, which hands it to one pay helper. The helpers answer on
 * resultHandler, and a finished payment leads to ChartOrderPayFinishActivity.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ali.fixHelper;
import com.melritix.charteredbus.buslist.bean.ChartBusDetailBean;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.StatisticianMode;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.tk.adapter.PayModelAdapter;
import com.melritix.trip.tk.activity.AccountPayActivity;
import com.melritix.trip.tk.activity.BankOnlineMainActivity;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.fillin.RedPacketBean;
import com.melritix.trip.tk.bean.fillin.RedPacketPayBean;
import com.melritix.trip.tk.bean.pay.AccountPayBean;
import com.melritix.trip.tk.bean.pay.new_pay_bean.PayModelDetailBean;
import com.melritix.trip.tk.utils.alipay.AliPayUtil;
import com.melritix.trip.tk.utils.OrderSubmitLoader;
import com.melritix.trip.tk.utils.tenpay.TxPayUtil;
import com.melritix.trip.tk.utils.wxpay.WXPayUtil;
import com.melritix.trip.utils.CalculateUtil;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.widget.ListViewInScroll;
import com.melritix.trip.widget.TextViewAlwaysFocus;
import com.melritix.ui.TextViewHelper;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ChartOrderPayActivity
  extends TTSActivity
{
  /**
   * Created while the activity is constructed on the main thread, so the countdown thread's
   * messages run on that thread and may touch views.
   */
  private Handler countDownHandler = new ChartOrderPayActivity$1(this);
  /**
   * Seconds left as last shown by countDownHandler; it becomes 0 once the time is over.
   */
  public int countdownSeconds;
  /**
   * True while a pay model is still required; onActivityResult sets it from whether anything is
   * left after the balance, and an untick sets it back to true.
   */
  private boolean needPayFlag;
  /**
   * Null until the first successful load. Pay now, openAccountPay and onActivityResult return
   * early while it is null.
   */
  private ChartBusDetailBean.DetailEntity.OrderDetailEntity orderDetail;
  private String orderId;
  OrderSubmitLoader payHelper;
  public AtomicBoolean payInProgress = new AtomicBoolean(false);
  private AliPayUtil bankPayHelper;
  private OnClickRecordListener clickListener;
  private OnClickRecordListener listener;
  /**
   * Registered in onCreate and unregistered in onDestroy. The field is nulled there so the
   * receiver is unregistered at most once.
   */
  private PayStatusReceiver receiver;
  @SuppressLint({"HandlerLeak"})
  private Handler resultHandler = new ChartOrderPayActivity$8(this);
  /**
   * 0 until a row is tapped; access$3300 ticks the model whose id or show type id equals it.
   */
  private int selectedPayModelId;
  @Bind({R.id.layout_main_content})
  RelativeLayout layoutMainContent;
  @Bind({R.id.layout_need_pay_detail})
  LinearLayout layoutNeedPayDetail;
  @Bind({R.id.layout_paynow})
  LinearLayout layoutPaynow;
  @Bind({R.id.layout_personal_account})
  LinearLayout layoutPersonalAccount;
  @Bind({R.id.layout_still_need_pay})
  LinearLayout layoutStillNeedPay;
  @Bind({R.id.lv_pay_model})
  ListViewInScroll lvPayModel;
  public int payState;
  private TxPayUtil txPayUtil;
  private WXPayUtil wxPayUtil;
  private String useDay;
  private PayModelAdapter payModelAdapter;
  private List<PayModelDetailBean> payModelList;
  /**
   * The last account answer from getAccInfoCount, kept so that unticking the balance can redraw
   * the row.
   */
  private RedPacketBean redPacket;
  /**
   * The balance choice returned by AccountPayActivity; null when the balance is not used.
   */
  private RedPacketPayBean redPacketPay;
  private double price;
  @Bind({R.id.tv_order_remark})
  TextView remarkTV;
  
  static
  {
    fixHelper.fixfunc(new int[] { 21711, 21712, 21713, 21714, 21715, 21716, 21717, 21718, 21719, 21720, 21721 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  static RedPacketBean access$3000(ChartOrderPayActivity activity)
  {
    return activity.redPacket;
  }
  
  /**
   * Setter used by ChartOrderPayActivity$3 to store the account bean before access$3500 draws it.
   */
  static RedPacketBean access$3200(ChartOrderPayActivity activity, RedPacketBean redPacket)
  {
    activity.redPacket = redPacket;
    return redPacket;
  }
  
  /**
   * Draws a loaded order: it keeps the detail and the pay models, ticks the chosen model, fills
   * the text views and starts the countdown. It is called only on the "load" path of
   * ChartOrderPayActivity$4, after that callback has checked the result, the detail and the order
   * detail.
   */
  static void access$3300(ChartOrderPayActivity activity, ChartBusDetailBean bean)
  {
    activity.orderDetail = bean.getDetail().getOrderDetail();
    activity.payModelList = bean.getDetail().getPayModelList();
    activity.useDay = activity.orderDetail.getUseDay();
    // An empty or missing list leaves lvPayModel without an adapter, so pay now then asks for a
    // pay model whenever needPayFlag is true.
    if (activity.payModelList != null && activity.payModelList.size() > 0) {
      List<PayModelDetailBean> payModels = activity.payModelList;
      if (payModels == null && payModels.size() == 0) {
        activity.tip("\u652f\u4ed8\u65b9\u5f0f\u83b7\u53d6\u9519\u8bef");
      } else {
        // Check the pay model matching the selected id, by model id or show type id
        for (int i = 0; i < payModels.size(); i++) {
          // A model is ticked when either id matches. Before any tap selectedPayModelId is 0, so
          // only a model with id 0 or show type 0 starts out ticked.
          if (activity.selectedPayModelId == Integer.valueOf(activity.payModelList.get(i).getPayModelId()).intValue()) {
            payModels.get(i).setChecked(true);
          } else if (payModels.get(i).getShowTypeId() != null
              && activity.selectedPayModelId == Integer.parseInt(payModels.get(i).getShowTypeId())) {
            payModels.get(i).setChecked(true);
          } else {
            payModels.get(i).setChecked(false);
          }
        }
        // A new adapter each time the order is drawn; access$4200 reads the ticked model from it
        // through getModel().
        activity.payModelAdapter = new PayModelAdapter(activity, payModels);
        activity.lvPayModel.setAdapter(activity.payModelAdapter);
        // The activity itself is the item listener, and onItemClick keeps exactly one row ticked.
        activity.lvPayModel.setOnItemClickListener(activity);
      }
    }
    // An empty or null remark is replaced by a fixed placeholder text, so the view never shows an
    // earlier order's remark.
    if (!TextUtils.isEmpty(activity.orderDetail.getOrderRemark())) {
      activity.remarkTV.setText(activity.orderDetail.getOrderRemark());
    } else {
      activity.remarkTV.setText("\u65e0");
    }
    activity.tvbustype.setText(activity.orderDetail.getCommondityName());
    activity.tvdate.setText(activity.orderDetail.getStartUseDate() + "\u5f00\u59cb");
    activity.tvday.setText("\u7528\u8f66" + activity.orderDetail.getUseDay() + "\u5929");
    activity.tvstartplace.setText(activity.orderDetail.getStPlace());
    activity.tvstopplace.setText(activity.orderDetail.getEnPlace());
    // The price line shows the full price times the use days times the order count. For a half-day
    // order it is overwritten just below.
    TextViewHelper.setTextOrEmpty(activity.tvWholePrice,
        "\u65e5\u79df\u4ef7 \u00a5" + activity.orderDetail.getFullPrice() + "x" + activity.orderDetail.getUseDay() + "\u5929x"
        + activity.orderDetail.getOrderCount() + "\u8f86");
    TextViewHelper.setTextOrEmpty(activity.tvNeedPay, "\u00a5" + activity.orderDetail.getArMoney());
    // useDay "0.5" replaces the price line above with the half price times the order count,
    // leaving out the day count.
    if ("0.5".equals(activity.useDay)) {
      TextViewHelper.setTextOrEmpty(activity.tvWholePrice,
          "\u534a\u65e5\u79df\u4ef7 \u00a5" + activity.orderDetail.getHalfPrice() + "x" + activity.orderDetail.getOrderCount()
          + "\u8f86");
    }
    // A parse failure of either time ends this block without an error, so the notice and the
    // countdown are skipped while the rest of the order stays drawn.
    try {
      // Both times are in milliseconds
      String countDownTime = bean.getDetail().getCountDownTime();
      String allTime = bean.getDetail().getAllTime();
      // The code does not return here, so the notice and the countdown below still run for the few
      // milliseconds that are left.
      if (Integer.parseInt(countDownTime) <= 2000) {
        activity.showChooseSingleDialog("\u652f\u4ed8\u65f6\u95f4\u5df2\u8fc7\uff0c\u8bf7\u91cd\u65b0\u4e0b\u5355",
            "\u77e5\u9053\u4e86", new ChartOrderPayActivity$2(activity, activity, "DIALOG"), false);
      }
      int allTimeMs = Integer.parseInt(allTime);
      int countDownMs = Integer.parseInt(countDownTime);
      // Whole minutes of the full pay window. For example, allTime "1800000" gives 1800000 / 1000
      // / 60 = 30.
      int minutes = allTimeMs / 1000 / 60;
      activity.tvNotice.setText("\u60a8\u5df2\u6210\u529f\u63d0\u4ea4\u8ba2\u5355\uff0c\u8bf7\u5728" + minutes
          + "\u5206\u949f\u5185\u5b8c\u6210\u652f\u4ed8\uff0c\u5426\u5219\u8ba2\u5355\u5c06\u88ab\u53d6\u6d88");
      // A new thread is started each time an order is drawn, and it stops itself once the activity
      // is finishing.
      new ChartOrderPayActivity$6(activity, countDownMs).start();
    } catch (Exception ignored) {}
  }
  
  static Boolean access$3400(ChartOrderPayActivity activity)
  {
    return activity.validFlag;
  }
  
  /**
   * Draws the balance row from the given bean; applyRedPacket skips it while a balance choice is
   * active.
   */
  static void access$3500(ChartOrderPayActivity activity, RedPacketBean bean)
  {
    activity.applyRedPacket(bean);
  }
  
  static boolean access$3600(ChartOrderPayActivity activity)
  {
    return activity.needPayFlag;
  }
  
  /**
   * The countdown thread reads the handler through this accessor when it starts.
   */
  static Handler access$3700(ChartOrderPayActivity activity)
  {
    return activity.countDownHandler;
  }
  
  /**
   * Leaves for the result screen with the order id. It is reached from the pay answer in
   * ChartOrderPayActivity$8 and from the broadcast that PayStatusReceiver receives.
   */
  static void access$3800(ChartOrderPayActivity activity)
  {
    Intent intent = new Intent(activity, ChartOrderPayFinishActivity.class);
    intent.putExtra("orderId", activity.orderId);
    activity.gobackWithData(intent);
    activity.finish();
  }
  
  static AccountPayBean access$3900(ChartOrderPayActivity activity)
  {
    return activity.accountPay;
  }
  
  static RedPacketPayBean access$4000(ChartOrderPayActivity activity)
  {
    return activity.redPacketPay;
  }
  
  /**
   * Starts payment for an order just confirmed as waiting. The balance alone is used when it
   * covers the amount; otherwise the ticked pay model picks the helper. Order class "4" goes with
   * every request. The loading dialog stays open for the helpers, and only the branches that stop
   * without a request close it here.
   */
  static void access$4200(ChartOrderPayActivity activity)
  {
    // When the account balance covers the amount, pay without a pay model
    if (activity.redPacketPay != null) {
      String arMoney = activity.orderDetail.getArMoney();
      String useBalance = activity.accountPay.getUseBalance();
      try {
        double amount = Double.parseDouble(arMoney);
        // For example, arMoney "300" with useBalance "300" pays by balance only, with no pay model
        // id; with useBalance "120" it goes on to the ticked model. A parse failure also goes on
        // to the ticked model.
        if (Double.parseDouble(useBalance) >= amount) {
          activity.txPayUtil.hasPayMode = false;
          activity.txPayUtil.doGetTxPayUrl("4", null, activity.orderId, activity.accountPay, null);
          return;
        }
      } catch (Exception ignored) {}
    }
    PayModelDetailBean payModel = activity.payModelAdapter.getModel();
    // With no ticked model nothing is requested, and the dialog opened by pay now is closed.
    if (payModel == null) {
      activity.cancelLoadingDialog();
      activity.tip("\u8bf7\u9009\u62e9\u652f\u4ed8\u65b9\u5f0f");
    } else if (payModel != null) {
      int payModelId = payModel.getPayModelId();
      // Ids 17, 173 and 325 each go to a fixed helper; any other id is routed by its show type.
      switch (payModelId) {
        case 17:
          // Outside DEBUG mode a missing app stops the payment with a dialog; in DEBUG mode the
          // check is skipped.
          if (Constant.statisticianMode != StatisticianMode.DEBUG && !activity.wxPayUtil.isInstallWX()) {
            activity.cancelLoadingDialog();
            activity.showChooseDoubleDialog(1,
                "\u60a8\u8fd8\u672a\u5b89\u88c5\u5fae\u4fe1\uff0c\u8bf7\u5148\u5b89\u88c5",
                "\u786e\u5b9a", new ChartOrderPayActivity$5(activity, activity, "DIALOG"), "", null,
                false);
            break;
          }
          // wxPayUtil is given the order id before it asks for the secret for the same order.
          activity.wxPayUtil.setOrderId(activity.orderId);
          activity.wxPayUtil.doGetSecret("4", activity.orderId, activity.accountPay);
          break;
        case 173:
          // bankPayHelper is the AliPayUtil built in onCreate, and its answer comes back as a
          // resultHandler message.
          activity.bankPayHelper.requestAccountPay(activity.orderId, "4", "173", activity.accountPay);
          break;
        case 325:
          activity.txPayUtil.hasPayMode = true;
          activity.txPayUtil.doGetTxPayUrl("4", "325", activity.orderId, activity.accountPay, null);
          break;
        default:
          // Show type "1" is paid through online banking
          if ("1".equals(payModel.getShowTypeId())) {
            // Online banking opens its own screen, so the loading dialog is closed here and not by
            // a helper answer.
            activity.cancelLoadingDialog();
            CityBean startCity = new CityBean();
            startCity.setCityId(activity.orderDetail.getStCityId());
            Intent intent = new Intent(activity, BankOnlineMainActivity.class);
            intent.putExtra("orderid", activity.orderId);
            intent.putExtra("startcity", startCity);
            // The balance choice goes along only when a use amount was set.
            if (activity.accountPay != null && !TextUtils.isEmpty(activity.accountPay.getUseBalance())) {
              intent.putExtra("accountpay", activity.accountPay);
            }
            intent.putExtra("orderClass", "4");
            intent.putExtra("bankCardList", payModel);
            activity.startActivity(intent);
            break;
          }
          // Other models use the same helper call as id 325, with their own id and the model's
          // show name as the last argument.
          activity.txPayUtil.hasPayMode = true;
          activity.txPayUtil.doGetTxPayUrl("4", String.valueOf(payModelId), activity.orderId, activity.accountPay,
              payModel.getShowName());
          break;
      }
    }
  }
  
  static String getOrderId(ChartOrderPayActivity activity)
  {
    return activity.orderId;
  }
  
  /**
   * Leaves the pay screen for the order's detail (the one in the stack when there is one).
   */
  static void toOrderDetail(ChartOrderPayActivity activity)
  {
    // The dialog is closed first so that it does not outlive the activity that is finishing.
    activity.dismissChooseDialog();
    Intent intent = new Intent(activity, ChartOrderDetailActivity.class);
    intent.putExtra("orderId", activity.orderId);
    activity.gobackWithData(intent);
    activity.finish();
  }
  
  /**
   * The account balance of the member (getAccInfoCount) on the personal account row.
   */
  private void applyRedPacket(RedPacketBean redPacket)
  {
    // Returns while a balance choice is active, so the used amount written by onActivityResult is
    // not overwritten. onCheckedChanged clears accountPay before it calls this method.
    if (redPacket.getDetail() == null || accountPay != null) {
      return;
    }
    String balance = redPacket.getDetail().getAccBalance();
    // A missing or non-numeric balance counts as 0, which hides the row.
    double amount = 0;
    try {
      amount = Double.parseDouble(balance);
    } catch (Exception ignored) {}
    tvAccount.setText("\u53ef\u7528\u4f59\u989d \u00a5" + StringUtil.formatPrice(String.valueOf(amount)));
    // Only a positive balance shows the row; for example "0.00" hides it and "12.5" shows it.
    layoutPersonalAccount.setVisibility(amount > 0 ? View.VISIBLE : View.GONE);
  }
  
  /**
   * The balance chosen to pay with (AccountPayActivity): the amount, at most the order's, and
   * the pay password.
   */
  private void openAccountPay()
  {
    // Needs a loaded order, because the amount passed to the chooser is its arMoney.
    if (orderDetail == null) {
      return;
    }
    Intent intent = new Intent(this, AccountPayActivity.class);
    intent.putExtra("arMoney", orderDetail.getArMoney());
    // Earlier choices go along as extras when they exist.
    if (accountPay != null) {
      intent.putExtra("accountpay", accountPay);
    }
    if (redPacketPay != null) {
      intent.putExtra("redpacketpay", redPacketPay);
    }
    // 0x65 (101) is the request code that onActivityResult checks.
    startActivityForResult(intent, 0x65);
  }
  
  /**
   * Back and the title bar ask first: the order is not paid yet.
   */
  @Override
  public void finishView()
  {
    // Leaving takes a second tap in the dialog: ChartOrderPayActivity$7 goes to the order's detail
    // and ChartOrderPayActivity$9 keeps the screen.
    showChooseDoubleDialog(2, "\u8ba2\u5355\u8fd8\u672a\u652f\u4ed8\uff0c\u662f\u5426\u786e\u8ba4\u8fd4\u56de",
        "\u786e\u8ba4\u8fd4\u56de", new ChartOrderPayActivity$7(this, this, "DIALOG"), "\u7ee7\u7eed\u652f\u4ed8",
        new ChartOrderPayActivity$9(this, this, "DIALOG"), false);
  }
  
  /**
   * 0x65 / 0xc9: the balance and pay password chosen (none: the balance is not used).
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an answer to openAccountPay with result 0xc9 (201) and data counts. Cancelling the
    // chooser leaves the tick off, as onClick set it.
    if (requestCode != 0x65 || resultCode != 0xc9 || data == null || orderDetail == null) {
      return;
    }
    redPacketPay = (RedPacketPayBean) data.getSerializableExtra("redpacket");
    // No balance chosen: the tick stays off. If it was still on, unticking runs the clearing in
    // onCheckedChanged.
    if (redPacketPay == null) {
      cbNeedPay.setChecked(false);
      return;
    }
    double due = Double.parseDouble(orderDetail.getArMoney());
    // The balance used is capped at the amount due. For example, with 300 due and 500 available it
    // uses 300; with 120 available it uses 120.
    double use = Math.min(Double.parseDouble(redPacketPay.getPersonalValue()), due);
    accountPay = new AccountPayBean();
    accountPay.setPayPwd(redPacketPay.getPayPwd());
    accountPay.setUseBalance(String.valueOf(use));
    accountPay.setUseBalanceFlag("");
    // Marks accountPay as holding a usable choice; access$3400 reads it.
    validFlag = true;
    double left = CalculateUtil.sub(due, use);
    // A positive result keeps a pay model required in onClick; zero or less lets pay now go ahead
    // without one.
    needPayFlag = left > 0;
    // Ticking calls onCheckedChanged with true, which leaves the new choice untouched.
    cbNeedPay.setChecked(true);
    tvAccount.setText("-\u00a5" + StringUtil.formatPrice(String.valueOf(use)));
    layoutStillNeedPay.setVisibility(View.VISIBLE);
    // Shows what is still left to pay, next to the used amount written into tvAccount above.
    tvStillNeedPay.setText("\u00a5" + StringUtil.formatPrice(String.valueOf(left)));
  }
  
  /**
   * Unticking the balance stops paying with it.
   */
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    // Any untick, whether by the user or by code, puts the balance choice and its flags back to
    // their onCreate values.
    super.onCheckedChanged(buttonView, isChecked);
    if (buttonView == cbNeedPay && !isChecked) {
      accountPay = null;
      redPacketPay = null;
      validFlag = false;
      needPayFlag = true;
      layoutStillNeedPay.setVisibility(View.GONE);
      // Redraws the available balance from the stored account answer. accountPay is already null,
      // so applyRedPacket does not return early.
      if (redPacket != null) {
        applyRedPacket(redPacket);
      }
    }
  }
  
  /**
   * Extra "orderId": the charter order to pay. The order's detail (cbsOrderDetail) and the
   * member's balance are asked for; a pay page that ends paid sends "tts.pay" tag 0.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_chart_order_pay);
    // Must follow setContentView, because the binder looks up every view in the layout that was
    // just set.
    ButterKnife.bind(this);
    initTitleBarBack();
    setTitleBarText("\u8ba2\u5355\u652f\u4ed8");
    // A missing extra leaves orderId null, and null is then sent as the order id.
    orderId = getIntent().getStringExtra("orderId");
    // All three helpers answer through resultHandler.
    bankPayHelper = new AliPayUtil(this, resultHandler);
    txPayUtil = new TxPayUtil(this, resultHandler);
    wxPayUtil = new WXPayUtil(this, resultHandler);
    // validFlag is a Boolean and would otherwise stay null.
    validFlag = false;
    needPayFlag = true;
    // The activity is both the tick's change listener and its click target.
    cbNeedPay.setOnCheckedChangeListener(this);
    layoutStillNeedPay.setVisibility(View.GONE);
    layoutPersonalAccount.setVisibility(View.GONE);
    receiver = new PayStatusReceiver();
    receiver.activity = this;
    // Only intents with the action "tts.pay" reach PayStatusReceiver.
    registerReceiver(receiver, new IntentFilter("tts.pay"));
    // ChartOrderPayActivity$4 closes this dialog on every outcome of the load.
    showLoadingDialog();
    setPayState("load", false);
    // Runs alongside the order load, and either answer may come first, since applyRedPacket does
    // not need the order.
    CttripNetExcutor.executor(this, "getAccInfoCount", new ChartOrderPayActivity$3(this));
  }
  
  @Override
  protected void onDestroy()
  {
    // Unregistering the same receiver twice throws, hence the null check and the reset.
    if (receiver != null) {
      unregisterReceiver(receiver);
      receiver = null;
    }
    super.onDestroy();
  }
  
  /**
   * Pay now (the order's state is checked on the server first), the balance row and its tick.
   */
  @Override
  @OnClick({R.id.layout_paynow, R.id.cb_need_pay, R.id.layout_personal_account})
  public void onClick(View v)
  {
    super.onClick(v);
    switch (v.getId()) {
      case R.id.layout_paynow:
        // Before the first load there is nothing to pay.
        if (orderDetail == null) {
          return;
        }
        // When needPayFlag is false, as onActivityResult may set it, no pay model is required.
        if (needPayFlag && (payModelAdapter == null || payModelAdapter.getModel() == null)) {
          tip("\u8bf7\u9009\u62e9\u652f\u4ed8\u65b9\u5f0f");
          return;
        }
        showLoadingDialog();
        // Fetches the order again so that ChartOrderPayActivity$4 can check it is still waiting
        // for payment before access$4200 runs.
        setPayState("pay", true);
        break;
      case R.id.cb_need_pay:
        // The CheckBox has already toggled when onClick runs, so being ticked now means the user
        // asked to use the balance.
        if (cbNeedPay.isChecked()) {
          // Ticked again once the balance comes back from AccountPayActivity.
          cbNeedPay.setChecked(false);
          openAccountPay();
        }
        break;
      case R.id.layout_personal_account:
        // The row opens the same chooser without changing the tick.
        openAccountPay();
        break;
      default:
        break;
    }
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    super.onItemClick(parent, view, position, id);
    // Exactly one model stays ticked: the one that was tapped.
    for (int i = 0; i < payModelList.size(); i++) {
      payModelList.get(i).setChecked(i == position);
    }
    // Remembered so that access$3300 ticks the same model if the order is drawn again.
    selectedPayModelId = payModelList.get(position).getPayModelId();
    payModelAdapter.notifyDataSetChanged();
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Back goes through the same dialog as the title bar and is consumed, so the default finish
    // never runs.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      finishView();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
  
  @Bind({R.id.cb_need_pay})
  CheckBox cbNeedPay;
  @Bind({R.id.tv_remain_time})
  TextViewAlwaysFocus tvRemainTime;
  @Bind({R.id.tv_still_need_pay})
  TextView tvStillNeedPay;
  @Bind({R.id.tv_whole_price})
  TextView tvWholePrice;
  @Bind({R.id.tv_bus_type})
  TextView tvbustype;
  @Bind({R.id.tv_use_date})
  TextView tvdate;
  @Bind({R.id.tv_use_day})
  TextView tvday;
  @Bind({R.id.tv_start_palce})
  TextView tvstartplace;
  @Bind({R.id.tv_stop_place})
  TextView tvstopplace;
  /**
   * The order's detail (cbsOrderDetail): state "load" shows it, "pay" (flag true) checks it is
   * still to pay and pays.
   */
  private void setPayState(String state, Boolean flag)
  {
    // Each call makes a new callback with its own state and flag, so a load and a pay check never
    // share them.
    CttripNetExcutor.executor(this, "cbsOrderDetail", new ChartOrderPayActivity$4(this, state, flag));
  }
  
  /**
   * Set in onCreate, onActivityResult and onCheckedChanged, and read through access$3400.
   */
  private Boolean validFlag;
  /**
   * The balance use sent with every pay request; null when the balance is not used.
   */
  private AccountPayBean accountPay;
  
  @Bind({R.id.tv_account})
  TextView tvAccount;
  @Bind({R.id.tv_need_pay})
  TextView tvNeedPay;
  @Bind({R.id.tv_notice})
  TextView tvNotice;
  /**
   * Holds a back-reference to the activity. Its constructor is package-private so that the
   * activity makes it without a synthetic accessor.
   */
  private static final class PayStatusReceiver
    extends BroadcastReceiver
  {
    /**
     * Set by onCreate right after construction and before the receiver is registered.
     */
    ChartOrderPayActivity activity;
    
    static
    {
      fixHelper.fixfunc(new int[] { 16748, 16749, 16750 });
      if (Build.VERSION.SDK_INT <= 0) {
        Exists0.class.toString();
      }
    }
    
    PayStatusReceiver() {}
    
    /**
     * Tag 0: a pay page reached its return address, the payment is done.
     */
    @Override
    public final void onReceive(Context context, Intent intent)
    {
      // Any other tag, or no tag at all (read as -1), is ignored.
      if (intent.getIntExtra("tag", -1) == 0) {
        access$3800(activity);
      }
    }
  }
}
