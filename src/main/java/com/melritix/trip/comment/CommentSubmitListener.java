/*
 * Sends a new station comment for WriteStationCommentActivity and handles the reply.
 * submitNetParams reads the ratings, text and anonymous choice from the activity's views.
 * assembleCommonParamsBeanBackground then adds up to two picked images to the inherited
 * commonParamsBean. onComplete closes the loading dialog that the activity opened before sending.
 * On success the activity ends with RESULT_OK; on any failure it stays open with a tip so the user
 * can try again.
 */
package com.melritix.trip.comment;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class CommentSubmitListener extends CttripUISeniorListener {

    WriteStationCommentActivity activity;

    // Registers the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{15786, 15787, 15788, 15789});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CommentSubmitListener(WriteStationCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void assembleCommonParamsBeanBackground() {
        // 图片读成 Base64，放进已交出的参数（后台线程）
        String[] images = WriteStationCommentActivity.access$3800(activity).getSelectedUrls();
        // Only the first two selected entries are attached, each under a fixed file name; any
        // further entries are not sent.
        if (images.length > 0) {
            commonParamsBean.setImgPath1(images[0]);
            commonParamsBean.setImgName1("image1.jpg");
        }
        if (images.length > 1) {
            commonParamsBean.setImgPath2(images[1]);
            commonParamsBean.setImgName2("image2.jpg");
        }
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // 车站评价
        CommonParamsBean params = new CommonParamsBean();
        params.setAppreType("2");
        params.setStationId(WriteStationCommentActivity.access$3300(activity));
        // Each rating is cast to int, so half stars drop: service 4.5, clean 3 and punctual 5 are
        // sent as "4,3,5".
        params.setAnswers((int) WriteStationCommentActivity.access$3400(activity).getRating() + ","
                + (int) WriteStationCommentActivity.access$3500(activity).getRating() + ","
                + (int) WriteStationCommentActivity.access$3600(activity).getRating());
        params.setContent(WriteStationCommentActivity.access$3000(activity).getText().toString().trim());
        params.setAnonymousFlag(WriteStationCommentActivity.access$3700(activity).isChecked() ? "1" : "0");
        return params;
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        // Dismissed before any branch, so no outcome leaves the dialog showing.
        activity.cancelLoadingDialog();
        if (status != NetUtils.NetRequestStatus.SUCCESS) {
            activity.tip(status.getNote());
            return;
        }
        BaseResponseBean response = (BaseResponseBean) result;
        if (!"0".equals(response.getResult())) {
            activity.tip(response.getResultNote());
            return;
        }
        activity.tip(activity.getString(R.string.comment_done));
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public final Type getType() {
        return BaseResponseBean.class;
    }
}
