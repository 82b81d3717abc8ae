package com.melritix.trip.manager;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.utils.net.CttripNetExcutor;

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

    /**
     * The sign-in screen hands its handler: it gets 1 with the sign state (QuerySignBean), 2 with a
     * done sign-in, 3 with the failure note (or null). The sign state is asked for at once.
     */
    public final void init(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_home_toast, null);
        titleView = (TextView) view.findViewById(R.id.home_toast_title);
        contentView = (TextView) view.findViewById(R.id.home_toast_content);
        toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        CttripNetExcutor.executor(context, "querySignInfo", new HomeToastManager$1(this));
    }

    /**
     * Signs the user in for today (signin, with userType as type and serviceType as useType); a
     * done sign-in shows the toast.
     */
    public final void showToast(int userType, int serviceType) {
        if (context == null) {
            return;
        }
        HomeToastManager$2 listener = new HomeToastManager$2(this);
        listener.userType = userType;
        listener.serviceType = serviceType;
        CttripNetExcutor.executor(context, "signin", listener);
    }

    public final void hideToast() {
        if (toast != null) {
            toast.cancel();
        }
    }

    /**
     * Drops the screen's context and handler; later answers go nowhere.
     */
    public final void release() {
        hideToast();
        context = null;
        handler = null;
        toast = null;
    }

    /**
     * Shows the toast with the given lines (after a sign-in).
     */
    final void show(String title, String content) {
        if (toast == null) {
            return;
        }
        titleView.setText(title);
        contentView.setText(content);
        toast.show();
    }

    /**
     * Hands the screen's handler message what with obj, while a screen is there.
     */
    final void send(int what, Object obj) {
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(what, obj));
        }
    }

    public static HomeToastManager getInstance() {
        return InstanceHolder.instance;
    }

    static {
        fixHelper.fixfunc(new int[]{10142, 10143, 10144, 10145, 10146});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
