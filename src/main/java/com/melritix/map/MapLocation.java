package com.melritix.map;

import java.math.BigDecimal;

/**
 * A place to show on a map.
 */
public class MapLocation {
	public String stationName;
	public String streetAddress;
	public BigDecimal latitude;
	public BigDecimal longitude;
}
