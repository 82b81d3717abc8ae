package com.melritix.charteredbus;

/**
 * Maps the charter order status text (othOrderStatus) to the states the order detail screen acts
 * on.
 */
public final class OrderStatusMapper {

    public enum OrderStatus {
        WAIT_PAY("\u5f85\u652f\u4ed8"),
        PROCESSING("\u8ba2\u5355\u5904\u7406\u4e2d"),
        SUCCESS("\u8ba2\u5355\u6210\u529f"),
        FAIL("\u8ba2\u5355\u5931\u8d25"),
        FINISHED("\u670d\u52a1\u5df2\u5b8c\u6210"),
        REFUNDING("\u9000\u6b3e\u4e2d"),
        REFUNDED("\u5df2\u9000\u6b3e"),
        CANCELED("\u5df2\u53d6\u6d88"),
        OTHER("");

        private final String statusName;

        OrderStatus(String statusName) {
            this.statusName = statusName;
        }
    }

    private OrderStatusMapper() {
    }

    /**
     * Exact text match; any other text (or null) gives OTHER, never null.
     */
    public static OrderStatus fromStatus(String status) {
        for (OrderStatus orderStatus : OrderStatus.values()) {
            if (orderStatus != OrderStatus.OTHER && orderStatus.statusName.equals(status)) {
                return orderStatus;
            }
        }
        return OrderStatus.OTHER;
    }
}
