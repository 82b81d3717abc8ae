package com.melritix.trip.my;

import a.does.not.Exists2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.sina.weibo.sdk.api.a.c_2;
import com.sina.weibo.sdk.api.a.e;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.common.fragment.ErrorViewListener;
import com.melritix.trip.common.fragment.LoadingErrorFragment;
import com.melritix.trip.common.fragment.LoadingFragment;
import com.melritix.trip.events.wxshare.utils.ShareDialog;
import com.melritix.trip.home.bean.AdsBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.listener.PopupWindowProvider;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Invite page. onResponse handles the share callback from e.a_2, errorViewClick handles retry from
 * the error view, and getMyPopupWindow supplies the popup for page tracking.
 */
@PageTitle(titleResId = R.string.invite_friends_page)
public class MyInviteActivity extends TTSActivity implements e.a_2, ErrorViewListener , PopupWindowProvider{
	private LinearLayout contentLayout;
	private AdsBean.Detail adsDetail;
	private ImageView shareIcon;
	
	private ShareDialog shareDialog;
	private ImageView posterImage;

	private Runnable refreshTask;
	/**
	 * An AtomicBoolean, so callbacks that reach it through access$3400 can check and set it in one
	 * step.
	 */
	private AtomicBoolean loading;

	private LoadingFragment loadingFragment;
	private LoadingErrorFragment errorFragment;
	private FrameLayout loadingContainer, errorContainer;
	private Bitmap qrBitmap;
	
	private RelativeLayout rootLayout;

	// Registers the native method bodies; the SDK check is never true on a device
	static {
		fixHelper.fixfunc(new int[] { 3171, 3172, 3173, 3174, 3175, 3176, 3177, 3178, 3179, 3180, 3181, 3182, 3183 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Static accessors that let the nested listeners and tasks reach private fields and the
	 * private native methods.
	 */
	static RelativeLayout access$3000(MyInviteActivity activity) {
		return activity.rootLayout;
	}

	static AdsBean.Detail access$3200(MyInviteActivity activity, AdsBean.Detail adsDetail) {
		activity.adsDetail = adsDetail;
		return adsDetail;
	}

	// Hides the loading view and shows either the content or the error view
	static void access$3300(MyInviteActivity activity, boolean success) {
		// 8 is View.GONE and 0 is View.VISIBLE. The loading view is hidden either way. Content and
		// error views are always opposite, so success=false shows only the error view and
		// success=true shows only the content.
		activity.loadingContainer.setVisibility(8);
		activity.errorContainer.setVisibility(success ? 8 : 0);
		activity.contentLayout.setVisibility(!success ? 8 : 0);
	}

	static AtomicBoolean access$3400(MyInviteActivity activity) {
		return activity.loading;
	}

	static AdsBean.Detail access$3500(MyInviteActivity activity) {
		return activity.adsDetail;
	}

	static ImageView access$3600(MyInviteActivity activity) {
		return activity.posterImage;
	}

	static ImageView access$3700(MyInviteActivity activity) {
		return activity.shareIcon;
	}

	/**
	 * Forwards to the private native c().
	 */
	static void access$3800(MyInviteActivity activity) {
		activity.c();
	}

	static ShareDialog access$3900(MyInviteActivity activity) {
		return activity.shareDialog;
	}

	/**
	 * Forwards to the private native b().
	 */
	static void access$4000(MyInviteActivity activity) {
		activity.b();
	}
	
	@Override
	protected native void onCreate(Bundle savedInstanceState);

	private native void a();

	private native void b();

	private native void c();

	// 异常的点击事件
	@Override
	public native void errorViewClick();
	
	@Override
	public native void onClick(View v);
		
	@Override
	public native void onResponse(c_2 baseResp);
	
	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);
	
	@Override
	protected native void onResume();
	
	@Override
	protected native void onNewIntent(Intent intent);
	
	@Override
	protected native void onDestroy();
	
	@Override
	public native PopupWindow getMyPopupWindow();
}
