package com.melritix.ct_trip.comment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.comment.adapter.MyViewPager;
import com.melritix.ct_trip.utils.ToastUtil;
import com.melritix.hybird.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 图片预览
 */
public class CommentImageActivity extends TTSActivity {

    private TextView sequenceText;

    private Button saveButton;

    private MyViewPager imagePager;

    private ImageAdapter pagerAdapter;

    private ArrayList<String> imageList = new ArrayList<String>();

    /**
     * One page per imageList entry at the same index; every removal below deletes from both lists
     * at the same position to keep them aligned.
     */
    private List<View> pageViews = new ArrayList<View>();
    private String imageUrlPrefix;
    private ImageView backIcon;
    /**
     * Set on any delete and returned as LIST_CHANGE, so the caller can skip replacing its list
     * when nothing was removed.
     */
    private boolean listChanged = false;
    private int imageSource = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_imag);
        backIcon = (ImageView) findViewById(R.id.iv_TitleBarBack);
        if (backIcon != null) {
            backIcon.setVisibility(View.VISIBLE);
            backIcon.setOnClickListener(this);
        }
        sequenceText = (TextView) findViewById(R.id.sequencesTV);
        saveButton = (Button) findViewById(R.id.saveBT);
        imagePager = (MyViewPager) findViewById(R.id.imageVP);
        pagerAdapter = new ImageAdapter();
        imagePager.setAdapter(pagerAdapter);
        imagePager.addOnPageChangeListener(new ImagePageChangeListener(this));
        Intent intent = getIntent();
        if (intent != null) {
            ArrayList<String> images = intent.getStringArrayListExtra("IMAGE_LIST");
            if (images != null && !images.isEmpty()) {
                imageList.addAll(images);
            }
            // Defaults to 1 when the extra is missing, which leaves paths unprefixed and makes the
            // button save.
            imageSource = intent.getIntExtra("IMAGE_SOURCE", 1);
            imageUrlPrefix = imageSource == 1 ? "" : "file://";
            int size = imageList.size();
            for (int i = 0; i < size; i++) {
                View imageView = View.inflate(this, R.layout.listitem_comment_image_detail, null);
                ImageView commentImage = (ImageView) imageView.findViewById(R.id.commentImgaeIV);
                String uri = imageUrlPrefix + imageList.get(i);
                x.image().bind(commentImage, uri, ImageOptions.DEFAULT);
                pageViews.add(imageView);
            }
            // All pages are built up front, then the adapter is told once, so the pager sees the
            // full count before the start index is set.
            pagerAdapter.notifyDataSetChanged();
            int index = intent.getIntExtra("IMAGE_POSITION", 0);
            imagePager.setCurrentItem(index);
            updateSequence(index);
        }
        if (imageSource == 1) {
            saveButton.setText(R.string.image_save);
        } else {
            saveButton.setText(R.string.image_delete);
        }
        saveButton.setOnClickListener(this);
    }

    /**
     * Shows a 1-based position over the total: position 0 of 3 images reads 1/3.
     */
    final void updateSequence(int position) {
        sequenceText.setText((position + 1) + "/" + imageList.size());
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        super.onClick(v);
        switch (v.getId()) {
            case R.id.saveBT: {
                if (imageSource == 1) {
                    int position = imagePager.getCurrentItem();
                    View currentView = pageViews.get(position);
                    ImageView iv = (ImageView) currentView.findViewById(R.id.commentImgaeIV);
                    // Reads the ImageView's drawing cache as the bitmap to save, then turns the
                    // cache off again whether or not the save worked.
                    iv.setDrawingCacheEnabled(true);
                    Bitmap bitmap = iv.getDrawingCache();
                    if (saveBitmap(this, bitmap)) {
                        ToastUtil.showMessage("已保存到本地");
                    }
                    iv.setDrawingCacheEnabled(false);
                } else {
                    listChanged = true;
                    int length = imageList.size();
                    int position = imagePager.getCurrentItem();
                    // Deleting the last image empties the list and finishes at once with the empty
                    // list, since no page would remain.
                    if (length <= 1) {
                        imageList.remove(0);
                        Intent intent = new Intent();
                        intent.putStringArrayListExtra("IMAGE_LIST", imageList);
                        intent.putExtra("LIST_CHANGE", listChanged);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        // With two images, setScrollble(false) is called and the pager moves to
                        // the other page first. Then the current page is removed, leaving one
                        // image shown as 1/1.
                        if (length == 2) {
                            imagePager.setScrollble(false);
                            if (position == 0) {
                                imagePager.setCurrentItem(1);
                            } else {
                                imagePager.setCurrentItem(0);
                            }
                            imageList.remove(position);
                            pageViews.remove(position);
                            pagerAdapter.notifyDataSetChanged();
                            updateSequence(0);
                        } else {
                            // With three or more, removes the page under the pager and takes the
                            // sequence from the pager's new current item after the refresh.
                            imageList.remove(position);
                            pageViews.remove(position);
                            pagerAdapter.notifyDataSetChanged();
                            updateSequence(imagePager.getCurrentItem());
                        }
                    }
                }
                break;
            }
            case R.id.iv_TitleBarBack: {
                Intent intent = new Intent();
                intent.putStringArrayListExtra("IMAGE_LIST", imageList);
                intent.putExtra("LIST_CHANGE", listChanged);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            }
        }
    }

    /**
     * Intercepts back-key down to return the same result as the title back icon and report the
     * event handled; other key events go to the default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean exit = true;
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("IMAGE_LIST", imageList);
            intent.putExtra("LIST_CHANGE", listChanged);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            exit = super.dispatchKeyEvent(event);
        }
        return exit;
    }

    public class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged,
            // so pages removed from pageViews disappear instead of staying cached.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 保存图片到本地相册
     */
    private static boolean saveBitmap(Context context, Bitmap bitmap) {
        boolean flag;
        // Writes under a cttripImage folder at the root of external storage, created if missing.
        // Each file is named by the current time in milliseconds, so repeated saves make separate
        // files.
        File appDir = new File(Environment.getExternalStorageDirectory(), "cttripImage");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Encodes as JPEG at quality 100, then registers the file with MediaStore and
            // broadcasts a media scan request for its path.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            MediaStore.Images.Media
                    .insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            context.sendBroadcast(
                    new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
            flag = true;
        } catch (Exception e) {
            // Any failure while writing, inserting or broadcasting returns false, and the caller
            // then shows no toast.
            flag = false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                }
            }
        }
        return flag;
    }

}
