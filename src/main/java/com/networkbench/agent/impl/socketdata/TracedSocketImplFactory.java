/*
 * Socket implementation factory. It builds a fresh java.net.PlainSocketImpl by reflection, hands
 * it to TracedSocketImpl as the inner implementation, and returns a new TracedSocketImpl when that
 * class reports the plain socket as visible. It returns null when PlainSocketImpl is unavailable
 * and on any failure.
 */
package com.networkbench.agent.impl.socketdata;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.LoggerFactory;

import java.lang.reflect.Constructor;
import java.net.SocketImpl;
import java.net.SocketImplFactory;

public class TracedSocketImplFactory implements SocketImplFactory {
    private static AgentLogger logger;

    static {
        fixHelper.fixfunc(new int[]{17180, 17181});
        initStatics();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void initStatics() {
        logger = LoggerFactory.getLogger();
    }

    public TracedSocketImplFactory() {
    }

    @Override
    public SocketImpl createSocketImpl() {
        if (!ConnectionTracker.isPlainSocketAvailable()) return null;
        try {
            Class<?> cls = Class.forName("java.net.PlainSocketImpl");
            Constructor<?> con = cls.getDeclaredConstructor();
            con.setAccessible(true);
            // The inner implementation is handed over through a static setter before the wrapper
            // is created.
            TracedSocketImpl.setInnerImpl((SocketImpl) con.newInstance());

            if (TracedSocketImpl.isPlainSocketVisible()) {
                return new TracedSocketImpl();
            }
        } catch (RuntimeException e) {

        } catch (Exception e) {

        }
        return null;
    }
}
