/*
 * Shows the insurance groups passed in by the caller and works out which groups start out checked.
 * onCreate reads from the Intent the groups, the passenger count, the default positions and two
 * flags, then hands the groups to PremiumSelectAdapter. It then sets the adapter's checkedFlags
 * from each group's default flag and decides whether the no-default tip is shown. Confirm,
 * dismiss, buy and check-change events go to separate listener objects that are given this
 * activity.
 */
package com.melritix.ct_trip.tk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.tk.adapter.PremiumSelectAdapter;
import com.melritix.ct_trip.tk.bean.PremiumListBean;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;

public class PremiumSelectActivity extends TTSActivity {

    PremiumSelectAdapter adapter;

    /**
     * Holds one inner list per insurance group. If the premiumLists extra is missing this is null,
     * and checkedFlags then ends up empty.
     */
    List<List<PremiumListBean.DetailBean.InsureListBean>> premiumLists;
    List<Integer> defaultPositions;

    LinearLayout noneTipLayout, tipLayout;

    boolean defaultSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_select);
        initTitleBarBack();
        setTitleBarText("选择保险");

        setTitleBarRightLayout(0);
        setTitleBarRightText("确定");
        setTitleBarRightTextColor(R.color.blue_btn);
        setTitleBarRightTextOnClickListener(new PremiumSelectConfirmListener(this));

        ListView listView = (ListView) findViewById(R.id.lv_premium_select);
        tipLayout = (LinearLayout) findViewById(R.id.linear_tip);
        findViewById(R.id.img_dismiss).setOnClickListener(new PremiumSelectDismissListener(this));
        noneTipLayout = (LinearLayout) findViewById(R.id.linear_none_tip);
        findViewById(R.id.btn_insurance_buy).setOnClickListener(new PremiumSelectBuyListener(this));

        Intent intent = getIntent();
        premiumLists = (List<List<PremiumListBean.DetailBean.InsureListBean>>) intent
                .getSerializableExtra("premiumLists");

        int passengerNum = intent.getIntExtra("passengerNum", 0);

        defaultPositions = intent.getIntegerArrayListExtra("defaultPosition");

        boolean isInconformity = intent.getBooleanExtra("isInconformity", false);

        // Stored inverted: the caller sends defaultUnselected, and when that extra is absent it
        // reads as false, so defaultSelected defaults to true.
        defaultSelected = !intent.getBooleanExtra("defaultUnselected", false);

        if (isInconformity) {
            tipLayout.setVisibility(View.VISIBLE);
        } else {
            tipLayout.setVisibility(View.GONE);
        }

        adapter = new PremiumSelectAdapter(premiumLists, this, passengerNum);

        adapter.onCheckChangedListener = new PremiumSelectCheckListener(this);

        listView.setAdapter(adapter);


        List<Boolean> defaultFlags = new ArrayList<>();
        if (premiumLists != null && !premiumLists.isEmpty()) {
            // A group counts as default when any of its items has defaultFlag "Y". For example,
            // groups [[N, Y], [N]] give the flags [true, false].
            for (List<PremiumListBean.DetailBean.InsureListBean> insureList : premiumLists) {
                boolean isDefault = false;
                for (PremiumListBean.DetailBean.InsureListBean insureListBean : insureList) {
                    if (!"Y".equals(insureListBean.getDefaultFlag())) {
                        continue;
                    }
                    isDefault = true;
                }
                defaultFlags.add(isDefault);
            }
        }

        // With flags [true, false] the tip stays hidden. With [false, false], or no groups at all,
        // and no defaultUnselected extra, the tip is shown.
        boolean insureIsChecked = false;
        for (Boolean aBoolean : defaultFlags) {
            if (aBoolean) {
                insureIsChecked = true;
            }
        }
        // Holds one entry per group in group order, so index i lines up with premiumLists index i.
        adapter.checkedFlags = defaultFlags;
        // 默认选中保险但没有任何默认保险时显示提示
        noneTipLayout.setVisibility(!defaultSelected || insureIsChecked ? View.GONE : View.VISIBLE);
    }
}
