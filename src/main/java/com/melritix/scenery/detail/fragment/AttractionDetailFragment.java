package com.melritix.scenery.detail.fragment;

import com.melritix.scenery.common.bean.DetailInfoBean;
import com.melritix.trip.TTSFragment;

import java.util.List;

/**
 * Detail page of one scenic spot. Its child AttractionPayFragment lists the spot's tickets, which
 * it reads from here.
 */
public class AttractionDetailFragment extends TTSFragment {

    /**
     * The spot's ticket groups; null until the detail is loaded.
     */
    private List<DetailInfoBean.DetailEntity.DpTouristProductListEntity> ticketList;

    public AttractionDetailFragment() {
    }

    public List<DetailInfoBean.DetailEntity.DpTouristProductListEntity> getTicketList() {
        return ticketList;
    }
}
