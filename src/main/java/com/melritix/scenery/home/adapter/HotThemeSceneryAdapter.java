/*
 * Feeds a list view with one row for each OneSceneryBean: picture, name, summary, grade label,
 * starting price and struck-through market price. getView inflates a row only when no recycled
 * view is passed, keeps its six child views in a ViewHolder stored as the row's tag, then binds
 * every field from the bean on each call. The grade label comes from getSceneryGrace, which passes
 * the grade code to SceneryDetailAdapter.getSceneryGrace and adds 景区 only when that gives text.
 */
package com.melritix.scenery.home.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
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
import com.melritix.scenery.common.bean.OneSceneryBean;

import java.util.List;

/**
 * Because this suppression is at class level, it covers every method, including the private
 * getSceneryGrace, and not only getView.
 */
@SuppressLint("InflateParams")
public class HotThemeSceneryAdapter extends BaseAdapter {
	Context mContext;
	/**
	 * Kept by reference as passed; null gives zero rows, and later changes to the list show once
	 * the list view redraws.
	 */
	List<OneSceneryBean> dataList;
	
	static {
		// register the native method implementations with the hotfix runtime
		fixHelper.fixfunc(new int[]{12027, 12028, 12029, 12030, 12031, 12032});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public HotThemeSceneryAdapter(List<OneSceneryBean> materialDatas,Context context){
		dataList=materialDatas;
		mContext=context;
	}
	
	/* (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }
    
    /* (non-Javadoc)
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }
    
    /* (non-Javadoc)
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        // The position is the id, so ids follow slots rather than scenery spots.
        return position;
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */
    @SuppressLint("InflateParams")
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null root, so layout_ attributes on the layout's root element are
            // not applied; this is what the InflateParams suppression covers.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.scenery_item, null);
            holder = new ViewHolder();
            holder.imageIv = (ImageView) convertView.findViewById(R.id.scenery_item_image_iv);
            holder.nameTv = (TextView) convertView.findViewById(R.id.scenery_item_title_tv);
            holder.descriptionTv = (TextView) convertView.findViewById(R.id.scenery_item_address_tv);
            holder.currentPriceTv = (TextView) convertView.findViewById(R.id.scenery_item_price_low_tv);
            holder.originalPriceTv = (TextView) convertView.findViewById(R.id.scenery_item_price_high_tv);
            holder.levelTv = (TextView) convertView.findViewById(R.id.scenery_item_grace_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OneSceneryBean scenery = dataList.get(position);
        holder.nameTv.setText(scenery.getTouristName());
        holder.descriptionTv.setText(scenery.getTouristSummary());
        holder.levelTv.setText(getSceneryGrace(scenery.getTouristGrade()));
        // With a minimum price of 88 the text reads ¥88起.
        holder.currentPriceTv.setText("¥" + scenery.getMinPrice() + "起");
        holder.originalPriceTv.setText("¥" + scenery.getMarketPrice());
        // setFlags replaces every paint flag, so anti-aliasing is set again beside the
        // strike-through; rebinding a recycled row sets the same flags again.
        holder.originalPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        List<String> pictures = scenery.getTouristSmallUrlList();
        // Only the first small picture is shown; a null or empty list loads null, which shows the
        // error drawable since no fallback is set, so a recycled row does not keep the previous
        // spot's picture.
        Glide.with(mContext).load(pictures == null || pictures.isEmpty() ? null : pictures.get(0))
                .placeholder(R.drawable.scenery_list_default_img).error(R.drawable.scenery_list_default_img)
                .into(holder.imageIv);
        return convertView;
    }
    
    /**
     * viewholder
     */
    public static class ViewHolder {
		/**
		 * All six view fields start as null; getView fills them when it inflates a row.
		 */
		TextView nameTv;
		TextView levelTv;
		TextView descriptionTv;
		TextView currentPriceTv;
		TextView originalPriceTv;
		ImageView imageIv;

		static {
			fixHelper.fixfunc(new int[]{20230, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
    
    /**
     * <p>方法摘要描述：获取优惠语句</p>
     */
    private String getSceneryGrace(String priceSettingCode) {
        // the spot's A grade, as the lists show it ("5" gives "AAAAA景区")
        String grade = com.melritix.scenery.detail.adapter.SceneryDetailAdapter.getSceneryGrace(priceSettingCode);
        // A null or empty grade gives an empty label rather than a lone 景区.
        return TextUtils.isEmpty(grade) ? "" : grade + "景区";
    }
}
