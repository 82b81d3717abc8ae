package com.melritix.scenery.detail;

import android.os.Bundle;

import com.melritix.hybird.R;
import com.melritix.scenery.SceneryActivity;
import com.melritix.scenery.detail.fragment.AttractionDetailFragment;

/**
 * Detail screen of one scenic spot, opened with the spot's id in the "touristId" extra (deep links
 * B00003 and type 4, the lists of the scenery screens). The page itself is AttractionDetailFragment.
 */
public class AttractionDetailActivity extends SceneryActivity {

    public static final String EXTRA_TOURIST_ID = "touristId";

    private String touristId;

    public AttractionDetailActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        touristId = getIntent().getStringExtra(EXTRA_TOURIST_ID);
        setContentView(R.layout.activity_attraction_detail);
        setTitleBarText("景点详情");
        initTitleBarBack();
        if (savedInstanceState == null) {
            AttractionDetailFragment fragment = new AttractionDetailFragment();
            Bundle args = new Bundle();
            args.putString(EXTRA_TOURIST_ID, touristId);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_content, fragment).commit();
        }
    }
}
