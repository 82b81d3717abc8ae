package com.melritix.trip.tk.fragment.orderdetail;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.bean.OrderFillingPriceBarState;
import com.melritix.trip.tk.bean.OrderPriceBarOrderDetailBean;
import com.melritix.trip.tk.bean.PremiumFormatBean;
import com.melritix.trip.tk.bean.PremiumListBean;
import com.melritix.trip.tk.bean.fillin.InsuranceForDisplayBean;
import com.melritix.trip.widget.ListViewInScroll;

import java.util.ArrayList;
import java.util.List;

/**
 * 填写订单页的底部横条计价栏
 */

@PageTitle(titleResId = R.string.bottom_price_bar_page)
public class OrderFillingBottomPriceBarFragment extends TTSFragment {

  private static String TAG = OrderFillingBottomPriceBarFragment.class.getSimpleName();

  static {
    // Runs once, at class initialisation, before any instance or native method here is used.
    fixHelper.fixfunc(new int[]{5167, 5168, 5169, 5170, 5171, 5172, 5173, 5174, 5175, 5176, 5177, 5178, 5179, 5180,
        5181, 5182, 5183});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  //底部viewstub
  private ViewStub bottomStub;
  //费用明细展开栏
  public LinearLayout expandLayout;
  public LinearLayout footerLayout;
  public LinearLayout listLayout;
  private LinearLayout priceDetailLayout;
  private ListViewInScroll insuranceListView;
  private LinearLayout insuranceLayout;
  private LinearLayout couponLayout;
  private LinearLayout redPacketLayout;
  private View dividerView;
  private View shadowView;

  private CheckBox insuranceCheckBox;
  //总计
  public TextView totalText;
  //实付
  public TextView payText;
  //优惠金额
  public TextView discountText;

  private TextView insuranceTitleText;
  private TextView insuranceCountText;
  private TextView insuranceTotalText;

  //优惠券
  private TextView couponText;
  //红包
  private TextView redPacketText;
  //会员
  private TextView memberText;
  private TextView bottomTipText;

  private String sessionId;
  private String userPhone;
  private boolean isInsuranceOpen;
  private OrderPriceBarOrderDetailBean orderDetail;
  private OrderPriceBarOrderDetailBean originalOrderDetail;
  private OrderFillingPriceBarState barState;
  private List<InsuranceForDisplayBean> insuranceList;
  //按组分的保险列表
  private List<List<PremiumListBean.DetailBean.InsureListBean>> insuranceGroups;

  public final native void setTotalPrice(String price);

  @SuppressLint("SetTextI18n")
  public final native void setPriceText(String price, String originalPrice);

  public final native void setPriceItem(String priceText, int quant);

  public final native void setInsuranceChecked(boolean flags);

  public final native void setInsuranceGroups(List<List<PremiumListBean.DetailBean.InsureListBean>> groups);

  // 每组中第一个默认选中的保险
  private static List<PremiumFormatBean> buildPremiumFormatList(List<List<PremiumListBean.DetailBean.InsureListBean>> groups) {
    //总保费单
    List<PremiumFormatBean> list = new ArrayList<>();
    // A null outer list gives an empty result, but a null inner group would throw in the loop
    // below.
    if (groups != null) {
      for (List<PremiumListBean.DetailBean.InsureListBean> entry : groups) {
        for (PremiumListBean.DetailBean.InsureListBean bean : entry) {
          // Only the first insurance flagged "Y" in a group counts. The break skips any later
          // defaults, so each group adds at most one entry, and a group with no default adds
          // nothing.
          if ("Y".equals(bean.getDefaultFlag())) {
            PremiumFormatBean premium = new PremiumFormatBean();
            // The display name falls back to the item name when the show name is null or empty.
            premium.setPremiumName(TextUtils.isEmpty(bean.getShowName()) ? bean.getItemName() : bean.getShowName());
            premium.setPremiumPrice(bean.getPremium());
            // The quantity is the size of the card-code list, so three codes give 3. That list
            // must not be null.
            premium.setPremiumNum(bean.getCanBuyCardCode().size());
            list.add(premium);
            break;
          }
        }
      }
    }
    return list;
  }

  /**
   * 每组中第一个默认选中的保险, 为展示层服务
   */
  private static List<InsuranceForDisplayBean> buildInsuranceDisplayList(List<List<PremiumListBean.DetailBean.InsureListBean>> groups) {
    // Uses the same selection rule as buildPremiumFormatList, so for the same groups both lists
    // have the same length and group order. An empty outer list returns early with an empty
    // result.
    List<InsuranceForDisplayBean> result = new ArrayList<>();
    if (groups != null && !groups.isEmpty()) {
      for (List<PremiumListBean.DetailBean.InsureListBean> localInsuranceList : groups) {
        for (PremiumListBean.DetailBean.InsureListBean localInsuranceBean : localInsuranceList) {
          if ("Y".equals(localInsuranceBean.getDefaultFlag())) {
            // The name fallback and the quantity follow the same rules as in
            // buildPremiumFormatList.
            InsuranceForDisplayBean bean = new InsuranceForDisplayBean(
                TextUtils.isEmpty(localInsuranceBean.getShowName()) ? localInsuranceBean.getItemName() : localInsuranceBean.getShowName(),
                localInsuranceBean.getPremium(),
                localInsuranceBean.getCanBuyCardCode().size()
            );
            result.add(bean);
            break;
          }
        }
      }
    }
    return result;
  }

  public final native void refreshPriceBar();

  /**
   * 获取底价栏的状态数据
   * @return 状态数据
   */
  public final native OrderFillingPriceBarState getBarState();

  public final native void setPayText(String value);

  public final native void setDiscountText(String value);

  /**
   * Shows the order deduction row with its key and amount; an empty amount hides the row.
   */
  public final native void setOrderDown(String orderDownKey, String orderDown);

  @SuppressLint("SetTextI18n")
  public final native void setDetailText(String value);

  public interface BottomBarListener {

    void onBarAction();

  }

  /**
   * Private, and no Java code in this class assigns it, so only native code can set it.
   */
  private BottomBarListener pageReporter;

  @Override
  public native void onAttach(Activity activity);

  @Override
  public native void onDetach();

  @Override
  public native void onCreate(Bundle savedInstanceState);

  @Override
  public native View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState);

  @Override
  public native void onViewCreated(View view, Bundle savedInstanceState);

  @Override
  public native void onClick(View view);

}
