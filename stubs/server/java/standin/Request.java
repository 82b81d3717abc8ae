package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stand-in for the app's backend: one request as the app sent it: its cmd (from reqStr or from the
 * path's last segment), its parameters (reqStr's params, plus any other form or query fields),
 * the path and the raw body.
 */
public final class Request {

    private final String cmd;
    private final JsonObject params;
    private final String method;
    private final String path;
    private final Map<String, String> form;
    private final byte[] body;
    private final String contentType;

    Request(String cmd, JsonObject params, String method, String path, Map<String, String> form,
            byte[] body, String contentType) {
        this.cmd = cmd;
        this.params = params;
        this.method = method;
        this.path = path;
        this.form = form;
        this.body = body;
        this.contentType = contentType;
    }

    public String cmd() {
        return cmd;
    }

    public JsonObject params() {
        return params;
    }

    /** A parameter as text; null when absent, JSON null, or an object/array. */
    public String param(String key) {
        JsonElement e = params.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    /** A parameter as text, defaultValue when absent or empty. */
    public String param(String key, String defaultValue) {
        String value = param(key);
        return value == null || value.isEmpty() ? defaultValue : value;
    }

    /** A parameter that must be there; a missing one refuses the request. */
    public String required(String key) throws Refusal {
        String value = param(key);
        if (value == null || value.isEmpty()) {
            throw new Refusal("000002", "缺少参数 " + key);
        }
        return value;
    }

    /** The userId the app sends with every request (empty when nobody is signed in). */
    public String userId() {
        return param("userId", "");
    }

    public String method() {
        return method;
    }

    /** E.g. /mobile/mainNewRequest.htm, /ctw/login.htm, /hotel/getHotelCity.htm. */
    public String path() {
        return path;
    }

    /** The form or query fields as sent (encrypted values already opened). */
    public Map<String, String> form() {
        return form;
    }

    public byte[] body() {
        return body;
    }

    public String contentType() {
        return contentType;
    }
}
