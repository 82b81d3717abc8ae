/*
 * Keeps a lazily created singleton and a static map of per-host connection records, and offers
 * static helpers for socket tracing: one tests whether java.net.PlainSocketImpl can be built by
 * reflection, and one reads an HTTP status code without throwing. Host classification maps
 * loopback and a few fixed host names to a key. Eviction picks records by their elapsed-realtime
 * start time. The static initializer calls initStatics, which creates the map and clears the
 * singleton.
 */
package com.networkbench.agent.impl.socketdata;

import a.does.not.Exists0;

import android.os.Build;
import android.os.SystemClock;

import com.ali.fixHelper;

import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;

import javax.net.ssl.HttpsURLConnection;

public class ConnectionTracker {
    /**
     * Sixty seconds; clearCache writes the same literal rather than reading this constant.
     */
    private static final long TIMEOUT_MS = 60000L;
    /**
     * Keyed by ConnectionRecord.hostName, which clearCache relies on when it removes the record it
     * picked.
     */
    private static volatile HashMap<String, ConnectionTracker.ConnectionRecord> cache;
    private static ConnectionTracker instance;

    static {
        fixHelper.fixfunc(new int[]{16997, 16998, 16999, 17000});
        initStatics();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void initStatics() {
        cache = new HashMap();
        instance = null;
    }

    public ConnectionTracker() {
    }

    /**
     * A host is ignored exactly when getHostKey maps it to a non-null key.
     */
    private boolean isIgnoredHost(String hostname) {
        return this.getHostKey(hostname) != null;
    }

    private String getHostKey(String hostname) {
        return !hostname.equals("localhost") && !hostname.contains("newrelic.com")?(hostname.startsWith("127.0.0.1")?"localhost":(hostname.contains("appdynamics.com")?"appdynamics.com":(Build.VERSION.SDK_INT == 4 && (hostname.equals("api.customer-one.example") || hostname.equals("android.customer-two.example"))?hostname:null))):hostname;
    }

    /**
     * Works in two passes. The first finds the oldest record older than 60 seconds and removes it.
     * The second starts from that record, or from nothing, and removes any remaining record that
     * started earlier; if nothing had expired, it removes the oldest overall. Example: starts at
     * 10s and 100s, now 120s: pass one removes the 10s record, and pass two finds nothing earlier,
     * so it removes nothing more.
     */
    private void clearCache() {
        ConnectionTracker.ConnectionRecord best = null;
        Iterator cacheI = cache.entrySet().iterator();

        while(cacheI.hasNext()) {
            Entry oldest = (Entry)cacheI.next();
            ConnectionTracker.ConnectionRecord record = (ConnectionTracker.ConnectionRecord)oldest.getValue();
            // The age test subtracts from SystemClock.elapsedRealtime, so startTime must be on
            // that clock, not wall time.
            if((best == null || record.startTime.longValue() < best.startTime.longValue()) && SystemClock.elapsedRealtime() - record.startTime.longValue() > 60000L) {
                best = record;
            }
        }

        if(best != null) {
            cache.remove(best.hostName);
        }

        cacheI = cache.entrySet().iterator();

        while(cacheI.hasNext()) {
            Entry entry = (Entry)cacheI.next();
            ConnectionTracker.ConnectionRecord candidate = (ConnectionTracker.ConnectionRecord)entry.getValue();
            if(best == null || candidate.startTime.longValue() < best.startTime.longValue()) {
                best = candidate;
            }
        }

        if(best != null) {
            cache.remove(best.hostName);
        }

    }

    /**
     * Synchronized on the class so concurrent first calls still create a single instance.
     */
    public static synchronized ConnectionTracker getInstance() {
        if(instance == null) {
            instance = new ConnectionTracker();
        }

        return instance;
    }

    /**
     * Creates and discards one PlainSocketImpl through its no-argument declared constructor as the
     * test. Any exception, including denied access, yields false.
     */
    public static boolean isPlainSocketAvailable() {
        try {
            Class cls = Class.forName("java.net.PlainSocketImpl");
            if(cls != null) {
                Constructor con = cls.getDeclaredConstructor(new Class[0]);
                if(con != null) {
                    con.newInstance(new Object[0]);
                    return true;
                }
            }
        } catch (RuntimeException e) {
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * Returns 0 for null, for a non-HTTP connection or when getResponseCode throws.
     * getResponseCode may send the request if it has not gone out yet, and may return -1 for a
     * reply that is not valid HTTP.
     */
    public static final int getResponseCode2(URLConnection connection) {
        if(connection != null) {
            if(connection instanceof HttpURLConnection) {
                try {
                    return ((HttpURLConnection)connection).getResponseCode();
                } catch (Exception e) {
                    ;
                }
            } else if(connection instanceof HttpsURLConnection) {
                try {
                    return ((HttpsURLConnection)connection).getResponseCode();
                } catch (Exception e) {
                    ;
                }
            }
        }

        return 0;
    }

    /**
     * Per-host record of URL, start time and status; startTime must be non-null, because
     * clearCache unboxes it.
     */
    static class ConnectionRecord {
        public String hostName;
        public String url;
        public Long startTime;
        public int statusCode;

        static {
            fixHelper.fixfunc(new int[]{22532, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        ConnectionRecord() {

        }
    }
}
