package com.melritix.trip.comment;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.comment.adapter.CommentAdapter;
import com.melritix.trip.orders.bean.OrderListBean;
import com.melritix.trip.statistics.annotation.PageTitle;

/**
 * 订单评论
 *
 */
@PageTitle(titleResId = R.string.order_comment_page)
public class OrderCommentActivity extends TTSActivity implements RatingBar.OnRatingBarChangeListener, CommentAdapter.OnImageClickListener {

    /**
     * Three separate ratings; access$3200 requires all of them to be non-zero.
     */
    private RatingBar guideRating;
    private RatingBar hotelRating;
    private RatingBar serviceRating;
    private CheckBox anonymousBox;
    private TextView titleView;
    private TextView subtitleView;
    private LinearLayout tagRow;
    private TextView hintView;
    private RecyclerView photoList;
    private TextView commentLabel;
    private EditText commentInput;
    private LinearLayout serviceRow;
    private RelativeLayout photoLayout;
    private Button addButton;
    private ImageView cameraIcon;
    private RelativeLayout tipLayout;
    private Button submitButton;

    private String draftText;

    // 是否可以提交
    private boolean canSubmit;
    // 是否发生变化
    private boolean hasChanged;
    // 订单
    private OrderListBean.OrderList order;
    private LinearLayout photoRow;
    private CommentAdapter adapter;

    private String[] tagOptions;
    private TextView tagLabel;
    private TextView photoLabel;
    private TextView ratingLabel;
    private TextView serviceLabel;

    static {
        fixHelper.fixfunc(new int[]{5138, 5139, 5140, 5141, 5142, 5143, 5144});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Package-private static accessors let same-package classes such as OrderCommentListener read
     * these private fields; each returns the live widget or object.
     */
    static EditText access$3000(OrderCommentActivity activity) {
        return activity.commentInput;
    }

    // True only when all three ratings have been given
    static boolean access$3200(OrderCommentActivity activity) {
        // The float rating is truncated, so a half star counts as unrated: getRating() of 0.5
        // gives (int) 0 and the result is false.
        return (int) activity.guideRating.getRating() != 0 && (int) activity.hotelRating.getRating() != 0
                && (int) activity.serviceRating.getRating() != 0;
    }

    static OrderListBean.OrderList access$3300(OrderCommentActivity activity) {
        return activity.order;
    }

    static RatingBar access$3400(OrderCommentActivity activity) {
        return activity.guideRating;
    }

    static RatingBar access$3500(OrderCommentActivity activity) {
        return activity.hotelRating;
    }

    static RatingBar access$3600(OrderCommentActivity activity) {
        return activity.serviceRating;
    }

    static CheckBox access$3700(OrderCommentActivity activity) {
        return activity.anonymousBox;
    }

    static CommentAdapter access$3800(OrderCommentActivity activity) {
        return activity.adapter;
    }

    static RelativeLayout access$3900(OrderCommentActivity activity) {
        return activity.photoLayout;
    }

    static RelativeLayout access$4000(OrderCommentActivity activity) {
        return activity.tipLayout;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void onImageClick(int position);

    @Override
    public native void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser);

    /**
     * 处理结果
     */
    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * 恢复
     */
    @Override
    protected native void onResume();

    /**
     * 点击事件
     */
    @Override
    public native void onClick(View v);
}
