/*
 * Lets the user pick a bank for online card payment, with debit and credit tabs in a ViewPager and
 * an indicator under them. onCreate reads the default payment mode and the start city from the
 * intent, then asks BankCardLoader, which is given the shared handler, for the bank list.
 * buildDebitBundle and buildCreditBundle re-read the loader's raw responseJson letter by letter.
 * They group the banks under each initial letter and also build one flat list, all packed into
 * fragment arguments. startTxPay asks TxPayUtil for a payment URL for the intent's order id.
 */
package com.melritix.ct_trip.tk.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.pay.AccountPayBean;
import com.melritix.ct_trip.tk.bean.pay.ResponseBankPayBean;
import com.melritix.ct_trip.tk.bean.pay.new_pay_bean.PayModelDetailBean;
import com.melritix.ct_trip.tk.utils.BankCardLoader;
import com.melritix.ct_trip.tk.utils.tenpay.TxPayUtil;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.view.IndicatorView;
import com.melritix.hybird.R;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

@SuppressLint("HandlerLeak")
public class BankOnlineMainActivity extends TTSActivity
{
    TextView debitTabView;
    TextView creditTabView;
    
    /**
     * Index of the selected page. onPageSelected updates it and uses it to decide which tab label
     * is highlighted.
     */
    private int currentPage;
    
    private int tabOffset;
    
    private int tabCount;
    
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener
    {
        /**
         * Computed once, when the listener is created, from the values tabCount and tabOffset have
         * at that moment; tabCount 2 and tabOffset 1 give 5.
         */
        private int initialPage = tabCount * 2 + tabOffset;
        
        @Override
        public void onPageSelected(int position)
        {
            currentPage = position;
            indicator.moveIndicator(position);
            
            // Labels are compared by reference with the label at the selected index: that one
            // turns orange and every other label takes the normal tab colour. The position must
            // therefore be a valid index into tabViews.
            for (TextView textView : tabViews)
            {
                if (textView == tabViews.get(currentPage))
                {
                    textView.setTextColor(getResources().getColor(R.color.orange_main));
                }
                else
                {
                    textView.setTextColor(getResources().getColor(R.color.text_tab));
                }
            }
        }
        
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2)
        {
        }
        
        @Override
        public void onPageScrollStateChanged(int position)
        {
        }
    }
    
    public final class TabClickListener implements View.OnClickListener
    {
        /**
         * The page index this label stands for, fixed when the listener is created. A tap only
         * changes the pager's current item.
         */
        private int tabIndex = 0;
        
        public TabClickListener(int tabIndex)
        {
            this.tabIndex = tabIndex;
        }
        
        @Override
        public final void onClick(View v)
        {
            // Reports the click to the NBS instrumentation agent before acting on it.
            NBSEventTrace.onClickEvent(v);
            viewPager.setCurrentItem(tabIndex);
        }
        
    }
    
    private Handler handler = new BankOnlineHandler(BankOnlineMainActivity.this);
    ViewPager viewPager;
    IndicatorView indicator;
    ArrayList<Fragment> fragments;
    List<TextView> tabViews;
    CityBean startCity;
    PayModelDetailBean bankCardInfo;
    
    BankCardLoader bankCardLoader;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_bank_pay_main);
        
        // 初始化头部
        initTitleBarBack();
        // 设置标题内容
        setTitleBarText("选择银行");
        // 默认支付方式
        bankCardInfo = (PayModelDetailBean) getIntent().getSerializableExtra("bankCardList");
        // 城市信息
        startCity = (CityBean) getIntent().getSerializableExtra("startcity");
        // 获取银行列表
        bankCardLoader = new BankCardLoader(BankOnlineMainActivity.this, handler);
        String cityId = startCity != null?startCity.getCityId():"";
        // The "bankCardList" extra has to be present, because its show id is read here. The id
        // becomes a string by concatenation with "", so 3 becomes "3". A missing start city sends
        // an empty city id.
        bankCardLoader.loadBankCardList(cityId, bankCardInfo.getPkPayShowId() + "");
        
    }
    
    private TxPayUtil txPayUtil;
    
    /**
     * Does nothing unless the intent carries a non-empty "orderid". Otherwise TxPayUtil is created
     * on first use and then reused. doBehaviorAction gets "4" and the order id, and the card-type
     * int goes to doGetTxPayUrl as a string with the user id and the "account" extra.
     */
    public final void startTxPay(int OrDebitCard)
    {
        String orderid = getIntent().getStringExtra("orderid");
        if (null != orderid && !"".equals(orderid))
        {
            if (txPayUtil == null)
            {
                txPayUtil = new TxPayUtil(BankOnlineMainActivity.this, handler);
            }
            doBehaviorAction("4", orderid);
            txPayUtil.hasPayMode = true;
            AccountPayBean account = (AccountPayBean) getIntent().getSerializableExtra("account");
            txPayUtil.doGetTxPayUrl(null, String.valueOf(OrDebitCard), Constant.userId, orderid, account, null);
        }
    }
    
    private List<String> debitLetters;
    
    private List<PayModelDetailBean> debitBankList;
    
    private List<Map<String, Object>> debitBankData;
    
    @SuppressWarnings("unchecked")
    private Bundle buildDebitBundle(ResponseBankPayBean.DebitCardMapBean debitCardMapBean)
    {
        // Only the letter list comes from the bean. The banks under each letter are parsed again
        // from bankCardLoader.responseJson, so that string must hold the same response the bean
        // came from.
        debitLetters = debitCardMapBean.getDebitCardLetters();
        
        debitBankList = new ArrayList<PayModelDetailBean>();
        debitBankData = new ArrayList<Map<String, Object>>();
        
        List<PayModelDetailBean> resultList;
        for (String letter : debitLetters)
        {
            JSONArray array;
            Gson gson;
            try
            {
                // getJSONArray throws JSONException when a letter has no array. The catch then
                // skips only that letter and the remaining letters still load.
                array = NBSJSONObjectInstrumentation.init(bankCardLoader.responseJson).getJSONObject("detail")
                        .getJSONObject("debitCardMap").getJSONArray(letter);
                gson = new Gson();
                String json = null;
                if (!(array instanceof JSONArray))  {
                   json  = array.toString();
                }else json = NBSJSONArrayInstrumentation.toString((JSONArray) array);
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // PayModelDetailBean objects rather than generic maps.
                Type type = new TypeToken<ArrayList<PayModelDetailBean>>()
                {
                }.getType();
                resultList = (List<PayModelDetailBean>) (!(gson instanceof Gson) ? gson.fromJson(json, type) : NBSGsonInstrumentation.fromJson((Gson) gson, json, type));
                // A letter with an empty array adds nothing, so debitBankData can hold fewer
                // entries than debitLetters. Each entry maps "key" to the letter and the letter
                // itself to its banks, e.g. {key: "G", G: [two banks]}.
                if (resultList.size() > 0)
                {
                    // 首字母，首字母下的银行
                    Map<String, Object> letterMap = new HashMap<String, Object>();
                    letterMap.put("key", letter);
                    letterMap.put(letter, resultList);
                    debitBankData.add(letterMap);
                    // 单独把每个银行取出来，放到一个list中
                    for (PayModelDetailBean payModelDetailBean : resultList)
                    {
                        debitBankList.add(payModelDetailBean);
                    }
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        Bundle bundle = new Bundle();
        
        // The cast needs the bean to return an ArrayList. The letter list is passed as it came,
        // including letters that added no banks above.
        bundle.putStringArrayList("debit_bank_list_letters", (ArrayList<String>) debitLetters);
        // The list of maps goes in as a single serializable value. The flat list that follows
        // holds every bank in letter order.
        bundle.putSerializable("debit_bank_list_data", (Serializable) debitBankData);
        
        // 把所有的银行列表传
        bundle.putSerializable("debit_bank_list", (Serializable) debitBankList);
        
        return bundle;
    }
    
    // ----------------------------------------------------------------------------------
    // 信用卡相关
    // ----------------------------------------------------------------------------------
    
    private List<String> creditLetters;
    
    @SuppressWarnings("unchecked")
    private Bundle buildCreditBundle(ResponseBankPayBean.CreditCardMapBean creditCardMapBean)
    {
        
        // Works the same way as buildDebitBundle but reads "creditCardMap" and fills the credit
        // fields and bundle keys.
        creditLetters = creditCardMapBean.getCreditCardLetters();
        
        creditBankData = new ArrayList<Map<String, Object>>();
        
        creditBankList = new ArrayList<PayModelDetailBean>();
        
        for (String letter : creditLetters)
        {
            JSONArray array;
            Gson gson;
            List<PayModelDetailBean> resultList;
            try
            {
                array = NBSJSONObjectInstrumentation.init(bankCardLoader.responseJson).getJSONObject("detail")
                        .getJSONObject("creditCardMap").getJSONArray(letter);
                gson = new Gson();
                String json = null;
                if (!(array instanceof JSONArray))  {
                   json  = array.toString();
                }else json = NBSJSONArrayInstrumentation.toString((JSONArray) array);
                Type type = new TypeToken<ArrayList<PayModelDetailBean>>()
                {
                }.getType();
                // As on the debit side, a JSONException for one letter skips only that letter.
                resultList = (List<PayModelDetailBean>) (!(gson instanceof Gson) ? gson.fromJson(json, type) : NBSGsonInstrumentation.fromJson((Gson) gson, json, type));
                
                if (resultList.size() > 0)
                {
                    // 首字母，首字母下的银行
                    Map<String, Object> letterMap = new HashMap<String, Object>();
                    letterMap.put("key", letter);
                    letterMap.put(letter, resultList);
                    creditBankData.add(letterMap);
                    // 单独把每个银行取出来，放到一个list中
                    for (PayModelDetailBean payModelDetailBean : resultList)
                    {
                        creditBankList.add(payModelDetailBean);
                    }
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("credit_bank_list_letters", (ArrayList<String>) creditLetters);
        bundle.putSerializable("credit_bank_list_data", (Serializable) creditBankData);
        // 把所有的银行信息丢进去
        bundle.putSerializable("credit_bank_list", (Serializable) creditBankList);
        
        return bundle;
        
    }
    
    // ----------------------------------------------------------------------------------
    // 信用卡相关 to here
    // ----------------------------------------------------------------------------------
    
    private List<PayModelDetailBean> creditBankList;
    
    private List<Map<String, Object>> creditBankData;
    
}
