/*
 * Fills the activity's @Bind fields from its inflated layout and wires the three @OnClick views to
 * it; ButterKnife.bind(this) in onCreate runs bind, and unbind clears the same fields. Each view
 * is found by id with findRequiredView and then cast to the field's type with castView, so a
 * missing id or a view of another class stops binding with an exception naming the field from its
 * description string. The three click adapters each hold the activity and forward to its one
 * onClick, which tells the views apart by id. Binding has to finish before init and initView touch
 * any of these fields.
 */
package com.melritix.scenery.tkpay;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.melritix.hybird.R;

/**
 * T is bounded by the activity so bind can assign its package-private fields directly; the binder
 * itself keeps no state.
 */
public class SceneryOrderPayActivity$$ViewBinder<T extends SceneryOrderPayActivity>
    implements ButterKnife.ViewBinder<T> {
  static {
    fixHelper.fixfunc(new int[]{21657, 21658, 21659, 21660, 21661});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * Looks up the bound views of the screen and routes the clicks of @OnClick to it.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener line sets its listener on the view
    // looked up just before it.
    View view;
    view = finder.findRequiredView(source, R.id.layout_main_content, "field 'layoutMainContent'");
    target.layoutMainContent = finder.castView(view, R.id.layout_main_content, "field 'layoutMainContent'");
    view = finder.findRequiredView(source, R.id.lv_pickups, "field 'lvPickups'");
    target.lvPickups = finder.castView(view, R.id.lv_pickups, "field 'lvPickups'");
    view = finder.findRequiredView(source, R.id.layout_pay_model, "field 'layoutPayModel'");
    target.layoutPayModel = finder.castView(view, R.id.layout_pay_model, "field 'layoutPayModel'");
    view = finder.findRequiredView(source, R.id.lv_pay_model, "field 'lvPayModel'");
    target.lvPayModel = finder.castView(view, R.id.lv_pay_model, "field 'lvPayModel'");
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice'");
    target.tvNotice = finder.castView(view, R.id.tv_notice, "field 'tvNotice'");
    view = finder.findRequiredView(source, R.id.layout_scenery_detail, "field 'layoutSceneryDetail'");
    target.layoutSceneryDetail = finder.castView(view, R.id.layout_scenery_detail, "field 'layoutSceneryDetail'");
    view = finder.findRequiredView(source, R.id.tv_scenery_name, "field 'tvSceneryName'");
    target.tvSceneryName = finder.castView(view, R.id.tv_scenery_name, "field 'tvSceneryName'");
    view = finder.findRequiredView(source, R.id.tv_ticket_type, "field 'tvTicketType'");
    target.tvTicketType = finder.castView(view, R.id.tv_ticket_type, "field 'tvTicketType'");
    view = finder.findRequiredView(source, R.id.tv_piece, "field 'tvPiece'");
    target.tvPiece = finder.castView(view, R.id.tv_piece, "field 'tvPiece'");
    view = finder.findRequiredView(source, R.id.tv_whole_price, "field 'tvWholePrice'");
    target.tvWholePrice = finder.castView(view, R.id.tv_whole_price, "field 'tvWholePrice'");
    view = finder.findRequiredView(source, R.id.tv_ticket_count, "field 'tvTicketCount'");
    target.tvTicketCount = finder.castView(view, R.id.tv_ticket_count, "field 'tvTicketCount'");
    view = finder.findRequiredView(source, R.id.tv_account, "field 'tvAccount'");
    target.tvAccount = finder.castView(view, R.id.tv_account, "field 'tvAccount'");
    view = finder.findRequiredView(source, R.id.layout_personal_account, "field 'layoutPersonalAccount'");
    target.layoutPersonalAccount = finder.castView(view, R.id.layout_personal_account, "field 'layoutPersonalAccount'");
    // Attached right after the personal-account row is found, so this adapter listens on that row
    // and its clicks reach onClick as R.id.layout_personal_account.
    view.setOnClickListener(new SceneryOrderPayActivity$$ViewBinder$3(this, target));
    view = finder.findRequiredView(source, R.id.layout_need_pay_detail, "field 'layoutNeedPayDetail'");
    target.layoutNeedPayDetail = finder.castView(view, R.id.layout_need_pay_detail, "field 'layoutNeedPayDetail'");
    view = finder.findRequiredView(source, R.id.tv_need_pay_key, "field 'tvNeedPayKey'");
    target.tvNeedPayKey = finder.castView(view, R.id.tv_need_pay_key, "field 'tvNeedPayKey'");
    view = finder.findRequiredView(source, R.id.tv_need_pay, "field 'tvNeedPay'");
    target.tvNeedPay = finder.castView(view, R.id.tv_need_pay, "field 'tvNeedPay'");
    view = finder.findRequiredView(source, R.id.layout_need_pay, "field 'layoutNeedPay'");
    target.layoutNeedPay = finder.castView(view, R.id.layout_need_pay, "field 'layoutNeedPay'");
    view = finder.findRequiredView(source, R.id.layout_still_need_pay, "field 'layoutStillNeedPay'");
    target.layoutStillNeedPay = finder.castView(view, R.id.layout_still_need_pay, "field 'layoutStillNeedPay'");
    view = finder.findRequiredView(source, R.id.tv_still_need_pay, "field 'tvStillNeedPay'");
    target.tvStillNeedPay = finder.castView(view, R.id.tv_still_need_pay, "field 'tvStillNeedPay'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_remain_time, "field 'tvRemainTime'");
    target.tvRemainTime = finder.castView(view, R.id.tv_remain_time, "field 'tvRemainTime'");
    view = finder.findRequiredView(source, R.id.layout_paynow, "field 'layoutPaynow'");
    target.layoutPaynow = finder.castView(view, R.id.layout_paynow, "field 'layoutPaynow'");
    // The pay-now layout gets its click adapter here; onClick sends this id to payNow.
    view.setOnClickListener(new SceneryOrderPayActivity$$ViewBinder$1(this, target));
    view = finder.findRequiredView(source, R.id.cb_need_pay, "field 'cbNeedPay'");
    target.cbNeedPay = finder.castView(view, R.id.cb_need_pay, "field 'cbNeedPay'");
    // The balance checkbox is both a bound field and a click target: onClick reads its checked
    // state to choose between opening the balance screen and recomputing the amounts.
    view.setOnClickListener(new SceneryOrderPayActivity$$ViewBinder$2(this, target));
    view = finder.findRequiredView(source, R.id.imageView11, "field 'imageView11'");
    target.imageView11 = finder.castView(view, R.id.imageView11, "field 'imageView11'");
    // Field names differ from the ids here: linear_coup_bottom fills coupVisible and
    // tv_coup_bottom fills coupMoney, so searching by id will not find these fields by name.
    view = finder.findRequiredView(source, R.id.linear_coup_bottom, "field 'coupVisible'");
    target.coupVisible = finder.castView(view, R.id.linear_coup_bottom, "field 'coupVisible'");
    view = finder.findRequiredView(source, R.id.tv_coup_bottom, "field 'coupMoney'");
    target.coupMoney = finder.castView(view, R.id.tv_coup_bottom, "field 'coupMoney'");
  }

  /**
   * Nulls every field bind set, in the same order, but leaves the click adapters on their views;
   * any later access to these fields reads null.
   */
  @Override
  public void unbind(T target) {
    target.layoutMainContent = null;
    target.lvPickups = null;
    target.layoutPayModel = null;
    target.lvPayModel = null;
    target.tvNotice = null;
    target.layoutSceneryDetail = null;
    target.tvSceneryName = null;
    target.tvTicketType = null;
    target.tvPiece = null;
    target.tvWholePrice = null;
    target.tvTicketCount = null;
    target.tvAccount = null;
    target.layoutPersonalAccount = null;
    target.layoutNeedPayDetail = null;
    target.tvNeedPayKey = null;
    target.tvNeedPay = null;
    target.layoutNeedPay = null;
    target.layoutStillNeedPay = null;
    target.tvStillNeedPay = null;
    target.tvDate = null;
    target.tvRemainTime = null;
    target.layoutPaynow = null;
    target.cbNeedPay = null;
    target.imageView11 = null;
    target.coupVisible = null;
    target.coupMoney = null;
  }
}
