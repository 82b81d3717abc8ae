// Stand-in for the Weibo client helper's ResponseJson (lib.json.core; not served): reads a JSON response.
package lib.json.core;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseJson {
    private final JSONObject json;

    public ResponseJson(String text) throws ResponseJsonException {
        try {
            json = new JSONObject(text);
        } catch (JSONException e) {
            throw new ResponseJsonException(e);
        }
    }

    public int getInt(String name) throws ResponseJsonException {
        try {
            return json.getInt(name);
        } catch (JSONException e) {
            throw new ResponseJsonException(e);
        }
    }
}
