/*
 * Keeps one process-wide snapshot of the device position and address, filled from an AMapLocation
 * fix and refined by a reverse-geocoded RegeocodeAddress. setLocation swaps in a fresh snapshot,
 * while setRegeocodeAddress edits the current one in place. Calling it after setLocation therefore
 * adds doorplate and township to that fix. Writers and isLocationOk lock on the class; the other
 * getters read the volatile reference without locking. Before any setter runs, getters return null
 * strings and 0.0 coordinates.
 */
package com.melritix.trip.utils.info;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.StreetNumber;

public class LocationInfoManager{

	/**
	 * Set in the static block before any method runs, so methods never read it as null.
	 */
	private static volatile LocationInfomation locationInfomation;
	static {
		fixHelper.fixfunc(new int[]{9154, 1});
		initLocationInfomation();
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * The initial empty snapshot keeps getters from throwing before the first fix arrives; they
	 * just return nulls and zeros.
	 */
	static void initLocationInfomation() {
		locationInfomation = new LocationInfomation();
	}

	/**
	 * A null location is ignored and the previous snapshot stays; otherwise every field is
	 * rebuilt, so doorplate and township are null until the next setRegeocodeAddress.
	 */
	public static void setLocation(AMapLocation location) {
		synchronized (LocationInfoManager.class) {
			if(null != location){
				// The new object is built completely before one volatile write publishes it, so
				// readers see either the old snapshot or the finished new one.
				LocationInfomation info = new LocationInfomation();
				info.setLangitude(location.getLatitude());
				info.setLongitude(location.getLongitude());
				info.setProvince(location.getProvince());
				info.setCity(location.getCity());
				info.setStreet(location.getStreet());
				info.setDistrict(location.getDistrict());
				info.setStreet(location.getRoad());
				info.setFormatAddress(location.getAddress());
				locationInfomation = info;
			}
		}
	}

	/**
	 * Unlike setLocation, this keeps the current coordinates and reference. Doorplate and street
	 * change only when a StreetNumber is present; a null address changes nothing.
	 */
	public static void setRegeocodeAddress(RegeocodeAddress address){
		synchronized (LocationInfoManager.class) {
			if(null != address){
				locationInfomation.setCity(address.getCity());
				locationInfomation.setDistrict(address.getDistrict());
				StreetNumber streetNumber = address.getStreetNumber();
				if(null != streetNumber){
					locationInfomation.setDoorplate(streetNumber.getNumber());
					locationInfomation.setStreet(streetNumber.getStreet());
				}
				locationInfomation.setProvince(address.getProvince());//浙江省
				locationInfomation.setTownship(address.getTownship());//城镇
				locationInfomation.setFormatAddress(address.getFormatAddress());
			}
		}
	}

	public static boolean isLocationOk(){
		synchronized (LocationInfoManager.class) {
			// intValue truncates toward zero, so any coordinate in (-1, 1) counts as missing.
			// Latitude 0.7 gives 0 and false, while 30.2 and 120.1 give true.
			if(Double.valueOf(locationInfomation.getLangitude()).intValue() != 0 && Double.valueOf(locationInfomation.getLongitude()).intValue() != 0 ){
				return true;
			}
		}
		return false;
	}

    public static String getProvinceCityDistrict(){
        // All three parts must be non-empty, otherwise null; "浙江省", "杭州市" and "西湖区" give
        // "浙江省|杭州市|西湖区".
        if(!TextUtils.isEmpty(locationInfomation.getProvince()) && !TextUtils.isEmpty(locationInfomation.getCity()) && !TextUtils.isEmpty(locationInfomation.getDistrict())){
            return locationInfomation.getProvince() +"|" + locationInfomation.getCity() +"|" + locationInfomation.getDistrict();
        }
        return null;
    }

	public static String getProvinceNameNoPostfix(){
		String province = locationInfomation.getProvince();
		// replace removes every 省 in the name, not only a trailing one: "浙江省" becomes "浙江"; a null
		// or empty province gives null.
		return(!TextUtils.isEmpty(province) ? province.replace("省", "") : null);
	}

	public static double getLatitude(){
		return locationInfomation.getLangitude();
	}

	public static String getCity() {
	    return locationInfomation.getCity();
    }

	public static double getLongitude(){
		return locationInfomation.getLongitude();
	}

	public static String getDistrict() {
	    return locationInfomation.getDistrict();
    }

	public static String getDoorPlate(){
		return locationInfomation.getDoorplate();
	}

	public static String getFormatAddress(){
		return locationInfomation.getFormatAddress();
	}

	public static String getStreet(){
		return locationInfomation.getStreet();
	}

	public static String getTownship(){
		return locationInfomation.getTownship();
	}

	/**
	 * Holds one snapshot of position and address; every field is read and written through plain
	 * accessors.
	 */
	private static class LocationInfomation{
		/**
		 * Holds the latitude: setLocation stores getLatitude here, and getLatitude reads it back.
		 */
		private double langitude;
		private double longitude;
		private String province;
		private String city;
		private String district;
		private String doorplate;
		private String street;
		private String township;
		private String formatAddress;

		static {
			fixHelper.fixfunc(new int[]{12659, 12660, 12661, 12662, 12663, 12664, 12665, 12666, 12667, 12668, 12669,
					12670, 12671, 12672, 12673, 12674, 12675, 12676, 12677, 12678});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public double getLangitude() {
            return langitude;
        }

        public void setLangitude(double langitude) {
            this.langitude = langitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getDoorplate() {
            return doorplate;
        }

        public void setDoorplate(String doorplate) {
            this.doorplate = doorplate;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getTownship() {
            return township;
        }

        public void setTownship(String township) {
            this.township = township;
        }

        public String getFormatAddress() {
            return formatAddress;
        }

        public void setFormatAddress(String formatAddress) {
            this.formatAddress = formatAddress;
        }
	}
}
