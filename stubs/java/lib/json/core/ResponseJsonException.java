// Stand-in for the Weibo client helper's ResponseJsonException (lib.json.core; not served).
package lib.json.core;

public class ResponseJsonException extends Exception {
    public ResponseJsonException(Throwable cause) {
        super(cause);
    }
}
