package com.melritix.trip.comment.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.comment.bean.LineCommentBean;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;
import com.melritix.trip.utils.view.CircleImageView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CommentListAdapter extends StatisticsListAdapter {

    private ArrayList<LineCommentBean.EvaluateMapVo> evaluateList;
    private LayoutInflater inflater;

    /**
     * Public and not set by the constructor, so it is null until something assigns it.
     */
    public AtomicBoolean loading;

    // Registers the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{16718, 16719, 16720, 16721, 16722, 16723});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it alter the rows
     * without going through the adapter.
     */
    static ArrayList access$3000(CommentListAdapter adapter) {
        return adapter.evaluateList;
    }

    /**
     * Neither evaluateList nor inflater is set here, so both start null.
     */
    public CommentListAdapter(Object host, String uniqueId) {
        super(host, uniqueId);
    }

    @Override
    public final native View getView(int i, View convertView, ViewGroup parent);

    public final native void a(ArrayList<LineCommentBean.EvaluateMapVo> data, boolean append);

    @Override
    public final native int getCount();

    @Override
    public final native Object getItem(int i);

    @Override
    public final native long getItemId(int i);

    public static final class CommentViewHolder {

        public CircleImageView avatarView;
        public TextView nameView;
        public TextView contentView;
        public TextView timeView;
        public TextView dateView;
        public TextView replyView;
        public TextView levelView;
        public TextView countView;
        public TextView scoreView;
        public ImageView vipIcon;
        public Button likeButton;
        public RatingBar ratingBar;
        public RecyclerView photoList;
        public RecyclerView tagList;
        public RelativeLayout replyLayout;

        // Registers the native method bodies of this class.
        static {
            fixHelper.fixfunc(new int[]{23634, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Every view field starts null and must be assigned before the holder is used.
         */
        public CommentViewHolder() {
        }

    }

}
