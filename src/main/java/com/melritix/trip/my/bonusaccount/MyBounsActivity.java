/*
 * Hosts three red-packet tabs (unused, used, expired) in a ViewPager, with tab texts and a moving
 * indicator. onCreate only sets the layout. onResume opens login once while logged out and
 * finishes if the user is still logged out on the next resume. When logged in, it rebuilds the
 * title bar, three MyBonusListFragment pages keyed by PageTips ordinal, the pager adapter and the
 * page listener. savedPage, captured in onPause, carries the selected tab across these rebuilds.
 * The "激活" title action opens MyActivateCodingActivity.
 */
package com.melritix.trip.my.bonusaccount;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.melritix.trip.TTSActivity;
import com.melritix.trip.home.adapter.MyFragmentPagerAdapter;
import com.melritix.trip.my.LoginActivity;
import com.melritix.trip.my.MyActivateCodingActivity;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.view.IndicatorView;
import com.melritix.hybird.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的红包
 */
public class MyBounsActivity extends TTSActivity {
	private TextView undoneText;

	private TextView doneText;

	private TextView expireText;

	private ViewPager pager;

	/**
	 * Index of the selected tab, written only by onPageSelected.
	 */
	private int currentPage;

	private List<TextView> tabTexts;

	private IndicatorView indicator;

    private Boolean loginPrompted=true;

	private ArrayList<Fragment> fragments;

	/**
	 * Set to 0 in onCreate and refreshed in onPause; onResume uses it to colour the tab and choose
	 * the pager page.
	 */
	private int savedPage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_my_bonus);

		savedPage=0;

	}

    @Override
    protected void onResume() {
        super.onResume();
        if (!UserInfoManger.isLogin()){
            if (loginPrompted == true) {
                loginPrompted = false;
                Intent intent = new Intent(MyBounsActivity.this, LoginActivity.class);
                startActivity(intent);
            } else finish();
        }else {
            // 标题的设置
            setTitleBarText("我的红包");

            setTitleBarRightText("激活");

            setTitleBarRightLayout(View.VISIBLE);

            setTitleBarRightTextOnClickListener(this);

            initTitleBarBack();

            undoneText = (TextView) findViewById(R.id.my_bonus_undone);

            doneText = (TextView) findViewById(R.id.my_bonus_done);

            expireText = (TextView) findViewById(R.id.my_bonus_overdone);

            indicator = (IndicatorView) findViewById(R.id.my_bonus_cursor);

            pager = (ViewPager) findViewById(R.id.my_bonus_viewpager);

            // Rebuilt on every resume, so each return creates three new fragments and a new
            // adapter. tabTexts order must match tab indices 0 to 2, as used by TabClickListener
            // and onPageSelected.
            tabTexts = new ArrayList<TextView>();

            fragments = new ArrayList<Fragment>();

            tabTexts.add(undoneText);

            tabTexts.add(doneText);

            tabTexts.add(expireText);

            undoneText.setOnClickListener(new TabClickListener(0));

            doneText.setOnClickListener(new TabClickListener(1));

            expireText.setOnClickListener(new TabClickListener(2));

            // Highlights the saved tab up front; for example, savedPage 2 colours expireText
            // orange.
            tabTexts.get(savedPage).setTextColor(getResources().getColor(R.color.orange_main_v2));

            Fragment undoneFragment = new MyBonusListFragment();
            Bundle undoneBundle = new Bundle();
            undoneBundle.putInt("bonus_status", MyBounsActivity.PageTips.UNDONE.ordinal());

            undoneFragment.setArguments(undoneBundle);

            Fragment doneFragment = new MyBonusListFragment();

            Bundle doneBundle = new Bundle();
            doneBundle.putInt("bonus_status", MyBounsActivity.PageTips.DONE.ordinal());
            doneFragment.setArguments(doneBundle);

            Fragment expireFragment = new MyBonusListFragment();

            Bundle expireBundle = new Bundle();
            expireBundle.putInt("bonus_status", MyBounsActivity.PageTips.EXPIRE.ordinal());
            expireFragment.setArguments(expireBundle);

            fragments.add(undoneFragment);

            fragments.add(doneFragment);

            fragments.add(expireFragment);

            pager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));

            pager.setCurrentItem(savedPage);

            pager.setOnPageChangeListener(new MyBounsActivity$1(this, this, pager, "ACTIVITY"));
        }
    }

	@Override
	protected void onPause() {
		super.onPause();
		// pager stays null if every resume so far ran the logged-out branch, so there is nothing
		// to save then.
		if(pager!=null){
			savedPage=	pager.getCurrentItem();
		}
	}
	@Override
	public void onClick(View v) {

		NBSEventTrace.onClickEvent(v);

		super.onClick(v);

		switch (v.getId()) {

		// The title bar's right text, "激活", registered as a click target in onResume.
		case R.id.tv_TitleBarRightText:

			Intent intent = new Intent(this, MyActivateCodingActivity.class);
			startActivity(intent);

			break;

		default:

			break;
		}

	}

	public final class TabClickListener implements View.OnClickListener {

		private int tabIndex = 0;

		public TabClickListener(int tabIndex) {
			super();
			this.tabIndex = tabIndex;
		}

		@Override
		public final void onClick(View v) {

			NBSEventTrace.onClickEvent(v);

			// Only switches the page; recolouring the tabs and moving the indicator are left to
			// onPageSelected.
			pager.setCurrentItem(tabIndex);
		}
	}

	/**
	 * The list fragment reads its status back by ordinal, so reordering constants changes which
	 * list each tab shows. emptyTip is shown when a status has no bonuses.
	 */
	public enum PageTips {
		UNDONE("1", "暂无未使用红包~"), DONE("2", "暂无已使用红包~"), EXPIRE("3", "暂无已过期红包~");

		PageTips(String value, String emptyTip) {
			this.code = value;
			this.emptyTip = emptyTip;
		}

		String code;

		String emptyTip;

	}

	/**
	 * A page was selected (MyBounsActivity$1): move the indicator and colour its tab.
	 */
	final void onPageSelected(int position) {

			currentPage = position;

			indicator.moveIndicator(position);

			// Compares by reference with the selected tab. For position 1, doneText turns orange
			// and the other two turn black; a position outside 0 to 2 throws on tabTexts.get.
			for (TextView textView : tabTexts) {
				if (textView == tabTexts.get(currentPage)) {
					textView.setTextColor(getResources().getColor(R.color.orange_main_v2));
				} else
					textView.setTextColor(getResources().getColor(R.color.black));
			}
	}

}
