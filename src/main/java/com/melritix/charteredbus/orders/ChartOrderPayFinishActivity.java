/*
 * Shows an order's result after payment. onCreate reads the order id, shows a loading view and
 * starts thread $1, which waits a second before requesting the order's detail. The reply arrives
 * in $2, which either shows an error view, whose retry click $10 asks again, or calls
 * showOrderResult. showOrderResult maps the order's deal status to one of three layouts and wires
 * the two buttons to listeners $4 to $9. For a successful order it also fires a vendor query, $3,
 * that appends to the footer. The nested listeners reach private fields only through the static
 * helpers here.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.charteredbus.buslist.bean.ChartBusDetailBean;
import com.melritix.charteredbus.home.activity.BusHomeActivity;
import com.melritix.hybird.R;
import com.melritix.trip.HomeActivity;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.widget.OrderStatusBar;

import java.util.concurrent.atomic.AtomicBoolean;

public class ChartOrderPayFinishActivity extends TTSActivity
{
  /**
   * Set by showOrderResult from the latest usable reply; its deal status picks the layout.
   */
  ChartBusDetailBean.DetailEntity.OrderDetailEntity orderDetail;
  public String extraTitle;
  public String extraContent;
  public String extraRemark;
  public int extraType;
  public int extraStatus;
  public int extraIndex;
  private OrderStatusBar statusBar;
  private TextView resultText;
  private LinearLayout resultLayout;
  private TextView footerText;
  private Button detailButton;
  private Button homeButton;
  private ImageView loadingImage;
  private TextView loadingText;
  private RelativeLayout rootLayout;
  /**
   * Null when the loading image's drawable is not an AnimationDrawable; showLoading checks for
   * that.
   */
  private AnimationDrawable loadingAnimation;
  /**
   * Read from the "orderId" extra in onCreate. It is sent with both the detail and vendor requests
   * and passed on to the detail screen.
   */
  private String orderId;
  private ImageView resultIcon;
  private String orderCode;
  /**
   * Holds 1, 2 or 3 once showOrderResult has run, and the int default 0 before that.
   */
  private int dealState;
  /**
   * True while an order-detail request is pending. onCreate and the retry click set it, and
   * $2.onComplete clears it, so two detail requests never overlap through these paths.
   */
  private AtomicBoolean loadingFlag;
  /**
   * True from the moment $3 builds its request parameters until its reply arrives.
   */
  private AtomicBoolean vendorLoadingFlag;

  static
  {
    fixHelper.fixfunc(new int[] { 17757, 17758 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public ChartOrderPayFinishActivity()
  {
    // Both flags start false; onCreate raises loadingFlag just before the first request.
    loadingFlag = new AtomicBoolean(false);
    vendorLoadingFlag = new AtomicBoolean(false);
  }

  static void requestOrderDetail(ChartOrderPayFinishActivity activity)
  {
    // Each call builds a fresh $2 listener, which reads orderId only when its submitNetParams
    // runs.
    CttripNetExcutor.executor(activity, "cbsOrderDetail", new ChartOrderPayFinishActivity$2(activity));
  }

  static void showOrderResult(ChartOrderPayFinishActivity activity, ChartBusDetailBean bean)
  {
    // The only caller is $2, and it calls only after checking that the detail and order detail are
    // non-null.
    activity.orderDetail = bean.getDetail().getOrderDetail();
    activity.orderCode = bean.getDetail().getOrderDetail().getOrderCode();
    // dealStatus "1" = processing, "3" = failed, anything else = success
    activity.dealState = 2;
    String dealStatus = activity.orderDetail.getDealStatus();
    // Trace: "3" sets dealState to 3, "1" sets it to 1, and "0" leaves the default 2. The two
    // tests can never both match, so their order does not matter.
    if (dealStatus.equals("3")) {
      activity.dealState = 3;
    }
    if (dealStatus.equals("1")) {
      activity.dealState = 1;
    }
    switch (activity.dealState)
    {
    // Processing: the result icon and text are hidden and cleared, and no vendor query is made;
    // both buttons lead away from this page.
    case 1:
      activity.statusBar.setBg(R.color.orange_main_v2);
      activity.statusBar.setText("\u8ba2\u5355\u5904\u7406\u4e2d\u2026\u2026");
      activity.resultLayout.setVisibility(View.GONE);
      activity.resultText.setText("");
      activity.resultIcon.setVisibility(View.GONE);
      activity.footerText.setText("\u60a8\u7684\u8ba2\u5355\u5df2\u7ecf\u6210\u529f\u652f\u4ed8\uff0c\u7cfb\u7edf\u6b63\u5728\u5904\u7406\u4e2d\uff0c\u8bf7\u7a0d\u7b49\uff0c\u60a8\u53ef\u5230\u8ba2\u5355\u4e2d\u5fc3\u67e5\u770b\u51fa\u7968\u60c5\u51b5\u3002");
      activity.detailButton.setText("\u67e5\u770b\u8ba2\u5355\u8be6\u60c5");
      activity.detailButton.setOnClickListener(new ChartOrderPayFinishActivity$6(activity));
      activity.homeButton.setText("\u8fd4\u56de\u8fdc\u822a\u9996\u9875");
      activity.homeButton.setOnClickListener(new ChartOrderPayFinishActivity$7(activity));
      break;
    // Success: the footer text is set before the vendor query below is issued, because $3 appends
    // its prompt to this text.
    case 2:
      activity.statusBar.setBg(R.color.green_main_v2);
      activity.statusBar.setText("\u8ba2\u5355\u6210\u529f");
      activity.resultIcon.setImageResource(R.mipmap.smiley);
      activity.resultLayout.setVisibility(View.VISIBLE);
      activity.resultText.setText("\u606d\u559c\u60a8\uff0c\u8ba2\u5355\u63d0\u4ea4\u6210\u529f\uff01");
      activity.resultText.setTextColor(activity.getResources().getColor(R.color.green_main_v2));
      activity.footerText.setText("\u6e29\u99a8\u63d0\u793a\uff1a\u7528\u8f66\u524d12\u5c0f\u65f6\u5185\uff0c\u6211\u4eec\u4f1a\u4ee5\u77ed\u4fe1\u544a\u77e5\u60a8\u8f66\u8f86\u53ca\u53f8\u673a\u4fe1\u606f\uff0c\u8bf7\u6ce8\u610f\u67e5\u6536\uff0c\u82e5\u6709\u7591\u95ee\u6b22\u8fce\u81f4\u753524\u5c0f\u65f6\u670d\u52a1\u70ed\u7ebf\uff1a400-000-0000");
      activity.detailButton.setText("\u67e5\u770b\u8ba2\u5355\u8be6\u60c5");
      activity.detailButton.setOnClickListener(new ChartOrderPayFinishActivity$4(activity));
      activity.homeButton.setText("\u8fd4\u56de\u8fdc\u822a\u9996\u9875");
      activity.homeButton.setOnClickListener(new ChartOrderPayFinishActivity$5(activity));
      CttripNetExcutor.executor(activity, "queryVendor", new ChartOrderPayFinishActivity$3(activity));
      break;
    // Failure: the detail button is relabelled and wired to $8, which returns to the bus home
    // instead of the order detail.
    case 3:
      activity.statusBar.setBg(R.color.gray_main_v2);
      activity.statusBar.setText("\u8ba2\u5355\u5931\u8d25");
      activity.resultLayout.setVisibility(View.VISIBLE);
      activity.resultText.setText("\u5f88\u62b1\u6b49\uff0c\u9884\u8ba2\u5931\u8d25");
      activity.resultIcon.setImageResource(R.mipmap.unsmily);
      activity.resultText.setTextColor(activity.getResources().getColor(R.color.red));
      activity.footerText.setText("\u9884\u8ba2\u5931\u8d25\uff01\u7968\u6b3e\u5df2\u9000\u81f3\u60a8\u7684\u4e2a\u4eba\u8d26\u6237\uff0c\u60a8\u53ef\u4ee5\u91cd\u65b0\u8d2d\u7968\uff0c\u6216\u9000\u8fd8\u81f3\u539f\u652f\u4ed8\u8d26\u6237\u3002");
      activity.detailButton.setText("\u91cd\u65b0\u9884\u8ba2\u5305\u8f66");
      activity.detailButton.setOnClickListener(new ChartOrderPayFinishActivity$8(activity));
      activity.homeButton.setText("\u8fd4\u56de\u8fdc\u822a\u9996\u9875");
      activity.homeButton.setOnClickListener(new ChartOrderPayFinishActivity$9(activity));
      break;
    // After the tests above, dealState is only ever 1, 2 or 3, so this branch is not reached.
    default:
      break;
    }
  }

  /**
   * Static accessors like this one let the nested listener classes read the activity's private
   * fields.
   */
  static AtomicBoolean getVendorLoadingFlag(ChartOrderPayFinishActivity activity)
  {
    return activity.vendorLoadingFlag;
  }

  static String getOrderCode(ChartOrderPayFinishActivity activity)
  {
    return activity.orderCode;
  }

  static TextView getFooterText(ChartOrderPayFinishActivity activity)
  {
    return activity.footerText;
  }

  /**
   * Passes an intent for ChartOrderDetailActivity, with the order id under "orderId", to
   * gobackWithData, then calls finishView. backToHome and backToBusHome below follow the same two
   * steps with other targets.
   */
  static void openOrderDetail(ChartOrderPayFinishActivity activity)
  {
    Intent intent = new Intent(activity, ChartOrderDetailActivity.class);
    intent.putExtra("orderId", activity.orderId);
    activity.gobackWithData(intent);
    activity.finishView();
  }

  static void backToHome(ChartOrderPayFinishActivity activity)
  {
    activity.gobackWithData(new Intent(activity, HomeActivity.class));
    activity.finishView();
  }

  static void backToBusHome(ChartOrderPayFinishActivity activity)
  {
    activity.gobackWithData(new Intent(activity, BusHomeActivity.class));
    activity.finishView();
  }

  static AnimationDrawable getLoadingAnimation(ChartOrderPayFinishActivity activity)
  {
    return activity.loadingAnimation;
  }

  static RelativeLayout getRootLayout(ChartOrderPayFinishActivity activity)
  {
    return activity.rootLayout;
  }

  static AtomicBoolean getLoadingFlag(ChartOrderPayFinishActivity activity)
  {
    return activity.loadingFlag;
  }

  static String getOrderId(ChartOrderPayFinishActivity activity)
  {
    return activity.orderId;
  }

  /**
   * A new $10 retry listener is attached on each failure before the view is shown.
   */
  static void showErrorView(ChartOrderPayFinishActivity activity)
  {
    activity.setErrorDisplayText("\u524d\u65b9\u9047\u5230\u969c\u788d\uff0c\u6b63\u5728\u6e05\u7406\uff01 \u518d\u8bd5\u8bd5\u770b");
    activity.setErrorDisplayClickListener(new ChartOrderPayFinishActivity$10(activity));
    // 0 is View.VISIBLE; $10 hides the view again with View.GONE before retrying.
    activity.setErrorDisplay(0);
  }

  /**
   * Extra "orderId". The loading shows while the payment's notice reaches the order
   * (ChartOrderPayFinishActivity$1), then the order's result.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_chart_order_pay_finish);
    initTitleBarBack();
    setTitleBarText("\u652f\u4ed8\u7ed3\u679c");
    // getStringExtra gives null when the extra is absent, and the value is stored and sent
    // unchanged.
    orderId = getIntent().getStringExtra("orderId");
    statusBar = (OrderStatusBar) findViewById(R.id.chart_finish_status);
    rootLayout = (RelativeLayout) findViewById(R.id.layout_chart_finish_content);
    resultLayout = (LinearLayout) findViewById(R.id.layout_chart_finish_result);
    resultIcon = (ImageView) findViewById(R.id.iv_chart_finish_result);
    resultText = (TextView) findViewById(R.id.tv_chart_finish_result);
    footerText = (TextView) findViewById(R.id.tv_chart_finish_footer);
    detailButton = (Button) findViewById(R.id.btn_chart_finish_detail);
    homeButton = (Button) findViewById(R.id.btn_chart_finish_home);
    loadingImage = (ImageView) findViewById(R.id.iv_chart_finish_loading);
    loadingText = (TextView) findViewById(R.id.tv_chart_finish_loading);
    loadingText.setText("\u6b63\u5728\u67e5\u8be2\u8ba2\u5355\u7ed3\u679c\u2026");
    // Only an AnimationDrawable can be started. Any other drawable leaves loadingAnimation null.
    if (loadingImage.getDrawable() instanceof AnimationDrawable) {
      loadingAnimation = (AnimationDrawable) loadingImage.getDrawable();
      loadingAnimation.start();
    }
    // The content stays hidden until $2 gets a usable reply and makes it visible.
    rootLayout.setVisibility(View.GONE);
    // Raised before the thread starts, to match the request it will make; $2.onComplete lowers it.
    loadingFlag.set(true);
    // $1 sleeps for one second and then requests the detail; if it is interrupted, it returns
    // without requesting.
    new ChartOrderPayFinishActivity$1(this).start();
  }

  /**
   * The loading shown (true) or put away.
   */
  static void showLoading(ChartOrderPayFinishActivity activity, boolean loading)
  {
    // The loading layout is looked up on every call rather than kept in a field.
    activity.findViewById(R.id.layout_chart_finish_loading).setVisibility(loading ? View.VISIBLE : View.GONE);
    // Guarded because onCreate sets loadingAnimation only when the drawable is an
    // AnimationDrawable.
    if (activity.loadingAnimation != null) {
      if (loading) {
        activity.loadingAnimation.start();
      } else {
        activity.loadingAnimation.stop();
      }
    }
  }
}
