/*
 * Saves an adult passenger through EDIT_AND_ADD_VISITOR and returns it to the caller.
 * CommonVisitorsAddActivity.submitVisitor sets submitting, shows the loading dialog and builds
 * this listener with the values checked in onClick. onComplete clears both first, then tips a
 * failure or finishes the screen with the passenger under "data".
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
import java.lang.reflect.Type;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.utils.BaseResponseBean;

final class CommonVisitorsAddActivity$3 extends CttripUIListener
{

    String surname;
    String givenName;
    String cardNumber;
    String passengerId;
    CommonVisitorsAddActivity activity;
    static {
        fixHelper.fixfunc(new int[]{15431, 15432, 15433});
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
        ResponseCommonVisitorsBean.VisitorsListItem item = new ResponseCommonVisitorsBean.VisitorsListItem();
        // Surname and given name are joined with no space, the same way submitNetParams sends
        // them.
        item.setName(surname + givenName);
        item.setCardCode(cardNumber);
        // This is the id that was sent: the edited passenger's id, or null for a new passenger,
        // since the answer is not read for an id.
        item.setPkmemberContactId(passengerId);
        Intent data = new Intent();
        data.putExtra("data", item);
        activity.tip(R.string.visitor_saved);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setName(surname + givenName);
        // Card type "1" is the ID card, the kind checked by IDCardValidate in onClick; a null
        // contact id goes out for a new passenger.
        params.setCardType("1");
        params.setCardCode(cardNumber);
        params.setPkmemberContactId(passengerId);
        params.setDefaultFlag("N");
        return params;
    }

    CommonVisitorsAddActivity$3(CommonVisitorsAddActivity activity, String surname, String givenName, String cardNumber, String passengerId)
    {
        this.activity = activity;
        this.surname = surname;
        this.givenName = givenName;
        this.cardNumber = cardNumber;
        this.passengerId = passengerId;
    }


}
