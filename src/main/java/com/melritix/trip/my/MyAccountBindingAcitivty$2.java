/*
 * Handles the 是 button of the unbind confirmation for one binding row. It closes the dialog and
 * claims the unbinding flag. It then records the row's platform type as pendingOpenType and starts
 * the delete request, whose answer $5 handles.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.AccountBindingDetailBean;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

final class MyAccountBindingAcitivty$2 extends OnClickRecordListener {
    AccountBindingDetailBean detailBean;
    MyAccountBindingAcitivty activity;

    static {
        fixHelper.fixfunc(new int[]{12475, 12476});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final void click(View v) {
        // "是": unbind this platform
        activity.dismissChooseDialog();
        // If an unbind is already running, the tap does nothing beyond closing the dialog; $5
        // clears the flag when its answer arrives.
        if (!MyAccountBindingAcitivty.access$3800(activity).compareAndSet(false, true)) {
            return;
        }
        // Must be set before the request, because $5 reads pendingOpenType both to build its
        // parameters and to mark the row unbound.
        MyAccountBindingAcitivty.access$3000(activity, detailBean.getOpenTypeId());
        activity.showLoadingDialog();
        CttripNetExcutor.executor(activity, CommonRequestConstants.DELETE_MEMBER_BINDING_CMD, new MyAccountBindingAcitivty$5(activity));
    }

    MyAccountBindingAcitivty$2(MyAccountBindingAcitivty activity, UniqueIdProvider provider,
                               String name, AccountBindingDetailBean detailBean) {
        super(provider, name);
        this.activity = activity;
        this.detailBean = detailBean;
    }
}
