/*
 * Fills rows of scenery_item from a list of OneNearByTripBean spots. Each row shows the name, a
 * line joining city and summary, a grade text, the lowest price with a suffix, the market price
 * struck through, and the first small image loaded by Glide. The grade text comes from a static
 * helper of a same-named class in the detail package, which is why that class is written out in
 * full. Child views are cached in a ViewHolder kept as the row's tag.
 */
package com.melritix.scenery.recommend.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.melritix.hybird.R;
import com.melritix.scenery.common.bean.OneNearByTripBean;

import java.util.List;

public class SceneryDetailAdapter extends BaseAdapter{
	/**
	 * Kept by reference. SpecialDetailFragment passes its own list and refills it in place before
	 * calling notifyDataSetChanged. A null list counts as empty.
	 */
	private List<OneNearByTripBean> detail;
	private Context context;

	static {
		fixHelper.fixfunc(new int[]{13095, 13096, 13097, 13098, 13099});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public SceneryDetailAdapter(Context context,List<OneNearByTripBean> detail) {
		super();
		this.detail = detail;
		this.context = context;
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
	 * A spot: picture, name, city and summary, grade, lowest and market price.
	 */
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.scenery_item, null);
			holder = new ViewHolder();
			holder.sceneryIV = (ImageView) view.findViewById(R.id.scenery_item_image_iv);
			holder.sceneryTV = (TextView) view.findViewById(R.id.scenery_item_title_tv);
			holder.addressTV = (TextView) view.findViewById(R.id.scenery_item_address_tv);
			holder.minprcieTV = (TextView) view.findViewById(R.id.scenery_item_price_low_tv);
			holder.marketpriceTV = (TextView) view.findViewById(R.id.scenery_item_price_high_tv);
			holder.starTV = (TextView) view.findViewById(R.id.scenery_item_grace_tv);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		OneNearByTripBean trip = detail.get(position);
		holder.sceneryTV.setText(trip.getTouristName());
		// Worked example: city "A" and summary "B" give "A · B". An empty or null city gives just
		// "B", and a null summary leaves "A · " with nothing after it.
		holder.addressTV.setText((TextUtils.isEmpty(trip.getCityNameDesc()) ? "" : trip.getCityNameDesc() + " · ")
				+ (trip.getTouristSummary() == null ? "" : trip.getTouristSummary()));
		holder.starTV.setText(com.melritix.scenery.detail.adapter.SceneryDetailAdapter.getSceneryGrace(trip.getTouristGrade()));
		// Only the lowest price gets a suffix after the number; the market price on the next line
		// has none.
		holder.minprcieTV.setText("¥" + trip.getMinPrice() + "起");
		holder.marketpriceTV.setText("¥" + trip.getMarketPrice());
		// Reset on each bind so a reused row keeps the strike-through; this replaces any other
		// flags the paint had.
		holder.marketpriceTV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		// Uses the small image list, whereas PreferentAdpter uses the tourist URL list. A null or
		// empty list falls back to the default image through the error drawable.
		List<String> pictures = trip.getSmallImgList();
		Glide.with(context).load(pictures == null || pictures.isEmpty() ? null : pictures.get(0))
				.placeholder(R.drawable.scenery_list_default_img).error(R.drawable.scenery_list_default_img)
				.into(holder.sceneryIV);
		return view;
	}

	static class ViewHolder {
		private TextView sceneryTV, addressTV, marketpriceTV, starTV,minprcieTV;
		private ImageView sceneryIV;

		static {
			fixHelper.fixfunc(new int[]{18407, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
	
}
