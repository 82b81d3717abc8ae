/*
 * Worker thread that fetches one image URL, decodes it, stores it in the loader's memory cache and
 * file cache, then posts it to the handler. A message is sent only for a decoded bitmap, so a
 * failed download or decode never reaches the callback.
 */
package com.melritix.trip.utils;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.SoftReference;

//获取图片线程
class AsyncBitmapLoader$2 extends Thread {
    String imageURL;
    android.os.Handler handler;
    AsyncBitmapLoader asyncBitmapLoader;

    static {
        fixHelper.fixfunc(new int[]{11997, 11998});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AsyncBitmapLoader$2(AsyncBitmapLoader asyncBitmapLoader, String imageURL, android.os.Handler handler) {
        this.asyncBitmapLoader = asyncBitmapLoader;
        this.imageURL = imageURL;
        this.handler = handler;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        // getStreamFromURL returns null on a bad URL or a connection error, which skips to the end
        // with no message.
        InputStream is = AsyncBitmapLoader.HttpUtils.getStreamFromURL(imageURL);
        if (is != null) {
            try {
                // A stream that does not decode leaves bitmap null.
                bitmap = BitmapFactory.decodeStream(is);
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bitmap != null) {
            // The memory entry is keyed by the exact URL, matching the lookup in loadBitmap.
            AsyncBitmapLoader.access$000(asyncBitmapLoader).put(imageURL, new SoftReference<Bitmap>(bitmap));
            // Kept in the loader's folder so a later loader finds it without the network.
            File file = AsyncBitmapLoader.cacheFile(AsyncBitmapLoader.access$100(asyncBitmapLoader), imageURL);
            if (file != null) {
                try {
                    // Creates the folder on first use; a failed write is only printed, and the
                    // bitmap is still delivered.
                    file.getParentFile().mkdirs();
                    FileOutputStream out = new FileOutputStream(file);
                    // PNG is lossless, so the quality value of 100 does not change the saved
                    // image.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // what is 0 and obj is the bitmap, which AsyncBitmapLoader$1 casts back to Bitmap.
            handler.sendMessage(handler.obtainMessage(0, bitmap));
        }
    }
}
