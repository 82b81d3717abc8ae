/*
 * Summarises each insurance group in one row. A row shows the group's class name, then either the
 * chosen item with its unit premium and copy count, or a prompt text with an empty price. Data
 * arrives only through the public insureList field, which callers set directly. This adapter has
 * no setter and never calls notifyDataSetChanged itself, so the caller must.
 */
package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.PremiumListBean;

import java.util.List;
import android.text.TextUtils;
import android.view.LayoutInflater;
import com.melritix.hybird.R;
import com.melritix.trip.utils.StringUtil;

public final class PremiumListAdapter extends BaseAdapter {
    /**
     * Public and assigned from outside; null shows zero rows.
     */
    public List<PremiumListBean.DetailBean.InsureListBean> insureList;

    static {
        fixHelper.fixfunc(new int[]{12040, 12041, 12042, 12043, 12044});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PremiumListAdapter() {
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

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        // one insurance group: its kind, the item chosen (or none) and what it costs all passengers
        PremiumItemHolder holder;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_premium_group, parent, false);
            holder = new PremiumItemHolder();
            holder.adapter = this;
            holder.tagView = (TextView) view.findViewById(R.id.tv_premium_tag);
            holder.nameView = (TextView) view.findViewById(R.id.tv_premium_name);
            holder.priceView = (TextView) view.findViewById(R.id.tv_premium_price);
            view.setTag(holder);
        } else {
            holder = (PremiumItemHolder) view.getTag();
        }
        PremiumListBean.DetailBean.InsureListBean insure = insureList.get(position);
        holder.tagView.setText(insure.getItemClassName());
        // Only "Y" counts as chosen; null or any other flag goes to the prompt branch.
        if ("Y".equals(insure.getDefaultFlag())) {
            holder.nameView.setText(TextUtils.isEmpty(insure.getShowName()) ? insure.getItemName() : insure.getShowName());
            // The price is the premium formatted by appendFloat with 2, then "x", then the size of
            // canBuyCardCode; three codes end the text with x3 before the suffix. A chosen item
            // therefore needs a non-null canBuyCardCode.
            holder.priceView.setText("\u00a5" + StringUtil.appendFloat(insure.getPremium(), 2) + "x"
                    + insure.getCanBuyCardCode().size() + "\u4efd");
        } else {
            holder.nameView.setText("\u672a\u9009\u62e9\uff0c\u5efa\u8bae\u60a8\u9009\u62e9");
            // The price is cleared so a recycled row does not keep the previous group's price.
            holder.priceView.setText("");
        }
        return view;
    }


    /**
     * Views of one group row, cached in its tag, with a reference back to the adapter.
     */
    public static final class PremiumItemHolder {
        PremiumListAdapter adapter;
        TextView tagView;
        TextView nameView;
        TextView priceView;

        static {
            fixHelper.fixfunc(new int[]{16472, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public PremiumItemHolder() {
        }
    }
}
