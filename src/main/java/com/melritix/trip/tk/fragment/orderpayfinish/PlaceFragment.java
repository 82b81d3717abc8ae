/*
 * Shows, for one order, where and when tickets are collected and, when it differs, where the bus
 * is boarded. onCreate takes the order from the arguments. onCreateView fills three rows from the
 * order's key map, and for each missing value it calls updatePlace to hide that row together with
 * its divider frame. Without a key map the whole view is hidden. The row numbers are seatType plus
 * a fixed offset.
 */
package com.melritix.trip.tk.fragment.orderpayfinish;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.orders.bean.NewOrderDetailBean;
import com.melritix.hybird.R;

public class PlaceFragment extends TTSFragment {

    static {
        fixHelper.fixfunc(new int[]{17918, 17919, 17920, 17921});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PlaceFragment() {
    }

    /**
     * Arguments: "orderdetail", the order whose ticket place and boarding place are shown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments. A null order is tolerated and hides the view.
        detail = (NewOrderDetailBean.DetailEntity) getArguments().getSerializable("orderdetail");
    }

    /**
     * Where and when the tickets are taken, and where the bus is boarded when that is another
     * place.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orderpayfinish_place, container, false);
        topFrame = (FrameLayout) view.findViewById(R.id.layout_sp_uptime);
        middleFrame = (FrameLayout) view.findViewById(R.id.layout_sp_upplace);
        lowerFrame = (FrameLayout) view.findViewById(R.id.layout_sp_tkplace);
        headerLayout = (LinearLayout) view.findViewById(R.id.layout_tktime);
        contentLayout = (LinearLayout) view.findViewById(R.id.layout_tkplace);
        infoLayout = (LinearLayout) view.findViewById(R.id.layout_upplace);
        placeName = (TextView) view.findViewById(R.id.textView2);
        placeAddress = (TextView) view.findViewById(R.id.textView4);
        placePrice = (TextView) view.findViewById(R.id.textView8);
        placeTime = (TextView) view.findViewById(R.id.TextView01);
        NewOrderDetailBean.DetailEntity.OrderKeyMapEntity keyMap = detail == null ? null : detail.getOrderKeyMap();
        if (keyMap == null) {
            // The inflated view is still returned, only GONE, so the host's container keeps a
            // valid child.
            view.setVisibility(View.GONE);
            return view;
        }
        placeName.setText("取票信息");
        // placePrice is filled with the ticket address and placeAddress with the boarding address.
        String ticketAddress = keyMap.getTicketAddress();
        String upPlace = keyMap.getUpPlaceAddress();
        // The boarding row shows only when both addresses exist and differ after trimming. "A St "
        // and "A St" count as the same, so the row is hidden.
        if (upPlace != null && ticketAddress != null && !ticketAddress.trim().equals(upPlace.trim())) {
            placeAddress.setText(upPlace);
        } else {
            // With seatType 1 this is row 2, the boarding place.
            updatePlace(seatType + 1);
        }
        if (ticketAddress != null) {
            placePrice.setText(ticketAddress);
        } else {
            // seatType alone, 1, hides the ticket-place row.
            updatePlace(seatType);
        }
        if (keyMap.getTicketTime() != null) {
            placeTime.setText(keyMap.getTicketTime());
        } else {
            // seatType + 2, which is 3, hides the ticket-time row.
            updatePlace(seatType + 2);
        }
        return view;
    }

    /**
     * Hides a row with its divider: 1 the ticket place, 2 the boarding place, 3 the ticket time.
     */
    private void updatePlace(int siteType) {
        // Any other number does nothing, so a seatType other than 1 would shift or skip rows.
        switch (siteType) {
        case 1:
            contentLayout.setVisibility(View.GONE);
            middleFrame.setVisibility(View.GONE);
            break;
        case 2:
            infoLayout.setVisibility(View.GONE);
            lowerFrame.setVisibility(View.GONE);
            break;
        case 3:
            headerLayout.setVisibility(View.GONE);
            topFrame.setVisibility(View.GONE);
            break;
        default:
            break;
        }
    }

    /**
     * Base of the row numbers passed to updatePlace. At 1, the offsets 0, 1 and 2 give rows 1, 2
     * and 3.
     */
    protected int seatType = 1;

    protected int seatCount = 1;

    protected int placeStatus = 0;

    private NewOrderDetailBean.DetailEntity detail;

    private FrameLayout topFrame;

    private FrameLayout middleFrame;

    private FrameLayout lowerFrame;

    private LinearLayout headerLayout;

    private LinearLayout contentLayout;

    private LinearLayout infoLayout;

    private TextView placeName;

    private TextView placeTime;

    private TextView placeAddress;

    private LinearLayout bottomLayout;

    private TextView placeTip;

    private TextView placePrice;

    private LinearLayout actionLayout;

    private FrameLayout rightFrame;

    private FrameLayout leftFrame;


}
