package com.melritix.trip.statistics.command;

import android.content.Context;
import android.os.Parcel;

import com.melritix.trip.statistics.StatisticsSender;

import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.h;

/**
 * Carries the zip path, upload URL and zip name for one upload.
 */
public class SendZipCommand implements StatisticsCommand, h {
    private String zipPath;
    private String uploadUrl;
    private String zipName;

    public SendZipCommand(String zipPath, String uploadUrl, String zipName) {
        this.zipPath = zipPath;
        this.uploadUrl = uploadUrl;
        this.zipName = zipName;
    }

    static {
        // Assigned before dirPath's declaration below. An initializer added there would run
        // afterwards and overwrite this value.
        dirPath = StatisticsSender.logTag;
    }

    @Override
    public void execute(Context context) {
    }

    private static String dirPath;

    protected SendZipCommand(Parcel in) {
    }

    /**
     * Must stay public, static and named CREATOR for Parcel to rebuild the command.
     */
    public static final Creator<SendZipCommand> CREATOR = new Creator<SendZipCommand>() {
        @Override
        public SendZipCommand createFromParcel(Parcel in) {
            return new SendZipCommand(in);
        }

        @Override
        public SendZipCommand[] newArray(int size) {
            return new SendZipCommand[size];
        }
    };

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }


    @Override
    public void b(UploadInfo uploadInfo) {
    }

    @Override
    public void a(UploadInfo uploadInfo, Exception exception) {
    }

    @Override
    public void a(UploadInfo uploadInfo) {
    }

    @Override
    public void a(UploadInfo uploadInfo, ServerResponse response) {
    }


    @Override
    public String toString() {
        return null;
    }
}
