package com.melritix.scenery.detail;

/**
 * Choices reported by the scenic-spot filter fragments (address, price, theme) to the list they
 * filter.
 */
public interface SelectorCheckListener {

    void placeSelector(String cityId, String cityName, String provinceId, String provinceName);

    void priceSelector(String startPrice, String endPrice, String price);

    void themeSelector(String themeId);

    void canCel(String grade);
}
