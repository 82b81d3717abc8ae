/*
 * Builds a flat, letter-grouped bank list from the fragment's arguments and shows it in a
 * ListView. A tap on a bank row sends that bank's pay model id to the hosting
 * BankOnlineMainActivity. onCreate fills rows and rowBanks in step, so the two lists must keep the
 * same length and the same indexes, because onItemClick finds the bank by the clicked row's
 * position.
 */
package com.melritix.trip.tk.fragment.orderpay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.tk.activity.BankOnlineMainActivity;
import com.melritix.trip.tk.adapter.CustomSortAdapter;
import com.melritix.trip.tk.bean.bank.CustomSortBean;
import com.melritix.trip.tk.bean.pay.new_pay_bean.PayModelDetailBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 银行列表: one page of BankOnlineMainActivity, its banks under their first letters (the debit or
 * the credit cards, as its arguments hold them). A bank picked goes to the activity.
 */
public class BankListFragment extends TTSFragment {

    /**
     * Parallel to rows: it holds null at each letter header and the bank at each bank row, so list
     * position n maps to rowBanks.get(n).
     */
    private final List<PayModelDetailBean> rowBanks = new ArrayList<PayModelDetailBean>();
    private final List<CustomSortBean> rows = new ArrayList<CustomSortBean>();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The debit key wins when present and the credit key is read otherwise, so a bundle that
        // holds both shows only the debit banks.
        String kind = args.containsKey("debit_bank_list_data") ? "debit" : "credit";
        // the activity's groups: {"key": letter, letter: its banks}
        List<Map<String, Object>> groups = (List<Map<String, Object>>) args.getSerializable(kind + "_bank_list_data");
        for (Map<String, Object> group : groups) {
            String letter = (String) group.get("key");
            // A header row has type 0 and no name; e.g. groups [{key:A, A:[b1,b2]}] give the rows
            // A-header, b1, b2 and the rowBanks null, b1, b2.
            rows.add(row(letter, null, 0));
            rowBanks.add(null);
            for (PayModelDetailBean bank : (List<PayModelDetailBean>) group.get(letter)) {
                rows.add(row(letter, bank.getShowName(), 1));
                rowBanks.add(bank);
            }
        }
    }

    /**
     * Type 0 marks a letter header and type 1 a bank row, as CustomSortAdapter receives them.
     */
    private static CustomSortBean row(String letter, String name, int type) {
        CustomSortBean row = new CustomSortBean();
        row.setFirstLetter(letter);
        row.setElementName(name);
        row.setType(type);
        return row;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = (ListView) inflater.inflate(R.layout.fragment_bank_list, container, false);
        list.setAdapter(new CustomSortAdapter(getActivity(), rows));
        list.setOnItemClickListener(this);
        return list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Header rows hold null and are ignored, so only a bank row switches the activity's tab.
        if (rowBanks.get(position) != null) {
            ((BankOnlineMainActivity) getActivity()).selectTab(rowBanks.get(position).getPayModelId());
        }
    }
}
