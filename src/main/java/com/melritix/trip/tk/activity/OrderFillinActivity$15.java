/*
 * Takes the answers of the page's order requests on the main thread. The request helper keeps each
 * answer in its own fields, and every case reads the matching bean from it and updates the page
 * through the page's static access methods. Submitting runs as a chain through this class: the
 * unpaid-order answer leads to checkMember, the member check answer to the code popup or straight
 * to the order, and the order answer to the confirm page. Network failures arrive under one code,
 * with the failed request's code in arg1.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.trip.tk.utils.OrderFillinUtil;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.tk.bean.fillin.BuyNoticeBean;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.common.fragment.PercentDeductionFragment;
import com.melritix.trip.common.fragment.RegularDeductionFragment;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.tk.bean.AccountInfoBean;
import com.melritix.trip.tk.bean.OrderFillingPageStateRecordBean;
import com.melritix.trip.tk.bean.fillin.CouponListBean;
import com.melritix.trip.tk.bean.fillin.ExistOrderStatusBean;
import com.melritix.trip.tk.bean.fillin.QueryFraudMemberBean;
import com.melritix.trip.tk.bean.fillin.RedPacketBean;
import com.melritix.trip.tk.bean.fillin.SubmitOrderSuccessBean;
import com.melritix.trip.tk.bean.line.MaxSeatsCanBuyBean;
import com.melritix.trip.tk.bean.pay.MemberActionsInfoBean;
import com.melritix.trip.tk.fragment.orderfillin.SeatSelectionFragment;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.StringUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Made once in the page's onCreate and given to the request helper, so one instance serves the
 * page for its whole life, across both legs of a round trip.
 */
final class OrderFillinActivity$15 extends Handler {
    // the order answers: the code of the member check was wrong; the seats are gone
    static final String VERIFY_FAILED = "000460";
    /**
     * Both codes are compared with the order answer's result in onSubmitted; any other result but
     * "0" only passes its note to tip.
     */
    static final String SEATS_GONE = "000301";
    /**
     * The page whose fields every case reads and writes.
     */
    OrderFillinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{21847, 21848});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderFillinActivity$15(OrderFillinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        // the answers of the page's requests (OrderFillinUtil)
        OrderFillinUtil util = OrderFillinActivity.access$7700(activity);
        // Each code matches one request of the helper; a code not listed here is ignored.
        switch (message.what) {
            case OrderFillinUtil.MSG_CAN_USE_FLAG:
                showCanUse(util.getCouponListBean());
                break;
            // The coupon list is asked for after showLoadingDialog (onSelected), so the loading
            // dialog is cancelled before the list or the failure is shown.
            case OrderFillinUtil.MSG_COUPON_LIST:
                activity.cancelLoadingDialog();
                showCoupons(util.getCouponListBean());
                break;
            case OrderFillinUtil.MSG_RED_PACKET:
                showRedPacket(util.getRedPacketBean());
                break;
            case OrderFillinUtil.MSG_COIN_CT:
                showCoin(util.getAccountInfoBean());
                break;
            case OrderFillinUtil.MSG_MEMBER_ACTIONS:
                showMemberActions(util.getMemberActionsInfoBean());
                break;
            case OrderFillinUtil.MSG_BUY_NOTICE:
                activity.cancelLoadingDialog();
                BuyNoticeBean notice = util.getBuyNotice();
                // The notice content is shown only for result "0" with a detail; otherwise its
                // note goes to tip, or null when there was no answer at all.
                if (notice != null && "0".equals(notice.getResult()) && notice.getDetail() != null) {
                    activity.showIKnowDialog(notice.getDetail().getContent());
                } else {
                    activity.tip(notice == null ? null : notice.getResultNote());
                }
                break;
            case OrderFillinUtil.MSG_MAX_SEATS:
                showSeats(util.getMaxSeatsCanBuyBean());
                break;
            // The unpaid-order answer is the second step of submitting, after the page's onSubmit.
            case OrderFillinUtil.MSG_EXIST_ORDER:
                onExistOrder(util);
                break;
            case OrderFillinUtil.MSG_FRAUD_MEMBER:
                onFraudMember(util.getQueryFraudMemberBean());
                break;
            // The order answer is the last step; onSubmitted stores it on the page before anything
            // else.
            case OrderFillinUtil.MSG_SUBMIT_ORDER:
                onSubmitted(util.getSubmitOrderSuccessBean());
                break;
            // For a failure, arg1 carries the code of the request that failed and obj its message
            // text.
            case HandlerCASE.MSG_NET_ERROR:
                activity.cancelLoadingDialog();
                // only a request the user started says so; the page's own lookups stay quiet
                if (message.arg1 == OrderFillinUtil.MSG_SUBMIT_ORDER || message.arg1 == OrderFillinUtil.MSG_EXIST_ORDER
                        || message.arg1 == OrderFillinUtil.MSG_FRAUD_MEMBER || message.arg1 == OrderFillinUtil.MSG_COUPON_LIST
                        || message.arg1 == OrderFillinUtil.MSG_BUY_NOTICE) {
                    activity.tip((String) message.obj);
                }
                break;
            default:
                break;
        }
    }

    // Whether the member has a coupon for the order, shown while none is chosen.
    private void showCanUse(CouponListBean coupons) {
        // The coupon row is left alone when the page has none (lines without deductions, see
        // initViews) or a coupon is already chosen, so the chosen amount is not overwritten.
        RegularDeductionFragment couponFragment = OrderFillinActivity.access$8300(activity);
        if (couponFragment == null || OrderFillinActivity.access$8400(activity) != null) {
            return;
        }
        // Only a "0" result whose detail flags "Y" gets the orange text; a failed, empty or
        // differently flagged answer gets the other text with colour 0.
        if (coupons != null && "0".equals(coupons.getResult()) && coupons.getDetail() != null
                && "Y".equals(coupons.getDetail().getHaveCanUseFlag())) {
            couponFragment.setDeduction("\u5feb\u6765\u7528\u4f18\u60e0\u5238[GO!]", R.color.orange_main_v2);
        } else {
            couponFragment.setDeduction("\u6682\u65e0\u53ef\u4f7f\u7528\u4f18\u60e0\u5238", 0);
        }
    }

    // The member's coupons to choose from: the usable ones answer a tap, the others are grey.
    private void showCoupons(CouponListBean coupons) {
        // A failed answer only passes its note to tip: no dialog opens.
        if (coupons == null || !"0".equals(coupons.getResult())) {
            activity.tip(coupons == null ? null : coupons.getResultNote());
            return;
        }
        // The list may be null even on success; the dialog then still opens with its title, the
        // no-coupon row and a line saying there is nothing.
        List<CouponListBean.Detail.Data> data = coupons.getDetail() == null ? null : coupons.getDetail().getData();
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(activity.getResources().getColor(R.color.white));
        // Twelve dp in pixels, used on every side of each row and halved under a rule line.
        int padding = TTSActivity.dp2px(12);
        TextView title = new TextView(activity);
        title.setText("\u9009\u62e9\u4f18\u60e0\u5238");
        title.setTextSize(17);
        title.setTextColor(activity.getResources().getColor(R.color.black_text_v2));
        title.setPadding(padding, padding, padding, padding);
        list.addView(title);
        TextView none = new TextView(activity);
        none.setText("\u4e0d\u4f7f\u7528\u4f18\u60e0\u5238");
        none.setTextSize(15);
        none.setTextColor(activity.getResources().getColor(R.color.black_text_v2));
        none.setPadding(padding, padding, padding, padding);
        // The no-coupon row uses the page's listener that feeds result 45 with no data, which
        // clears the chosen coupon.
        none.setOnClickListener(OrderFillinActivity.access$9000(activity));
        list.addView(none);
        if (data == null || data.isEmpty()) {
            TextView empty = new TextView(activity);
            empty.setText("\u6682\u65e0\u4f18\u60e0\u5238");
            empty.setTextColor(activity.getResources().getColor(R.color.gray_main_v2));
            empty.setPadding(padding, padding, padding, padding);
            list.addView(empty);
        } else {
            for (int i = 0; i < data.size(); i++) {
                CouponListBean.Detail.Data coupon = data.get(i);
                // A coupon is usable only with the flag "Y" and an amount that parses above zero;
                // parse turns null or bad text into 0, so "abc" or "0" leave the row grey and
                // without a listener.
                boolean usable = "Y".equals(coupon.getCanUserFlag()) && coupon.getCanUseMoney() != null
                        && parse(coupon.getCanUseMoney()) > 0.0F;
                // The row shows the coupon money through appendFloat with its source name, then
                // its start and end dates on a second line; the same text goes to the row's
                // listener.
                String text = "\u00a5" + StringUtil.appendFloat(coupon.getCouponMoney(), 2) + "  " + coupon.getSourceName()
                        + "\n" + coupon.getCouponStDate() + " - " + coupon.getCouponEndate();
                TextView row = new TextView(activity);
                row.setText(text);
                row.setTextSize(15);
                row.setPadding(padding, padding, padding, padding);
                row.setTextColor(activity.getResources().getColor(usable ? R.color.orange_main_v2 : R.color.gray_main_v2));
                // The listener keeps only the row's index, so the coupon is looked up again in the
                // helper's list when the row is tapped.
                if (usable) {
                    row.setOnClickListener(new OrderFillinActivity$8(activity, activity, ViewEvent.FROM_DIALOG, i, text));
                }
                list.addView(row);
                // A rule line is added only when the coupon has rule text; its listener passes
                // that text to showIKnowDialog.
                if (!TextUtils.isEmpty(coupon.getUseRuleDesc())) {
                    TextView rule = new TextView(activity);
                    rule.setText(coupon.getUseRuleDesc());
                    rule.setTextSize(12);
                    rule.setTextColor(activity.getResources().getColor(R.color.gray_main_v2));
                    rule.setPadding(padding, 0, padding, padding / 2);
                    rule.setOnClickListener(new OrderFillinActivity$9(activity, activity, ViewEvent.FROM_DIALOG, i,
                            coupon.getUseRuleDesc()));
                    list.addView(rule);
                }
            }
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        // hideChooseDialog runs before the new dialog is built and handed to setChooseDialog.
        activity.hideChooseDialog();
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(scroll);
        activity.setChooseDialog(dialog);
        dialog.show();
    }

    // The red packet balance: what it may take off is worked out with the price.
    private void showRedPacket(RedPacketBean bean) {
        // The red packet row, type 2003.
        PercentDeductionFragment fragment = OrderFillinActivity.access$3000(activity);
        if (bean == null || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
            return;
        }
        // A missing or non-number balance counts as 0.
        double balance = parse(bean.getDetail().getCbBal());
        // Stored as the page's red packet balance; refreshPrice then takes the smaller of it and
        // what is left to pay.
        OrderFillinActivity.access$6600(activity, balance);
        // A balance of 0 or less marks the row as not usable; a positive balance is shown by the
        // price refresh that follows.
        if (fragment != null && balance <= 0) {
            fragment.applyState(PercentDeductionFragment.DeductionState.RED_PACKET_NO_USE);
        }
        OrderFillinActivity.access$8100(activity);
    }

    // The coins of the member (a hundred to the yuan).
    private void showCoin(AccountInfoBean bean) {
        PercentDeductionFragment fragment = OrderFillinActivity.access$7900(activity);
        if (bean == null || !"0".equals(bean.getResult()) || bean.getDetail() == null
                || bean.getDetail().getUserCtwMoney() == null) {
            return;
        }
        // The count is parsed and cut to a whole number, e.g. "1234.9" gives 1234 coins, which
        // refreshPrice counts as at most 12.34 yuan.
        int coins = (int) parse(bean.getDetail().getUserCtwMoney().getAvailableInt());
        // Stored as the page's coin count, which onFillComplete and finishView adjust when the
        // legs of a round trip change.
        OrderFillinActivity.access$4900(activity, coins);
        if (fragment != null && coins <= 0) {
            fragment.applyState(PercentDeductionFragment.DeductionState.COIN_CT_NO_USE);
        }
        OrderFillinActivity.access$8100(activity);
    }

    // The member discount of the order, or none.
    private void showMemberActions(MemberActionsInfoBean bean) {
        // The answer is stored even when it failed, so the order request sends whatever arrived
        // last.
        OrderFillinActivity.access$5300(activity, bean);
        // Only a "0" result whose action money has the flag "1" gives a discount; access$6000
        // parses the amount, shows it with its prompt and refreshes the price.
        if (bean != null && "0".equals(bean.getResult()) && bean.getDetail() != null
                && bean.getDetail().getActionMoney() != null && "1".equals(bean.getDetail().getActionMoney().getFlag())) {
            MemberActionsInfoBean.Detail.ActionMoney action = bean.getDetail().getActionMoney();
            OrderFillinActivity.access$6000(activity, action.getPrompt(), action.getActionMoney());
        } else {
            // Every other answer sets the discount to "0", which removes it from the bar or from
            // the first leg's detail.
            OrderFillinActivity.access$6000(activity, null, "0");
        }
    }

    // A station that sells chosen seats gets the seat row.
    private void showSeats(MaxSeatsCanBuyBean bean) {
        // The seat part is replaced or removed in one transaction.
        FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
        Fragment old = activity.fragmentManager.findFragmentById(R.id.layout_seat);
        // Seats are offered only with the flag "Y" and a non-empty seat list; otherwise a seat
        // part left from before is removed.
        if (bean != null && "0".equals(bean.getResult()) && bean.getDetail() != null
                && "Y".equals(bean.getDetail().getChooseSeatFlag()) && bean.getDetail().getSeatList() != null
                && !bean.getDetail().getSeatList().isEmpty()) {
            SeatSelectionFragment seats = new SeatSelectionFragment();
            Bundle args = new Bundle();
            // The seat list, the number of columns and the most seats one order may take go to the
            // new seat part as its arguments.
            args.putSerializable("seatList", bean.getDetail().getSeatList());
            args.putInt("columns", bean.getDetail().getColumns());
            args.putInt("maxSeats", bean.getDetail().getMaxSeatsCanBuy());
            seats.setArguments(args);
            transaction.replace(R.id.layout_seat, seats);
        } else if (old != null) {
            transaction.remove(old);
        }
        // The answer may arrive after the page saved its state; commitAllowingStateLoss does not
        // throw then, where commit would.
        transaction.commitAllowingStateLoss();
    }

    // An unpaid order from these stations is offered before a new one is made.
    private void onExistOrder(OrderFillinUtil util) {
        ExistOrderStatusBean bean = util.getExistOrderStatusBean();
        // The unpaid-order dialog needs result "0" and the exist flag "Y"; any other answer, a
        // failed one too, goes straight on to the member check, which shows the loading dialog
        // again itself.
        if (bean != null && "0".equals(bean.getResult()) && bean.getDetail() != null
                && "Y".equals(bean.getDetail().getExistFlag())) {
            activity.cancelLoadingDialog();
            // The unpaid order's id is kept on the page.
            OrderFillinActivity.access$6800(activity, bean.getDetail().getOrderId());
            String tips = bean.getDetail().getTips();
            // The answer's tips are used when present, otherwise a built-in text; the last
            // argument is true here and false for the seats-gone dialog.
            activity.showChooseDoubleDialog(2,
                    TextUtils.isEmpty(tips) ? "\u60a8\u6709\u672a\u652f\u4ed8\u7684\u8ba2\u5355\uff0c\u662f\u5426\u7ee7\u7eed\u4e0b\u5355\uff1f" : tips,
                    "\u53bb\u652f\u4ed8", new OrderFillinActivity$15$1(this, activity, ViewEvent.FROM_DIALOG),
                    "\u7ee7\u7eed\u4e0b\u5355", new OrderFillinActivity$15$2(this, activity, ViewEvent.FROM_DIALOG), true);
            return;
        }
        checkMember();
    }

    // The contact's mobile is checked before the order is saved.
    final void checkMember() {
        // The member check is asked about the contact mobile the passenger part holds; its answer
        // comes back as MSG_FRAUD_MEMBER to onFraudMember.
        activity.showLoadingDialog(false);
        OrderFillinActivity.access$7700(activity).doQueryFraudMember(OrderFillinActivity.access$7500(activity).getPhoneNumber());
    }

    // An unusual member gets the popup with the code to enter; any other order is saved.
    private void onFraudMember(QueryFraudMemberBean bean) {
        activity.cancelLoadingDialog();
        // A failed check ends the submit with its note passed to tip; no order is made.
        if (bean == null || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
            activity.tip(bean == null ? null : bean.getResultNote());
            return;
        }
        // The answer is kept on the page so onSubmitted can open the popup again if the order is
        // refused for its code.
        OrderFillinActivity.access$6400(activity, bean);
        // The flag is compared ignoring case: "Y" opens the code popup, whose submit button sends
        // the order; any other value sends the order at once with no code.
        if ("Y".equalsIgnoreCase(bean.getDetail().getFraudFlag())) {
            OrderFillinActivity.access$5900(activity, bean);
        } else {
            OrderFillinActivity.access$6100(activity, null, null, null);
        }
    }

    // The order is made: its confirm page follows; a wrong code brings the popup back.
    private void onSubmitted(SubmitOrderSuccessBean bean) {
        activity.cancelLoadingDialog();
        // Stored even when null, so the code popup and later reads see the latest answer.
        OrderFillinActivity.access$5200(activity, bean);
        // No answer: after cancelLoadingDialog nothing else happens.
        if (bean == null) {
            return;
        }
        if (!"0".equals(bean.getResult())) {
            QueryFraudMemberBean fraud = OrderFillinActivity.access$9300(activity);
            // A refused code reuses the kept check answer: flag "0" and the refusal note as fail
            // reason make the popup show that note instead of starting a new countdown.
            if (VERIFY_FAILED.equals(bean.getResult()) && fraud != null && fraud.getDetail() != null) {
                // no new code was sent: the popup shows why the order was refused
                fraud.getDetail().setFlag("0");
                fraud.getDetail().setFailReason(bean.getResultNote());
                OrderFillinActivity.access$5900(activity, fraud);
            } else if (SEATS_GONE.equals(bean.getResult())) {
                activity.showChooseDoubleDialog(2, bean.getResultNote(), "\u91cd\u65b0\u9009\u62e9",
                        new OrderFillinActivity$15$3(this, activity, ViewEvent.FROM_DIALOG), "\u77e5\u9053\u4e86",
                        new OrderFillinActivity$15$4(this, activity, ViewEvent.FROM_DIALOG), false);
            } else {
                activity.tip(bean.getResultNote());
            }
            return;
        }
        // The answer holds one detail per order made; their ids are joined by commas, e.g. "A" and
        // "B" give "A,B", and each money change is kept in the same order.
        StringBuilder orderIds = new StringBuilder();
        ArrayList<SubmitOrderSuccessBean.Detail.MoneyChange> changes = new ArrayList<SubmitOrderSuccessBean.Detail.MoneyChange>();
        for (SubmitOrderSuccessBean.Detail detail : bean.getDetail()) {
            if (orderIds.length() > 0) {
                orderIds.append(",");
            }
            orderIds.append(detail.getOrderId());
            changes.add(detail.getMoneyChange());
        }
        // the confirm page reads one entry a leg: a single trip has none for the return
        if (changes.size() < 2) {
            changes.add(null);
        }
        // The joined ids become the page's order number, sent on to the confirm page.
        OrderFillinActivity.access$6500(activity, orderIds.toString());
        // 54 is the second leg of a round trip; the first leg's line and schedule then come from
        // the page's record.
        boolean roundTrip = 54 == OrderFillinActivity.access$6300(activity);
        OrderFillingPageStateRecordBean record = OrderFillinActivity.access$7200(activity);
        Intent intent = new Intent(activity, OrderFillinConfirmActivity.class);
        intent.putExtra("orderid", OrderFillinActivity.access$3800(activity));
        // a round trip's second leg runs the other way: its first leg started at the arrival city
        intent.putExtra("startcity", roundTrip ? OrderFillinActivity.access$7000(activity) : OrderFillinActivity.access$6700(activity));
        intent.putExtra("endcity", roundTrip ? OrderFillinActivity.access$6700(activity) : OrderFillinActivity.access$7000(activity));
        // On a round trip the first leg's line and schedule go under the plain keys and the leg
        // shown under the keys ending in "2".
        intent.putExtra("lineitem", roundTrip ? record.getInboundItemBean() : OrderFillinActivity.access$7100(activity));
        intent.putExtra("filteronesch", roundTrip ? record.getInboundFilterOneSchBean() : OrderFillinActivity.access$7300(activity));
        if (roundTrip) {
            intent.putExtra("lineitem2", OrderFillinActivity.access$7100(activity));
            intent.putExtra("filteronesch2", OrderFillinActivity.access$7300(activity));
        }
        intent.putExtra("moneyChange", changes);
        intent.putExtra("passengersNum", String.valueOf(OrderFillinActivity.access$7500(activity).passengers.size()));
        Constant.ORDERREFRESH = true;
        activity.startActivity(intent);
        // The page finishes right after starting the confirm page, so back from there does not
        // return to the filled form.
        activity.finish();
    }

    /**
     * Gives 0 for null or for text that is not a number, e.g. "" or "x"; the callers treat 0 as
     * nothing to use.
     */
    private static double parse(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
