package com.melritix.scenery.tkpay.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.scenery.tkpay.listeners.PickupClickListener;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;
import com.melritix.widget.MobileHideTextView;

import java.util.List;

/**
 * 选择电子联系人
 */

public class SceneryPickupsAdapter extends StatisticsListAdapter {

    private List<ResponseCommonVisitorsBean.VisitorsListItem> dataList;

    private PickupClickListener mListener;

    static {
        fixHelper.fixfunc(new int[]{10369, 10370, 10371, 10372, 10373, 10374});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets the row listeners reach the private listener. It returns the field as it stands, so
     * callers get null until it has been assigned.
     */
    static PickupClickListener access$000(SceneryPickupsAdapter adapter) {
        return adapter.mListener;
    }

    /**
     * context is typed Object and goes straight to the statistics base along with clickPrefix. The
     * list reference is kept, not copied.
     */
    public SceneryPickupsAdapter(Object context, String clickPrefix, List<ResponseCommonVisitorsBean.VisitorsListItem> dataList) {
        super(context, clickPrefix);
        this.dataList = dataList;
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(final int position, View convertView, final ViewGroup parent);

    /**
     * Keeps one row's views so a recycled convertView can skip looking them up again.
     */
    public class ViewHolder {
        TextView nameTv;
        MobileHideTextView phoneTv;
        EditText emailEt;
        TextView cardTv;
        ImageView peopleIv;
        ImageView editIv;

    }

    public native void setPickupListener(PickupClickListener listener);

}
