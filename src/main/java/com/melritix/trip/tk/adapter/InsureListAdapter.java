/*
 * Backs a list of insurance items from which the user picks. getView inflates item_insure_select
 * only for new rows and keeps the row's views in an InsureItemHolder stored as the view tag. It
 * then fills the check box, name, price, a buyer-count tag and a terms link from the item at that
 * position. The two listener classes reach the hosting screen through access$3000:
 * InsureListAdapter$1 shows the terms and InsureListAdapter$2 forwards item clicks. setInsureList
 * swaps the data and asks the list to redraw.
 */
package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.PremiumListBean;

import java.util.List;
import android.text.TextUtils;
import android.view.LayoutInflater;
import com.melritix.hybird.R;
import com.melritix.trip.utils.StringUtil;

public final class InsureListAdapter extends BaseAdapter {

    /**
     * May be null, and getCount then reports zero rows; getItem and getView index it directly, so
     * they expect a position below its size.
     */
    private List<PremiumListBean.DetailBean.InsureListBean> insureList;
    private Context context;
    private InsureItemListener clickListener;

    static {
        fixHelper.fixfunc(new int[]{11809, 11810, 11811, 11812, 11813, 11814});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessor to the private context, used by the listener classes in this package that
     * cannot read the field themselves.
     */
    static Context access$3000(InsureListAdapter adapter) {
        return adapter.context;
    }

    public InsureListAdapter(List<PremiumListBean.DetailBean.InsureListBean> insureList, Context context) {
        this.insureList = insureList;
        this.context = context;
    }

    /**
     * Replaces the data list.
     */
    public final void setInsureList(List<PremiumListBean.DetailBean.InsureListBean> insureList) {
        // notifyDataSetChanged makes the attached list call getCount and getView again; without it
        // the old rows stay on screen.
        this.insureList = insureList;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return insureList == null ? 0 : insureList.size();
    }

    @Override
    public final Object getItem(int position) {
        return insureList.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @SuppressLint({"SetTextI18n", "InflateParams"})
    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        // one insurance of the group: ticked when chosen, its price, who may buy it and its terms
        InsureItemHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_insure_select, parent, false);
            holder = new InsureItemHolder();
            holder.adapter = this;
            holder.checkBox = (CheckBox) view.findViewById(R.id.cb_insure);
            holder.nameView = (TextView) view.findViewById(R.id.tv_insure_name);
            holder.priceView = (TextView) view.findViewById(R.id.tv_insure_price);
            holder.detailView = (TextView) view.findViewById(R.id.tv_insure_detail);
            holder.tagView = (TextView) view.findViewById(R.id.tv_insure_tag);
            view.setTag(holder);
        } else {
            holder = (InsureItemHolder) view.getTag();
        }
        PremiumListBean.DetailBean.InsureListBean insure = insureList.get(position);
        // The box is checked only when defaultFlag is exactly "Y", and null or any other value
        // unchecks it. It is set on every bind because a recycled row keeps its earlier state.
        holder.checkBox.setChecked("Y".equals(insure.getDefaultFlag()));
        // A non-empty showName wins; an empty or null one falls back to itemName.
        holder.nameView.setText(TextUtils.isEmpty(insure.getShowName()) ? insure.getItemName() : insure.getShowName());
        holder.priceView.setText("\u00a5" + StringUtil.appendFloat(insure.getPremium(), 2) + "/\u4efd");
        // The tag's number is the size of canBuyCardCode, with a null list counted as zero; three
        // entries give a tag that starts with 3.
        int buyers = insure.getCanBuyCardCode() == null ? 0 : insure.getCanBuyCardCode().size();
        holder.tagView.setText(buyers + "\u4f4d\u4e58\u5ba2\u53ef\u6295\u4fdd");
        holder.detailView.setText("\u4fdd\u969c\u8bf4\u660e");
        // New listeners are made on every bind, so a recycled row never keeps the item or position
        // of the row it showed before.
        holder.detailView.setOnClickListener(new InsureListAdapter$1(this, insure));
        holder.checkBox.setOnClickListener(new InsureListAdapter$2(this, position));
        return view;
    }


    public interface InsureItemListener {

    }

    /**
     * View cache kept in each row's tag, so findViewById runs once for each inflated row rather
     * than on every bind.
     */
    public static final class InsureItemHolder {
        InsureListAdapter adapter;
        CheckBox checkBox;
        TextView nameView;
        TextView priceView;
        TextView detailView;
        TextView tagView;

        static {
            fixHelper.fixfunc(new int[]{18943, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public InsureItemHolder() {
        }
    }
}
