/*
 * Runs on VersionService's download thread. It streams the file at the service's download URL into
 * its apk path in 4096-byte chunks and records each new percent on the service. It posts messages
 * to the service's VersionHandler, which refreshes the notification or stops the service. The
 * service must have its URL, path and handler set before the thread starts.
 */
package com.melritix.trip.common.service;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.URL;

final class VersionRunnable implements Runnable {
    VersionService service;

    static {
        fixHelper.fixfunc(new int[]{20340, 20341});
        // Never taken at runtime; only keeps the class reference.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    VersionRunnable(VersionService service) {
        super();
        this.service = service;
    }

    /**
     * Writes the download to the apk path; message 0 for each new percent and at the end, message 1
     * when the download fails.
     */
    @Override
    public final void run() {
        Handler handler = VersionService.getHandler(service);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(VersionService.getDownloadUrl(service)).openConnection();
            // -1 when the server sends no length; every percent below is then 0, which equals the
            // starting progress, so only the final message 0 goes out.
            int total = connection.getContentLength();
            File file = new File(VersionService.getApkPath(service));
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            InputStream in = connection.getInputStream();
            try {
                FileOutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[4096];
                    long done = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        // Checked between chunks so that the interrupt from
                        // VersionService.onDestroy ends the loop; the exception lands in the catch
                        // below as message 1.
                        if (Thread.interrupted()) {
                            throw new InterruptedIOException();
                        }
                        out.write(buffer, 0, read);
                        done += read;
                        // Example: 1,048,576 of 4,194,304 bytes gives 25. The long product keeps
                        // files over about 21 MB from overflowing.
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        // 100 is held back until the stream has ended and finished is set, so
                        // VersionHandler never stops the service on a partial file.
                        if (percent < 100 && percent != VersionService.getProgress(service)) {
                            VersionService.setProgress(service, percent);
                            handler.sendEmptyMessage(0);
                        }
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
                connection.disconnect();
            }
            // Both must be set before the message so that VersionHandler shows the install prompt
            // and then stops the service.
            VersionService.setProgress(service, 100);
            VersionService.markFinished(service);
            handler.sendEmptyMessage(0);
        } catch (Exception e) {
            handler.sendEmptyMessage(1);
        }
    }
}
