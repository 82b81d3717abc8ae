/*
 * Sends a new child through the EDIT_AND_ADD_VISITOR request and handles the answer.
 * ChildrenInfoAddActivity.submitChildInfo picks this listener when no contact id is known.
 * submitNetParams builds the body from the captured fields, with no contact id and the default
 * flag "N". onComplete first clears requesting and the loading dialog. It then either tips the
 * failure or returns the saved child to the caller and closes the screen.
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

final class ChildrenInfoAddActivity$3 extends CttripUIListener
{

    String name;
    String birthday;
    String cardType;
    String cardNumber;
    ChildrenInfoAddActivity activity;
    static {
        fixHelper.fixfunc(new int[]{12495, 12496, 12497});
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
        activity.requesting.set(false);
        activity.cancelLoadingDialog();
        // Only a SUCCESS status is cast; any other status leaves bean null and shows that status's
        // note. A parsed answer counts as saved only when its result is "0".
        BaseResponseBean bean = mNetRequestStatus == NetUtils.NetRequestStatus.SUCCESS ? (BaseResponseBean) jsonObject : null;
        if (bean == null || !"0".equals(bean.getResult())) {
            activity.tip(bean == null ? mNetRequestStatus.getNote() : bean.getResultNote());
            return;
        }
        // On this add path access$4000 normally yields null, so a fresh item is made. It carries
        // the name, the birthday as card code and the ChildInfo built in onClick, but no contact
        // id.
        ResponseCommonVisitorsBean.VisitorsListItem item = ChildrenInfoAddActivity.access$4000(activity);
        if (item == null) {
            item = new ResponseCommonVisitorsBean.VisitorsListItem();
        }
        item.setName(name);
        item.setCardCode(cardNumber);
        item.setChildInfo(ChildrenInfoAddActivity.access$3500(activity));
        Intent data = new Intent();
        data.putExtra("data", item);
        activity.tip(R.string.visitor_saved);
        // The caller reads the item back from the "data" extra of this RESULT_OK intent.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setName(name);
        params.setCardType(cardType);
        // a child without an ID number is known by its birthday
        params.setCardCode(cardNumber);
        params.setDefaultFlag("N");
        return params;
    }

    ChildrenInfoAddActivity$3(ChildrenInfoAddActivity activity, String name, String birthday, String cardType, String cardNumber)
    {
        this.activity = activity;
        this.name = name;
        this.birthday = birthday;
        this.cardType = cardType;
        this.cardNumber = cardNumber;
    }


}
