// Stand-in for the Sophix hot-fix SDK's SophixManager (hot-fix SDK, not served). The set-up chain is kept; there is no
// patch server, so a query finds no patch (code 6, no update) and there are no patches to clean.
package com.taobao.sophix;

import android.app.Application;

import com.taobao.sophix.aidl.PatchListener;
import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixManager {
    /** Sophix's status code for "no newer patch". */
    public static final int CODE_REQ_NOUPDATE = 6;

    private static final SophixManager INSTANCE = new SophixManager();

    private final Internal internal = new Internal();
    private Application context;
    private String appVersion;
    private String aesKey;
    private boolean enableDebug;
    private PatchLoadStatusListener statusListener;

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application application) {
        this.context = application;
        return this;
    }

    public SophixManager setAppVersion(String version) {
        this.appVersion = version;
        return this;
    }

    public SophixManager setAesKey(String key) {
        this.aesKey = key;
        return this;
    }

    public SophixManager setEnableDebug(boolean debug) {
        this.enableDebug = debug;
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.statusListener = listener;
        return this;
    }

    public void initialize() {
    }

    public void queryAndLoadNewPatch() {
        if (statusListener != null) {
            statusListener.onLoad(internal.getMode().ordinal(), CODE_REQ_NOUPDATE, "no new patch", 0);
        }
    }

    public void cleanPatches() {
    }

    public Internal internal() {
        return internal;
    }

    /** Patch modes; only the ordinal is reported. */
    public enum Mode {
        HOT,
        COLD
    }

    /** The state the SDK's internals read: the current mode and the registered patch listener. */
    public static class Internal {
        public PatchListener patchListener;

        public Mode getMode() {
            return Mode.HOT;
        }
    }
}
