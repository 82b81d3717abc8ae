/*
 * Sends one addition to an earlier comment for AddCommentActivity. submitNetParams builds the text
 * part from the activity's current fields. assembleCommonParamsBeanBackground then adds up to two
 * pictures to the parameters already handed over, on a background thread. onComplete closes the
 * loading dialog, then either shows the failure note or swaps the edit panel for the done panel
 * and sets result 1111.
 */
package com.melritix.trip.comment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

/**
 * Request listener bound to one AddCommentActivity: the addition's text, its pictures added in the
 * background step, and the reply.
 */
final class AddCommentListener extends CttripUISeniorListener {
    AddCommentActivity activity;

    static {
        fixHelper.fixfunc(new int[]{12633, 12634, 12635, 12636});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AddCommentListener(AddCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void assembleCommonParamsBeanBackground() {
        // 图片读成 Base64，放进已交出的参数（后台线程）
        String[] images = AddCommentActivity.access$3300(activity).getSelectedUrls();
        // The first selected picture is sent as image1.jpg and the second as image2.jpg. Any
        // beyond two are not sent, and with none selected no picture fields are set.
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
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        activity.cancelLoadingDialog();
        // A transport failure shows the status note, and a result other than "0" shows the
        // server's note. Both cases leave the form open for another try.
        if (status != NetUtils.NetRequestStatus.SUCCESS) {
            activity.tip(status.getNote());
            return;
        }
        BaseResponseBean response = (BaseResponseBean) result;
        if (!"0".equals(response.getResult())) {
            activity.tip(response.getResultNote());
            return;
        }
        // 追加成功：我的评价重新加载
        AddCommentActivity.access$3400(activity).setVisibility(View.GONE);
        // On success the edit panel is hidden and the done panel shown; the screen itself stays
        // open.
        AddCommentActivity.access$3500(activity).setVisibility(View.VISIBLE);
        // 1111 is the result code MyCommentActivity checks, for request 1225, before it reloads
        // its list.
        activity.setResult(1111);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // 追加评价
        CommonParamsBean params = new CommonParamsBean();
        // Type "3" marks an addition, and appreId ties it to the earlier comment.
        params.setAppreType("3");
        params.setAppreId(AddCommentActivity.access$3200(activity).getAppreId());
        // The text is read from the input again, trimmed the same way as the emptiness check in
        // onClick.
        params.setContent(AddCommentActivity.access$3000(activity).getText().toString().trim());
        return params;
    }

    @Override
    public final Type getType() {
        return BaseResponseBean.class;
    }
}
