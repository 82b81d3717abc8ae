package com.melritix.trip.orders;

/**
 * The name of a bus order's status code as the pay result reads it (OrderPayFinishActivity's
 * getFinishState): 3 ticketing failed, 4 closed, 7 abnormal; another code has no name here.
 */
public final class OrderStatusMapper {
    public static final String STATUS_FAIL = "出票失败";
    public static final String STATUS_CLOSED = "已关闭";
    public static final String STATUS_ABNORMAL = "订单异常";

    private OrderStatusMapper() {
    }

    public static String getStatusName(int orderStatus) {
        switch (orderStatus) {
            case 3:
                return STATUS_FAIL;
            case 4:
                return STATUS_CLOSED;
            case 7:
                return STATUS_ABNORMAL;
            default:
                return "";
        }
    }
}
