/*
 * Fills the payment result screen's @Bind view fields from its layout, wires its three clickable
 * views to its onClick, and clears those fields again on unbind. ButterKnife calls the untyped
 * bind and unbind overloads, which cast the target to T and delegate to the typed ones. The typed
 * bind looks up each view by id, casts it to the field's type, and stores it. For btn_1, btn_2 and
 * layout_more_privilege it also sets a debounced listener that calls the activity's onClick.
 * unbind nulls the same fourteen fields.
 */
package com.melritix.scenery.tkpay;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.melritix.hybird.R;

public class SceneryPayFinishActivity$$ViewBinder<T extends SceneryPayFinishActivity> implements ButterKnife.ViewBinder {
    static {
        fixHelper.fixfunc(new int[]{12899, 12900, 12901, 12902, 12903});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SceneryPayFinishActivity$$ViewBinder() {
    }

    /**
     * Looks up the bound views of the screen and routes the clicks of @OnClick to it.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup. Each setOnClickListener below relies on it still
        // holding the view that was just stored in the field named on the line before.
        View view;
        // findRequiredView fails instead of returning null when the id is not in the layout, and
        // the quoted field description appears in that error message.
        view = finder.findRequiredView(source, R.id.tv_loading, "field 'tvLoading'");
        // castView converts the found view to the field's declared type. A layout view of another
        // type fails here, and the error names this field.
        target.tvLoading = finder.castView(view, R.id.tv_loading, "field 'tvLoading'");
        view = finder.findRequiredView(source, R.id.iv_loading, "field 'ivLoading'");
        target.ivLoading = finder.castView(view, R.id.iv_loading, "field 'ivLoading'");
        view = finder.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'");
        target.layoutLoading = finder.castView(view, R.id.layout_loading, "field 'layoutLoading'");
        view = finder.findRequiredView(source, R.id.view_order_status_bar, "field 'viewOrderStatusBar'");
        target.viewOrderStatusBar = finder.castView(view, R.id.view_order_status_bar, "field 'viewOrderStatusBar'");
        view = finder.findRequiredView(source, R.id.layout_info, "field 'layoutInfo'");
        target.layoutInfo = finder.castView(view, R.id.layout_info, "field 'layoutInfo'");
        view = finder.findRequiredView(source, R.id.layout_status_title, "field 'layoutStatusTitle'");
        target.layoutStatusTitle = finder.castView(view, R.id.layout_status_title, "field 'layoutStatusTitle'");
        view = finder.findRequiredView(source, R.id.tv_status_title, "field 'tvStatusTitle'");
        target.tvStatusTitle = finder.castView(view, R.id.tv_status_title, "field 'tvStatusTitle'");
        view = finder.findRequiredView(source, R.id.layout_status_detail, "field 'layoutStatusDetail'");
        target.layoutStatusDetail = finder.castView(view, R.id.layout_status_detail, "field 'layoutStatusDetail'");
        view = finder.findRequiredView(source, R.id.tv_status_detail, "field 'tvStatusDetail'");
        target.tvStatusDetail = finder.castView(view, R.id.tv_status_detail, "field 'tvStatusDetail'");
        view = finder.findRequiredView(source, R.id.layout_more_privilege, "field 'layoutMorePrivilege'");
        target.layoutMorePrivilege = finder.castView(view, R.id.layout_more_privilege, "field 'layoutMorePrivilege'");
        // The listener goes on the privileges row, so this call must stay directly after the
        // layoutMorePrivilege lookup and before view is reassigned.
        view.setOnClickListener(new SceneryPayFinishActivity$$ViewBinder$3(this, target));
        view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
        view = finder.findRequiredView(source, R.id.layout_info_buttons, "field 'layoutInfoButtons'");
        target.layoutInfoButtons = finder.castView(view, R.id.layout_info_buttons, "field 'layoutInfoButtons'");
        view = finder.findRequiredView(source, R.id.btn_1, "field 'btn1'");
        target.btn1 = finder.castView(view, R.id.btn_1, "field 'btn1'");
        // The btn_1 listener must be set before the next line reassigns view to btn_2.
        view.setOnClickListener(new SceneryPayFinishActivity$$ViewBinder$1(this, target));
        view = finder.findRequiredView(source, R.id.btn_2, "field 'btn2'");
        target.btn2 = finder.castView(view, R.id.btn_2, "field 'btn2'");
        view.setOnClickListener(new SceneryPayFinishActivity$$ViewBinder$2(this, target));
    }

    /**
     * Nulls every field that bind set, so the activity stops referencing its views. The click
     * listeners on the views themselves are left in place.
     */
    public void unbind(T target) {
        target.tvLoading = null;
        target.ivLoading = null;
        target.layoutLoading = null;
        target.viewOrderStatusBar = null;
        target.layoutInfo = null;
        target.layoutStatusTitle = null;
        target.tvStatusTitle = null;
        target.layoutStatusDetail = null;
        target.tvStatusDetail = null;
        target.layoutMorePrivilege = null;
        target.tvInfo = null;
        target.layoutInfoButtons = null;
        target.btn1 = null;
        target.btn2 = null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bind(ButterKnife.Finder finder, Object target, Object source) {
        // T erases to SceneryPayFinishActivity, so passing any other object fails with a
        // ClassCastException at this cast.
        bind(finder, (T) target, source);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void unbind(Object target) {
        // Same cast as in bind. A target that is not this screen's activity fails here, before any
        // field is cleared.
        unbind((T) target);
    }
}
