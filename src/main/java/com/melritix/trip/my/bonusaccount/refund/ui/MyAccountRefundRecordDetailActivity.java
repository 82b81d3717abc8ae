package com.melritix.trip.my.bonusaccount.refund.ui;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.bonusaccount.refund.adapter.RefundDetailAdapter;
import com.melritix.trip.statistics.annotation.PageTitle;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 申请记录详细界面
 */
@PageTitle(titleResId = R.string.personal_account_refund_detail_page)
public class MyAccountRefundRecordDetailActivity extends TTSActivity implements View.OnClickListener {

    /**
     * Shared with the request listener through access$3000. Both sides go through the same
     * AtomicBoolean reference, so a flag set on one side is seen by the other.
     */
    private AtomicBoolean isRequesting;            // 是否正在请求
    private TextView titleView;                    // 标题内容
    private ExpandableListView expandableList;     // 扩展列表
    private RefundDetailAdapter adapter;           // 申请详情适配器
    private String statusText;
    private String requestId;

    static {
        // Runs once at class initialization, before onCreate or onClick can be called on any
        // instance.
        fixHelper.fixfunc(new int[]{9106, 9107, 9108});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Static accessors let other classes in this package, such as the request listener, read these
     * private fields. They take the activity as an explicit argument.
     */
    static AtomicBoolean access$3000(MyAccountRefundRecordDetailActivity activity) {
        return activity.isRequesting;
    }

    static String access$3200(MyAccountRefundRecordDetailActivity activity) {
        return activity.statusText;
    }

    static RefundDetailAdapter access$3300(MyAccountRefundRecordDetailActivity activity) {
        return activity.adapter;
    }

    public MyAccountRefundRecordDetailActivity() {
    }

    @Override
    public native void onClick(View v);

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
