package com.melritix.trip.manager;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;

public final class HomeToastManager {
    private Context context;
    private TextView titleView;
    private TextView contentView;
    private Toast toast;
    Handler handler;

    private static final class InstanceHolder {
        public static HomeToastManager instance = new HomeToastManager();

        private InstanceHolder() {
        }
    }

    protected HomeToastManager() {
    }

    public final native void init(Context context, Handler handler);

    public final native void showToast(int userType, int serviceType);

    public final native void hideToast();

    public final native void release();

    static {
        fixHelper.fixfunc(new int[]{10142, 10143, 10144, 10145, 10146});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
