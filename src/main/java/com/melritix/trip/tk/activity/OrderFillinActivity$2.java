/*
 * Submit button of the code popup: it takes the typed code, closes the popup, and sends the order
 * with the code, the key the code answers, and the check's verify type.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.tk.bean.fillin.QueryFraudMemberBean;
import android.text.TextUtils;

final class OrderFillinActivity$2 extends OnClickRecordListener {
    OrderFillinActivity activity;
    EditText editText;
    QueryFraudMemberBean bean;

    static {
        fixHelper.fixfunc(new int[]{11083, 11084});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderFillinActivity$2(OrderFillinActivity activity, UniqueIdProvider uniqueIdProvider, String eventName, EditText editText, QueryFraudMemberBean queryFraudMemberBean) {
        super(uniqueIdProvider, eventName);
        this.activity = activity;
        this.editText = editText;
        this.bean = queryFraudMemberBean;
    }

    @Override
    public final void click(View view) {
        String code = editText.getText().toString().trim();
        // An empty code, or one of only spaces, passes a message to tip and leaves the popup open.
        if (TextUtils.isEmpty(code)) {
            activity.tip("\u8bf7\u8f93\u5165\u6821\u9a8c\u7801");
            return;
        }
        // The popup closes before the order is sent; a refused code opens it again from
        // onSubmitted.
        OrderFillinActivity.access$8900(activity);
        // the code with what it answers: the picture made for the device, or the SMS to the mobile
        String key = "Y".equalsIgnoreCase(bean.getDetail().getNeedPicVerify()) ? activity.getUniqueId()
                : OrderFillinActivity.access$7500(activity).getPhoneNumber();
        // These three values reach updateDeduction, which passes them unchanged as the last three
        // values of the order request.
        OrderFillinActivity.access$6100(activity, code, key, bean.getDetail().getVerifyType());
    }
}
