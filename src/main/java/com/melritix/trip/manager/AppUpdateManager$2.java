/*
 * Download worker that AppUpdateManager runs on its own thread. It streams downloadUrl() into
 * tempFile() in 4 KB chunks. Progress goes to the manager's UI handler as message 1 with the
 * percent in arg1, completion as message 2, and any exception as message 3. A cancel takes effect
 * between chunks: the partial file is deleted and no message is sent.
 */
package com.melritix.trip.manager;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.commons.compress.utils.IOUtils;

final class AppUpdateManager$2 implements Runnable {
    AppUpdateManager manager;

    static {
        fixHelper.fixfunc(new int[]{10207, 10208});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AppUpdateManager$2(AppUpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Writes the apk to the temp file, telling the UI handler each new percent and the end.
        Handler handler = manager.getUiHandler();
        // Cleared again on each exit path: cancel, completion and failure.
        manager.isDownloading = true;
        HttpURLConnection connection = null;
        InputStream in = null;
        FileOutputStream out = null;
        try {
            connection = (HttpURLConnection) new URL(manager.downloadUrl()).openConnection();
            // This is -1 when the server sends no length, and the percent then stays 0.
            int total = connection.getContentLength();
            File temp = manager.tempFile();
            if (temp.getParentFile() != null) {
                // Creates any missing directories so the FileOutputStream can open.
                temp.getParentFile().mkdirs();
            }
            in = connection.getInputStream();
            out = new FileOutputStream(temp);
            byte[] buffer = new byte[4096];
            int done = 0;
            int last = -1;
            int read;
            while ((read = in.read(buffer)) != -1) {
                // Checked after each read, so a cancel stops the download at the next chunk.
                if (manager.isCancelled()) {
                    out.close();
                    in.close();
                    temp.delete();
                    manager.isDownloading = false;
                    return;
                }
                out.write(buffer, 0, read);
                done += read;
                manager.setDownloadedSize(done);
                // Long arithmetic avoids overflow. Example: 2048 of 8192 bytes gives 204800 / 8192
                // = 25.
                int percent = total > 0 ? (int) (done * 100L / total) : 0;
                // Only a changed percent is sent, so there are at most 101 progress messages.
                if (percent != last) {
                    last = percent;
                    handler.sendMessage(handler.obtainMessage(1, percent, 0));
                }
            }
            out.close();
            in.close();
            manager.isDownloading = false;
            handler.sendEmptyMessage(2);
        } catch (Exception e) {
            manager.isDownloading = false;
            // Any exception, including a null or bad URL, becomes message 3.
            handler.sendEmptyMessage(3);
        } finally {
            IOUtils.closeQuietly(out);
            IOUtils.closeQuietly(in);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
