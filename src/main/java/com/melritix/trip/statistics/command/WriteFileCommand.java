package com.melritix.trip.statistics.command;

import android.content.Context;
import android.os.Parcel;

import com.melritix.trip.statistics.StatisticsSender;

public class WriteFileCommand implements StatisticsCommand {
    private String fileName;
    private String fileContent;
    private String fileSuffix;
    private String encoding;
    private String tag;

    /**
     * Private, so outside code must use one of the public constructors.
     */
    private WriteFileCommand() {
    }

    /**
     * Leaves tag null; use the five-argument form to set it.
     */
    public WriteFileCommand(String fileName, String fileContent, String fileSuffix, String encoding) {
        this.fileName = fileName;
        this.fileContent = fileContent;
        this.fileSuffix = fileSuffix;
        this.encoding = encoding;
    }

    public WriteFileCommand(String fileName, String fileContent, String fileSuffix, String encoding, String tag) {
        this.fileName = fileName;
        this.fileContent = fileContent;
        this.fileSuffix = fileSuffix;
        this.encoding = encoding;
        this.tag = tag;
    }

    static {
        // Read once at class load. Static initializers run in textual order, so an initializer
        // added to dirPath's declaration below would overwrite this value.
        dirPath = StatisticsSender.logTag;
    }

    @Override
    public void execute(Context context) {
    }

    private WriteFileCommand(Parcel in) {
    }

    private static String dirPath;

    /**
     * Must stay public, static and named CREATOR for Parcel to rebuild the command.
     */
    public static final Creator<WriteFileCommand> CREATOR = new Creator<WriteFileCommand>() {
        @Override
        public WriteFileCommand createFromParcel(Parcel in) {
            return new WriteFileCommand(in);
        }

        @Override
        public WriteFileCommand[] newArray(int size) {
            return new WriteFileCommand[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }


    @Override
    public String toString() {
        return null;
    }
}
