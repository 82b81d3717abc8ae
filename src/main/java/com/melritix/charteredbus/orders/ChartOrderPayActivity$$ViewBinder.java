/*
 * Copies the pay screen's views into the activity's annotated fields and wires three of them to
 * its onClick. bind must run after the layout is set, because every lookup is required; the
 * activity calls it through ButterKnife.bind right after setContentView. unbind nulls the same
 * fields so the activity stops holding the views, but it leaves the listeners set on them in
 * place.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.melritix.hybird.R;

public class ChartOrderPayActivity$$ViewBinder<T extends ChartOrderPayActivity>
  implements ButterKnife.ViewBinder<T>
{
  static
  {
    fixHelper.fixfunc(new int[] { 14197, 14198, 14199, 14200, 14201 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  /**
   * The pay screen's views by id; pay now, the balance tick and the balance row call onClick.
   */
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // One local is reused. Each view is found and cast into its field, and a clickable one also
    // gets its listener before the local moves on to the next id.
    View view;
    // findRequiredView throws when source has no view with this id, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.layout_main_content, "field 'layoutMainContent'");
    // castView casts to the field's declared type, so a layout view of the wrong class fails here
    // during binding rather than at first use.
    target.layoutMainContent = finder.castView(view, R.id.layout_main_content, "field 'layoutMainContent'");
    view = finder.findRequiredView(source, R.id.layout_need_pay_detail, "field 'layoutNeedPayDetail'");
    target.layoutNeedPayDetail = finder.castView(view, R.id.layout_need_pay_detail, "field 'layoutNeedPayDetail'");
    // The description names both the field and the method because this view also gets a click
    // listener.
    view = finder.findRequiredView(source, R.id.layout_paynow, "field 'layoutPaynow' and method 'onClick'");
    target.layoutPaynow = finder.castView(view, R.id.layout_paynow, "field 'layoutPaynow'");
    // Each listener keeps this binder and the target, and its doClick calls target.onClick with
    // the clicked view.
    view.setOnClickListener(new ChartOrderPayActivity$$ViewBinder$1(this, target));
    view = finder.findRequiredView(source, R.id.layout_personal_account, "field 'layoutPersonalAccount' and method 'onClick'");
    target.layoutPersonalAccount = finder.castView(view, R.id.layout_personal_account, "field 'layoutPersonalAccount'");
    // The personal account row gets listener class $3; cb_need_pay further down gets $2, so the
    // class numbers do not follow the binding order.
    view.setOnClickListener(new ChartOrderPayActivity$$ViewBinder$3(this, target));
    view = finder.findRequiredView(source, R.id.layout_still_need_pay, "field 'layoutStillNeedPay'");
    target.layoutStillNeedPay = finder.castView(view, R.id.layout_still_need_pay, "field 'layoutStillNeedPay'");
    view = finder.findRequiredView(source, R.id.lv_pay_model, "field 'lvPayModel'");
    target.lvPayModel = finder.castView(view, R.id.lv_pay_model, "field 'lvPayModel'");
    view = finder.findRequiredView(source, R.id.tv_order_remark, "field 'remarkTV'");
    target.remarkTV = finder.castView(view, R.id.tv_order_remark, "field 'remarkTV'");
    view = finder.findRequiredView(source, R.id.cb_need_pay, "field 'cbNeedPay' and method 'onClick'");
    target.cbNeedPay = finder.castView(view, R.id.cb_need_pay, "field 'cbNeedPay'");
    // The tick's clicks reach onClick here. Its checked changes go to onCheckedChanged through a
    // separate listener that onCreate sets.
    view.setOnClickListener(new ChartOrderPayActivity$$ViewBinder$2(this, target));
    view = finder.findRequiredView(source, R.id.tv_remain_time, "field 'tvRemainTime'");
    target.tvRemainTime = finder.castView(view, R.id.tv_remain_time, "field 'tvRemainTime'");
    view = finder.findRequiredView(source, R.id.tv_still_need_pay, "field 'tvStillNeedPay'");
    target.tvStillNeedPay = finder.castView(view, R.id.tv_still_need_pay, "field 'tvStillNeedPay'");
    view = finder.findRequiredView(source, R.id.tv_whole_price, "field 'tvWholePrice'");
    target.tvWholePrice = finder.castView(view, R.id.tv_whole_price, "field 'tvWholePrice'");
    view = finder.findRequiredView(source, R.id.tv_bus_type, "field 'tvbustype'");
    target.tvbustype = finder.castView(view, R.id.tv_bus_type, "field 'tvbustype'");
    view = finder.findRequiredView(source, R.id.tv_use_date, "field 'tvdate'");
    target.tvdate = finder.castView(view, R.id.tv_use_date, "field 'tvdate'");
    view = finder.findRequiredView(source, R.id.tv_use_day, "field 'tvday'");
    target.tvday = finder.castView(view, R.id.tv_use_day, "field 'tvday'");
    // The id keeps its spelling tv_start_palce, which has to match the layout resource exactly.
    view = finder.findRequiredView(source, R.id.tv_start_palce, "field 'tvstartplace'");
    target.tvstartplace = finder.castView(view, R.id.tv_start_palce, "field 'tvstartplace'");
    view = finder.findRequiredView(source, R.id.tv_stop_place, "field 'tvstopplace'");
    target.tvstopplace = finder.castView(view, R.id.tv_stop_place, "field 'tvstopplace'");
    view = finder.findRequiredView(source, R.id.tv_account, "field 'tvAccount'");
    target.tvAccount = finder.castView(view, R.id.tv_account, "field 'tvAccount'");
    view = finder.findRequiredView(source, R.id.tv_need_pay, "field 'tvNeedPay'");
    target.tvNeedPay = finder.castView(view, R.id.tv_need_pay, "field 'tvNeedPay'");
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice'");
    target.tvNotice = finder.castView(view, R.id.tv_notice, "field 'tvNotice'");
  }
  
  /**
   * Clears each of the 19 fields that bind sets. A field added to bind must also be cleared here,
   * or the activity keeps that view after unbinding.
   */
  public void unbind(T target)
  {
    target.layoutMainContent = null;
    target.layoutNeedPayDetail = null;
    target.layoutPaynow = null;
    target.layoutPersonalAccount = null;
    target.layoutStillNeedPay = null;
    target.lvPayModel = null;
    target.remarkTV = null;
    target.cbNeedPay = null;
    target.tvRemainTime = null;
    target.tvStillNeedPay = null;
    target.tvWholePrice = null;
    target.tvbustype = null;
    target.tvdate = null;
    target.tvday = null;
    target.tvstartplace = null;
    target.tvstopplace = null;
    target.tvAccount = null;
    target.tvNeedPay = null;
    target.tvNotice = null;
  }
}
