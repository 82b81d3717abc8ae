package com.melritix.trip.my.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.MyBonusBean;
import com.melritix.trip.my.bonusaccount.adapter.BaseListAdapter;

import java.util.List;

/**
 * Rows are bound through bindView with the base class's ViewHolder. The context and list go
 * straight to BaseListAdapter.
 */
public final class BonusAdapter extends BaseListAdapter<MyBonusBean> {

    static {
        fixHelper.fixfunc(new int[]{19442, 19443, 19444});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BonusAdapter(Context context, List<MyBonusBean> data) {
        super(context, data);
    }

    @Override
    public final native View bindView(int position, View convertView, BaseListAdapter.ViewHolder holder);

    /**
     * The public way to replace the bonus list after construction.
     */
    public final native void setData(List<MyBonusBean> list);
}
