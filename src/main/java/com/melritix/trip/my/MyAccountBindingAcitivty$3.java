/*
 * Loads the member's platform bindings for loadBindings. On success it rebuilds the activity's
 * bindingDetails and the adapter's rows in the same order, so an index means the same binding in
 * both; onItemClick and access$3300 rely on that. Whatever the outcome past the isOver check, the
 * list or the empty view is then shown.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.my.adapter.AccountBindingAdapter;
import com.melritix.trip.my.bean.AccountBindingDetailBean;
import com.melritix.trip.my.bean.AccountBingdingBean;
import java.lang.reflect.Type;
import java.util.HashMap;

final class MyAccountBindingAcitivty$3 extends CttripUIListener {
    MyAccountBindingAcitivty activity;

    static {
        fixHelper.fixfunc(new int[]{10154, 10155, 10156});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // No extra parameters are set for the query.
        return new CommonParamsBean();
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        // If isOver reports true, the reply is dropped and no view is touched.
        if (activity.isOver()) {
            return;
        }
        AccountBingdingBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (AccountBingdingBean) result : null;
        // On failure, the old rows stay as they were and only the note is shown. A successful
        // reply with a null detail also keeps them.
        if (bean == null || !"0".equals(bean.getResult())) {
            activity.tip(bean == null ? status.getNote() : bean.getResultNote());
        } else if (bean.getDetail() != null) {
            // the rows follow the list index for index
            MyAccountBindingAcitivty.access$3400(activity).clear();
            AccountBindingAdapter adapter = MyAccountBindingAcitivty.access$3500(activity);
            // Both lists are cleared before the loop, so a reload replaces the rows rather than
            // appending to them.
            adapter.dataList.clear();
            for (AccountBindingDetailBean detail : bean.getDetail()) {
                MyAccountBindingAcitivty.access$3400(activity).add(detail);
                HashMap<String, Object> row = new HashMap<String, Object>();
                row.put(AccountBindingAdapter.Key.NAME.name(), detail.getOpenTypeName());
                row.put(AccountBindingAdapter.Key.BIND_FLAG.name(), detail.getBangDingFlag());
                row.put(AccountBindingAdapter.Key.BIND_DATE.name(), detail.getBindDate());
                adapter.dataList.add(row);
            }
            // The adapter is refreshed once, after all rows are added.
            adapter.notifyDataSetChanged();
        }
        // Reached on every path past the isOver check. So a failed first load still shows the
        // empty view, which can be tapped to retry.
        MyAccountBindingAcitivty.access$3600(activity);
    }

    MyAccountBindingAcitivty$3(MyAccountBindingAcitivty activity) {
        this.activity = activity;
    }

    @Override
    public final Type getType() {
        return AccountBingdingBean.class;
    }
}
