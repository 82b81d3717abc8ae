/*
 * Shows the price of the line passed under "lineitem": the present price, a struck-through
 * original price, a transport tip, a notice label and the seats left. setPromotion later fills a
 * list of promotions. Tapping the notice asks the host to refresh through PriceListener, which is
 * optional.
 */
package com.melritix.trip.tk.fragment.orderfillin;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.bean.fillin.PromotionOrderFillinIconBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import android.graphics.Paint;
import android.widget.ArrayAdapter;
import com.melritix.trip.utils.StringUtil;
import java.util.ArrayList;
import java.util.List;

@PageTitle(titleResId = R.string.price_info_page)
public class PriceFragment extends TTSFragment {

    public interface PriceListener {
        void onRefresh();
    }

    private LineItemBean lineItem;
    private PriceListener listener;

    private TextView feeView, taxView, totalView, discountView;

    private RelativeLayout promotionLayout;
    private TextView promotionView;
    private LinearLayout detailLayout;
    private ListView detailList;
    private View divider;

    static {
        // Registers the bodies of the native methods
        fixHelper.fixfunc(new int[]{6331, 6332, 6333, 6334, 6335, 6336, 6337});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Before onCreateView detailList is null and the promotion is dropped, not stored. Each row is
     * the icon name, two spaces, then the explanation.
     */
    public final void setPromotion(PromotionOrderFillinIconBean promotion) {
        // the promotions of the line, one row each
        if (detailList == null) {
            return;
        }
        List<String> rows = new ArrayList<String>();
        if (promotion != null && promotion.getDetail() != null && promotion.getDetail().getPromList() != null) {
            for (PromotionOrderFillinIconBean.Detail.PromotionBean one : promotion.getDetail().getPromList()) {
                rows.add(one.getIconName() + "  " + one.getExplainText());
            }
        }
        detailList.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.item_contact_number, R.id.tv_contact_number, rows));
        // An empty list hides the promotion block and its divider.
        detailLayout.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        divider.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Starts from the full price with the extras hidden, then lets the transport data replace the
     * price and show the extras. Any exception, such as a null lineItem, is caught in onCreateView
     * and leaves the views partly filled.
     */
    private void updateView() throws Exception {
        // the ticket price: the present price of a reduced line (the old one struck through), and
        // the notice of the booking
        feeView.setText("\u00a5" + StringUtil.appendFloat(lineItem.getFullPrice(), 2));
        taxView.setVisibility(View.GONE);
        promotionLayout.setVisibility(View.GONE);
        LineItemBean.TransPort transport = lineItem.getTransPort();
        if (transport != null) {
            if (transport.getPresentPrice() != null) {
                feeView.setText("\u00a5" + StringUtil.appendFloat(transport.getPresentPrice(), 2));
            }
            if (transport.getOriginalPrice() != null) {
                taxView.setVisibility(View.VISIBLE);
                taxView.setText("\u00a5" + StringUtil.appendFloat(transport.getOriginalPrice(), 2));
                // OR keeps the paint flags the view already has.
                taxView.setPaintFlags(taxView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            if (transport.getActionTips() != null) {
                promotionView.setText(transport.getActionTips());
                promotionLayout.setVisibility(View.VISIBLE);
            }
        }
        // A reserve id comes first. Otherwise a schSource other than null or "0" picks the second
        // label. Everything else gets the default label.
        if (lineItem.getFkReserveSchId() != null) {
            discountView.setText("\u9884\u7ea6\u987b\u77e5");
        } else if (lineItem.getSchSource() != null && !"0".equals(lineItem.getSchSource())) {
            discountView.setText("\u5408\u4f5c\u65b9\u8d2d\u7968\u987b\u77e5");
        } else {
            discountView.setText("\u8d2d\u7968\u987b\u77e5");
        }
        // Empty when the seat count is null.
        totalView.setText(lineItem.getSeats() == null ? "" : "\u4f59\u7968" + lineItem.getSeats() + "\u5f20");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key is "lineitem", unlike the "lineItemBean" that PassengerFragment reads.
        lineItem = (LineItemBean) getArguments().getSerializable("lineitem");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_orderfillin_price, container, false);
        feeView = (TextView) root.findViewById(R.id.tv_price);
        taxView = (TextView) root.findViewById(R.id.tv_old_price);
        totalView = (TextView) root.findViewById(R.id.tv_detail);
        discountView = (TextView) root.findViewById(R.id.tv_notice);
        promotionLayout = (RelativeLayout) root.findViewById(R.id.transportRL);
        promotionView = (TextView) root.findViewById(R.id.transportHintTV);
        detailLayout = (LinearLayout) root.findViewById(R.id.layout_promotion);
        detailList = (ListView) root.findViewById(R.id.lv_promotions);
        divider = root.findViewById(R.id.promotionDividerV);
        discountView.setOnClickListener(this);
        // The promotion area stays hidden until setPromotion brings rows.
        detailLayout.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        try {
            updateView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return root;
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that is not a PriceListener gives null, and a tap on the notice then does
        // nothing.
        listener = activity instanceof PriceListener ? (PriceListener) activity : null;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // the notice of the booking
        if (v.getId() == R.id.tv_notice && listener != null) {
            listener.onRefresh();
        }
    }

}
