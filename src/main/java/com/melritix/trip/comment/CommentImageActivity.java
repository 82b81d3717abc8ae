package com.melritix.trip.comment;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.comment.adapter.MyViewPager;
import com.melritix.trip.statistics.annotation.PageTitle;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Pages through comment images; saveBitmap writes a shown image to shared storage.
 */
@PageTitle(titleResId = R.string.comment_page)
public class CommentImageActivity extends TTSActivity {

    private MyViewPager viewPager;
    private TextView indexView;
    private ImageView backButton;
    private Button saveButton;

    private int currentIndex;
    private boolean loaded;
    private ArrayList<String> imagePaths;
    private ImageAdapter imageAdapter;

    private String imageUrl;
    private List<View> pageViews;

    static {
        fixHelper.fixfunc(new int[]{5502, 5503, 5504, 5505, 5506});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Returns the live page view list as a raw List, so element types are unchecked.
     */
    static List access$3000(CommentImageActivity activity) {
        return activity.pageViews;
    }

    /**
     * Lets same-package classes such as CommentPageListener call the private showPage.
     */
    static void access$3200(CommentImageActivity activity, int page) {
        activity.showPage(page);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void showPage(int page);

    @Override
    public native void onClick(View v);

    @Override
    public native boolean backPress();

    /**
     * 设置适配器，给viewpager
     */
    public static class ImageAdapter extends PagerAdapter {

        CommentImageActivity activity;

        static {
            fixHelper.fixfunc(new int[]{20600, 20601, 20602, 20603, 20604});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Keeps the given CommentImageActivity in activity.
         */
        public ImageAdapter(CommentImageActivity activity) {
            this.activity = activity;
        }

        @Override
        public native void destroyItem(ViewGroup container, int position, Object object);

        @Override
        public native Object instantiateItem(ViewGroup container, int position);

        @Override
        public native int getCount();

        @Override
        public native boolean isViewFromObject(View view, Object object);

    }

    /**
     * 保存图片
     *
     * @param context
     * @param mbitmap
     * @return
     */
    private static boolean saveBitmap(Context context, Bitmap mbitmap) {

        boolean result = false;
        File appDir = new File(Environment.getExternalStorageDirectory(),
                "cttripImage");
        // mkdir creates only the last folder and its result is ignored; if it fails, opening the
        // stream throws and false is returned.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Named by the millisecond clock, e.g. 1700000000000.jpg; two saves in the same
        // millisecond write to the same file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting.
            mbitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            outStream.close();
            // Also adds the image to the MediaStore, then the broadcast asks the media scanner to
            // index the file.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + file.getAbsolutePath())));
            // true only when every step above succeeded; an exception after the file was written
            // still returns false.
            result = true;
        } catch (Exception e) {

        } finally {
            // The stream may already be closed in the try block; closing a FileOutputStream again
            // does nothing.
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (Exception ex) {

                }
            }
        }
        return result;
    }
}
