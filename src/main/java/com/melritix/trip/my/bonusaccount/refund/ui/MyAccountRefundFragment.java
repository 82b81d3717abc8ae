package com.melritix.trip.my.bonusaccount.refund.ui;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;

import java.util.List;

/**
 * 退款记录列表fragment
 */
@PageTitle(titleResId = R.string.personal_account_refund_list_page)
public class MyAccountRefundFragment extends TTSFragment {

    /**
     * Static, so one value is shared by every instance. It starts at 0 and becomes 1 when the
     * static block calls __clinit__ right after fixfunc.
     */
    private static int pageFrom;
    private ListView recordListView;     // 退款记录列表
    private List<Class<?>> classes;
    private PageNameProvider pageNameProvider;
    private String title;

    static {
        // Runs once at class initialization: first fixfunc, then __clinit__. Both happen before
        // any native method on an instance can be reached.
        fixHelper.fixfunc(new int[]{8766, 8767, 8768, 8769, 8770});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static void __clinit__() {
        pageFrom = 1;
    }

    public MyAccountRefundFragment() {
    }

    @Override
    public native void onAttach(Activity activity);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    public native void onResume();

    /**
     * 带页面名称的接口
     */
    public interface PageNameProvider {

        /**
         * 获取页面名称
         * 
         * @return 返回页面名称
         */
        String getPageName();
    }
}
