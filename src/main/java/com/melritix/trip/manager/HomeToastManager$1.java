/*
 * Listener for the querySignInfo request sent by HomeToastManager.init. It posts empty parameters,
 * expects a QuerySignBean and passes the outcome to the screen's handler through manager.send.
 */
package com.melritix.trip.manager;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.manager.bean.QuerySignBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIUserListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class HomeToastManager$1 extends CttripUIUserListener {
   HomeToastManager manager;

   static {
      fixHelper.fixfunc(new int[]{22612, 22613, 22614});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   HomeToastManager$1(HomeToastManager manager) {
      this.manager = manager;
   }

   /**
    * The sign state goes to the screen as message 1, a failure as 3 with its note.
    */
   @Override
   public final void onComplete(Object object, NetUtils.NetRequestStatus netRequestStatus) {
      // Success needs the SUCCESS status, a QuerySignBean and result "0"; the whole bean becomes
      // the message object.
      if (netRequestStatus == NetUtils.NetRequestStatus.SUCCESS && object instanceof QuerySignBean
            && "0".equals(((QuerySignBean) object).getResult())) {
         manager.send(1, object);
      } else {
         // When the response is not a QuerySignBean, the message carries a null note.
         manager.send(3, object instanceof QuerySignBean ? ((QuerySignBean) object).getResultNote() : null);
      }
   }

   @Override
   public final CommonParamsBean submitNetParams() {
      // Kept in the inherited field as well as returned.
      commonParamsBean = new CommonParamsBean();
      return commonParamsBean;
   }

   @Override
   public final Type getType() {
      return QuerySignBean.class;
   }
}
