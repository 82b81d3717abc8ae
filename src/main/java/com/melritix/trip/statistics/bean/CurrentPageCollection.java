/*
 * Tracks the pages that belong to the activity currently shown, keyed by class name, so lifecycle
 * callbacks can ask whether a page is still linked to what is on screen. comparePageAndSet adds
 * each newly shown page. Before adding, it clears the set when the new page belongs to a different
 * activity than the current page. hasConnect then answers by map membership. Fragments are grouped
 * with the activity that hosts them.
 */
package com.melritix.trip.statistics.bean;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.ali.fixHelper;

import java.util.HashMap;

/**
 * 存放当前浏览界面的集合类 完成了结合的一些对比操作,另外有连接的手动添加可以添加上能够完成.
 * 主要的作用是在onPause和onDestory的时候能够判断是关闭本页面还是进入到后续页面
 * 
 */
public class CurrentPageCollection {
	public static String TAG = CurrentPageCollection.class.getSimpleName();
	// 存放类名称和对象的对应集合
	private HashMap<String, Object> currentPageMap;

	private String currentPage;

	static {
		fixHelper.fixfunc(new int[]{10459, 10460, 10461, 10462, 10463, 10464, 10465, 10466, 10467});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * 获取页面所属Activity的类名，Fragment取其所在的Activity
	 */
	public static String getActivityName(Object page) {
		// Returns null for a null page, for a Fragment that is not attached to an activity, and
		// for any object that is neither a Fragment nor an Activity.
		String activityName = null;
		if (page != null) {
			if (page instanceof Fragment) {
				FragmentActivity activity = ((Fragment) page).getActivity();
				if (activity != null) {
					activityName = activity.getClass().getName();
				}
			} else if (page instanceof Activity) {
				activityName = page.getClass().getName();
			}
		}
		return activityName;
	}

	public String getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}

	public CurrentPageCollection() {
		currentPageMap = new HashMap<String, Object>();
	}

	public HashMap<String, Object> getCurrentPageMap() {
		return currentPageMap;
	}

	/**
	 * 当前页面与集合之间的比较，如果是同一个调用了两次的页面比如 A与B是连接关系是需要进行特殊处理的
	 * 
	 * @param newPage 当前页面对象
	 */
	public void comparePageAndSet(Object newPage) {
		if (newPage == null) {
			return;
		}
		// A page of another activity starts a new set: the old pages are left behind.
		if (!isParentAndChild(newPage)) {
			currentPageMap.clear();
		}
		// The page is stored under its fully qualified class name. A second instance of the same
		// class replaces the first, and the new page becomes the reference for the next
		// isParentAndChild check.
		String name = newPage.getClass().getName();
		currentPageMap.put(name, newPage);
		setCurrentPage(name);
	}

	/**
	 * 当前页面与集合之间是否存在连接
	 * 
	 * @param olderPage当前页面对象
	 * @return boolean ture是同一个,则说明它处于打开状态，如果返回isTrue说明当前页面是要销毁的
	 *         ，如果在集合中则说明存在连接，false 说明当前页面可以销毁
	 */
	public boolean hasConnect(Object olderPage) {
		final Object ojb = olderPage;
		if (olderPage == null) {
			return true;
		}
		final String name = ojb.getClass().getCanonicalName();
		String fragmentName;
		// A fragment counts as connected only when both its own class and its host activity are in
		// the map; other pages need only their own class. E.g. with MainActivity and ListFragment
		// stored, a ListFragment hosted by MainActivity is connected, but the same fragment hosted
		// elsewhere is not.
		if (ojb instanceof Fragment) {
			fragmentName = ojb.getClass().getCanonicalName();
			// getCanonicalName returns null for anonymous and local classes, and such fragments
			// are treated as connected.
			if (fragmentName != null) {
				if ((currentPageMap.containsKey(name) && currentPageMap
						.containsKey(getActivityName(ojb)))) {
					return true;
				}
				return false;
			} else {
				return true;
			}
		}

		if (currentPageMap.containsKey(name)) {
			return true;
		}
		return false;
	}

	public Object getPage(String className) {
		if (currentPageMap.containsKey(className)) {
			return currentPageMap.get(className);
		}

		return null;
	}

	/**
	 * 清除集合中的所有数据
	 */
	public void clear() {
		currentPageMap.clear();
	}

	/**
	 * Whether page belongs to the activity of the current page (is it, or one of its fragments).
	 */
	private boolean isParentAndChild(Object page) {
		// The current page object is looked up in the map. After clear() this yields null, so no
		// page matches and the next comparePageAndSet starts a fresh set. E.g. with the current
		// page a fragment hosted by MainActivity, a new MainActivity page resolves to the same
		// activity and the set is kept.
		Object current = currentPage != null ? currentPageMap.get(currentPage) : null;
		String activityName = getActivityName(page);
		return current != null && activityName != null && activityName.equals(getActivityName(current));
	}

}
