/*
 * Saves the changes to an existing passenger through EDIT_AND_ADD_VISITOR and hands the result
 * back with its list position. CommonVisitorsEditActivity.saveVisitor sets submitting and shows
 * the loading dialog before building this listener. onComplete clears both first. On success it
 * updates the visitor_bean from the starting intent with the new name and card, then finishes with
 * RESULT_OK.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import android.app.Activity;
import android.content.Intent;
import com.melritix.hybird.R;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.utils.BaseResponseBean;
import java.lang.reflect.Type;

final class CommonVisitorsEditActivity$1 extends CttripUIListener
{

    String name;
    String surname;
    String cardNumber;
    String visitorId;
    String cardType;
    CommonVisitorsEditActivity activity;
    static {
        fixHelper.fixfunc(new int[]{21974, 21975, 21976});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /** The answer is parsed into BaseResponseBean. */
    @Override
    public Type getType() {
        return BaseResponseBean.class;
    }

    @Override
    public final void onComplete(Object jsonObject, NetUtils.NetRequestStatus mNetRequestStatus) {
        activity.submitting.set(false);
        activity.cancelLoadingDialog();
        // Only a SUCCESS answer is cast. A failed request shows its status note, and a result
        // other than "0" shows the server's note.
        BaseResponseBean bean = mNetRequestStatus == NetUtils.NetRequestStatus.SUCCESS ? (BaseResponseBean) jsonObject : null;
        if (bean == null || !"0".equals(bean.getResult())) {
            activity.tip(bean == null ? mNetRequestStatus.getNote() : bean.getResultNote());
            return;
        }
        // The item is read from the starting extra and keeps its other fields, such as the contact
        // id; only the name and card are set.
        ResponseCommonVisitorsBean.VisitorsListItem item =
                (ResponseCommonVisitorsBean.VisitorsListItem) activity.getIntent().getSerializableExtra("visitor_bean");
        item.setName(surname + name);
        item.setCardCode(cardNumber);
        Intent data = new Intent();
        data.putExtra("data", item);
        // The position received is sent back, or -1 when none was given, so the caller gets the
        // row it passed in.
        data.putExtra("position", activity.getIntent().getIntExtra("position", -1));
        activity.tip(R.string.visitor_saved);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // Surname first, then the given name, with no space; the constructor's name parameter is
        // the given name, matching saveVisitor's order.
        params.setName(surname + name);
        // "1" for an ID card or "2" for a child's birthday, as chosen in
        // CommonVisitorsEditActivity.onCreate.
        params.setCardType(cardType);
        params.setCardCode(cardNumber);
        params.setPkmemberContactId(visitorId);
        return params;
    }

    CommonVisitorsEditActivity$1(CommonVisitorsEditActivity activity, String name, String surname, String cardNumber, String visitorId, String cardType)
    {
        this.activity = activity;
        this.name = name;
        this.surname = surname;
        this.cardNumber = cardNumber;
        this.visitorId = visitorId;
        this.cardType = cardType;
    }


}
