/*
 * Fills one leg's card from an OrderLineDetailBean passed under "argumentLineItemDetail": start
 * and end city and station, bus type, line type, line detail and ticket price. Each text field is
 * shown only when its value is non-empty and is otherwise removed from the layout. A missing bean
 * leaves the card as inflated and shows a tip instead.
 */
package com.melritix.trip.tk.fragment.orderpay;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.bean.OrderLineDetailBean;

@PageTitle(titleResId = R.string.pay_order_line_info_page)
public class OrderPayLineDetailFragment extends TTSFragment {

    private OrderLineDetailBean lineDetail;

    // registers this class's native methods with fixHelper
    static {
        fixHelper.fixfunc(new int[]{5876, 5877, 5878});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lineDetail = (OrderLineDetailBean) getArguments().getSerializable("argumentLineItemDetail");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_order_pay_line_detail_fragmentr, container, false);
        TextView startCityView = (TextView) layout.findViewById(R.id.tv_start_city);
        TextView startStationView = (TextView) layout.findViewById(R.id.tv_start_station);
        TextView endCityView = (TextView) layout.findViewById(R.id.tv_end_city);
        TextView endStationView = (TextView) layout.findViewById(R.id.tv_end_station);
        TextView busTypeView = (TextView) layout.findViewById(R.id.tv_bus_type);
        TextView lineTypeView = (TextView) layout.findViewById(R.id.tv_fragment_type);
        TextView infoLineView = (TextView) layout.findViewById(R.id.info_line);
        TextView ticketPriceView = (TextView) layout.findViewById(R.id.tv_ticket_price);
        // The views are looked up first, so the early return still gives a complete layout, just
        // without data.
        if (lineDetail == null) {
            tip("城市内容设置有误");
            return layout;
        }
        setTextOrHide(startCityView, lineDetail.getStartCityName());
        setTextOrHide(endCityView, lineDetail.getEndCityName());
        setTextOrHide(startStationView, lineDetail.getStartStationName());
        setTextOrHide(endStationView, lineDetail.getEndStationName());
        setTextOrHide(busTypeView, lineDetail.getBusType());
        setTextOrHide(lineTypeView, lineDetail.getLineTypeName());
        // The line-type background is set whatever the text, even when setTextOrHide has hidden
        // that view.
        lineTypeView.setBackgroundResource(lineDetail.getLineTypeBackground());
        setTextOrHide(infoLineView, lineDetail.getLineDetail());
        setTextOrHide(ticketPriceView, lineDetail.getTicketPrice());
        return layout;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one hides the view with GONE and frees
     * its space. A non-empty value only sets the text and never makes the view visible again; this
     * holds because each view is filled once after inflation.
     */
    private static void setTextOrHide(TextView textView, String content) {
        if (TextUtils.isEmpty(content))
            textView.setVisibility(View.GONE);
        else
            textView.setText(content);
    }

}
