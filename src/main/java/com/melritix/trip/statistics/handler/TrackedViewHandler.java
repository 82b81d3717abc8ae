package com.melritix.trip.statistics.handler;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.bean.ViewEvent;

import java.util.LinkedList;

/**
 * Base for every handler: holds the ViewEvent, and subclasses reach views through resolveView.
 */
public abstract class TrackedViewHandler {

    private static String tag = null;

    /**
     * Package-private and set once in the constructor; a null event is accepted.
     */
    ViewEvent viewEvent;

    static {
        // native method bodies are registered at runtime by fixHelper
        fixHelper.fixfunc(new int[]{14408, 14409, 14410});
        // Sets tag from the class name; tag stays null until this runs.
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

    private native View findPathView(View view, LinkedList<FindPathBean> findPathList);

    /**
     * Final, so every handler shares this lookup and cannot override it.
     */
    protected final native View resolveView(Object dataSource);

}
