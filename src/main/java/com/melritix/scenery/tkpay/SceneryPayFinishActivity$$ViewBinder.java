package com.melritix.scenery.tkpay;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.melritix.hybird.R;

/**
 * The typed bind and unbind take T. The Object overloads satisfy ButterKnife.ViewBinder, whose
 * caller passes untyped arguments.
 */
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
    public void bind(ButterKnife.Finder p0, T p1, Object p2) {
        View view;
        view = p0.findRequiredView(p2, R.id.tv_loading, "field 'tvLoading'");
        p1.tvLoading = p0.castView(view, R.id.tv_loading, "field 'tvLoading'");
        view = p0.findRequiredView(p2, R.id.iv_loading, "field 'ivLoading'");
        p1.ivLoading = p0.castView(view, R.id.iv_loading, "field 'ivLoading'");
        view = p0.findRequiredView(p2, R.id.layout_loading, "field 'layoutLoading'");
        p1.layoutLoading = p0.castView(view, R.id.layout_loading, "field 'layoutLoading'");
        view = p0.findRequiredView(p2, R.id.view_order_status_bar, "field 'viewOrderStatusBar'");
        p1.viewOrderStatusBar = p0.castView(view, R.id.view_order_status_bar, "field 'viewOrderStatusBar'");
        view = p0.findRequiredView(p2, R.id.layout_info, "field 'layoutInfo'");
        p1.layoutInfo = p0.castView(view, R.id.layout_info, "field 'layoutInfo'");
        view = p0.findRequiredView(p2, R.id.layout_status_title, "field 'layoutStatusTitle'");
        p1.layoutStatusTitle = p0.castView(view, R.id.layout_status_title, "field 'layoutStatusTitle'");
        view = p0.findRequiredView(p2, R.id.tv_status_title, "field 'tvStatusTitle'");
        p1.tvStatusTitle = p0.castView(view, R.id.tv_status_title, "field 'tvStatusTitle'");
        view = p0.findRequiredView(p2, R.id.layout_status_detail, "field 'layoutStatusDetail'");
        p1.layoutStatusDetail = p0.castView(view, R.id.layout_status_detail, "field 'layoutStatusDetail'");
        view = p0.findRequiredView(p2, R.id.tv_status_detail, "field 'tvStatusDetail'");
        p1.tvStatusDetail = p0.castView(view, R.id.tv_status_detail, "field 'tvStatusDetail'");
        view = p0.findRequiredView(p2, R.id.layout_more_privilege, "field 'layoutMorePrivilege'");
        p1.layoutMorePrivilege = p0.castView(view, R.id.layout_more_privilege, "field 'layoutMorePrivilege'");
        view.setOnClickListener(new SceneryPayFinishActivity$$ViewBinder$3(this, p1));
        view = p0.findRequiredView(p2, R.id.tv_info, "field 'tvInfo'");
        p1.tvInfo = p0.castView(view, R.id.tv_info, "field 'tvInfo'");
        view = p0.findRequiredView(p2, R.id.layout_info_buttons, "field 'layoutInfoButtons'");
        p1.layoutInfoButtons = p0.castView(view, R.id.layout_info_buttons, "field 'layoutInfoButtons'");
        view = p0.findRequiredView(p2, R.id.btn_1, "field 'btn1'");
        p1.btn1 = p0.castView(view, R.id.btn_1, "field 'btn1'");
        view.setOnClickListener(new SceneryPayFinishActivity$$ViewBinder$1(this, p1));
        view = p0.findRequiredView(p2, R.id.btn_2, "field 'btn2'");
        p1.btn2 = p0.castView(view, R.id.btn_2, "field 'btn2'");
        view.setOnClickListener(new SceneryPayFinishActivity$$ViewBinder$2(this, p1));
    }

    public void unbind(T p0) {
        p0.tvLoading = null;
        p0.ivLoading = null;
        p0.layoutLoading = null;
        p0.viewOrderStatusBar = null;
        p0.layoutInfo = null;
        p0.layoutStatusTitle = null;
        p0.tvStatusTitle = null;
        p0.layoutStatusDetail = null;
        p0.tvStatusDetail = null;
        p0.layoutMorePrivilege = null;
        p0.tvInfo = null;
        p0.layoutInfoButtons = null;
        p0.btn1 = null;
        p0.btn2 = null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bind(ButterKnife.Finder p0, Object p1, Object p2) {
        bind(p0, (T) p1, p2);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void unbind(Object p0) {
        unbind((T) p0);
    }
}
