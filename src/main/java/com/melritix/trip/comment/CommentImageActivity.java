/*
 * Shows a full-screen pager over the pictures passed in the IMAGE_LIST extra, opening at
 * IMAGE_POSITION. With IMAGE_SOURCE 1 or absent, the pictures are local files and the button
 * deletes the current one. Any other source loads them with Universal Image Loader, and the button
 * saves the current one to the gallery. Deletions change imagePaths and pageViews together, and
 * CommentPageListener keeps currentIndex in step with swipes through showPage. backPress returns
 * RESULT_OK with the remaining paths and the LIST_CHANGE flag.
 */
package com.melritix.trip.comment;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@PageTitle(titleResId = R.string.comment_page)
public class CommentImageActivity extends TTSActivity {

    private MyViewPager viewPager;
    private TextView indexView;
    private ImageView backButton;
    private Button saveButton;

    /**
     * Index of the page on screen; every delete and save acts on it.
     */
    private int currentIndex;
    /**
     * Becomes true once a picture has been deleted, and is returned as LIST_CHANGE.
     */
    private boolean loaded;
    /**
     * Paths returned to the caller, kept index-for-index with pageViews.
     */
    private ArrayList<String> imagePaths;
    private ImageAdapter imageAdapter;

    /**
     * null means local, deletable pictures, and "remote" means loaded, savable ones; only null is
     * ever tested.
     */
    private String imageUrl;
    /**
     * One ImageView per picture, built once in onCreate and reused by ImageAdapter.
     */
    private List<View> pageViews;

    static {
        fixHelper.fixfunc(new int[]{5502, 5503, 5504, 5505, 5506});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Lets ImageAdapter read the page views and their count.
     */
    static List access$3000(CommentImageActivity activity) {
        return activity.pageViews;
    }

    /**
     * Lets CommentPageListener report the selected page.
     */
    static void access$3200(CommentImageActivity activity, int page) {
        activity.showPage(page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_image);
        imagePaths = getIntent().getStringArrayListExtra("IMAGE_LIST");
        // A missing list gives an empty pager, a blank index and a button that does nothing.
        if (imagePaths == null) {
            imagePaths = new ArrayList<String>();
        }
        currentIndex = getIntent().getIntExtra("IMAGE_POSITION", 0);
        // 1：自己选的图片（可删除），2：评价里的图片（可保存）
        imageUrl = getIntent().getIntExtra("IMAGE_SOURCE", 1) == 1 ? null : "remote";
        viewPager = (MyViewPager) findViewById(R.id.vp_comment_image);
        viewPager.setScrollble(true);
        indexView = (TextView) findViewById(R.id.tv_comment_image_index);
        backButton = (ImageView) findViewById(R.id.iv_comment_image_back);
        saveButton = (Button) findViewById(R.id.btn_comment_image_action);
        saveButton.setText(imageUrl == null ? R.string.comment_image_delete : R.string.comment_image_save);
        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        pageViews = new ArrayList<View>();
        // Every view is made up front. Local files are set from their path, while other pictures
        // are handed to the image loader to fill in.
        for (String path : imagePaths) {
            ImageView view = new ImageView(this);
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (imageUrl == null) {
                view.setImageURI(Uri.fromFile(new File(path)));
            } else {
                ImageLoader.getInstance().displayImage(path, view);
            }
            pageViews.add(view);
        }
        imageAdapter = new ImageAdapter(this);
        viewPager.setAdapter(imageAdapter);
        viewPager.setOnPageChangeListener(new CommentPageListener(this, this, viewPager, "ACTIVITY"));
        viewPager.setCurrentItem(currentIndex);
        // showPage is called directly so that the index text is set even when setCurrentItem
        // raises no selection event, as happens when opening on page 0.
        showPage(currentIndex);
    }

    private void showPage(int page) {
        currentIndex = page;
        // The position shown is one-based; for example, page 0 of 3 reads "1/3". With no pictures
        // the text is blank.
        indexView.setText(pageViews.isEmpty() ? "" : (page + 1) + "/" + pageViews.size());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_comment_image_back) {
            backPress();
        } else if (v.getId() == R.id.btn_comment_image_action && !pageViews.isEmpty()) {
            if (imageUrl == null) {
                // 删掉这一张
                imagePaths.remove(currentIndex);
                // Both lists drop the same index, so they stay aligned for the next delete and for
                // the result.
                pageViews.remove(currentIndex);
                loaded = true;
                // The adapter reports every item as POSITION_NONE, so this rebuilds all pages from
                // the shortened list.
                imageAdapter.notifyDataSetChanged();
                // Deleting the last picture closes the viewer at once, returning an empty list
                // with LIST_CHANGE set to true.
                if (pageViews.isEmpty()) {
                    backPress();
                    return;
                }
                // The viewer stays on the same index, or steps back one when the last page was
                // deleted. For example, deleting index 2 of 3 leaves 2 pages and shows "2/2".
                showPage(Math.min(currentIndex, pageViews.size() - 1));
            } else {
                // 保存到相册
                ImageView view = (ImageView) pageViews.get(currentIndex);
                // Only a picture already held as a BitmapDrawable can be saved; one that is still
                // loading, or that failed to load, reports failure.
                boolean saved = view.getDrawable() instanceof BitmapDrawable
                        && saveBitmap(this, ((BitmapDrawable) view.getDrawable()).getBitmap());
                tip(getString(saved ? R.string.comment_image_saved : R.string.comment_image_save_failed));
            }
        }
    }

    @Override
    public boolean backPress() {
        super.backPress();
        // 把删过之后的图片带回去
        Intent intent = new Intent();
        // The list is sent on every exit through this method, but the comment screens use it only
        // when LIST_CHANGE is true.
        intent.putStringArrayListExtra("IMAGE_LIST", imagePaths);
        intent.putExtra("LIST_CHANGE", loaded);
        setResult(RESULT_OK, intent);
        finish();
        return true;
    }

    /**
     * 设置适配器，给viewpager
     */
    public static class ImageAdapter extends PagerAdapter {

        /**
         * Source of the page views and their count.
         */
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
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the page view but keeps it in pageViews so it can be shown again.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = (View) CommentImageActivity.access$3000(activity).get(position);
            // A view can have only one parent, so it is removed from any earlier container before
            // being added to this one.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return CommentImageActivity.access$3000(activity).size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Makes the pager drop and rebuild every page on notifyDataSetChanged, so a deleted
            // picture vanishes and later ones shift down.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the view itself.
            return view == object;
        }

    }

    /**
     * 保存图片
     *
     * @param context
     * @param mbitmap
     * @return
     */
    private static boolean saveBitmap(Context context, Bitmap mbitmap) {

        // Writes the bitmap as a full-quality JPEG, named by the current time in milliseconds,
        // into a cttripImage folder under external storage. It then inserts the file into
        // MediaStore and asks the media scanner to index it. Any exception leaves result false.
        boolean result = false;
        File appDir = new File(Environment.getExternalStorageDirectory(),
                "cttripImage");
        if (!appDir.exists()) {
            // mkdir creates only this one folder level, and its return value is not checked. A
            // failure here surfaces as the exception from opening the stream.
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(file);
            mbitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            outStream.close();
            // The gallery steps run only after the file has been written and closed; an exception
            // in either one still leaves result false.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + file.getAbsolutePath())));
            result = true;
        } catch (Exception e) {

        } finally {
            // Closes the stream if the write failed part-way. After a normal close, closing a
            // FileOutputStream again has no further effect.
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
