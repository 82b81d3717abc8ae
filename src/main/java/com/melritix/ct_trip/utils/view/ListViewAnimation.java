/*
 * Builds layout animation controllers for list-style views. Each method wraps one alpha, translate
 * or rotate animation in a set and returns a new controller on every call.
 */
package com.melritix.ct_trip.utils.view;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

/**
 * 关联listView的适配器的动画展示
 * 
 */
public class ListViewAnimation 
{
	/**
	 * Fades each child in from transparent to opaque over 200 ms. A delay of 1f starts each child
	 * one full duration after the previous one, so items appear one at a time.
	 */
	public static LayoutAnimationController getAlphaAnimation()
	{
		//动画集合
		AnimationSet set = new AnimationSet(false);
		//动画渐变效果
		Animation animation = new AlphaAnimation(0.0f,1.0f);
		//设置时间
		animation.setDuration(200);
		//添加渐变效果
		set.addAnimation(animation);
		//其中Controller包含动画集合，后面主要设置Controller
		LayoutAnimationController controller = new LayoutAnimationController(set,1f);
		return controller;
	}
	/**
	 * TranslateAnimation(1,13,10,50) moves each child from x 1 to 13 and from y 10 to 50 pixels,
	 * relative to its own position, over 300 ms.
	 */
	public static LayoutAnimationController getTranslateAnimation()
	{
		//动画集合
		AnimationSet set = new AnimationSet(false);
		//动画平移效果
		Animation animation = new TranslateAnimation(1,13,10,50);
		//设置时间
		animation.setDuration(300);
		//添加平移效果
		set.addAnimation(animation);
		//其中Controller包含动画集合，后面主要设置Controller
		LayoutAnimationController controller = new LayoutAnimationController(set,1f);
		return controller;
	}
	/**
	 * RotateAnimation(30,10) turns each child from 30 to 10 degrees about its top-left corner.
	 */
	public static LayoutAnimationController getRotateAnimation()
	{
		//动画集合
		AnimationSet set = new AnimationSet(false);
		//动画旋转效果
		Animation animation = new RotateAnimation(30,10);
		//设置时间
		animation.setDuration(300);
		//添加旋转效果
		set.addAnimation(animation);
		//其中Controller包含动画集合，后面主要设置Controller
		LayoutAnimationController controller = new LayoutAnimationController(set,1f);
		return controller;
	}
}
