package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for the app's backend servers: an HTTP server on 127.0.0.1 at the address the app has
 * as a setting (assets/appConfig.properties, realUrl). Every path reaches one dispatcher: the cmd
 * comes from reqStr ({"cmd","params"} at mobile/mainNewRequest.htm) or from the path's last
 * segment (ctw/{cmd}.htm, tourist/, hotel/, charteredCar/, api/getDiscount/ ...: reqStr = the
 * params alone);
 * other form or query fields join the params; an encrypted reqStr (CipherUtils.encryptPayload) is
 * opened first. The command families (Families) answer; the answer goes out in the envelope
 * {"cmd","result","resultNote","detail",...}.
 */
public final class StandInServer implements HttpHandler {

    private static final String SERVER_PROPERTY = "standin.httpServer";
    private static final String OWNER_PROPERTY = "standin.owner";
    private static final boolean LOG = Boolean.getBoolean("standin.log");

    private static final Registry REGISTRY = new Registry();
    private static final Map<String, Request> LAST = new ConcurrentHashMap<String, Request>();
    private static HttpServer server;

    private StandInServer() {
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stand-in server at " + baseUrl());
        Thread.currentThread().join();
    }

    /**
     * Starts the server once per JVM (a later call does nothing while this class loader still
     * serves; a test class loader of its own takes the running server over with its own families,
     * and takes it back on its next call). Waits while another process holds the
     * port.
     */
    public static synchronized void start() {
        if (server != null && System.getProperties().get(OWNER_PROPERTY) == REGISTRY) {
            return;
        }
        if (server == null) {
            for (CommandFamily family : Families.all()) {
                family.register(REGISTRY);
            }
        }
        System.getProperties().put(OWNER_PROPERTY, REGISTRY);
        HttpServer running = (HttpServer) System.getProperties().get(SERVER_PROPERTY);
        if (running != null) {
            running.removeContext("/");
            running.createContext("/", new StandInServer());
            server = running;
            return;
        }
        final HttpServer[] created = new HttpServer[1];
        final Exception[] failed = new Exception[1];
        // Created on a daemon thread, so the server's own threads are daemons and never hold the JVM.
        Thread starter = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    created[0] = bind();
                } catch (Exception e) {
                    failed[0] = e;
                }
            }
        });
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        if (failed[0] != null) {
            throw new IllegalStateException("stand-in server did not start on port " + port(), failed[0]);
        }
        server = created[0];
        System.getProperties().put(SERVER_PROPERTY, server);
    }

    private static HttpServer bind() throws Exception {
        long giveUp = System.currentTimeMillis() + 180000;
        while (true) {
            try {
                HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port()), 50);
                s.createContext("/", new StandInServer());
                s.setExecutor(Executors.newCachedThreadPool(new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        Thread t = new Thread(r, "standin");
                        t.setDaemon(true);
                        return t;
                    }
                }));
                s.start();
                return s;
            } catch (BindException e) {
                if (System.currentTimeMillis() > giveUp) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
    }

    /** For tests: answers cmd with command (a test-only family, or a replaced command). */
    public static void on(String cmd, Command command) {
        start();
        REGISTRY.replace(cmd, command);
    }

    /** The last request received for cmd, or null. */
    public static Request last(String cmd) {
        return LAST.get(cmd);
    }

    /** The base address from the settings, e.g. http://127.0.0.1:18080/. */
    public static String baseUrl() {
        return settings().getProperty("realUrl");
    }

    public static int port() {
        return URI.create(baseUrl()).getPort();
    }

    /** The app's settings: src/main/assets/appConfig.properties, or appConfig.properties on the classpath. */
    public static Properties settings() {
        Properties props = new Properties();
        try {
            File file = new File("src/main/assets/appConfig.properties");
            InputStream in = file.isFile() ? new FileInputStream(file)
                    : StandInServer.class.getClassLoader().getResourceAsStream("appConfig.properties");
            if (in == null) {
                throw new IllegalStateException("appConfig.properties not found");
            }
            try {
                props.load(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return props;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            Request request = read(exchange);
            LAST.put(request.cmd(), request);
            if (LOG) {
                System.err.println("[standin] " + request.path() + " cmd=" + request.cmd() + " " + request.params());
            }
            write(exchange, request.cmd(), answer(request));
        } catch (Exception e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_INTERNAL_ERROR, -1);
        } finally {
            exchange.close();
        }
    }

    private static Reply answer(Request request) throws Exception {
        Command command = REGISTRY.get(request.cmd());
        if (command == null) {
            System.err.println("[standin] no command " + request.cmd() + " (" + request.path() + ")");
            return Reply.fail("999999", "未知接口 " + request.cmd());
        }
        try {
            Object result = command.run(request);
            return result instanceof Reply ? (Reply) result : Reply.ok(result);
        } catch (Refusal r) {
            return Reply.fail(r.getResult(), r.getMessage());
        }
    }

    private static Request read(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        Map<String, String> form = new LinkedHashMap<String, String>();
        parseForm(exchange.getRequestURI().getRawQuery(), form);
        if (contentType == null || contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), form);
        }
        String cmd = null;
        JsonObject params = new JsonObject();
        String reqStr = form.get("reqStr");
        if (reqStr != null) {
            reqStr = reqStr.trim();
            if (!reqStr.startsWith("{") && !reqStr.isEmpty()) {
                reqStr = Crypto.decryptPayload(reqStr).trim();
                form.put("reqStr", reqStr);
            }
            JsonObject json = new JsonParser().parse(reqStr).getAsJsonObject();
            if (json.has("cmd") && json.get("cmd").isJsonPrimitive()) {
                cmd = json.get("cmd").getAsString();
            }
            params = json.has("params") && json.get("params").isJsonObject() ? json.getAsJsonObject("params") : json;
        }
        for (Map.Entry<String, String> field : form.entrySet()) {
            if (!field.getKey().equals("reqStr") && !params.has(field.getKey())) {
                params.addProperty(field.getKey(), field.getValue());
            }
        }
        // Parameters added by name (CommonParamsBean.addParam) travel as one object.
        JsonElement ext = params.remove("extParams");
        if (ext != null && ext.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : ext.getAsJsonObject().entrySet()) {
                if (!params.has(e.getKey())) {
                    params.add(e.getKey(), e.getValue());
                }
            }
        }
        if (cmd == null || cmd.isEmpty()) {
            String trimmed = path.replaceAll("/+$", "");
            String last = trimmed.substring(trimmed.lastIndexOf('/') + 1);
            cmd = last.indexOf('.') < 0 ? last : last.substring(0, last.indexOf('.'));
        }
        return new Request(cmd, params, exchange.getRequestMethod(), path, form, body, contentType);
    }

    private static void write(HttpExchange exchange, String cmd, Reply reply) throws IOException {
        byte[] out;
        String type;
        if (reply.body != null) {
            out = reply.body;
            type = reply.contentType;
        } else {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("cmd", cmd);
            envelope.addProperty("result", reply.result);
            envelope.addProperty("resultNote", reply.resultNote);
            if (reply.detail != null) {
                envelope.add("detail", Data.GSON.toJsonTree(reply.detail));
            }
            for (Map.Entry<String, Object> e : reply.extra.entrySet()) {
                envelope.add(e.getKey(), e.getValue() instanceof String ? new JsonPrimitive((String) e.getValue())
                        : Data.GSON.toJsonTree(e.getValue()));
            }
            out = Data.GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=UTF-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, out.length == 0 ? -1 : out.length);
        OutputStream os = exchange.getResponseBody();
        os.write(out);
        os.close();
    }

    private static void parseForm(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
