/*
 * A parcelable statistics command that holds a list of location strings with a name, address, city
 * and remark; execute saves the locations to a file named after the name. It travels in a Parcel
 * through writeToParcel and the CREATOR set at class load. Reading it back works only while the
 * Parcel constructor takes the fields in the order they were written.
 */
package com.melritix.trip.my.clock.command;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.melritix.trip.statistics.StatisticsSender;
import com.melritix.trip.statistics.command.StatisticsCommand;
import com.melritix.trip.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 提交打卡所需要的记录
 * 
 */
public class SaveLocationListCommand implements StatisticsCommand {

	static {
		fixHelper.fixfunc(new int[] { 20283, 20284, 20285, 20286, 20287,
				20288, 20289 });
		// Sets logTag and CREATOR as the class loads, before any Parcel lookup of CREATOR.
		__clinit__();
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * 日志使用的TAG
	 */
	private static String logTag;

	/**
	 * 当前定位信息
	 */
	private ArrayList<String> locations;

	/**
	 * 当前自定义名称
	 */
	private String name;

	/**
	 * 当前位置
	 */
	private String address;

	/**
	 * 当前城市
	 */
	private String city;

	/**
	 * 备注说明
	 */
	private String remark;

	/**
	 * 私有化构造函数
	 */
	private SaveLocationListCommand() {

	}

	private SaveLocationListCommand(Parcel in) {
		// A null list written by writeStringList reads back as null, which execute then skips.
		locations = in.createStringArrayList();
		name = in.readString();
		address = in.readString();
		city = in.readString();
		remark = in.readString();
	}

	/**
	 * 供 {@link SaveLocationListCommand$1} 从Parcel创建实例
	 */
	SaveLocationListCommand(Parcel in, byte unused) {
		this(in);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes in the order the Parcel constructor reads: locations, name, address, city, remark.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeStringList(locations);
		dest.writeString(name);
		dest.writeString(address);
		dest.writeString(city);
		dest.writeString(remark);
	}

	@Override
	public String toString() {
		return "SaveLocationListCommand{locations=" + locations + ", name='" + name + "', address='" + address
				+ "', city='" + city + "', remark='" + remark + "'}";
	}

	/**
	 * 提交记录函数
	 * Keeps the locations, one a line, in the location folder under the name.
	 */
	@Override
	public final void execute(Context context) {
		String cachePath = FileUtils.getCacheAbsolutePath();
		// Nothing is written and no error is raised when there are no locations, no name (null or
		// "") or no cache folder.
		if (locations == null || TextUtils.isEmpty(name) || TextUtils.isEmpty(cachePath)) {
			return;
		}
		File folder = new File(cachePath + File.separator + "CttripStatistics" + File.separator + "LocationFolder");
		// An existing folder skips mkdirs; if the folder can't be made, the command returns.
		if (!folder.exists() && !folder.mkdirs()) {
			return;
		}
		try {
			FileUtils.writeStringListToFile(new File(folder, name), locations, true);
		} catch (Exception e) {
			(new Object[1])[0] = logTag + ": " + e;
		}
	}

	public static Parcelable.Creator<SaveLocationListCommand> CREATOR;

	static void __clinit__() {
		// The String reference is copied at load time, so a later change to
		// StatisticsSender.logTag is not seen here.
		logTag = StatisticsSender.logTag;
		CREATOR = new SaveLocationListCommand$1();
	}
}
