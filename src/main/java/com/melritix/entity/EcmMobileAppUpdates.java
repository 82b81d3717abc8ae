/*
 * Carries one app update record (download location, version identifiers, description, file name
 * and a required sequence) and can be passed between Android components as a Parcelable.
 * writeToParcel and CREATOR move all seven strings in the same alphabetical order, which differs
 * from declaration order. toString prints every field for logging.
 */
package com.melritix.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * EcmMobileAppUpdates实体对象
 * 
 */

public class EcmMobileAppUpdates implements Parcelable {
	/**
	 * All seven fields are strings, version numbers included, so comparing versionSeq or
	 * requiredSeq as numbers needs parsing by the caller.
	 */
	String downloadUrl;
	String versionCode;
	String versionName;
	String updateDesc;
	String versionSeq;
	String fileName;
	String requiredSeq;

	/**
	 * Create a new ECMS mobile Apps Updates object with null attribute values.
	 */
	public EcmMobileAppUpdates() {
		super();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order is downloadUrl, fileName, requiredSeq, updateDesc, versionCode, versionName,
		// versionSeq. createFromParcel reads the same sequence, and reordering only one side would
		// silently swap values between fields.
		dest.writeString(downloadUrl);
		dest.writeString(fileName);
		dest.writeString(requiredSeq);
		dest.writeString(updateDesc);
		dest.writeString(versionCode);
		dest.writeString(versionName);
		dest.writeString(versionSeq);
	}

	public static final Parcelable.Creator<EcmMobileAppUpdates> CREATOR = new Parcelable.Creator<EcmMobileAppUpdates>() {

		@Override
		public EcmMobileAppUpdates createFromParcel(Parcel source) {
			// Each readString result goes straight into its setter, so a null written by the
			// sender comes back null.
			EcmMobileAppUpdates e = new EcmMobileAppUpdates();
			e.setDownloadUrl(source.readString());
			e.setFileName(source.readString());
			e.setRequiredSeq(source.readString());
			e.setUpdateDesc(source.readString());
			e.setVersionCode(source.readString());
			e.setVersionName(source.readString());
			e.setVersionSeq(source.readString());
			return e;

		}

		@Override
		public EcmMobileAppUpdates[] newArray(int size) {
			return new EcmMobileAppUpdates[size];
		}
	};

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public String getVersionCode() {
		return versionCode;
	}

	public void setVersionCode(String versionCode) {
		this.versionCode = versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public String getUpdateDesc() {
		return updateDesc;
	}

	public void setUpdateDesc(String updateDesc) {
		this.updateDesc = updateDesc;
	}

	public String getVersionSeq() {
		return versionSeq;
	}

	public void setVersionSeq(String versionSeq) {
		this.versionSeq = versionSeq;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getRequiredSeq() {
		return requiredSeq;
	}

	public void setRequiredSeq(String requiredSeq) {
		this.requiredSeq = requiredSeq;
	}

	@Override
	public String toString() {
		return "EcmMobileAppUpdates [downloadUrl=" + downloadUrl
				+ ", versionCode=" + versionCode + ", versionName="
				+ versionName + ", updateDesc=" + updateDesc + ", versionSeq="
				+ versionSeq + ", fileName=" + fileName + ", requiredSeq="
				+ requiredSeq + "]";
	}

}
