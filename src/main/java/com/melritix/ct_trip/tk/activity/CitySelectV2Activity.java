/*
 * Screen for choosing cities, with separate areas for recent, hot and all cities, each with its
 * own CityDataLoader and handler. onCreate sets up the loaders, the history DAO and the three
 * layouts, then calls loadHistoryCities. When the network is up and there is no user id, that
 * method deletes saved history dated more than two days before the server time. It then builds a
 * HistoryCityBean from the remaining records, holding up to three distinct start cities and three
 * distinct end cities. Without a network the error view is shown, and its retry listener hides the
 * view and runs the same method again.
 */
package com.melritix.ct_trip.tk.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.db.CityHistoryDao;
import com.melritix.ct_trip.db.HistoryCityRecord;
import com.melritix.ct_trip.tk.bean.HistoryCityBean;
import com.melritix.ct_trip.tk.utils.CityDataLoader;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.DateUtil;
import com.melritix.ct_trip.utils.NetWorkUtils;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CitySelectV2Activity extends TTSActivity
{
    private HistoryCityBean historyCity;
    /**
     * 最近选择城市
     */
    private FrameLayout historyLayout;
    
    /**
     * 热门城市
     */
    private FrameLayout hotLayout;
    
    /**
     * 所有城市
     */
    private FrameLayout allLayout;
    
    private CityHistoryDao cityHistoryDao;
    
    /**
     * 历史城市数据加载
     */
    private CityDataLoader historyCityLoader;
    
    /**
     * 所有城市数据加载
     */
    private CityDataLoader allCityLoader;
    
    /**
     * 热门城市数据加载
     */
    private CityDataLoader hotCityLoader;
    
    /**
     * Each loader gets its own handler, so results for the recent, hot and all sections come back
     * through separate handlers.
     */
    private Handler historyHandler = new CitySelectHistoryHandler(CitySelectV2Activity.this);
    
    private Handler hotHandler = new CitySelectHotHandler(CitySelectV2Activity.this);
    
    private Handler allHandler = new CitySelectAllHandler(CitySelectV2Activity.this);
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectcity_v2);
        
        initTitleBarBack();
        
        historyCityLoader = new CityDataLoader(CitySelectV2Activity.this, historyHandler);
        allCityLoader = new CityDataLoader(CitySelectV2Activity.this, allHandler);
        hotCityLoader = new CityDataLoader(CitySelectV2Activity.this, hotHandler);
        
        cityHistoryDao = new CityHistoryDao(this);
        
        historyLayout = (FrameLayout) this.findViewById(R.id.layout_fragment_history);
        hotLayout = (FrameLayout) this.findViewById(R.id.layout_fragment_hot);
        allLayout = (FrameLayout) this.findViewById(R.id.layout_fragment_all);
        loadHistoryCities();
    }
    
    /**
     * 加载最近访问的城市
     */
    private void loadHistoryCities()
    {
        // 是否有可用的网络
        if (NetWorkUtils.checkEnable(CitySelectV2Activity.this))
        {
            // Only the no-user-id path reads the local history database. With a non-empty user id
            // this method does nothing further.
            if ("".equals(Constant.userId))
            {
                
                // Pruning needs the server time in Constant.NOWTIME. When it is empty, pruning is
                // skipped and every saved record is used.
                if (!"".equals(Constant.NOWTIME))
                {
                    Date date = DateUtil.stringToDate(Constant.NOWTIME);
                    
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // The cutoff is two days before the server time: with NOWTIME on the 10th,
                    // saved dates before the 8th at the same time of day are deleted.
                    calendar.add(Calendar.DATE, -2);
                    
                    List<String> dateList = cityHistoryDao.getSaveDates();
                    
                    // With no saved dates the method returns early, and historyCity keeps whatever
                    // value it had, which is null on the first load.
                    if (dateList.size() <= 0)
                    {
                        return;
                    }
                    
                    for (String date1 : dateList)
                    {
                        // Only dates strictly before the cutoff are deleted; a date equal to the
                        // cutoff is kept.
                        if (DateUtil.stringToDate(date1).before(calendar.getTime()))
                        {
                            cityHistoryDao.deleteByDate(date1);
                        }
                    }
                }
                List<HistoryCityRecord> historyCityRecordList = cityHistoryDao.getHistoryList();
                
                // A new bean is created even when no records remain, so historyCity is then
                // non-null but has no detail.
                historyCity = new HistoryCityBean();
                if (historyCityRecordList.size() > 0)
                {
                    HistoryCityBean.Detail historyCityDetail = new HistoryCityBean.Detail();
                    
                    List<HistoryCityBean.Detail.StartCity> startCityList = new ArrayList<HistoryCityBean.Detail.StartCity>();
                    
                    List<HistoryCityBean.Detail.EndCity> endCityList = new ArrayList<HistoryCityBean.Detail.EndCity>();
                    
                    List<String> startCityId = new ArrayList<String>();
                    
                    List<String> endCityId = new ArrayList<String>();
                    
                    // Records are taken in the DAO's order. The start and end lists fill
                    // independently, each skipping ids already taken and stopping at three. For
                    // example, A→B, A→C, D→B, E→F, G→H give start cities A, D, E and end cities B,
                    // C, F.
                    for (HistoryCityRecord historyCityRecord : historyCityRecordList)
                    {
                        if (startCityList.size() < 3 && !startCityId.contains(historyCityRecord.startCityId))
                        {
                            startCityId.add(historyCityRecord.startCityId);
                            
                            HistoryCityBean.Detail.StartCity startCity = new HistoryCityBean.Detail.StartCity();
                            startCity.setStartCityName(historyCityRecord.startCityName);
                            startCity.setStartCityId(historyCityRecord.startCityId);
                            startCity.setEndTypeId(historyCityRecord.startCityTypeId);
                            
                            startCityList.add(startCity);
                        }
                        if (!endCityId.contains(historyCityRecord.endCityId) && endCityList.size() < 3)
                        {
                            endCityId.add(historyCityRecord.endCityId);
                            
                            HistoryCityBean.Detail.EndCity endCity = new HistoryCityBean.Detail.EndCity();
                            endCity.setEndName(historyCityRecord.endCityName);
                            endCity.setEndId(historyCityRecord.endCityId);
                            endCity.setEndTypeId(historyCityRecord.endCityTypeId);
                            
                            endCityList.add(endCity);
                        }
                    }
                    historyCityDetail.setStartCity(startCityList);
                    historyCityDetail.setEndCity(endCityList);
                    
                    historyCity.setDetail(historyCityDetail);
                }
                
            }
        }
        else
        {
            setErrorDisplay(View.VISIBLE);
            setErrorDisplayClickListener(new RetryClickListener());
        }
    }
    
    private final class RetryClickListener implements View.OnClickListener
    {
        @Override
        public final void onClick(View view)
        {
            NBSEventTrace.onClickEvent(view);
            // Only a click on the error image retries; any other view using this listener is
            // ignored.
            switch (view.getId())
            {
                case R.id.error_img:
                {
                    setErrorDisplay(View.GONE);
                    loadHistoryCities();
                    break;
                }
                default:
                    break;
            }
        }
    }
}
