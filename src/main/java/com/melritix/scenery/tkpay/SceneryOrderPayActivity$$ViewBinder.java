package com.melritix.scenery.tkpay;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.melritix.hybird.R;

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
  public void bind(ButterKnife.Finder p0, final T p1, Object p2) {
    View view;
    view = p0.findRequiredView(p2, R.id.layout_main_content, "field 'layoutMainContent'");
    p1.layoutMainContent = p0.castView(view, R.id.layout_main_content, "field 'layoutMainContent'");
    view = p0.findRequiredView(p2, R.id.lv_pickups, "field 'lvPickups'");
    p1.lvPickups = p0.castView(view, R.id.lv_pickups, "field 'lvPickups'");
    view = p0.findRequiredView(p2, R.id.layout_pay_model, "field 'layoutPayModel'");
    p1.layoutPayModel = p0.castView(view, R.id.layout_pay_model, "field 'layoutPayModel'");
    view = p0.findRequiredView(p2, R.id.lv_pay_model, "field 'lvPayModel'");
    p1.lvPayModel = p0.castView(view, R.id.lv_pay_model, "field 'lvPayModel'");
    view = p0.findRequiredView(p2, R.id.tv_notice, "field 'tvNotice'");
    p1.tvNotice = p0.castView(view, R.id.tv_notice, "field 'tvNotice'");
    view = p0.findRequiredView(p2, R.id.layout_scenery_detail, "field 'layoutSceneryDetail'");
    p1.layoutSceneryDetail = p0.castView(view, R.id.layout_scenery_detail, "field 'layoutSceneryDetail'");
    view = p0.findRequiredView(p2, R.id.tv_scenery_name, "field 'tvSceneryName'");
    p1.tvSceneryName = p0.castView(view, R.id.tv_scenery_name, "field 'tvSceneryName'");
    view = p0.findRequiredView(p2, R.id.tv_ticket_type, "field 'tvTicketType'");
    p1.tvTicketType = p0.castView(view, R.id.tv_ticket_type, "field 'tvTicketType'");
    view = p0.findRequiredView(p2, R.id.tv_piece, "field 'tvPiece'");
    p1.tvPiece = p0.castView(view, R.id.tv_piece, "field 'tvPiece'");
    view = p0.findRequiredView(p2, R.id.tv_whole_price, "field 'tvWholePrice'");
    p1.tvWholePrice = p0.castView(view, R.id.tv_whole_price, "field 'tvWholePrice'");
    view = p0.findRequiredView(p2, R.id.tv_ticket_count, "field 'tvTicketCount'");
    p1.tvTicketCount = p0.castView(view, R.id.tv_ticket_count, "field 'tvTicketCount'");
    view = p0.findRequiredView(p2, R.id.tv_account, "field 'tvAccount'");
    p1.tvAccount = p0.castView(view, R.id.tv_account, "field 'tvAccount'");
    view = p0.findRequiredView(p2, R.id.layout_personal_account, "field 'layoutPersonalAccount'");
    p1.layoutPersonalAccount = p0.castView(view, R.id.layout_personal_account, "field 'layoutPersonalAccount'");
    view.setOnClickListener(new SceneryOrderPayActivity$$ViewBinder$3(this, p1));
    view = p0.findRequiredView(p2, R.id.layout_need_pay_detail, "field 'layoutNeedPayDetail'");
    p1.layoutNeedPayDetail = p0.castView(view, R.id.layout_need_pay_detail, "field 'layoutNeedPayDetail'");
    view = p0.findRequiredView(p2, R.id.tv_need_pay_key, "field 'tvNeedPayKey'");
    p1.tvNeedPayKey = p0.castView(view, R.id.tv_need_pay_key, "field 'tvNeedPayKey'");
    view = p0.findRequiredView(p2, R.id.tv_need_pay, "field 'tvNeedPay'");
    p1.tvNeedPay = p0.castView(view, R.id.tv_need_pay, "field 'tvNeedPay'");
    view = p0.findRequiredView(p2, R.id.layout_need_pay, "field 'layoutNeedPay'");
    p1.layoutNeedPay = p0.castView(view, R.id.layout_need_pay, "field 'layoutNeedPay'");
    view = p0.findRequiredView(p2, R.id.layout_still_need_pay, "field 'layoutStillNeedPay'");
    p1.layoutStillNeedPay = p0.castView(view, R.id.layout_still_need_pay, "field 'layoutStillNeedPay'");
    view = p0.findRequiredView(p2, R.id.tv_still_need_pay, "field 'tvStillNeedPay'");
    p1.tvStillNeedPay = p0.castView(view, R.id.tv_still_need_pay, "field 'tvStillNeedPay'");
    view = p0.findRequiredView(p2, R.id.tv_date, "field 'tvDate'");
    p1.tvDate = p0.castView(view, R.id.tv_date, "field 'tvDate'");
    view = p0.findRequiredView(p2, R.id.tv_remain_time, "field 'tvRemainTime'");
    p1.tvRemainTime = p0.castView(view, R.id.tv_remain_time, "field 'tvRemainTime'");
    view = p0.findRequiredView(p2, R.id.layout_paynow, "field 'layoutPaynow'");
    p1.layoutPaynow = p0.castView(view, R.id.layout_paynow, "field 'layoutPaynow'");
    view.setOnClickListener(new SceneryOrderPayActivity$$ViewBinder$1(this, p1));
    view = p0.findRequiredView(p2, R.id.cb_need_pay, "field 'cbNeedPay'");
    p1.cbNeedPay = p0.castView(view, R.id.cb_need_pay, "field 'cbNeedPay'");
    view.setOnClickListener(new SceneryOrderPayActivity$$ViewBinder$2(this, p1));
    view = p0.findRequiredView(p2, R.id.imageView11, "field 'imageView11'");
    p1.imageView11 = p0.castView(view, R.id.imageView11, "field 'imageView11'");
    view = p0.findRequiredView(p2, R.id.linear_coup_bottom, "field 'coupVisible'");
    p1.coupVisible = p0.castView(view, R.id.linear_coup_bottom, "field 'coupVisible'");
    view = p0.findRequiredView(p2, R.id.tv_coup_bottom, "field 'coupMoney'");
    p1.coupMoney = p0.castView(view, R.id.tv_coup_bottom, "field 'coupMoney'");
  }

  @Override
  public void unbind(T p0) {
    p0.layoutMainContent = null;
    p0.lvPickups = null;
    p0.layoutPayModel = null;
    p0.lvPayModel = null;
    p0.tvNotice = null;
    p0.layoutSceneryDetail = null;
    p0.tvSceneryName = null;
    p0.tvTicketType = null;
    p0.tvPiece = null;
    p0.tvWholePrice = null;
    p0.tvTicketCount = null;
    p0.tvAccount = null;
    p0.layoutPersonalAccount = null;
    p0.layoutNeedPayDetail = null;
    p0.tvNeedPayKey = null;
    p0.tvNeedPay = null;
    p0.layoutNeedPay = null;
    p0.layoutStillNeedPay = null;
    p0.tvStillNeedPay = null;
    p0.tvDate = null;
    p0.tvRemainTime = null;
    p0.layoutPaynow = null;
    p0.cbNeedPay = null;
    p0.imageView11 = null;
    p0.coupVisible = null;
    p0.coupMoney = null;
  }
}
