package com.melritix.scenery.orders.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.scenery.orders.bean.SceneryOrderListBean;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;

import java.util.List;

/**
 * The lint suppression covers rows inflated without passing a parent view group as root.
 */
@SuppressLint("InflateParams")
public class SceneryOrderListAdapter extends StatisticsListAdapter {
    /**
     * Row data for this adapter; it is replaced through updateData rather than assigned by
     * callers.
     */
    List<SceneryOrderListBean.orderData> list;
    static{ fixHelper.fixfunc(new int[]{10683,10684,10685,10686,10687,10688,10689});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * pageName is typed Object and goes to StatisticsListAdapter unchanged, together with
     * customPageName.
     */
    public SceneryOrderListAdapter(Object pageName, String customPageName){
		super(pageName, customPageName);
	}

    
    public native void updateData(List<SceneryOrderListBean.orderData> list, boolean isRefreshAll);

    
    /**
     * NewApi is suppressed for getView, so lint will not flag calls above the minimum SDK level
     * here.
     */
    @SuppressLint("NewApi")
    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    
    @Override
    public native long getItemId(int position);

    
    @Override
    public native Object getItem(int position);

    
    @Override
    public native int getCount();

    /**
     * Holds the child views of one row, one field per view, so a recycled row keeps its lookups.
     */
    private static class Holder {
        TextView tv_date;
        TextView tv_scenery_name;
        TextView tv_orderStatus;
        Button btn_cancel;
        Button btn_repay;
        Button btn_topay;
        LinearLayout layout_tag;
        ImageView haveRefundIv;
        FrameLayout toCommentFL;
        Button toCommentBT;
        TextView tv_price_value;
        static{ fixHelper.fixfunc(new int[]{16816,16817});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }


    /**
     * 获取指定位置的订单数据
     *
     * @param position position
     * @return SceneryOrderListBean.orderData
     */
    public native SceneryOrderListBean.orderData getOrderListBean(int position);

}
