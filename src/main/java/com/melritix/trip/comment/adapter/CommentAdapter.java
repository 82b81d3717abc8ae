/*
 * Backs a RecyclerView of locally picked photo files for a comment and turns them into Base64
 * strings for sending. setImageUrls copies the paths into the shared imageUrls list and resets
 * selectedPosition; onBindViewHolder then gives each row's two ImageViews an OnClick, which passes
 * the row position to the external OnImageClickListener, and a PhotoOnClick, which removes that
 * path from imageUrls and redraws. Both click classes also append the row position to the click
 * path recorded by OnClickRecordListener. getSelectedUrls walks the current list through
 * loadImageAsBase64, which copies a small file's bytes as they are or downsamples and recompresses
 * a large one.
 */
package com.melritix.trip.comment.adapter;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.adapter.StatisticsRecyclerAdapter;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;

/**
 * Adapter for a row of comment images picked for a comment (file paths); getSelectedUrls gives
 * them in Base64 for the request.
 */
public final class CommentAdapter extends StatisticsRecyclerAdapter<CommentAdapter.CommentViewHolder> {
    private ImageView[] imageViews;
    /**
     * Current photo paths; null until setImageUrls runs, which is why getItemCount and
     * getImageUrls check for null, and PhotoOnClick changes this list in place.
     */
    public LinkedList<String> imageUrls;
    ViewGroup parentView;
    /**
     * Receives photo taps from OnClick; it may stay null, and then taps do nothing.
     */
    public OnImageClickListener listener;
    /**
     * Row whose delete view is shown; -1 means no row, and setImageUrls, clearSelection and a
     * delete all set it back to -1.
     */
    public int selectedPosition;

    static {
        // registers the hot-fixed native implementations of this class
        fixHelper.fixfunc(new int[]{16774, 16775, 16776, 16777, 16778, 16779, 16780, 16781});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public CommentAdapter(Object owner, String pageName) {
        super(owner, pageName);
    }

    public interface OnImageClickListener {
        void onImageClick(int position);
    }



    public static final class CommentViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoView;
        public ImageView thumbView;

        static {
            fixHelper.fixfunc(new int[]{11329, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public CommentViewHolder(View itemView) {
            super(itemView);
        }
    }


    @Override
    public final int getItemCount() {
        // Gives 0 rows before setImageUrls has been called, so an empty adapter can be attached
        // safely.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    /**
     * Binds by position into imageUrls, so the position must be below getItemCount; the photo is
     * loaded straight from the file path.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentViewHolder photo = (CommentViewHolder) holder;
        String url = imageUrls.get(position);
        photo.photoView.setImageURI(Uri.fromFile(new File(url)));
        // The delete view is visible only on the row equal to selectedPosition, so with -1 every
        // row hides it.
        photo.thumbView.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        // Clicks are recorded against the superclass's ttsActivity when it is set, otherwise
        // against ownUniqueId.
        UniqueIdProvider provider = ttsActivity != null ? ttsActivity : ownUniqueId;
        // New listeners are made on every bind so the captured position and path match the row's
        // current content; after a delete, notifyDataSetChanged rebinds all rows and refreshes
        // them.
        photo.photoView.setOnClickListener(new OnClick(this, provider, viewFrom, position));
        photo.thumbView.setOnClickListener(new PhotoOnClick(this, provider, viewFrom, url, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parentView = parent;
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; both
        // views are looked up once here and kept in the holder so binding skips findViewById.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_photo, parent, false);
        CommentViewHolder holder = new CommentViewHolder(view);
        holder.photoView = (ImageView) view.findViewById(R.id.iv_comment_photo);
        holder.thumbView = (ImageView) view.findViewById(R.id.iv_comment_photo_delete);
        return holder;
    }


    /**
     * Copies the given paths into a fresh list, so deletions through PhotoOnClick never touch the
     * caller's list; null gives an empty list, not null.
     */
    public final void setImageUrls(List<String> imageUrls) {
        this.imageUrls = new LinkedList<String>();
        if (imageUrls != null) {
            this.imageUrls.addAll(imageUrls);
        }
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Photo tap: hands the bound position to adapter.listener and adds that position to the
     * recorded click path.
     */
    private static final class OnClick extends OnClickRecordListener {
        int position;
        CommentAdapter adapter;

        static {
            fixHelper.fixfunc(new int[]{15908, 15909, 15910});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        OnClick(CommentAdapter adapter, UniqueIdProvider provider, String viewFrom, int position) {
            super(provider, viewFrom);
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public final void click(View v) {
            // 点图片：看大图
            if (adapter.listener != null) {
                adapter.listener.onImageClick(position);
            }
        }

        @Override
        public final LinkedList<FindPathBean> recordPath() {
            // Extends the path the base listener built, or starts one when it returns null, with
            // this row's position as the last step, then stores it through setFindPath before
            // returning it.
            LinkedList<FindPathBean> path = super.recordPath();
            if (path == null) {
                path = new LinkedList<FindPathBean>();
            }
            path.addLast(new FindPathBean(position));
            setFindPath(path);
            return path;
        }
    }

    /**
     * Delete tap: removes the bound path, clears the selection and redraws every row.
     */
    private static final class PhotoOnClick extends OnClickRecordListener {
        String imageUrl;
        int index;
        CommentAdapter adapter;

        static {
            fixHelper.fixfunc(new int[]{15835, 15836, 15837});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        PhotoOnClick(CommentAdapter adapter, UniqueIdProvider provider, String viewFrom, String imageUrl, int index) {
            super(provider, viewFrom);
            this.adapter = adapter;
            this.imageUrl = imageUrl;
            this.index = index;
        }

        /**
         * Removes by value, not by index, so when the same path is listed twice the first copy
         * goes, whichever row was tapped.
         */
        @Override
        public final void click(View v) {
            // 删除这张图片
            adapter.imageUrls.remove(imageUrl);
            adapter.selectedPosition = -1;
            adapter.notifyDataSetChanged();
        }

        @Override
        public final LinkedList<FindPathBean> recordPath() {
            LinkedList<FindPathBean> path = super.recordPath();
            if (path == null) {
                path = new LinkedList<FindPathBean>();
            }
            // Same path extension as OnClick.recordPath, with the bound index as the last step.
            path.addLast(new FindPathBean(index));
            setFindPath(path);
            return path;
        }
    }

    /**
     * Returns a separate array of the paths, empty and never null before any setImageUrls.
     */
    public final String[] getImageUrls() {
        return imageUrls == null ? new String[0] : imageUrls.toArray(new String[imageUrls.size()]);
    }

    /**
     * Hides the delete view on every row by resetting selectedPosition and rebinding.
     */
    public final void clearSelection() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Reads and encodes each file on the calling thread, one entry per row in list order; an entry
     * is null when its file could not be read, was empty or could not be decoded.
     */
    public final String[] getSelectedUrls() {
        // the picked pictures, each as Base64 for the request
        String[] bodies = new String[getItemCount()];
        for (int i = 0; i < bodies.length; i++) {
            bodies[i] = loadImageAsBase64(imageUrls.get(i));
        }
        return bodies;
    }


    /**
     * 把图片转换成base64
     *
     * @param imgfile 图片路径，读取时会在前面加上 "file://"
     * @return String, 图片的base64码
     */
    private static String loadImageAsBase64(String imgfile) {

        // The path becomes a file URL so both reads below go through URL.openStream.
        final String imgPageUrl = "file://" + imgfile;
        InputStream in = null;
        InputStream sampledIn = null;
        ByteArrayOutputStream out = null;
        BufferedOutputStream outputStream = null;
        Bitmap bitmap = null;
        String img64 = null;
        try {
            in = new BufferedInputStream(new URL(imgPageUrl).openStream());

            // available() is taken as the file size; when it is 0 both branches are skipped and
            // the method returns null.
            final int available = in.available();
            final int MAX_IMG_COUNT = 1000;
            final int MAX_SIZE = 200; /* means 200k */
            // Files over 200 KB are downsampled and recompressed; smaller ones are sent byte for
            // byte in their own format.
            if (available > 0) {
                if (available / 1024 > MAX_SIZE) {
                    // sample grows in steps of 2 until the size in KB divided by it is under 200:
                    // 1,000,000 bytes is 976 KB, giving 488 at 2, 244 at 4 and 162 at 6, so sample
                    // is 6; MAX_IMG_COUNT only caps the loop.
                    int sample = 0;
                    // 计算缩放比例
                    for (int i = 0; i < MAX_IMG_COUNT; i++) {
                        sample += 2;
                        if ((available / 1024) / sample < MAX_SIZE) {
                            break;
                        }
                    }

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = sample;
                    // The bitmap is decoded from a second stream on the same URL; in stays unread
                    // in this branch and is only closed in finally.
                    sampledIn = new URL(imgPageUrl).openStream();
                    bitmap = NBSBitmapFactoryInstrumentation.decodeStream(sampledIn, null, options);// 此处不需要连网
                    if (null != bitmap) {

                        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                        // The check is case-sensitive on the whole URL, so only names ending in
                        // lowercase png stay PNG; everything else, including .PNG, is written as
                        // JPEG.
                        if (imgPageUrl.endsWith("png")) {
                            compressFormat = Bitmap.CompressFormat.PNG;
                        }

                        // bitmap.compress方法的质量设置始终为100，也就是最优质量
                        out = new ByteArrayOutputStream();
                        bitmap.compress(compressFormat, 100, out);
                        byte[] bytes = out.toByteArray();
                        // A missing or empty compressed result gives null rather than an empty
                        // string.
                        img64 = (null == bytes ? null : (bytes.length > 0 ? Base64.encodeToString(bytes, Base64.DEFAULT) : null));
                    }
                } else {
                    out = new ByteArrayOutputStream();
                    outputStream = new BufferedOutputStream(out);
                    // Copies all of in through the buffered wrapper; the flush is needed so the
                    // wrapper's pending bytes reach out before toByteArray reads it.
                    CommentAdapter.copyStream(in, outputStream);
                    outputStream.flush();
                    byte[] bytes = out.toByteArray();
                    img64 = Base64.encodeToString(bytes, Base64.DEFAULT);
                }
            }
        } catch (Exception ex) {
            // Any failure, such as a missing file, is only logged, and the method then returns
            // null.
            ex.printStackTrace();
        } finally {
            // Each resource is closed in its own try so one failing close does not leave the
            // others open; the bitmap is recycled because only its compressed bytes are kept.
            try {
                if (sampledIn != null) {
                    sampledIn.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return img64;
    }

    /**
     * Copies in to out in 2048-byte chunks until read returns -1, writing only the bytes actually
     * read; neither stream is closed here.
     */
    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        final int byteSize = 2048;
        byte[] bytes = new byte[byteSize];
        int bytesRead;
        while ((bytesRead = in.read(bytes)) != -1) {
            out.write(bytes, 0, bytesRead);
        }
    }

}
