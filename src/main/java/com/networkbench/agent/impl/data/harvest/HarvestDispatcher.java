/*
 * Payload sink that stores a HarvestContext, extends HarvestAdapter and implements HarvestSource;
 * adding a single payload or a collection and reading the context are native.
 */
package com.networkbench.agent.impl.data.harvest;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.data.HarvestContext;
import com.networkbench.agent.impl.data.HarvestPayload;
import com.networkbench.agent.impl.harvest.HarvestAdapter;

import java.util.Collection;

public class HarvestDispatcher extends HarvestAdapter implements HarvestSource {

    /**
     * Written only by the constructor; CustomHarvest, MethodHarvest, SessionHarvest, UrlHarvest,
     * ViewHarvest and WebActionHarvest all construct with a null context.
     */
    private HarvestContext context;

    static {
        fixHelper.fixfunc(new int[]{15485, 15486, 15487, 15488});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public HarvestDispatcher(HarvestContext context) {
        this.context = context;
    }

    @Override
    public native void addPayload(HarvestPayload payload);

    @Override
    public native void addPayloads(Collection<HarvestPayload> payloads);

    @Override
    public native HarvestContext getContext();
}
