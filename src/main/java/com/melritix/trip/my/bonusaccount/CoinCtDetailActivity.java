/*
 * Shows the user's coin balance, any coins about to expire, and a paged list of coin details.
 * onResume checks login and requests page 1. Pulls on the PullToRefreshView go through onPull,
 * which moves pageIndex and calls loadDetails. The request listener reads pageIndex through
 * detailParams and returns the answer to onDetails. onDetails fills the header texts, replaces or
 * extends coinDetails, and sets hasMore. loadDetails sets isLoading and only onDetails clears it,
 * so one request at a time is in flight.
 */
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
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import com.melritix.trip.my.LoginActivity;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import java.util.ArrayList;

/**
 * 畅币明细
 */
@PageTitle(titleResId = R.string.changtu_conin_detail_page)
public class CoinCtDetailActivity extends TTSActivity implements ErrorViewListener {
    /**
     * Takes an int count and then three strings for year, month and day. initStaticFields sets it
     * from the static block.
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

    /**
     * This same list object is handed to CoinsDetailAdapter. It is therefore cleared and filled in
     * place, never replaced, and notifyDataSetChanged redraws the rows.
     */
    private List<CoinsDetailBean.DetailBean.IntDetailsBean> coinDetails;

    /**
     * The 1-based page that the next request sends. onPull, onResume and errorViewClick set it
     * before loading, and onDetails steps it back when a later page fails.
     */
    private int pageIndex;
    /**
     * Taken from the answer's pages. It is 1 when that value is not numeric.
     */
    private int pageCount;
    /**
     * Set by loadDetails and cleared only by onDetails. While it is true, pulls and further loads
     * are ignored.
     */
    private boolean isLoading;
    /**
     * True while pageIndex is below pageCount. It decides whether a footer pull asks for more rows
     * or only shows the end tip.
     */
    private boolean hasMore;

    static {
        // binds the native method bodies
        fixHelper.fixfunc(new int[]{9561, 9562, 9563, 9564, 9565, 9566});
        initStaticFields();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /** The page asked for (CoinCtDetailActivity$4). */
    final CommonParamsBean detailParams() {
        CommonParamsBean params = new CommonParamsBean();
        // The listener calls this when it submits, so it sends whatever pageIndex holds at that
        // moment.
        params.setPage(String.valueOf(pageIndex));
        return params;
    }

    /** A pull: from the top page 1 again, from the bottom the next page while there is one. */
    final void onPull(boolean header) {
        // A pull while a request runs is ignored. Its indicator keeps spinning until that
        // request's onDetails stops both indicators.
        if (isLoading) {
            return;
        }
        if (header) {
            pageIndex = 1;
            loadDetails();
        } else if (hasMore) {
            // pageIndex moves before the request so that detailParams sends the new value. For
            // example, 2 becomes 3, and a failed answer sets it back to 2.
            pageIndex++;
            loadDetails();
        } else {
            // No request follows here, so the footer indicator is stopped directly. Otherwise it
            // would keep spinning.
            tip(getString(R.string.coupon_list_end));
            refreshView.onFooterRefreshComplete();
        }
    }

    /**
     * The answer (CoinCtDetailActivity$4), null with the note of a failed request: the coins
     * left, the ones about to expire and the detail rows.
     */
    final void onDetails(CoinsDetailBean bean, String note) {
        isLoading = false;
        loadingContainer.setVisibility(View.GONE);
        // Both indicators are stopped, whichever pull started the load.
        refreshView.onHeaderRefreshComplete();
        refreshView.onFooterRefreshComplete();
        if (bean == null || bean.getDetail() == null) {
            // The error page only appears when no rows are listed yet. With rows already shown, a
            // failure just shows the tip.
            if (coinDetails.isEmpty()) {
                errorContainer.setVisibility(View.VISIBLE);
            }
            // After a failed page 3, pageIndex is back to 2, so the next footer pull asks for 3
            // again. Page 1 is never lowered.
            if (pageIndex > 1) {
                pageIndex--;
            }
            tip(note);
            return;
        }
        errorContainer.setVisibility(View.GONE);
        CoinsDetailBean.DetailBean detail = bean.getDetail();
        // An empty count shows as "0".
        coinBalanceView.setText(TextUtils.isEmpty(detail.getAvailableIntCount()) ? "0" : detail.getAvailableIntCount());
        // "N coins expire on yyyy-MM-dd" when some do
        String date = detail.getExpiringDate();
        // The count must be numeric and above 0. Characters 0–3, 5–6 and 8–9 of the date are taken
        // as year, month and day, so the date needs at least 10 characters; the separators are not
        // checked.
        if (StringUtil.isNumeric(detail.getExpiringIntCount()) && Integer.parseInt(detail.getExpiringIntCount()) > 0
                && date != null && date.length() >= 10) {
            coinExpireView.setText(String.format(expireTipFormat, Integer.parseInt(detail.getExpiringIntCount()),
                    date.substring(0, 4), date.substring(5, 7), date.substring(8, 10)));
            coinExpireView.setVisibility(View.VISIBLE);
        } else {
            coinExpireView.setVisibility(View.GONE);
        }
        // For example, pages "4" gives 4, while a non-numeric value gives 1, so no further page is
        // offered.
        pageCount = StringUtil.isNumeric(bean.getPages()) ? Integer.parseInt(bean.getPages()) : 1;
        // Page 1 replaces the rows, and later pages are appended to them.
        if (pageIndex <= 1) {
            coinDetails.clear();
        }
        if (detail.getIntDetails() != null) {
            coinDetails.addAll(detail.getIntDetails());
        }
        // For example, pageIndex 2 with pageCount 4 leaves hasMore true. At page 4 it turns false,
        // and the next footer pull only shows the end tip.
        hasMore = pageIndex < pageCount;
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs from the static block after fixfunc, so expireTipFormat is set before any instance
     * exists.
     */
    static void initStaticFields() {
        expireTipFormat = "%d\u4e2a\u7545\u5e01\u5c06\u4e8e%s\u5e74%s\u6708%s\u65e5\u8fc7\u671f\uff0c\u8bf7\u5c3d\u5feb\u4f7f\u7528";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_ct_detail);
        initTitleBarBack();
        setTitleBarText(R.string.coin_title);
        setTitleBarRightText(getString(R.string.account_explain));
        setTitleBarRightLayout(View.VISIBLE);
        // The activity is passed both as the page to start from and as the UniqueIdProvider for
        // the listener base.
        setTitleBarRightTextOnClickListener(new CoinCtDetailActivity$1(this, this, "ACTIVITY"));
        coinBalanceView = (TextView) findViewById(R.id.coin_balance);
        coinExpireView = (TextView) findViewById(R.id.coin_expire);
        loadingContainer = (FrameLayout) findViewById(R.id.coin_loading);
        errorContainer = (FrameLayout) findViewById(R.id.coin_error);
        detailList = (ListView) findViewById(R.id.coin_list);
        // The ListView shows this view while the adapter has no rows.
        detailList.setEmptyView(findViewById(R.id.coin_empty));
        refreshView = (PullToRefreshView) findViewById(R.id.coin_refresh);
        // Created before the adapter so that the adapter holds the same list onDetails fills.
        coinDetails = new ArrayList<CoinsDetailBean.DetailBean.IntDetailsBean>();
        adapter = new CoinsDetailAdapter(this, coinDetails);
        detailList.setAdapter(adapter);
        refreshView.setOnFooterRefreshListener(new CoinCtDetailActivity$2(this));
        refreshView.setOnHeaderRefreshListener(new CoinCtDetailActivity$3(this));
        // the loading and error pages are put in once; their containers take turns
        loadingFragment = new LoadingFragment();
        Bundle loadingArgs = new Bundle();
        loadingArgs.putString("msg", getString(R.string.coin_loading));
        loadingFragment.setArguments(loadingArgs);
        loadingErrorFragment = new LoadingErrorFragment();
        Bundle errorArgs = new Bundle();
        errorArgs.putString("msg", getString(R.string.coin_load_failed));
        loadingErrorFragment.setArguments(errorArgs);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.coin_loading, loadingFragment);
        transaction.replace(R.id.coin_error, loadingErrorFragment);
        transaction.commit();
        // Only the error container is hidden at first. loadingContainer stays visible until the
        // first onDetails hides it.
        errorContainer.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadingFragment = null;
        loadingErrorFragment = null;
    }

    private void loadDetails() {
        // onPull already checks this flag, but errorViewClick and onResume call here directly.
        if (isLoading) {
            return;
        }
        isLoading = true;
        // CoinCtDetailActivity$4 reads pageIndex through detailParams and answers through
        // onDetails, which clears isLoading.
        CttripNetExcutor.executor(this, CommonRequestConstants.COINCTDETAILLIST, new CoinCtDetailActivity$4(this));
    }

    @Override
    public void errorViewClick() {
        // the error page tapped: load again
        loadingContainer.setVisibility(View.VISIBLE);
        errorContainer.setVisibility(View.GONE);
        // Page 1 makes onDetails clear the rows before filling them.
        pageIndex = 1;
        loadDetails();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A user who is not logged in is sent to LoginActivity. This page closes without
        // requesting anything.
        if (!UserInfoManger.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        // every return starts again at page 1
        pageIndex = 1;
        loadDetails();
    }

}
