package com.melritix.trip.home.data;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.PreSaleBean;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BusLineSearcher {
    /**
     * One instance is shared by every searcher. SimpleDateFormat is not thread-safe, so concurrent
     * use has to be kept apart. The pattern gives a four-digit year, then a two-digit month and
     * day, joined by hyphens.
     */
    private static SimpleDateFormat dateFormat;
    Context context;
    private String departTime;
    private String keyword;
    private String searchDate;
    private String sortType;
    private CityBean toCity;
    private CityBean fromCity;
    public AtomicBoolean running;
    private PreSaleBean preSaleBean;

    static {
        fixHelper.fixfunc(new int[]{23327, 23328, 23329});
        // Runs after fixfunc, so dateFormat is set before any constructor or native method can use
        // it.
        initStaticFields();
        // SDK_INT is never <= 0; this branch only references Exists0.
        if (Build.VERSION.SDK_INT <= 0) Exists0.class.toString();
    }

    static void initStaticFields() {
        // Locale.getDefault() is read only once, here. A later locale change does not reach this
        // formatter.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    /**
     * Static bridges for the request listeners, which cannot reach the private fields.
     */
    static CityBean access$3000(BusLineSearcher searcher) {
        return searcher.fromCity;
    }

    static CityBean access$3100(BusLineSearcher searcher) {
        return searcher.toCity;
    }

    static String access$3200(BusLineSearcher searcher) {
        return searcher.searchDate;
    }

    static PreSaleBean access$3300(BusLineSearcher searcher, PreSaleBean preSaleBean) {
        searcher.preSaleBean = preSaleBean;
        return preSaleBean;
    }

    static String access$3400(BusLineSearcher searcher) {
        return searcher.departTime;
    }

    static String access$3500(BusLineSearcher searcher) {
        return searcher.keyword;
    }

    static String access$3600(BusLineSearcher searcher) {
        return searcher.sortType;
    }

    static SimpleDateFormat access$3700() {
        return dateFormat;
    }

    static PreSaleBean access$3800(BusLineSearcher searcher) {
        return searcher.preSaleBean;
    }

    public BusLineSearcher(Context context) {
        this.context = context;
        // Starts false for every new searcher.
        this.running = new AtomicBoolean(false);
    }

    /**
     * Sets up a search: the route, the outbound day, and for a round trip ("multireturn") the return
     * day (departTime) and the last outbound day sold with a return (keyword); sortType is the line
     * type, "single" or "multireturn".
     */
    public final void search(CityBean fromCity, CityBean toCity, String searchDate, String departTime, String keyword, String sortType) {
        this.fromCity = fromCity;
        this.toCity = toCity;
        this.searchDate = searchDate;
        this.departTime = departTime;
        this.keyword = keyword;
        this.sortType = sortType;
    }

    public final void reset() {
        fromCity = null;
        toCity = null;
        searchDate = null;
        departTime = null;
        keyword = null;
        sortType = null;
        preSaleBean = null;
        running.set(false);
    }

    /**
     * Starts the search set up by search(...).
     */
    public final void execute() {
        // One search at a time; a search without route or day sends nothing.
        if (fromCity == null || toCity == null || searchDate == null || !running.compareAndSet(false, true)) {
            return;
        }
        CttripNetExcutor.executor(context, "bookFormula", new BusLineSearcher$1(this));
    }
}
