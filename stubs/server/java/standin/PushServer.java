package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.commands.WebCommands;

/**
 * Stand-in for the app's push socket server (protocol.md §5.2) on 127.0.0.1 at the port the app
 * has as a setting (pushPort). One JSON object a line, UTF-8: the app authenticates with
 * {"msgType":"R100","content":{"IMEI":code}} (its endpoint code, empty the first time) and is
 * answered {"msgType":"S100","content":{"IMEI_BAK":code}} (a new code for an unknown device); a
 * message is pushed as {"msgType":"S200","pushId":id,"content":{pushid,title,content,type,url}}.
 * Endpoints (table "pushEndpoints", by code) are bound to a member by endpointlogin
 * (WebCommands); a member's own message goes to that member's endpoints only, others to all.
 */
public final class PushServer {

    private static final String SERVER_PROPERTY = "standin.pushServer";

    private static ServerSocket server;
    /** Connected endpoints: code to the line writer. */
    private static final Map<String, PrintWriter> CLIENTS = new ConcurrentHashMap<String, PrintWriter>();

    private PushServer() {
    }

    /**
     * Starts the server once per class loader; one started by another loader (another test
     * class) is closed and bound again, with its connections.
     */
    @SuppressWarnings("unchecked")
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        List<java.io.Closeable> previous = (List<java.io.Closeable>) System.getProperties().get(SERVER_PROPERTY);
        if (previous != null) {
            for (java.io.Closeable c : previous) {
                try {
                    c.close();
                } catch (IOException e) {
                    // already closed
                }
            }
        }
        List<java.io.Closeable> open = java.util.Collections.synchronizedList(new ArrayList<java.io.Closeable>());
        System.getProperties().put(SERVER_PROPERTY, open);
        try {
            ServerSocket socket = new ServerSocket();
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress("127.0.0.1", port()));
            server = socket;
            open.add(socket);
        } catch (IOException e) {
            throw new IllegalStateException("push stand-in did not start on port " + port(), e);
        }
        daemon(new Runnable() {
            @Override
            public void run() {
                accept();
            }
        }, "standin-push");
    }

    public static int port() {
        return Integer.parseInt(StandInServer.settings().getProperty("pushPort"));
    }

    @SuppressWarnings("unchecked")
    private static void accept() {
        ServerSocket socket = server;
        while (!socket.isClosed()) {
            try {
                final Socket client = socket.accept();
                ((List<java.io.Closeable>) System.getProperties().get(SERVER_PROPERTY)).add(client);
                daemon(new Runnable() {
                    @Override
                    public void run() {
                        serve(client);
                    }
                }, "standin-push-client");
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One connection: each R100 is answered with the endpoint's code. */
    private static void serve(Socket client) {
        String code = null;
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
            PrintWriter out = new PrintWriter(new OutputStreamWriter(client.getOutputStream(), StandardCharsets.UTF_8), true);
            String line;
            while ((line = in.readLine()) != null) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                JsonObject data = new JsonParser().parse(line).getAsJsonObject();
                if (!"R100".equals(string(data, "msgType"))) {
                    continue;
                }
                JsonElement content = data.get("content");
                String asked = content != null && content.isJsonObject() ? string(content.getAsJsonObject(), "IMEI") : null;
                code = endpoint(asked);
                CLIENTS.put(code, out);
                JsonObject answer = new JsonObject();
                answer.addProperty("IMEI_BAK", code);
                out.println(line("S100", answer, null));
            }
        } catch (Exception e) {
            // the app went away
        } finally {
            if (code != null) {
                CLIENTS.remove(code);
            }
            try {
                client.close();
            } catch (IOException e) {
                // closed
            }
        }
    }

    /** The endpoint of a code the server gave before, or a new one. */
    private static synchronized String endpoint(String asked) {
        Map<String, JsonObject> endpoints = State.table("pushEndpoints");
        if (asked != null && endpoints.containsKey(asked)) {
            return asked;
        }
        String code = State.nextId("EP");
        JsonObject endpoint = new JsonObject();
        endpoint.addProperty("code", code);
        endpoints.put(code, endpoint);
        return code;
    }

    /**
     * Pushes the message of mine-messages.json with this id, with the type the app routes by (1
     * home, 2 orders, 3/4/5 mine, 6 events, 7 an ad page: its pageUrl). Returns the endpoints
     * reached.
     */
    public static int push(String pushId, String type) {
        JsonObject message = null;
        for (JsonElement e : Data.array("mine-messages.json")) {
            if (pushId.equals(string(e.getAsJsonObject(), "pushId"))) {
                message = e.getAsJsonObject();
            }
        }
        if (message == null) {
            throw new IllegalArgumentException("no message " + pushId);
        }
        String member = string(message, "userId");
        JsonObject content = new JsonObject();
        content.addProperty("pushid", pushId);
        content.addProperty("title", string(message, "title"));
        content.addProperty("content", string(message, "content"));
        content.addProperty("type", type);
        content.addProperty("url", WebCommands.touch(string(message, "pageUrl")));
        String text = line("S200", content, pushId);
        int reached = 0;
        for (Map.Entry<String, PrintWriter> client : CLIENTS.entrySet()) {
            JsonObject endpoint = State.table("pushEndpoints").get(client.getKey());
            if (member == null || (endpoint != null && member.equals(string(endpoint, "memberId")))) {
                client.getValue().println(text);
                reached++;
            }
        }
        return reached;
    }

    /** Waits up to ms for an authenticated connection; whether there is one. */
    public static boolean awaitClient(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (CLIENTS.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        return !CLIENTS.isEmpty();
    }

    private static String line(String type, JsonObject content, String pushId) {
        JsonObject data = new JsonObject();
        data.addProperty("msgType", type);
        if (pushId != null) {
            data.addProperty("pushId", pushId);
        }
        data.add("content", content);
        return data.toString();
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static void daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }
}
