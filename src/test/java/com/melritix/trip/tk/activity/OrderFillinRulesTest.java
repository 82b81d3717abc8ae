/*
 * Drives OrderFillinActivity under Robolectric against the server started by StandInServer to
 * check the fill-in form's rules. These cover refused passengers and mobiles, the SMS code asked
 * of an unusual contact mobile, and a promoted line's reduced price and coupon carried through
 * confirm and pay. setUp logs in before every test. Each test then seeds the server's State
 * tables, opens the form through open, acts on its views and waits with until, since the answers
 * arrive asynchronously. Shared steps come from OrderFillinJobTest, and position finds a
 * passenger's row in the popup by name so the tests don't depend on the popup's order.
 */
package com.melritix.trip.tk.activity;

import static com.melritix.trip.tk.activity.OrderFillinJobTest.clickText;
import static com.melritix.trip.tk.activity.OrderFillinJobTest.drainStarted;
import static com.melritix.trip.tk.activity.OrderFillinJobTest.lastTip;
import static com.melritix.trip.tk.activity.OrderFillinJobTest.line;
import static com.melritix.trip.tk.activity.OrderFillinJobTest.passengers;
import static com.melritix.trip.tk.activity.OrderFillinJobTest.row;
import static com.melritix.trip.tk.activity.OrderFillinJobTest.text;
import static com.melritix.trip.tk.activity.OrderFillinJobTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melritix.hybird.R;
import com.melritix.trip.Device;
import com.melritix.trip.loadService.LoginService;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.trip.tk.fragment.orderfillin.PassengerFragment;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.info.UserInfoManger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import standin.State;
import standin.StandInServer;
import standin.commands.FillinCommands;

/** The rules the order fill-in rests on: its checks, the unusual contact's code, a promoted line's price and its coupon. */
@RunWith(RobolectricTestRunner.class)
public class OrderFillinRulesTest {

    /**
     * Starts each screen from its intent and waits for the next intent a screen starts; the
     * confirm and pay steps depend on it.
     */
    private final Device device = new Device();

    @Before
    public void setUp() throws Exception {
        // The server must be running before the login below, and the old session is cleared and
        // the test account's credentials saved before LoginService runs, so each test starts from
        // a fresh login.
        StandInServer.start();
        UserInfoManger.logOff();
        UserInfoManger.saveUserAccountAndPassword("traveler", MD5.convertMD5("123456"));
        // Runs LoginService once, and until blocks until UserInfoManger reports a login, so no
        // test acts before the session exists.
        Robolectric.buildService(LoginService.class).create().startCommand(0, 1);
        until(UserInfoManger::isLogin);
    }

    /** Too many passengers for the seats, a passenger without an ID number, a missing or wrong mobile. */
    @Test
    public void theFormRefusesWhatTheOrderMayNotHold() throws Exception {
        // The line is read here only to learn its schedule id and seat amount for the sold count.
        FilterOneSchBean line = line(4, "0830");
        // one seat left: one passenger at most
        State.table("lineSeatsSold").put(line.getDetail().getSchMap().getSchId(), count(line, 1));
        // Read again after the sold count is stored, so the form is given the line as the server
        // reports it with one seat left.
        line = line(4, "0830");
        // A frequent contact with an empty cardCode, put into oftenContacts so the passenger popup
        // offers it; it is removed at the end so it is not left for later tests.
        JsonObject noId = new JsonObject();
        noId.addProperty("pkmemberContactId", "C9099");
        noId.addProperty("userId", "U10001");
        noId.addProperty("name", "无证件");
        noId.addProperty("cardType", "1");
        noId.addProperty("cardCode", "");
        State.table("oftenContacts").put("C9099", noId);
        OrderFillinActivity page = open(line);
        PassengerFragment passengers = passengers(page);

        // Submitting before any passenger is chosen is refused first.
        page.findViewById(R.id.tv_submit_order).performClick();
        assertEquals("请填写旅客信息", lastTip());
        page.findViewById(R.id.tv_add_passenger).performClick();
        ListView popup = (ListView) passengers.popupWindow.getContentView().findViewById(R.id.lv_list_content);
        // At least three rows: the contact without an ID and the two valid passengers chosen
        // below.
        until(() -> popup.getAdapter().getCount() >= 3);
        // Choosing the contact with the empty card code is refused with the ID-number tip, and no
        // passenger is added.
        row(popup, position(passengers, "无证件")).findViewById(R.id.rootLL).performClick();
        assertEquals("请输入正确证件号码", lastTip());
        // The first valid passenger takes the one seat left, so choosing the second is refused
        // with the maximum-passengers tip, and the popup explains the one-ticket limit.
        row(popup, position(passengers, "李明")).findViewById(R.id.rootLL).performClick();
        row(popup, position(passengers, "王芳")).findViewById(R.id.rootLL).performClick();
        assertEquals("乘客数已达到最大乘客数，请删除后添加", lastTip());
        assertEquals("该车次最多可购买1张，若超过1位乘客，请另行多次下单",
                ((TextView) passengers.popupWindow.getContentView().findViewById(R.id.tv_over_chosen)).getText().toString());
        // Committing the popup leaves only the one accepted passenger on the form.
        passengers.popupWindow.getContentView().findViewById(R.id.tv_commit).performClick();
        assertEquals(1, passengers.passengers.size());

        // With a passenger set, submit now checks the pick-up mobile: an empty field gives one
        // tip, and the seven-digit 1380000, too short for a mobile, gives the format tip.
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
        addLiMing(page);
        ((EditText) page.findViewById(R.id.et_passenger_pick_up_num)).setText("13911112222");
        // Called before submit so that runUntilStarted below waits for the screen this submit
        // starts.
        drainStarted();
        OrderFillinJobTest.submit(page);
        // The code popup appears only once the server has answered the submit, hence the wait.
        until(() -> page.getMyPopupWindow() != null && page.getMyPopupWindow().isShowing());
        TextView hint = (TextView) page.getMyPopupWindow().getContentView().findViewById(R.id.tv_unusual);
        // The hint masks the middle four digits, so 13911112222 shows as 139****2222.
        assertEquals("请输入139****2222收到的校验码", hint.getText().toString());

        EditText code = (EditText) page.getMyPopupWindow().getContentView().findViewById(R.id.et_unusual);
        // Picks a code certain to differ from the server's: 111111 if the real code is 000000,
        // otherwise 000000.
        code.setText("000000".equals(FillinCommands.fraudCode("13911112222")) ? "111111" : "000000");
        page.getMyPopupWindow().getContentView().findViewById(R.id.btn_unusual_submit).performClick();
        TextView tip = (TextView) page.getMyPopupWindow().getContentView().findViewById(R.id.tv_unusual_tip);
        // A wrong code keeps the popup open with the retry tip, and the wait covers the server's
        // answer.
        until(() -> page.getMyPopupWindow().isShowing() && "校验码错误，请重新输入".equals(tip.getText().toString()));

        // With the server's real code the order is made and the confirm screen is started.
        code.setText(FillinCommands.fraudCode("13911112222"));
        page.getMyPopupWindow().getContentView().findViewById(R.id.btn_unusual_submit).performClick();
        Intent confirm = device.runUntilStarted(10000);
        assertEquals(OrderFillinConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // The stored order carries the mobile typed on the form as receUserMobile.
        assertEquals("13911112222", State.orders().get(confirm.getStringExtra("orderid")).get("receUserMobile").getAsString());
    }

    /**
     * A line with a promotion sells at its reduced price: the form (the old price struck), the order,
     * confirm and pay. A coupon the form offers at that price goes through submit and confirm.
     */
    @Test
    public void aPromotedLineSellsAtItsReducedPrice() throws Exception {
        // A 20 off 100 coupon registered as CP9030. Its dates run from today to 30 days on and are
        // computed when the test runs, so the coupon is in date whenever the test runs.
        JsonObject coupon = new JsonObject();
        coupon.addProperty("pkCouponId", "CP9030");
        coupon.addProperty("userId", "U10001");
        coupon.addProperty("couponCode", "CT2017GIFT20");
        coupon.addProperty("couponMoney", "20.00");
        coupon.addProperty("minMoney", "100.00");
        coupon.addProperty("couponStDate", LocalDate.now().toString());
        coupon.addProperty("couponEnDate", LocalDate.now().plusDays(30).toString());
        coupon.addProperty("sourceName", "激活码汽车票券");
        coupon.addProperty("useRuleDesc", "满100元可用，每单限用一张");
        coupon.addProperty("status", "unused");
        State.table("coupons", "fillin-coupons.json", "pkCouponId").put("CP9030", coupon);
        // The promoted line L0002 sells at 95 less the 3 off, 92.00, with the old price shown
        // struck through beside it and the promotion's text below.
        OrderFillinActivity page = open(line("L0002", 2, "0910"));
        assertEquals("¥92.00", text(page, R.id.tv_price));
        TextView old = (TextView) page.findViewById(R.id.tv_old_price);
        assertEquals("¥95.00", old.getText().toString());
        assertTrue(old.isShown() && (old.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("网上购票立减3元", text(page, R.id.transportHintTV));
        addLiMing(page);
        // the ticket 92, the accident insurance 10, the fee 3, the member's 5 off
        until(() -> "¥100.00".equals(text(page, R.id.tv_order_sum_price)));
        // the coupon of 20 for 100: the ticket and insurance (102) reach it, though less the member's 5 they don't
        until(() -> text(page, R.id.tv_deduction).contains("GO"));
        // Tapping the deduction row opens the coupon choice in chooseDialog, and choosing the
        // 20.00 entry brings the sum from 100.00 down to 80.00.
        page.findViewById(R.id.tv_deduction).performClick();
        until(() -> page.chooseDialog != null && page.chooseDialog.isShowing());
        clickText(page.chooseDialog, "¥20.00").performClick();
        String sum = "¥80.00";
        until(() -> sum.equals(text(page, R.id.tv_order_sum_price)));

        // Cleared again so runUntilStarted below sees only what this submit starts.
        drainStarted();
        OrderFillinJobTest.submit(page);
        Intent confirm = device.runUntilStarted(10000);
        // lastTip is the failure message, so a refused submit reports its tip instead of a bare
        // null.
        assertNotNull(lastTip(), confirm);
        JsonObject order = State.orders().get(confirm.getStringExtra("orderid"));
        // The server keeps the reduced ticket price 92.00, and orderMoney is the 80.00 left after
        // the coupon.
        assertEquals("92.00", order.get("ticketPrice").getAsString());
        assertEquals(sum, "¥" + order.get("orderMoney").getAsString());
        // The confirm screen and then the pay screen must show the same 80.00, and the order keeps
        // the coupon's id.
        OrderFillinConfirmActivity confirmPage = (OrderFillinConfirmActivity) device.start(confirm);
        until(() -> sum.equals(text(confirmPage, R.id.tv_order_sum_price)));
        drainStarted();
        confirmPage.findViewById(R.id.btn_confirm).performClick();
        Activity payPage = device.start(device.runUntilStarted(10000));
        until(() -> sum.equals(text(payPage, R.id.tv_order_sum_price)));
        assertEquals("CP9030", order.get("couponId").getAsString());
    }

    // ---- helpers

    private OrderFillinActivity open(FilterOneSchBean line) throws Exception {
        // Builds the intent the form reads: the whole line, its schedule map, and the Nanjing and
        // Shanghai cities with their codes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderFillinActivity.class);
        intent.putExtra("lineItemSingleOrInbound", line);
        intent.putExtra("lineitem", line.getDetail().getSchMap());
        intent.putExtra("startcity", new CityBean("390073", "南京", "2"));
        intent.putExtra("endcity", new CityBean("390001", "上海", "2"));
        intent.putExtra("ticketIdentification", 52);
        OrderFillinActivity page = (OrderFillinActivity) device.start(intent);
        // ¥0.00 appears once the form has loaded with no passenger yet, so callers start from an
        // empty order.
        until(() -> "¥0.00".equals(((TextView) page.findViewById(R.id.tv_order_sum_price)).getText().toString()));
        return page;
    }

    /** The frequent passenger 李明, chosen from the passengers' popup. */
    private static void addLiMing(OrderFillinActivity page) throws Exception {
        // Opens the passenger popup, waits for at least two rows, picks the passenger by name and
        // commits it, leaving that one passenger on the form.
        PassengerFragment passengers = passengers(page);
        page.findViewById(R.id.tv_add_passenger).performClick();
        ListView popup = (ListView) passengers.popupWindow.getContentView().findViewById(R.id.lv_list_content);
        until(() -> popup.getAdapter().getCount() >= 2);
        row(popup, position(passengers, "李明")).findViewById(R.id.rootLL).performClick();
        passengers.popupWindow.getContentView().findViewById(R.id.tv_commit).performClick();
    }

    /**
     * Stores the sold count that leaves the given number of seats: a seat amount of 40 with left 1
     * stores count 39. A non-numeric seat amount throws NumberFormatException.
     */
    private static JsonObject count(FilterOneSchBean line, int left) {
        JsonObject sold = new JsonObject();
        sold.addProperty("count", Integer.parseInt(line.getDetail().getSchMap().getSeatAmount()) - left);
        return sold;
    }

    /**
     * Scans the popup's adapter for the first visitor with exactly this name and returns its
     * position. An absent name fails the test with an AssertionError that names it.
     */
    private static int position(PassengerFragment passengers, String name) throws Exception {
        ListView popup = (ListView) passengers.popupWindow.getContentView().findViewById(R.id.lv_list_content);
        for (int i = 0; i < popup.getAdapter().getCount(); i++) {
            if (name.equals(((ResponseCommonVisitorsBean.VisitorsListItem) popup.getAdapter().getItem(i)).getName())) {
                return i;
            }
        }
        throw new AssertionError(name + " not offered");
    }
}
