/*
 * Checks CttripNetExcutor against handlers registered on StandInServer per command name.
 * TimeListener records each callback, and send waits for a given number of callbacks and server
 * hits, then waits a little longer so any extra callback is caught. The cases are a parsed
 * success, an empty body against a body that won't parse, and two APPLAY_CACHE runs showing when a
 * cached answer is reported.
 */
package com.melritix.trip.utils.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.melritix.trip.home.bean.SystemTimeBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils.NetRequestStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import standin.Reply;
import standin.StandInServer;

/** The rules every request rests on: the executor, a program listener and the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CttripNetExcutorTest {

    /** A program listener of the main request, typed with a program bean; records each answer. */
    static class TimeListener extends CttripUIListener<SystemTimeBean> {
        /**
         * The two lists grow together, so entry i of each comes from the same callback; a failure
         * adds a null bean.
         */
        final List<SystemTimeBean> beans = new ArrayList<SystemTimeBean>();
        final List<NetRequestStatus> statuses = new ArrayList<NetRequestStatus>();

        @Override
        public CommonParamsBean submitNetParams() {
            CommonParamsBean params = new CommonParamsBean();
            // The page "7" travels as a request parameter, and the first test's handler echoes it
            // back as nowtime, which proves the parameters arrive.
            params.setPage("7");
            return params;
        }

        @Override
        public void onComplete(SystemTimeBean result, NetRequestStatus status) {
            beans.add(result);
            statuses.add(status);
        }
    }

    /**
     * Builds only the detail part. The first test shows the answer still arrives with result "0".
     */
    private static JsonObject nowtime(String value) {
        JsonObject detail = new JsonObject();
        detail.addProperty("nowtime", value);
        return detail;
    }

    /** Sends cmd and runs the main looper until the listener has `answers` answers and `served` requests reached the server. */
    private static TimeListener send(String cmd, NetOptions options, int answers, AtomicInteger served, int requests)
            throws InterruptedException {
        TimeListener listener = new TimeListener();
        CttripNetExcutor.executor(RuntimeEnvironment.getApplication(), cmd, options, listener);
        // Waits both for answers callbacks and for requests server hits, for up to 10 s. On
        // timeout it just returns and the caller's assertions fail.
        long end = System.currentTimeMillis() + 10000;
        while ((listener.statuses.size() < answers || served.get() < requests) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The extra 200 ms and idle let a later, unexpected callback land, so the tests that
        // assert exactly one status can see it.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        return listener;
    }

    private static TimeListener send(String cmd) throws InterruptedException {
        // With requests 0 only the callback count is awaited.
        return send(cmd, null, 1, new AtomicInteger(), 0);
    }

    @Test
    public void successEnvelopeGivesTheTypedBean() throws Exception {
        StandInServer.on("netTestTime", request -> nowtime(request.param("page")));
        TimeListener listener = send("netTestTime");
        assertEquals(NetRequestStatus.SUCCESS, listener.statuses.get(0));
        assertEquals("0", listener.beans.get(0).getResult());
        assertEquals("7", listener.beans.get(0).getDetail().getNowtime());
        // Each command goes to the same path; last gives the most recent request for that command.
        assertEquals("/mobile/mainNewRequest.htm", StandInServer.last("netTestTime").path());
    }

    @Test
    public void emptyBodyIsNetErrorAndUnparseableBodyIsServerError() throws Exception {
        StandInServer.on("netTestEmpty", request -> Reply.raw(""));
        StandInServer.on("netTestHtml", request -> Reply.raw("<html>busy</html>"));
        TimeListener empty = send("netTestEmpty");
        TimeListener html = send("netTestHtml");
        assertEquals(NetRequestStatus.NET_ERROR, empty.statuses.get(0));
        assertNull(empty.beans.get(0));
        assertEquals(NetRequestStatus.SERVER_ERROR, html.statuses.get(0));
        assertNull(html.beans.get(0));
    }

    /** With APPLAY_CACHE the cached answer is served first; a failed network answer then stays unreported. */
    @Test
    public void cachedAnswerIsServedWhenTheNetworkFails() throws Exception {
        AtomicInteger served = new AtomicInteger();
        // Only the first request gets a real answer; every later one gets an empty body.
        StandInServer.on("netTestCached", request -> served.incrementAndGet() == 1 ? nowtime("first") : Reply.raw(""));
        send("netTestCached", NetOptions.APPLAY_CACHE, 1, served, 1);
        // The second call reaches the server, which returns an empty body, yet it reports the
        // cached "first" once as SUCCESS and nothing for the failure.
        TimeListener second = send("netTestCached", NetOptions.APPLAY_CACHE, 1, served, 2);
        assertEquals(2, served.get());
        assertEquals(1, second.statuses.size());
        assertEquals(NetRequestStatus.SUCCESS, second.statuses.get(0));
        assertEquals("first", second.beans.get(0).getDetail().getNowtime());
    }

    /** A cached answer that doesn't parse was never shown, so the same answer again is still reported. */
    @Test
    public void aCachedUnparseableAnswerIsReportedAgain() throws Exception {
        AtomicInteger served = new AtomicInteger();
        // Every request gets the same HTML, which doesn't parse as an answer.
        StandInServer.on("netTestBusyCached", request -> {
            served.incrementAndGet();
            return Reply.raw("<html>busy</html>");
        });
        send("netTestBusyCached", NetOptions.APPLAY_CACHE, 1, served, 1);
        // The server is hit twice, and the second call still reports SERVER_ERROR exactly once.
        TimeListener second = send("netTestBusyCached", NetOptions.APPLAY_CACHE, 1, served, 2);
        assertEquals(2, served.get());
        assertEquals(1, second.statuses.size());
        assertEquals(NetRequestStatus.SERVER_ERROR, second.statuses.get(0));
    }
}
