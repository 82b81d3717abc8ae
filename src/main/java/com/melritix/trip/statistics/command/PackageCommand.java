package com.melritix.trip.statistics.command;

import android.content.Context;
import android.os.Parcel;
import android.text.TextUtils;

import com.melritix.trip.statistics.StatisticsSender;
import com.melritix.trip.utils.FileUtils;
import com.melritix.trip.utils.ZipUtils;

import java.io.File;

/**
 * Packs the collection folder into a zip in the send folder. StatisticsSender passes the two folder
 * paths: the collection folder (packageName) and the send folder (packageVersion).
 */
public class PackageCommand implements StatisticsCommand {
    private String packageName;
    private String packageVersion;

    public PackageCommand(String packageName, String packageVersion) {
        this.packageName = packageName;
        this.packageVersion = packageVersion;
    }

    static {
        // Read once at class load; later changes to StatisticsSender.logTag are not seen here.
        dirPath = StatisticsSender.logTag;
    }

    /**
     * Only a folder holding records is packed; the zip is named by its SEND_FILE_NAME file. The
     * folder is then emptied (InitFilesCommand makes it anew).
     */
    @Override
    public void execute(Context context) {
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(packageVersion)) {
            return;
        }
        File collection = new File(packageName);
        if (!new File(collection, "UI_ACTION").exists() && !new File(collection, "PREFERENCES").exists()) {
            return;
        }
        String zipName = FileUtils.readFileJustFirstLine(new File(collection, "SEND_FILE_NAME"));
        if (TextUtils.isEmpty(zipName)) {
            zipName = "android_" + System.currentTimeMillis() + ".zip";
        }
        if (ZipUtils.zipDir(packageName, packageVersion + File.separator + zipName.trim())) {
            FileUtils.deleteFolderFile(packageName, false);
        }
    }

    protected PackageCommand(Parcel in) {
        packageName = in.readString();
        packageVersion = in.readString();
    }


    private static String dirPath;

    /**
     * Parcelable requires this public static CREATOR. Creator resolves to Parcelable.Creator,
     * inherited through StatisticsCommand.
     */
    public static final Creator<PackageCommand> CREATOR = new Creator<PackageCommand>() {
        @Override
        public PackageCommand createFromParcel(Parcel in) {
            return new PackageCommand(in);
        }

        @Override
        public PackageCommand[] newArray(int size) {
            return new PackageCommand[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(packageVersion);
    }
}
