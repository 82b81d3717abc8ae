package com.melritix.scenery.detail;

import com.melritix.scenery.common.bean.DetailInfoBean;

/**
 * Told when a ticket of the attraction detail's ticket list is picked for booking.
 */
public interface OnDetailSelectorListenr {

    /**
     * id is the picked row's id and idType names what it identifies ("AoiId"); product and
     * playDate may be null.
     */
    void onContinueBooking(DetailInfoBean.DetailEntity.DpTouristProductListEntity.TouristProductListEntity product,
            long id, String idType, String playDate);
}
