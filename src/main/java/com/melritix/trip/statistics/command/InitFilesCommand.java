package com.melritix.trip.statistics.command;

import android.content.Context;
import android.os.Parcel;

import com.melritix.trip.statistics.bean.InitFileBean;
import com.melritix.trip.statistics.StatisticsSender;

import java.util.List;

/**
 * Holds the init-file list by reference, not a copy.
 */
public class InitFilesCommand implements StatisticsCommand {
    private List<InitFileBean> initFiles;

    public InitFilesCommand(List<InitFileBean> initFiles) {
        this.initFiles = initFiles;
    }

    static {
        // Static initializers run in textual order. An initializer added to dirPath's declaration
        // below would run later and replace this value.
        dirPath = StatisticsSender.logTag;
    }

    @Override
    public void execute(Context context) {
    }


    protected InitFilesCommand(Parcel in) {
    }

    private static String dirPath;

    public static final Creator<InitFilesCommand> CREATOR = new Creator<InitFilesCommand>() {
        @Override
        public InitFilesCommand createFromParcel(Parcel in) {
            return new InitFilesCommand(in);
        }

        @Override
        public InitFilesCommand[] newArray(int size) {
            return new InitFilesCommand[size];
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
