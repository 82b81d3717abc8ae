/*
 * Asks the server whether to show the festival activity for the return start city and, if so,
 * passes the answer to toDialog, which shows the dialog at most once.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.QMBean;
import com.melritix.trip.tk.utils.LineOrderLoader;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class LinesSearchBackResultActivity$9 extends CttripUIAdvancedListener {
    LinesSearchBackResultActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{18388, 18389, 18390, 18391});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LinesSearchBackResultActivity$9(LinesSearchBackResultActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final String createUrl() {
        // The URL joins TTS_BASE_API, the SHOW_FLAG_FOR_2017QM constant and ".htm"; onCreate
        // passes the same constant to CttripNetExcutor.
        return Constant.TTS_BASE_API + CommonRequestConstants.SHOW_FLAG_FOR_2017QM + ".htm";
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        QMBean qm = LineOrderLoader.toBean(result, QMBean.class);
        // Any failure returns silently without a tip, so a missing answer only means that no
        // festival dialog appears.
        if (status != NetUtils.NetRequestStatus.SUCCESS || qm == null || !"0".equals(qm.getResult())) {
            return;
        }
        // The bean is stored in qmBean and passed on with isBuy false, which picks the text for
        // the dialog's second button. toDialog still checks the show flag and the action detail.
        LinesSearchBackResultActivity.access$3800(this$0, false, LinesSearchBackResultActivity.access$3300(this$0, qm));
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setStartCityId(LinesSearchBackResultActivity.access$5200(this$0).getCityId());
        return params;
    }
}
