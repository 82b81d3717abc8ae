/*
 * Feeds an expandable list with one group whose children are the ticket products of a detail bean.
 * getGroupCount returns 1 and getChildrenCount returns the ticket list size for any group, so a
 * child position indexes straight into ticketList. getGroupView inflates a plain header.
 * getChildView fills a recycled row through its Holder and stores the child position as the row
 * button's tag. It also attaches a ChildClickListener, which later reads that tag back to forward
 * the tap to the list.
 */
package com.melritix.scenery.detail.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.common.bean.DetailInfoBean;
import com.melritix.scenery.detail.OnDetailSelectorListenr;
import com.melritix.trip.statistics.adapter.StatisticsExpandableListAdapter;

import java.util.List;

public class AttractionInfoAdapter extends StatisticsExpandableListAdapter {

    /**
     * The constructor stores the caller's list reference as it is, so changes to that list show up
     * here on the next bind.
     */
    private List<DetailInfoBean.DetailEntity.DpTouristProductListEntity> ticketList;
    LayoutInflater mInflater;
    private OnDetailSelectorListenr mListener;

    static {
        fixHelper.fixfunc(new int[]{22463, 22464, 22465, 22466, 22467, 22468, 22469, 22470, 22471, 22472, 22473});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AttractionInfoAdapter(Object owner, String ownerId, List<DetailInfoBean.DetailEntity.DpTouristProductListEntity> dpTouristProductList) {
        super(owner, ownerId);
        ticketList = dpTouristProductList;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // convertView is ignored and a new header is inflated on every call, so group headers are
        // never recycled.
        convertView = View.inflate(parent.getContext(), R.layout.group_header, null);
        return convertView;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns a number built from the positions rather than the ticket. For example, group 0
        // with child 3 gives 3, and group 1 with child 3 would give 11.
        return Integer.valueOf(8 * groupPosition + childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is just the position. AttractionPayFragment's onChildClick receives this
        // value as its id and passes it to onContinueBooking.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        Holder holder;
        // Only the child position selects the ticket; the group position plays no part because
        // there is only one group.
        DetailInfoBean.DetailEntity.DpTouristProductListEntity ticket = ticketList.get(childPosition);
        // A new row is inflated and its views looked up only when the list has no recycled view to
        // offer. Otherwise the Holder stored in the tag is reused.
        if (convertView == null) {
            holder = new Holder();

            View retval = View.inflate(parent.getContext(),
                    R.layout.item_grid, null);
            holder.infotextview = (TextView) retval.findViewById(R.id.infotextview);
            holder.button = (Button) retval.findViewById(R.id.gridviewbtn);
            holder.typeLL = (LinearLayout) retval.findViewById(R.id.gridview_type_select);
            holder.textView1 = (TextView) retval.findViewById(R.id.gridview_type_select_ticket_type_tv);
            holder.textView3 = (TextView) retval.findViewById(R.id.gridview_type_select_ticket_type_tv_2);
            holder.textView4 = (TextView) retval.findViewById(R.id.gridview_type_select_ticket_type_tv_3);
            convertView = retval;
            // 将Holder存储到convertView中
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // A name containing ".jpg" or ".png" anywhere, in any case, is shown as empty text; for
        // example "Gate.PNG" shows "". productName must not be null here because toLowerCase is
        // called on it.
        if (ticket.productName.toLowerCase().contains(".jpg") || ticket.productName.toLowerCase().contains(".png")) {
            holder.infotextview.setText("");
        } else {
            holder.infotextview.setText(ticket.productName);
        }
        // The child position is stored on the button because ChildClickListener.click reads it
        // from there through the row's Holder.
        holder.button.setTag(childPosition);
        // Each bind sets a fresh listener, replacing the one a recycled row had, so the captured
        // positions and label always match the ticket just bound.
        convertView.setOnClickListener(new ChildClickListener(this, getOwnUniqueId(), ticket.productName, childPosition, groupPosition, isLastChild, parent));
        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs once per inflated row, not once per bind.
     */
    static class Holder {
        TextView infotextview;

        Button button;

        LinearLayout typeLL;

        TextView textView1;

        TextView textView3;
        TextView textView4;

        static {
            fixHelper.fixfunc(new int[]{19059, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return ticketList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupCount() {
        // There is always exactly one group; AttractionPayFragment expands group 0 right after
        // setting the adapter.
        return 1;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
