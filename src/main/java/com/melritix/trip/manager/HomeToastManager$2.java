/*
 * Listener for the signin request sent by HomeToastManager.showToast. It posts the two codes as
 * type and useType and expects a BaseResponseBean. On success it shows the sign-in toast, and it
 * reports every outcome to the screen's handler.
 */
package com.melritix.trip.manager;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIUserListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class HomeToastManager$2 extends CttripUIUserListener {
   HomeToastManager manager;
   /**
    * showToast sets both codes after construction and before the request is sent; submitNetParams
    * reads them.
    */
   int userType;
   int serviceType;

   static {
      fixHelper.fixfunc(new int[]{22709, 22710, 22711});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   HomeToastManager$2(HomeToastManager manager) {
      this.manager = manager;
   }

   /**
    * A done sign-in shows the toast and goes to the screen as message 2; a refusal as 3 with its
    * note.
    */
   @Override
   public final void onComplete(Object object, NetUtils.NetRequestStatus netRequestStatus) {
      if (netRequestStatus == NetUtils.NetRequestStatus.SUCCESS && object instanceof BaseResponseBean
            && "0".equals(((BaseResponseBean) object).getResult())) {
         // The server's note becomes the toast content; a null note becomes an empty line.
         String note = ((BaseResponseBean) object).getResultNote();
         manager.show("签到成功", note == null ? "" : note);
         // The toast is shown first, then message 2 is sent with the bean.
         manager.send(2, object);
      } else {
         manager.send(3, object instanceof BaseResponseBean ? ((BaseResponseBean) object).getResultNote() : null);
      }
   }

   @Override
   public final CommonParamsBean submitNetParams() {
      commonParamsBean = new CommonParamsBean();
      // Example: userType 2 and serviceType 1 are sent as type "2" and useType "1".
      commonParamsBean.setType(String.valueOf(userType));
      commonParamsBean.setUseType(String.valueOf(serviceType));
      return commonParamsBean;
   }

   @Override
   public final Type getType() {
      return BaseResponseBean.class;
   }
}
