/*
 * Keeps one long-lived socket to a push server, with all state held in static fields. start2
 * checks the address, the running flag and the network, then starts a ConnectThread. That thread
 * opens the socket, sends an authentication line, starts the heartbeat and reads line-delimited
 * JSON until the stream ends or fails. Authentication replies store the endpoint code in shared
 * preferences, and push messages are turned into PushMsg objects and sent out as a broadcast. stop
 * clears the running flag and closes the socket. When the read loop ends while the flag is still
 * set, the thread stops the connection and posts a reconnect through the Handler 10 seconds later.
 */
package com.melritix.trip.push;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melritix.trip.CtTripApplication;
import com.melritix.trip.push.bean.AuthMsg;
import com.melritix.trip.push.bean.PushMsg;
import com.melritix.trip.push.bean.TransData;
import com.melritix.trip.push.feedback.AApsInfo;
import com.melritix.trip.push.feedback.PreferenceHelper;
import com.melritix.trip.utils.info.PhoneInfoManager;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.GsonUtil;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.http.util.EncodingUtils;

public class PushClient {
    public static String TAG;
    private static Socket socket;
    private static PrintWriter writer;
    private static BufferedReader reader;
    /**
     * Set by start2 and cleared by stop. The read thread and the heartbeat check it to decide
     * whether to reconnect or to send.
     */
    private static AtomicBoolean running;
    private static volatile int serverPort;
    private static volatile String serverIp;


    /**
     * Volatile so that the heartbeat code and stop see the current executor; it is replaced on
     * each connection.
     */
    private static volatile ScheduledExecutorService heartbeatExecutor;
    /**
     * Created in the static initializer, so it is bound to the Looper of the thread that first
     * loads this class, and that thread must have one.
     */
    private static Handler handler;

    private static AtomicLong counter;
    /**
     * Delay used by scheduleReconnect, 10 * 1000 = 10000 ms.
     */
    private static long reconnectDelayMs;

    static {
        fixHelper.fixfunc(new int[]{4945, 1});
        // initStatics runs before the other static members are used, because it creates running,
        // handler and the server address they depend on.
        initStatics();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static void access$3000(PushMsg msg) {
        if (msg != null) {
            // Sent through the application instance, so no activity needs to be alive for the
            // broadcast to go out.
            Intent intent = new Intent("com.melritix.ct_trip.android.pushservice.action.MESSAGE");
            intent.putExtra("PUSH_MESSAGE_EXTRA", msg);
            CtTripApplication.getInstance().sendBroadcast(intent);
        }
    }

    // Sends the authentication message to the push server.
    static void access$3200(String token) {
        // A null token becomes an empty string, so AuthMsg never receives null.
        AuthMsg msg = new AuthMsg(TextUtils.isEmpty(token) ? "" : token);
        String json = GsonUtil.fromObjectToJsonString(new TransData("R100", msg));
        // println ends the JSON with a line separator, and the writer's autoflush sends it right
        // away.
        writer.println(EncodingUtils.getString(json.getBytes(), "utf-8"));
        (new Object[1])[0] = "\u53d1\u9001\u9274\u6743\u6d88\u606f \uff1a" + json;
    }

    // Opens the socket to the push server and its reader and writer.
    static void access$3300() throws IOException {
        // Each call makes a new socket and replaces the reader and writer fields that the
        // heartbeat and stop use.
        socket = new Socket();
        InetSocketAddress address = new InetSocketAddress(serverIp, serverPort);
        socket.setKeepAlive(true);
        socket.setTcpNoDelay(true);
        // A read that waits 190 seconds throws and ends the read loop. The 180-second heartbeat is
        // shorter, so an answered heartbeat keeps reads from timing out.
        socket.setSoTimeout(190000);
        // The connection attempt gives up after 15 seconds, and the IOException ends
        // ConnectThread's try block.
        socket.connect(address, 15000);
        writer = new PrintWriter(socket.getOutputStream(), true);
        reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
        (new Object[1])[0] = "\u8fde\u63a5\u6210\u529f\uff1a" + socket.getRemoteSocketAddress().toString();
    }

    static BufferedReader access$3400() {
        return reader;
    }

    static void access$3500() {
        startHeartbeat();
    }

    static void access$3600() {
        scheduleReconnect();
    }

    static Handler access$3700() {
        return handler;
    }

    static AtomicBoolean access$3800() {
        return running;
    }

    static PrintWriter access$3900() {
        return writer;
    }

    static void initStatics() {
        TAG = PushClient.class.getSimpleName();
        running = new AtomicBoolean(false);
        serverPort = Constant.SOCKET_SERVER_PORT;
        serverIp = Constant.SOCKET_SERVER_IP;
        handler = new Handler();
        counter = new AtomicLong(0);
        reconnectDelayMs = 10 * 1000L;
    }

    private static synchronized boolean isRunning() {
        (new Object[1])[0] = "isRunning";
        return running.get();
    }

    public static synchronized void start2() {
        (new Object[1])[0] = "startWork";
        // Nothing starts without a server address, and a port of 0 counts as unset.
        if (!TextUtils.isEmpty(serverIp) && serverPort != 0) {
            if (!isRunning()) {
                (new Object[1])[0] = "no running";
                // With no network, start2 returns without scheduling a retry.
                if (NetUtils.isNetConnected()) {
                    (new Object[1])[0] = "start";
                    // running is set before the thread starts, so a second start2 call, which
                    // synchronized keeps waiting until this one returns, sees it and does nothing.
                    running.set(true);
                    new ConnectThread().start();
                } else {
                    (new Object[1])[0] = "no connect";
                }
            } else {
                (new Object[1])[0] = "running";
            }
        } else {
            (new Object[1])[0] = "serverIp serverPort null";
        }
    }

    public static synchronized void stop() {
        // A stop while not running does nothing, so calling stop twice has no further effect.
        if (running.get()) {
            // Not running first, so the reader's end asks for no reconnection; the socket closes
            // before the reader, whose close would wait for a read in progress (up to 190 s).
            running.set(false);
            try {
                if (heartbeatExecutor != null) {
                    // shutdownNow ends the heartbeat so that it stops writing to the writer being
                    // closed.
                    heartbeatExecutor.shutdownNow();
                }
                if (socket != null) {
                    socket.close();
                }
                if (reader != null) {
                    reader.close();
                }
                if (writer != null) {
                    writer.close();
                }
            } catch (Exception e) {
                (new Object[1])[0] = e.toString();
            }
        }
    }

    private static synchronized void scheduleReconnect() {
        // Each call posts a new PushClient$1 to run 10 seconds later. If push was started again in
        // the meantime, its start2 call finds it running and does nothing.
        handler.postDelayed(new PushClient$1(), reconnectDelayMs);
    }

    // Replaces any running heartbeat with one that fires every 180 seconds.
    private static synchronized void startHeartbeat() {
        // Any earlier executor is stopped first, so a reconnect does not leave two heartbeats
        // running. The first beat runs 1 second after scheduling and then every 180 seconds.
        if (heartbeatExecutor != null && !heartbeatExecutor.isShutdown()) {
            heartbeatExecutor.shutdownNow();
        }
        (heartbeatExecutor = Executors.newSingleThreadScheduledExecutor()).scheduleAtFixedRate(new PushClient$2(), 1L, 180L, TimeUnit.SECONDS);
    }

    private PushClient() {
    }

    /**
     * One instance runs per connection. start2 starts it, and it ends after a single read loop.
     */
    private static final class ConnectThread extends Thread {
        static {
            fixHelper.fixfunc(new int[]{19066, 19067, 19068});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        private ConnectThread() {
        }

        /**
         * Connects, authenticates (R100 with the endpoint code this device was given, empty the
         * first time), keeps the connection alive, then reads the server's lines: S100 gives the
         * endpoint code (kept in ENDPOINT_SPNAME/ENDPOINT_KEY), S200 a pushed message, which goes on
         * as a broadcast. A lost connection is tried again after 10 s unless push was stopped.
         */
        @Override
        public final void run() {
            try {
                // The socket must be open before authentication writes to the writer, and the
                // heartbeat starts only after the first authentication has been sent.
                access$3300();
                access$3200(PhoneInfoManager.getEndPointCodeBak());
                access$3500();
                String line;
                // readLine returns null when the server closes the stream, which ends the loop
                // without an exception and leads to the reconnect check below.
                while ((line = access$3400().readLine()) != null) {
                    // Blank lines are skipped. Any other line must be a JSON object, or parsing
                    // throws and ends the connection.
                    if (TextUtils.isEmpty(line.trim())) {
                        continue;
                    }
                    JsonObject data = new JsonParser().parse(line).getAsJsonObject();
                    // A line without a type field gets "", which matches neither branch below, so
                    // the line is ignored.
                    String type = data.has(TransData.MSG_TYPE_FIELD) ? data.get(TransData.MSG_TYPE_FIELD).getAsString() : "";
                    JsonElement content = data.get(TransData.MSG_CONTENT_FIELD);
                    // An authentication reply counts as registered even when it carries no code,
                    // while content that is not a JSON object is ignored entirely.
                    if (TransData.MSG_AUTH_RESPONSE_TYPE.equals(type) && content != null && content.isJsonObject()) {
                        JsonElement code = content.getAsJsonObject().get(TransData.MSG_IMEI_BAK_FIELD);
                        if (code != null && !code.isJsonNull()) {
                            PreferenceHelper.putSharedPrefValue(CtTripApplication.getAppContext(), "ENDPOINT_SPNAME",
                                    "ENDPOINT_KEY", code.getAsString());
                        }
                        AApsInfo.IS_APS_REGISTED = true;
                    } else if (TransData.MSG_PUSH_TYPE.equals(type) && content != null) {
                        access$3000(GsonUtil.fromJsonStringToObejct(content.toString(), PushMsg.class));
                    }
                }
            } catch (Exception e) {
                (new Object[1])[0] = e.toString();
            }
            // Only an unexpected end leads to a reconnect, because stop clears running before
            // closing the socket. Here stop clears running and closes the old socket, so the
            // start2 call 10 seconds later finds push not running and opens a new connection.
            if (access$3800().get()) {
                PushClient.stop();
                access$3600();
            }
        }
    }
}
