/*
 * Binds scenic-spot orders to list rows. updateData fills or extends the backing list, and getView
 * inflates or reuses a row, then shows date, spot name, status, price and the buttons that fit the
 * order's flags. Each bound button gets a SceneryOrderListAdapter$1 holding the row position,
 * which reaches back through getOrderListBean to find its order. Positions serve as item ids, and
 * getItem returns the same order as getOrderListBean.
 */
package com.melritix.scenery.orders.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.orders.bean.SceneryOrderListBean;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class SceneryOrderListAdapter extends StatisticsListAdapter {
    /**
     * Backing list, null until the first updateData; getCount reports that as zero rows.
     */
    List<SceneryOrderListBean.orderData> list;
    static{ fixHelper.fixfunc(new int[]{10683,10684,10685,10686,10687,10688,10689});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SceneryOrderListAdapter(Object pageName, String customPageName){
		super(pageName, customPageName);
	}

    
    /**
     * Replaces the rows when isRefreshAll is true or nothing was loaded yet, else appends, so
     * paging builds one growing list. After a first page of 10 orders, a call with 10 more and
     * false gives 20 rows, while the same call with true gives 10. A null list adds nothing, so
     * with true it clears the rows.
     */
    public void updateData(List<SceneryOrderListBean.orderData> list, boolean isRefreshAll) {
        if (isRefreshAll || this.list == null) {
            this.list = new ArrayList<SceneryOrderListBean.orderData>();
        }
        if (list != null) {
            this.list.addAll(list);
        }
        // Runs on every call, the clearing case included, so the list view re-reads getCount and
        // rebinds.
        notifyDataSetChanged();
    }

    
    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        Holder holder;
        // A new row looks up each child once and keeps the references in a Holder set as the
        // view's tag. A recycled row reads that Holder back, so both paths reach the same fields
        // below.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scenery_order, null);
            holder = new Holder();
            holder.tv_date = (TextView) view.findViewById(R.id.tv_date);
            holder.tv_scenery_name = (TextView) view.findViewById(R.id.tv_scenery_name);
            holder.tv_orderStatus = (TextView) view.findViewById(R.id.tv_orderStatus);
            holder.btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
            holder.btn_repay = (Button) view.findViewById(R.id.btn_repay);
            holder.btn_topay = (Button) view.findViewById(R.id.btn_topay);
            holder.layout_tag = (LinearLayout) view.findViewById(R.id.layout_tag);
            holder.haveRefundIv = (ImageView) view.findViewById(R.id.haveRefundIv);
            holder.toCommentFL = (FrameLayout) view.findViewById(R.id.toCommentFL);
            holder.toCommentBT = (Button) view.findViewById(R.id.toCommentBT);
            holder.tv_price_value = (TextView) view.findViewById(R.id.tv_price_value);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        // The position comes from the list view and stays below getCount.
        SceneryOrderListBean.orderData order = list.get(position);
        holder.tv_date.setText(order.getPlayDate());
        holder.tv_scenery_name.setText(order.getTouristName());
        holder.tv_orderStatus.setText(order.getOrderStatusName());
        // The amount is shown as returned, after a yuan sign, with no formatting.
        holder.tv_price_value.setText("￥" + order.getOrderMoney());
        // 待支付可取消、去支付；其余只看详情
        boolean unpaid = "Y".equals(order.getPayFlag());
        holder.btn_cancel.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        holder.btn_topay.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        // The repay button is hidden for every order.
        holder.btn_repay.setVisibility(View.GONE);
        // Visibility is set in both directions on every bind, so a recycled row never keeps the
        // refund mark or comment area of the order it showed before.
        holder.haveRefundIv.setVisibility("Y".equals(order.getRefundFlag()) ? View.VISIBLE : View.GONE);
        holder.toCommentFL.setVisibility("Y".equals(order.getCommentFlag()) ? View.VISIBLE : View.GONE);
        // New listeners on each bind, so a recycled row's buttons carry this position and not the
        // one they were first bound with.
        holder.btn_cancel.setOnClickListener(new SceneryOrderListAdapter$1(this, getOwnUniqueId(), getViewFrom(), position, parent));
        holder.btn_topay.setOnClickListener(new SceneryOrderListAdapter$1(this, getOwnUniqueId(), getViewFrom(), position, parent));
        holder.toCommentBT.setOnClickListener(new SceneryOrderListAdapter$1(this, getOwnUniqueId(), getViewFrom(), position, parent));
        return view;
    }

    
    @Override
    public long getItemId(int position) {
        // Ids equal positions, the same value the button listener passes as id to
        // performItemClick.
        return position;
    }

    
    @Override
    public Object getItem(int position) {
        return getOrderListBean(position);
    }

    
    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Child views of one inflated row, looked up once and reused each time the row is recycled.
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
    public SceneryOrderListBean.orderData getOrderListBean(int position) {
        // The same lookup getView uses, called by the fragment's onItemClick and the row buttons'
        // listener with a list position. A position outside the list throws, as List.get does.
        return list.get(position);
    }

}
