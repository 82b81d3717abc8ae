/*
 * A Button that carries a name string, which is set with setName and read with getName. The
 * constructors only pass through to Button.
 */
package com.melritix.trip.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Button;

import com.ali.fixHelper;

/**
 * 带有name属性的button，继承了Button类。
 */
public class NamedButton extends Button {

    private String name;

    private String label;

    /**
     * This field is separate from the View tag that getTag and setTag use.
     */
    private String tag;

    static {
        fixHelper.fixfunc(new int[]{26041, 26042, 26043, 26044, 26045, 26046});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public NamedButton(Context context) {
        super(context);
    }

    public NamedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NamedButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    private  void init(Context context) {
        runnable = new NamedButton$1(this);
    }


    public  String getName() {
        return name;
    }


    public  void setName(String name) {
        this.name = name;
    }

    Runnable runnable;
}
