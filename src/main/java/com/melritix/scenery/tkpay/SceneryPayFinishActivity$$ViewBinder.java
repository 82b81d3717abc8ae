package com.melritix.scenery.tkpay;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.ButterKnife;

import com.ali.fixHelper;

/**
 * The typed bind and unbind take T. The Object overloads satisfy ButterKnife.ViewBinder, whose
 * caller passes untyped arguments.
 */
public class SceneryPayFinishActivity$$ViewBinder<T extends SceneryPayFinishActivity> implements ButterKnife.ViewBinder {
    static {
        fixHelper.fixfunc(new int[]{12899, 12900, 12901, 12902, 12903});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SceneryPayFinishActivity$$ViewBinder() {
    }

    public native void bind(ButterKnife.Finder p0, T p1, Object p2);

    public native void unbind(T p0);

    @Override
    public native void bind(ButterKnife.Finder p0, Object p1, Object p2);

    @Override
    public native void unbind(Object p0);
}
