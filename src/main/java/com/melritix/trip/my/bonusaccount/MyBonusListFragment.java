package com.melritix.trip.my.bonusaccount;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.my.adapter.BonusAdapter;
import com.melritix.trip.my.bean.MyBonusBean;
import com.melritix.trip.my.bean.PullMode;
import com.melritix.trip.my.bean.ResponseMyBonusBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@PageTitle(titleResId = R.string.red_package_list_page)
public class MyBonusListFragment extends TTSFragment implements PullToRefreshView.OnFooterRefreshListener,
        PullToRefreshView.OnHeaderRefreshListener {
    private PullMode pullMode;
    private ListView listView;
    private View contentView;
    private LinearLayout emptyLayout;
    private TextView emptyHint;
    private TextView emptyText;
    private ImageView emptyIcon;
    private PullToRefreshView refreshView;
    private BonusAdapter adapter;
    private List<MyBonusBean> bonusList;
    private MyBounsActivity.PageTips pageTips;
    private int currentPage;
    private int totalPages;
    private AtomicBoolean isLoading;

    static {
        // binds the native method bodies
        fixHelper.fixfunc(new int[]{38, 39, 40, 41, 42, 43, 44, 45, 46});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    private native void loadData();

    private native void appendBonusItems(List<ResponseMyBonusBean.MyBonusDetail> bonusBeanList);

    /**
     * Applies a page of the response: on a header refresh the list is replaced
     * (or the empty view shown), otherwise new items are appended.
     */
    private void handleBonusResponse(ResponseMyBonusBean bean) {
        // Both paging values arrive as strings. Unless both are numeric, the whole response is
        // ignored, and the counters, list and views stay unchanged.
        String pageNo = bean.getPageNo();
        String pages = bean.getPages();
        if (StringUtil.isNumeric(pageNo) && StringUtil.isNumeric(pages)) {
            // For example, pageNo "2" and pages "5" give currentPage 2 and totalPages 5. The
            // counters update even when detail is null or empty.
            currentPage = Integer.parseInt(pageNo);
            totalPages = Integer.parseInt(pages);
            List<ResponseMyBonusBean.MyBonusDetail> detail = bean.getDetail();
            // On a header refresh, clearing before appending replaces the list, so the first page
            // is never added twice.
            if (pullMode == PullMode.HEADER) {
                if (detail != null && !detail.isEmpty()) {
                    bonusList.clear();
                    appendBonusItems(detail);
                } else {
                    // 0 is View.VISIBLE and 8 is View.GONE. bonusList is not cleared on this path,
                    // so earlier items stay in it while the list is hidden.
                    emptyLayout.setVisibility(0);
                    refreshView.setVisibility(8);
                    emptyText.setText(pageTips.emptyTip);
                }
            } else if (detail != null && !detail.isEmpty()) {
                appendBonusItems(detail);
            }
        }
    }

    @Override
    public native void onHeaderRefresh(PullToRefreshView vew);

    @Override
    public native void onFooterRefresh(PullToRefreshView vew);

    @Override
    public native void onClick(View v);
}
