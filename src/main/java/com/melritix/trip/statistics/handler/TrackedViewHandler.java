/*
 * Base of the replay handlers. Each instance holds one recorded ViewEvent. resolveView locates the
 * event's target in three stages: it picks a root from the page object by the event's origin
 * (dialog, popup, fragment or activity), walks the recorded path steps from that root, then
 * narrows the result by the resource id named in the event. Subclasses call resolveView, or
 * activityOf for page-level actions, from their handle method.
 */
package com.melritix.trip.statistics.handler;

import a.does.not.Exists0;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;

import com.ali.fixHelper;
import com.melritix.trip.statistics.annotation.ResourceUtil;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.statistics.listener.DialogProvider;
import com.melritix.trip.statistics.listener.PopupWindowProvider;

import java.util.LinkedList;

public abstract class TrackedViewHandler {

    /**
     * Simple class name, filled during class initialization by initStaticFields.
     */
    private static String tag = null;

    /**
     * Event being replayed. It is package-private so handlers in this package read its fields
     * directly. When it is null, resolveView returns null.
     */
    ViewEvent viewEvent;

    static {
        // native method bodies are registered at runtime by fixHelper
        fixHelper.fixfunc(new int[]{14408, 14409, 14410});
        initStaticFields();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void initStaticFields() {
        tag = TrackedViewHandler.class.getSimpleName();
    }

    public TrackedViewHandler(ViewEvent viewEvent) {
        this.viewEvent = viewEvent;
    }

    /**
     * Follows the recorded path from view: a view id, a child index (an adapter view counts from
     * its first visible row) or an expandable list's group. Null when a step finds nothing.
     */
    private View findPathView(View view, LinkedList<FindPathBean> findPathList) {
        // A null path returns the start view unchanged. An empty path does the same, because the
        // loop never runs.
        View current = view;
        if (findPathList == null) {
            return current;
        }
        for (FindPathBean bean : findPathList) {
            // Once a step has found nothing, the walk stops with null.
            if (current == null) {
                return null;
            }
            String way = bean.getFindWay();
            if (FindPathBean.CHILD_VIEW.equals(way)) {
                // The view id is stored as a decimal string and parsed, so a non-numeric value
                // throws NumberFormatException. findViewById searches the whole subtree, including
                // the current view.
                current = current.findViewById(Integer.parseInt(bean.getViewId()));
            } else if (FindPathBean.EXPANDLIST_GROUP.equals(way) && current instanceof ExpandableListView) {
                ExpandableListView list = (ExpandableListView) current;
                int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(bean.getGroupPosition()));
                // Converts the flat position into an index among on-screen rows. For example, flat
                // position 7 with first visible 5 gives child 2. A scrolled-off row falls outside
                // the range, getChildAt gives null, and the walk ends.
                current = list.getChildAt(flat - list.getFirstVisiblePosition());
            } else if (FindPathBean.EXPANDLIST_CHILD.equals(way) && current instanceof ExpandableListView) {
                ExpandableListView list = (ExpandableListView) current;
                int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(bean.getGroupPosition(), bean.getChildPosition()));
                // Same conversion as for a group, but the packed position also carries the child
                // index within the group.
                current = list.getChildAt(flat - list.getFirstVisiblePosition());
            } else if (current instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) current;
                // An expandable-child step that reaches a plain adapter view uses the child
                // position. Any other step uses the position.
                int position = FindPathBean.EXPANDLIST_CHILD.equals(way) ? bean.getChildPosition() : bean.getPosition();
                current = list.getChildAt(position - list.getFirstVisiblePosition());
            } else if (current instanceof ViewGroup) {
                int position = FindPathBean.EXPANDLIST_CHILD.equals(way) ? bean.getChildPosition() : bean.getPosition();
                // A plain ViewGroup has no scroll offset, so the position is a direct child index.
                current = ((ViewGroup) current).getChildAt(position);
            } else {
                // A leaf view cannot be walked further, so the path fails.
                return null;
            }
        }
        return current;
    }

    /**
     * Final, so every handler shares this lookup and cannot override it. The root is the dialog,
     * popup, fragment or activity the event came from; the recorded path and the view's resource
     * name lead from there.
     */
    protected final View resolveView(Object dataSource) {
        if (viewEvent == null || dataSource == null) {
            return null;
        }
        View root = null;
        String from = viewEvent.getViewFrom();
        // A dialog or popup origin needs a page that provides that window. Otherwise the chain
        // falls through, and the fragment or activity root is used instead.
        if (ViewEvent.FROM_DIALOG.equals(from) && dataSource instanceof DialogProvider) {
            Dialog dialog = ((DialogProvider) dataSource).getRecordedDialog();
            // Uses the dialog window's decor view. The result is null when there is no dialog or
            // it has no window.
            root = dialog != null && dialog.getWindow() != null ? dialog.getWindow().getDecorView() : null;
        } else if (ViewEvent.FROM_POPWINDOW.equals(from) && dataSource instanceof PopupWindowProvider) {
            PopupWindow popup = ((PopupWindowProvider) dataSource).getMyPopupWindow();
            root = popup != null ? popup.getContentView() : null;
        } else if (dataSource instanceof Fragment) {
            root = ((Fragment) dataSource).getView();
        } else if (dataSource instanceof Activity) {
            root = ((Activity) dataSource).getWindow().getDecorView();
        }
        // A null root yields null. For a non-empty path, the first step stops the walk; for a null
        // path, the root itself is returned.
        View container = findPathView(root, viewEvent.getFindPathBeen());
        int id = ResourceUtil.getResourceId(viewEvent.getCtId());
        // Only a positive id narrows the search. If the container already has that id, it is the
        // target. Otherwise its subtree is searched, and the container itself is returned when
        // nothing matches.
        if (container != null && id > 0 && container.getId() != id) {
            View found = container.findViewById(id);
            return found != null ? found : container;
        }
        return container;
    }

    /**
     * The activity of an activity or fragment page.
     */
    static Activity activityOf(Object dataSource) {
        // A fragment yields its host activity, which is null while it is detached. Objects that
        // are neither a fragment nor an activity yield null.
        if (dataSource instanceof Fragment) {
            return ((Fragment) dataSource).getActivity();
        }
        return dataSource instanceof Activity ? (Activity) dataSource : null;
    }

}
