/*
 * Shows scenic-spot results for the search word in the intent. The word becomes the title and the
 * argument of a DetailContentFragment. The four filter callbacks are passed unchanged to that
 * fragment, so this activity only holds the reference the filters report through.
 */
package com.melritix.scenery.detail;

import android.os.Bundle;

import com.melritix.hybird.R;
import com.melritix.scenery.SceneryActivity;
import com.melritix.scenery.detail.fragment.DetailContentFragment;

/**
 * Scenic-spot result list for a search word, opened with the word in the "keyword" extra (deep link
 * B00010). The list is DetailContentFragment; the filter fragments it opens report to this
 * activity, which hands their choices on to the list.
 */
public class SearchDetailActivity extends SceneryActivity implements SelectorCheckListener {

    public static final String EXTRA_KEYWORD = "keyword";

    /**
     * May be null or empty. The title then falls back to the generic list title, while the
     * fragment still gets the same value.
     */
    private String keyword;
    private DetailContentFragment contentFragment;

    public SearchDetailActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyword = getIntent().getStringExtra(EXTRA_KEYWORD);
        setContentView(R.layout.activity_scenery_search_detail);
        setTitleBarText(keyword == null || keyword.isEmpty() ? "景点列表" : keyword);
        initTitleBarBack();
        if (savedInstanceState == null) {
            contentFragment = new DetailContentFragment();
            Bundle args = new Bundle();
            args.putString(EXTRA_KEYWORD, keyword);
            contentFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_content, contentFragment).commit();
        } else {
            // After recreation the system restores the fragment itself, so it is looked up in the
            // container instead of being added a second time; the forwarding methods below need
            // this reference.
            contentFragment = (DetailContentFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        }
    }

    /**
     * Each SelectorCheckListener method only relays its arguments to the list fragment, which does
     * the filtering.
     */
    @Override
    public void placeSelector(String cityId, String cityName, String provinceId, String provinceName) {
        contentFragment.placeSelector(cityId, cityName, provinceId, provinceName);
    }

    @Override
    public void priceSelector(String startPrice, String endPrice, String price) {
        contentFragment.priceSelector(startPrice, endPrice, price);
    }

    @Override
    public void themeSelector(String themeId) {
        contentFragment.themeSelector(themeId);
    }

    @Override
    public void canCel(String grade) {
        contentFragment.canCel(grade);
    }
}
