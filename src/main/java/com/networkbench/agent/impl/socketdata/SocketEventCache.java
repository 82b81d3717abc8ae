/*
 * Static store of captured socket events, held in concurrent maps built at class load, one keyed
 * by SocketKey and one by integer id. flushSocketEvents walks the keyed map and hands qualifying
 * events to Harvest once each, using the isUsed flag so no event is sent twice. Before sending a
 * lookup event, it links the event to a connect event for one of its resolved addresses.
 * isHostName and isIpAddress classify host strings by the characters they contain.
 */
package com.networkbench.agent.impl.socketdata;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.LoggerFactory;
import com.networkbench.agent.impl.tracing.SocketEvent;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SocketEventCache {
    public final static String TAG = "networkbench";
    /**
     * Returned to callers as is, so other code can add and remove entries directly.
     */
    private static ConcurrentHashMap<SocketKey, SocketEvent> socketEventsByKey;
    private static ConcurrentHashMap<Integer, SocketEvent> socketEventsById;
    private static AgentLogger logger = null;

    static {
        fixHelper.fixfunc(new int[]{17635, 1});
        initStatics();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void initStatics() {
        socketEventsByKey = new ConcurrentHashMap();
        socketEventsById = new ConcurrentHashMap();
        logger = LoggerFactory.getLogger();
    }

    public SocketEventCache() {
    }


    /**
     * Returns null when absent; if a removal races between containsKey and get, the result is
     * still null.
     */
    public static SocketEvent getSocketEvent(SocketKey key) {
        SocketEvent event = null;
        if (socketEventsByKey.containsKey(key)) {
            event = socketEventsByKey.get(key);
        }
        return event;
    }

    public static ConcurrentHashMap<SocketKey, SocketEvent> getSocketEventsByKey() {
        return socketEventsByKey;
    }

    public static ConcurrentHashMap<Integer, SocketEvent> getSocketEventsById() {
        return socketEventsById;
    }

    /**
     * Hands every cached non-HTTP socket event of the reported types that was not used yet
     * to the harvester and marks it as used.
     */
    public static void flushSocketEvents() {
        Collection<SocketEvent> cv = socketEventsByKey.values();
        try {
            SocketEvent event;
            Iterator<SocketEvent> iter = cv.iterator();
            while (iter.hasNext()) {
                event = iter.next();
                // Skips any type other than lookup, connect and data, along with HTTP events and
                // events already sent.
                if ((event.getSocketType() != SocketEventType.LOOKUP.getValue() && event.getSocketType() != SocketEventType.CONNECT.getValue()
                        && event.getSocketType() != SocketEventType.DATA.getValue()) || event.getIsHttp() || event.getIsUsed()) {
                    continue;
                }
                // Each resolved address that has a cached connect event overwrites connectAddr, so
                // the last such address in the array wins.
                if (event.getSocketType() == SocketEventType.LOOKUP.getValue()) {
                    String[] addressArray = event.getAddressArray();
                    for (String address : addressArray) {
                        SocketEvent addressEvent = getSocketEvent(new SocketKey(SocketEventType.CONNECT, address));
                        if (addressEvent != null) {
                            event.setConnectAddr(address);
                        }
                    }
                }

                // Marked before the hand-off. An exception anywhere ends the whole pass: the
                // current event stays marked as used, and the rest wait for the next flush.
                event.setIsUsed(true);
                Harvest.addSocketDatasInfo(event);
            }
        } catch (Exception E) {
            logger.d(E.getMessage());
        }
    }

    public static boolean isHostName(String host) {
        if (host == null || host.equals("")) {
            return false;
        }

        Pattern pattern = Pattern
                .compile("[A-Za-z]+");
        Matcher matcher = pattern.matcher(host);
        return matcher.find();
    }

    public static boolean isIpAddress(String ip) {
        if (ip == null || ip.equals("")) {
            return false;
        }

        if (ip.equals("0.0.0.0")) {
            return false;
        }

        Pattern pattern = Pattern
                .compile("[^0-9.]+");
        Matcher matcher = pattern.matcher(ip);
        return !matcher.find();
    }
}
