/*
 * List adapter showing one row per order contact, with the contact's name and the mobile shown
 * through a MobileHideTextView. Each row is inflated once and reused. Its view holder is stored as
 * the row's tag, and the two text views are refilled for each position.
 */
package com.melritix.scenery.tkpay.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.common.bean.OneContactOrderDetailBean;
import com.melritix.widget.MobileHideTextView;

import java.util.List;

public class SceneryOrderPayPickupsAdapter extends BaseAdapter {

    private List<OneContactOrderDetailBean> dataList;
    private Context mContext;

    static {
        fixHelper.fixfunc(new int[]{23483, 23484, 23485, 23486, 23487});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SceneryOrderPayPickupsAdapter(List<OneContactOrderDetailBean> dataList, Context context) {
        this.dataList = dataList;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty. getItem and getView still index the list directly, so they
        // rely on being asked only for positions below getCount.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list changes.
        return position;
    }

    /**
     * The order's visitor who takes the tickets: name, and mobile with its middle hidden.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the item layout's root layout params are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_scenery_order_pickup, null);
            holder = new ViewHolder();
            holder.nameTv = (TextView) convertView.findViewById(R.id.tv_pickup_name);
            holder.phoneTv = (TextView) convertView.findViewById(R.id.tv_pickup_phone);
            convertView.setTag(holder);
        } else {
            // A recycled row reuses the holder saved in its tag. This assumes every row was built
            // from this same item layout.
            holder = (ViewHolder) convertView.getTag();
        }
        OneContactOrderDetailBean contact = dataList.get(position);
        // The phone view is held as a TextView but cast to MobileHideTextView below.
        // tv_pickup_phone must be that type in the item layout.
        holder.nameTv.setText(contact.getContactPersonName());
        ((MobileHideTextView) holder.phoneTv).setTextHide(contact.getContactPersonMobile());
        return convertView;
    }

    public class ViewHolder {
        TextView nameTv;
        TextView phoneTv;

    }

}
