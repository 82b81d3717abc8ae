/*
 * Carries one match request for a typed word. submitNetParams sends the word, page and row count
 * given at construction, and onComplete hands the answer to ScenerySearchActivity. The word stays
 * with the listener so showMatch can tell whether the answer still fits the box's text.
 */
package com.melritix.scenery.search;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

class SearchResultListener extends CttripUISceneryListener<ScenerySearchActivity.ScenerySearchResultResponseBean> {
    ScenerySearchActivity activity;

    String keyWord;

    /**
     * Kept as strings exactly as sent, e.g. page "1" and rowNum "20" from the activity.
     */
    String page;

    String rowNum;

    static {
        fixHelper.fixfunc(new int[]{13651, 13652, 13653, 13654});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SearchResultListener(ScenerySearchActivity sa, String keyWord, String page, String rowNum) {
        this.activity = sa;
        this.keyWord = keyWord;
        this.page = page;
        this.rowNum = rowNum;
    }

    @Override
    public CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setKeyWord(keyWord);
        params.setPage(page);
        params.setRowNum(rowNum);
        return params;
    }

    @Override
    public void onComplete(ScenerySearchActivity.ScenerySearchResultResponseBean data, NetUtils.NetRequestStatus netRequestStatus) {
        // Success needs a SUCCESS status, a body and result "0". Otherwise matchFailed clears the
        // running flag, so typing can send again.
        if (netRequestStatus == NetUtils.NetRequestStatus.SUCCESS && data != null && "0".equals(data.getResult())) {
            ScenerySearchActivity.showMatch(activity, keyWord, data.getDetail());
        } else {
            // With no body the request status note is shown. With a body whose result is not "0",
            // the body's own note is shown.
            ScenerySearchActivity.matchFailed(activity, data == null ? netRequestStatus.getNote() : data.getResultNote());
        }
    }
}
