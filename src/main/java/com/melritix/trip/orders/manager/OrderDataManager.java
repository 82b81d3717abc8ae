/*
 * Asks the server for the current detail of an order through CttripNetExcutor with the
 * BATCHORDERDETAIL command, and reports the outcome to the Handler given at construction.
 * RefreshListener supplies the order id as the request parameter. In onComplete it turns the
 * status and answer into exactly one message: a failure carrying a note, or done carrying the
 * answer bean.
 */
package com.melritix.trip.orders.manager;

import android.os.Handler;

import com.melritix.trip.CtTripApplication;
import com.melritix.trip.orders.bean.NewOrderDetailBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Refreshes paid orders: asks the server for their state again (batchQueryOrderDetail, one id or
 * "a,b") and tells the handler: MSG_ORDERSTATUS_DONE with the answer, MSG_ORDERSTATUS_FAIL with the
 * note of a refused or failed request.
 */
public final class OrderDataManager {

    private final Handler handler;

    public OrderDataManager(Handler handler) {
        this.handler = handler;
    }

    /**
     * Each call builds a new listener holding its own order id, so several refreshes can be in
     * flight at once, all posting to the same handler.
     */
    public final void refreshOrder(String orderId) {
        CttripNetExcutor.executor(CtTripApplication.getAppContext(), CommonRequestConstants.BATCHORDERDETAIL,
                new RefreshListener(handler, orderId));
    }

    static final class RefreshListener extends CttripUIListener<NewOrderDetailBean> {
        private final Handler handler;
        private final String orderId;

        RefreshListener(Handler handler, String orderId) {
            this.handler = handler;
            this.orderId = orderId;
        }

        @Override
        public CommonParamsBean submitNetParams() {
            CommonParamsBean params = new CommonParamsBean();
            params.setOrderId(orderId);
            return params;
        }

        @Override
        public void onComplete(NewOrderDetailBean answer, NetUtils.NetRequestStatus status) {
            // A failed request or a missing body sends MSG_ORDERSTATUS_FAIL carrying the note of
            // the request status.
            if (status != NetUtils.NetRequestStatus.SUCCESS || answer == null) {
                handler.obtainMessage(HandlerCASE.MSG_ORDERSTATUS_FAIL, status.getNote()).sendToTarget();
            } else if (!"0".equals(answer.getResult())) {
                handler.obtainMessage(HandlerCASE.MSG_ORDERSTATUS_FAIL, answer.getResultNote()).sendToTarget();
            } else {
                // Only a success status with result "0" reaches here, and the whole bean goes on
                // as the message object.
                handler.obtainMessage(HandlerCASE.MSG_ORDERSTATUS_DONE, answer).sendToTarget();
            }
        }
    }
}
