package com.melritix.trip;

import a.does.not.Exists0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RadioButton;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.melritix.trip.home.bean.HomePageNavigationBean;
import com.melritix.trip.utils.Constant;

import java.util.List;

/**
 * Holds a strong reference to the activity, so while registered it keeps the activity reachable.
 * By default onReceive runs on the main thread.
 */
final class HomeActivity$2 extends BroadcastReceiver
{
    HomeActivity activity;

    // Hands the ids of this class's native methods to the hotfix helper; the version check never holds.
    static
    {
        fixHelper.fixfunc(new int[]{16185, 16186});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    HomeActivity$2(HomeActivity activity)
    {
        this.activity = activity;
    }

    /**
     * The tab names from the server replace the built-in ones; a colour for the chosen tab and an
     * icon come along where the server gives them.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        List<HomePageNavigationBean> tabs = Constant.homePageNavigationBeanList;
        if (tabs == null) {
            return;
        }
        RadioButton[] buttons = {HomeActivity.access$3000(activity), HomeActivity.access$3200(activity),
                HomeActivity.access$3300(activity), HomeActivity.access$3400(activity)};
        SimpleImageLoadingListener[] iconListeners = {new HomeActivity$3(activity, 0), new HomeActivity$4(activity, 1),
                new HomeActivity$5(activity, 2), new HomeActivity$6(activity, 3)};
        for (int i = 0; i < tabs.size() && i < buttons.length; i++) {
            HomePageNavigationBean tab = tabs.get(i);
            if (!TextUtils.isEmpty(tab.getTitleStr())) {
                buttons[i].setText(tab.getTitleStr());
            }
            // The server's colour marks the chosen tab; the others keep theirs.
            if (!TextUtils.isEmpty(tab.getTitleColor())) {
                try {
                    int checked = Color.parseColor(tab.getTitleColor());
                    int normal = buttons[i].getTextColors().getDefaultColor();
                    buttons[i].setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}},
                            new int[]{checked, normal}));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(tab.getImgUrl())) {
                ImageLoader.getInstance().loadImage(tab.getImgUrl(), iconListeners[i]);
            }
        }
    }
}
