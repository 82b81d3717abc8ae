/*
 * Pager adapter that serves a fixed list of fragments, one page per entry, in list order. The list
 * must not be null, because getCount reads its size directly.
 */
package com.melritix.trip.orders.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ali.fixHelper;

import java.util.List;

/**
 * 订单页签适配
 * 
 */
public class OrderFragmentAdapter extends FragmentPagerAdapter {  

	private List<Fragment> fragments;  

	static {
		fixHelper.fixfunc(new int[]{15881, 15882, 15883});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	/** 创建页面 */
	public OrderFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {  
		super(fm);
		this.fragments = fragments;
	}  
	
	/** 获取列表项 */
	@Override  
	public Fragment getItem(int position) {
		// position comes from the pager and stays below getCount, so it indexes the list directly.
		return fragments.get(position);
	}
	
	/** 获取列表大小 */
	@Override  
	public int getCount() {
		return fragments.size();
	}
	
}
