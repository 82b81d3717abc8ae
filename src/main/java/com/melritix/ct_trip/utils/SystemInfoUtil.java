/*
 * Gathers device, app, network, telephony, screen, CPU, Wi-Fi and Bluetooth details from Android
 * system services, Build constants and /proc/cpuinfo. A lazily created singleton keeps the
 * application context and a static telephony manager. getImei, getAppVersionName and
 * getNetworkType use that state, so getInstance must run before them, while the other methods work
 * from a Context or Activity argument or from static sources. Several lookups return an empty
 * string, null or fixed text instead of throwing.
 */
package com.melritix.ct_trip.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class SystemInfoUtil {

	private static SystemInfoUtil instance = null;
	private Context appContext;
	static TelephonyManager ttsTelInfo;

	/**
	 * Only the first call builds the instance; later calls ignore their argument and return the
	 * same object. The application context is stored rather than the caller's, so the singleton
	 * does not keep an Activity alive.
	 */
	public static SystemInfoUtil getInstance(Context appContext) {
		if (instance == null) {
			instance = new SystemInfoUtil();
			instance.appContext = appContext.getApplicationContext();
			ttsTelInfo = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
		}
		return instance;
	}

	private SystemInfoUtil() {
		super();
	}

	/**
	 * Uses the telephony manager saved by getInstance, so before that call the static field is
	 * null and this throws.
	 */
	public String getImei() {
		return ttsTelInfo.getDeviceId();
	}

	/**
	 * Looks up the app's own package with flags 0; a null or empty versionName and any lookup
	 * exception both give the same fixed placeholder text.
	 */
	public String getAppVersionName() {
		String versionName;
		try {
			versionName = appContext.getPackageManager()
			                        .getPackageInfo(appContext.getPackageName(), 0).versionName;
			if(TextUtils.isEmpty(versionName)){
				versionName = "版本号暂无";
			}
		} catch(Exception e) {
			e.printStackTrace();
			versionName="版本号暂无";
		}
		return versionName;
	}

	/**
	 * 获取手机品牌
	 */
	public String getBrand() {
		return Build.BRAND;
	}

	/**
	 * 获取手机型号
	 */
	public String getPhoneType() {
		// Spaces are removed from the model name, e.g. 'AB 12' becomes 'AB12'.
		return Build.MODEL.replace(" ", "");
	}

	/**
	 * 获取手机SDK版本
	 */
	public int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public String getNetworkType() {
		String strNetworkType = "";
		ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivityManager.getActiveNetworkInfo();
		// With no active network the result stays an empty string; otherwise it is the type name
		// the platform reports for that network.
		if (info != null) {
			strNetworkType = info.getTypeName();
		}
		return strNetworkType;
	}

	/**
	 * 获取手机IP
	 */
	public String getPhoneIp() {
		try {
			// Scans every interface and each of its addresses in enumeration order and returns the
			// first IPv4 address that is not loopback; no match or any exception gives an empty
			// string.
			for (Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr
						.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()
							&& inetAddress instanceof Inet4Address) {
						return inetAddress.getHostAddress().toString();
					}
				}
			}
		} catch (Exception ex) {
		}
		return "";
	}

	// 获取屏幕分辨率
	public String getScreenDisplay(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics(); 
//		显示屏的分辨率
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		int screenHeight  = dm.heightPixels;
//		实际分辨率
		float scale = dm.density;
		
		new StringBuilder().append((int) (screenWidth * scale)).append("x")
		.append((int) (screenHeight * scale));
		return screenWidth + "x" + screenHeight;
	}

	// 获取屏幕宽度
	public int getScreenWidth(Context context) throws Exception {
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		return windowManager.getDefaultDisplay().getWidth();
	}

	// 获取屏幕高度
	public int getScreenHeight(Context context) throws Exception {
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		return windowManager.getDefaultDisplay().getHeight();
	}

	public String getAppMetaStr(Context context, String metaName)
			throws Exception {
		ApplicationInfo appInfo;
		appInfo = context.getPackageManager().getApplicationInfo(
				context.getPackageName(), PackageManager.GET_META_DATA);

		// Reads the manifest meta-data bundle; a key that is absent gives null.
		return appInfo.metaData.getString(metaName);
	}
	
	/** 
	 * 获取手机号 
	 */ 
	public String getNativePhoneNumber(Context mContext) { 
	String NativePhoneNumber= null; 
	TelephonyManager telephonyManager =(TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE); 
	NativePhoneNumber = telephonyManager.getLine1Number(); 
	return NativePhoneNumber; 
	} 
	

	/** 
	 * 获取SIM卡的运营商名称 
	 */ 
	public String getProvidersName(Context context) { 
	String ProvidersName = null; 
	TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE); 
	// 返回唯一的用户ID;就是这张卡的编号神马的 
	String IMSI = telephonyManager.getSubscriberId(); 
	// Without a subscriber id the carrier name stays null.
	if (IMSI == null) { 
	return ProvidersName; 
	} 
	// IMSI号前面3位460是国家，紧接着后面2位00 02是中国移动，01是中国联通,03是中国电信 
	if (IMSI.startsWith("46000") || IMSI.startsWith("46002")) { 
	ProvidersName = "中国移动"; 
	} else if (IMSI.startsWith("46001")) { 
	ProvidersName = "中国联通"; 
	} else if (IMSI.startsWith("46003")) { 
	ProvidersName = "中国电信"; 
	} 
	// An id matching none of the four prefixes also returns null, e.g. one starting '46011'.
	return ProvidersName; 
	} 
	
	/** 
	* 读取CPU信息 
	*/ 
	public String getCpuInfo() { 
	// Index 0 gathers the model text and index 1 the frequency field; both start empty, so an
	// IOException still returns the labelled string with blanks.
	String[] abi = { "", "" }; 
	
	BufferedReader br = null; 
	try { 
	FileReader fr = new FileReader("/proc/cpuinfo"); 
	br = new BufferedReader(fr, 8192); 
	abi[0] = br.readLine(); 
	// Splitting on whitespace runs and keeping tokens from the third onward drops the key and
	// colon, e.g. 'Processor : X Y' gives 'X Y ' with a trailing space.
	String[] s = abi[0].split("\\s+"); 
	abi[0] = ""; 
	for (int i = 2; i < s.length; i++) { 
	abi[0] += s[i] + " "; 
	} 
	// Only the third token of the second line is kept, e.g. 'BogoMIPS : 38.40' yields '38.40'.
	String[] s1 = br.readLine().split("\\s+"); 
	abi[1] += s1[2]; 
	br.close(); 
	} catch (IOException e) { 
	} finally { 
	if (br != null) { 
	try { 
	br.close(); 
	} catch (IOException e) { 
	} 
	} 
	} 
	return "CPU型号 " + abi[0] + ",CPU频率: " + abi[1]; 
	} 
	
	public String getWlanMacAddr(Context context) { 
		WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE); 
		WifiInfo info = wifi.getConnectionInfo(); 
		return info.getMacAddress(); 
	} 
	
	// 获取蓝牙MAC
	public String getBTMacAddr(Context context){
		BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();
		if(ba != null ){
			return ba.getAddress();	
		}else{
			return "";		
		}
	}
	 

}
