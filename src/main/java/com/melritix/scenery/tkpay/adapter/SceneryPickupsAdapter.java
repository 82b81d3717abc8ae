/*
 * Adapter for choosing ticket-pickup passengers from the user's saved visitors. Each row shows a
 * check image from the item's checked flag, the name, the card code, the mobile or a placeholder,
 * and an editable e-mail. Taps and e-mail edits go to the PickupClickListener set by
 * setPickupListener, which the row listeners reach through access$000. Rows are recycled through
 * the view holder tag. Each bind replaces the row's e-mail watcher and click listener with ones
 * for the new position.
 */
package com.melritix.scenery.tkpay.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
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

    /**
     * May stay null; both row listeners check for that and then do nothing.
     */
    private PickupClickListener mListener;

    static {
        fixHelper.fixfunc(new int[]{10369, 10370, 10371, 10372, 10373, 10374});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static PickupClickListener access$000(SceneryPickupsAdapter adapter) {
        return adapter.mListener;
    }

    public SceneryPickupsAdapter(Object context, String clickPrefix, List<ResponseCommonVisitorsBean.VisitorsListItem> dataList) {
        super(context, clickPrefix);
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A passenger: checked when taking the tickets, name, ID number, mobile (middle hidden) and an
     * e-mail box.
     */
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated from the parent's context with no root, so this code needs a non-null
            // parent.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scenery_pickup, null);
            holder = new ViewHolder();
            holder.peopleIv = (ImageView) convertView.findViewById(R.id.iv_pickup_check);
            holder.nameTv = (TextView) convertView.findViewById(R.id.tv_pickup_name);
            holder.cardTv = (TextView) convertView.findViewById(R.id.tv_pickup_card);
            holder.phoneTv = (MobileHideTextView) convertView.findViewById(R.id.tv_pickup_phone);
            holder.emailEt = (EditText) convertView.findViewById(R.id.et_pickup_email);
            holder.editIv = (ImageView) convertView.findViewById(R.id.iv_pickup_edit);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ResponseCommonVisitorsBean.VisitorsListItem visitor = dataList.get(position);
        holder.nameTv.setText(visitor.getName());
        holder.cardTv.setText(visitor.getCardCode());
        // An empty or null mobile shows a placeholder text through the same hiding view.
        holder.phoneTv.setTextHide(TextUtils.isEmpty(visitor.getMobile()) ? "未填写手机号" : visitor.getMobile());
        // The check image follows the visitor's checked flag. Toggling the flag is left to the
        // listener, and the change shows on the next bind.
        holder.peopleIv.setImageResource(visitor.isChecked() ? R.drawable.order_status_checked : R.drawable.scenery_pickup_unchecked);
        // The old watcher must be removed before setText. Otherwise, filling the box for this
        // position would fire the previous position's watcher and report this visitor's e-mail
        // under another row.
        if (holder.emailWatcher != null) {
            holder.emailEt.removeTextChangedListener(holder.emailWatcher);
        }
        // setText runs with no watcher attached, so filling the box is not reported as an edit.
        holder.emailEt.setText(visitor.getEmail());
        holder.emailWatcher = new SceneryPickupsAdapter$2(this, getOwnUniqueId(), holder.emailEt, getViewFrom(),
                position, parent);
        holder.emailEt.addTextChangedListener(holder.emailWatcher);
        // A new click listener per bind replaces the old one, so the position it reports always
        // matches the row's current item.
        convertView.setOnClickListener(new SceneryPickupsAdapter$1(this, getOwnUniqueId(), getViewFrom(), position, holder,
                parent));
        return convertView;
    }

    public class ViewHolder {
        TextView nameTv;
        MobileHideTextView phoneTv;
        EditText emailEt;
        TextView cardTv;
        ImageView peopleIv;
        ImageView editIv;
        /**
         * The watcher currently attached to emailEt. It is kept so the next bind can remove it.
         */
        TextWatcher emailWatcher;

    }

    /**
     * Can be called at any time, because both row listeners read the listener when an event
     * happens.
     */
    public void setPickupListener(PickupClickListener listener) {
        mListener = listener;
    }

}
