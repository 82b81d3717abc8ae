package com.melritix.trip.my.bonusaccount;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.common.fragment.ErrorViewListener;
import com.melritix.trip.common.fragment.LoadingErrorFragment;
import com.melritix.trip.common.fragment.LoadingFragment;
import com.melritix.trip.my.adapter.CoinsDetailAdapter;
import com.melritix.trip.my.bean.CoinsDetailBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.util.List;

/**
 * 畅币明细
 */
@PageTitle(titleResId = R.string.changtu_conin_detail_page)
public class CoinCtDetailActivity extends TTSActivity implements ErrorViewListener {
    /**
     * Assigned only in the static block, so it is set before any instance exists. It is a format
     * pattern, not display text.
     */
    private static String expireTipFormat;
    private TextView coinBalanceView;
    private TextView coinExpireView;
    private FrameLayout loadingContainer;
    private FrameLayout errorContainer;
    private PullToRefreshView refreshView;
    private LoadingFragment loadingFragment;
    private LoadingErrorFragment loadingErrorFragment;
    private ListView detailList;
    private CoinsDetailAdapter adapter;

    private List<CoinsDetailBean.DetailBean.IntDetailsBean> coinDetails;

    private int pageIndex;
    private int pageCount;
    private boolean isLoading;
    private boolean hasMore;

    static {
        // binds the native method bodies
        fixHelper.fixfunc(new int[]{9561, 9562, 9563, 9564, 9565, 9566});
        initStaticFields();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Fills the static fields. It runs once, from the static block, after the fixfunc call.
     */
    static void initStaticFields() {
        // Takes one integer for %d and then three values for the three %s, in that order. Passing
        // a non-integer for %d makes String.format throw.
        expireTipFormat = "%d\u4e2a\u7545\u5e01\u5c06\u4e8e%s\u5e74%s\u6708%s\u65e5\u8fc7\u671f\uff0c\u8bf7\u5c3d\u5feb\u4f7f\u7528";
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    private native void loadDetails();

    @Override
    public native void errorViewClick();

    @Override
    protected native void onResume();

}
