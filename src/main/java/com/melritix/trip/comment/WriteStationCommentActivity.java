/*
 * Collects a comment for one station: three detail ratings, text, up to two photos and an
 * anonymous choice, then submits them through CommentSubmitListener. The three rating bars feed
 * onRatingChanged, which sets the overall bar and the score text from them. Photos come in through
 * a gallery pick and can be changed in an image viewer; both return through onActivityResult and
 * are capped at two. The static access$ methods expose views and the station id to the submit
 * listener. Submit goes ahead only when every detail rating is set and the text is not blank.
 */
package com.melritix.trip.comment;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.melritix.trip.my.LoginActivity;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.util.ArrayList;

@PageTitle(titleResId = R.string.write_comment_page)
public class WriteStationCommentActivity extends TTSActivity
		implements RatingBar.OnRatingBarChangeListener, CommentAdapter.OnImageClickListener {

    /**
     * Holds the picked image paths and reports image taps to onImageClick; its item count drives
     * the two-image limit.
     */
    private CommentAdapter tagAdapter;
    private boolean submitting;

    private String[] photoPaths;
    /**
     * Set in onActivityResult to whether any image is currently picked.
     */
    private boolean hasPhotos;

    private String stationId;
    private String stationCode;
    private String stationName;
    /**
     * Labels from R.array.comment_rate_texts, indexed by the star count minus one.
     */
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
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static EditText access$3000(WriteStationCommentActivity activity) {
        return activity.commentInput;
    }

    // True only when all three detail ratings have been given.
    static boolean access$3200(WriteStationCommentActivity activity) {
        // The int cast truncates, so a bar at 0.5 counts as unrated.
        return (int) activity.serviceRating.getRating() != 0 && (int) activity.cleanRating.getRating() != 0
                && (int) activity.punctualRating.getRating() != 0;
    }

    static String access$3300(WriteStationCommentActivity activity) {
        return activity.stationId;
    }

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_station_comment);
        stationId = getIntent().getStringExtra("stationid");
        stationName = getIntent().getStringExtra("STATION_NAME");
        tagNames = getResources().getStringArray(R.array.comment_rate_texts);
        backIcon = (ImageView) findViewById(R.id.iv_TitleBarBack);
        initTitleBarBack();
        titleView = (TextView) findViewById(R.id.tv_TitleBarText);
        titleView.setText(stationName);
        overallRating = (RatingBar) findViewById(R.id.rb_station_overall);
        scoreText = (TextView) findViewById(R.id.tv_station_score);
        serviceRating = (RatingBar) findViewById(R.id.rb_station_service);
        cleanRating = (RatingBar) findViewById(R.id.rb_station_clean);
        punctualRating = (RatingBar) findViewById(R.id.rb_station_punctual);
        ratingLabel = (TextView) findViewById(R.id.tv_station_rate_hint);
        commentInput = (EditText) findViewById(R.id.et_station_comment);
        countText = (TextView) findViewById(R.id.tv_station_comment_count);
        hintText = (TextView) findViewById(R.id.tv_station_photo_hint);
        tagLayout = (RelativeLayout) findViewById(R.id.layout_station_photos);
        tagList = (RecyclerView) findViewById(R.id.rv_station_photos);
        addPhotoIcon = (ImageView) findViewById(R.id.iv_station_camera);
        photoLayout = (RelativeLayout) findViewById(R.id.layout_station_edit);
        anonymousCheck = (CheckBox) findViewById(R.id.cb_station_anonymous);
        submitButton = (Button) findViewById(R.id.btn_station_submit);
        // Only the three detail bars get this listener; the overall bar is set from their average
        // and never read back.
        serviceRating.setOnRatingBarChangeListener(this);
        cleanRating.setOnRatingBarChangeListener(this);
        punctualRating.setOnRatingBarChangeListener(this);
        tagAdapter = new CommentAdapter(this, "ACTIVITY");
        // Image taps go to onImageClick, which opens the viewer where picked images can be
        // changed.
        tagAdapter.listener = this;
        tagAdapter.setImageUrls(null);
        tagList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tagList.setAdapter(tagAdapter);
        addPhotoIcon.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result changes nothing, including the camera icon.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // 2453 is the gallery pick sent from onClick. A new path is added only while fewer than
        // two images are held, and the list is copied so the adapter receives a new one.
        if (requestCode == 2453 && data.getData() != null && tagAdapter.getItemCount() < 2) {
            ArrayList<String> urls = new ArrayList<String>(tagAdapter.imageUrls);
            urls.add(OrderCommentActivity.pickedImagePath(this, data.getData()));
            tagAdapter.setImageUrls(urls);
        } else if (requestCode == 2335 && data.getBooleanExtra("LIST_CHANGE", false)) {
            tagAdapter.setImageUrls(data.getStringArrayListExtra("IMAGE_LIST"));
        }
        hasPhotos = tagAdapter.getItemCount() > 0;
        // The camera icon hides at the limit: one image plus a pick gives two and hides it, and
        // going back to one shows it again.
        addPhotoIcon.setVisibility(tagAdapter.getItemCount() >= 2 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the login screen still logged out opens it
        // again.
        if (!UserInfoManger.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_station_camera) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2453);
        } else if (id == R.id.btn_station_submit) {
            // Ratings are checked before the text, so an empty form shows the rating tip first.
            if (!access$3200(this)) {
                tip(getString(R.string.comment_rate_all));
            } else if (TextUtils.isEmpty(commentInput.getText().toString().trim())) {
                tip(getString(R.string.comment_text_empty));
            } else {
                // The dialog is closed by CommentSubmitListener.onComplete, whatever the outcome.
                showLoadingDialog();
                CttripNetExcutor.executor(this, CommonRequestConstants.ADD_EVALUATE, new CommentSubmitListener(this));
            }
        }
    }

    @Override
    public final void onImageClick(int index) {
        Intent intent = new Intent(this, CommentImageActivity.class);
        // Sends a copy of the image list with source 1 and request code 2335, so any changes made
        // in the viewer come back through onActivityResult.
        intent.putStringArrayListExtra("IMAGE_LIST", new ArrayList<String>(tagAdapter.imageUrls));
        intent.putExtra("IMAGE_POSITION", index);
        intent.putExtra("IMAGE_SOURCE", 1);
        startActivityForResult(intent, 2335);
    }

    @Override
    public void onRatingChanged(RatingBar bar, float score, boolean fromUser) {
        // 综合评分：三项的平均
        float average = (serviceRating.getRating() + cleanRating.getRating() + punctualRating.getRating()) / 3f;
        // For example, ratings 4, 3 and 5 give 4.0, shown as "4.0". An unrated bar counts as 0, so
        // 4, 0 and 5 give 3.0.
        overallRating.setRating(average);
        scoreText.setText(String.format("%.1f", average));
        // The label follows the bar just moved, not the average: a score of 3.5 becomes 3 and
        // shows tagNames[2]. A score of 0, or one past the array's length, gives an empty label.
        int stars = (int) score;
        ratingLabel.setText(stars > 0 && stars <= tagNames.length ? tagNames[stars - 1] : "");
    }

}
