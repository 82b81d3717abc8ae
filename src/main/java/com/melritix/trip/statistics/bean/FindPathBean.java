/*
 * Describes one step of a path used to find a view again. The step is either a view matched by
 * class name and id, a child taken by index, or a group or child row of an expandable list.
 * findWay holds one of the four constant codes and decides which other fields matter. Each
 * constructor sets the code together with its own fields and leaves the rest at their defaults.
 */
package com.melritix.trip.statistics.bean;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * 问题1.在listview出现的问题就是修改了过去的链路便宜的问题
 * 
 * Activity中对group的处理不能够使用sour
 * 
 * 对于View来源来说是直接进行ID查找，寻找View的信息结果，不需要对遍历类型进行区分
 * 大部分直接采用ID和所在结构的位置，和View本身内容（内容是名字）组成的，
 * 一些特殊的就如RadioGroup中在Adapter中出现相同的名字，这时候的就没有办法通过ID来区分了
 * 
 *
 */
public class FindPathBean {
	/**
	 * 类型1：是当前View.findViewById查找
	 */
	public static final String CHILD_VIEW = "1";


	/**
	 * 类型2：是索引查找
	 */
	public static final String CHILD_INDEX = "2";

	/**
	 * 类型3：Expand的父类
	 */
	public static final String EXPANDLIST_GROUP = "3";

	/**
	 * 类型4：expand的子类
	 */
	public static final String EXPANDLIST_CHILD = "4";

	// 本身View的名字或者Adapter的名字
	private String viewName;
	// 返回当前ID查找的样式，如果返回0就是没有找到！若是-1是在事件的两种情况out异常和下标越界的异常
	private String viewId;
	// 当前寻找的方法,是static的固定常量
	private String findWay;
	// inde当前寻找的下表
	private int position;

	// listview的索引下标
	private int groupPosition;

	// listview的索引下标
	private int childPosition;

	/**
	 * Among the constructors, only the expandable-child one sets this; it is otherwise false.
	 */
	private boolean isExpanded;

	/**
	 * Among the constructors, only the expandable-group one sets this.
	 */
	private boolean isLastChild;

	static {
		fixHelper.fixfunc(new int[]{14526, 14527, 14528, 14529, 14530, 14531, 14532, 14533, 14534, 14535, 14536, 14537,
				14538, 14539, 14540, 14541, 14542, 14543, 14544, 14545, 14546, 14547});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public boolean isLastChild() {
		return isLastChild;
	}

	public void setLastChild(boolean isLastChild) {
		this.isLastChild = isLastChild;
	}

	public boolean isExpanded() {
		return isExpanded;
	}

	public void setExpanded(boolean isExpanded) {
		this.isExpanded = isExpanded;
	}

	public String getFindWay() {
		return findWay;
	}

	public void setFindWay(String findWay) {
		this.findWay = findWay;
	}

	public String getViewName() {
		return viewName;
	}

	public void setViewName(String viewName) {
		this.viewName = viewName;
	}

	public String getViewId() {
		return viewId;
	}

	public void setViewId(String viewId) {
		this.viewId = viewId;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public int getGroupPosition() {
		return groupPosition;
	}

	public void setGroupPosition(int groupPosition) {
		this.groupPosition = groupPosition;
	}

	public int getChildPosition() {
		return childPosition;
	}

	public void setChildPosition(int childPosition) {
		this.childPosition = childPosition;
	}

	public FindPathBean() {
	}

	/**
	 * Index step. A negative index is marked by setting viewName to "-1", and viewId stays null;
	 * e.g. new FindPathBean(-1) gives findWay "2", position -1 and viewName "-1".
	 */
	public FindPathBean(int arrayPosition) {
		this.findWay = CHILD_INDEX;
		this.position = arrayPosition;
		if (position < 0) {
			this.viewName = "-1";
		}
	}

	/**
	 * View step. The view must not be null. It stores the view's simple class name and its id as a
	 * decimal string, so a view without an id (View.NO_ID) gets viewId "-1".
	 */
	public FindPathBean(View view) {
		this.findWay = CHILD_VIEW;
		this.viewName = view.getClass().getSimpleName();
		viewId = String.valueOf(view.getId());
	}

	/**
	 * Expandable-list step coded "3". It records the group and child positions and whether the
	 * child is the last one in its group.
	 */
	public FindPathBean(int groupPosition, int childPosition,
			boolean isLastChild) {
		this.findWay = EXPANDLIST_GROUP;
		this.groupPosition = groupPosition;
		this.childPosition = childPosition;
		this.isLastChild = isLastChild;
	}

	/**
	 * Expandable-list step coded "4". It records the child position and the expanded flag, and
	 * groupPosition stays 0.
	 */
	public FindPathBean(int childPosition, boolean isExpanded) {
		this.findWay = EXPANDLIST_CHILD;
		this.childPosition = childPosition;
		this.isExpanded = isExpanded;
	}

	@Override
	public String toString() {
		StringBuilder strs = new StringBuilder();
		strs.append("FindPathBean:::[findWay=");
		strs.append(findWay);
		strs.append(",viewId=");
		strs.append(viewId);

		strs.append(",viewName=");
		strs.append(viewName);
		strs.append(",position=");
		strs.append(position);
		strs.append(",groupPosition=");
		strs.append(groupPosition);
		strs.append(",childPosition=");
		strs.append(childPosition);
		strs.append(",isExpanded=");
		strs.append(isExpanded);
		strs.append("]");
		return strs.toString();
	}
}
