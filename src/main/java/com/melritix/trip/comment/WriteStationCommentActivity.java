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
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.comment.adapter.CommentAdapter;
import com.melritix.trip.statistics.annotation.PageTitle;

@PageTitle(titleResId = R.string.write_comment_page)
public class WriteStationCommentActivity extends TTSActivity
		implements RatingBar.OnRatingBarChangeListener, CommentAdapter.OnImageClickListener {

    private CommentAdapter tagAdapter;
    /**
     * Starts false.
     */
    private boolean submitting;

    private String[] photoPaths;
    private boolean hasPhotos;

    private String stationId;
    private String stationCode;
    private String stationName;
    private String[] tagNames;

    private RelativeLayout photoLayout;

    private CheckBox anonymousCheck;
    private Button submitButton;
    private TextView countText;
    private TextView hintText;
    private TextView scoreText;
    private RecyclerView tagList;
    private EditText commentInput;
    private RatingBar overallRating;
    private RatingBar serviceRating;
    private RatingBar cleanRating;
    private RatingBar punctualRating;
    private TextView ratingLabel;

    private RelativeLayout tagLayout;
    private ImageView backIcon;
    private TextView titleView;
    private ImageView addPhotoIcon;

    // Registers the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{602, 603, 604, 605, 606, 607, 608});
        // SDK_INT is at least 1 on any device, so this branch never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Returns the live EditText, so callers read and change the text shown on screen.
     */
    static EditText access$3000(WriteStationCommentActivity activity) {
        return activity.commentInput;
    }

    // True only when all three detail ratings have been given.
    static boolean access$3200(WriteStationCommentActivity activity) {
        // Each rating is cut to an int before the check, so a half-star rating of 0.5 becomes 0
        // and fails it. overallRating is not part of this check.
        return (int) activity.serviceRating.getRating() != 0 && (int) activity.cleanRating.getRating() != 0
                && (int) activity.punctualRating.getRating() != 0;
    }

    static String access$3300(WriteStationCommentActivity activity) {
        return activity.stationId;
    }

    /**
     * The three rating accessors return the bars themselves, so getRating() read through them
     * gives the current on-screen value.
     */
    static RatingBar access$3400(WriteStationCommentActivity activity) {
        return activity.serviceRating;
    }

    static RatingBar access$3500(WriteStationCommentActivity activity) {
        return activity.cleanRating;
    }

    static RatingBar access$3600(WriteStationCommentActivity activity) {
        return activity.punctualRating;
    }

    static CheckBox access$3700(WriteStationCommentActivity activity) {
        return activity.anonymousCheck;
    }

    static CommentAdapter access$3800(WriteStationCommentActivity activity) {
        return activity.tagAdapter;
    }

    static RelativeLayout access$3900(WriteStationCommentActivity activity) {
        return activity.photoLayout;
    }

    static RelativeLayout access$4000(WriteStationCommentActivity activity) {
        return activity.tagLayout;
    }

    public WriteStationCommentActivity() {
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onResume();

    @Override
    public native void onClick(View v);

    @Override
    public final native void onImageClick(int index);

    @Override
    public native void onRatingChanged(RatingBar bar, float score, boolean fromUser);

}
