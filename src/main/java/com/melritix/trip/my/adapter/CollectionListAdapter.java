/*
 * Lists saved favourites for a screen that can switch into an edit mode. getView fills each row
 * from the item's data object and shows or hides the check box and the delete area by the edit
 * flag. It also attaches fresh listeners that carry the row's position:
 * CollectionItemCheckListener on the box, and CollectionItemClickListener on the detail and delete
 * areas. Those listeners read the public items and checked fields and call back through listener.
 * getView takes listener from getTtsActivity the first time that object implements
 * OnCollectionActionListener. items is set on the public field by the owner, and null counts as
 * empty.
 */
package com.melritix.trip.my.adapter;

import a.does.not.Exists0;

import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.my.bean.CollectionListBean;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;

import java.util.List;

public final class CollectionListAdapter extends StatisticsListAdapter {

    /**
     * Each item's own check flag holds its choice, so the selection lives in the list and survives
     * row recycling.
     */
    public List<CollectionListBean.DetailEntity.CurrentListEntity> items;
    /**
     * Null as well as false means not editing. Every read here and in the row listener goes
     * through Boolean.TRUE.equals.
     */
    public Boolean checked;
    /**
     * Package-private so the row listeners can reach it. It stays null until getView finds a
     * matching activity.
     */
    OnCollectionActionListener listener;

    static {
        fixHelper.fixfunc(new int[]{19918, 19919, 19920, 19921, 19922, 19923, 19924});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public CollectionListAdapter(Object context, String tag) {
        super(context, tag);
    }

    @Override
    public final int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }


    public final void setChecked(boolean checked) {
        // Boxes the flag and goes through the Boolean overload, so both paths redraw the list.
        setChecked(Boolean.valueOf(checked));
    }

    /** Editing (a box to choose each favourite) or not. */
    public final void setChecked(final Boolean checked) {
        this.checked = checked;
        notifyDataSetChanged();
    }

    /**
     * A favourite: its kind, name, address, price from, opening; "no longer offered" when it is
     * past. The row opens it (or, editing, chooses it); its delete area takes it out.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Checked on every bind but assigned only once. If the activity does not implement the
        // interface, listener stays null and the row listeners ignore taps.
        if (listener == null && getTtsActivity() instanceof OnCollectionActionListener) {
            // the screen that shows the list answers its actions
            listener = (OnCollectionActionListener) getTtsActivity();
        }
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with the parent's context, so the adapter needs no context of its own.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection, parent, false);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.collect_item_icon);
            holder.nameText = (TextView) convertView.findViewById(R.id.collect_item_name);
            // As bound below, cardText shows the address, phoneText the opening text and dateText
            // the market price.
            holder.cardText = (TextView) convertView.findViewById(R.id.collect_item_address);
            holder.phoneText = (TextView) convertView.findViewById(R.id.collect_item_open);
            holder.selectCheckBox = (CheckBox) convertView.findViewById(R.id.collect_item_check);
            holder.detailLayout = (LinearLayout) convertView.findViewById(R.id.collect_item_detail);
            holder.actionLayout = (LinearLayout) convertView.findViewById(R.id.collect_item_action);
            holder.tagText = (TextView) convertView.findViewById(R.id.collect_item_tag);
            holder.dateText = (TextView) convertView.findViewById(R.id.collect_item_market_price);
            holder.priceText = (TextView) convertView.findViewById(R.id.collect_item_price);
            holder.statusText = (TextView) convertView.findViewById(R.id.collect_item_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CollectionListBean.DetailEntity.CurrentListEntity item = items.get(position);
        CollectionListBean.DetailEntity.CurrentListEntity.DataVOEntity data = item.getDataVO();
        // Read once per bind so that the box, the delete area and the listeners in this row agree.
        boolean editing = Boolean.TRUE.equals(checked);
        holder.icon.setImageResource(R.drawable.collect_item_icon);
        holder.tagText.setText(kindName(parent, item.getProductType()));
        // A missing data object blanks the texts rather than failing, and each recycled row still
        // overwrites the last row's values.
        holder.nameText.setText(data == null ? "" : data.getName());
        holder.cardText.setText(data == null ? "" : data.getAddress());
        String opening = data == null ? null : data.getStationHaveOpen();
        holder.phoneText.setText(opening);
        // Empty or null opening text hides the line, so no blank gap remains.
        holder.phoneText.setVisibility(TextUtils.isEmpty(opening) ? View.GONE : View.VISIBLE);
        String price = data == null ? null : data.getMinPrice();
        // Example: min price "99" fills the collect_price format with "99". An empty or null price
        // leaves the field blank.
        holder.priceText.setText(TextUtils.isEmpty(price) ? "" : parent.getContext().getString(R.string.collect_price, price));
        String market = data == null ? null : data.getMarkePrice();
        // Example: market price "120" shows as "¥120".
        holder.dateText.setText(TextUtils.isEmpty(market) ? "" : "¥" + market);
        // The strike-through flag is OR-ed in on every bind. Setting it again leaves it set, so
        // the price stays struck through.
        holder.dateText.setPaintFlags(holder.dateText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Only the string "1" shows the status line. Any other value, null included, hides it.
        holder.statusText.setVisibility("1".equals(item.getHavePass()) ? View.VISIBLE : View.GONE);
        holder.selectCheckBox.setVisibility(editing ? View.VISIBLE : View.GONE);
        // The old listener is removed first, so setChecked on a recycled box does not fire it with
        // the previous row's item and position.
        holder.selectCheckBox.setOnCheckedChangeListener(null);
        holder.selectCheckBox.setChecked(item.isCheck());
        // A new listener per bind ties the box to this row's item and position.
        holder.selectCheckBox.setOnCheckedChangeListener(new CollectionItemCheckListener(this, getOwnUniqueId(),
                getViewFrom(), item, position, parent));
        // In edit mode the delete area is hidden, leaving only the detail area to tap for
        // choosing.
        holder.actionLayout.setVisibility(editing ? View.GONE : View.VISIBLE);
        // Both areas get the same listener class, which tells them apart by view id.
        holder.detailLayout.setOnClickListener(new CollectionItemClickListener(this, getOwnUniqueId(), getViewFrom(),
                position, parent));
        holder.actionLayout.setOnClickListener(new CollectionItemClickListener(this, getOwnUniqueId(), getViewFrom(),
                position, parent));
        return convertView;
    }

    /** 酒店, 景点 or 客运站 for H, T, S. */
    private static String kindName(ViewGroup parent, String productType) {
        // The array needs at least four entries. Index 0 is never returned.
        String[] kinds = parent.getResources().getStringArray(R.array.collect_kinds);
        if ("T".equals(productType)) {
            return kinds[1];
        }
        if ("S".equals(productType)) {
            return kinds[2];
        }
        // Any other type, null included, gives an empty tag.
        return "H".equals(productType) ? kinds[3] : "";
    }

    public static final class ViewHolder {

        ImageView icon;
        TextView nameText;

        TextView cardText;
        TextView phoneText;

        CheckBox selectCheckBox;
        LinearLayout detailLayout;

        LinearLayout actionLayout;
        TextView tagText;

        TextView dateText;
        TextView priceText;
        TextView statusText;

        static {
            fixHelper.fixfunc(new int[]{19253, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

    }

    public interface OnCollectionActionListener {
        /**
         * onItemClick2 comes from both a row tap and a box change. onDeleteSelected follows a tap
         * on a row's delete area, after that row alone has been marked.
         */
        void onItemClick2(int proposedPosition);

        void onDeleteSelected();

        void onCancel();

        void onSelectAll();
    }
}
