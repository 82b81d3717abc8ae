/*
 * Lookup table that turns an OrderButtonOperation into the case number used by the switch in
 * applyOrderStatus. The mapping is cancel 1, buy again 2, book anew 3, pay 4 and NONE 5. NONE's 5
 * has no case of its own, so it falls to default just like any constant left at 0.
 */
package com.melritix.charteredbus.orders;

import com.melritix.trip.orders.bean.OrderButtonOperation;

final class ChartOrderDetailActivity$3 {
    /**
     * Sized to the enum's constant count and indexed by ordinal(); entries not set below stay 0.
     */
    static final int[] $SwitchMap$com$tts$trip$orders$bean$OrderButtonOperation = new int[OrderButtonOperation.values().length];

    static {
        // Each entry is guarded so that, if the enum at run time lacks one of these constants, the
        // class still initialises and that case simply never matches.
        try {
            $SwitchMap$com$tts$trip$orders$bean$OrderButtonOperation[OrderButtonOperation.CANCEL_APPOINT_ORDER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tts$trip$orders$bean$OrderButtonOperation[OrderButtonOperation.AGAIN_BUY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tts$trip$orders$bean$OrderButtonOperation[OrderButtonOperation.AFRESH_BUY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tts$trip$orders$bean$OrderButtonOperation[OrderButtonOperation.TO_PAY_FOR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tts$trip$orders$bean$OrderButtonOperation[OrderButtonOperation.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
