/*
 * Pairs a SocketType with a host and never changes them after construction; SocketEventCache uses
 * these pairs as map keys. equals and hashCode both use exactly these two fields and accept null
 * in either. Keys built separately from the same values therefore find the same entry.
 */
package com.networkbench.agent.impl.socketdata;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * key 对象
 */
public class SocketKey {
     private SocketType type ;
     private String host;

    static {
        fixHelper.fixfunc(new int[]{17204, 17205, 17206, 17207, 17208});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

     public SocketKey(SocketType type, String host){
         this.type = type;
         this.host = host;
     }
    public SocketType getType() {
        return type;
    }

    public String getHost() {
        return host;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares with getClass rather than instanceof, so a subclass instance never equals a
        // plain SocketKey.
        if (o == null || getClass() != o.getClass()) return false;

        SocketKey socketKey = (SocketKey) o;

        if (host != null ? !host.equals(socketKey.host) : socketKey.host != null) return false;
        if (type != socketKey.type) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination, with a null type or host contributing 0, which
        // keeps it consistent with equals.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (host != null ? host.hashCode() : 0);
        return result;
    }
}
