// Stand-in for the AMap search SDK's obfuscated request base class (com.amap.api.services.a.b_2),
// which the bundled copies r..w extend; the served search 9.7.1 jar keeps its internals elsewhere.
package com.amap.api.services.a;

import android.content.Context;

import com.amap.api.services.core.AMapException;

public abstract class b_2<T, V> {
    private final Context context;
    private final T query;

    public b_2(Context context, T query) {
        this.context = context;
        this.query = query;
    }

    protected abstract Object a(String response) throws AMapException;

    protected abstract String e();

    public abstract String g();
}
