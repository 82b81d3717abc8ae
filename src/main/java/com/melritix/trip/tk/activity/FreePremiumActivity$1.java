/*
 * Handles the network answers of the free-insurance page on the main thread, both for sending the
 * code and for giving the insurance. Every answer first cancels the loading dialog; a network
 * error or a bad answer shows a tip. A good answer is stored on the activity. If its detail does
 * not report "Y", only a tip is shown. Otherwise the form is swapped for the result layout with
 * two rows and a dialog, whose button and back key both close the page with RESULT_OK.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.view.View;
import com.melritix.hybird.R;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.tk.bean.fillin.FreePremiumBean;

final class FreePremiumActivity$1 extends Handler
{
  FreePremiumActivity activity;

  static {
    // Binds the native methods of this class through fixHelper
    fixHelper.fixfunc(new int[]{14474, 14475});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  FreePremiumActivity$1(FreePremiumActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void handleMessage(Message message) {
    // the answers of the code and the insurance
    activity.cancelLoadingDialog();
    if (message.what == HandlerCASE.MSG_NET_ERROR) {
      activity.tip((String) message.obj);
      return;
    }
    FreePremiumBean bean = activity.orderFillinUtil.getFreePremiumBean();
    // Success needs result "0" and a detail; anything else, including no bean at all, ends here
    // with a tip.
    if (bean == null || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
      activity.tip(bean == null ? null : bean.getResultNote());
      return;
    }
    activity.freePremiumBean = bean;
    // A good answer without "Y" is taken as the code-sent answer, so the page stays on the form.
    if (!"Y".equals(bean.getDetail().getGiveResult())) {
      activity.tip("\u6821\u9a8c\u7801\u5df2\u53d1\u9001");
      return;
    }
    // given: what it is, and back to the order
    activity.secondLayout.setVisibility(View.GONE);
    activity.thirdLayout.setVisibility(View.VISIBLE);
    int color = activity.getResources().getColor(R.color.black_text_v2);
    activity.setupItemView(0, "\u88ab\u4fdd\u9669\u4eba", activity.nameEditText.getText().toString(), "", null, color);
    activity.setupItemView(0, "\u4fdd\u969c\u5185\u5bb9", bean.getDetail().getInsureDesc(), "", null, color);
    activity.showChooseDoubleDialog(1, bean.getDetail().getInsureSuccTips(), "\u77e5\u9053\u4e86",
        new FreePremiumActivity$1$1(this, activity, ViewEvent.FROM_DIALOG), "", null, false);
    // The key listener is added only when a dialog exists, so pressing back on it also returns
    // RESULT_OK instead of only closing the dialog.
    if (activity.chooseDialog != null) {
      activity.chooseDialog.setOnKeyListener(new FreePremiumActivity$2(activity));
    }
  }
}
