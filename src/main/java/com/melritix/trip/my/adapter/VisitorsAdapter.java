/*
 * Lists saved travellers and tells children from adults by the shape of their card code. The mode
 * given at construction decides whether rows can be ticked. The public checked flag switches an
 * edit state in which each row shows a delete icon, and tapping that icon swaps the row's edit
 * area for a delete button. Every tappable part gets a new VisitorsItemClickListener on each bind.
 * That listener updates the item's checked and deleted flags or calls OnVisitorActionListener. Row
 * state is stored on the items, so a redraw rebuilds it from them.
 */
package com.melritix.trip.my.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;

import java.util.List;
import android.view.LayoutInflater;
import com.melritix.hybird.R;
import com.melritix.trip.my.adapter2.MaskUtil;

/**
 * 常用乘机人
 */
public final class VisitorsAdapter extends StatisticsListAdapter {

    /**
     * Public and shared with VisitorsItemClickListener, which reads it by position at tap time.
     * Null counts as empty.
     */
    public List<ResponseCommonVisitorsBean.VisitorsListItem> visitors;
    /**
     * Null counts as not editing.
     */
    public Boolean checked;

    /**
     * Fixed at construction. A value of 1 hides the check box.
     */
    private int mode;
    /**
     * May be null. The row listener then ignores the taps that would report to it.
     */
    public OnVisitorActionListener listener;

    static {
        fixHelper.fixfunc(new int[]{19283, 19284, 19285, 19286, 19287});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public VisitorsAdapter(Object context, String tag, List<ResponseCommonVisitorsBean.VisitorsListItem> items, int mode) {
        super(context, tag);
        visitors = items;
        this.mode = mode;
    }

    @Override
    public final int getCount() {
        return visitors == null ? 0 : visitors.size();
    }

    @Override
    public final Object getItem(int position) {
        return visitors.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the XML root's layout parameters are dropped.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_visitor, null);
            holder = new ViewHolder();
            holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.visitor_root);
            holder.infoLayout = (LinearLayout) convertView.findViewById(R.id.visitor_info);
            holder.editLayout = (LinearLayout) convertView.findViewById(R.id.visitor_edit);
            holder.deleteLayout = (LinearLayout) convertView.findViewById(R.id.visitor_delete_layout);
            holder.arrowIcon = (ImageView) convertView.findViewById(R.id.visitor_arrow);
            holder.editIcon = (ImageView) convertView.findViewById(R.id.visitor_edit_icon);
            holder.deleteIcon = (ImageView) convertView.findViewById(R.id.visitor_delete_icon);
            holder.selectCheckBox = (CheckBox) convertView.findViewById(R.id.visitor_check);
            holder.nameText = (TextView) convertView.findViewById(R.id.visitor_name);
            holder.tagText = (TextView) convertView.findViewById(R.id.visitor_tag);
            holder.cardText = (TextView) convertView.findViewById(R.id.visitor_card);
            holder.phoneText = (TextView) convertView.findViewById(R.id.visitor_phone);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ResponseCommonVisitorsBean.VisitorsListItem item = visitors.get(position);
        boolean child = isChild(item);
        holder.nameText.setText(item.getName());
        holder.tagText.setText(child ? R.string.visitor_tag_child : R.string.visitor_tag_adult);
        // A child's card code holds the birthday, so it is shown as is. An adult's ID number is
        // masked.
        holder.cardText.setText(child ? item.getCardCode() : MaskUtil.maskIdCard(item.getCardCode()));
        // length() is called on the result, so maskPhoneNumber must return a string, possibly
        // empty, even for a missing number.
        String mobile = MaskUtil.maskPhoneNumber(item.getMobile());
        holder.phoneText.setText(mobile);
        // An empty result hides the phone line.
        holder.phoneText.setVisibility(mobile.length() > 0 ? View.VISIBLE : View.GONE);
        // mode 1 lists the passengers; any other mode lets them be picked
        holder.selectCheckBox.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
        // mode 1 hides the box but it is still set, so a reused row never shows a stale tick.
        holder.selectCheckBox.setChecked(item.isChecked());
        // checked: the list is being edited, each row can be deleted
        boolean editing = Boolean.TRUE.equals(checked);
        // Null and false both hide the delete icon and keep the arrow.
        holder.deleteIcon.setVisibility(editing ? View.VISIBLE : View.GONE);
        holder.arrowIcon.setVisibility(editing ? View.GONE : View.VISIBLE);
        // Both areas follow item.isDeleted() only in edit mode. Leaving edit mode shows the edit
        // area again, even while an item is still marked deleted.
        holder.deleteLayout.setVisibility(editing && item.isDeleted() ? View.VISIBLE : View.GONE);
        holder.editLayout.setVisibility(editing && item.isDeleted() ? View.GONE : View.VISIBLE);
        // One listener class serves all five parts and tells them apart by view id.
        holder.infoLayout.setOnClickListener(new VisitorsItemClickListener(this, getOwnUniqueId(), getViewFrom(), position, holder, parent));
        holder.editLayout.setOnClickListener(new VisitorsItemClickListener(this, getOwnUniqueId(), getViewFrom(), position, holder, parent));
        holder.deleteIcon.setOnClickListener(new VisitorsItemClickListener(this, getOwnUniqueId(), getViewFrom(), position, holder, parent));
        holder.deleteLayout.setOnClickListener(new VisitorsItemClickListener(this, getOwnUniqueId(), getViewFrom(), position, holder, parent));
        // A click listener, not a change listener, so setChecked during binding never reports
        // back.
        holder.selectCheckBox.setOnClickListener(new VisitorsItemClickListener(this, getOwnUniqueId(), getViewFrom(), position, holder, parent));
        return convertView;
    }

    /**
     * A child is saved with its birthday (yyyy-MM-dd) where an adult has an ID number.
     */
    public static boolean isChild(ResponseCommonVisitorsBean.VisitorsListItem item) {
        // Example: a code of four digits, a dash, two digits, a dash and two digits, such as
        // 1234-56-78, counts as a child even though it is not a real date. A null code or an ID
        // number does not.
        return item.getCardCode() != null && item.getCardCode().matches("\\d{4}-\\d{2}-\\d{2}");
    }

    static final class ViewHolder {
        LinearLayout infoLayout;

        LinearLayout editLayout;
        LinearLayout deleteLayout;

        LinearLayout rootLayout;
        ImageView arrowIcon;
        ImageView editIcon;
        ImageView deleteIcon;
        CheckBox selectCheckBox;
        TextView nameText;
        TextView tagText;
        TextView cardText;
        TextView phoneText;

        static {
            fixHelper.fixfunc(new int[]{10632, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    /**
     * onLineClick is a plain row tap, onDeleteImfClick is a tap on the shown delete button, and
     * onDeleteBanClick is a tap elsewhere on a row whose delete is pending.
     */
    public interface OnVisitorActionListener {
        void onLineClick(int position);

        void onDeleteBanClick(int position);

        void onDeleteImfClick(int position);
    }

}
