/*
 * Acts as a bridge object whose public callAndroid methods log themselves as called from script.
 * Most of them put their arguments into a Bundle tagged with an integer flag and post it to the
 * Handler given at construction, so that handler does the real work on its own thread. A few act
 * directly: one shows a sort-order dialog whose choice comes back through the same handler, one
 * opens a map for a station parsed from JSON, and one starts the call screen. savePicture records
 * share details in preferences, screenshots the held view, caches it as a PNG in internal or
 * external storage, and then opens the Weibo share activity.
 */
package com.melritix.hybird.model.share;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.melritix.config.AppConfig;
import com.melritix.entity.EcmMobileAppUpdates;
import com.melritix.entity.EcmStations;
import com.melritix.hybird.R;
import com.melritix.hybird.activity.NewMainActivity;
import com.melritix.hybird.model.share.sort.SortOption;
import com.melritix.map.MapLauncher;
import com.melritix.map.MapLocation;
import com.melritix.utils.log.AppLog;
import com.melritix.utils.system.MetaDataUtil;
import com.melritix.utils.system.NetworkUtils;
import com.melritix.utils.json.JsonFriend;
import com.melritix.weibo.ShareToWeiboActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

public class ShareWeiboPage {
	
	private static final String TAG = "ShareWeiboPage";
	
	/**
	 * Assigned only in savePicture, so it stays null until the first share.
	 */
	SharedPreferences prefs;
	
	/**
	 * Package-visible because SortOptionAdapter inflates its rows from it through the page
	 * reference.
	 */
	NewMainActivity ctx;
	
	/**
	 * 线程更新界面
	 */
	Handler handler;
	
	/**
	 * The view that savePicture screenshots.
	 */
	private View view;
	/**
	 * 当前选中的城市区域的标志
	 */
	private boolean isCityDivShow = false;
	
	private static boolean isWebUpdate = false;
	
	/**
	 * The handler must be non-null, because every flag-posting method calls obtainMessage on it
	 * without a check.
	 */
	public ShareWeiboPage(NewMainActivity ctx, View view, Handler handler) {
		super();
		this.view = view;
		this.ctx = ctx;
		this.handler = handler;
	}

	public static boolean isWebUpdate() {
		return isWebUpdate;
	}
	
	@SuppressWarnings("unused")
	public void callAndroid21() {
	}
	
	
	
	@SuppressWarnings("unused")
	public void callAndroid26_0(final String cmd, final String msg) {
		try {
			// Flag 5 carries cmd and msg, and any exception while building or sending the message
			// is caught and only printed.
			Message msgh = handler.obtainMessage();
			Bundle b = new Bundle();
			b.putInt("flag", 5);
			b.putString("msg", msg);
			b.putString("cmd", cmd);
			msgh.setData(b);
			handler.sendMessage(msgh);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@SuppressWarnings("unused")
	public void callAndroid26_2(final int step) {
		// Flag 6 carries an integer step, and unlike callAndroid26_0 this method lets exceptions
		// propagate to the caller.
		Message msgh = handler.obtainMessage();
		Bundle b = new Bundle();
		b.putInt("flag", 6);
		b.putInt("step", step);
		msgh.setData(b);
		handler.sendMessage(msgh);
	}
	
	@SuppressWarnings("unused")
	public void callAndroid26_3() {
		// Each option's number is the sort type sent back under flag 7, and the index tapped in
		// the dialog selects the option, so the array order is the order shown.
		SortOption[] sortOptions = new SortOption[] {
				new SortOption("默认排序", 0),
				new SortOption("按时间从早到晚", 1),
				new SortOption("从时间从晚到早", 2),
				new SortOption("按票价从低到高", 3),
				new SortOption("按票价从高到低 ", 4)
				
		};
		
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(ctx)
			.setTitle("选择排序方式");

			// The same array goes to both adapter and listener, so the row index the listener
			// receives matches the text the adapter displayed.
			builder.setAdapter(new SortOptionAdapter(this, ctx, sortOptions),
					new SortOptionClickListener(this, sortOptions));
			// Create and show the menu to the user.
			builder.create();
			builder.show();
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
	
	
	
	@SuppressWarnings("unused")
	public void callAndroid28_1(final String orderId) {
		// Flags 8 and 9 both carry only orderId, so the handler tells the two actions apart by
		// flag alone.
		Message msgh = handler.obtainMessage();
		Bundle b = new Bundle();
		b.putInt("flag", 8);
		b.putString("orderId", orderId);
		msgh.setData(b);
		handler.sendMessage(msgh);
	}
	
	@SuppressWarnings("unused")
	public void callAndroid28_2(final String orderId) {
		Message msgh = handler.obtainMessage();
		Bundle b = new Bundle();
		b.putInt("flag", 9);
		b.putString("orderId", orderId);
		msgh.setData(b);
		handler.sendMessage(msgh);
	}
	
	@SuppressWarnings("unused")
	public String callAndroid28_3() {
		// Concatenating with the empty string turns the returned object into text, and a null
		// meta-data value into the literal text null.
		return "" + MetaDataUtil.getMetaData(ctx, "CNZZ_CHANNEL_ID");
	}
	
	@SuppressWarnings("unused")
	public void callAndroidGZ() {
		// Posts flag 0 only when the appSrc meta-data equals ganzhou exactly; otherwise the call
		// does nothing.
		if(MetaDataUtil.getMetaString(ctx, "appSrc").equals("ganzhou")){
			AppLog.info(TAG,"js赣州调用");
			Message msgh = handler.obtainMessage();
			Bundle b = new Bundle();
			b.putInt("flag", 0);
			msgh.setData(b);
			handler.sendMessage(msgh);
		}
	}
	@SuppressWarnings("unused")
	public void callAndroidIndex(final String show) {
		// The match ignores case, so SHOW or Show also set the flag true, while null or any other
		// text sets it false.
		if ("show".equalsIgnoreCase(show)){
			setCityDivShow(true);
		}else{
			setCityDivShow(false);
		}
	}
	
	@SuppressWarnings("unused")
	public void callAndroidMap(String stationInfo) {
		try {
			// If parsing yields null, the next line throws and lands in the catch below, which
			// shows the invalid-address toast; a coordinate without a comma or with a non-numeric
			// part ends there too.
			EcmStations station = new JsonFriend<EcmStations>(EcmStations.class).parseJson(stationInfo);
			
			String stationAddress = station.getStationAddress();
			String coor = station.getBdmapCoordinate();
			
			if(TextUtils.isEmpty(stationAddress) || TextUtils.isEmpty(coor)) {
				throw new RuntimeException("客运站地址无效");
			}
			// Text from the full-width bracket onward is dropped, so 建设路1号【东门】 gives 建设路1号;
			// because the test is pos > 0, a bracket at index 0 keeps the whole string.
			int pos = stationAddress.indexOf("【");
			
			String streetAddress = null;
			
			if(pos > 0) {
				streetAddress = stationAddress.substring(0, pos);
				
			} else {
				streetAddress = stationAddress;
			}
			
			// The coordinate is read longitude first: for 116.40,39.90, lon is 116.40 and lat is
			// 39.90, and BigDecimal keeps the decimal text exactly.
			BigDecimal lon = new BigDecimal(coor.split(",")[0]);
			BigDecimal lat = new BigDecimal(coor.split(",")[1]);
			
			
			MapLocation loc = new MapLocation();
			loc.streetAddress = streetAddress;
			loc.stationName = station.getStationName();
			loc.latitude = lat;
			loc.longitude = lon;
			
			MapLauncher.showLocation(ctx, loc);
			
		} catch(Exception e) {
			
			Toast.makeText(ctx, "客运站地址无效无法定位！", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
	}
	/***
	 * 在线客服弹出框Js接口
	 */
	@SuppressWarnings("unused")
	public void callAndroidPhone(String url) {
		AppLog.info(TAG,"js调用成功！");
			// The SIM network is checked first because the started screen offers to dial; without
			// it only a long toast is shown.
			if(!NetworkUtils.isSimNetworkAvailable(ctx)) {
				Toast.makeText(ctx, "您的手机SIM卡网络当前不可用，无法呼出电话，请确定是否插入SIM卡！",
						Toast.LENGTH_LONG).show();
			} else {
				//在线客服电话
				Intent intent = new Intent();
				intent.setAction("com.melritix.ui.telBookTicket_hybird");
				intent.putExtra("tishi", "是否拨打客服电话：\n400-555-0100");
				// Request code 1 routes the result to the activity's onActivityResult, and the
				// transition override must follow the start call to apply to that launch.
				ctx.startActivityForResult(intent, 1);
				//启动动画
				ctx.overridePendingTransition(
						R.anim.comm_dialog_enter, R.anim.comm_dialog_exit);
			}
	}
	
	@SuppressWarnings("unused")
	public void callAndroidPhoto(String pkStationId, String userId) {
		
		AppLog.info(TAG,"js调用拍照接口成功！");
		// Flag 4 carries the station and user ids for the photo action.
		Message msgh = handler.obtainMessage();
		Bundle b = new Bundle();
		b.putString("pkStationId", pkStationId);
		b.putString("userId", userId);
		AppLog.debug(TAG, pkStationId + "," + userId);
		b.putInt("flag", 4);
		msgh.setData(b);
		handler.sendMessage(msgh);
		
	}
	
	@SuppressWarnings("unused")
	public void callAndroidUpdateTo22(String json) {
		try {
			AppLog.debug(TAG, json == null ? "无更新" : json);
			// A parse failure or a non-numeric versionSeq ends in the empty catch, so nothing is
			// logged or reported for it.
			EcmMobileAppUpdates ecmUpdate = new JsonFriend<EcmMobileAppUpdates>(EcmMobileAppUpdates.class).parseJson(json);
			AppLog.debug(TAG, ecmUpdate == null ? "无更新" : ecmUpdate.toString());
			if (ecmUpdate != null) {
				Integer.parseInt(ecmUpdate.getVersionSeq());
				MetaDataUtil.getMetaInt(ctx, "versionSeq");
			}
		} catch (Exception e) {
		}
	}
	
	@SuppressWarnings("unused")
	public void callAndroidWeibo(String weiboType, String shareSrc) {
		AppLog.info(TAG, "js调用成功！");
		// Flag 1 carries weiboType and shareSrc, the same two values savePicture takes, and
		// savePicture supplies a default when either is null.
		Message msgh = handler.obtainMessage();
		Bundle b = new Bundle();
		b.putString("weiboType", weiboType);
		b.putString("shareSrc", shareSrc);
		b.putInt("flag", 1);
		msgh.setData(b);
		handler.sendMessage(msgh);
	}
	
	public boolean isCityDivShow() {
		return isCityDivShow;
	}

	public void setCityDivShow(boolean isCityDivShow) {
		this.isCityDivShow = isCityDivShow;
	}
	
	public void savePicture(String weiboType, String shareSrc){
		//分享截图
		Bitmap bitmap = null;
		//文件输出流
		BufferedOutputStream out = null;
		//内存缓存
		File internalCacheDir = null;
		//sdcard缓存
		File sdCacheDir = null;
		// Preferences are written before any screenshot work, so the share details are saved even
		// when capture or the file write fails.
		prefs = ctx.getSharedPreferences("ttschina", Context.MODE_PRIVATE);
		//分享来源
		if(shareSrc == null) {
			shareSrc = "nosrc";
		}
		//截图名字
		String picName = shareSrc + ".png";
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("shareSrc", shareSrc);
		editor.putString("picName", picName);
		editor.putString("weiboType", weiboType);
		editor.putString("content", "");
		// commit writes synchronously, so the values are stored before the share activity is
		// started below.
		editor.commit();
		try {
			//生成截图
			bitmap = getDisplayBitmap(view);
			//获取内存缓存
			File cacheDir = ctx.getFilesDir();
			ActivityManager.MemoryInfo minfo = new ActivityManager.MemoryInfo();
			((ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(minfo);
			// Internal files storage is used unless the system reports low memory, and only then
			// is external storage tried.
			if(!minfo.lowMemory) {
				//内存充足时生成内存缓存文件
				internalCacheDir = resolveInside(cacheDir, picName);
				if(internalCacheDir.exists()) {
					internalCacheDir.delete();
				}
				internalCacheDir.createNewFile();
			} else {
				//如果内存使用完了生成SDCARD缓存文件
				File external = Environment.getExternalStorageDirectory();
				String sdcardStat = Environment.getExternalStorageState();
				AppLog.info(TAG, "sdcard状态：" + sdcardStat);
				// With external storage unmounted, both cache files stay null, so the toast is
				// followed by the no-screenshot log below.
				if(Environment.MEDIA_MOUNTED.equals(sdcardStat)) {
					//如果sd卡可用
					String outSdcardDir = external.getAbsolutePath() + File.separator + AppConfig.appFolder
							+ File.separator;
					File sdcardPath = new File(outSdcardDir);
					if (!sdcardPath.exists()) {
						sdcardPath.mkdirs();
					}
					// 地址
					sdCacheDir = resolveInside(sdcardPath, picName);
					if (sdCacheDir.exists()) {
						sdCacheDir.delete();
					}
					sdCacheDir.createNewFile();
				} else {
					Toast.makeText(ctx, "您手机的内存不足且SD卡当前不可用，无法分享截图！",
							Toast.LENGTH_LONG).show();
				}
			}
			// At most one of the two files is non-null, because they are set in opposite branches
			// above.
			if(bitmap != null && internalCacheDir != null) {
				//内存缓存流
				out = new BufferedOutputStream(new FileOutputStream(internalCacheDir),
						8 * 1024);
				// PNG is lossless, so the quality value 80 has no effect on the output.
				bitmap.compress(Bitmap.CompressFormat.PNG, 80, out);
				out.flush();
				out.close();
				AppLog.info(TAG, "截图存于内存");
			} else if(bitmap != null && sdCacheDir != null){
				//SD卡缓存流
				out = new BufferedOutputStream(new FileOutputStream(sdCacheDir),
						8 * 1024);
				bitmap.compress(Bitmap.CompressFormat.PNG, 80, out);
				out.flush();
				out.close();
				AppLog.info(TAG, "截图存于SD卡");
			} else {
				AppLog.info(TAG, "截图不成功");
			}
		} catch (FileNotFoundException e) {
			AppLog.error(TAG, "找不到文件", e);
		} catch (IOException e) {
			AppLog.error(TAG, "流异常", e);
		}
		// This runs whether or not the capture succeeded; a missing weiboType defaults to sina,
		// and content is always sent empty.
		Intent i = new Intent(ctx, ShareToWeiboActivity.class);
		String shareWeiboType = weiboType == null? "sina":weiboType;
		i.putExtra("weiboType", shareWeiboType);
		i.putExtra("content", "");
		ctx.startActivity(i);
	}

	/**
	 * 在指定目录下解析文件名，结果必须位于该目录内
	 */
	private static File resolveInside(File base, String name) throws IOException {
		// Canonical paths resolve .. segments and symbolic links before the comparison.
		File file = new File(base, name);
		String basePath = base.getCanonicalPath();
		// The trailing separator stops a sibling with a longer name from passing: base /data/files
		// with name ../files2/x.png gives /data/files2/x.png, which starts with /data/files but
		// not with /data/files/.
		if (!basePath.endsWith(File.separator)) {
			basePath = basePath + File.separator;
		}
		if (!file.getCanonicalPath().startsWith(basePath)) {
			throw new IOException("Invalid file name: " + name);
		}
		return file;
	}

	/**
	 * 此方法实现截图代码
	 * @param view
	 * @return bitmap
	 */
	private static Bitmap getDisplayBitmap(View view){
		//设置获取截图的参数
		boolean old = view.willNotCacheDrawing();
		//可以获取截图
		view.setWillNotCacheDrawing(false);
		//保存原背景色并清除
		int color = view.getDrawingCacheBackgroundColor();
		// A background of 0 is fully transparent, so the cache is drawn without a solid fill.
		view.setDrawingCacheBackgroundColor(0);
		//原背景色非透明时销毁旧缓存
		if (color != 0) {
			// buildDrawingCache could otherwise reuse a cache already drawn over the old solid
			// background.
			view.destroyDrawingCache();
		}
		//构建截图
		view.buildDrawingCache();
		//初始化位图对象
		Bitmap bitmap = null;
		//获取截图
		Bitmap cacheBitmap = view.getDrawingCache();
		//截图处理
		if (cacheBitmap == null) {
			// A null result reaches savePicture, which logs the failure and skips the file write.
			return bitmap;
		}
		//使用bitmap复制缓存数据
		bitmap = Bitmap.createBitmap(cacheBitmap);
		//销毁截图
		view.destroyDrawingCache();
		//恢复原值
		view.setWillNotCacheDrawing(old);
		// The copy made above stays valid after the cache is destroyed, so restoring these
		// settings does not affect the returned bitmap.
		view.setDrawingCacheBackgroundColor(color);
		return bitmap;
	}
	
	
}
