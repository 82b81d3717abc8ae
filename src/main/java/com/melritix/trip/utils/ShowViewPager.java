/*
 * Builds a paging gallery of bitmaps and shows it inside a transparent dialog. The constructor
 * calls initview, which creates the pager, one inflated page per bitmap (ck list first, then tk
 * list) and left/right arrow images. When both lists are given, initview also opens the dialog,
 * and only afterwards does the constructor attach the adapter, cube transformer and page listener.
 * Arrow clicks arrive in onClick, which moves currentIndex one step within bounds and scrolls the
 * pager to it. MyPageAdapter serves the views collected in listViews.
 */
package com.melritix.trip.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melritix.trip.R;

import java.util.ArrayList;
import java.util.List;

public class ShowViewPager implements View.OnClickListener{
	private CustomViewPager pager;
	private MyPageAdapter adapter;
	private Activity activity;
	private ArrayList<View> listViews;// 图片组
	private ImageView[] tips;// 图片
	private int windowWidth;
	private List<Bitmap> tkbitmap;
	private List<Bitmap> ckbitmap;
	private String rulename;
	private String setType;
	/**
	 * Page the arrows last moved to; starts at 0 and is changed only by onClick, not by swiping.
	 */
	private int currentIndex;
	private ImageView cropRightIV;
	private ImageView cropLeftIV;
	private String ruleclass;
	private ViewPager.OnPageChangeListener pageChangeListener;
	/**
	 * @param activity
	 * @param ckbitmap
	 * @param tkbitmap
	 * @param name
	 * @param setType
	 * @param windowWidth
	 */
	public ShowViewPager(Activity activity,List<Bitmap> ckbitmap,List<Bitmap> tkbitmap,String name,String setType,int windowWidth) {
		this.activity = activity;
		this.windowWidth = windowWidth;
		this.ckbitmap = ckbitmap;
		this.tkbitmap = tkbitmap;
		this.rulename = name;
		this.setType = setType;
		// initview must run first because it creates pager and fills listViews, both of which the
		// lines below use.
		initview();
		adapter = new MyPageAdapter(listViews);
		pager.setPageTransformer(false, new CubeTransform());
		pager.setOffscreenPageLimit(3); // 要缓存的page左右各数量
		MyApplication.setPAGEMARGINS(pager);
		pager.setAdapter(adapter);
		pager.setOnPageChangeListener(pageChangeListener);
	}
	private void initview(){
		listViews = new ArrayList<View>();
		pageChangeListener = new PageChangeListener(this);
		pager = new CustomViewPager(activity.getWindow().getContext(),windowWidth);
		// Without both bitmap lists no pages are built, and listViews holds only the pager itself.
		if(ckbitmap!=null && tkbitmap!=null){
			pager.setId(Constant.ID_VIEWPAGER);
			TextView textChoice = new TextView(activity);
			ImageView imageView = new ImageView(activity);
			TextView textPrompt = new TextView(activity);
			// The pager's height is a fifth of Constant.FRAGMENT_HEGHT, centered both ways in a
			// RelativeLayout parent.
			RelativeLayout.LayoutParams relParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, Constant.FRAGMENT_HEGHT/5);
			relParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
			relParam.addRule(RelativeLayout.CENTER_VERTICAL);
			pager.setLayoutParams(relParam);
			textChoice.setText(rulename+setType);
			imageView.setBackgroundResource(R.drawable.img_back);
			RelativeLayout relativeLayout = new RelativeLayout(activity);
			RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,24);
			params1.addRule(RelativeLayout.CENTER_HORIZONTAL);
			params1.topMargin = 150;
			relativeLayout.setId(Constant.ID_RELATIVE);
			RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
			params2.addRule(RelativeLayout.CENTER_HORIZONTAL);
			params2.addRule(RelativeLayout.BELOW,Constant.ID_RELATIVE);
			params2.topMargin = 50;
			cropLeftIV = new ImageView(activity);
			RelativeLayout.LayoutParams relParam1 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			cropLeftIV.setLayoutParams(relParam1);
			cropLeftIV.setImageResource(R.drawable.pager_left_click);
			cropLeftIV.setId(R.id.pager_left_click);
			cropLeftIV.setOnClickListener(this);
			cropRightIV = new ImageView(activity);
			RelativeLayout.LayoutParams relParam2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			relParam2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			cropRightIV.setImageResource(R.drawable.pager_right_click);
			cropRightIV.setId(R.id.pager_right_click);
			cropRightIV.setOnClickListener(this);
			cropRightIV.setLayoutParams(relParam2);
			
			// The arrow images are attached as direct children of the pager, so they count in
			// pager.getChildCount(), which onClick uses as its right bound.
			pager.addView(cropLeftIV);
			pager.addView(cropRightIV);

			imageView.setId(Constant.ID_IMAGE);
			relativeLayout.addView(textChoice);
			RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(30,5);
			params3.addRule(RelativeLayout.CENTER_VERTICAL);
			params3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			relativeLayout.addView(imageView);
			
			textPrompt.setText("左右拖动查看更多资料");
			textPrompt.setTextColor(Color.WHITE);
			
			textChoice.setLayoutParams(params1);
			imageView.setLayoutParams(params3);
			textPrompt.setLayoutParams(params2);
			
			// One page per bitmap. For example, 2 ck and 3 tk bitmaps give 5 pages, and page 3
			// shows tkbitmap.get(1) because 3 - 2 = 1.
			tips = new ImageView[ckbitmap.size()+tkbitmap.size()];
			View page ;
			List<Bitmap> mbitmap = null;
			for (int i = 0; i < tips.length; i++) {
				page = LayoutInflater.from(activity.getWindow().getContext()).inflate(R.layout.custom, null);
				ImageView imageView_tip = (ImageView)page.findViewById(R.id.item_image);
				// Each page image gets Constant.ID_BASE plus its page index as its id.
				imageView_tip.setId(Constant.ID_BASE +i);
				imageView_tip.setPadding(0, 50, 0, 130);
				if(i < ckbitmap.size()){
					mbitmap = ckbitmap;
					imageView_tip.setImageBitmap(mbitmap.get(i));
				}else{
					mbitmap = tkbitmap;
					imageView_tip.setImageBitmap(mbitmap.get(i-ckbitmap.size()));
				}
				imageView_tip.setScaleType(ImageView.ScaleType.FIT_CENTER); 
				listViews.add(page);
				tips[i] = imageView_tip;
			}
			// The dialog opens here, during construction and before the constructor sets the
			// adapter; this object is passed as the click listener for the back image.
			showImageDialog(this);
		}else{
			listViews.add(pager);
		}
	}
	/**
	 * Shows or hides both arrows together; showing also registers this object as their click
	 * listener again.
	 */
	private void showgroup(boolean show){
		if(show){
			cropLeftIV.setVisibility(View.VISIBLE);
			cropRightIV.setVisibility(View.VISIBLE);
			cropLeftIV.setOnClickListener(this);
			cropRightIV.setOnClickListener(this);
		}else{
			cropLeftIV.setVisibility(View.INVISIBLE);
			cropRightIV.setVisibility(View.INVISIBLE);
		}
	}
	/**
	 * Wraps the pager in a new AlertDialog with a transparent window background. When the dialog
	 * appears, the view with id Constant.ID_IMAGE is looked up in the activity, and if it is found
	 * its clicks go to clickListener.
	 */
	public void showImageDialog(final View.OnClickListener clickListener){
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setInverseBackgroundForced(false);
		AlertDialog create = builder.create();
		create.setView(pager);
		create.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {
				ImageView img_back = (ImageView) activity.findViewById(Constant.ID_IMAGE);
				if (img_back != null)
					img_back.setOnClickListener(clickListener);
			}
		});
		Window window = create.getWindow(); 
	    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		create.show();
	}
	/**
	 * Hands the prebuilt views in listViews to the pager unchanged. instantiateItem adds the view
	 * at the position and returns that same view as the page key, which is why isViewFromObject
	 * compares by identity and destroyItem removes the view at that position.
	 */
	class MyPageAdapter extends PagerAdapter{
		private ArrayList<View> listViews;
		public MyPageAdapter(ArrayList<View> listViews){
			this.listViews = listViews;
		}
		@Override
		public int getCount() {
			return this.listViews.size();
		}
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(listViews.get(position));
		}
		@Override
		public void finishUpdate(View container) {
		}
		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(listViews.get(position));
			return listViews.get(position);
		}
	}
	@Override
	public void onClick(View v) {
		// Left stops at 0; right stops at pager.getChildCount() - 1, which counts every view
		// currently attached to the pager. Any other id leaves currentIndex as it is, but the
		// pager is still scrolled to it and the arrows are shown.
		switch (v.getId()) {
		case R.id.pager_left_click:
			if(currentIndex != 0)
				currentIndex -= 1;
			break;
		case R.id.pager_right_click:
			if(currentIndex !=pager.getChildCount()-1)
			currentIndex += 1;
			break;
		default:
			break;
		}
		pager.setCurrentItem(currentIndex, true);
		showgroup(true);
	}
}
