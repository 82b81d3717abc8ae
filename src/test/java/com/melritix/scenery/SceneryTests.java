package com.melritix.scenery;

import static com.melritix.trip.Device.text;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.melritix.scenery.common.bean.OneHotThemeBean;
import com.melritix.scenery.common.bean.OneSceneryBean;
import com.melritix.scenery.common.bean.OneSpecialSaleScenery;
import com.melritix.scenery.common.bean.ScenerySearchDetail;
import com.melritix.trip.loadService.LoginService;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.info.UserInfoManger;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Steps of the scenery tests: screens started as the system does, device time, what a screen shows. */
final class SceneryTests {

    private SceneryTests() {
    }

    /** Starts the intent's screen (create, start, resume). */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A start(Intent intent) throws ClassNotFoundException {
        Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen started of that type (the ones started before it are passed over), or null. */
    static Intent started(Class<? extends Activity> type) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /** Lets ms of device time pass: main looper tasks and network answers. */
    static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(15);
        }
    }

    /** Lets device time pass until the condition holds (at most 10 s). */
    static void until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call(); i++) {
            run(50);
        }
        assertTrue("condition not reached", condition.call());
    }

    /** traveler (U10001) signed in through the silent login. */
    static void logIn() throws Exception {
        UserInfoManger.logOff();
        UserInfoManger.saveUserAccountAndPassword("traveler", MD5.convertMD5("123456"));
        Robolectric.buildService(LoginService.class).create().startCommand(0, 1);
        until(UserInfoManger::isLogin);
    }

    /** The names of a list's or grid's items. */
    static List<String> names(AdapterView<?> view) {
        List<String> out = new ArrayList<String>();
        for (int i = 0; view.getAdapter() != null && i < view.getAdapter().getCount(); i++) {
            Object item = view.getAdapter().getItem(i);
            if (item instanceof OneHotThemeBean) {
                out.add(((OneHotThemeBean) item).getThemeName());
            } else if (item instanceof OneSceneryBean) {
                out.add(((OneSceneryBean) item).getTouristName());
            } else if (item instanceof OneSpecialSaleScenery) {
                out.add(((OneSpecialSaleScenery) item).getTouristName());
            } else if (item instanceof ScenerySearchDetail.DetailEntity) {
                out.add(((ScenerySearchDetail.DetailEntity) item).getTouristName());
            }
        }
        return out;
    }

    /** The text view showing the text, or null. */
    static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list row that shows the text inside the screen's window (a failure when it isn't shown there). */
    static View shownRow(Activity activity, String text) {
        TextView view = find(activity.getWindow().getDecorView(), text);
        assertTrue(text + " not on screen", view != null && view.isShown() && view.getGlobalVisibleRect(new Rect()));
        View row = view;
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        return row;
    }


}
