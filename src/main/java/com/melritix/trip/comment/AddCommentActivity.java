package com.melritix.trip.comment;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.comment.adapter.CommentAdapter;
import com.melritix.trip.comment.bean.LineCommentBean;
import com.melritix.trip.statistics.annotation.PageTitle;

/**
 * Screen for adding to an existing comment with text and photos; its lifecycle, image and click
 * handling are native methods.
 */
@PageTitle(titleResId = R.string.additional_comment_page)
public class AddCommentActivity extends TTSActivity implements CommentAdapter.OnImageClickListener {

    private RecyclerView photoList;
    private TextView titleView;
    private TextView countView;
    private EditText commentInput;
    private TextView hintView;
    private RelativeLayout photoLayout;
    private RecyclerView imageList;
    private ImageView cameraIcon;
    private RelativeLayout tipLayout;
    private TextView submitView;

    private CommentAdapter adapter;
    private boolean isChanged;
    private String draftText;
    private LineCommentBean.EvaluateMapVo order;

    static {
        fixHelper.fixfunc(new int[]{2433, 2434, 2435, 2436, 2437, 2438});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Package-private static accessors let same-package classes read these private fields. Each
     * returns the live object, so changes made through it show on this screen.
     */
    static EditText access$3000(AddCommentActivity activity) {
        return activity.commentInput;
    }

    static LineCommentBean.EvaluateMapVo access$3200(AddCommentActivity activity) {
        return activity.order;
    }

    static CommentAdapter access$3300(AddCommentActivity activity) {
        return activity.adapter;
    }

    static RelativeLayout access$3400(AddCommentActivity activity) {
        return activity.photoLayout;
    }

    static RelativeLayout access$3500(AddCommentActivity activity) {
        return activity.tipLayout;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void onImageClick(int position);

    @Override
    protected native void onResume();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onClick(View v);
}
