/*
 * Throwable whose messages are meant to come from a properties asset, which loadErrorDefines loads
 * into a static table shared by all instances. The constructor body is empty and leaves errorKey
 * unset. Message lookup, the known-error check and toString are native.
 */
package com.networkbench.agent.impl.net;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Agent error whose messages are defined in the error_define.properties asset.
 */
public class AgentError extends Throwable {

    private static final long serialVersionUID = 1L;

    private static Properties errorDefines;
    private static String defaultMessage = "Unknow error!";
    private String errorKey;

    static {
        fixHelper.fixfunc(new int[]{12942, 12943, 12944, 12945});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AgentError(String errorKey) {
    }

    /**
     * Replaces the static table on every call. If the asset cannot be opened or read, the stack
     * trace is printed and the table stays empty. The finally block closes the stream whether
     * loading succeeded or failed.
     */
    public static void loadErrorDefines(Context ctxt) {
        errorDefines = new Properties();
        InputStream in = null;
        try {
            in = ctxt.getAssets().open("error_define.properties");
            errorDefines.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public native boolean isKnownError();
    private native String lookupMessage(String errorKey);
    @Override
    public native String toString();
}
