/*
 * Connects a native socket monitor to SocketEventCache. startSocketMonitor calls the native init,
 * then starts a thread whose run method is native. addDNSData takes each SocketEvent and routes it
 * by type into the key-based map, or into the fd-based map for a connect that is still pending. A
 * connect recorded by the Java layer takes precedence over a libc connect whose time span lies
 * inside it; isJavaConnectExist checks this.
 */
package com.networkbench.agent.impl.instrumentation;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.LoggerFactory;
import com.networkbench.agent.impl.socketdata.SocketEventCache;
import com.networkbench.agent.impl.socketdata.SocketKey;
import com.networkbench.agent.impl.socketdata.SocketType;
import com.networkbench.agent.impl.tracing.SocketEvent;

public class NativeDCJNILib {
    private static final AgentLogger log = LoggerFactory.getLogger();

    static {
        fixHelper.fixfunc(new int[]{1509, 1510});
        // The library loads in the static initializer, so a load failure surfaces on first use of
        // this class, before any native method can run.
        System.loadLibrary("nbsdc-jni1.1.0");
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }


    /**
     * init runs on the calling thread and finishes before the monitor thread is started.
     */
    public static void startSocketMonitor() {

        init();

        Thread thread = new Thread() {
            @Override
            public final native void run();
        };
        thread.start();
    }

    @Deprecated
    native void stop();

    public static native void init();

    /**
     * Events without a host take one path and events with a host are routed by type name. Any
     * exception, including an index outside SocketType.values(), is caught and logged only at
     * debug level.
     */
    private static void addDNSData(SocketEvent event) {


        try {

            if (event != null) {
                String host = event.getHost();
                // 没有 host 时，socket_write 可确认之前未完成的 connect
                if(host == null || host.equals("null") || host.isEmpty()){
                    String type = SocketType.values()[event.getSocketType()].name() ;
                    // A write on an fd that holds a pending connect (one parked under error 115
                    // below) completes that connect. The elapsed time is the write's start minus
                    // the connect's start, clamped at 0, and the error is cleared. Example:
                    // connect start 1000 and write start 1040 give 40. The fd entry is removed as
                    // soon as it is found, even if a Java connect then suppresses it.
                    if(type.equals("SOCKET_WRITE")){
                        int fd = event.getFd();
                        SocketEvent connectEvent = SocketEventCache.getSocketEventsById().get(fd);
                        if(connectEvent != null){
                            SocketEventCache.getSocketEventsById().remove(fd);
                            int elapsed = (int) (event.getStartTime() - (connectEvent.getStartTime()));
                            connectEvent.setTimeElapsed(elapsed > 0 ? elapsed:0);
                            connectEvent.setErrorNumber(0);
                            if(!NativeDCJNILib.isJavaConnectExist(connectEvent)){
                                SocketEventCache.getSocketEventsByKey().put(new SocketKey(SocketType.CONNECT,connectEvent.getHost()),connectEvent);
                                log.info("libc connect from socket_write:"+connectEvent.toString());
                            }
                        }
                    }
                    // Every host-less event ends here, so none of them is ever stored under a host
                    // key.
                    return;
                }
                String type = SocketType.values()[event.getSocketType()].name() ;
                if (type.equals("SOCKET_DNS") ) {
                    // Only DNS lookups for names that pass isHostName are kept. Keyed by (DNS,
                    // host), a later lookup for the same host replaces the earlier one.
                    if(host.contains("networkbench") || !SocketEventCache.isHostName(host)){// 部分请求 域名可能是ip，过滤掉
                        return;
                    }
                    SocketEventCache.getSocketEventsByKey().put( new SocketKey(SocketType.DNS,host), event);
                    log.info("dns:"+event.toString());
                } else if (type.equals("SOCKET_SSL") ) {
                    // SSL and connect events are kept only when isIpAddress accepts the host.
                    if(!SocketEventCache.isIpAddress(host)){
                        return;
                    }
                    SocketEventCache.getSocketEventsByKey().put( new SocketKey(SocketType.SSL,host), event);
                    log.info("ssl:"+event.toString());
                } else if (type.equals("SOCKET_CONNECT")) {
                    if(!SocketEventCache.isIpAddress(host)){
                        return;
                    }
                    if(NativeDCJNILib.isJavaConnectExist(event)){// 如果 java 层已经记录了该connect 数据，过滤掉
                        return;
                    }
                    //  115错误码表示 nonblock 状态，此时 连接状态由下一次 write操作后才能确认，所以这里要特殊处理
                    if(event.getErrorNumber()!= 115){
                        SocketEventCache.getSocketEventsByKey().put( new SocketKey(SocketType.CONNECT,host), event);
                        log.info("libc connect:"+event.toString());
                    }else{
                        // A parked connect waits in the fd map until a host-less write arrives on
                        // the same fd; a later pending connect on that fd replaces it.
                        SocketEventCache.getSocketEventsById().put(event.getFd() , event);
                        log.info("errornumber 115 connect:"+event.toString());
                    }
                }
            }
        } catch (Exception e) {
            log.debug("add data from so error, msg = " + e.getMessage());
        }
    }

    // java 层与 c层均能抓到socket 数据，以java层的为准
    private static boolean isJavaConnectExist( SocketEvent event){
        // Returns true only when a Java connect exists for the same host and the libc event's
        // start and end both fall within its span, inclusive. Example: Java 100–200 with libc
        // 110–190 gives true; libc 90–190 gives false.
        SocketKey connectKey = new SocketKey(SocketType.JAVA_CONNECT,event.getHost());
        SocketEvent javaConnectEvent  = SocketEventCache.getSocketEventsByKey().get(connectKey);

        if(javaConnectEvent != null){
            double libc_java_StartTime= event.getStartTime();
            double libc_java_EndTime= event.getEndTime();
            if(libc_java_StartTime >= javaConnectEvent.getStartTime() && libc_java_EndTime <= javaConnectEvent.getEndTime()){
                return true;
            }
        }
        return  false ;
    }

    public static native SocketEvent getSocketEvent();
}
