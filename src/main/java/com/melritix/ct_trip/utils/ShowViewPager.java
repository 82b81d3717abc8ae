/*
 * Drives a swipeable pager of ticket code images inside an existing activity layout. It has left
 * and right arrow buttons and a per-page label that can flip a page between the pickup list
 * (tkbitmap) and the check list (ckbitmap). The constructor only stores data, so showImageDialog
 * must be called first: it looks up the pager and arrows, sets rulename and the pager width,
 * builds the pages with initview and attaches the adapter. The page listener and the arrow handler
 * both write currentPage, and the flip animation reads it. Each page's label text records which
 * list that page currently shows.
 */
package com.melritix.ct_trip.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;

public class ShowViewPager implements View.OnClickListener{
	CustomViewPager pager;
	private ImageView[] tips;

	private MyPageAdapter adapter;
	ArrayList<View> listViews = null;;	
	List<Bitmap> tkbitmap,ckbitmap;
	/**
	 * Index into listViews of the visible page, kept in 0..size-1 by the modulo in onPageSelected
	 * and the bounds checks in onClick.
	 */
	int currentPage = 0;
	Activity activity;
	private ImageView cropLeftIV,cropRightIV;
	String setType,rulename;
	/**
	 * The value "1" selects the barcode layout (wider pager, natural image size); any other value,
	 * including null, selects the QR layout.
	 */
	private String ruleclass="";
	private int windowWidth ;

	public ShowViewPager(Activity activity, List<Bitmap> tkbitmap, List<Bitmap> ckbitmap, String setType, String ruleclass, int windowWidth ) {
		this.activity=activity;
		this.tkbitmap=tkbitmap;
		this.ckbitmap=ckbitmap;
		this.setType=setType;
		this.ruleclass=ruleclass;
		this.windowWidth = windowWidth;
	}

	public void showImageDialog(View.OnClickListener listener) {
		listViews = new ArrayList<View>();	
		pager = (CustomViewPager) activity.findViewById(R.id.order_viewpager);				
		cropLeftIV = (ImageView) activity.findViewById(R.id.crop_left);
		cropLeftIV.setOnClickListener(this);
		cropRightIV = (ImageView) activity.findViewById(R.id.crop_right);
		cropRightIV.setOnClickListener(this);
		// The arrows are made visible only when there is more than one pickup bitmap; the size of
		// the check list is not considered here.
		if (tkbitmap.size()>1) {
			cropLeftIV.setVisibility(View.VISIBLE);
			cropRightIV.setVisibility(View.VISIBLE);
		}
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) pager.getLayoutParams();
		// rulename must be set before initview, because every label built there and in the
		// listeners includes it. Width uses integer arithmetic with the multiply first, e.g.
		// windowWidth 1000 gives 800 for barcode and 600 otherwise.
		if ("1".equals(ruleclass)) {
			rulename="条形码";
			lp.width = windowWidth * 4/5;
		}else{
			rulename="二维码";
			lp.width = windowWidth * 3/5;
		}
		pager.setLayoutParams(lp);
		
		initview();
		pager.setCurrentItem(listViews.size() * 100);

		adapter = new MyPageAdapter(listViews);
		pager.setAdapter(adapter);

		pager.setOnPageChangeListener(pageChangeListener);
	}

	private void initview() {
		// Builds one page per entry of the longer list, e.g. 2 pickup and 3 check bitmaps give 3
		// pages.
		int infonum=ckbitmap.size()>=tkbitmap.size()?ckbitmap.size():tkbitmap.size();
		for (int i = 0; i < infonum; i++) {
			View view = View.inflate(activity,R.layout.activity_zxviewpager, null);
			final TextView textChoice = (TextView) view.findViewById(R.id.textchoice);
			final TextView textPrompt = (TextView) view.findViewById(R.id.textprompt);
			final ImageView imageView=(ImageView) view.findViewById(R.id.image);
			// Every page starts with the number "1" when there are several pickup bitmaps;
			// onPageSelected later renumbers the page that becomes visible.
			if ("2".equals(setType)) {//取票
				textPrompt.setVisibility(View.VISIBLE);
				textPrompt.setText("取票"+rulename);
				if (tkbitmap.size()>1) {
					textPrompt.setText("取票"+rulename+"1");
				}
			}else if ("3".equals(setType)) {//检票
				textPrompt.setVisibility(View.VISIBLE);
				textPrompt.setText("检票"+rulename);
				if (tkbitmap.size()>1) {
					textPrompt.setText("检票"+rulename+"1");
				}
			}else if ("4".equals(setType)) {//取票/检票
				textPrompt.setVisibility(View.VISIBLE);
				textPrompt.setText("取票/检票"+rulename);
				if (tkbitmap.size()>1) {
					textPrompt.setText("取票/检票"+rulename+"1");
				}
			}else if ("5".equals(setType)) {
				textChoice.setVisibility(View.VISIBLE);
				textPrompt.setVisibility(View.VISIBLE);
				textChoice.setText("点击查看检票"+rulename);
				textPrompt.setText("取票"+rulename);
				if (tkbitmap.size()>1) {
					textPrompt.setText("取票"+rulename+"1");
				}
			}
			// When the pickup list is at least as long, page i shows pickup bitmap i; otherwise
			// every page starts on pickup bitmap 0, so 1 pickup and 3 check bitmaps give three
			// pages with the same image. At least one pickup bitmap is required.
			if (tkbitmap.size()>=ckbitmap.size()) {
				imageView.setImageBitmap(tkbitmap.get(i));
			}else{
				imageView.setImageBitmap(tkbitmap.get(0));
			}
			
			DisplayMetrics dm = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
			// QR images are forced square at two fifths of the screen width, e.g. a 1080 px wide
			// screen gives 432×432; barcode images keep the layout's size.
			if (!"1".equals(ruleclass)) {//二维码显示大小
				LinearLayout.LayoutParams para=new LinearLayout.LayoutParams(dm.widthPixels*2/5, dm.widthPixels*2/5);
				imageView.setLayoutParams(para);
			}
			
			// The flip plays back_scale, swaps the bitmap and labels when that animation ends,
			// then plays front, so the change happens while the image is scaled away.
			textChoice.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					NBSEventTrace.onClickEvent(v);
					Animation animationback = AnimationUtils.loadAnimation(activity, R.anim.back_scale);
					animationback.setAnimationListener(new Animation.AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) {

						}

						@Override
						public void onAnimationRepeat(Animation animation) {

						}

						@Override
						public void onAnimationEnd(Animation animation) {
								// The label text is the state: the "view check" label means the
								// pickup code is currently shown. A single bitmap hides the arrows
								// and locks scrolling. Otherwise currentPage indexes the target
								// list, capped at that list's last entry.
								if (textChoice.getText().equals("点击查看检票"+rulename)) {
									if (ckbitmap.size()==1) {
										showgroup(false);
										pager.setCanScroll(false); 
										imageView.setImageBitmap(ckbitmap.get(0));
										textChoice.setText("点击查看取票"+rulename);
										textPrompt.setText("检票"+rulename);
									}else{
										showgroup(true);
										pager.setCanScroll(true); 
										// E.g. currentPage 2 with two check bitmaps shows index 1
										// and numbers the label 2.
										imageView.setImageBitmap(ckbitmap.get(Math.min(currentPage, ckbitmap.size()-1)));
										textChoice.setText("点击查看取票"+rulename);
										textPrompt.setText("检票"+rulename+(Math.min(currentPage, ckbitmap.size()-1)+1));
									}
								}else{
									if (tkbitmap.size()==1) {
										showgroup(false);
										pager.setCanScroll(false); 
										imageView.setImageBitmap(tkbitmap.get(0));
										textChoice.setText("点击查看检票"+rulename);
										textPrompt.setText("取票"+rulename);
									}else{
										showgroup(true);
										pager.setCanScroll(true); 
										imageView.setImageBitmap(tkbitmap.get(Math.min(currentPage, tkbitmap.size()-1)));
										textChoice.setText("点击查看检票"+rulename);
										textPrompt.setText("取票"+rulename+(Math.min(currentPage, tkbitmap.size()-1)+1));
									}
								}
								
								Animation animationfront = AnimationUtils.loadAnimation(activity, R.anim.front);
								imageView.startAnimation(animationfront);
						}
					});
					imageView.startAnimation(animationback);
				}
			});
			listViews.add(view);
		}
	}
	/**
	 * Shows or hides both arrows together; the ImageView fields are only set once showImageDialog
	 * has run.
	 */
	final void showgroup(boolean flag){
		if (flag) {
			cropLeftIV.setVisibility(View.VISIBLE);
			cropRightIV.setVisibility(View.VISIBLE);
		}else{
			cropLeftIV.setVisibility(View.GONE);
			cropRightIV.setVisibility(View.GONE);
		}
	}
	private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageSelected(int position) {
			// Reduces the adapter position to a list index, e.g. position 5 with 3 pages gives 2,
			// then renumbers that page's prompt from 1.
			currentPage = position % listViews.size();	
			TextView textChoice = (TextView) listViews.get(currentPage).findViewById(R.id.textchoice);
			TextView textPrompt = (TextView) listViews.get(currentPage).findViewById(R.id.textprompt);
			if ("2".equals(setType)) {//取票
				if (tkbitmap.size()>1) {
					textPrompt.setVisibility(View.VISIBLE);
					textPrompt.setText("取票"+rulename+(currentPage+1));
				}
			}else if ("4".equals(setType)) {//取票/检票
				if (tkbitmap.size()>1) {
					textPrompt.setVisibility(View.VISIBLE);
					textPrompt.setText("取票/检票"+rulename+(currentPage+1));
				}
			}else if ("3".equals(setType)) {//检票
				if (tkbitmap.size()>1) {
					textPrompt.setVisibility(View.VISIBLE);
					textPrompt.setText("检票"+rulename+(currentPage+1));
				}
			}else if ("5".equals(setType)) {
				if (("点击查看检票"+rulename).equals(textChoice.getText())&&tkbitmap.size()==1) {
					showgroup(false);
					pager.setCanScroll(false); 
                }else if (("点击查看取票"+rulename).equals(textChoice.getText()) && ckbitmap.size()>1) {
                	textPrompt.setText("检票"+rulename+(currentPage+1));
                } else if (("点击查看检票"+rulename).equals(textChoice.getText()) && tkbitmap.size()>1) {
                	textPrompt.setText("取票"+rulename+(currentPage+1));
    			}
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}
	};
	class MyPageAdapter extends PagerAdapter {
		/**
		 * Holds the same list object that initview filled, so the page count equals the number of
		 * built views.
		 */
		private ArrayList<View> listViews;

		public MyPageAdapter(ArrayList<View> listViews) {
			this.listViews = listViews;
		}

		@Override
		public int getCount() {
			return listViews.size();
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(listViews.get(position));
		}

		@Override
		public void finishUpdate(View container) {
		}

		/**
		 * Adds the prebuilt view at index 0 of the container and returns the view itself as the
		 * page key, which isViewFromObject matches by identity.
		 */
		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(listViews.get(position), 0);
			return listViews.get(position);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}

	@Override
	public void onClick(View view) {
		NBSEventTrace.onClickEvent(view);
		switch (view.getId()) {
		// Each arrow steps currentPage by one within 0..size-1 without wrapping and moves the
		// pager there; when the page changes, onPageSelected recomputes currentPage from the new
		// position.
		case R.id.crop_left:
			if (currentPage>0) {
				currentPage--;
				pager.setCurrentItem(currentPage);
			}
			break;
		case R.id.crop_right:
			if (currentPage<listViews.size()-1) {
				currentPage++;
				pager.setCurrentItem(currentPage);
			}
			break;
		default:
			break;
		}
	}
}
