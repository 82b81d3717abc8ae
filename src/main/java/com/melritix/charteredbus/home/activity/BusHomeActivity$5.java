/*
 * Handles the reply to the fallback request that BusHomeActivity.loadPicture sends when no ads
 * came back. When the reply holds an image URL, whatever is in the ad container is replaced by one
 * full-size ImageView, which Universal Image Loader fills.
 */
package com.melritix.charteredbus.home.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melritix.charteredbus.home.bean.SupImgBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

/**
 * The charter home picture (getNewsFocus on the charter path, SupImgBean) shown in the ad area
 * when there are no ads.
 */
final class BusHomeActivity$5 extends CttripUIChartListener {
	static {
		// 由 fixHelper 注册本类的本地方法
		fixHelper.fixfunc(new int[]{21844, 21845, 21846});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	BusHomeActivity$5(BusHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final CommonParamsBean submitNetParams() {
		return new CommonParamsBean();
	}

	@Override
	public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
		SupImgBean bean = (SupImgBean) response;
		if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult()) || bean.getDetail() == null
				|| bean.getDetail().getImgUrl() == null || TextUtils.isEmpty(bean.getDetail().getImgUrl().getIMGURL())) {
			// A failure or a missing URL leaves the ad container as it was and shows no tip.
			return;
		}
		ImageView picture = new ImageView(activity);
		picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
		LinearLayout container = BusHomeActivity.access$4300(activity);
		// Clearing first makes the picture the container's only child, even if a carousel had been
		// added earlier.
		container.removeAllViews();
		container.addView(picture, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		// The image loads asynchronously into a view that is already attached; CENTER_CROP fills
		// the container and crops whatever overflows.
		ImageLoader.getInstance().displayImage(bean.getDetail().getImgUrl().getIMGURL(), picture);
	}

	@Override
	public final Type getType() {
		return SupImgBean.class;
	}
	
	BusHomeActivity activity;
}
