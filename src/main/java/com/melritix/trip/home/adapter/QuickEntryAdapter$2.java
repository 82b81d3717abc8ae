/*
 * Click listener for one quick-entry cell: it records the cell's position in the statistics path
 * and opens the page the entry points to. The adapter, position and parent view are captured when
 * the row is bound, so each bind makes a fresh listener for the position it currently shows.
 */
package com.melritix.trip.home.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.QuickEntryAndTabNameBean;
import com.melritix.trip.home.deeplink.DeepLinkRouter;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

final class QuickEntryAdapter$2 extends OnClickRecordListener {
    QuickEntryAdapter adapter;
    int position;
    ViewGroup viewGroup;

    static {
        fixHelper.fixfunc(new int[]{10971, 10972, 10973});
        // SDK_INT is never <= 0; this branch only references Exists0.
        if (Build.VERSION.SDK_INT <= 0) Exists0.class.toString();
    }

    QuickEntryAdapter$2(QuickEntryAdapter adapter, UniqueIdProvider uniqueObjectProvider, String uniqueID, int position, ViewGroup viewGroup) {
        super(uniqueObjectProvider, uniqueID);
        this.adapter = adapter;
        this.position = position;
        this.viewGroup = viewGroup;
    }

    /**
     * The entry's position follows the base path.
     */
    @Override
    public final LinkedList<FindPathBean> recordPath() {
        // The base path may be null. A new list is then started so the position is still recorded.
        LinkedList<FindPathBean> path = super.recordPath();
        if (path == null) {
            path = new LinkedList<FindPathBean>();
        }
        path.addLast(new FindPathBean(position));
        // The extended path is also handed to setFindPath, not only returned.
        setFindPath(path);
        return path;
    }

    /**
     * Opens the entry's page (page type, code and its parameters, "a,b" codes to "1,2" values).
     */
    @Override
    public final void click(View view) {
        QuickEntryAndTabNameBean.DetailBean entry = (QuickEntryAndTabNameBean.DetailBean) adapter.getItem(position);
        Map<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(entry.getParameterCode()) && entry.getParameterValue() != null) {
            // Codes and values pair up by index, and the shorter array bounds the loop.
            // String.split drops trailing empty parts, so codes "a,b" with values "1," give only
            // a=1. A null value string gives no parameters at all.
            String[] codes = entry.getParameterCode().split(",");
            String[] values = entry.getParameterValue().split(",");
            for (int i = 0; i < codes.length && i < values.length; i++) {
                params.put(codes[i], values[i]);
            }
        }
        // The context comes from the parent view captured at bind time.
        Context context = viewGroup.getContext();
        Intent intent = DeepLinkRouter.resolveIntent(context, entry.getToPageTypeId(), entry.getPageValue(), params);
        // resolveIntent may answer null, and the tap then does nothing.
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
