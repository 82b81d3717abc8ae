/*
 * Abstract base for harvesters that extends HarvestDispatcher and joins the harvest lifecycle
 * through HarvestLifecycleAware, with callbacks for harvest, completion, send failure and error.
 * Subclasses supply formatName; payload intake, view-event handling and the lifecycle callbacks
 * are native.
 */
package com.networkbench.agent.impl.data.harvest;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.data.HarvestContext;
import com.networkbench.agent.impl.data.HarvestPayload;
import com.networkbench.agent.impl.harvest.HarvestLifecycleAware;
import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.LoggerFactory;
import com.networkbench.agent.impl.view.ViewEventStore;
import com.networkbench.agent.impl.view.ViewTimingData;

public abstract class BaseHarvest extends HarvestDispatcher implements HarvestLifecycleAware {
    /**
     * Assigned in __clinit__, which the static block runs right after fixHelper.fixfunc, so it is
     * set during class initialization before any instance exists.
     */
    private static AgentLogger log = null;
    /**
     * The constructor sets neither config nor enabled, so they start as null and false.
     */
    protected ViewEventStore config;
    protected boolean enabled;

    static {
        fixHelper.fixfunc(new int[]{14717, 14718, 14719, 14720, 14721, 14722, 14723});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        log = LoggerFactory.getLogger();
    }

    protected abstract String formatName(String str);

    public BaseHarvest(HarvestContext context) {
        super(context);
    }

    @Override
    public native void addPayload(HarvestPayload payload);

    protected native void handleEvent(ViewTimingData event);

    @Override
    public native void onHarvestSendFailed();

    @Override
    public native void onHarvestError();

    @Override
    public native void onHarvest();

    @Override
    public native void onHarvestComplete();
}
