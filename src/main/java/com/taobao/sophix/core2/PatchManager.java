/*
 * Declares the patch lifecycle. It covers registering a listener, querying and requesting patches
 * with a PatchQuery, signing requests, turning a QueryResult into PatchInfo, and dispatching
 * results to a listener. It also covers loading, applying, removing, deleting and cleaning
 * patches. All of these methods are native. The fields hold the app version, a temp path, a key
 * and the current patch version. The static access methods let other classes in the package read
 * appVersion and tempPath and call the private queryPatch.
 */
package com.taobao.sophix.core2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.taobao.sophix.aidl.PatchListener;
import com.taobao.sophix.model.PatchInfo;
import com.taobao.sophix.model.PatchQuery;
import com.taobao.sophix.transport.QueryResult;
import com.taobao.sophix.transport.RequestResult;

public class PatchManager {
    private String appVersion;
    private String tempPath;
    private String encryptKey;
    private String patchVersion;

    static {
        fixHelper.fixfunc(new int[]{12199, 12200, 12201, 12202, 12203, 12204, 12205, 12206, 12207, 12208, 12209, 12210,
                12211, 12212, 12213, 12214});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * All four fields start as null until something assigns them.
     */
    public PatchManager() {
    }

    /**
     * Static bridge to the private queryPatch. It passes the same arguments and returns the
     * QueryResult unchanged.
     */
    static QueryResult access$3000(PatchManager manager, PatchQuery pq, String extraData) {
        return manager.queryPatch(pq, extraData);
    }

    /**
     * These read-only bridges return the field as it is, null if it was never assigned.
     */
    static String access$3200(PatchManager manager) {
        return manager.appVersion;
    }

    static String access$3300(PatchManager manager) {
        return manager.tempPath;
    }

    public native void registerCallback(PatchListener listener);
    public native String getVersion();
    private native RequestResult requestPatch(PatchQuery pq, String extraData);
    private native String buildSignature(String appId, String appSecret, String token);
    private native QueryResult queryPatch(PatchQuery pq, String extraData);
    private native PatchInfo toPatchInfo(QueryResult ret);
    private native void dispatchResultWithMessage(PatchInfo info, PatchListener listener, String message);
    private native void dispatchResult(PatchInfo info, PatchListener listener);
    public native void loadPatch(String fallback);

    private native String fetchUrl(String extraData, int mode);

    public native void applyPatch(String path, int mode);

    public native void applyPatchWithCallback(String path, PatchListener listener);

    public native void removePatch(String patchVersion);

    public native void deletePatch(String version);

    public native void cleanPatch(String patchVersion);
}
