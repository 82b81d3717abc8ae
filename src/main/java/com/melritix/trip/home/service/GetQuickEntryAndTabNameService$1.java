/*
 * Listener for the quick-entry request that GetQuickEntryAndTabNameService starts. It supplies the
 * URL, empty parameters and the response type. In onComplete it splits the answer's entries into
 * tab names and quick entries. Both lists replace the static fields in Constant, a local
 * ACTION_HOME_PAGE_UPDATE broadcast tells receivers to reread them, and then the service is
 * stopped.
 */
package com.melritix.trip.home.service;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.support.v4.content.LocalBroadcastManager;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.HomePageNavigationBean;
import com.melritix.trip.home.bean.HomePageQuickEntryListBean;
import com.melritix.trip.home.bean.QuickEntryAndTabNameBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

final class GetQuickEntryAndTabNameService$1 extends CttripUIAdvancedListener {
    /**
     * The owning service, used as the Context for the local broadcast and as the service stopped
     * after the answer.
     */
    GetQuickEntryAndTabNameService service;

    static {
        fixHelper.fixfunc(new int[]{17310, 17311, 17312, 17313});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GetQuickEntryAndTabNameService$1(GetQuickEntryAndTabNameService service) {
        this.service = service;
    }

    @Override
    public final String createUrl() {
        return Constant.TTS_BASE_API + CommonRequestConstants.URL_GET_QUICK_ENTRY;
    }

    @Override
    public Type getType() {
        return QuickEntryAndTabNameBean.class;
    }

    /**
     * Entries tagged "tab" name the home tabs, in tab order; the others are quick entries. A
     * failed request keeps the built-in tab names.
     */
    @Override
    public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
        QuickEntryAndTabNameBean bean = (QuickEntryAndTabNameBean) response;
        // Only an answer that arrives with result "0" and a non-null detail changes anything; any
        // other outcome keeps the previous Constant lists.
        if (status == NetUtils.NetRequestStatus.SUCCESS && "0".equals(bean.getResult()) && bean.getDetail() != null) {
            List<HomePageNavigationBean> tabs = new ArrayList<HomePageNavigationBean>();
            HomePageQuickEntryListBean entries = new HomePageQuickEntryListBean();
            // detail is a list of groups; null groups are skipped and entries are read in order,
            // so tabs keep the server's order across groups.
            for (List<QuickEntryAndTabNameBean.DetailBean> group : bean.getDetail()) {
                if (group == null) {
                    continue;
                }
                for (QuickEntryAndTabNameBean.DetailBean detail : group) {
                    // Comparing from the constant's side means a null entryTag does not throw;
                    // such an entry is filed as a quick entry.
                    if (TAG_TAB.equals(detail.getEntryTag())) {
                        tabs.add(new HomePageNavigationBean(detail.getPageValue(), detail.getImageUrl(),
                                detail.getBkgValue(), detail.getEntryName()));
                    } else {
                        entries.add(detail);
                    }
                }
            }
            // Lists are replaced, not merged, so an answer without any "tab" entry leaves an empty
            // tab list.
            Constant.homePageNavigationBeanList = tabs;
            Constant.homePageQuickEntryListBean = entries;
            // Sent after both fields are set, so a receiver sees the new tabs and entries
            // together.
            LocalBroadcastManager.getInstance(service).sendBroadcast(new Intent(Constant.ACTION_HOME_PAGE_UPDATE));
        }
        service.stopSelf();
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        return new CommonParamsBean();
    }

    /** entryTag of a tab name */
    static final String TAG_TAB = "tab";
}
