package com.melritix.trip.comment.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.comment.bean.LineCommentBean;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;

import java.util.ArrayList;

public final class EvaluateListAdapter extends StatisticsListAdapter {

    /**
     * Public and mutable, so callers can replace or edit the list without going through this
     * adapter.
     */
    public ArrayList<LineCommentBean.EvaluateMapVo> evaluateList;
    private LayoutInflater inflater;

    // Registers the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{16878, 16879, 16880, 16881, 16882});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Only host and uniqueId are passed on; inflater is not set by this constructor.
     */
    public EvaluateListAdapter(Object host, String uniqueId) {
        super(host, uniqueId);
    }

    @Override
    public final native View getView(int i, View convertView, ViewGroup parent);

    @Override
    public final native int getCount();

    @Override
    public final native Object getItem(int i);

    @Override
    public final native long getItemId(int i);

    public static final class EvaluateViewHolder {

        public TextView userView;
        public TextView timeView;
        public TextView commentView;
        public TextView replyView;
        public TextView likeView;
        public TextView dateView;
        public TextView scoreView;
        public Button likeButton;
        public RecyclerView photoList;
        public RecyclerView tagList;
        public RelativeLayout replyLayout;

        public TextView nameView;

        // Registers the native method bodies of this class.
        static {
            fixHelper.fixfunc(new int[]{14470, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Every view field starts null and must be assigned before the holder is used.
         */
        public EvaluateViewHolder() {
        }

    }

}
