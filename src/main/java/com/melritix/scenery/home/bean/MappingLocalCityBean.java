package com.melritix.scenery.home.bean;

import com.melritix.scenery.search.bean.SceneryCityBean;

/**
 * The located city mapped onto the scenic-spot cities (detail of LocationService's
 * MappingLocalCityResponseBean); usable wherever a SceneryCityBean is expected.
 */
public class MappingLocalCityBean extends SceneryCityBean {
    private static final long serialVersionUID = 1L;
}
