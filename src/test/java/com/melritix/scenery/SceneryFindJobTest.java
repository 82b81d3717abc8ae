/*
 * Robolectric tests that drive the scenic-spot screens: the scenery home reached from the
 * bus-ticket tab, the city picker, the search, the recommendation screens and the filtered list.
 * Each test starts a screen with SceneryTests.start, clicks views and follows the intents those
 * clicks record, read through shadowOf(...).getNextStartedActivity() or SceneryTests.started.
 * Answers arrive asynchronously, so every check that needs loaded data first waits with until,
 * which advances the main looper in 50 ms steps, at most 200 times. The assertions compare the
 * names that names() reads from adapter items, and the texts of TextViews. StandInServer.start()
 * runs before every test, and the expected names are the ones the screens load after it.
 */
package com.melritix.scenery;

import static com.melritix.trip.Device.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.melritix.scenery.SceneryTests.names;
import static com.melritix.scenery.SceneryTests.run;
import static com.melritix.scenery.SceneryTests.start;
import static com.melritix.scenery.SceneryTests.until;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.melritix.hybird.R;
import com.melritix.scenery.common.bean.OneNearByTripBean;
import com.melritix.scenery.detail.SearchDetailActivity;
import com.melritix.scenery.detail.fragment.DetailContentFragment;
import com.melritix.scenery.recommend.activity.HotSurroundActivity;
import com.melritix.scenery.recommend.activity.PreferentActivity;
import com.melritix.scenery.recommend.activity.SpecialSelectActivity;
import com.melritix.scenery.search.CitySelectActivity;
import com.melritix.scenery.search.ScenerySearchActivity;
import com.melritix.scenery.search.bean.SceneryCityBean;
import com.melritix.trip.home.BusTicketActivity;
import com.melritix.trip.utils.view.PullToRefreshView;
import com.melritix.trip.utils.view.ValuePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import standin.StandInServer;

/** J24 find scenic spots: the scenery home, the city picker, the search and the filtered list. */
@RunWith(RobolectricTestRunner.class)
public class SceneryFindJobTest {

    /**
     * Runs before each test, so every test gets a fresh StandInServer.start() before any screen is
     * built.
     */
    @Before
    public void setUp() {
        StandInServer.start();
    }

    /**
     * From the home tab's 景区门票 entry: Nanjing's offers, themes and spots of a theme; another city
     * from the picker; a word's spots.
     */
    @Test
    public void homeCityAndSearch() throws Exception {
        // setup() takes the tab through create, start and resume, but its entries appear only as
        // the looper runs; hence the wait below.
        BusTicketActivity tab = start(new Intent(RuntimeEnvironment.getApplication(), BusTicketActivity.class));
        until(() -> SceneryTests.find(tab.getWindow().getDecorView(), "景区门票") != null);
        ((View) SceneryTests.find(tab.getWindow().getDecorView(), "景区门票").getParent()).performClick();
        // started() drains the application's started-activity queue up to the first
        // SceneryHomeActivity intent and discards the ones before it; if none is found it returns
        // null, and start then fails on intent.getComponent().
        SceneryHomeActivity home = start(SceneryTests.started(SceneryHomeActivity.class));
        AdapterView<?> themes = (AdapterView<?>) home.findViewById(R.id.gv_hot_theme);
        AdapterView<?> spots = (AdapterView<?>) home.findViewById(R.id.lv_hot_theme_scenery);
        AdapterView<?> offers = (AdapterView<?>) home.findViewById(R.id.gv_special_sale);
        // Waiting for exactly two spots and at least one offer also covers the themes, so the
        // assertions below see finished lists.
        until(() -> names(spots).size() == 2 && offers.getCount() > 0);
        assertEquals("南京", text(home, R.id.tv_title_city));
        assertEquals(Arrays.asList("山水风光", "古镇古村", "主题乐园", "历史人文", "动物植物"), names(themes));
        assertEquals(Arrays.asList("中山陵", "玄武湖"), names(spots));
        // below the market price, the best deal first
        assertEquals(Arrays.asList("夫子庙秦淮风光带", "玄武湖", "南京欢乐谷", "中山陵"), names(offers));

        // another theme tapped while the first one's spots are still coming: the last one's spots show
        themes.performItemClick(null, 1, 1);
        // The looper does not run between the two taps, so theme 1's request is still pending when
        // theme 2 is picked; the wait expects theme 2's spots, not a mix or theme 1's late answer.
        themes.performItemClick(null, 2, 2);
        until(() -> names(spots).equals(Arrays.asList("南京欢乐谷", "红山森林动物园")));

        home.findViewById(R.id.layout_title_city).performClick();
        // The picker was started by home itself, so its intent is read from home's shadow rather
        // than from the application's queue.
        CitySelectActivity picker = start(shadowOf(home).getNextStartedActivity());
        ((EditText) picker.findViewById(R.id.searchEt)).setText("hz");
        AdapterView<?> match = (AdapterView<?>) picker.findViewById(R.id.citySearchResultLv);
        // The match list is expected to be visible with exactly one city for the typed letters.
        until(() -> match.getVisibility() == View.VISIBLE && match.getCount() == 1);
        match.performItemClick(null, 0, 0);
        // Picking a city does not return a result; it starts SceneryHomeActivity again with the
        // city as a serializable extra under the key "cicty".
        Intent back = shadowOf(picker).getNextStartedActivity();
        assertEquals(SceneryHomeActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("杭州", ((SceneryCityBean) back.getSerializableExtra("cicty")).getCityName());
        // The picker also finishes itself, so it does not stay on the back stack.
        assertTrue(picker.isFinishing());

        // The intent is started as a new activity here; cityPickedWhileLoading delivers the same
        // kind of intent to the existing instance instead.
        SceneryHomeActivity hangzhou = start(back);
        AdapterView<?> hzSpots = (AdapterView<?>) hangzhou.findViewById(R.id.lv_hot_theme_scenery);
        until(() -> names(hzSpots).equals(Arrays.asList("西湖游船")));
        assertEquals("杭州", text(hangzhou, R.id.tv_title_city));

        hangzhou.findViewById(R.id.layout_search_content).performClick();
        ScenerySearchActivity search = start(shadowOf(hangzhou).getNextStartedActivity());
        EditText word = (EditText) search.findViewById(R.id.searchEt);
        word.setText("古镇");
        AdapterView<?> hits = (AdapterView<?>) search.findViewById(R.id.lv_search_result);
        until(() -> hits.getCount() == 1);
        // getView(0, null, hits) builds the first row without a layout pass, so its text can be
        // read while the list is not drawn.
        assertEquals("周庄古镇", text(hits.getAdapter().getView(0, null, hits), R.id.tv_search_result_content));
        // Enter on the field opens the result list; the word typed above must travel in the
        // "keyword" extra.
        word.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Intent toList = shadowOf(search).getNextStartedActivity();
        assertEquals("古镇", toList.getStringExtra("keyword"));
        SearchDetailActivity list = start(toList);
        AdapterView<?> found = (AdapterView<?>) list.findViewById(R.id.lv_scenery_list);
        until(() -> names(found).equals(Arrays.asList("周庄古镇")));
    }

    /** A city picked while the first city's themes and offers are still coming: the picked city's show. */
    @Test
    public void cityPickedWhileLoading() throws Exception {
        // the home opens and its first requests go out; the picker is on top before their answers are in
        ActivityController<SceneryHomeActivity> controller = Robolectric.buildActivity(SceneryHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SceneryHomeActivity.class))
                .create().start().postCreate(null).resume().pause().stop();
        // The controller went through create to stop without the looper idling, so home's first
        // requests are out and their answers are still pending.
        SceneryHomeActivity home = controller.get();
        SceneryCityBean hangzhou = new SceneryCityBean();
        hangzhou.setCityId(390201);
        hangzhou.setCityName("杭州");
        Intent picked = new Intent(home, SceneryHomeActivity.class);
        picked.putExtra("cicty", hangzhou);
        picked.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // newIntent hands the picked city to the same instance, and the late answers for the first
        // city then arrive on an activity that is already showing the picked city.
        controller.restart().newIntent(picked).resume().visible();
        AdapterView<?> themes = (AdapterView<?>) home.findViewById(R.id.gv_hot_theme);
        AdapterView<?> spots = (AdapterView<?>) home.findViewById(R.id.lv_hot_theme_scenery);
        AdapterView<?> offers = (AdapterView<?>) home.findViewById(R.id.gv_special_sale);
        until(() -> names(spots).equals(Arrays.asList("西湖游船")) && offers.getCount() > 0);
        // After the picked city's data is in, 500 ms more lets any late answer for the first city
        // land, so the checks below would catch it overwriting the lists.
        run(500);
        assertEquals("杭州", text(home, R.id.tv_title_city));
        assertEquals(Arrays.asList("山水风光", "主题乐园", "历史人文"), names(themes));
        assertEquals(Arrays.asList("宋城", "西湖游船"), names(offers));
    }

    /** The home's recommendations: spots around the city, the province's cities' selections, offers. */
    @Test
    public void recommendations() throws Exception {
        SceneryHomeActivity home = start(new Intent(RuntimeEnvironment.getApplication(), SceneryHomeActivity.class));
        home.findViewById(R.id.iv_hot_near).performClick();
        // Each recommendation entry starts its screen through the application, so started() finds
        // it while skipping any earlier intents.
        Activity around = start(SceneryTests.started(HotSurroundActivity.class));
        AdapterView<?> aroundList = (AdapterView<?>) around.findViewById(R.id.lv_recommend);
        until(() -> aroundList.getCount() == 9);
        assertEquals("中山陵", ((OneNearByTripBean) aroundList.getAdapter().getItem(0)).getTouristName());

        home.findViewById(R.id.iv_choiceness).performClick();
        SpecialSelectActivity selected = start(SceneryTests.started(SpecialSelectActivity.class));
        until(() -> text(selected, R.id.tv_special_city4).equals("扬州"));
        assertEquals("南京", text(selected, R.id.tv_special_city1));
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) selected.findViewById(R.id.vp_special);
        // Tapping the second city label moves the pager to page 1 at once, so the next check needs
        // no wait.
        selected.findViewById(R.id.tv_special_city2).performClick();
        assertEquals(1, pager.getCurrentItem());
        android.support.v4.app.Fragment suzhou = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        // The page's fragment has a view only once the pager has built it, so the wait checks for
        // the view before counting its two rows.
        until(() -> suzhou.getView() != null && ((AdapterView<?>) suzhou.getView().findViewById(R.id.special_lv)).getCount() == 2);

        home.findViewById(R.id.layout_special_sale_title).performClick();
        Activity offers = start(SceneryTests.started(PreferentActivity.class));
        AdapterView<?> offerList = (AdapterView<?>) offers.findViewById(R.id.lv_recommend);
        until(() -> offerList.getCount() == 5);
        assertEquals("夫子庙秦淮风光带", ((OneNearByTripBean) offerList.getAdapter().getItem(0)).getTouristName());
    }

    /** All spots by pages, then narrowed by theme, price and place; a word that finds nothing lists others and says so. */
    @Test
    public void listFilters() throws Exception {
        SearchDetailActivity screen = start(new Intent(RuntimeEnvironment.getApplication(),
                SearchDetailActivity.class));
        AdapterView<?> list = (AdapterView<?>) screen.findViewById(R.id.lv_scenery_list);
        // The first page holds 10 spots; calling onFooterRefresh directly loads the next page,
        // which adds 3 more.
        until(() -> list.getCount() == 10);
        DetailContentFragment fragment = (DetailContentFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_content);
        fragment.onFooterRefresh((PullToRefreshView) screen.findViewById(R.id.refresh_scenery_list));
        until(() -> list.getCount() == 13);

        screen.findViewById(R.id.layout_theme_selector).performClick();
        // Opening a selector posts work to the looper, and 100 ms lets it run before the
        // selector's views are used.
        run(100);
        AdapterView<?> themeGrid = (AdapterView<?>) screen.findViewById(R.id.gv_theme);
        until(() -> themeGrid.getCount() == 6);
        // Of the six themes, position 3 is picked; the list changes only after the confirm tap
        // below.
        themeGrid.performItemClick(null, 3, 3);
        // pulled down just before the theme is confirmed: the theme's list still comes
        fragment.onHeaderRefresh((PullToRefreshView) screen.findViewById(R.id.refresh_scenery_list));
        screen.findViewById(R.id.tv_theme_confirm).performClick();
        // Only the four spots of the chosen theme remain, even though a header refresh started
        // before the confirm.
        until(() -> names(list).equals(Arrays.asList("上海迪士尼乐园", "南京欢乐谷", "宋城", "红山森林动物园")));

        screen.findViewById(R.id.layout_price_selector).performClick();
        run(100);
        // The low price band narrows the themed list to one spot, and the price label then reads
        // ¥0-50.
        screen.findViewById(R.id.tv_price_low).performClick();
        screen.findViewById(R.id.tv_price_confirm).performClick();
        until(() -> names(list).equals(Arrays.asList("红山森林动物园")));
        assertEquals("¥0-50", text(screen, R.id.tv_sort_price));

        screen.findViewById(R.id.layout_place_selector).performClick();
        run(100);
        ValuePicker picker = (ValuePicker) screen.findViewById(R.id.id_province);
        // The wait ends once the province picker reports a max value of 4; index 2 is then chosen
        // and performClick applies it.
        until(() -> picker.getMaxValue() == 4);
        picker.setValue(2);
        picker.performClick();
        // With theme, price and place combined nothing matches, so the error layout shows in place
        // of rows.
        until(() -> screen.findViewById(R.id.layout_list_error).getVisibility() == View.VISIBLE);
        assertEquals("上海", text(screen, R.id.tv_sort_place));
        assertEquals("暂无符合条件的景点", text(screen, R.id.tv_list_error));

        Intent byWord = new Intent(RuntimeEnvironment.getApplication(), SearchDetailActivity.class);
        byWord.putExtra("keyword", "长城");
        SearchDetailActivity none = start(byWord);
        AdapterView<?> others = (AdapterView<?>) none.findViewById(R.id.lv_scenery_list);
        // A word with no match still lists 10 other spots, with the no-match header above them
        // quoting the word.
        until(() -> others.getCount() == 10);
        assertEquals(View.VISIBLE, none.findViewById(R.id.layout_no_match_head).getVisibility());
        assertEquals("没有找到与“长城”相关的景点", text(none, R.id.tv_no_match_up));
    }
}
