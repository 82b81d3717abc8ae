/*
 * Builds an ad banner. It inflates a layout holding a gallery, a title text, a radio group and two
 * image buttons, then fills the gallery from an Advertising array through a Gallery_Adapter and
 * shows the title of the selected ad. Callers get the inflated root from getLayout and add it to
 * their own hierarchy. The other methods forward auto-switching, scroll stopping, item clicks and
 * side-button setup to the views held here. refreshAllGallery keeps the same views but installs a
 * new adapter built from a new array.
 */
package com.melritix.trip.widget.ads;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.R;
import com.melritix.trip.statistics.bean.FindPathBean;

import java.util.LinkedList;

@SuppressLint("InflateParams")
public class AdGalleryHelper {
	private Context mContext;
	private LayoutInflater mInflater;
	private AdGallery mAdGallery;
	private TextView mPicTitle;
	private RadioGroup mRadioGroup;
	/**
	 * Kept so refreshAllGallery can hand the same list to the adapter it creates.
	 */
	private LinkedList<FindPathBean> findPath;
	private ImageButton btn_left, btn_right;
	/**
	 * Root of the inflated banner. getLayout returns it, and the caller must attach it.
	 */
	RelativeLayout galleryLayout;
	interface OnGallerySwitchListener{
		public void onGallerySwitch(int position);
	}

	static {
		fixHelper.fixfunc(new int[]{25929, 25930, 25931, 25932, 25933, 25934, 25935, 25936, 25937});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * @param context
	 * @param vs
	 *            广告内容
	 * @param curSelect
	 *            当前位置
	 * @param findPath
	 */
	public AdGalleryHelper(Context context,Advertising[] vs,int curSelect,final LinkedList<FindPathBean> findPath) {
		// vs must be non-empty and curSelect must index into it, because vs[curSelect] is read for
		// the title. With three ads, only 0, 1 or 2 work; any other value throws
		// ArrayIndexOutOfBoundsException.
		this.mContext = context;
		this.findPath = findPath;
		// 初始化广告条的资源文件
		mInflater = LayoutInflater.from(context);
		// Inflated with a null parent, so the view is not attached to anything and the layout
		// params of the XML root are not applied until the caller adds it to a parent.
		galleryLayout = (RelativeLayout) mInflater.inflate(R.layout.activity_adgallery, null);
		// 初始化控件
		mAdGallery = (AdGallery) galleryLayout.findViewById(R.id.adGallery1);
		mPicTitle = (TextView) galleryLayout.findViewById(R.id.title);
		mRadioGroup = (RadioGroup) galleryLayout.findViewById(R.id.radioGroup1);
		btn_left = (ImageButton) galleryLayout.findViewById(R.id.btn_left);
		btn_right = (ImageButton) galleryLayout.findViewById(R.id.btn_right);

		
		// Lets the gallery take focus from touch as well as from keys, so it can receive selection
		// changes right after it is shown.
		mAdGallery.setFocusableInTouchMode(true);
		mAdGallery.setFocusable(true);

		// This listener goes into the adapter below, so the adapter's switch notifications reach
		// AdGalleryHelper$1.
		OnGallerySwitchListener listener4Galley = new AdGalleryHelper$1(this, vs);
		
		// 功能：加载图片并设置点击动作
		final Gallery_Adapter mAdapter = new Gallery_Adapter(context, vs,listener4Galley,findPath);
		mAdGallery.setAdapter(mAdapter);
		// The adapter also serves as the selection listener, so Gallery_Adapter must implement
		// AdapterView.OnItemSelectedListener.
		mAdGallery.setOnItemSelectedListener(mAdapter);
		
		// 功能：初始化title
		mPicTitle.setText(vs[curSelect].getTitle());

		// 功能：初始化选中的图片
		mAdGallery.setSelection(curSelect);

	}

	@SuppressWarnings("deprecation")
	public void setOnGalleryItemClickListener(AdapterView.OnItemClickListener listener) {
		// The listener is replaced by refreshAllGallery, so callers must set it again after each
		// refresh.
		mAdGallery.setOnItemClickListener(listener);
	}

	@SuppressWarnings("deprecation")
	public void refreshAllGallery(final Context context,final Advertising[] vs,int curSelect) {
		// Clears the click listener first. After a refresh, items do not respond to clicks until
		// setOnGalleryItemClickListener is called again.
		mAdGallery.setOnItemClickListener(null);
		// Same range rule as the constructor: curSelect must index into the new vs.
		mPicTitle.setText(vs[curSelect].getTitle());
		// This selection and the notify below act on the old adapter, which is replaced a few
		// steps later.
		mAdGallery.setSelection(curSelect);
		((BaseAdapter) mAdGallery.getAdapter()).notifyDataSetChanged();
		// Removes every child of the radio group. Nothing in this method adds any back.
		mRadioGroup.removeAllViews();
		
		OnGallerySwitchListener listener4Galley = new AdGalleryHelper$2(this, vs);
		// The new adapter reuses the findPath list stored by the constructor. Only the ad array
		// changes.
		mAdGallery.setAdapter(new Gallery_Adapter(context, vs, listener4Galley, findPath));
		// The cast holds because the adapter was set just above. Setting a new adapter does not
		// carry over the previous selection listener, so it is set again here.
		mAdGallery.setOnItemSelectedListener((Gallery_Adapter) mAdGallery.getAdapter());
		// Applied again after setAdapter so the gallery opens on curSelect rather than the new
		// adapter's first item.
		mAdGallery.setSelection(curSelect);
	}

	public RelativeLayout getLayout() {
		return galleryLayout;
	}

	public void startAutoSwitch(boolean isAuto) {
		mAdGallery.startAutoSwitch(isAuto);
	}

	public void stopAutoSwitch() {
		mAdGallery.stopAutoSwitch();
	}

	public void stopScroll() {
		// Ends any scroll in progress by calling the gallery's touch-up handling directly.
		mAdGallery.onTouchUp();
	}

	public void initLeftBtn(int resId, View.OnClickListener onClickListener,
			int pos) {
		// A resId of 0 skips the whole setup, so the listener and tag are also left as they were.
		// The tag stores pos for the click listener to read back with getTag.
		if (resId != 0) {
			btn_left.setBackgroundResource(resId);
			btn_left.setOnClickListener(onClickListener);
			btn_left.setTag(pos);
		}
	}

	public void initRightBtn(int resId, View.OnClickListener onClickListener,
			int pos) {
		// Same rule as initLeftBtn: a resId of 0 changes nothing on the right button.
		if (resId != 0) {
			btn_right.setBackgroundResource(resId);
			btn_right.setOnClickListener(onClickListener);
			btn_right.setTag(pos);
		}
	}

}
