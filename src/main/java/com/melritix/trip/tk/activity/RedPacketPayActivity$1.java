/*
 * Handler for RedPacketPayActivity; onCreate gives it to both MemberInfoLoader and
 * OrderFillinUtil. MSG_DONE_SECOND stores the loaded member profile, passes its detail to
 * UserInfoManger and runs the access$4700 checks, which start the red packet request.
 * MSG_RED_PACKET stores the red packet reply, removes the loading fragment and hides its
 * container, then shows the balance and either the empty notice or the red packet form.
 * MSG_FAIL_SECOND and MSG_NET_ERROR hide the loading container and show the message, or a default
 * network error when the message is empty.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import com.melritix.trip.my.bean.ResponseMyMemberInfoBean;
import com.melritix.trip.tk.bean.fillin.RedPacketBean;
import com.melritix.trip.tk.utils.OrderFillinUtil;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.info.UserInfoManger;

final class RedPacketPayActivity$1 extends Handler {
   RedPacketPayActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{19241, 19242});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   RedPacketPayActivity$1(RedPacketPayActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public final void handleMessage(Message msg) {
      switch (msg.what) {
      case HandlerCASE.MSG_DONE_SECOND:
         ResponseMyMemberInfoBean memberInfo = RedPacketPayActivity.access$3000(this$0,
               RedPacketPayActivity.access$4500(this$0).memberInfo);
         // The profile is saved before access$4700 runs, because that method reads the user's
         // mobile and pay-password state from UserInfoManger.
         UserInfoManger.setMemberInfo(memberInfo.getDetail());
         RedPacketPayActivity.access$4700(this$0);
         break;
      case OrderFillinUtil.MSG_RED_PACKET:
         RedPacketBean redPacket = RedPacketPayActivity.access$3200(this$0,
               RedPacketPayActivity.access$3400(this$0).getRedPacketBean());
         // The loading fragment is removed and its container hidden before the reply is checked,
         // so the spinner goes away for a failed reply as well.
         FragmentTransaction transaction = this$0.fragmentManager.beginTransaction();
         transaction.remove(RedPacketPayActivity.access$3600(this$0));
         transaction.commitAllowingStateLoss();
         RedPacketPayActivity.access$3700(this$0).setVisibility(View.GONE);
         // A null reply falls back to Constant.responseError; a reply with another result, or with
         // no detail, shows the server's own note.
         if (redPacket == null || !"0".equals(redPacket.getResult()) || redPacket.getDetail() == null) {
            this$0.tip(redPacket == null ? Constant.responseError : redPacket.getResultNote());
            break;
         }
         // The balance is shown before the zero test below, so an empty account still shows its
         // amount. A balance string that is not a number makes parseDouble throw
         // NumberFormatException.
         this$0.priceTextView.setText("¥" + StringUtil.appendFloat(redPacket.getDetail().getCbBal(), 2));
         // No red packet at all: the empty notice instead of the form.
         if (Double.parseDouble(redPacket.getDetail().getCbBal()) <= 0) {
            RedPacketPayActivity.access$3900(this$0).setVisibility(View.VISIBLE);
         } else if (RedPacketPayActivity.access$4000(this$0)) {
            // The form opens only when access$4700 set canPay. Without a pay password,
            // NoPayPwdFragment stays in place and refresh() comes later.
            this$0.refresh();
         }
         break;
      case HandlerCASE.MSG_FAIL_SECOND:
      // Both failure cases share this handling; an empty or null message falls back to
      // Constant.responseNetError.
      case HandlerCASE.MSG_NET_ERROR:
         RedPacketPayActivity.access$3700(this$0).setVisibility(View.GONE);
         this$0.tip(TextUtils.isEmpty((String) msg.obj) ? Constant.responseNetError : (String) msg.obj);
         break;
      default:
         break;
      }
   }
}
