/*
 * Shows the member's coin balance and a paged coin detail list, with pull-to-refresh and with
 * loading and error overlays. onCreate builds the views and an adapter over detailBeans, registers
 * the footer and header refresh listeners, and puts the loading and error fragments into their
 * frames. onResume handles a logged-out user by opening login once, then finishing on the next
 * resume. When the user is logged in, it resets pageIndex to 1 and requests "getMemberChangBiList"
 * with a CoinDetailCallback. The callback and both refresh listeners are given this activity,
 * whose non-private fields (detailBeans, pageIndex, totalPages, the layouts) hold the state they
 * can share.
 */
package com.melritix.ct_trip.my.bonus_account;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.common.fragment.ErrorViewClickListener;
import com.melritix.ct_trip.common.fragment.LoadingErrorFragment;
import com.melritix.ct_trip.common.fragment.LoadingFragment;
import com.melritix.ct_trip.my.LoginActivity;
import com.melritix.ct_trip.my.adapter.CoinDetailAdapter;
import com.melritix.ct_trip.my.bean.CoinsDetailBean;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.view.PullToRefreshView;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 我的畅币明细
 */
public class CoinCtDetailActivity extends TTSActivity implements ErrorViewClickListener {

    TextView remainCoinsText;
    TextView overdueCoinsText;
    ListView detailList;
    PullToRefreshView refreshView;
    CoinDetailAdapter adapter;

    FrameLayout loadingLayout;
    FrameLayout errorLayout;
    private LoadingFragment loadingFragment;
    private LoadingErrorFragment loadingErrorFragment;

    /**
     * Created once in onCreate and passed to the CoinDetailAdapter constructor, so it is the list
     * that backs the adapter.
     */
    List<CoinsDetailBean.DetailBean.IntDetailsBean> detailBeans;
    /**
     * Page counter starting at 1; onResume puts it back to 1 before every load, so each return to
     * the screen asks for the first page again.
     */
    int pageIndex = 1;
    int totalPages = 0;

    boolean firstLoad = true;
    /**
     * String.format pattern that takes an int coin count followed by three strings for year, month
     * and day.
     */
    static String expireTipFormat = "%d个畅币将于%s年%s月%s日过期，请尽快使用";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_coin_ct_detail);

        initTitleBarBack();
        setTitleBarText("我的畅币");
        setTitleBarRightText("说明");
        setTitleBarRightTextColor(R.color.blue_btn);
        setTitleBarRightLayout(View.VISIBLE); // 设置标题显示

        setTitleBarRightTextOnClickListener(new CoinDetailExplainListener(this));

        loadingLayout = (FrameLayout) findViewById(R.id.layout_loading);
        errorLayout =(FrameLayout) findViewById(R.id.layout_error);

        remainCoinsText = (TextView) findViewById(R.id.tv_coins_remain);
        overdueCoinsText = (TextView) findViewById(R.id.tv_coins_overdue);
        detailList = (ListView) findViewById(R.id.lv_coins_detail);
        LinearLayout emptyView = (LinearLayout) findViewById(R.id.linear_coins_empty_view);
        // The ListView shows this layout in place of rows whenever the adapter reports zero items,
        // for example while detailBeans is empty.
        detailList.setEmptyView(emptyView);
        refreshView = (PullToRefreshView) findViewById(R.id.pull_to_refresh);

        detailBeans = new ArrayList<>();
        adapter = new CoinDetailAdapter(this,detailBeans);
        detailList.setAdapter(adapter);
        refreshView.setOnFooterRefreshListener(new CoinFooterRefreshListener(this));
        refreshView.setOnHeaderRefreshListener(new CoinHeaderRefreshListener(this));

        loadingFragment = new LoadingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("msg", "努力加载中，请稍等...");
        loadingFragment.setArguments(bundle);

        loadingErrorFragment = new LoadingErrorFragment();
        Bundle b = new Bundle();
        b.putString("msg", "前方遇到障碍，正在清理！ 再试试看");
        loadingErrorFragment.setArguments(b);

        // Both fragments go into their frames in one transaction, and the error frame is then
        // hidden, so only the loading message shows before the first result.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.layout_loading, loadingFragment);
        fragmentTransaction.replace(R.id.layout_error, loadingErrorFragment);
        fragmentTransaction.commit();
        errorLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // First resume while logged out: loginPrompted is true, so it is cleared and login opens.
        // If the user comes back still logged out, the flag is false and the screen finishes
        // instead of looping back to login.
        if (!Constant.isUserIdExist()) {
            if (loginPrompted == true) {
                loginPrompted = false;
                Intent intent = new Intent(CoinCtDetailActivity.this, LoginActivity.class);
                startActivity(intent);
            } else finish();
        }
        else {
            pageIndex = 1;
            loadCoinDetails();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadingFragment = null;
        loadingErrorFragment = null;

    }

    /**
     * One-shot flag read and cleared by onResume; it starts true so login is offered exactly once
     * per activity instance.
     */
    private boolean loginPrompted=true;

    final void loadCoinDetails() {
        CttripNetExcutor.executor(this, "getMemberChangBiList", new CoinDetailCallback(this));
    }

    @Override
    public void errorViewClick() {
        loadingLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        loadCoinDetails();
    }
}
