/*
 * Sends one order comment for OrderCommentActivity. submitNetParams builds the text part from the
 * order id, the three ratings, the text and the anonymous box. assembleCommonParamsBeanBackground
 * then adds up to two pictures to the parameters already handed over, on a background thread.
 * onComplete closes the loading dialog, then either shows the failure note or, on success, sets
 * Constant.ORDERREFRESH and swaps the edit panel for the done panel.
 */
package com.melritix.trip.comment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.OrderListBean;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

/**
 * 订单评论
 */
final class OrderCommentListener extends CttripUISeniorListener {
    /**
     * Bound to one OrderCommentActivity: the comment's scores and text, its pictures added in the
     * background step, and the reply.
     */
    OrderCommentActivity activity;

    static {
        fixHelper.fixfunc(new int[]{12924, 12925, 12926, 12927});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderCommentListener(OrderCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void assembleCommonParamsBeanBackground() {
        // 图片读成 Base64，放进已交出的参数（后台线程）
        String[] images = OrderCommentActivity.access$3800(activity).getSelectedUrls();
        // The first selected picture is sent as image1.jpg and the second as image2.jpg; any
        // beyond two are not sent.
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
        // server's note. Both leave the form open for another try.
        if (status != NetUtils.NetRequestStatus.SUCCESS) {
            activity.tip(status.getNote());
            return;
        }
        BaseResponseBean response = (BaseResponseBean) result;
        if (!"0".equals(response.getResult())) {
            activity.tip(response.getResultNote());
            return;
        }
        // 评价成功
        Constant.ORDERREFRESH = true;
        // The shared ORDERREFRESH flag is set only on success. The edit panel is then hidden and
        // the done panel shown, while the screen stays open.
        OrderCommentActivity.access$3900(activity).setVisibility(View.GONE);
        OrderCommentActivity.access$4000(activity).setVisibility(View.VISIBLE);
    }

	@Override
	public final CommonParamsBean submitNetParams() {
		// 评价内容、三项评分、匿名
		OrderListBean.OrderList order = OrderCommentActivity.access$3300(activity);
		CommonParamsBean params = new CommonParamsBean();
		// Type "1" together with the order id marks a comment on that order.
		params.setAppreType("1");
		params.setOrderId(order.getOrderId());
		// Ratings are truncated and joined in the order of the three bars; for example, 5, 4.5 and
		// 3 stars give "5,4,3".
		params.setAnswers((int) OrderCommentActivity.access$3400(activity).getRating() + ","
		        + (int) OrderCommentActivity.access$3500(activity).getRating() + ","
		        + (int) OrderCommentActivity.access$3600(activity).getRating());
		// The text is read again, trimmed the same way as the emptiness check in onClick.
		params.setContent(OrderCommentActivity.access$3000(activity).getText().toString().trim());
		// A checked box sends "1", otherwise "0".
		params.setAnonymousFlag(OrderCommentActivity.access$3700(activity).isChecked() ? "1" : "0");
		return params;
	}

    @Override
    public final Type getType() {
        // The reply is parsed into BaseResponseBean, whose result "0" means success.
        return BaseResponseBean.class;
    }
}
