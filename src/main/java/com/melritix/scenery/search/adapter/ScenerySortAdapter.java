package com.melritix.scenery.search.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.scenery.search.bean.SceneryCityBean;
import com.melritix.trip.tk.bean.CityBean;

import java.util.List;

/**
 * SectionIndexer lets a fast-scrolling list map between item positions and section indexes through
 * the three section methods below.
 */
public class ScenerySortAdapter extends BaseAdapter implements SectionIndexer {
	/**
	 * Stays null when the one-argument constructor is used.
	 */
	private List<SceneryCityBean> list = null;
	private Context mContext;

	/**
	 * False by default, until setShowLetterHead is called.
	 */
	private boolean showLetterHead;

	/**
	 * Typed as CityBean, not SceneryCityBean like the list items, so it is set from a different
	 * bean type.
	 */
	private CityBean selectCity;

	static {
		fixHelper.fixfunc(new int[]{22912, 22913, 22914, 22915, 22916, 22917, 22918, 22919, 22920, 22921, 22922, 22923,
				22924, 22925});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Leaves list null. Data must arrive through updateListData.
	 */
	public ScenerySortAdapter(Context mContext) {
		super();
		this.mContext = mContext;
	}

	/**
	 * Keeps the caller's list reference without copying it.
	 */
	public ScenerySortAdapter(Context mContext, List<SceneryCityBean> list) {
		this.mContext = mContext;
		this.list = list;
	}

	public native void updateListData(List<SceneryCityBean> list);

	@Override
	public native int getCount();

	@Override
	public native Object getItem(int position);

	@Override
	public native long getItemId(int position);

	@Override
	@SuppressLint("InflateParams")
	public native View getView(int position, View convertView, ViewGroup parent);

	/**
	 * Static nested holder with a letter header, a title and a divider per row.
	 */
	static final class ViewHolder {
		TextView tvLetter;
		TextView tvTitle;
		View divider;

		static {
			fixHelper.fixfunc(new int[]{12961, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}

	@Override
	public native int getSectionForPosition(int position);

	/**
	 * Silences the lint warning about case conversion or formatting without an explicit Locale.
	 */
	@Override
	@SuppressLint("DefaultLocale")
	public native int getPositionForSection(int sectionIndex);

	@Override
	public native Object[] getSections();

	public native boolean isShowLetterHead();

	public native void setShowLetterHead(boolean showLetterHead);

	public native void setSelectCity(CityBean selectCity);

	/**
	 * Returns the stored list itself, which may be null.
	 */
	public native List<SceneryCityBean> getList();
}
