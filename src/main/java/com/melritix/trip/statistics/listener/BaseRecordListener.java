package com.melritix.trip.statistics.listener;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;

import java.util.LinkedList;

/**
 * Holds the state every record listener shares: the unique-id provider, the viewFrom mark and the
 * find path. Subclasses add only their type string and hooks.
 */
public abstract class BaseRecordListener {

	// Binds the native method bodies.
	static {
		fixHelper.fixfunc(new int[]{11725, 11726, 11727, 11728, 11729, 11730, 11731, 11732, 11733});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Indicates which ui listener reflects the current listener.
	 *
	 * @return The ui type.
	 */
	public abstract String getListenerType();

	/**
	 * Private, so subclasses must call the two-argument constructor.
	 */
	private BaseRecordListener() {
		this(null, null);
	}

	/**
	 * The constructor.
	 *
	 * @param ownUniqueId The uniqueId about the view.
	 * @param viewFrom The mark, normally the activity's name.
	 */
	public BaseRecordListener(UniqueIdProvider ownUniqueId, String viewFrom) {
		// These go through the setters, so a subclass override of either setter runs before that
		// subclass's own fields are initialised.
		setOwnUniqueId(ownUniqueId);
		setViewFrom(viewFrom);
	}

	/**
	 * The path that leads from the page to the view (a list row adds its position). Subclasses add
	 * to the list this one returns.
	 *
	 * @return The path list, empty here.
	 */
	public LinkedList<FindPathBean> recordPath() {
		setFindPath(new LinkedList<FindPathBean>());// Clear previous data.
		return getFindPath();
	}

	public LinkedList<FindPathBean> getFindPath() {
		return findPath;
	}

	/**
	 * Set the path used to find the view.
	 *
	 * @param findPath
	 *            The path list.
	 */
	public void setFindPath(LinkedList<FindPathBean> findPath) {
		// Keeps the given list itself, not a copy. Later changes to that list by the caller change
		// this listener's path.
		this.findPath = findPath;
	}

	/**
	 * Null until setFindPath receives a list.
	 */
	private LinkedList<FindPathBean> findPath;

	public UniqueIdProvider getOwnUniqueId() {
		return ownUniqueId;
	}

	public void setOwnUniqueId(UniqueIdProvider ownUniqueId) {
		this.ownUniqueId = ownUniqueId;
	}

	private UniqueIdProvider ownUniqueId;

	public String getViewFrom() {
		return viewFrom;
	}

	public void setViewFrom(String viewFrom) {
		this.viewFrom = viewFrom;
	}

	private String viewFrom;

}
