/*
 * Keeps a collection of HttpTransaction objects and exposes it as a HarvestableArray. The
 * collection starts as an empty ArrayList in the constructor, and the one-letter native methods
 * add to it, remove from it and read it.
 */
package com.networkbench.agent.impl.collector;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Collection;

public class TransactionList extends HarvestableArray {
    /**
     * Declared as a Collection but always created as an ArrayList, so insertion order is kept and
     * duplicates are allowed.
     */
    private Collection<HttpTransaction> transactions;

    static {
        fixHelper.fixfunc(new int[]{19245, 19246, 19247, 19248, 19249, 19250, 19251, 19252});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TransactionList() {
        // Non-null from construction, so the accessors never start from a null collection.
        this.transactions = new ArrayList();
    }

    public native void a();

    public native void a(HttpTransaction transaction);

    @Override
    public native JsonArray asJsonArray();

    public native Collection<HttpTransaction> b();

    public native void b(HttpTransaction transaction);

    public native int c();

    @Override
    public native String toString();
}
