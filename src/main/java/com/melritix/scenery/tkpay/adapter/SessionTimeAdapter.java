/*
 * List adapter showing one text row per session string. Each row is inflated once and then reused
 * through the view holder kept in its tag.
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

import java.util.List;

public class SessionTimeAdapter extends BaseAdapter {

    private List<String> dataList;
    private Context mContext;

    static {
        fixHelper.fixfunc(new int[]{19481, 19482, 19483, 19484, 19485});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SessionTimeAdapter(List<String> dataList, Context context) {
        this.dataList = dataList;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty. getItem and getView index it directly, so they rely on
        // being asked only for positions below this count.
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

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the item layout's root layout params are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_scenery_session, null);
            holder = new ViewHolder();
            holder.sessionTv = (TextView) convertView.findViewById(R.id.tv_session);
            convertView.setTag(holder);
        } else {
            // A recycled row reuses the holder saved in its tag. This assumes every row came from
            // this same item layout.
            holder = (ViewHolder) convertView.getTag();
        }
        // The string is shown exactly as given; a null entry shows an empty row.
        holder.sessionTv.setText(dataList.get(position));
        return convertView;
    }

    public class ViewHolder {
        TextView sessionTv;
    }

}
