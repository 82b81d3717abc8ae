package com.melritix.trip.statistics.command;

import android.content.Context;
import android.os.Parcel;

import com.melritix.trip.statistics.StatisticsSender;

/**
 * Carries a package name and version.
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

    @Override
    public void execute(Context context) {
    }

    protected PackageCommand(Parcel in) {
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
    }
}
