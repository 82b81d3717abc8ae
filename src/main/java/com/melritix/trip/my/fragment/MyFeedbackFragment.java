package com.melritix.trip.my.fragment;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.my.adapter2.AccountLoader;
import com.melritix.trip.my.bean.ResponseQueryAdviceType;
import com.melritix.trip.statistics.annotation.PageTitle;

import java.util.List;

/**
 * 意见反馈-发送反馈Fragment
 * 
 */
@PageTitle(titleResId = R.string.feedback_sub_page)
public class MyFeedbackFragment extends TTSFragment {
	static {
		fixHelper.fixfunc(new int[] { 6380, 6381, 6382, 6383, 6384, 6385 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	private RadioGroup typeGroup;

	private EditText contentEdit;

	private EditText contactEdit;

	private Button submitButton;

	private TextView typeText;

	private TextView detailText;

	private TextView hintText;

	/**
	 * A boxed Boolean with no initializer, so it is null until assigned. Unboxing it before then
	 * throws NullPointerException.
	 */
	private Boolean agreed;

	private String selectedType;

	/**
	 * No accessor assigns this list. Callbacks get the same instance through access$3500.
	 */
	private List<String> imageUrls;
	
	private List<ResponseQueryAdviceType.Detail> typeList;

	private AccountLoader feedbackApi;

	@SuppressLint("HandlerLeak")
	private Handler handler;

	// 以下方法供回调类访问私有成员

	static String access$3000(MyFeedbackFragment fragment, String selectedType) {
		// Returns the value just stored so the assignment can be used as an expression.
		fragment.selectedType = selectedType;
		return selectedType;
	}

	static List access$3200(MyFeedbackFragment fragment) {
		return fragment.typeList;
	}

	static List access$3300(MyFeedbackFragment fragment, List typeList) {
		// Keeps the caller's list itself, so later changes to that list show through typeList.
		fragment.typeList = typeList;
		return typeList;
	}

	static TextView access$3400(MyFeedbackFragment fragment) {
		return fragment.detailText;
	}

	static List access$3500(MyFeedbackFragment fragment) {
		return fragment.imageUrls;
	}

	@Override
	public native void tip(String str);

	@SuppressLint("InflateParams")
	@Override
	public native View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState);

	@Override
	public native void onClick(View v);

	@Override
	public native void onCheckedChanged(RadioGroup group, int checkedId);

	@Override
	public native void onFocusChange(View v, boolean hasFocus);

}
