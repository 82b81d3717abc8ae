/*
 * Each zip found in the folder is sent by upload on its own connection and deleted only after a
 * 2xx answer. An exception for one file is caught, so the loop goes on to the next. The three
 * strings travel through a Parcel in the fixed order zipPath, uploadUrl, zipName.
 */
package com.melritix.trip.statistics.command;

import android.content.Context;
import android.os.Parcel;
import android.text.TextUtils;

import com.melritix.trip.statistics.StatisticsSender;
import com.melritix.trip.utils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.h;

import org.apache.commons.compress.utils.IOUtils;

/**
 * Uploads the zips waiting in a folder (zipPath) to uploadUrl as multipart form data, the file in
 * the form field zipName. A zip the server took is deleted; the others wait for the next start.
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
        dirPath = StatisticsSender.logTag;
    }

    @Override
    public void execute(Context context) {
        // With either value empty, nothing is sent and no file is touched.
        if (TextUtils.isEmpty(zipPath) || TextUtils.isEmpty(uploadUrl)) {
            return;
        }
        for (File zip : FileUtils.getFolderFiles(zipPath, ".zip")) {
            try {
                // A false result, any non-2xx answer, keeps the zip for a later run.
                if (upload(zip)) {
                    zip.delete();
                }
            } catch (Exception e) {
                // 发送失败时保留压缩包，下次启动再发
            }
        }
    }

    /**
     * One multipart POST; true when the server answered 2xx.
     */
    private boolean upload(File zip) throws Exception {
        // The boundary includes the current time in milliseconds and must match the one in the
        // Content-Type header and in both delimiters.
        String boundary = "----CttripStatistics" + System.currentTimeMillis();
        HttpURLConnection connection = (HttpURLConnection) new URL(uploadUrl).openConnection();
        try {
            // Gives 15 s to connect and 30 s per read; a timeout throws into execute's catch,
            // which keeps the zip.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            OutputStream out = connection.getOutputStream();
            try {
                // Part header: "--" plus the boundary, then a disposition naming the form field
                // zipName and the file's own name; the blank line (CRLF CRLF) ends the headers
                // before the raw bytes.
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + zipName
                        + "\"; filename=\"" + zip.getName() + "\"\r\nContent-Type: application/zip\r\n\r\n")
                        .getBytes("UTF-8"));
                InputStream in = new FileInputStream(zip);
                try {
                    IOUtils.copy(in, out);
                } finally {
                    IOUtils.closeQuietly(in);
                }
                // The closing delimiter is the boundary with a trailing "--", after the CRLF that
                // ends the file part.
                out.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
            } finally {
                // The body stream is closed before getResponseCode so that the request is
                // complete.
                IOUtils.closeQuietly(out);
            }
            int code = connection.getResponseCode();
            // HTTP_MULT_CHOICE is 300, so this covers 200 to 299: 201 gives true, 304 gives false.
            return code >= HttpURLConnection.HTTP_OK && code < HttpURLConnection.HTTP_MULT_CHOICE;
        } finally {
            connection.disconnect();
        }
    }

    private static String dirPath;

    /**
     * Reads in the same order that writeToParcel writes.
     */
    protected SendZipCommand(Parcel in) {
        zipPath = in.readString();
        uploadUrl = in.readString();
        zipName = in.readString();
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(zipPath);
        dest.writeString(uploadUrl);
        dest.writeString(zipName);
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
        // Shows the folder and the URL; zipName is left out.
        return "SendZipCommand[" + zipPath + " -> " + uploadUrl + "]";
    }
}
