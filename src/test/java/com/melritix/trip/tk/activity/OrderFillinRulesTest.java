package com.melritix.trip.tk.activity;

import static com.melritix.trip.tk.activity.OrderFillinJobTest.drainStarted;
import static com.melritix.trip.tk.activity.OrderFillinJobTest.lastTip;
import static com.melritix.trip.tk.activity.OrderFillinJobTest.line;
import static com.melritix.trip.tk.activity.OrderFillinJobTest.passengers;
import static com.melritix.trip.tk.activity.OrderFillinJobTest.row;
import static com.melritix.trip.tk.activity.OrderFillinJobTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melritix.hybird.R;
import com.melritix.trip.Device;
import com.melritix.trip.loadService.LoginService;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.PremiumListBean;
import com.melritix.trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.trip.tk.bean.fillin.SubmitOrderSuccessBean;
import com.melritix.trip.tk.fragment.orderfillin.PassengerFragment;
import com.melritix.trip.tk.utils.OrderFillinUtil;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.info.UserInfoManger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.State;
import standin.StandInServer;
import standin.commands.FillinCommands;

/** The rules the order fill-in rests on: its checks, the unusual contact's code, the server's price and limits. */
@RunWith(RobolectricTestRunner.class)
public class OrderFillinRulesTest {

    private final Device device = new Device();

    @Before
    public void setUp() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        StandInServer.start();
        UserInfoManger.logOff();
        UserInfoManger.saveUserAccountAndPassword("traveler", MD5.convertMD5("123456"));
        Robolectric.buildService(LoginService.class).create().startCommand(0, 1);
        until(UserInfoManger::isLogin);
    }

    /** Too many passengers for the seats, a passenger without an ID number, a missing or wrong mobile. */
    @Test
    public void theFormRefusesWhatTheOrderMayNotHold() throws Exception {
        FilterOneSchBean line = line(4, "0830");
        // one seat left: one passenger at most
        State.table("lineSeatsSold").put(line.getDetail().getSchMap().getSchId(), count(line, 1));
        line = line(4, "0830");
        JsonObject noId = new JsonObject();
        noId.addProperty("pkmemberContactId", "C9099");
        noId.addProperty("userId", "U10001");
        noId.addProperty("name", "无证件");
        noId.addProperty("cardType", "1");
        noId.addProperty("cardCode", "");
        State.table("oftenContacts").put("C9099", noId);
        OrderFillinActivity page = open(line);
        PassengerFragment passengers = passengers(page);

        page.findViewById(R.id.tv_submit_order).performClick();
        assertEquals("请填写旅客信息", lastTip());
        page.findViewById(R.id.tv_add_passenger).performClick();
        ListView popup = (ListView) passengers.popupWindow.getContentView().findViewById(R.id.lv_list_content);
        until(() -> popup.getAdapter().getCount() >= 3);
        row(popup, position(passengers, "无证件")).findViewById(R.id.rootLL).performClick();
        assertEquals("请输入正确证件号码", lastTip());
        row(popup, position(passengers, "李明")).findViewById(R.id.rootLL).performClick();
        row(popup, position(passengers, "王芳")).findViewById(R.id.rootLL).performClick();
        assertEquals("乘客数已达到最大乘客数，请删除后添加", lastTip());
        assertEquals("该车次最多可购买1张，若超过1位乘客，请另行多次下单",
                ((TextView) passengers.popupWindow.getContentView().findViewById(R.id.tv_over_chosen)).getText().toString());
        passengers.popupWindow.getContentView().findViewById(R.id.tv_commit).performClick();
        assertEquals(1, passengers.passengers.size());

        EditText mobile = (EditText) page.findViewById(R.id.et_passenger_pick_up_num);
        mobile.setText("");
        page.findViewById(R.id.tv_submit_order).performClick();
        assertEquals("请填写手机号码", lastTip());
        mobile.setText("1380000");
        page.findViewById(R.id.tv_submit_order).performClick();
        assertEquals("请输入正确手机号码", lastTip());
        State.table("oftenContacts").remove("C9099");
    }

    /** An unusual contact mobile needs the SMS code: a wrong one is refused, the right one makes the order. */
    @Test
    public void anUnusualContactAnswersACode() throws Exception {
        OrderFillinActivity page = open(line(5, "1000"));
        PassengerFragment passengers = passengers(page);
        page.findViewById(R.id.tv_add_passenger).performClick();
        ListView popup = (ListView) passengers.popupWindow.getContentView().findViewById(R.id.lv_list_content);
        until(() -> popup.getAdapter().getCount() >= 2);
        row(popup, position(passengers, "李明")).findViewById(R.id.rootLL).performClick();
        passengers.popupWindow.getContentView().findViewById(R.id.tv_commit).performClick();
        ((EditText) page.findViewById(R.id.et_passenger_pick_up_num)).setText("13911112222");
        drainStarted();
        OrderFillinJobTest.submit(page);
        until(() -> page.getMyPopupWindow() != null && page.getMyPopupWindow().isShowing());
        TextView hint = (TextView) page.getMyPopupWindow().getContentView().findViewById(R.id.tv_unusual);
        assertEquals("请输入139****2222收到的校验码", hint.getText().toString());

        EditText code = (EditText) page.getMyPopupWindow().getContentView().findViewById(R.id.et_unusual);
        code.setText("000000".equals(FillinCommands.fraudCode("13911112222")) ? "111111" : "000000");
        page.getMyPopupWindow().getContentView().findViewById(R.id.btn_unusual_submit).performClick();
        TextView tip = (TextView) page.getMyPopupWindow().getContentView().findViewById(R.id.tv_unusual_tip);
        until(() -> page.getMyPopupWindow().isShowing() && "校验码错误，请重新输入".equals(tip.getText().toString()));

        code.setText(FillinCommands.fraudCode("13911112222"));
        page.getMyPopupWindow().getContentView().findViewById(R.id.btn_unusual_submit).performClick();
        Intent confirm = device.runUntilStarted(10000);
        assertEquals(OrderFillinConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("13911112222", State.orders().get(confirm.getStringExtra("orderid")).get("receUserMobile").getAsString());
    }

    /**
     * The server prices the order itself: ticket, free child, insurance, member discount, coupon and
     * fee; it refuses more passengers than an order takes and an ID number that is not one.
     */
    @Test
    public void theServerPricesTheOrderAndKeepsItsLimits() throws Exception {
        FilterOneSchBean line = line(6, "1330");
        ResponseCommonVisitorsBean.VisitorsListItem adult = passenger("李明", "110105198805123016");
        adult.setChildInfo(new ResponseCommonVisitorsBean.ChildInfo("李小宝", "2018-06-01"));
        PremiumListBean.DetailBean.InsureListBean accident = new PremiumListBean.DetailBean.InsureListBean();
        accident.setPkInsureItemId("IN101");
        accident.setPremium("10.00");
        accident.setDefaultFlag("Y");
        accident.setCanBuyCardCode(Collections.singletonList("110105198805123016"));
        List<List<PremiumListBean.DetailBean.InsureListBean>> insurance =
                Collections.singletonList(Collections.singletonList(accident));

        // 98 + 10 insurance - 5 member - 10 coupon + 3 fee; the child rides free
        State.table("coupons", "fillin-coupons.json", "pkCouponId").get("CP1001").addProperty("status", "unused");
        SubmitOrderSuccessBean saved = submit(line, Collections.singletonList(adult), insurance, "CP1002", null);
        assertEquals("优惠券不可用，请重新选择", saved.getResultNote());
        saved = submit(line, Collections.singletonList(adult), insurance, "CP1001", "RA200");
        assertEquals("0", saved.getResult());
        JsonObject order = State.orders().get(saved.getDetail().get(0).getOrderId());
        assertEquals("96.00", order.get("orderMoney").getAsString());
        assertEquals(1, order.get("childCount").getAsInt());
        assertEquals("10.00", order.get("premiumMoney").getAsString());

        List<ResponseCommonVisitorsBean.VisitorsListItem> six = new ArrayList<>();
        for (String card : new String[] {"320102199001011232", "320102199203053211", "440305197512311235",
                "110105198805123016", "31010419900101002X", "110101199003077571"}) {
            six.add(passenger("乘客" + six.size(), card));
        }
        assertEquals("该车次最多可购买5张，若超过5位乘客，请另行多次下单",
                submit(line, six, null, null, null).getResultNote());
        assertEquals("请输入正确证件号码（假证）",
                submit(line, Collections.singletonList(passenger("假证", "110105198805123017")), null, null, null)
                        .getResultNote());
    }

    // ---- helpers

    private OrderFillinActivity open(FilterOneSchBean line) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderFillinActivity.class);
        intent.putExtra("lineItemSingleOrInbound", line);
        intent.putExtra("lineitem", line.getDetail().getSchMap());
        intent.putExtra("startcity", new CityBean("390073", "南京", "2"));
        intent.putExtra("endcity", new CityBean("390001", "上海", "2"));
        intent.putExtra("ticketIdentification", 52);
        OrderFillinActivity page = (OrderFillinActivity) device.start(intent);
        until(() -> "¥0.00".equals(((TextView) page.findViewById(R.id.tv_order_sum_price)).getText().toString()));
        return page;
    }

    private static JsonObject count(FilterOneSchBean line, int left) {
        JsonObject sold = new JsonObject();
        sold.addProperty("count", Integer.parseInt(line.getDetail().getSchMap().getSeatAmount()) - left);
        return sold;
    }

    private static int position(PassengerFragment passengers, String name) throws Exception {
        ListView popup = (ListView) passengers.popupWindow.getContentView().findViewById(R.id.lv_list_content);
        for (int i = 0; i < popup.getAdapter().getCount(); i++) {
            if (name.equals(((ResponseCommonVisitorsBean.VisitorsListItem) popup.getAdapter().getItem(i)).getName())) {
                return i;
            }
        }
        throw new AssertionError(name + " not offered");
    }

    private static ResponseCommonVisitorsBean.VisitorsListItem passenger(String name, String card) {
        ResponseCommonVisitorsBean.VisitorsListItem passenger = new ResponseCommonVisitorsBean.VisitorsListItem();
        passenger.setName(name);
        passenger.setCardCode(card);
        passenger.setMobile("13800000011");
        return passenger;
    }

    /** The order as the page submits it (OrderFillinUtil), the member discount by its action id. */
    private static SubmitOrderSuccessBean submit(FilterOneSchBean line,
            List<ResponseCommonVisitorsBean.VisitorsListItem> passengers,
            List<List<PremiumListBean.DetailBean.InsureListBean>> insurance, String couponId, String actionId)
            throws Exception {
        OrderFillinUtil util = new OrderFillinUtil(new Handler(Looper.getMainLooper()), RuntimeEnvironment.getApplication());
        com.melritix.trip.tk.bean.fillin.CouponListBean.Detail.Data coupon = null;
        if (couponId != null) {
            coupon = new com.melritix.trip.tk.bean.fillin.CouponListBean.Detail.Data();
            coupon.setPkCouponId(couponId);
            coupon.setCanUseMoney("10.00");
        }
        com.melritix.trip.tk.bean.pay.MemberActionsInfoBean member = null;
        if (actionId != null) {
            member = new com.melritix.trip.tk.bean.pay.MemberActionsInfoBean();
            com.melritix.trip.tk.bean.pay.MemberActionsInfoBean.Detail detail =
                    new com.melritix.trip.tk.bean.pay.MemberActionsInfoBean.Detail();
            com.melritix.trip.tk.bean.pay.MemberActionsInfoBean.Detail.ActionMoney action =
                    new com.melritix.trip.tk.bean.pay.MemberActionsInfoBean.Detail.ActionMoney();
            action.setReduceActionId(actionId);
            action.setActionMoney("5.00");
            detail.setActionMoney(action);
            member.setDetail(detail);
        }
        util.doGetSubmitOrder(line.getDetail().getSchMap(), line, new CityBean("390073", "南京", "2"),
                new CityBean("390001", "上海", "2"), passengers, passengers.get(0), true, "0", 0, coupon, null, null,
                member, insurance, "0", null, null, null);
        until(() -> util.getSubmitOrderSuccessBean() != null);
        return util.getSubmitOrderSuccessBean();
    }
}
