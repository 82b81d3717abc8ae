/*
 * Shows an order's price: the order amount in a title row, a list of insurance summed by kind, and
 * a coupon row. onCreate reads the pay info, order id and line from the arguments and creates a
 * PriceFragmentHandler and an OrderFillinUtil that reports to it. onCreateView fills the views
 * and, when a line and an amount exist, asks the util whether a coupon can be used. The coupon row
 * stays hidden until the handler receives that message. Tapping the title row opens and closes the
 * price rows.
 */
package com.melritix.trip.tk.fragment.orderdetail;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.orders.adapter.AttributeListAdapter;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.fillin.CouponListBean;
import com.melritix.trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.trip.tk.bean.fillin.InsuranceForDisplayBean;
import com.melritix.trip.tk.bean.fillin.RedPacketPayBean;
import com.melritix.trip.tk.bean.fillin.SubmitOrderSuccessBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.tk.bean.pay.MemberActionsInfoBean;
import com.melritix.trip.tk.bean.pay.OrderPayInfoBean;
import com.melritix.trip.tk.utils.OrderFillinUtil;

import java.util.ArrayList;
import java.util.List;
import android.text.TextUtils;
import com.melritix.hybird.R;
import com.melritix.trip.tk.adapter.InsuranceAdapter;
import com.melritix.trip.utils.StringUtil;

/**
 * 费用明细
 */
public class PriceFragment extends TTSFragment {
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // the title row opens and closes the rows of the price
        if (v.getId() == R.id.layout_price_title) {
            // selectedIndex starts at 0, so the first tap opens the rows and the next closes them.
            selectedIndex = selectedIndex == 0 ? 1 : 0;
            updateRowVisibility(selectedIndex);
        }
    }

    /**
     * A host activity that implements this interface is kept in listener by onAttach.
     */
    public interface PriceListener {
    }

    static {
        // Runs once, at class initialisation, before any instance or method here is used.
        fixHelper.fixfunc(new int[]{23095, 23096, 23097, 23098, 23099, 23100, 23101, 23102, 23103});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * 原价
     */
    TextView originalPriceText;
    /**
     * 优惠
     */
    TextView discountText;
    /**
     * 优惠券
     */
    TextView couponText;
    /**
     * 红包
     */
    TextView redPacketText;
    /**
     * 会员
     */
    TextView memberText;
    /**
     * 保险
     */
    TextView insuranceText;
    /**
     * 支付总额
     */
    TextView totalText;
    /**
     * 实付
     */
    TextView payText;
    /**
     * 积分
     */
    TextView pointsText;
    /**
     * 余额
     */
    TextView balanceText;
    /**
     * 燃油费
     */
    TextView freightText;
    /**
     * 机建
     */
    TextView taxText;
    ImageView arrowImage;
    View separator;
    /**
     * 保险list
     */
    ListView insuranceListView;
    /**
     * 优惠券list
     */
    ListView couponListView;
    /**
     * 红包list
     */
    ListView redPacketListView;
    AttributeListAdapter attributeAdapter;
    private OrderFillinUtil fillinUtil;
    private Handler handler;
    private PriceListener listener;
    private OrderPayInfoBean payInfo;
    private String productId;

    public LinearLayout priceContainer;
    public TextView priceTitleText;

    /**
     * 优惠券项总容器栏
     */
    public LinearLayout couponContainer;
    /**
     * 保险项总容器栏
     */
    public LinearLayout insuranceContainer;
    /**
     * 会员项总容器栏
     */
    public LinearLayout memberContainer;
    public TextView priceValueText;
    private boolean isLoaded;
    /**
     * 优惠券
     */
    private CouponListBean.Detail.Data selectedCoupon;
    /**
     * 红包
     */
    private RedPacketPayBean redPacket;
    private int selectedIndex;
    LinearLayout originalPriceRow, discountRow, couponRow, redPacketRow, memberRow, insuranceRow, pointsRow, balanceRow, freightRow, taxRow;
    /**
     * 总额
     */
    TextView totalAmountText, payAmountText;
    LinearLayout detailLayout, expandLayout, footerLayout, tipLayout;
    FrameLayout contentFrame;
    TextView tipText, noticeText, titleText;
    private LinearLayout listLayout;
    private ListView dataListView;

    /**
     * 航线对象
     */
    private LineItemBean lineItem;
    /***
     * 出发城市
     */
    private CityBean departCity;
    /**
     * 抵达城市
     */
    private CityBean arriveCity;
    /**
     * 航班对象
     */
    private FilterOneSchBean schedule;
    private MemberActionsInfoBean memberActions;
    private SubmitOrderSuccessBean.Detail.MoneyChange moneyChange;
    private String orderId;

    // 按保险类别汇总各乘客的保险
    private static ArrayList<InsuranceForDisplayBean> buildInsuranceList(OrderPayInfoBean bean) {
        // Null is returned for a missing bean or detail list; onCreateView treats null like an
        // empty list.
        if (bean == null || bean.getDetail().getOrderDetailList() == null) {
            return null;
        }
        ArrayList<InsuranceForDisplayBean> insuranceList = new ArrayList<>();
        List<OrderPayInfoBean.Detail.OrderDetailList> list = bean.getDetail().getOrderDetailList();
        List<String> itemClassList = new ArrayList<>();
        // The first pass collects each distinct insurance class id across all passengers, in the
        // order first seen.
        for (int i = 0; i < list.size(); i++) {
            List<OrderPayInfoBean.Detail.OrderDetailList.PremiumList> premiumList = list.get(i).getPremiumList();
            for (int j = 0; j < premiumList.size(); j++) {
                boolean isTrue = false;
                // This is a linear search over the ids found so far, so an id already listed is
                // not added twice.
                for (int k = 0; k < itemClassList.size(); k++) {
                    if (premiumList.get(j).getFkItemClassId().equals(itemClassList.get(k))) {
                        isTrue = true;
                    }
                }
                if (!isTrue) {
                    itemClassList.add(premiumList.get(j).getFkItemClassId());
                }
            }
        }

        // For each class id, the count is the number of matching premiums over all passengers. The
        // name and price come from the last match. For example, two passengers with class A and
        // one with class B give A counted 2 and B counted 1, in that order.
        for (int i = 0; i < itemClassList.size(); i++) {
            InsuranceForDisplayBean insuranceForDisplayBean = new InsuranceForDisplayBean();
            int num = 0;
            for (int j = 0; j < list.size(); j++) {
                for (int k = 0; k < list.get(j).getPremiumList().size(); k++) {
                    if (list.get(j).getPremiumList().get(k).getFkItemClassId().equals(itemClassList.get(i))) {
                        insuranceForDisplayBean.setKey(list.get(j).getPremiumList().get(k).getInsureClassName());
                        num++;
                        insuranceForDisplayBean.setValue(list.get(j).getPremiumList().get(k).getPremium());
                    }
                }
            }
            insuranceForDisplayBean.setCount(num);
            insuranceList.add(insuranceForDisplayBean);
        }
        return insuranceList;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the pay information of an order: its tickets, insurance, coupon and what is paid
        Bundle args = getArguments();
        // Each value is guarded, so missing arguments leave the fields null instead of throwing.
        payInfo = args == null ? null : (OrderPayInfoBean) args.getSerializable("orderPayInfo");
        orderId = args == null ? null : args.getString("orderid");
        lineItem = args == null ? null : (LineItemBean) args.getSerializable("lineitem");
        // The handler is created first because OrderFillinUtil is given it to report its results.
        handler = new PriceFragmentHandler(this);
        fillinUtil = new OrderFillinUtil(handler, getActivity());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement PriceListener leaves this null.
        listener = activity instanceof PriceListener ? (PriceListener) activity : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_orderdetail_price, container, false);
        priceContainer = (LinearLayout) root.findViewById(R.id.layout_price_rows);
        priceTitleText = (TextView) root.findViewById(R.id.tv_price_title);
        priceValueText = (TextView) root.findViewById(R.id.tv_price_value);
        insuranceListView = (ListView) root.findViewById(R.id.lv_price_insurance);
        insuranceContainer = (LinearLayout) root.findViewById(R.id.layout_price_insurance);
        couponContainer = (LinearLayout) root.findViewById(R.id.layout_price_coupon);
        couponText = (TextView) root.findViewById(R.id.tv_price_coupon);
        root.findViewById(R.id.layout_price_title).setOnClickListener(this);
        updateTitle("\u8ba2\u5355\u91d1\u989d");
        ArrayList<InsuranceForDisplayBean> insurance = buildInsuranceList(payInfo);
        // A null or empty insurance list hides the whole insurance section.
        if (insurance == null || insurance.isEmpty()) {
            insuranceContainer.setVisibility(View.GONE);
        } else {
            insuranceListView.setAdapter(new InsuranceAdapter(getActivity(), insurance, 0));
        }
        // The amount comes from "orderMoney"; updateValue leaves it blank when missing.
        updateValue(getArguments() == null ? null : getArguments().getString("orderMoney"));
        // The coupon row starts hidden, and only PriceFragmentHandler shows it again.
        couponContainer.setVisibility(View.GONE);
        // whether a coupon can be used on the order's line
        if (lineItem != null && getArguments().getString("orderMoney") != null) {
            fillinUtil.doGetCanUseFlag(null, lineItem, getArguments().getString("orderMoney"), null, true);
        }
        // With selectedIndex still 0, the rows start closed and the title takes the closed colour.
        updateRowVisibility(selectedIndex);
        isLoaded = true;
        return root;
    }

    private void updateRowVisibility(int row) {
        // 0 the rows closed, 1 open
        priceContainer.setVisibility(row == 1 ? View.VISIBLE : View.GONE);
        updateRowColor(row);
    }

    private void updateTitle(String value) {
        priceTitleText.setText(value);
    }

    private void updateRowColor(int row) {
        // The title is coloured as open only for row 1.
        priceTitleText.setTextColor(getResources().getColor(row == 1 ? R.color.orange_main_v2 : R.color.black_text_v2));
    }

    private void updateValue(String value) {
        // An empty or null value leaves the text blank, with no currency sign.
        priceValueText.setText(TextUtils.isEmpty(value) ? "" : "\u00a5" + StringUtil.appendFloat(value, 2));
    }


}
