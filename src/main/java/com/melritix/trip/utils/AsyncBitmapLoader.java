/*
 * Loads images by URL for ImageViews in three tiers. It checks a memory map of soft references
 * first, then a file per URL under the folder given at construction, and downloads on a background
 * thread only when both miss. The download thread (AsyncBitmapLoader$2) fills both tiers through
 * the access$000 and access$100 accessors and cacheFile. A handler (AsyncBitmapLoader$1) passes
 * the result to the caller's callback. A null or empty folder turns the file tier off.
 */
package com.melritix.trip.utils;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;

import java.io.File;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

/**
 * 图片异步获取集合
 */
public class AsyncBitmapLoader {
    /**
     * Folder for cached image files; null or empty makes cacheFile return null, disabling the file
     * cache.
     */
    private String fileName;
    //定义缓存容器
    private HashMap<String, SoftReference<Bitmap>> imageCache;
    private Context mContext;

    static {
        fixHelper.fixfunc(new int[]{14724, 14725});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors used by the loader's helper classes
    static HashMap<String, SoftReference<Bitmap>> access$000(AsyncBitmapLoader loader) {
        return loader.imageCache;
    }

    static String access$100(AsyncBitmapLoader loader) {
        return loader.fileName;
    }

    public interface ImageCallBack {
        void imageLoad(ImageView imageView, Bitmap bitmap);
    }

    public AsyncBitmapLoader(Context mContext, String fileName) {
        this.mContext = mContext;
        this.fileName = fileName;
        this.imageCache = new HashMap<String, SoftReference<Bitmap>>();
    }

    /**
     * Returns the bitmap from the memory cache or the file cache at once; otherwise starts a download
     * thread (AsyncBitmapLoader$2) that hands the bitmap to callback on this thread
     * (AsyncBitmapLoader$1), and returns null.
     */
    public Bitmap loadBitmap(final ImageView iv, final String url,
                                    final ImageCallBack callback) {
        if (url == null) {
            return null;
        }
        SoftReference<Bitmap> reference = imageCache.get(url);
        // The garbage collector may clear a soft reference, so a cleared entry falls through to
        // the file cache instead of returning null.
        if (reference != null && reference.get() != null) {
            return reference.get();
        }
        File file = cacheFile(fileName, url);
        if (file != null && file.exists()) {
            // A file that fails to decode is ignored, and the image is downloaded again and
            // written over it.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap != null) {
                imageCache.put(url, new SoftReference<Bitmap>(bitmap));
                return bitmap;
            }
        }
        // Each miss starts a new thread, so two calls for the same URL before the first finishes
        // download it twice.
        new AsyncBitmapLoader$2(this, url, new AsyncBitmapLoader$1(this, callback, iv)).start();
        return null;
    }

    /**
     * The file in folder dir that keeps the image of url (named after the url's hash and last part),
     * or null without a folder.
     */
    static File cacheFile(String dir, String url) {
        if (dir == null || dir.length() == 0) {
            return null;
        }
        // With no '/' in url, lastIndexOf gives -1 and the whole url becomes the suffix; a url
        // ending in '/' yields just the hex hash and '_'. The hash prefix keeps most urls that
        // share a last part apart.
        return new File(dir, Integer.toHexString(url.hashCode()) + "_" + url.substring(url.lastIndexOf('/') + 1));
    }

    public static class HttpUtils {
        static {
            fixHelper.fixfunc(new int[]{16456, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Returns an open stream the caller must close, or null when the URL is malformed or the
         * connection fails; the connection goes through NBSInstrumentation.openConnection before
         * it is read.
         */
        public static InputStream getStreamFromURL(String url) {
            InputStream is = null;
            try {
                URL model_url = new URL(url);
                try {
                    HttpURLConnection conn = (HttpURLConnection) NBSInstrumentation.openConnection(model_url.openConnection());

                    is = conn.getInputStream();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return is;
        }
    }
}
