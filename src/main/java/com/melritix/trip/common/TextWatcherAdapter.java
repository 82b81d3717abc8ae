/*
 * Empty beforeTextChanged and onTextChanged bodies let a TextWatcher subclass implement only
 * afterTextChanged, which stays abstract because this class does not declare it.
 */
package com.melritix.trip.common;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextWatcher;

import com.ali.fixHelper;

/**
 * {@link TextWatcher} 接口的抽象实现类，子类需实现 afterTextChanged。
 */
public abstract class TextWatcherAdapter implements TextWatcher {

    static {
        // 本类的 native 方法由 fixHelper 提供
        fixHelper.fixfunc(new int[]{18607, 18608, 18609});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TextWatcherAdapter() {
    }

    /**
     * Does nothing, so a subclass overrides it only if it needs the text before an edit.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Does nothing; a subclass overrides it only if it needs the span that changed.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

}
