/*
 * Shows one complaint or suggestion record, passed in as the serialized Detail under "content":
 * its type name, date, the user's text and the reply. The user avatar is loaded from
 * Constant.userImgAddress through Universal Image Loader when that address is set; otherwise a
 * default drawable is shown. The reply side always shows the fixed company icon.
 */
package com.melritix.ct_trip.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.my.bean.ResponseQueryAdviceListBean.Detail;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.hybird.R;

/**
 * 显示投诉或者建议的详细信息（类型、日期、内容、回复内容）
 * 
 */
public class FeedbackContentActivity extends TTSActivity {
	private TextView typeView;
	private TextView timeView;
	private TextView userContentView;
	private TextView companyContentView;
	private ImageView userImage;
	private ImageView companyImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_content_feedback);
		initTitleBarBack();
		// The "type" extra picks the title: 1 for complaint, 2 for suggestion. Any other value,
		// including the default 0, leaves the title unset.
		switch (getIntent().getIntExtra("type", 0)) {
		case 1:
			setTitleBarText(getString(R.string.content_of_complain));
			break;
		case 2:
			setTitleBarText(getString(R.string.content_of_suggestion));
			break;
		}

		Detail content = (Detail) getIntent().getSerializableExtra("content");
		typeView = (TextView) findViewById(R.id.type_of_feedback);
		timeView = (TextView) findViewById(R.id.time_of_feedback);
		userContentView = (TextView) findViewById(R.id.content_user);
		companyContentView = (TextView) findViewById(R.id.content_company);
		userImage  = (ImageView) findViewById(R.id.img_user);
		companyImage = (ImageView) findViewById(R.id.img_company);
		typeView.setText(content.getAdviceTypeDetailName());
		timeView.setText(content.getRecDate());
		userContentView.setText(content.getContent());
		companyContentView.setText(content.getAnsContent());

		if(!TextUtils.isEmpty(Constant.userImgAddress)){
			ImageLoader.getInstance().displayImage(Constant.userImgAddress, userImage);
		}else{
			userImage.setImageResource(R.drawable.icon_my_defalut);
		}
		
		companyImage.setImageResource(R.drawable.icon_company);
	}

}
