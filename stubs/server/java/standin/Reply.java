package standin;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend: one answer. Most are the envelope
 * {"cmd","result","resultNote","detail",...} (result "0" = success); raw and bytes send a body of
 * their own (pages, pictures, odd bodies in tests).
 */
public final class Reply {

    public static final String SUCCESS = "0";

    final String result;
    final String resultNote;
    final Object detail;
    final Map<String, Object> extra = new LinkedHashMap<String, Object>();
    final byte[] body;
    final String contentType;

    private Reply(String result, String resultNote, Object detail, byte[] body, String contentType) {
        this.result = result;
        this.resultNote = resultNote;
        this.detail = detail;
        this.body = body;
        this.contentType = contentType;
    }

    public static Reply ok(Object detail) {
        return new Reply(SUCCESS, "", detail, null, null);
    }

    public static Reply fail(String result, String resultNote) {
        return new Reply(result, resultNote, null, null, null);
    }

    /** Another envelope field: pageNo, pages, totalRecordNum, busyFlag, abnReturnMap ... */
    public Reply with(String field, Object value) {
        extra.put(field, value);
        return this;
    }

    /** The body as it is (text/html, or any text a test needs). */
    public static Reply raw(String body) {
        return bytes("text/html; charset=UTF-8", body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(null, null, null, body, contentType);
    }
}
