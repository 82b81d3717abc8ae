/*
 * Request listener for one page of spots under a theme: it carries the theme id, page number and
 * row count, and reads the city id from the activity when the parameters are built, not when the
 * listener is made. onComplete drops pages for a theme that is no longer the chosen one, then
 * shows the page or the failure note.
 */
package com.melritix.scenery;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

class SceneryHomeActivity$5 extends CttripUISceneryListener{
    SceneryHomeActivity activity;
    String themeId;
    int pageId;
    String rowNum;

    static {
        fixHelper.fixfunc(new int[]{14229, 14230, 14231, 14232});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SceneryHomeActivity$5(SceneryHomeActivity activity, String themeId, int pageId, String rowNum) {
        this.activity = activity;
        this.themeId = themeId;
        this.pageId = pageId;
        this.rowNum = rowNum;
    }

    public void onComplete(SceneryHomeActivity.SceneryListResponeLBean response, NetUtils.NetRequestStatus completeStatus) {
        if (SceneryHomeActivity.dropStalePage(activity, themeId)) {
            return;
        }
        if (completeStatus == NetUtils.NetRequestStatus.SUCCESS && response != null && "0".equals(response.getResult())) {
            // Example: pages "3" gives 3; a missing or non-numeric value throws
            // NumberFormatException and leaves 1, so paging stops after this page.
            int pages = 1;
            try {
                pages = Integer.parseInt(response.getPages());
            } catch (NumberFormatException e) {
                // one page when the answer does not say
            }
            SceneryHomeActivity.showSceneryPage(activity, pageId, pages, response.getDetail());
        } else {
            // With no response the note comes from the request status; a response that failed or
            // had a result other than "0" gives its own result note.
            SceneryHomeActivity.sceneryPageFailed(activity, response == null ? completeStatus.getNote() : response.getResultNote());
        }
    }

    @Override
    public void onComplete(Object response, NetUtils.NetRequestStatus completeStatus) {
        onComplete((SceneryHomeActivity.SceneryListResponeLBean) response, completeStatus);
    }

    @Override
    public CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setCityId(SceneryHomeActivity.cityIdOf(activity));
        params.setThemeId(themeId);
        params.setRowNum(rowNum);
        params.setPageId(String.valueOf(pageId));
        return params;
    }

    @Override
    public Type getType() {
        return SceneryHomeActivity.SceneryListResponeLBean.class;
    }
}
