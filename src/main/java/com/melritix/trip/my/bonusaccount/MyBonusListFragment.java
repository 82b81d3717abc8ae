/*
 * Lists one status tab of the user's red packets, page by page. onActivityCreated sets up the
 * views and calls loadData. Header and footer pulls set pullMode and call loadData, whose listener
 * reads listParams and answers through onListAnswer and handleBonusResponse. currentPage and
 * totalPages come from each answer, and pullMode decides whether the first page replaces bonusList
 * or the next page is appended. isLoading allows one request at a time, and every answer path of
 * the listener clears it.
 */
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
import android.content.Intent;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.widget.ads.WebViewActivity;
import java.util.ArrayList;

@PageTitle(titleResId = R.string.red_package_list_page)
public class MyBonusListFragment extends TTSFragment implements PullToRefreshView.OnFooterRefreshListener,
        PullToRefreshView.OnHeaderRefreshListener {
    /**
     * Read both when the request is built in listParams and when its answer is applied in
     * handleBonusResponse.
     */
    private PullMode pullMode;
    private ListView listView;
    private View contentView;
    private LinearLayout emptyLayout;
    private TextView emptyHint;
    private TextView emptyText;
    private ImageView emptyIcon;
    private PullToRefreshView refreshView;
    private BonusAdapter adapter;
    /**
     * The same list is given to BonusAdapter and handed again through setData after each append.
     */
    private List<MyBonusBean> bonusList;
    /**
     * Chooses the request status code, which amount field is shown, the icon and colours, and the
     * empty tip.
     */
    private MyBounsActivity.PageTips pageTips;
    /**
     * The page number the server last reported. A footer pull asks for the page after it.
     */
    private int currentPage;
    /**
     * Stays 0 until the first answer with numeric paging, so a footer pull before then only shows
     * the end tip.
     */
    private int totalPages;
    /**
     * Package-visible so that MyBonusListFragment$1 can reset it when the view is gone.
     */
    AtomicBoolean isLoading;

    static {
        // binds the native method bodies
        fixHelper.fixfunc(new int[]{38, 39, 40, 41, 42, 43, 44, 45, 46});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the status the tab shows, by its ordinal (UNDONE when none is given)
        pageTips = MyBounsActivity.PageTips.values()[getArguments() == null ? 0 : getArguments().getInt("bonus_status")];
        pullMode = PullMode.HEADER;
        currentPage = 1;
        isLoading = new AtomicBoolean(false);
        bonusList = new ArrayList<MyBonusBean>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_my_bonus_detail, container, false);
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listView = (ListView) contentView.findViewById(R.id.bonus_list);
        refreshView = (PullToRefreshView) contentView.findViewById(R.id.bonus_refresh);
        emptyLayout = (LinearLayout) contentView.findViewById(R.id.bonus_empty);
        emptyIcon = (ImageView) contentView.findViewById(R.id.bonus_empty_icon);
        emptyText = (TextView) contentView.findViewById(R.id.bonus_empty_text);
        emptyHint = (TextView) contentView.findViewById(R.id.bonus_introduce);
        adapter = new BonusAdapter(getActivity(), bonusList);
        listView.setAdapter(adapter);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        // The fragment handles both taps itself in onClick and tells them apart by view id.
        emptyHint.setOnClickListener(this);
        emptyIcon.setOnClickListener(this);
        // The first load runs with the HEADER mode set in onCreate.
        loadData();
    }

    private void loadData() {
        // Only a caller that flips the flag from false to true sends. A pull during a running
        // request is dropped.
        if (!isLoading.compareAndSet(false, true)) {
            return;
        }
        CttripNetExcutor.executor(getTTSActivity(), CommonRequestConstants.GET_BONUSINFO, new MyBonusListFragment$1(this));
    }

    private void appendBonusItems(List<ResponseMyBonusBean.MyBonusDetail> bonusBeanList) {
        // each server entry becomes one row
        for (ResponseMyBonusBean.MyBonusDetail detail : bonusBeanList) {
            MyBonusBean bonus = new MyBonusBean();
            // a used red packet shows its credited amount (cbCr), the others what is left (cbBal)
            String amount = pageTips == MyBounsActivity.PageTips.DONE ? detail.getCbCr() : detail.getCbBal();
            bonus.setBonusSum(getString(R.string.bonus_sum, amount));
            // UNDONE gets the usable icon and black text. Every other status gets the greyed icon
            // and hint colour.
            if (pageTips == MyBounsActivity.PageTips.UNDONE) {
                bonus.setImgSrc(R.drawable.my_bonus_use);
                bonus.setTextContentColor(getResources().getColor(R.color.black));
            } else {
                bonus.setImgSrc(R.drawable.my_bonus_useless);
                bonus.setTextContentColor(getResources().getColor(R.color.gray_text_hint_v2));
            }
            bonus.setTextDateColor(getResources().getColor(R.color.color_normal_text));
            // useModel 1: no time limit, 2: from the start to the end date
            if ("1".equals(detail.getUseModel())) {
                bonus.setTimeDuring(getString(R.string.bonus_no_limit));
            } else if ("2".equals(detail.getUseModel())) {
                // Fills the start and end dates into R.string.bonus_during.
                bonus.setTimeDuring(getString(R.string.bonus_during, detail.getCbStDate(), detail.getCbEnDate()));
            } else {
                // Any other useModel shows no period.
                bonus.setTimeDuring("");
            }
            bonusList.add(bonus);
        }
        // After an append, the list is visible and the empty view is hidden.
        emptyLayout.setVisibility(View.GONE);
        refreshView.setVisibility(View.VISIBLE);
        adapter.setData(bonusList);
    }

    /**
     * The request of MyBonusListFragment$1: the tab's status and the page (the first one on a
     * header refresh, the next one on a footer refresh).
     */
    final CommonParamsBean listParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setCbStatus(pageTips.code);
        // A header pull always asks for page 1. A footer pull with currentPage 2 asks for page 3.
        params.setPage(String.valueOf(pullMode == PullMode.HEADER ? 1 : currentPage + 1));
        return params;
    }

    /**
     * The answer (MyBonusListFragment$1): null with the note of a failed request.
     */
    final void onListAnswer(ResponseMyBonusBean bean, String note) {
        // The flag and both indicators are reset before anything else, so a failure still frees
        // later pulls.
        isLoading.set(false);
        refreshView.onHeaderRefreshComplete();
        refreshView.onFooterRefreshComplete();
        if (bean == null) {
            tip(note);
            // When rows are already shown, a failure keeps them and only shows the tip.
            if (bonusList.isEmpty()) {
                emptyLayout.setVisibility(View.VISIBLE);
                refreshView.setVisibility(View.GONE);
                emptyText.setText(R.string.coupon_load_failed);
            }
            return;
        }
        handleBonusResponse(bean);
    }

    /**
     * Applies a page of the response: on a header refresh the list is replaced
     * (or the empty view shown), otherwise new items are appended.
     */
    private void handleBonusResponse(ResponseMyBonusBean bean) {
        String pageNo = bean.getPageNo();
        String pages = bean.getPages();
        // When pageNo or pages is not numeric, the whole answer is ignored: paging stays as it was
        // and no rows change.
        if (StringUtil.isNumeric(pageNo) && StringUtil.isNumeric(pages)) {
            // Takes the page the server reports, not the page that was asked for.
            currentPage = Integer.parseInt(pageNo);
            totalPages = Integer.parseInt(pages);
            List<ResponseMyBonusBean.MyBonusDetail> detail = bean.getDetail();
            if (pullMode == PullMode.HEADER) {
                if (detail != null && !detail.isEmpty()) {
                    bonusList.clear();
                    appendBonusItems(detail);
                } else {
                    // The empty layout shows. bonusList is not cleared on this path,
                    // so earlier items stay in it while the list is hidden.
                    emptyLayout.setVisibility(View.VISIBLE);
                    refreshView.setVisibility(View.GONE);
                    emptyText.setText(pageTips.emptyTip);
                }
            } else if (detail != null && !detail.isEmpty()) {
                appendBonusItems(detail);
            }
        }
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView vew) {
        pullMode = PullMode.HEADER;
        loadData();
    }

    @Override
    public void onFooterRefresh(PullToRefreshView vew) {
        // For example, with currentPage 2 and totalPages 3 the next page is asked for. At 3 and 3
        // only the end tip shows and the indicator stops.
        if (totalPages > currentPage) {
            pullMode = PullMode.FOOTER;
            loadData();
        } else {
            tip(getString(R.string.coupon_list_end));
            refreshView.onFooterRefreshComplete();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.bonus_introduce) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra(WebViewActivity.TITLE_EXTRA, getString(R.string.bonus_introduce));
            // WebViewActivity chooses its content from this flag. The account page sends 4 and the
            // coin page sends 6.
            intent.putExtra(WebViewActivity.CONTENT_FLAG_EXTRA, 5);
            startActivity(intent);
        } else if (id == R.id.bonus_empty_icon) {
            // ask again from the first page
            pullMode = PullMode.HEADER;
            loadData();
        }
    }
}
