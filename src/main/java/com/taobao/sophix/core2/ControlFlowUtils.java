/*
 * Builds a device description string, delivers patch status updates to listeners, and decides
 * whether the current process is the app's main process. notifyPatchCallback first sends a status
 * to the listener passed in, then to the listener stored on SophixManager's internal object, and
 * adds the ordinal of the internal mode to each call. isMainProcess stores both process names in
 * static fields on every call and then compares them.
 */
package com.taobao.sophix.core2;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.taobao.sophix.SophixManager;
import com.taobao.sophix.aidl.PatchListener;
import com.taobao.sophix.logging.Logger;

public class ControlFlowUtils {

    /**
     * The result looks like
     * "osversion=<release>,manufacturer=<m>,brand=<b>,model=<model>,os=android". The 32 is only
     * the starting capacity, and the builder grows as needed.
     */
    public static String buildDeviceInfo(){
        StringBuilder builder = new StringBuilder(32);
        builder.append("osversion=").append(Build.VERSION.RELEASE)
                .append(",manufacturer=").append(Build.MANUFACTURER)
                .append(",brand=").append(Build.BRAND)
                .append(",model=").append(Build.MODEL)
                .append(",os=android");
        return builder.toString();
    }
    /**
     * Same as the four-argument form, with the percent fixed at 0.
     */
    public static void notifyPatchCallback(PatchListener listener, int code, String message){
        notifyPatchCallback(listener, code, message, 0);
    }
    public static void notifyPatchCallback(PatchListener listener, int code, String message, int percent){
        // A null listener is skipped. If the listener throws, the exception is logged and not
        // rethrown, so the global listener below still gets the status.
        if(listener != null){
            int mode = SophixManager.getInstance().internal().getMode().ordinal();
            try{
                listener.onStatusChanged(mode, code, message, percent);
            }catch (Exception e){
                Logger.error("ControlFlow", "handlePatchCallback exception", e);
            }
        }
        // also forward to the globally registered listener, if it is a different one
        if(SophixManager.getInstance().internal().patchListener != null && SophixManager.getInstance().internal().patchListener != listener){
            try{
                SophixManager.getInstance().internal().patchListener.onStatusChanged(SophixManager.getInstance().internal().getMode().ordinal(), code, message, percent);
            }catch (Exception e){}
        }
    }

    /**
     * Set by isMainProcess. They keep their previous values if a lookup there throws.
     */
    private static String mainProcessName = null;
    private static String currentProcessName = null;
    public static boolean isMainProcess(Context context){
        // If getCurrentProcessName throws, neither field changes. If getPackageInfo throws, the
        // current name is updated but the main name keeps its old value.
        try{
            // 获取当前进程名字
            currentProcessName = getCurrentProcessName(context);
            mainProcessName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
                    .applicationInfo.processName;//主进程名字
        }catch (Throwable thr){

        }
        Logger.info("ControlFlow", "check is main process or not. ", "curProcess", currentProcessName, "mainProcess", mainProcessName);
        // A null or empty current name counts as the main process. So when no running-process
        // entry matches this pid, the result is true.
        return TextUtils.isEmpty(currentProcessName) ? true : currentProcessName.equals(mainProcessName);
    }

    /**
     * Scans the running app processes for the entry whose pid equals this process's pid and
     * returns its name. Returns null when the ActivityManager service is not available or when no
     * entry matches.
     */
    private static String getCurrentProcessName(Context context){
        int mypid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if(activityManager != null){
            for(ActivityManager.RunningAppProcessInfo ai : activityManager.getRunningAppProcesses()){
                if(ai.pid == mypid){
                    return ai.processName;
                }
            }
        }
        return null;
    }
}
