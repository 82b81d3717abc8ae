/*
 * Bank selection screen for paying by bank card. onCreate reads the chosen pay mode and the start
 * city and requests that mode's banks. BankOnlineMainActivity$1 builds a debit page and a credit
 * page from the answer, grouped by pinyin initial, and BankOnlineMainActivity$2 keeps the tabs and
 * indicator in step with the pager. When a bank is picked, selectTab asks TxPayUtil for its pay
 * page, and BankOnlineMainActivity$3 opens that page in WebViewActivity or shows an error dialog.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.search.bean.SceneryCityBean;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.pay.ResponseBankPayBean;
import com.melritix.trip.tk.bean.pay.new_pay_bean.PayModelDetailBean;
import com.melritix.trip.tk.utils.tenpay.TxPayUtil;
import com.melritix.trip.utils.view.IndicatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import android.content.Intent;
import android.text.TextUtils;
import com.melritix.trip.tk.bean.pay.AccountPayBean;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.widget.ads.WebViewActivity;
import java.io.Serializable;
import java.util.HashMap;

@PageTitle(titleResId = R.string.select_bank_page)
@SuppressLint("HandlerLeak")
public class BankOnlineMainActivity extends TTSActivity {

    IndicatorView indicator;
    TextView creditTab;
    TextView debitTab;
    List<TextView> tabViews;
    /**
     * Current page, 0 for debit and 1 for credit; the page listener writes it.
     */
    private int tabIndex;
    private List<String> bankNames;
    /**
     * Debit banks in display order; buildDebitCardBundle refills it and selectTab searches it.
     */
    private List<PayModelDetailBean> payModels;
    private List<Map<String, Object>> creditCards;
    private List<String> cardTitles;
    private List<Map<String, Object>> debitCards;
    /**
     * Credit banks in display order; buildCreditCardBundle refills it and selectTab searches it.
     */
    private List<PayModelDetailBean> filteredPayModels;
    ViewPager viewPager;
    ArrayList<Fragment> fragments;
    /**
     * Fetches a bank's pay page and reports the result to handler.
     */
    private TxPayUtil txPayUtil;
    private CityBean city;
    private SceneryCityBean sceneryCity;
    /**
     * The bank-card pay mode from the "bankCardList" extra; onCreate reads its show id, so this
     * extra must be present.
     */
    private PayModelDetailBean selectedPayModel;
    private Handler handler;

    static {
        fixHelper.fixfunc(new int[]{5901, 5902, 5903, 5904, 5905, 5906, 5907});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * The static accessors below give the listeners in the package access to private state; this
     * one stores the page index and returns it.
     */
    static int access$3000(BankOnlineMainActivity activity, int tabIndex) {
        activity.tabIndex = tabIndex;
        return tabIndex;
    }

    /**
     * These forward to the private builders and openBankPage, so other classes in the
     * package can reach them.
     */
    static Bundle access$3200(BankOnlineMainActivity activity, ResponseBankPayBean.CreditCardMapBean bean, String bankName) {
        return activity.buildCreditCardBundle(bean, bankName);
    }

    static Bundle access$3300(BankOnlineMainActivity activity, ResponseBankPayBean.DebitCardMapBean bean, String bankName) {
        return activity.buildDebitCardBundle(bean, bankName);
    }

    static CityBean access$3400(BankOnlineMainActivity activity) {
        return activity.city;
    }

    static void access$3500(BankOnlineMainActivity activity, String url, String bankName) {
        activity.openBankPage(url, bankName);
    }

    static PayModelDetailBean access$3600(BankOnlineMainActivity activity) {
        return activity.selectedPayModel;
    }

    static IndicatorView access$3700(BankOnlineMainActivity activity) {
        return activity.indicator;
    }

    static List access$3800(BankOnlineMainActivity activity) {
        return activity.tabViews;
    }

    static int access$3900(BankOnlineMainActivity activity) {
        return activity.tabIndex;
    }

    public BankOnlineMainActivity() {
    }

    /**
     * Extras: "bankCardList" (the bank-card pay mode chosen), "startcity" (or "sceneryCity"),
     * "orderid", "accountpay", "orderClass". The banks of the pay mode come from getPayBanksNew.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_pay_main);
        initTitleBarBack();
        setTitleBarText("选择银行");
        selectedPayModel = (PayModelDetailBean) getIntent().getSerializableExtra("bankCardList");
        city = (CityBean) getIntent().getSerializableExtra("startcity");
        sceneryCity = (SceneryCityBean) getIntent().getSerializableExtra("sceneryCity");
        // The handler is built before TxPayUtil, which posts its results to it.
        handler = new BankOnlineMainActivity$3(this);
        txPayUtil = new TxPayUtil(this, handler);
        indicator = (IndicatorView) findViewById(R.id.iv_bank_indicator);
        debitTab = (TextView) findViewById(R.id.tv_debit_card);
        creditTab = (TextView) findViewById(R.id.tv_credit_card);
        debitTab.setOnClickListener(this);
        creditTab.setOnClickListener(this);
        // tabViews keeps debit at index 0 and credit at index 1, the page order that
        // BankOnlineMainActivity$1 and $2 rely on.
        tabViews = new ArrayList<TextView>();
        tabViews.add(debitTab);
        tabViews.add(creditTab);
        viewPager = (ViewPager) findViewById(R.id.vp_banks);
        // BankOnlineMainActivity$1.onComplete closes this dialog on both success and failure.
        showLoadingDialog();
        // The city id comes from "startcity", else from "sceneryCity" with its number turned into
        // a string, else it is empty.
        String cityId = city != null ? city.getCityId() : sceneryCity != null ? String.valueOf(sceneryCity.getCityId()) : "";
        CttripNetExcutor.executor(this, CommonRequestConstants.GET_PAY_BANKS_NEW_CMD,
                new BankOnlineMainActivity$1(this, cityId, String.valueOf(selectedPayModel.getPkPayShowId())));
    }

    /**
     * The tabs turn the pages (the page then moves the indicator, BankOnlineMainActivity$2).
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Setting the page fires the page listener, which updates tabIndex, the indicator and the
        // tab colours.
        if (v.getId() == R.id.tv_debit_card) {
            viewPager.setCurrentItem(0);
        } else if (v.getId() == R.id.tv_credit_card) {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * The bank's pay page, as the cashier gave it.
     */
    private void openBankPage(String url, String bankName) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", url);
        // An empty name falls back to a fixed title.
        intent.putExtra("title", TextUtils.isEmpty(bankName) ? "银行卡支付" : bankName);
        intent.putExtra("content_flag", -1);
        startActivity(intent);
    }

    /**
     * The debit cards' page: the letters and, under each, its banks.
     */
    private Bundle buildDebitCardBundle(ResponseBankPayBean.DebitCardMapBean debitCardMapBean, String bankName) {
        // A missing map or letter list gives an empty letter list, so the page gets an empty list
        // and not null.
        List<String> letters = debitCardMapBean == null || debitCardMapBean.getDebitCardLetters() == null
                ? new ArrayList<String>() : debitCardMapBean.getDebitCardLetters();
        // The flat list is replaced, not appended to, so a second call does not keep the banks of
        // the first.
        payModels = new ArrayList<PayModelDetailBean>();
        debitCards = group(letters, debitCardMapBean == null ? null : debitCardMapBean.getCommonDebitCards(), payModels);
        Bundle bundle = new Bundle();
        // The cast relies on group returning an ArrayList, which is Serializable.
        bundle.putSerializable("debit_bank_list_data", (Serializable) debitCards);
        return bundle;
    }

    /**
     * The credit cards' page, as the debit cards'.
     */
    private Bundle buildCreditCardBundle(ResponseBankPayBean.CreditCardMapBean creditCardMapBean, String bankName) {
        List<String> letters = creditCardMapBean == null || creditCardMapBean.getCreditCardLetters() == null
                ? new ArrayList<String>() : creditCardMapBean.getCreditCardLetters();
        // Replaced on each call, like payModels in the debit builder.
        filteredPayModels = new ArrayList<PayModelDetailBean>();
        creditCards = group(letters, creditCardMapBean == null ? null : creditCardMapBean.getCommonDebitCards(),
                filteredPayModels);
        Bundle bundle = new Bundle();
        bundle.putSerializable("credit_bank_list_data", (Serializable) creditCards);
        return bundle;
    }

    /**
     * Each letter with its banks ({"key": letter, letter: banks}); the banks in that order go to
     * flat. A letter without banks is left out.
     */
    private static List<Map<String, Object>> group(List<String> letters, List<PayModelDetailBean> banks,
            List<PayModelDetailBean> flat) {
        List<Map<String, Object>> groups = new ArrayList<Map<String, Object>>();
        for (String letter : letters) {
            ArrayList<PayModelDetailBean> ofLetter = new ArrayList<PayModelDetailBean>();
            if (banks != null) {
                for (PayModelDetailBean bank : banks) {
                    // Matching ignores case, so letter "a" takes banks whose pinyin initial is
                    // "A". A bank with a null initial, or with an initial in no letter, is not
                    // shown; a letter listed twice shows its banks twice.
                    if (letter.equalsIgnoreCase(bank.getPinyinFirst())) {
                        ofLetter.add(bank);
                    }
                }
            }
            if (!ofLetter.isEmpty()) {
                Map<String, Object> group = new HashMap<String, Object>();
                group.put("key", letter);
                // The banks are stored under the letter itself, so a reader must read "key" first
                // to know which entry holds them.
                group.put(letter, ofLetter);
                groups.add(group);
                // flat follows the same letter order as the page, so its order matches what is
                // shown.
                flat.addAll(ofLetter);
            }
        }
        return groups;
    }

    /**
     * A bank was picked (its pay model id): the cashier's page for it (MSG_TENPAY_DONE to
     * BankOnlineMainActivity$3).
     */
    public final void selectTab(int index) {
        // Without an order id nothing happens: no loading dialog and no request.
        String orderId = getIntent().getStringExtra("orderid");
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        doBehaviorAction("4", orderId);
        showLoadingDialog();
        txPayUtil.hasPayMode = true;
        String bankName = null;
        // Both lists are scanned to the end, so the last bank whose pay model id equals index
        // wins; bankName stays null when none matches.
        for (PayModelDetailBean bank : payModels) {
            bankName = bank.getPayModelId() == index ? bank.getShowName() : bankName;
        }
        for (PayModelDetailBean bank : filteredPayModels) {
            bankName = bank.getPayModelId() == index ? bank.getShowName() : bankName;
        }
        // index is sent as a string, so 12 becomes "12".
        txPayUtil.doGetTxPayUrl(getIntent().getStringExtra("orderClass"), String.valueOf(index), orderId,
                (AccountPayBean) getIntent().getSerializableExtra("accountpay"), bankName);
    }
}
