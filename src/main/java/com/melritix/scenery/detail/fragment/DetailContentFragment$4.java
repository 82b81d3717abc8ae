/*
 * Network callback for one page of the scenic-spot list. It captures the filters and page number
 * when the request is made. submitNetParams sends them together with the fragment's current
 * keyword and row count. onComplete writes the page, the page count and the match flag back into
 * DetailContentFragment through its access methods, then calls refreshDetail to merge the rows.
 * getType names the bean that onComplete casts the result to.
 */
package com.melritix.scenery.detail.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.scenery.common.bean.ScenerySearchDetail;
import com.melritix.scenery.common.bean.ScenerySearchV1DetailBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

class DetailContentFragment$4 extends CttripUISceneryListener
{
    DetailContentFragment this$0;
    /**
     * The val$ fields hold the filters the request was made with; dropStalePage compares them with
     * the fragment's current ones.
     */
    String val$cityId;
    String val$grade;
    int val$page;
    String val$price;
    String val$provinceId;
    String val$themeId;
    
    static
    {
        fixHelper.fixfunc(new int[] {13126, 13127, 13128, 13129});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }
    
    DetailContentFragment$4(DetailContentFragment fragment, String cityId, String grade, String price, String provinceId, int page, String themeId)
    {
        this.this$0 = fragment;
        this.val$cityId = cityId;
        this.val$grade = grade;
        this.val$price = price;
        this.val$provinceId = provinceId;
        this.val$page = page;
        this.val$themeId = themeId;
    }
    
    @Override
    public void onComplete(Object result, NetUtils.NetRequestStatus status)
    {
        onComplete((ScenerySearchV1DetailBean) result, status);
    }
    
    /**
     * A page of the list; a failed first page shows its note in place of the list.
     */
    public void onComplete(ScenerySearchV1DetailBean result, NetUtils.NetRequestStatus status)
    {
        // isRunning is cleared first because dropStalePage may start a new request, and
        // getSearchDetail turns requests away while the flag is set.
        DetailContentFragment.access$400(this$0).set(false);
        // Both indicators are ended, whether the page came from a pull-down reload or a load-more.
        DetailContentFragment.access$1600(this$0).onHeaderRefreshComplete();
        DetailContentFragment.access$1600(this$0).onFooterRefreshComplete();
        if (this$0.dropStalePage(val$cityId, val$provinceId, val$grade, val$price, val$themeId))
        {
            return;
        }
        if (status != NetUtils.NetRequestStatus.SUCCESS || result == null || !"0".equals(result.getResult())
                || result.getDetail() == null)
        {
            // Without a bean, the note comes from the request status.
            String note = result == null ? status.getNote() : result.getResultNote();
            if (val$page <= 1)
            {
                DetailContentFragment.access$1200(this$0, note);
            }
            else
            {
                this$0.tip(note);
            }
            return;
        }
        DetailContentFragment.access$902(this$0, result);
        // Any flag other than "N", null included, counts as a match, and a match keeps the
        // no-match head hidden.
        DetailContentFragment.access$1102(this$0, !"N".equals(result.getDetail().getKeyWordFlag()));
        // currentPage moves only on success, so after a failed load-more the next pull asks for
        // the same page again.
        DetailContentFragment.access$1302(this$0, val$page);
        int pages = 1;
        try
        {
            // For example, "4" gives 4; a null or non-numeric value throws and leaves pages at 1.
            pages = Integer.parseInt(result.getPages());
        }
        catch (NumberFormatException e)
        {
            // one page when the answer does not say
        }
        DetailContentFragment.access$1402(this$0, pages);
        // A null tourist list becomes an empty one, so refreshDetail shows the no-results text for
        // page 1.
        DetailContentFragment.access$1002(this$0, result.getDetail().getTouristList() == null
                ? new ArrayList<ScenerySearchDetail.DetailEntity>() : result.getDetail().getTouristList());
        DetailContentFragment.access$1500(this$0);
    }
    
    @Override
    public CommonParamsBean submitNetParams()
    {
        CommonParamsBean params = new CommonParamsBean();
        // The keyword is read when the parameters are built, not captured along with the filters.
        params.setKeyWord(DetailContentFragment.access$500(this$0));
        params.setCityId(val$cityId);
        params.setProvinceId(val$provinceId);
        params.setGradeId(val$grade);
        params.setPriceRange(val$price);
        params.setThemeId(val$themeId);
        // The page number goes as a string; the row count is the fragment's rowNum, "10".
        params.setPage(String.valueOf(val$page));
        params.setRowNum(DetailContentFragment.access$700(this$0));
        return params;
    }
    
    @Override
    public Type getType()
    {
        return ScenerySearchV1DetailBean.class;
    }
}
