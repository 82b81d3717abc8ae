/*
 * Binds a list of OneNearByTripBean offers to rows inflated from item_scenery_preferent. Each row
 * shows the spot's name, a struck-through market price, the offer price, and the first tourist
 * picture loaded with Glide. The constructor reads the screen width once, and getView uses it only
 * when flag is true, making the picture half as tall as the screen is wide. Child views are looked
 * up once per inflated row and kept in a ViewHolder stored as the row's tag.
 */
package com.melritix.scenery.recommend.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.melritix.hybird.R;
import com.melritix.scenery.common.bean.OneNearByTripBean;

import java.util.List;

public class PreferentAdpter extends BaseAdapter{
	private Context context;
	private int width ,height;
	/**
	 * Held by reference, so items the owner adds to this list appear after notifyDataSetChanged.
	 * It may be null, which getCount reports as zero rows.
	 */
	private List<OneNearByTripBean> detail;
	/**
	 * Boxed and set only in the constructor; getView treats null the same as false.
	 */
	private Boolean flag;

	static {
		fixHelper.fixfunc(new int[]{14796, 14797, 14798, 14799, 14800, 14801});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public PreferentAdpter(Context context,List<OneNearByTripBean> detail,Boolean flag) {
		super();
		this.context = context;
		this.detail = detail;
		this.flag = flag;
		// Must run after context is assigned, because it asks that context for the window service.
		getWindowWidth();
	}

	private void getWindowWidth() {
		WindowManager wm = (WindowManager) this.context
				.getSystemService(Context.WINDOW_SERVICE);
		// Width of the default display in pixels; for example, 1080 gives a 540-pixel-high picture
		// when flag is true.
		width = wm.getDefaultDisplay().getWidth();
		height = wm.getDefaultDisplay().getHeight();
	}

	@Override
	public int getCount() {
		return detail == null ? 0 : detail.size();
	}

	@Override
	public Object getItem(int position) {
		return detail.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * A spot on offer: its picture (half the screen high with flag), name, market and offer price.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_scenery_preferent, null);
			holder = new ViewHolder();
			holder.view = convertView;
			holder.sceneryIV = (ImageView) convertView.findViewById(R.id.iv_preferent_img);
			holder.sceneryTV = (TextView) convertView.findViewById(R.id.tv_preferent_name);
			holder.priceLL = (LinearLayout) convertView.findViewById(R.id.layout_preferent_price);
			holder.markTV = (TextView) convertView.findViewById(R.id.tv_preferent_market);
			holder.minTV = (TextView) convertView.findViewById(R.id.tv_preferent_min);
			// The height is set only when a row is first inflated and reused rows keep it. That
			// holds because flag never changes after construction.
			if (Boolean.TRUE.equals(flag)) {
				holder.sceneryIV.getLayoutParams().height = width / 2;
			}
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		OneNearByTripBean trip = detail.get(position);
		holder.sceneryTV.setText(trip.getTouristName());
		holder.markTV.setText("¥" + trip.getMarketPrice());
		// Set on every bind so whichever row object is reused keeps the strike-through. setFlags
		// replaces all of the paint's flags with these two.
		holder.markTV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		holder.minTV.setText("¥" + trip.getMinPrice());
		List<String> pictures = trip.getTouristUrlList();
		// With no pictures a null model is loaded, which leads Glide to show the error drawable;
		// here that is the same default image as the placeholder.
		Glide.with(context).load(pictures == null || pictures.isEmpty() ? null : pictures.get(0))
				.placeholder(R.drawable.scenery_list_default_img).error(R.drawable.scenery_list_default_img)
				.into(holder.sceneryIV);
		return convertView;
	}

	static class ViewHolder {
		View view;
		ImageView sceneryIV;
		TextView sceneryTV;
		LinearLayout priceLL;
		TextView markTV,minTV;

		static {
			fixHelper.fixfunc(new int[]{18281, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
