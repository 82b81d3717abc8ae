/*
 * Builds the header of the order-finish page: a status icon and title, a subtitle, the order
 * number and the order's key-value ticket lines. The fragment's tag picks the state. A tag ending
 * in "error" means ticketing failed, "tag_wait" and "tag_order_wait" mean processing, and any
 * other tag, including none, means success. onCreateView and formatStatus test the tag in the same
 * order, so the title and subtitle stay paired. Parts of the layout whose data is missing are
 * hidden rather than left blank.
 */
package com.melritix.trip.tk.fragment.orderpayfinish;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.orders.bean.NewOrderDetailBean;
import com.melritix.trip.widget.ListViewInScroll;
import com.melritix.trip.widget.WebViewNoTouch;
import com.melritix.hybird.R;
import com.melritix.trip.tk.adapter.PaySuccessTextAdapter;
import com.melritix.trip.tk.bean.PaySuccessTextBean;
import java.util.ArrayList;
import java.util.List;

public class OrderStatusFragment extends TTSFragment {

    static {
        fixHelper.fixfunc(new int[]{11776, 11777, 11778, 11779, 11780});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public OrderStatusFragment() {
    }

    /**
     * The state named by the fragment's tag, the order's number and its ticket lines.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orderpayfinish_orderstatus, container, false);
        headerLayout = (LinearLayout) view.findViewById(R.id.layout_notice);
        statusIcon = (ImageView) view.findViewById(R.id.iv_order_status);
        statusText = (TextView) view.findViewById(R.id.textView3);
        subtitleText = (TextView) view.findViewById(R.id.textView4);
        priceLayout = (LinearLayout) view.findViewById(R.id.layout_pickuptk);
        webView = (WebViewNoTouch) view.findViewById(R.id.webView2);
        listView = (ListViewInScroll) view.findViewById(R.id.lv_successtext);
        detailLayout = (LinearLayout) view.findViewById(R.id.layout_success_text);
        footerLayout = (LinearLayout) view.findViewById(R.id.layout_wv);
        // The web view is disabled and the footer that holds it is hidden on every path of this
        // method.
        webView.setEnabled(false);
        footerLayout.setVisibility(View.GONE);
        // A fragment added without a tag gets "" and so falls through to the success branch.
        String tag = getTag() == null ? "" : getTag();
        if (tag.endsWith("error")) {
            statusText.setText("很抱歉，出票失败");
            statusIcon.setImageResource(R.drawable.icon_order_fail);
        } else if ("tag_wait".equals(tag)) {
            statusText.setText("订单处理中…");
            statusIcon.setImageResource(R.drawable.icon_order_wait);
        } else if ("tag_order_wait".equals(tag)) {
            statusText.setText("订单等待处理中…");
            statusIcon.setImageResource(R.drawable.icon_order_wait);
        } else {
            statusText.setText("预约购票完成");
            statusIcon.setImageResource(R.drawable.icon_order_success);
        }
        // formatStatus reads the tag again, so the subtitle matches the title set above; for
        // example, the tag "tag_wait" gives both the processing title and the processing subtitle.
        subtitleText.setText(formatStatus(detail));
        // Without the order map the price layout is hidden; otherwise the order code is also kept
        // in orderNo.
        if (detail != null && detail.getOrderVoMap() != null) {
            orderNo = detail.getOrderVoMap().getOrderCode();
            ((TextView) view.findViewById(R.id.tv_order_no)).setText("订单号：" + orderNo);
        } else {
            priceLayout.setVisibility(View.GONE);
        }
        // Each link of the chain is checked, so a partial order yields a hidden block rather than
        // an exception.
        if (detail != null && detail.getOrderKeyMap() != null && detail.getOrderKeyMap().getTypeOneList() != null) {
            List<PaySuccessTextBean> lines = new ArrayList<PaySuccessTextBean>();
            for (NewOrderDetailBean.DetailEntity.OrderKeyMapEntity.TypeOneListEntity item : detail.getOrderKeyMap()
                    .getTypeOneList()) {
                PaySuccessTextBean bean = new PaySuccessTextBean();
                // Keys and values go to the adapter untrimmed, unlike in the single-leg fragment.
                bean.setKey(item.getKeyName());
                bean.setValue(item.getKeyValue());
                lines.add(bean);
            }
            listView.setAdapter(new PaySuccessTextAdapter(getActivity(), lines));
        } else {
            detailLayout.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Arguments: "orderdetail", the order (null when both legs of a round trip failed).
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments. A null bean is allowed and hides the order number and the lines in
        // onCreateView.
        detail = (NewOrderDetailBean.DetailEntity) getArguments().getSerializable("orderdetail");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private NewOrderDetailBean.DetailEntity detail;

    private String orderNo;

    LinearLayout headerLayout;
    ImageView statusIcon;
    TextView statusText;
    TextView subtitleText;

    LinearLayout priceLayout;

    WebViewNoTouch webView;

    ListViewInScroll listView;

    LinearLayout detailLayout;

    LinearLayout footerLayout;

    /**
     * Mirrors the branch order of onCreateView. A tag matched earlier there must also be matched
     * earlier here, or the title and subtitle diverge. For example, "tag_order_wait" does not end
     * with "error" and is not "tag_wait", so it reaches the third branch in both methods.
     */
    private String formatStatus(NewOrderDetailBean.DetailEntity detail) {
        String tag = getTag() == null ? "" : getTag();
        if (tag.endsWith("error")) {
            return "您支付的款项已退至个人账户，您可以到我的易行-个人账户查看或进行退款操作。";
        } else if ("tag_wait".equals(tag)) {
            return "您的订单已成功支付，系统正在处理中，请稍等，您可到订单中心查询出票情况。";
        } else if ("tag_order_wait".equals(tag)) {
            return "订单处理可能有延迟，请注意查收取票短信，也可查看订单详情。";
        }
        return "您的预约购票订单已支付成功，我们将在第一时间为您购票。";
    }
}
