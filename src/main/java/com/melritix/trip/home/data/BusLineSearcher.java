package com.melritix.trip.home.data;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.PreSaleBean;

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

    public BusLineSearcher(Context context) {
        this.context = context;
        // Starts false for every new searcher.
        this.running = new AtomicBoolean(false);
    }

    public final native void search(CityBean fromCity, CityBean toCity, String searchDate, String departTime, String keyword, String sortType);

    public final native void reset();

    /**
     * Starts the search set up by search(...).
     */
    public final native void execute();
}
