package com.melritix.trip.my.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.ResponseAnnouncementBean;

import java.util.List;

public final class AnnouncementAdapter extends BaseAdapter {

    private Context context;
    /**
     * Private and assigned in the constructor; this class has no setter for it.
     */
    private List<ResponseAnnouncementBean.Announcement> announcements;

    static {
        fixHelper.fixfunc(new int[]{19486, 19487, 19488, 19489, 19490});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Both arguments are kept as given, so the list is shared with the caller.
     */
    public AnnouncementAdapter(Context context, List<ResponseAnnouncementBean.Announcement> announcements) {
        this.context = context;
        this.announcements = announcements;
    }

    @Override
    public final native int getCount();

    @Override
    public final native Object getItem(int position);

    @Override
    public final native long getItemId(int position);

    @Override
    public final native View getView(int position, View convertView, ViewGroup parent);

    /**
     * Package-private inner class, so a holder can only be created within this package and with an
     * adapter instance.
     */
    static final class ViewHolder {

        TextView titleText;
        TextView dateText;
        ImageView arrowIcon;

        static {
            fixHelper.fixfunc(new int[]{13484, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
