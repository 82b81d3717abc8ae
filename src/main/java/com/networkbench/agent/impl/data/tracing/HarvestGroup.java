/*
 * Collects HarvestPayload objects in a list it owns and holds a HarvestContext, implementing
 * HarvestTarget; adding one or many payloads, reading them back and reading the context are all
 * native.
 */
package com.networkbench.agent.impl.data.tracing;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.data.HarvestContext;
import com.networkbench.agent.impl.data.HarvestPayload;

import java.util.ArrayList;
import java.util.Collection;

public class HarvestGroup implements HarvestTarget {

    /**
     * Created empty with each instance; because it is private, subclasses reach it only through
     * the native methods.
     */
    private ArrayList<HarvestPayload> payloads = new ArrayList<>();
    /**
     * ActivityMeasurer, ExceptionReporter, NameSanitizer, TraceHandler and TransactionHandler all
     * construct with a null context.
     */
    private HarvestContext context;

    static {
        fixHelper.fixfunc(new int[]{11213, 11214, 11215, 11216, 11217});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public HarvestGroup(HarvestContext context) {
        this.context = context;
    }

    @Override
    public native HarvestContext getContext();

    @Override
    public native void addPayload(HarvestPayload payload);

    @Override
    public native void addPayloads(Collection<HarvestPayload> payloads);

    @Override
    public native Collection<HarvestPayload> getPayloads();
}
