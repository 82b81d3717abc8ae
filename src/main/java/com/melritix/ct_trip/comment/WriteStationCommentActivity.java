/*
 * Lets the user rate a station on staff attitude, environment and traffic convenience, write text,
 * attach up to two images and submit. The station id, image URL and name come from intent extras
 * read at the start of onCreate, and the name and image fill the header. The camera icon opens
 * MultiImageSelectorActivity under request 2453, and the result replaces CommentImageListAdapter's
 * paths. The adapter then calls onImageCountChanged, which sizes the thumbnail strip and hides the
 * camera at two images. Submit passes an AddStationEvaluateTask to CttripNetExcutor under
 * "addEvaluate". A user without an id gets one login prompt, and the activity finishes on the next
 * resume.
 */
package com.melritix.ct_trip.comment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.comment.adapter.CommentImageListAdapter;
import com.melritix.ct_trip.my.LoginActivity;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.PhoneUtil;
import com.melritix.hybird.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class WriteStationCommentActivity extends TTSActivity implements RatingBar.OnRatingBarChangeListener, CommentImageListAdapter.ImageCountListener{

	private ImageView stationImage;
	private TextView stationNameText;
	private RatingBar stationRating;
	private TextView scoreText;
	
	RatingBar staffAttitudeRating;
	RatingBar stationEnvironmentRating;
	RatingBar trafficConvenienceRating;
	EditText commentInput;
	private RecyclerView imageListView;
	CheckBox anonymousCheck;
	private Button submitButton;
	
	/**
	 * Null when the "stationid" extra is absent.
	 */
	String stationId;

	CommentImageListAdapter imageAdapter;
	
	RelativeLayout submitSuccessLayout;
	RelativeLayout editCommentLayout;
	private ImageView cameraView;
	
	private String stationImageUrl;
	private String stationName;
	
	private boolean hasSubmitted = false;

	private String[] stationRateTexts;
	private String[] transportRateTexts;
	
	private TextView staffAttitudeRateText;
	private TextView stationEnvironmentRateText;
	private TextView trafficConvenienceRateText;
	
	private boolean loginPrompted = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comment_write_station);

		// The extras are read before any view setup because stationImageUrl and stationName are
		// needed while the header is filled below.
		Intent intent = getIntent();
		if(intent != null){
			stationId = intent.getStringExtra("stationid");
			stationImageUrl = intent.getStringExtra("STATION_IMG_URL");
			stationName = intent.getStringExtra("STATION_NAME");
		}
		
		initTitleBarBack();
		setTitleBarText(R.string.write_comment);
		
		stationRateTexts = getResources().getStringArray(R.array.station_comment_rate);
		transportRateTexts = getResources().getStringArray(R.array.transport_comment_rate);
		
		submitSuccessLayout = (RelativeLayout) findViewById(R.id.submitSuccessRL);
		editCommentLayout = (RelativeLayout) findViewById(R.id.editCommentRL);
		
		staffAttitudeRateText = (TextView) findViewById(R.id.staffAttitudeRateTV);
		stationEnvironmentRateText = (TextView) findViewById(R.id.stationEnvironmentRateTV);
		trafficConvenienceRateText = (TextView) findViewById(R.id.trafficConvenienceRateTV);
		
		cameraView = (ImageView) findViewById(R.id.cameraIV);
		cameraView.setOnClickListener(this);
		
		stationImage = (ImageView) findViewById(R.id.stationIV);
		// A null or empty URL skips the image load, leaving whatever the layout shows.
		if(!TextUtils.isEmpty(stationImageUrl)){
			ImageLoader.getInstance().displayImage(stationImageUrl, stationImage, getDisplayImageOptions());
		}
		
		stationNameText = (TextView) findViewById(R.id.stationNameTV);
		// A null or empty name shows a fixed placeholder.
		stationNameText.setText(TextUtils.isEmpty(stationName) ? "暂无" : stationName);
		
		stationRating = (RatingBar) findViewById(R.id.stationRB);
		scoreText = (TextView) findViewById(R.id.scoreTV);
		
		staffAttitudeRating = (RatingBar) findViewById(R.id.staffAttitudeRB);
		stationEnvironmentRating = (RatingBar) findViewById(R.id.stationEnvironmentRB);
		trafficConvenienceRating = (RatingBar) findViewById(R.id.trafficConvenienceRB);

		commentInput = (EditText) findViewById(R.id.commentET);
		imageListView = (RecyclerView) findViewById(R.id.commentImageListRV);
		anonymousCheck = (CheckBox) findViewById(R.id.anonymousCommentCB);
		submitButton = (Button) findViewById(R.id.commentBT);
		submitButton.setOnClickListener(this);

		imageAdapter = new CommentImageListAdapter(this);
		imageAdapter.mode=0;
        LinearLayoutManager layoutManager = new LinearLayoutManager();
		layoutManager.a(0);
		imageListView.setLayoutManager(layoutManager);
		imageAdapter.imageCountListener=this;
		imageListView.setHasFixedSize(true);
		imageListView.setAdapter(imageAdapter);

		// Only the three aspect bars get this listener.
		staffAttitudeRating.setOnRatingBarChangeListener(this);
		stationEnvironmentRating.setOnRatingBarChangeListener(this);
		trafficConvenienceRating.setOnRatingBarChangeListener(this);
	}
	
	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		super.onClick(v);
		switch (v.getId()) {
		case R.id.cameraIV:
			// The picker opens only while fewer than two images are attached, and
			// "max_select_count" limits one pick to two, keeping the total at most two.
			if(imageAdapter.imagePaths.size() < 2){
				Intent intent1 = new Intent(this, MultiImageSelectorActivity.class);
				intent1.putExtra("show_camera", true);
				intent1.putExtra("max_select_count", 2);
				intent1.putExtra("select_count_mode", 1);
				intent1.putExtra("default_list", imageAdapter.imagePaths);
				startActivityForResult(intent1, 2453);
			}
			break;
		case R.id.commentBT:
			// Submission goes through CttripNetExcutor with this activity handed to
			// AddStationEvaluateTask.
			CttripNetExcutor.executor(this, "addEvaluate", new AddStationEvaluateTask(this));
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if(!Constant.isUserIdExist()){
			if(loginPrompted){
				// Clearing the flag before opening login makes a second resume without a user id
				// finish the activity.
				loginPrompted = false;
				Intent intentLogin = new Intent(this, LoginActivity.class);
				startActivity(intentLogin);
			}else{
				finish();
			}
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 2335:		// 评论图片列表有变动时更新
			if(resultCode == RESULT_OK && data != null){
				// Paths from request 2335 are replaced only when "LIST_CHANGE" is true; otherwise
				// the adapter keeps its list.
				boolean isImageDeleted = data.getBooleanExtra("LIST_CHANGE", false);
				if(isImageDeleted){
					imageAdapter.setImagePaths(data.getStringArrayListExtra("IMAGE_LIST"));
				}
			}
			break;
		case 2453:
			if(RESULT_OK == resultCode){
				// The returned selection replaces the whole list. The current paths were sent as
				// "default_list", so the picker starts from them.
				imageAdapter.setImagePaths(data.getStringArrayListExtra("select_result"));
			}
			break;
		default:
			break;
		}
	}

	// 三项评分是否都已选择
	boolean isAllRated(){
		// Ratings are truncated to int, so 0.5 becomes 0 and counts as unrated; all three bars
		// need at least 1.0 for true.
		return (int) staffAttitudeRating.getRating() != 0 && (int) stationEnvironmentRating.getRating() != 0
				&& (int) trafficConvenienceRating.getRating() != 0;
	}

	@Override
	public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
	}

	@Override
	public final void onImageCountChanged(int count) {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageListView.getLayoutParams();
		// Width is 80dp per image, for example 160dp for two, converted to pixels; a count of 0
		// gives width 0 and the strip is also set GONE.
		layoutParams.width = PhoneUtil.dip2px(this, 80*count);
		imageListView.setLayoutParams(layoutParams);
		imageListView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
		// At two or more images the camera goes INVISIBLE, keeping its space, so no further picker
		// can be opened from it.
		cameraView.setVisibility(count >= 2 ? View.INVISIBLE : View.VISIBLE);
	}
}
