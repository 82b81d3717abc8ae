package com.networkbench.agent.impl.net;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.collector.HarvestConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;

/**
 * Base request class. Subclasses perform the actual handling.
 */
public abstract class BaseRequest implements RequestHandler {

    /**
     * Upload fields are public, have no defaults and start null.
     */
    public String fileName;
    public String contentType;
    public  File file;



    protected String url;
    protected String path;

    protected List<BasicNameValuePair> params;
    protected Map<String, String> headers;



    /**
     * HTTP methods.
     */
    public static final int METHOD_GET = 0;
    /**
     * Methods are plain int codes 0 to 2. No other codes are defined here.
     */
    public static final int METHOD_POST = 1;
    public static final int METHOD_PUT = 2;

    /**
     * Requested timeout.
     */
    public int timeout;

    /**
     * Whether the request should be sent asynchronously.
     */
    public boolean async;

    /**
     * Whether a secure connection will be used.
     */
    public boolean secure;

    /**
     * JSON-parsed request info.
     */
    protected HarvestConfig requestInfo;

    /**
     * Not initialized here; it stays null until assigned.
     */
    protected HashMap<String,Object> extras ;
    /**
     * Extracted tag for this request.
     */
    private String tag;

    /**
     * Wrapped result.
     */
    public RecordData result;

    static {
        fixHelper.fixfunc(new int[]{20074, 20075, 20076, 20077, 20078, 20079, 20080, 20081, 20082, 20083});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private native RecordData parseResponse(String response) ;

    public BaseRequest() {
    }

    /**
     * Sets only url. Path, params, headers and extras stay null.
     */
    public BaseRequest(String url, int method) {
        this();
        this.url = url;
    }
    /**
     * Goes through the two-argument constructor first, then sets path.
     */
    public BaseRequest(String url, int method,String path) {
        this(url, method);
        this.path = path;
    }

    public native String getContent();


    public native void setTimeout(int timeout);


    public native void setBody(String body) ;

    /**
     * Creates an empty {@link RecordData}.
     *
     * @param value the format value.
     * @return the new result.
     */

    public static RecordData createResult(String value) {
        RecordData result = new RecordData();

        if (value != null) {
            if ("".trim().equals(value)) {
            }
        }

        return result;
    }

    /**
     * Subclasses parse the raw response text here. Parse failures reach the caller as AgentError
     * or JSONException.
     */
    protected abstract void handleBody(String raw) throws AgentError, JSONException;

    /**
     * @param async The async to set.
     */
    public native void setAsync(boolean async) ;

    /**
     * Response handling is native and may throw AgentError to the caller.
     */
    @Override
    public native void handle(String responseText) throws AgentError ;

    /**
     * Method will determine if the internal state is success or not.
     *
     * @return true if success, false otherwise
     */
    public native boolean isSuccess();
}
