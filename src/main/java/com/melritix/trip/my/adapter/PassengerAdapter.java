/*
 * Lists travellers for several screens, chosen by PassengerFragmentAdapterType. Pickable lists
 * tick each visitor, while the two SELECTED types show the passengers of an order with their
 * child, insurance text and free insurance area. getView fills a row, sets each part's visibility
 * by type, and gives every tappable part a PassengerItemClickListener carrying the position and
 * holder. That listener calls back into onItemViewClick, which either reports to
 * OnPassengerActionListener or starts an edit, free insurance or child screen for a result. The
 * list and the type are set together, in the constructor or in setData, and a null list counts as
 * empty.
 */
package com.melritix.trip.my.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.my.ChildrenInfoAddActivity;
import com.melritix.trip.my.CommonVisitorsEditActivity;
import com.melritix.trip.my.bean.PassengerFragmentAdapterType;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;
import com.melritix.trip.tk.activity.FreePremiumActivity;
import com.melritix.trip.tk.activity.WithChildrenActivity;
import com.melritix.trip.tk.fragment.orderfillin.PassengerFragment;

import java.io.Serializable;
import java.util.List;
import android.text.TextUtils;
import android.view.LayoutInflater;
import com.melritix.trip.my.adapter2.MaskUtil;

public class PassengerAdapter extends StatisticsListAdapter {

    /**
     * Set through setOnPassengerActionListener. While it is null, taps that only report are
     * dropped, but taps that open another screen still work.
     */
    private OnPassengerActionListener listener;
    /**
     * Passed on to the child screen. While it is empty, the add-child area stays hidden even for
     * TYPE_PASSENGERS_SELECTED.
     */
    public String childType;
    /**
     * Public and read on every bind and tap. Changing it without notifyDataSetChanged leaves rows
     * drawn for the old type while taps act on the new one.
     */
    public PassengerFragmentAdapterType adapterType;

    /**
     * Row data. Each item also carries the checked and deleted flags that rows show and taps
     * change.
     */
    private List<ResponseCommonVisitorsBean.VisitorsListItem> visitors;

    public List<ResponseCommonVisitorsBean.VisitorsListItem> passengers;

    static {
        fixHelper.fixfunc(new int[]{19132, 19133, 19134, 19135, 19136, 19137, 19138, 19139});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PassengerAdapter(Object context, String tag, List<ResponseCommonVisitorsBean.VisitorsListItem> all, PassengerFragmentAdapterType fromType) {
        super(context, tag);
        this.visitors = all;
        this.adapterType = fromType;
    }

    /**
     * Handles clicks on the views of one list row.
     */
    void onItemViewClick(View view, int position, ViewHolder holder) {
        // The position was fixed when the row was bound, so the list must not shrink before the
        // row is redrawn, or get throws.
        ResponseCommonVisitorsBean.VisitorsListItem item = visitors.get(position);
        switch (view.getId()) {
            // With the details shown, this tap acts the same as a tap on the whole row.
            case R.id.layout_info:
                // the detail layout is hidden: show it again and clear the deleted mark
                if (!holder.detailLayout.isShown()) {
                    // isShown is false also when an ancestor is hidden, so this branch restores
                    // the row whenever the details are not on screen. The deleted mark is cleared
                    // on the same item read above.
                    holder.detailLayout.setVisibility(View.VISIBLE);
                    holder.editLayout.setVisibility(View.GONE);
                    visitors.get(position).setDeleted(false);
                    break;
                }
                if (listener != null) {
                    listener.onItemClick(position, adapterType);
                }
                break;
            case R.id.rootLL:
                if (listener != null) {
                    listener.onItemClick(position, adapterType);
                }
                break;
            // The single-argument onItemClick tells this delete apart from a row tap.
            case R.id.delete_btn:
                if (listener != null) {
                    listener.onItemClick(position);
                }
                break;
            // Outside the with-child list, the visitor editor opens with request code 1101. In
            // that list, the child form opens instead, with isChange "Y" and the item as
            // childSelected, nested under the extra "bundle", and with request code 222.
            case R.id.img_edit: {
                if (adapterType != PassengerFragmentAdapterType.TYPE_LIST_PASSENGERS_WITHCHILD) {
                    Intent intent = new Intent(getTtsActivity(), CommonVisitorsEditActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("visitor_bean", item);
                    intent.putExtras(bundle);
                    getTtsActivity().startActivityForResult(intent, 1101);
                    break;
                }
                Intent intent = new Intent(getTtsActivity(), ChildrenInfoAddActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("isChange", "Y");
                bundle.putSerializable("childSelected", item);
                intent.putExtra("bundle", bundle);
                getTtsActivity().startActivityForResult(intent, 222);
                break;
            }
            case R.id.lv_freePremium: {
                // Only the two SELECTED types open the free insurance screen. In any other list
                // this tap does nothing. The screen gets the visitor's mobile, card code,
                // insurance tips, name and flag, with request code 1024.
                int freePremiumFlag = item.getFreePremiumFlag();
                if (adapterType != PassengerFragmentAdapterType.TYPE_PASSENGERS_SELECTED_UNCHANGED
                        && adapterType != PassengerFragmentAdapterType.TYPE_PASSENGERS_SELECTED) {
                    break;
                }
                Intent intent = new Intent(getTtsActivity(), FreePremiumActivity.class);
                intent.putExtra("mobile", item.getMobile());
                intent.putExtra("cardCode", item.getCardCode());
                intent.putExtra("insure", item.getInsureTips());
                intent.putExtra("name", item.getName());
                intent.putExtra("flag", freePremiumFlag);
                getTtsActivity().startActivityForResult(intent, 1024);
                break;
            }
            // Same editor and request code as img_edit, but the position also goes along with the
            // visitor.
            case R.id.edit_btn: {
                Intent intent = new Intent(getTtsActivity(), CommonVisitorsEditActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("visitor_bean", item);
                intent.putExtras(bundle);
                intent.putExtra("position", position);
                getTtsActivity().startActivityForResult(intent, 1101);
                break;
            }
            // Reported as onDeleteClick, distinct from delete_btn's onItemClick(position).
            case R.id.layout_del:
                if (listener != null) {
                    listener.onDeleteClick(position);
                }
                break;
            // Both ids lead here. The fragment from getTtsFragment must be a PassengerFragment, or
            // the casts throw. Its filter, chosen passengers, pick-up and tag go along with the
            // visitor and childType, under the extra "data", with request code 51.
            case R.id.ll_with_children:
            case R.id.ib_with_child: {
                Intent intent = new Intent(getTtsActivity(), WithChildrenActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("filterOneSchBean", ((PassengerFragment) getTtsFragment()).filter);
                bundle.putSerializable("passengersSelectedList",
                        (Serializable) ((PassengerFragment) getTtsFragment()).passengers);
                bundle.putSerializable("pickUp", ((PassengerFragment) getTtsFragment()).getPickUp());
                bundle.putSerializable("visitor_bean", item);
                bundle.putString("childType", childType);
                bundle.putInt("tag", ((PassengerFragment) getTtsFragment()).tag);
                intent.putExtra("data", bundle);
                getTtsActivity().startActivityForResult(intent, 51);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Returns the first ticked visitor in list order, or null when none is ticked or there is no
     * list.
     */
    public final ResponseCommonVisitorsBean.VisitorsListItem getVisitor() {
        // the one ticked in a list where one is chosen
        if (visitors != null) {
            for (ResponseCommonVisitorsBean.VisitorsListItem visitor : visitors) {
                if (visitor.isChecked()) {
                    return visitor;
                }
            }
        }
        return null;
    }

    public void setData(List<ResponseCommonVisitorsBean.VisitorsListItem> data, final PassengerFragmentAdapterType type) {
        // Both are replaced before the redraw, so every row is drawn with the new type.
        this.visitors = data;
        this.adapterType = type;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return visitors == null ? 0 : visitors.size();
    }

    @Override
    public Object getItem(int position) {
        return visitors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated against the parent without attaching, keeping the XML root's layout
            // parameters.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_passenger, parent, false);
            holder = new ViewHolder();
            holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.rootLL);
            holder.selectCheckBox = (CheckBox) convertView.findViewById(R.id.cb_passenger);
            holder.detailLayout = (LinearLayout) convertView.findViewById(R.id.layout_info);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_passenger_name);
            holder.tagText = (TextView) convertView.findViewById(R.id.tv_passenger_tag);
            holder.cardText = (TextView) convertView.findViewById(R.id.tv_passenger_card);
            holder.mobileText = (TextView) convertView.findViewById(R.id.tv_passenger_mobile);
            holder.statusText = (TextView) convertView.findViewById(R.id.tv_passenger_child);
            holder.insureText = (TextView) convertView.findViewById(R.id.tv_passenger_insure);
            holder.freePremiumLayout = (LinearLayout) convertView.findViewById(R.id.lv_freePremium);
            holder.freePremiumIcon = (ImageView) convertView.findViewById(R.id.img_free_premium);
            holder.withChildLayout = (LinearLayout) convertView.findViewById(R.id.ll_with_children);
            holder.editButton = (ImageButton) convertView.findViewById(R.id.ib_with_child);
            holder.editIcon = (ImageView) convertView.findViewById(R.id.img_edit);
            holder.arrowIcon = (ImageView) convertView.findViewById(R.id.img_passenger_arrow);
            holder.editLayout = (LinearLayout) convertView.findViewById(R.id.layout_edit);
            holder.deleteLayout = (LinearLayout) convertView.findViewById(R.id.layout_del);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ResponseCommonVisitorsBean.VisitorsListItem visitor = visitors.get(position);
        holder.nameText.setText(visitor.getName());
        // An empty or null card code shows a fixed placeholder text. Any other code is passed
        // through MaskUtil.maskIdCard.
        holder.cardText.setText(TextUtils.isEmpty(visitor.getCardCode()) ? "\u672a\u586b\u5199\u8bc1\u4ef6\u53f7\u7801"
                : MaskUtil.maskIdCard(visitor.getCardCode()));
        holder.mobileText.setText(visitor.getMobile());
        // Hidden when empty, so the row keeps no blank line.
        holder.mobileText.setVisibility(TextUtils.isEmpty(visitor.getMobile()) ? View.GONE : View.VISIBLE);
        // Each bind shows the details again and hides the edit area, undoing any state a recycled
        // row carried from onItemViewClick.
        holder.detailLayout.setVisibility(View.VISIBLE);
        holder.editLayout.setVisibility(View.GONE);
        // chosen covers both SELECTED types. Below, the UNCHANGED one differs only in never
        // showing the delete area or the add-child area.
        boolean chosen = adapterType == PassengerFragmentAdapterType.TYPE_PASSENGERS_SELECTED
                || adapterType == PassengerFragmentAdapterType.TYPE_PASSENGERS_SELECTED_UNCHANGED;
        // the lists to choose from tick; the passengers of the order show their child, insurance
        // and free insurance, and may be taken off (not on a leg that repeats the first)
        holder.selectCheckBox.setVisibility(chosen ? View.GONE : View.VISIBLE);
        // The box is hidden for the order's passengers but still set, so it never shows a stale
        // state when the view is reused in a pickable list.
        holder.selectCheckBox.setChecked(visitor.isChecked());
        holder.editIcon.setVisibility(chosen ? View.GONE : View.VISIBLE);
        // The arrow is hidden on every bind by this adapter.
        holder.arrowIcon.setVisibility(View.GONE);
        // The default tag needs the flag to be exactly "1" and the list to be pickable.
        holder.tagText.setVisibility("1".equals(visitor.getDefaultFlag()) && !chosen ? View.VISIBLE : View.GONE);
        // Only TYPE_PASSENGERS_SELECTED lets a passenger be taken off.
        holder.deleteLayout.setVisibility(adapterType == PassengerFragmentAdapterType.TYPE_PASSENGERS_SELECTED
                ? View.VISIBLE : View.GONE);
        // Example: a passenger with child info whose name is X shows a fixed prefix followed by X.
        // Without child info, or in a pickable list, the line is hidden.
        if (chosen && visitor.getChildInfo() != null) {
            holder.statusText.setText("\u643a\u5e26\u513f\u7ae5\uff1a" + visitor.getChildInfo().getName());
            holder.statusText.setVisibility(View.VISIBLE);
        } else {
            holder.statusText.setVisibility(View.GONE);
        }
        // Shown only for TYPE_PASSENGERS_SELECTED with a non-empty childType.
        holder.withChildLayout.setVisibility(adapterType == PassengerFragmentAdapterType.TYPE_PASSENGERS_SELECTED
                && !TextUtils.isEmpty(childType) ? View.VISIBLE : View.GONE);
        holder.insureText.setText(visitor.getInsureTips());
        holder.insureText.setVisibility(chosen && !TextUtils.isEmpty(visitor.getInsureTips()) ? View.VISIBLE : View.GONE);
        // Only a flag of exactly 1 shows the free insurance area, and only on the order's
        // passengers.
        holder.freePremiumLayout.setVisibility(chosen && 1 == visitor.getFreePremiumFlag() ? View.VISIBLE : View.GONE);
        // editButton holds ib_with_child. onItemViewClick tells all seven parts apart by view id.
        View[] clickable = {holder.rootLayout, holder.detailLayout, holder.editIcon, holder.freePremiumLayout,
                holder.deleteLayout, holder.withChildLayout, holder.editButton};
        // New listeners on every bind, so each one carries this row's position and holder rather
        // than those of the row the view last showed.
        for (View view : clickable) {
            view.setOnClickListener(new PassengerItemClickListener(this, getOwnUniqueId(), getViewFrom(), position, parent,
                    holder));
        }
        // The box is not clickable, so it only shows item.isChecked() and a tap on it falls to the
        // row behind.
        holder.selectCheckBox.setClickable(false);
        return convertView;
    }

    public void setOnPassengerActionListener(final OnPassengerActionListener listener) {
        this.listener = listener;
    }

    static final class ViewHolder {

        LinearLayout rootLayout;
        ImageView arrowIcon;
        ImageView editIcon;
        CheckBox selectCheckBox;
        TextView nameText;
        TextView tagText;
        TextView cardText;
        TextView mobileText;
        TextView statusText;
        TextView insureText;

        LinearLayout freePremiumLayout;
        ImageView freePremiumIcon;

        LinearLayout detailLayout;
        LinearLayout editLayout;
        ImageButton editButton;
        LinearLayout deleteLayout;
        LinearLayout withChildLayout;

        static {
            fixHelper.fixfunc(new int[]{20481, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    /**
     * The two-argument onItemClick reports a row tap together with the list type. The one-argument
     * form reports delete_btn, and onDeleteClick reports layout_del.
     */
    public interface OnPassengerActionListener {
        void onItemClick(int position, PassengerFragmentAdapterType fromType);

        void onItemClick(int position);

        void onDeleteClick(int position);
    }

}
