/*
 * Fragment showing up to two action buttons whose text, background, text style and visibility
 * depend on the fragment's tag. The tag is compared against the OrderPayFinishActivity constants
 * d, e, g and f. onAttach requires the host activity to implement OnButtonClickListener, onCreate
 * reads the tag, and onCreateView inflates the layout and calls initButtons. Both buttons get a
 * ButtonClickListener built with this fragment. The style setters use the buttons and
 * getResources(), so they only work once the view exists and the fragment is attached.
 */
package com.melritix.ct_trip.common.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.melritix.ct_trip.tk.activity.OrderPayFinishActivity;
import com.melritix.hybird.R;

public class ButtonsFragment extends Fragment{
	
	/**
	 * Replaced in onCreate by getTag(). Each comparison passes the tag as the argument of equals,
	 * so a null tag matches no branch instead of throwing.
	 */
	String tag = "";

	/**
	 * 按钮一，为主操作按钮
	 */
	Button firstButton;


	/**
	 * 按钮二
	 */
	Button secondButton;


	/**
	 * 按钮点击事件监听
	 */
	OnButtonClickListener listener;
				

	/**
	 * 创建按钮
	 * @param view
	 */
	private void initButtons(View view) {
		//按钮一
		firstButton = (Button) view.findViewById(R.id.button1);
		// Each button gets its own ButtonClickListener, and both hold this fragment.
		firstButton.setOnClickListener(new ButtonClickListener(this));
		
		//按钮二
		secondButton = (Button) view.findViewById(R.id.button2);
		secondButton.setOnClickListener(new ButtonClickListener(this));
		
		// If the tag matches none of the four constants, both buttons keep whatever the layout
		// gives them.
		if(OrderPayFinishActivity.d.equals(tag)){
			// Style 501 is the orange background, used here for the primary button with white 18sp
			// text; 502 is grey, used for the secondary button with black text.
			setFirstButtonStyle(501,18,R.color.white);
			setSecondButtonStyle(502, 18, R.color.black);
			
			firstButton.setText("订单详情");
			secondButton.setText("其他班次");
			
			firstButton.setVisibility(View.VISIBLE);
			secondButton.setVisibility(View.VISIBLE);
			
		}else if(OrderPayFinishActivity.e.equals(tag)){
			setFirstButtonStyle(501,18,R.color.white);
			
			firstButton.setText("查看订单详情");
			
			firstButton.setVisibility(View.VISIBLE);
			// GONE also removes the button's space from the layout, so the primary button stands
			// alone.
			secondButton.setVisibility(View.GONE);												
		}else if(OrderPayFinishActivity.g.equals(tag)){
			setFirstButtonStyle(501,18,R.color.white);
			setSecondButtonStyle(502, 18, R.color.black);
			
			firstButton.setText("查看订单");
			secondButton.setText("查看个人账户");
			
			firstButton.setVisibility(View.VISIBLE);
			secondButton.setVisibility(View.VISIBLE);	
		}else if(OrderPayFinishActivity.f.equals(tag)){
			setFirstButtonStyle(501,18,R.color.white);
			firstButton.setText("查看订单详情");
			firstButton.setVisibility(View.VISIBLE);
			secondButton.setVisibility(View.GONE);	
		}
	}
	
	/**
	 * 传入index为主操作按钮样式
	 * @param index  样式索引
	 * @param size   字体大小
	 * @param color  字体颜色
	 */
	public void setFirstButtonStyle(int index,int size,int color){
		// setTextSize with a plain number uses scaled pixels. The color argument is a resource id
		// resolved through getResources(). An index other than 501, 502 or 503 leaves the
		// background unchanged.
		firstButton.setTextSize(size);
		firstButton.setTextColor(getResources().getColor(color));
		switch(index){
		case 501:
			firstButton.setBackgroundResource(R.drawable.btn_orange);
			break;
		case 502:
			firstButton.setBackgroundResource(R.drawable.btn_grey);
			break;
		case 503:
			firstButton.setBackgroundResource(R.drawable.btn_blue);
			break;		
		}
	}
	
	/**
	 * Mirror of setFirstButtonStyle for the second button, with the same index codes and the same
	 * handling of unknown indexes.
	 */
	public void setSecondButtonStyle(int index,int size,int color){
		secondButton.setTextSize(size);
		secondButton.setTextColor(getResources().getColor(color));
		switch(index){
		case 501:
			secondButton.setBackgroundResource(R.drawable.btn_orange);
			break;
		case 502:
			secondButton.setBackgroundResource(R.drawable.btn_grey);
			break;
		case 503:
			secondButton.setBackgroundResource(R.drawable.btn_blue);
			break;		
		}
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		//确保当前fragment所在的activity是实现点击回调接口的
		try{
			// The cast fails for any activity that does not implement the callback interface, and
			// the ClassCastException is rethrown with the activity's name in the message.
			listener=(OnButtonClickListener) activity;
		}catch(ClassCastException e){
			throw new ClassCastException(activity.toString()+"must implement onButtonClickListener");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getTag() returns the tag given when the fragment was added, or null if none was given.
		tag = getTag();
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_buttons, container, false);
		// The buttons are looked up in the freshly inflated view, so initButtons must run after
		// inflate and before the view is returned.
		initButtons(view);	
		return view;
	}
}
