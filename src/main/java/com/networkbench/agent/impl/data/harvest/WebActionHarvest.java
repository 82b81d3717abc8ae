/*
 * Dispatcher for web actions, built with a null context, with a static helper that pulls the host
 * out of a URL string; payload intake and per-host action recording are native.
 */
package com.networkbench.agent.impl.data.harvest;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.data.HarvestPayload;
import com.networkbench.agent.impl.harvest.ActionData;
import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.LoggerFactory;

import java.net.MalformedURLException;
import java.net.URL;

public class WebActionHarvest extends HarvestDispatcher {
    private static AgentLogger log = null;

    static {
        fixHelper.fixfunc(new int[]{15159, 15160, 15161});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        log = LoggerFactory.getLogger();
    }

    /**
     * Gives null both for a null url and for one that java.net.URL rejects with
     * MalformedURLException, so callers cannot tell the two apart; otherwise it returns only the
     * host part, without scheme, port or path.
     */
    public static String extractHost(String url) {
        String host = null;
        if (url != null) {
            URL parsed;
            try {
                parsed = new URL(url);
            } catch (MalformedURLException e) {
                return host;
            }
            host = parsed.getHost();
        }
        return host;
    }

    public WebActionHarvest() {
        super(null);
    }

    private native void recordAction(String host, ActionData action);

    @Override
    public native void addPayload(HarvestPayload payload);
}
