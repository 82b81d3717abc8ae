/*
 * Loads the clock-in instructions for MyClockActivity's list footer (GET_CHECKRE_MARK) with an
 * empty CommonParamsBean. onComplete joins the answer's check and action descriptions into the
 * footer text. It shows the fold arrow only when there is text.
 */
package com.melritix.trip.my.clock;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.my.clock.bean.CheckRemarkBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class MyClockActivity$2 extends CttripUISeniorListener {
      MyClockActivity activity;

      static {
          fixHelper.fixfunc(new int[]{20089, 20090, 20091});
          if (Build.VERSION.SDK_INT <= 0) {
              Exists0.class.toString();
          }
      }

      MyClockActivity$2(MyClockActivity activity) {
          super();
          this.activity = activity;
      }

      /** The answer is parsed into CheckRemarkBean. */
      @Override
      public Type getType() {
          return CheckRemarkBean.class;
      }

      /**
       * The clock-in instructions under the trips (the arrow folds them); without any the footer
       * title stays without its arrow.
       */
      @Override
      public final void onComplete(Object _result, NetUtils.NetRequestStatus status) {
          CheckRemarkBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (CheckRemarkBean) _result : null;
          // Any failure returns silently, leaving the footer text and arrow as they were.
          if (bean == null || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
              return;
          }
          StringBuilder text = new StringBuilder();
          if (!TextUtils.isEmpty(bean.getDetail().getCheckDesc())) {
              text.append(bean.getDetail().getCheckDesc());
          }
          if (!TextUtils.isEmpty(bean.getDetail().getActionDesc())) {
              // The newline goes only between two parts. Example: both present give "check
              // text\naction text"; only the action gives the action text alone.
              text.append(text.length() > 0 ? "\n" : "").append(bean.getDetail().getActionDesc());
          }
          ((TextView) activity.findViewById(R.id.clock_remark_text)).setText(text);
          // Only the arrow's visibility is set here; the screen's onClick toggles the text's own
          // visibility.
          MyClockActivity.access$3400(activity).setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
      }

      @Override
      public final CommonParamsBean submitNetParams() {
          return new CommonParamsBean();
      }
  }
