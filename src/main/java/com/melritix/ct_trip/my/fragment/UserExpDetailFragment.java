/*
 * Shows a member experience list that can be refreshed by pulling down or loaded further by
 * pulling up. onCreate reads requestType from the arguments. Each onResume resets page to 1 and
 * calls loadData, which sends a getMemberExp request handled by MemberExpCallback. The header and
 * footer refresh listeners and the callback all receive this fragment, and the adapter shows the
 * shared details list.
 */
package com.melritix.ct_trip.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.my.adapter.UserExpDetailAdapter;
import com.melritix.ct_trip.my.bean.UserExpDetailBean;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.view.PullToRefreshView;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;

public class UserExpDetailFragment extends TTSFragment {

    PullToRefreshView refreshView;
    UserExpDetailAdapter adapter;

    /**
     * Set to 1 in onCreate and again on every resume, so each return to the screen starts from the
     * first page.
     */
    int page;
    int requestType;

    /**
     * 经验详情数据
     */
    List<UserExpDetailBean.DetailBean> details;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null here. A missing "requestType" key gives 0.
        requestType = getArguments().getInt("requestType");
        page = 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_userexpdetail_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshView = (PullToRefreshView) view.findViewById(R.id.pull_to_refresh);

        // 列表
        ListView listView = (ListView) view.findViewById(R.id.lv_user_level);

        LinearLayout emptyView = (LinearLayout) view.findViewById(R.id.linear_level_empty_view);

        // The empty layout replaces the list whenever the adapter has no rows.
        listView.setEmptyView(emptyView);

        // 数据
        details = new ArrayList<UserExpDetailBean.DetailBean>();

        // 适配器
        adapter = new UserExpDetailAdapter(getActivity(), details);

        listView.setAdapter(adapter);

        // Both listeners are given this fragment so they can reach its paging state and loadData.
        refreshView.setOnHeaderRefreshListener(new HeaderRefreshListener(this));
        refreshView.setOnFooterRefreshListener(new FooterRefreshListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        page = 1;

        loadData();
    }

    final void loadData() {

        // Only the request name and callback are passed, and the response is handled inside
        // MemberExpCallback.
        CttripNetExcutor.executor(getRequestContext(), "getMemberExp", new MemberExpCallback(this));
    }
}
