/*
 * Holds the data for one toast: the activity it belongs to, its text and its ToastStyle, all given
 * to the constructor. It also has package fields for a container and a callback. The config,
 * content view, frame and both animations are private. The constructor sets none of them, and the
 * getters return whatever those fields hold. isAttached tells whether the toast's frame is
 * currently showing on screen.
 */
package com.melritix.trip.widget.toast;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ali.fixHelper;

public final class ToastView {

	/**
	 * 吐司文本
	 */
	CharSequence text;

	/**
	 * 消息当前活动
	 */
	Activity activity;

	/**
	 * 局部布局
	 */
	ViewGroup container;

	/**
	 * 回调
	 */
	ToastCallback callback;


	/**
	 * 吐司选项配置信息
	 */
	private ToastConfig config;

	/**
	 * 吐司布局视图
	 */
	private View contentView;

	/**
	 * 吐司的外层布局
	 */
	private FrameLayout frame;
	/**
	 * 当前吐司的样式
	 */
	private ToastStyle style;
	
	/**
	 * 点击监听
	 */
	private View.OnClickListener clickListener;

	/**
	 * 展示吐司时的动画
	 */
	private Animation inAnimation;

	/**
	 * 取消显示吐司时的动画
	 */
	private Animation outAnimation;

	static {
		fixHelper.fixfunc(new int[]{25319, 25320, 25321, 25322, 25323, 25324, 25325, 25326});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * 创建吐司视图
	 */
	public ToastView(Activity activity, CharSequence text, ToastStyle style) {
		// Stores all three arguments as given, with no null checks.
		this.activity = activity;
		this.text = text;
		this.style = style;
	}


	/**
	 * 当前的吐司是否连接到了视图
	 * 
	 * @return 当前的吐司是否连接到了视图
	 * 
	 */
	final boolean isAttached() {
		// False while frame is null. isShown also needs the frame and every ancestor to be visible
		// and attached to a window.
		return (null != frame && frame.isShown());
	}

	/**
	 * 获取当前吐司的配置对象.
	 * 
	 * @return 吐司的 {@link ToastConfig}
	 */
	final ToastConfig getConfig() {
		// Returns the private config field. The constructor leaves it unset.
		return config;
	}

	/**
	 * 获取实例中的{@link ToastView}的根视图
	 * 
	 * @return 吐司的根视图，或者是null
	 */
	final View getContentView() {
		return contentView;
	}

	/**
	 * 获取吐司显示时的动画。
	 * 
	 * @return 在吐司显示时执行的动画
	 */
	public final Animation getInAnimation() {
		return inAnimation;
	}

	/**
	 * 获取吐司隐藏时的动画。
	 * 
	 * @return 在吐司隐藏时执行的动画
	 */
	public final Animation getOutAnimation() {
		return outAnimation;
	}

	@Override
	public final String toString() {
		// Prints only the text. The style is not included.
		return "Style{" + text + "}";
	}

	private void applyText(TextView textView, String text) {

	}

}
