/*
 * Fills home-page floor views from HomeFloorBean.Detail data. createFloorLayout inflates a floor
 * layout with the instance's context, titles it with the first detail's floor name and binds the
 * FloorView children of its item row. It pairs the i-th child with the i-th detail. bindFloorView
 * sets the title, image, click listener and navigation values, and picks a subtitle stub by the
 * subtitle type id. The single instance's context is replaced on every getInstance call, so
 * inflation uses the latest caller's context.
 */
package com.melritix.trip.home.deeplink;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.home.bean.HomeFloorBean;
import com.melritix.trip.statistics.annotation.ResourceUtil;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.widget.FloorView;

import java.util.List;

public final class FloorItemBinder {
    /**
     * Overwritten by every getInstance call; createFloorLayout inflates with it, so getInstance
     * must run with a live context first.
     */
    public Context context;

    static {
        fixHelper.fixfunc(new int[]{11160, 11161});
        // never true at runtime; only keeps a reference to the stub class
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private static final class InstanceHolder {
        /**
         * Created once, when InstanceHolder is first used on the first getInstance call.
         */
        public static FloorItemBinder INSTANCE = new FloorItemBinder();
    }

    protected FloorItemBinder() {
    }

    /**
     * The one binder, inflating with the given screen's context.
     */
    public static FloorItemBinder getInstance(Context context) {
        InstanceHolder.INSTANCE.context = context;
        return InstanceHolder.INSTANCE;
    }

    public static void bindFloorView(FloorView floorView, HomeFloorBean.Detail data, OnClickRecordListener onClickRecordListener) {
        ResourceUtil.bindDataItemTag(floorView, data);
        floorView.setTitle(data.getContentTitle());
        String subTitleTypeId = data.getSubtitleTypeId();
        String attribute1 = data.getAttribute1();
        String attribute2 = data.getAttribute2();
        // A null or empty type id inflates the plain subtitle with no text but leaves it visible,
        // unlike the default case, which hides it.
        if (!TextUtils.isEmpty(subTitleTypeId)) {
            TextView subTitle;
            switch (subTitleTypeId) {
                case "1": {
                    ViewStub titleView = (ViewStub)floorView.titleLayout.findViewById(R.id.stub_sub_title_content);
                    // After inflate the stub is replaced in the hierarchy and cannot be found
                    // again, so each FloorView can only be bound once.
                    titleView.inflate();
                    // The inflated view is looked up by its own id, subtitle_content, not by the
                    // stub's id.
                    subTitle = (TextView)floorView.findViewById(R.id.subtitle_content);
                    subTitle.setText(attribute1);
                    floorView.setTitleView(subTitle);
                    break;
                }
                case "2": {
                    ViewStub discountPrice = (ViewStub)floorView.titleLayout.findViewById(R.id.stub_sub_title_discount_price);
                    discountPrice.inflate();
                    LinearLayout discountPrice1 = (LinearLayout)floorView.findViewById(R.id.subtitle_discount_price);
                    floorView.setTitleLayout(discountPrice1);
                    TextView originalPrice = (TextView)floorView.findViewById(R.id.original_price);
                    // STRIKE_THRU_TEXT_FLAG alone: the original price is drawn struck through,
                    // and the paint's other flags are cleared.
                    originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    // Prices are shown as stored with a yuan sign in front; for example,
                    // attribute1 "99" shows ￥99, and a null attribute shows ￥null.
                    originalPrice.setText("￥" + attribute1);
                    TextView presentPrice = (TextView)floorView.findViewById(R.id.present_price);
                    presentPrice.setText("￥" + attribute2);
                    break;
                }
                case "3": {
                    ViewStub minimumPrice = (ViewStub)floorView.titleLayout.findViewById(R.id.stub_sub_title_minimum_price);
                    minimumPrice.inflate();
                    LinearLayout minimumPrice1 = (LinearLayout)floorView.findViewById(R.id.subtitle_minimum_price);
                    floorView.setTitleLayout(minimumPrice1);
                    TextView mPrice = (TextView)floorView.findViewById(R.id.minimum_price);
                    mPrice.setText("￥" + attribute1);
                    break;
                }
                // Any other type id, such as "4", still inflates the content subtitle but sets it
                // GONE, so the title has no subtitle line.
                default: {
                    ViewStub titleView = (ViewStub)floorView.titleLayout.findViewById(R.id.stub_sub_title_content);
                    titleView.inflate();
                    subTitle = (TextView)floorView.findViewById(R.id.subtitle_content);
                    subTitle.setText(null);
                    subTitle.setVisibility(View.GONE);
                    floorView.setTitleView(subTitle);
                    break;
                }
            }
        } else {
            ViewStub titleView = (ViewStub)floorView.titleLayout.findViewById(R.id.stub_sub_title_content);
            titleView.inflate();
            TextView subTitle = (TextView)floorView.findViewById(R.id.subtitle_content);
            subTitle.setText(null);
            floorView.setTitleView(subTitle);
        }

        // The click listener is shared by all items; the params and go-page type and value stored
        // on the view are what differ per item.
        floorView.setImgSrc(data.getTitleImageId());
        floorView.setOnClickListener(onClickRecordListener);
        floorView.setParams(data.getParams());
        floorView.setGoPageType(data.getTopageTypeId());
        floorView.setGoPage(data.getTopageValue());
        floorView.setTag("FloorItem");
    }

    /**
     * A floor of the layout's items in a row under the floor's name, one item per detail while the
     * row has room.
     */
    public final RelativeLayout createFloorLayout(List<HomeFloorBean.Detail> details, OnClickRecordListener listener) {
        // A null root means the layout's own root layout params are not applied until the caller
        // adds it to a parent.
        RelativeLayout floorLayout = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.floor_bus_tickets, null, false);
        ((TextView) floorLayout.findViewById(R.id.title_name_tv)).setText(details.get(0).getFloorName());
        // The item row must be the floor layout's second child, or this cast fails.
        LinearLayout items = (LinearLayout) floorLayout.getChildAt(1);
        // Bounded by both counts: with 5 details and 4 slots, 4 are bound and the fifth detail is
        // dropped, while unused slots keep their layout defaults.
        for (int i = 0; i < details.size() && i < items.getChildCount(); i++) {
            // A child that is not a FloorView is skipped but still uses up its index, so detail i
            // always goes to child i.
            if (items.getChildAt(i) instanceof FloorView) {
                bindFloorView((FloorView) items.getChildAt(i), details.get(i), listener);
            }
        }
        return floorLayout;
    }
}
