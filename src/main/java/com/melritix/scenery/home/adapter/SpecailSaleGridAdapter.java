/*
 * Feeds a grid with one cell for each OneSpecialSaleScenery: its first small picture, its name and
 * a starting price. A cell is inflated only when no recycled view is passed, its three child views
 * are kept in a ViewHolder in the tag, and every field is bound again from the item on each
 * getView call.
 */
package com.melritix.scenery.home.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.melritix.hybird.R;
import com.melritix.scenery.common.bean.OneSpecialSaleScenery;

import java.util.List;

/**
 * Grid adapter over OneSpecialSaleScenery items: picture, name and lowest price of each.
 */
public class SpecailSaleGridAdapter extends BaseAdapter {
	Context mContext;
	List<OneSpecialSaleScenery> dataList;
	
	static {
		// register the native method implementations with the hotfix runtime
		fixHelper.fixfunc(new int[]{15828, 15829, 15830, 15831, 15832});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	/**
	 * Takes the context first and the list second, the reverse order of the two list adapters
	 * beside it; the list is kept by reference.
	 */
	public SpecailSaleGridAdapter(Context context, List<OneSpecialSaleScenery> materialDatas){
		dataList=materialDatas;
		mContext=context;
	}
	
	/* (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
    public int getCount() {
        // Null counts as empty; getItem and getView index the list without this check.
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
        // The position is the id, so an id names a grid slot rather than a sale item.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_scenery_special_sale, null);
            holder = new ViewHolder();
            holder.imgIv = (ImageView) convertView.findViewById(R.id.iv_special_sale_img);
            holder.nameTv = (TextView) convertView.findViewById(R.id.tv_special_sale_name);
            holder.priceTv = (TextView) convertView.findViewById(R.id.tv_special_sale_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OneSpecialSaleScenery scenery = dataList.get(position);
        holder.nameTv.setText(scenery.getTouristName());
        // A minimum price of 120 reads ¥120起.
        holder.priceTv.setText("¥" + scenery.getMinPrice() + "起");
        List<String> pictures = scenery.getSmallImgList();
        // A null or empty picture list loads null and shows the error drawable, so a reused cell
        // drops its old picture.
        Glide.with(mContext).load(pictures == null || pictures.isEmpty() ? null : pictures.get(0))
                .placeholder(R.drawable.scenery_list_default_img).error(R.drawable.scenery_list_default_img)
                .into(holder.imgIv);
        return convertView;
    }
    
    /**
     * viewholder
     */
    public static class ViewHolder {
    	/**
    	 * Looked up once when the cell is inflated, then reused each time the cell is recycled.
    	 */
    	ImageView imgIv;
    	TextView nameTv;
    	TextView priceTv;

		static {
			fixHelper.fixfunc(new int[]{14957, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}

   
}
