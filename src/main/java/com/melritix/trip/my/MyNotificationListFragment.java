/*
 * Shows one type of push message in a pull-to-refresh list, loading a page at a time and letting
 * the user open, choose, delete or mark messages read. List requests go through CttripNetExcutor
 * with PushListListener, whose answer reaches pageLoaded; actions use PushActionListener, whose
 * answer reaches actionDone. The notifications list is shared by reference with
 * NotificationAdapter, which also holds the editing flag and the set of chosen pushIds. The
 * loading flag keeps one list request in flight, and page and pages decide whether a pull-up asks
 * for more.
 */
package com.melritix.trip.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.my.bean.MyNotificationBean;
import com.melritix.trip.my.bean.MyNotificationListBean;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.utils.view.PullToRefreshView;
import com.melritix.trip.widget.ads.WebViewActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One page (system or activity messages, argument "message_type" "1" or "2") of
 * MyNotificationListActivity: the messages ten a page (getPushList), a message opened is read
 * (pushOpenAction); in edit mode messages are chosen, then deleted (pushDelAction) or marked read.
 */
public class MyNotificationListFragment extends TTSFragment implements PullToRefreshView.OnHeaderRefreshListener,
        PullToRefreshView.OnFooterRefreshListener {

    /**
     * Read from the arguments in onCreate; "1" means system messages, which need a logged-in
     * member (canLoad).
     */
    private String messageType;
    private PullToRefreshView refreshView;
    private ListView listView;
    private TextView emptyView;
    private NotificationAdapter adapter;
    /**
     * The same list object the adapter reads, so changes here show after notifyDataSetChanged.
     */
    private final List<MyNotificationBean> notifications = new ArrayList<MyNotificationBean>();
    /** The page loaded last (from 1) and how many there are. */
    private int page;
    /**
     * pages falls back to page when the server's count is missing or not digits, so a pull-up then
     * reports no more data.
     */
    private int pages;
    /**
     * Set before a list request and cleared in pageLoaded; while it is true, further loads only
     * end the refresh animations.
     */
    private boolean loading;

    /**
     * onCreate calls getArguments().getString, which needs the arguments this sets, so create the
     * fragment through here.
     */
    public static MyNotificationListFragment newInstance(String messageType) {
        MyNotificationListFragment fragment = new MyNotificationListFragment();
        Bundle args = new Bundle();
        args.putString("message_type", messageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageType = getArguments().getString("message_type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_my_notification_list, container, false);
        refreshView = (PullToRefreshView) root.findViewById(R.id.notification_refresh);
        listView = (ListView) root.findViewById(R.id.notification_list);
        emptyView = (TextView) root.findViewById(R.id.notification_empty);
        adapter = new NotificationAdapter(notifications);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        emptyView.setOnClickListener(this);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // page stays 0 until a page loads successfully, so the first resume loads page 1, a resume
        // after a failed first load tries again, and later resumes keep the list.
        if (page == 0) {
            loadPushList(true);
        }
    }

    /** System messages are a member's; activity messages come to any device. */
    private boolean canLoad() {
        // Only type "1" needs the login; any other type, null included, may load.
        return !"1".equals(messageType) || UserInfoManger.isLogin();
    }

    /** The first page again (first), or the next one. */
    public final void loadPushList(boolean first) {
        // While loading, before the views exist, or when canLoad fails, nothing is sent; if the
        // views exist their refresh animations still end and the empty page shows its text.
        if (loading || refreshView == null || !canLoad()) {
            if (refreshView != null) {
                refreshView.onHeaderRefreshComplete();
                refreshView.onFooterRefreshComplete();
                showEmpty();
            }
            return;
        }
        // Set before the request so a second pull while waiting is turned away.
        loading = true;
        // first asks for page 1; otherwise page + 1, e.g. 3 after page 2 loaded. The asked page
        // only becomes page in pageLoaded, on success.
        CttripNetExcutor.executor(getActivity(), CommonRequestConstants.GET_PUSH_LIST_CMD,
                new PushListListener(this, first ? 1 : page + 1));
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        loadPushList(true);
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // With page 2 of 2 loaded, a pull-up ends at once with the no-more-data note instead of
        // asking for page 3.
        if (page >= pages) {
            refreshView.onFooterRefreshComplete();
            tip(NetUtils.NetRequestStatus.NO_MORE_DATA.getNote());
            return;
        }
        loadPushList(false);
    }

    /** The empty page loads again. */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the empty view's clicks reload, so the empty page acts as a retry, its text telling
        // whether to log in.
        if (v.getId() == R.id.notification_empty) {
            loadPushList(true);
        }
    }

    /**
     * Editing: a message is chosen or not. Otherwise it opens (its page, or its text) and is read.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        MyNotificationBean item = notifications.get(position);
        // In edit mode a tap toggles the message's pushId in chosen: remove returns false when it
        // was not chosen, so it is added instead.
        if (adapter.editing) {
            if (!adapter.chosen.remove(item.getPushId())) {
                adapter.chosen.add(item.getPushId());
            }
            adapter.notifyDataSetChanged();
            return;
        }
        // Only unread messages send pushOpenAction; the local read mark changes when actionDone
        // hears success, not here.
        if (MyNotificationBean.UNREAD_VALUE.equals(item.getOpenFlag())) {
            List<String> ids = new ArrayList<String>();
            ids.add(item.getPushId());
            CttripNetExcutor.executor(getActivity(), CommonRequestConstants.PUSH_OPEN_ACTION_CMD,
                    new PushActionListener(this, ids, false));
        }
        // A message with a page url opens in WebViewActivity; otherwise its text shows in a
        // dialog, when getTTSActivity gives an activity.
        if (!TextUtils.isEmpty(item.getPageUrl())) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("title", item.getTitle());
            intent.putExtra("url", item.getPageUrl());
            startActivity(intent);
        } else if (getTTSActivity() != null) {
            getTTSActivity().showIKnowDialog(item.getContent());
        }
    }

    /**
     * Does nothing before onCreateView has made the adapter; switching either way clears the
     * choice.
     */
    public final void setEditMode(boolean editing) {
        if (adapter == null) {
            return;
        }
        adapter.editing = editing;
        adapter.chosen.clear();
        adapter.notifyDataSetChanged();
    }

    /** All messages chosen, or (when all are) none. */
    public final void selectAll() {
        // Compares counts: 3 chosen of 3 messages clears the choice, while 2 of 3 chooses all
        // three.
        boolean all = adapter.chosen.size() == notifications.size();
        adapter.chosen.clear();
        if (!all) {
            for (MyNotificationBean item : notifications) {
                adapter.chosen.add(item.getPushId());
            }
        }
        adapter.notifyDataSetChanged();
    }

    public final void deleteSelected() {
        chosenAction(CommonRequestConstants.PUSH_DELETE_CMD, true);
    }

    public final void markSelectedRead() {
        chosenAction(CommonRequestConstants.PUSH_OPEN_ACTION_CMD, false);
    }

    private void chosenAction(String cmd, boolean delete) {
        // With nothing chosen the user gets a tip and no request is sent.
        if (adapter == null || adapter.chosen.isEmpty()) {
            tip(getString(R.string.notification_choose));
            return;
        }
        // The chosen ids are copied, so later taps don't change the list the request and
        // actionDone use.
        CttripNetExcutor.executor(getActivity(), cmd, new PushActionListener(this, new ArrayList<String>(adapter.chosen), delete));
    }

    private void showEmpty() {
        // The empty view replaces the list whenever there are no messages; its text asks to log in
        // when canLoad fails.
        boolean empty = notifications.isEmpty();
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        refreshView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            emptyView.setText(canLoad() ? R.string.notification_empty : R.string.notification_login);
        }
    }

    /** A page of messages: the first replaces the list, a later one adds to it. */
    static void pageLoaded(MyNotificationListFragment fragment, int page, MyNotificationListBean bean,
            NetUtils.NetRequestStatus status) {
        // Cleared first, even when the views are gone, so the next loadPushList is not blocked.
        fragment.loading = false;
        if (fragment.refreshView == null) {
            return;
        }
        fragment.refreshView.onHeaderRefreshComplete();
        fragment.refreshView.onFooterRefreshComplete();
        // A failed request gives a null bean and the status note; a server answer whose result
        // isn't "0" gives its own note. Either way the list stays as it was.
        if (bean == null || !"0".equals(bean.getResult())) {
            fragment.tip(bean == null ? status.getNote() : bean.getResultNote());
        } else {
            // Page 1 replaces the list and drops the choice, since chosen ids may no longer be
            // shown; later pages append.
            if (page == 1) {
                fragment.notifications.clear();
                fragment.adapter.chosen.clear();
            }
            if (bean.getDetail() != null) {
                fragment.notifications.addAll(bean.getDetail());
            }
            fragment.page = page;
            // E.g. pages "5" gives 5; an empty or non-digit value gives the loaded page, so no
            // further page is asked for.
            fragment.pages = TextUtils.isEmpty(bean.getPages()) || !TextUtils.isDigitsOnly(bean.getPages()) ? page
                    : Integer.parseInt(bean.getPages());
            fragment.adapter.notifyDataSetChanged();
        }
        fragment.showEmpty();
    }

    /** The server has the messages read or deleted: the list follows, and the tabs' unread marks. */
    static void actionDone(MyNotificationListFragment fragment, List<String> ids, boolean delete, BaseResponseBean bean,
            NetUtils.NetRequestStatus status) {
        // On failure nothing changes locally; the tip tells why.
        if (bean == null || !"0".equals(bean.getResult())) {
            fragment.tip(bean == null ? status.getNote() : bean.getResultNote());
            return;
        }
        // Walks backwards so removing index i doesn't shift the items still to be visited.
        for (int i = fragment.notifications.size() - 1; i >= 0; i--) {
            MyNotificationBean item = fragment.notifications.get(i);
            if (ids.contains(item.getPushId())) {
                if (delete) {
                    fragment.notifications.remove(i);
                } else {
                    item.setOpenFlag(MyNotificationBean.READ_VALUE);
                }
            }
        }
        // The local list is already updated; the view steps below need the adapter and an attached
        // activity.
        if (fragment.adapter == null || fragment.getActivity() == null) {
            return;
        }
        // Handled ids leave the choice so a later action doesn't send them again.
        fragment.adapter.chosen.removeAll(ids);
        fragment.adapter.notifyDataSetChanged();
        fragment.showEmpty();
        // Only when hosted by MyNotificationListActivity is the open state requested again, its
        // answer going to that activity's listener.
        if (fragment.getActivity() instanceof MyNotificationListActivity) {
            MyNotificationListActivity activity = (MyNotificationListActivity) fragment.getActivity();
            CttripNetExcutor.executor(activity, CommonRequestConstants.GET_PUSH_MESSAGE_OPEN_CMD,
                    new MyNotificationListActivity$2(activity));
        }
    }

    /** getPushList: the page's messages of the type. */
    static final class PushListListener extends CttripUIListener {
        private final MyNotificationListFragment fragment;
        /**
         * The page asked for, handed back to pageLoaded so it knows whether to replace or append.
         */
        private final int page;

        PushListListener(MyNotificationListFragment fragment, int page) {
            this.fragment = fragment;
            this.page = page;
        }

        @Override
        public Type getType() {
            return MyNotificationListBean.class;
        }

        @Override
        public CommonParamsBean submitNetParams() {
            CommonParamsBean params = new CommonParamsBean();
            params.setMessagetype(fragment.messageType);
            params.setPage(String.valueOf(page));
            params.setPageSize("10");
            return params;
        }

        @Override
        public void onComplete(Object result, NetUtils.NetRequestStatus status) {
            // Only a SUCCESS status casts the result; any other status hands pageLoaded a null
            // bean so it shows the status note.
            pageLoaded(fragment, page, status == NetUtils.NetRequestStatus.SUCCESS ? (MyNotificationListBean) result : null,
                    status);
        }
    }

    /** pushOpenAction / pushDelAction for messages (pushId: their ids, comma separated). */
    static final class PushActionListener extends CttripUIListener {
        private final MyNotificationListFragment fragment;
        private final List<String> ids;
        /**
         * True for pushDelAction: actionDone then removes the messages rather than marking them
         * read.
         */
        private final boolean delete;

        PushActionListener(MyNotificationListFragment fragment, List<String> ids, boolean delete) {
            this.fragment = fragment;
            this.ids = ids;
            this.delete = delete;
        }

        @Override
        public Type getType() {
            return BaseResponseBean.class;
        }

        @Override
        public CommonParamsBean submitNetParams() {
            CommonParamsBean params = new CommonParamsBean();
            params.setMessagetype(fragment.messageType);
            // E.g. ids a, b and c go as "a,b,c".
            params.setPushId(TextUtils.join(",", ids));
            return params;
        }

        @Override
        public void onComplete(Object result, NetUtils.NetRequestStatus status) {
            actionDone(fragment, ids, delete, status == NetUtils.NetRequestStatus.SUCCESS ? (BaseResponseBean) result : null,
                    status);
        }
    }

    /** The messages: title, date, text, an unread mark; a box to choose each while editing. */
    static final class NotificationAdapter extends BaseAdapter {
        /**
         * The fragment's own notifications list, read live rather than copied.
         */
        private final List<MyNotificationBean> items;
        boolean editing;
        /**
         * Holds pushIds, so the choice follows the message rather than its row position.
         */
        final Set<String> chosen = new HashSet<String>();

        NotificationAdapter(List<MyNotificationBean> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused; every view in the row is set below so a reused row shows no stale
            // values.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_notification, parent, false);
            }
            MyNotificationBean item = items.get(position);
            ((TextView) convertView.findViewById(R.id.notification_item_title)).setText(item.getTitle());
            ((TextView) convertView.findViewById(R.id.notification_item_date)).setText(item.getSendDate());
            ((TextView) convertView.findViewById(R.id.notification_item_content)).setText(item.getContent());
            ((ImageView) convertView.findViewById(R.id.notification_item_unread)).setVisibility(
                    MyNotificationBean.UNREAD_VALUE.equals(item.getOpenFlag()) ? View.VISIBLE : View.INVISIBLE);
            CheckBox box = (CheckBox) convertView.findViewById(R.id.notification_item_check);
            // The check box is hidden outside edit mode; its state comes from chosen each time so
            // reused rows don't carry a stale check.
            box.setVisibility(editing ? View.VISIBLE : View.GONE);
            box.setChecked(chosen.contains(item.getPushId()));
            return convertView;
        }
    }
}
