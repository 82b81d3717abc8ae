/*
 * Offers the bonus account's refund pages as a tappable list. Each onResume picks the row titles
 * and a matching list of activity classes from the "refund_mode" argument, then sets a fresh
 * ArrayAdapter. onItemClick opens the class at the tapped position, so the rows and the classes
 * must keep the same order, and onResume has to run before any tap. The host's page name is read
 * once in onAttach and goes to MyAccountRefundActivity as "refund_cash". That screen is held back
 * until the phone number is verified.
 */
package com.melritix.trip.my.bonusaccount.refund.ui;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;

import java.util.List;
import android.content.Intent;
import android.widget.ArrayAdapter;
import com.melritix.trip.my.MemberInfoModifyActivity;
import com.melritix.trip.my.bonusaccount.adapter.AdapterCallback;
import com.melritix.trip.utils.info.UserInfoManger;
import java.util.ArrayList;

/**
 * 退款记录列表fragment
 */
@PageTitle(titleResId = R.string.personal_account_refund_list_page)
public class MyAccountRefundFragment extends TTSFragment {

    /**
     * Static, so every instance shares one value; the last onResume of any instance decides it.
     */
    private static int pageFrom;
    private ListView recordListView;     // 退款记录列表
    /**
     * The activity opened by each row, index for index with the row strings; null until the first
     * onResume.
     */
    private List<Class<?>> classes;
    private PageNameProvider pageNameProvider;
    /**
     * Stays null when the host activity doesn't implement PageNameProvider, and "refund_cash" is
     * then sent as null.
     */
    private String title;

    static {
        fixHelper.fixfunc(new int[]{8766, 8767, 8768, 8769, 8770});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static void __clinit__() {
        pageFrom = 1;
    }

    public MyAccountRefundFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // the host hands the amount the refund screen starts from
        if (activity instanceof PageNameProvider) {
            pageNameProvider = (PageNameProvider) activity;
            title = pageNameProvider.getPageName();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_account_refund, container, false);
        recordListView = (ListView) view.findViewById(R.id.account_refund_rows);
        recordListView.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The position indexes classes directly. Example: in mode 1, position 0 is
        // MyAccountRefundActivity; in any other mode, position 0 is
        // MyAccountRefundRecordListActivity.
        Class<?> page = classes.get(position);
        if (page == MyAccountRefundActivity.class && !UserInfoManger.isMobileCheck()) {
            // money goes back only from an account with a verified phone
            Intent verify = new Intent(getActivity(), MemberInfoModifyActivity.class);
            // The verification screen opens instead and the method returns, so this tap doesn't
            // open the refund screen.
            verify.putExtra("jumpflag", 2);
            startActivity(verify);
            return;
        }
        Intent intent = new Intent(getActivity(), page);
        if (page == MyAccountRefundActivity.class) {
            intent.putExtra("refund_cash", title);
        }
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mode 1 (the default) offers the refund itself first
        pageFrom = getArguments() == null ? 1 : getArguments().getInt("refund_mode", 1);
        // Rebuilt from scratch on each resume, so coming back to the screen doesn't add entries
        // twice.
        classes = new ArrayList<Class<?>>();
        String[] rows;
        if (pageFrom == 1) {
            rows = getResources().getStringArray(R.array.account_refund_rows);
            classes.add(MyAccountRefundActivity.class);
        } else {
            rows = getResources().getStringArray(R.array.account_refund_rows_no_refund);
        }
        // These two rows come in every mode, after the refund row when there is one: mode 1 gives
        // three classes, other modes two.
        classes.add(MyAccountRefundRecordListActivity.class);
        classes.add(MyAccountPaymentDetailsListActivity.class);
        recordListView.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.item_my_account_refund,
                R.id.account_refund_row_title, rows));
        // The host hears of the new adapter only after it is set on the list.
        if (getActivity() instanceof AdapterCallback) {
            ((AdapterCallback) getActivity()).onItemBound();
        }
    }

    /**
     * 带页面名称的接口: what the host hands its refund pages (MyAccountInfoActivity gives the
     * amount that can be refunded).
     */
    public interface PageNameProvider {

        /**
         * 获取页面名称
         * 
         * @return 返回页面名称
         */
        String getPageName();
    }
}
