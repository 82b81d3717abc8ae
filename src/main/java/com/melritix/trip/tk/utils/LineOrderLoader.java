package com.melritix.trip.tk.utils;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.PreSaleBean;
import com.melritix.trip.tk.bean.line.CheckCodeBean;
import com.melritix.trip.tk.bean.line.LineTotalBean;
import com.melritix.trip.tk.bean.line.LineTotalTimeTableBean;
import com.melritix.trip.tk.bean.line.MatchCityBean;
import com.melritix.trip.tk.bean.line.SchPromotionBean;
import com.melritix.trip.tk.bean.line.SpecialCityPriceBean;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.GsonUtil;
import com.melritix.trip.utils.JsonParseBaseUtil;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.util.List;

/**
 * 专线下单
 */
public final class LineOrderLoader extends JsonParseBaseUtil {

    /**
     * Private; other classes in the package get it through access$3000 rather than directly.
     */
    private Handler handler;
    public Context context;

    public BaseResponseBean response;
    public LineTotalBean lineTotal;
    public List<SchPromotionBean.Detail> details;
    public LineTotalTimeTableBean lineTimeTable;
    public CheckCodeBean checkCode;
    public MatchCityBean matchCity;
    public SpecialCityPriceBean specialCityPrice;
    public PreSaleBean preSale;

    /**
     * Private and separate from response: access$3700 writes it and access$4000 reads it, while
     * access$3900 writes response.
     */
    private BaseResponseBean lastResponse;

    static {
        // Runs once when the class is initialised, so it has always run before the constructor or
        // any method below.
        fixHelper.fixfunc(new int[]{2319, 2320, 2321, 2322, 2323, 2324, 2325});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Both references are stored as passed, and nothing checks them for null.
     */
    public LineOrderLoader(Context context, Handler handler) {
        super();
        this.context = context;
        this.handler = handler;
    }

    static Handler access$3000(LineOrderLoader loader) {
        return loader.handler;
    }

    /**
     * Each setter-style accessor stores the value and returns it, so a call can stand inside an
     * assignment or an argument.
     */
    static CheckCodeBean access$3200(LineOrderLoader loader, CheckCodeBean value) {
        loader.checkCode = value;
        return value;
    }

    static LineTotalBean access$3300(LineOrderLoader loader, LineTotalBean value) {
        loader.lineTotal = value;
        return value;
    }

    static LineTotalTimeTableBean access$3400(LineOrderLoader loader, LineTotalTimeTableBean value) {
        loader.lineTimeTable = value;
        return value;
    }

    static MatchCityBean access$3500(LineOrderLoader loader, MatchCityBean value) {
        loader.matchCity = value;
        return value;
    }

    static SpecialCityPriceBean access$3600(LineOrderLoader loader, SpecialCityPriceBean value) {
        loader.specialCityPrice = value;
        return value;
    }

    static BaseResponseBean access$3700(LineOrderLoader loader, BaseResponseBean value) {
        loader.lastResponse = value;
        return value;
    }

    static PreSaleBean access$3800(LineOrderLoader loader) {
        return loader.preSale;
    }

    static BaseResponseBean access$3900(LineOrderLoader loader, BaseResponseBean value) {
        loader.response = value;
        return value;
    }

    static BaseResponseBean access$4000(LineOrderLoader loader) {
        return loader.lastResponse;
    }

    static LineTotalBean access$4200(LineOrderLoader loader) {
        return loader.lineTotal;
    }

    /**
     * 拼成 "1|child,2|adult"，两者都为空时返回 null
     */
    public static String joinSearchParams(String adult, String child) {
        // An empty string, not null, marks a missing count; only "" skips its part.
        String adultParam = "";
        String childParam = "";
        if (!"".equals(adult)) {
            adultParam = "2|" + adult;
        }
        if (!"".equals(child)) {
            childParam = "1|" + child;
        }
        // If both parts are empty the result is null rather than "".
        if (!TextUtils.isEmpty(childParam) || !TextUtils.isEmpty(adultParam)) {
            // The child part always comes first: adult "2" and child "1" give "1|1,2|2".
            if (!"".equals(childParam) && !"".equals(adultParam)) {
                return childParam + "," + adultParam;
            } else {
                // Exactly one part is set and the other is "", so this yields that part alone:
                // adult "3" gives "2|3".
                return childParam + adultParam;
            }
        } else {
            return null;
        }
    }

    /**
     * Forgets the promotions of the last search (a new date or a refreshed list asks again).
     */
    public final void reset() {
        details = null;
    }

    /**
     * Matches the two cities by name (cityHZMatch) when an id is missing; the answer lands in
     * matchCity.
     */
    public final void matchCity(CityBean from, CityBean to) {
        CttripNetExcutor.executor(context, CommonRequestConstants.GETMATCHCITY, new LineListListener(this, from, to));
    }

    /**
     * One page of the lines between two cities on a date (querySchPlans): page, start-station
     * filter, their local flags, stop-station filter, departure time filter and sort.
     */
    public final void queryLines(CityBean from, CityBean to, String date, String page, String carryStaIds,
                               String localCarryStaIds, String endStationNames, String timeFlags, String sort) {
        CttripNetExcutor.executor(context, CommonRequestConstants.GETSCHPLANS, new LinePriceListener(this, from, to,
                date, page, carryStaIds, localCarryStaIds, endStationNames, timeFlags, sort));
    }

    /**
     * SMS subscription of a line (lineType "1" opening, "2" recovery with the break id, "3" seats
     * with the plan id): without a code (remark) it asks for a verification code, with one it
     * records the subscription of the given name.
     */
    public final void subscribeLine(String phone, CityBean city, String LineType, String LineId, String name, String remark, TTSActivity act,
                               ImageView smsCode) {
        String cmd = TextUtils.isEmpty(remark) ? CommonRequestConstants.GETMESSAGECODE : CommonRequestConstants.GETSUB;
        CttripNetExcutor.executor(act, cmd, new BookLineListener(this, city, phone, LineType, LineId, name, remark, act,
                smsCode));
    }

    /**
     * Promotion icons of one plan (querySchPlanIcons): carry station, stop, destination city, city
     * id, plan id and price.
     */
    public final void queryPromotion(String carryStaId, String stopId, CityBean endCity, String cityId, String planId, String price) {
        CttripNetExcutor.executor(context, "querySchPlanIcons", new MatchCityListener(this, endCity,
                carryStaId, stopId, cityId, planId, price));
    }

    @Deprecated
    public final void queryDiscount(String cityID, String endCityId, String planDate, String planId) {
        CttripNetExcutor.executor(context, CommonRequestConstants.GETDISCOUNT, new CityPriceListener(this, cityID,
                endCityId, planDate, planId));
    }

    /**
     * The answer of a raw listener as the bean it stands for (the parsed bean itself, a JSON text,
     * or the maps Gson makes of a JSON object); null when there is none.
     */
    public static <T> T toBean(Object result, Class<T> type) {
        if (result == null) {
            return null;
        }
        if (type.isInstance(result)) {
            return type.cast(result);
        }
        String json = result instanceof String ? (String) result : GsonUtil.fromObjectToJsonString(result);
        return GsonUtil.fromJsonStringToObejct(json, type);
    }
}
