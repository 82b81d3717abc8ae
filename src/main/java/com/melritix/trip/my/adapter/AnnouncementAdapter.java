/*
 * Feeds a ListView with announcements, showing each one's title and put time. The list given to
 * the constructor is kept by reference and there is no setter, so a caller changes that same list
 * and then calls notifyDataSetChanged itself. A null list counts as zero rows. Rows are reused
 * through a ViewHolder kept in the view's tag.
 */
package com.melritix.trip.my.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.my.bean.ResponseAnnouncementBean;

import java.util.List;

public final class AnnouncementAdapter extends BaseAdapter {

    private Context context;
    private List<ResponseAnnouncementBean.Announcement> announcements;

    static {
        fixHelper.fixfunc(new int[]{19486, 19487, 19488, 19489, 19490});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AnnouncementAdapter(Context context, List<ResponseAnnouncementBean.Announcement> announcements) {
        this.context = context;
        this.announcements = announcements;
    }

    @Override
    public final int getCount() {
        return announcements == null ? 0 : announcements.size();
    }

    @Override
    public final Object getItem(int position) {
        return announcements.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id. hasStableIds is not overridden, so ids are not promised
        // to follow items when the list changes.
        return position;
    }

    /** An announcement: its title and date. */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated against the parent without attaching, so the XML root's layout parameters
            // are kept while the ListView adds the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_announcement, parent, false);
            holder = new ViewHolder();
            holder.titleText = (TextView) convertView.findViewById(R.id.announcement_item_title);
            holder.dateText = (TextView) convertView.findViewById(R.id.announcement_item_date);
            // The arrow is looked up here but never changed in getView, so it keeps what the
            // layout sets.
            holder.arrowIcon = (ImageView) convertView.findViewById(R.id.announcement_item_arrow);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ResponseAnnouncementBean.Announcement announcement = announcements.get(position);
        holder.titleText.setText(announcement.getTITLE());
        // Both texts are set on every bind, since a recycled row still holds the previous
        // announcement's values.
        holder.dateText.setText(announcement.getPUT_TIME());
        return convertView;
    }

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
