/*
 * Builds a full-screen dialog that pages through the tkbitmap images in a CustomViewPager. It
 * shows one indicator dot per image in group and two arrow images, check_down and make_down, whose
 * visibility follows the page. The constructor builds everything through initview, and
 * showImageDialog prepares the legend images and buttons and shows the dialog. ShowBitMapDialog$1,
 * $2, $3 and $3$1 handle pages and clicks, reaching private state through the static access
 * methods. savedPage carries the page number across the redisplay done by $3.
 */
package com.melritix.trip.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melritix.trip.R;

import java.util.ArrayList;
import java.util.List;

public class ShowBitMapDialog {
	/**
	 * One dot per page, rebuilt by inittip, with index i standing for page i; setImageBackground
	 * and showImageDialog index it, so inittip must run first.
	 */
	private ImageView[] tips;
	private ViewGroup group;
	private CustomViewPager pager;
	private View imageDialog;
	private Activity activity;
	private List<Bitmap> tkbitmap;
	private List<Bitmap> ckbitmap;
	/**
	 * Public so ShowBitMapDialog$2 can dismiss it; assigned near the end of initview.
	 */
	public Dialog chooseDialog;
	private MyPageAdapter adapter;
	private ArrayList<View> listViews;
	private ViewPager.OnPageChangeListener pageChangeListener;
	private int tk;
	/**
	 * Written by ShowBitMapDialog$3$1 after an animation, read by ShowBitMapDialog$3 and by
	 * inittip, which resets it to 0 after use.
	 */
	private int savedPage;
	private String setType;
	private String ruleclass;	//规则类别
	private String rulename;	//规则名称
	private int ck;

	// 供同包的监听类访问私有成员
	static int access$000(ShowBitMapDialog dialog) {
		return dialog.savedPage;
	}

	/**
	 * Returns the value it stores, so a call can stand where an assignment expression would.
	 */
	static int access$002(ShowBitMapDialog dialog, int savedPage) {
		dialog.savedPage = savedPage;
		return savedPage;
	}

	static ArrayList access$100(ShowBitMapDialog dialog) {
		return dialog.listViews;
	}

	static String access$200(ShowBitMapDialog dialog) {
		return dialog.setType;
	}

	static List access$300(ShowBitMapDialog dialog) {
		return dialog.tkbitmap;
	}

	static String access$400(ShowBitMapDialog dialog) {
		return dialog.rulename;
	}

	static ViewGroup access$500(ShowBitMapDialog dialog) {
		return dialog.group;
	}

	static CustomViewPager access$600(ShowBitMapDialog dialog) {
		return dialog.pager;
	}

	static List access$700(ShowBitMapDialog dialog) {
		return dialog.ckbitmap;
	}

	static void access$800(ShowBitMapDialog dialog, int i) {
		dialog.setImageBackground(i);
	}

	static Activity access$900(ShowBitMapDialog dialog) {
		return dialog.activity;
	}

	/**
	 * Keeps both bitmap lists by reference and builds the dialog at once, so tkbitmap must be
	 * non-null here; nothing is shown until showImageDialog.
	 */
	public ShowBitMapDialog(Activity mactivity, List<Bitmap> tkbitmap,
			List<Bitmap> ckbitmap,String ruleclass,String rulename) {
		activity = mactivity;
		this.tkbitmap = tkbitmap;
		this.ckbitmap = ckbitmap;
		
		this.ruleclass=ruleclass;	
		this.rulename=rulename;
		
		initview();
	}

	private void initview() {

		listViews = new ArrayList<View>();
		LayoutInflater mInflater = LayoutInflater.from(activity);
		for (int i = 0; i < tkbitmap.size(); i++) {
			ImageView imageView = new ImageView(activity);
			imageView.setImageBitmap(tkbitmap.get(i));
			listViews.add(imageView);
		}
		adapter=new MyPageAdapter(listViews);
	   
		Dialog dialog = new Dialog(activity, R.style.ThemeDialogCompat);
		imageDialog = mInflater.inflate(R.layout.show_bitmap_dialog, null);
		group = (ViewGroup) imageDialog.findViewById(R.id.checkedgorup);
		pager = (CustomViewPager) imageDialog.findViewById(R.id.viewPager);

		// The prompt shows rulename in bold above ruleclass; a null name or class appears as the
		// text "null" through string concatenation.
		TextView promptText = (TextView) imageDialog
				.findViewById(R.id.text_prompt);
		// 设置查看图例说明文本
		promptText.setText(Html.fromHtml("<b>" + rulename + "</b>" + "<br/>" + ruleclass));
		ImageView imageView = (ImageView) imageDialog
				.findViewById(R.id.imageView);
		// 设置图例的图片
		Bitmap bm = Bitmap.createBitmap(100, 20, Config.ARGB_8888);
		Canvas c = new Canvas(bm);
		Drawable d = activity.getResources().getDrawable(R.drawable.tu_shilidai_jian);	
		// Stretches the drawable to the bitmap's exact 100 by 20 pixels before drawing it.
		d.setBounds(0, 0, bm.getWidth(), bm.getHeight());
		d.draw(c);
		imageView.setImageBitmap(bm);
		// 设置默认选中的图片显示
		inittip(0);
		pager.setCurrentItem(0);

		pager.setAdapter(adapter);

		// 添加翻页切换的监听事件
		pageChangeListener = new ShowBitMapDialog$1(this);
		pager.setOnPageChangeListener(pageChangeListener);
		// 设置自定义样式的Dialog
		dialog.setContentView(imageDialog);
		DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
		int screenWidth = displayMetrics.widthPixels;
		int screenHeight = displayMetrics.heightPixels;
		// Multiplying by 1 keeps the full display size, so the window fills the screen in pixels.
		int scrweight = screenWidth * 1;
		int scrheight = screenHeight * 1;

		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		dialog.getWindow().setLayout(scrweight, scrheight);
		chooseDialog = dialog;
		params.width = scrweight;
		chooseDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		dialog.getWindow().setAttributes(params);
		chooseDialog.setCanceledOnTouchOutside(true);
	}

	/**
	 * Highlights dot pageid and greys all the others; a pageid outside 0..tips.length-1 greys
	 * every dot.
	 */
	private void setImageBackground(int pageid) {
		for (int i = 0; i < tips.length; i++) {
			ImageView checked = tips[i];
			if (i == pageid) {
				if (checked != null) {
					checked.setImageResource(R.drawable.xhuanj);
				}
			} else {
				if (checked != null) {
					checked.setImageResource(R.drawable.hyse);
				}
			}
		}
	}

	/**
	 * A negative argument selects the last page and re-attaches the adapter. Any other argument is
	 * ignored in favour of savedPage, which is then reset to 0.
	 */
	private void inittip(int pageid) {
		// 页码小于0时回到最后一页并重置适配器
		if (pageid < 0) {
			// Example with four pages: inittip(-1) gives page 3, which hides check_down, shows
			// make_down and highlights dot 3.
			pageid = tkbitmap.size() - 1;
			adapter.setListViews(listViews);
			adapter.notifyDataSetChanged();
			pager.setAdapter(adapter);
			
		} else {
			// Example: inittip(0) with savedPage 2 highlights dot 2, leaves both arrows as they
			// were, and sets savedPage back to 0.
			pageid = savedPage;
			savedPage = 0;
		}
		// With a single page, page 0 takes this branch, so the last-page branch below is never
		// reached.
		if (pageid == 0) {
			ImageView imageView = (ImageView) imageDialog.getRootView()
					.findViewById(R.id.check_down);
			imageView.setVisibility(View.VISIBLE);
			imageView = (ImageView) imageDialog.getRootView().findViewById(
					R.id.make_down);
			imageView.setVisibility(View.GONE);

		} else if (pageid == (tkbitmap.size() - 1)) {
			ImageView imageView = (ImageView) imageDialog.getRootView()
					.findViewById(R.id.check_down);
			imageView.setVisibility(View.GONE);
			imageView = (ImageView) imageDialog.getRootView().findViewById(
					R.id.make_down);
			imageView.setVisibility(View.VISIBLE);
		}
		// Clearing group before adding keeps repeated calls from stacking extra dots; each dot is
		// 20 by 20 pixels with 3 pixels of padding.
		tips = new ImageView[tkbitmap.size()];
		group.removeAllViews();
		for (int i = 0; i < tips.length; i++) {
			ImageView imageView = new ImageView(activity);
			imageView.setLayoutParams(new ViewGroup.LayoutParams(20, 20));
			tips[i] = imageView;
			tips[i].setPadding(3, 3, 3, 3);
			if (i == pageid) {
				ImageView checked = tips[i];
				checked.setImageResource(R.drawable.xhuanj);
			} else {
				ImageView checked = tips[i];
				checked.setImageResource(R.drawable.hyse);
			}
			group.addView(tips[i]);
		}
	}

	/**
	 * Serves page views from a list that setListViews can swap; callers then call
	 * notifyDataSetChanged so the pager reloads.
	 */
	class MyPageAdapter extends PagerAdapter {
		private ArrayList<View> listViews;
		
		public MyPageAdapter(ArrayList<View> listViews) {// 构造函数
			this.listViews = listViews; // 页面列表
		}

		@Override
		public int getCount() {// 获得size
			return listViews.size();
		}

		public void setListViews(ArrayList<View> listViews) {
			this.listViews = listViews;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {// 销毁Item
			((ViewPager) container).removeView(listViews.get(position));
		}

		/**
		 * Adds the view at child index 0 and returns the view itself as the page key, which
		 * isViewFromObject matches by identity.
		 */
		@Override
		public Object instantiateItem(View container, int position) {// 实例化Item
			((ViewPager) container).addView(listViews.get(position % getCount()),
					0);
			return listViews.get(position % getCount());
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void finishUpdate(View container) {
		}
	}

	/**
	 * Accepts a null listener, which ShowBitMapDialog$3 passes, leaving the check button visible
	 * with no click action.
	 */
	public void showImageDialog(View.OnClickListener listener) {
		TextView showTitle = (TextView) imageDialog.findViewById(R.id.show_title);
		showTitle.setTextColor(Color.rgb(0x36, 0x36, 0x36));
		Button checkButton = (Button) imageDialog.findViewById(R.id.bt_check);
		checkButton.setVisibility(View.VISIBLE);
		checkButton.setOnClickListener(listener);

		ImageView imageView = (ImageView) imageDialog
				.findViewById(R.id.imageView);
		// 设置图例的图片
		Bitmap bm = Bitmap.createBitmap(100, 20, Config.ARGB_8888);
		Canvas c = new Canvas(bm);
		Drawable d = activity.getResources().getDrawable(R.drawable.tu_shilidai_jian);
		d.setBounds(0, 0, bm.getWidth(), bm.getHeight());
		d.draw(c);
		imageView.setImageBitmap(bm);

		// Draws que_white_back into a 100 by 20 bitmap and uses it as the bt_make button's
		// background.
		Bitmap tbm = Bitmap.createBitmap(100, 20, Config.ARGB_8888);
		Button button = (Button) imageDialog.findViewById(R.id.bt_make);
		Canvas tc = new Canvas(tbm);
		Drawable mp = activity.getResources().getDrawable(R.drawable.que_white_back);
		mp.setBounds(0, 0, tbm.getWidth(), tbm.getHeight());
		mp.draw(tc);
		button.setBackground(new BitmapDrawable(tbm));

		// Only dot 0 is set here, and the other dots keep their current image. With an empty
		// bitmap list, tips has no entries and this index throws ArrayIndexOutOfBoundsException.
		ImageView checked = tips[0];
		checked.setImageResource(R.drawable.xhuanj);
		pager.setCurrentItem(0);

		pager.setAdapter(adapter);

		chooseDialog.show();
	}

}
