/*
 * Member level screen: it fills a header from UserInfoManger with experience, level, a progress
 * bar, the remaining upgrade requirement and an avatar. Below, three tabs for one month, three
 * months and one year map to three UserExpDetailFragment pages in a ViewPager, each given its
 * ExpPeriod value as requestType. Tapping a tab moves the pager, and page selection moves the
 * indicator and recolours the tabs through onPageSelected. The shown page is saved in onPause and
 * its tab is coloured again in onResume. Two text links open a WebViewActivity explanation through
 * openExplanation.
 */
package com.melritix.trip.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melritix.trip.TTSActivity;
import com.melritix.trip.home.adapter.MyFragmentPagerAdapter;
import com.melritix.trip.my.fragment.UserExpDetailFragment;
import com.melritix.trip.utils.CalculateUtil;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.view.CircleImageView;
import com.melritix.trip.utils.view.IndicatorView;
import com.melritix.trip.widget.ads.WebViewActivity;
import com.melritix.hybird.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class VIPDetailActivity extends TTSActivity {
    private IndicatorView indicator;
    private List<TextView> tabTextViews;
    /**
     * Set only by onPageSelected and used to decide which tab is highlighted.
     */
    private int selectedPosition;
    private ViewPager pager;
    /**
     * The enum values 1, 2 and 3 are what each page fragment receives as its requestType argument.
     */
    public enum ExpPeriod{
        TYPE_ONE_MONTH(1),TYPE_THREE_MONTH(2),TYPE_ONE_YEAR(3);
        int value;
        ExpPeriod(int value){
            this.value = value;
        }
    }
    /**
     * Index of the page to restore: 0 on creation, then refreshed from the pager in onPause.
     */
    private int currentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vipdetail);
        setTitleBarText("会员等级");
        initTitleBarBack();
        TextView tv_exp_had = (TextView) findViewById(R.id.tv_exp_had);
        TextView tv_detail_get_exp = (TextView) findViewById(R.id.tv_detail_get_exp);
        ProgressBar progress_exp_total = (ProgressBar) findViewById(R.id.progress_exp_total);
        TextView tv_exp_remain = (TextView) findViewById(R.id.tv_exp_remain);
        TextView tv_des_user = (TextView)findViewById(R.id.tv_des_user);

        TextView tv_one_month = (TextView) findViewById(R.id.tv_one_month);
        TextView tv_three_month = (TextView) findViewById(R.id.tv_three_month);
        TextView tv_one_year = (TextView) findViewById(R.id.tv_one_year);
        indicator = (IndicatorView) findViewById(R.id.my_bonus_cursor);
        pager = (ViewPager) findViewById(R.id.viewpager_user_detail);
        TextView tv_user_level = (TextView) findViewById(R.id.tv_user_level);
        CircleImageView img_avatar = (CircleImageView) findViewById(R.id.img_avatar);

        currentPosition = 0;
        // The order in this list (one month, three months, one year) must match both the listener
        // indices below and the order of the pages in fragmentsList, because one index is used for
        // all three.
        tabTextViews = new ArrayList<TextView>();
        tabTextViews.add(tv_one_month);
        tabTextViews.add(tv_three_month);
        tabTextViews.add(tv_one_year);

        tv_one_month.setOnClickListener(new PositionClickListener(0));
        tv_three_month.setOnClickListener(new PositionClickListener(1));
        tv_one_year.setOnClickListener(new PositionClickListener(2));

        // Only the first tab is coloured here; the others keep their layout colour until a page is
        // selected.
        tabTextViews.get(currentPosition).setTextColor(getResources().getColor(R.color.orange_main_v2));

        //设置数据
        tv_exp_had.setText(UserInfoManger.getExpHad());
        // Integer.valueOf throws NumberFormatException unless the needed experience and the
        // user level are integer strings. The same applies to the orders needed below.
        int expNeeded = Integer.valueOf(UserInfoManger.getExpNeeded());
        int userLevel = Integer.valueOf(UserInfoManger.getUserLevel());
        // Levels 5 and above hide the progress bar, so the percentage is read and parsed only
        // below level 5.
        if(userLevel < 5 ){
            double percent = Double.valueOf(UserInfoManger.getExpPercent());
            progress_exp_total.setMax(100);
            // The progress bar's maximum is 100, so the value from CalculateUtil.mul is cast to
            // int, dropping any fraction, and used as a progress on that 0–100 scale.
            progress_exp_total.setProgress((int)CalculateUtil.mul(percent,100.0));
        }else{
            progress_exp_total.setVisibility(View.GONE);
        }
        String expRemainStr = "";
        // A non-positive requirement leaves the text empty, so that part is left out of the
        // message.
        if(expNeeded > 0){
            expRemainStr = expNeeded + "经验值";
        }

        String orderRemainStr = "";
        int orderNeed = Integer.valueOf(UserInfoManger.getOrdersNeeded());
        if(orderNeed > 0){
            // Uses the raw string; the parsed value only decides whether to show it.
            orderRemainStr = UserInfoManger.getOrdersNeeded() + "次购票记录";
        }

        String remain = "";
        // For example, 200 experience and 3 orders give 距离下次升级还需200经验值和3次购票记录; with only
        // experience still needed, the text is 距离下次升级还需200经验值.
        if(!TextUtils.isEmpty(expRemainStr) && !TextUtils.isEmpty(orderRemainStr)){
            remain = expRemainStr + "和" + orderRemainStr;
        }else{
            remain = expRemainStr + orderRemainStr;
        }

        // When neither requirement is positive, the whole line is hidden instead of showing the
        // prefix alone.
        if(TextUtils.isEmpty(remain)){
            tv_exp_remain.setVisibility(View.GONE);
        }else{
            tv_exp_remain.setText("距离下次升级还需" + remain);
        }

        tv_user_level.setText(UserInfoManger.getUserLevel());
        // Without an image URL, the bundled default icon is shown instead of loading through
        // ImageLoader.
        if(!TextUtils.isEmpty(UserInfoManger.getUserImageURL())){
            ImageLoader.getInstance().displayImage(UserInfoManger.getUserImageURL(), img_avatar);
        }else{
            img_avatar.setImageResource(R.drawable.icon_my_defalut);
        }

        tv_detail_get_exp.setOnClickListener(new ExpDetailClickListener(this));
        tv_des_user.setOnClickListener(new UserDescClickListener(this));

        ArrayList<Fragment> fragmentsList = new ArrayList<Fragment>();
        UserExpDetailFragment oneMonthFragment = new UserExpDetailFragment();
        Bundle oneMonthArgs = new Bundle();
        // Each page gets its own Bundle so the three fragments can be told apart only by
        // requestType.
        oneMonthArgs.putInt("requestType", ExpPeriod.TYPE_ONE_MONTH.value);
        oneMonthFragment.setArguments(oneMonthArgs);
        UserExpDetailFragment threeMonthFragment = new UserExpDetailFragment();
        Bundle threeMonthArgs = new Bundle();
        threeMonthArgs.putInt("requestType", ExpPeriod.TYPE_THREE_MONTH.value);
        threeMonthFragment.setArguments(threeMonthArgs);
        UserExpDetailFragment oneYearFragment = new UserExpDetailFragment();
        Bundle oneYearArgs = new Bundle();
        oneYearArgs.putInt("requestType", ExpPeriod.TYPE_ONE_YEAR.value);
        oneYearFragment.setArguments(oneYearArgs);

        fragmentsList.add(oneMonthFragment);
        fragmentsList.add(threeMonthFragment);
        fragmentsList.add(oneYearFragment);


        pager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentsList));
        // Restores the page index, which is 0 here because currentPosition was just reset.
        pager.setCurrentItem(currentPosition);
        pager.setOnPageChangeListener(new VIPDetailActivity$1(this, this, pager, "ACTIVITY"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recolours only the saved tab; the other tabs keep whatever colour onPageSelected last
        // gave them.
        tabTextViews.get(currentPosition).setTextColor(getResources().getColor(R.color.orange_main_v2));
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(pager != null){
            // Saves the visible page so onResume highlights the matching tab; the null check
            // covers a pager that was never bound.
            currentPosition = pager.getCurrentItem();
        }
    }

    /**
     * Opens the experience (content_flag 7, ExpDetailClickListener) or member level (8,
     * UserDescClickListener) explanation page.
     */
    final void openExplanation(int contentFlag) {
        Intent intent = new Intent(this, WebViewActivity.class);
        // The caller's flag travels as the CONTENT_FLAG_EXTRA extra, and that flag is what tells
        // WebViewActivity which explanation page to open.
        intent.putExtra(WebViewActivity.CONTENT_FLAG_EXTRA, contentFlag);
        startActivity(intent);
    }

    /**
     * A page was selected (VIPDetailActivity$1): move the indicator and colour its tab.
     */
    final void onPageSelected(int position) {
            selectedPosition = position;
            // The indicator moves by the same index as the page, relying on the tab order matching
            // the page order.
            indicator.moveIndicator(position);
            for (TextView tv : tabTextViews) {
                    // Compared by reference, so exactly one tab, the one at the selected index,
                    // turns orange and all others turn black.
                    if (tv == tabTextViews.get(selectedPosition)) {
                        tv.setTextColor(getResources().getColor(R.color.orange_main_v2));
                    } else {
                        tv.setTextColor(getResources().getColor(R.color.black));
                    }

            }
    }

    public final class PositionClickListener implements View.OnClickListener {
        private int position = 0;

        public PositionClickListener(int position) {
            this.position = position;
        }

        @Override
        public final void onClick(View v) {
            NBSEventTrace.onClickEvent(v);
            // Only moves the pager; tab colouring and the indicator follow from the page change
            // listener rather than from this click.
            pager.setCurrentItem(position);
        }
    }

}
