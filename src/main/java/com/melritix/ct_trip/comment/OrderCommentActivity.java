/*
 * Lets the user rate one order on three aspects, write text, attach up to two images and submit.
 * The order arrives as the serialized "ORDER_LIST_BEAN" extra, and its departure time, price and
 * stations fill the header. The camera icon opens MultiImageSelectorActivity under request 2453,
 * and the returned paths replace CommentImageListAdapter's list. The adapter then reports its
 * count through onImageCountChanged, which resizes the thumbnail strip and hides the camera at two
 * images. The submit button hands an AddOrderEvaluateTask to CttripNetExcutor. A user without an
 * id is sent to login once, and the activity closes on the next resume if still not signed in.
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
import com.melritix.ct_trip.orders.bean.OrderListBean;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.PhoneUtil;
import com.melritix.ct_trip.utils.StringUtil;
import com.melritix.hybird.R;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class OrderCommentActivity extends TTSActivity implements RatingBar.OnRatingBarChangeListener, CommentImageListAdapter.ImageCountListener{

	/**
	 * Null when the intent lacks "ORDER_LIST_BEAN"; the header views then keep their layout
	 * contents.
	 */
	OrderListBean.OrderList order;
	
	private TextView timeText;
	private TextView priceText;
	
	private LinearLayout startStationLayout;
	private TextView startStationText;
	
	private LinearLayout stopStationLayout;
	private TextView stopStationText;
	private LinearLayout endStationLayout;
	private TextView endStationText;
	
	RatingBar buyTicketRating;
	RatingBar getTicketRating;
	RatingBar takeBusRating;
	EditText commentInput;
	private RecyclerView imageListView;
	CheckBox anonymousCheck;
	private Button submitButton;

	CommentImageListAdapter imageAdapter;
	
	RelativeLayout submitSuccessLayout;
	RelativeLayout editCommentLayout;
	private Button myCommentButton;
	private ImageView cameraView;

	private String pendingText = "";
	
	private boolean hasSubmitted = false;

	private TextView buyTicketRateText;
	private TextView getTicketRateText;
	private TextView takeBusRateText;
	
	private String[] rateTexts;
	
	private boolean loginPrompted = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comment_write_order);
		initTitleBarBack();

		setTitleBarText(R.string.write_comment);
		submitSuccessLayout = (RelativeLayout) findViewById(R.id.submitSuccessRL);
		editCommentLayout = (RelativeLayout) findViewById(R.id.editCommentRL);
		myCommentButton = (Button) findViewById(R.id.myCommentBT);
		myCommentButton.setOnClickListener(this);
		
		rateTexts = getResources().getStringArray(R.array.order_comment_rate);
		buyTicketRateText = (TextView) findViewById(R.id.buyTicketRateTV);
		getTicketRateText = (TextView) findViewById(R.id.getTicketRateTV);
		takeBusRateText = (TextView) findViewById(R.id.takeBusRateTV);
		
		cameraView = (ImageView) findViewById(R.id.cameraIV);
		cameraView.setOnClickListener(this);
		
		timeText = (TextView) findViewById(R.id.timeTV);
		priceText = (TextView) findViewById(R.id.priceTV);
		
		startStationLayout = (LinearLayout) findViewById(R.id.startStationLL);
		startStationText = (TextView) findViewById(R.id.startStationTV);
		stopStationLayout = (LinearLayout) findViewById(R.id.stopStationLL);
		stopStationText = (TextView) findViewById(R.id.stopStationTV);
		endStationLayout = (LinearLayout) findViewById(R.id.endStationLL);
		endStationText = (TextView) findViewById(R.id.endStationTV);

		buyTicketRating = (RatingBar) findViewById(R.id.buyTicketRB);
		getTicketRating = (RatingBar) findViewById(R.id.getTicketRB);
		takeBusRating = (RatingBar) findViewById(R.id.takeBusRB);

		commentInput = (EditText) findViewById(R.id.commentET);
		imageListView = (RecyclerView) findViewById(R.id.commentImageListRV);
		anonymousCheck = (CheckBox) findViewById(R.id.anonymousCommentCB);
		submitButton = (Button) findViewById(R.id.commentBT);
		submitButton.setOnClickListener(this);
		
		imageAdapter = new CommentImageListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		// Horizontal layout so the attached thumbnails sit in a single row beside the camera icon.
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		imageListView.setLayoutManager(layoutManager);
		// Registering this activity lets every change to the adapter's image count resize the
		// strip through onImageCountChanged.
		imageAdapter.imageCountListener=this;
		imageAdapter.mode=0;
		// The RecyclerView's size is not driven by its content; its width is set explicitly in
		// onImageCountChanged instead.
		imageListView.setHasFixedSize(true);
		imageListView.setAdapter(imageAdapter);
		
		buyTicketRating.setOnRatingBarChangeListener(this);
		getTicketRating.setOnRatingBarChangeListener(this);
		takeBusRating.setOnRatingBarChangeListener(this);

		Intent intent = getIntent();
		if(intent != null){
			order = (OrderListBean.OrderList) intent.getSerializableExtra("ORDER_LIST_BEAN");
			if(order != null){
				String startDateTime = order.getStartDateTime();
				if(!TextUtils.isEmpty(startDateTime)){
					// Only a value with exactly one space splits into two parts, and the part
					// after the space is shown. With no space or several spaces, timeText keeps
					// its layout text.
					String[] times = startDateTime.split(" ");
					if(times != null && times.length == 2){
						timeText.setText(times[1]);
					}
				}
				priceText.setText("¥" + order.getArMoney());
				startStationText.setText(StringUtil.cutStringByLength(order.getStartStation(), 20));
				endStationText.setText(StringUtil.cutStringByLength(order.getEndStation(), 20));
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 2335:		// 评论图片列表有变动时更新
			if(resultCode == RESULT_OK && data != null){
				// A result for request 2335 replaces the image paths only when "LIST_CHANGE" is
				// true; a missing flag defaults to false and keeps the current list.
				boolean isImageDeleted = data.getBooleanExtra("LIST_CHANGE", false);
				if(isImageDeleted){
					imageAdapter.setImagePaths(data.getStringArrayListExtra("IMAGE_LIST"));
				}
			}
			break;

		case 2453:
			if(RESULT_OK == resultCode){
				// The returned selection replaces the whole path list. The current paths were
				// passed as "default_list", so earlier picks can come back as part of it.
				imageAdapter.setImagePaths(data.getStringArrayListExtra("select_result"));
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		super.onClick(v);
		switch (v.getId()) {
		case R.id.myCommentBT:
			Intent intent = new Intent(this, MyCommentActivity.class);
			startActivity(intent);
			break;
		case R.id.cameraIV:
			// The picker opens only while fewer than two images are attached, and
			// "max_select_count" caps one pick at two. With two images, the tap does nothing.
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
			// Submission runs under the name "addEvaluate" through CttripNetExcutor, with this
			// activity handed to AddOrderEvaluateTask.
			CttripNetExcutor.executor(this, "addEvaluate", new AddOrderEvaluateTask(this));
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
				// The flag is cleared before login starts, so a second resume without a user id
				// finishes the activity instead of reopening login.
				loginPrompted = false;
				Intent intentLogin = new Intent(this, LoginActivity.class);
				startActivity(intentLogin);
			}else{
				finish();
			}
		}
	}

	// 三项评分是否都已选择
	boolean isAllRated(){
		// Each rating is truncated to int before the check, so a bar at 0.5 counts as 0 (unrated)
		// while 1.0 or more counts as rated; all three must pass.
		return (int) buyTicketRating.getRating() != 0 && (int) getTicketRating.getRating() != 0
				&& (int) takeBusRating.getRating() != 0;
	}

	@Override
	public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
	}

	@Override
	public final void onImageCountChanged(int count) {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageListView.getLayoutParams();
		// Each thumbnail gets 80dp of width: two images give 160dp, converted to pixels by dip2px,
		// and zero gives width 0.
		layoutParams.width = PhoneUtil.dip2px(this, 80*count);
		imageListView.setLayoutParams(layoutParams);
		imageListView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
		// INVISIBLE rather than GONE keeps the camera's space in the row once two images are
		// attached, so the layout does not shift.
		cameraView.setVisibility(count >= 2 ?View.INVISIBLE : View.VISIBLE);
	}
}
