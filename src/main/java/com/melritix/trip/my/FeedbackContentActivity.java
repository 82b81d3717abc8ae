/*
 * Fills a read-only page for one sent feedback item from a Serializable extra: the kind and state
 * on one line, the date, the text and the reply. Only the "type" extra chooses the title; a
 * missing type falls back to 2, which gives the suggestion title.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.bean.ResponseQueryAdviceListBean;

/**
 * All behaviour lives in onCreate, which fills the six view fields.
 */
public class FeedbackContentActivity extends TTSActivity{
	/**
	 * Found in onCreate; they keep the layout's own content when no usable extra arrives.
	 */
	private TextView contentText;
	private TextView timeText;
	private TextView statusText;
	private TextView replyText;
	private ImageView attachImage;
	private ImageView avatarImage;

	// Binds the native method bodies; the class reference below is never reached.
	static {
		fixHelper.fixfunc(new int[]{11458, 11459});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * A feedback ("content", a ResponseQueryAdviceListBean.Detail; "type" 1 complaint, 2
	 * suggestion): its type and state, date, text and the reply.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback_content);
		initTitleBarBack();
		setTitleBarText(getIntent().getIntExtra("type", 2) == 1 ? R.string.feedback_complain_content
				: R.string.feedback_suggest_content);
		contentText = (TextView) findViewById(R.id.feedback_detail_content);
		timeText = (TextView) findViewById(R.id.feedback_detail_time);
		statusText = (TextView) findViewById(R.id.feedback_detail_status);
		replyText = (TextView) findViewById(R.id.feedback_detail_reply);
		attachImage = (ImageView) findViewById(R.id.feedback_detail_image);
		avatarImage = (ImageView) findViewById(R.id.feedback_detail_avatar);
		Object extra = getIntent().getSerializableExtra("content");
		// A missing extra, or one of another class, stops here and leaves the views as the layout
		// defines them.
		if (!(extra instanceof ResponseQueryAdviceListBean.Detail)) {
			return;
		}
		ResponseQueryAdviceListBean.Detail detail = (ResponseQueryAdviceListBean.Detail) extra;
		statusText.setText(detail.getAdviceTypeDetailName() + "  " + detail.getAdviceStateName());
		timeText.setText(detail.getRecDate());
		contentText.setText(detail.getContent());
		// A null or empty answer shows the no-reply text instead.
		replyText.setText(TextUtils.isEmpty(detail.getAnsContent()) ? getString(R.string.feedback_no_reply)
				: detail.getAnsContent());
		// In this method the attachment is always hidden and the avatar is always the default
		// icon, whatever the feedback holds.
		attachImage.setVisibility(View.GONE);
		avatarImage.setImageResource(R.drawable.icon_my_defalut);
	}
}
