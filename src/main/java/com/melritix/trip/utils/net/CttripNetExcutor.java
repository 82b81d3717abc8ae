package com.melritix.trip.utils.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.melritix.trip.TTSActivity;
import com.melritix.trip.cache.CacheManager;
import com.melritix.trip.utils.GsonUtil;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.net.core.NetEngine;
import com.melritix.trip.utils.net.listener.CommonNetUIListener;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.listener.NetUIListener;
import com.melritix.trip.utils.net.request.CttripNetRequestConfig;
import com.melritix.trip.utils.net.request.NetRequestConfig;
import com.melritix.trip.utils.net.task.NetTask;
import com.melritix.trip.utils.net.tools.NetUtils.NetRequestStatus;


/**
 * Runs network requests on background runnables and hands results to the request's listener, on
 * the UI thread or on the worker thread. An instance runs one request (getResult).
 */
@SuppressLint("DefaultLocale")
public class CttripNetExcutor implements Runnable {
    public static final String TAG = CttripNetExcutor.class.getSimpleName();

    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    private final NetRequestConfig config;
    private final NetUIListener listener;
    private final NetEngine engine;
    private Context context;
    private String cacheKey;
    private boolean cacheDelivered;

    public CttripNetExcutor(NetRequestConfig config, NetUIListener listener) {
        this.config = config;
        this.listener = listener;
        this.engine = new NetEngine(config);
    }

    /**
     * Fetches the image from Constant.TTS_PIC_URL in the background (CttripNetExcutor$2); a null
     * bitmap is never posted, so the ImageView keeps what it showed before.
     */
    public static void loadVerifyCodeImage(final TTSActivity context, final ImageView ivImg) {
        if (context == null || context.isOver() || ivImg == null) {
            return;
        }

        NetTask.executeMutipleRunnbale(new CttripNetExcutor$2(context, ivImg));
    }

    /**
     * A null bitmap or a finished activity posts nothing.
     */
    static void postUIThread(final TTSActivity context, final ImageView view, final Bitmap bp) {
        if (context != null && !context.isOver() && view != null && bp != null) {
            context.runOnUiThread(new CttripNetExcutor$1(view, bp));
        }
    }

    /**
     * Runs on a worker thread and posts onComplete to the UI thread.
     */
    public static <T> Canceller executor(Context context, String cmd, CttripUIListener<T> l) {
        return executor(context, cmd, null, l);
    }

    /**
     * Always returns a Canceller. Nothing is scheduled when the listener or context is null or
     * cmd is empty. options may ask for the cache, for the calling thread, or for no UI post.
     */
    public static <T> Canceller executor(Context context, String cmd, NetOptions options, CttripUIListener<T> l) {
        if (l == null || context == null || TextUtils.isEmpty(cmd)) {
            return new Canceller(null);
        }
        l.setCmd(cmd);
        CttripNetRequestConfig.Builder builder = new CttripNetRequestConfig.Builder().setCmd(cmd);
        builder.setNetParameter(l.createNetParams_2()).setMethod(l.getMethod()).setNetUIListener(l)
                .setNetOptions(options);
        CttripNetExcutor executor = new CttripNetExcutor(builder.build(), l);
        executor.context = context;
        CommonParamsBean params = l.getCommonParamsBean();
        if (params != null) {
            // The page name takes part in the cache key.
            params.addPageName(context);
            if (options != null && options.isApplyCache()) {
                executor.cacheKey = getUsefulKey(params, cmd);
            }
        }
        return executor.start();
    }

    /**
     * For a listener that names its own URL and plain key/value pairs.
     */
    public static <T> Canceller executorCommonRequest(Context context, CommonNetUIListener<T> l) {
        if (l == null || context == null) {
            return new Canceller(null);
        }
        NetRequestConfig config = new NetRequestConfig.Builder().setNetParameter(l.createNetParams_2())
                .setMethod(l.getMethod()).setNetUIListener(l).build();
        CttripNetExcutor executor = new CttripNetExcutor(config, l);
        executor.context = context;
        return executor.start();
    }

    private Canceller start() {
        NetOptions options = config.getNetOptions();
        if (options != null && options.isCurrentThreadRun()) {
            getResult();
        } else {
            NetTask.executeMutipleRunnbale(this);
        }
        return new Canceller(engine);
    }

    @Override
    public void run() {
        getResult();
    }

    /**
     * Sends the request on this thread and hands the outcome to the listener. An empty answer
     * gives NET_ERROR, one that parses to null gives SERVER_ERROR.
     */
    @SuppressWarnings("unchecked")
    public Object getResult() {
        NetOptions options = config.getNetOptions();
        boolean isCache = cacheKey != null;
        if (listener instanceof CttripUIListener) {
            ((CttripUIListener) listener).assembleCommonParamsBeanBackground();
        }
        String strCache = null;
        // With caching, a parseable cached response is delivered first as SUCCESS, before the
        // network result arrives.
        if (isCache) {
            strCache = CacheManager.get(cacheKey);
            useCacheRefreshUI(strCache);
        }

        NetRequestStatus netRequestStatus;
        Object entity = null;
        // Stays true when caching is off or the network returns nothing.
        boolean refreshUI = true;
        String strResult = engine.execute();
        if (config.isCancle) {
            return null;
        }
        if (!TextUtils.isEmpty(strResult)) {
            if (isCache) {
                // If the response equals a delivered cache, it is not saved again and no second
                // callback is posted, because the listener already has that entity.
                refreshUI = !cacheDelivered || !strResult.equals(strCache);
                if (refreshUI) {
                    CacheManager.put(cacheKey, strResult);
                }
            }
            entity = GsonUtil.fromJsonStringToCollection(strResult, listener.getType());
            if (entity != null) {
                netRequestStatus = NetRequestStatus.SUCCESS;
            } else {
                netRequestStatus = NetRequestStatus.SERVER_ERROR;
            }
        } else {
            netRequestStatus = NetRequestStatus.NET_ERROR;
        }

        if (isCache) {
            // With caching, a network failure is reported only when no cache was delivered.
            if (refreshUI && (!TextUtils.isEmpty(strResult) || !cacheDelivered)) {
                deliver(netRequestStatus, entity);
            }
        } else {
            deliver(netRequestStatus, entity);
        }
        return entity;
    }

    /**
     * User id, unique id and the time stamp are cleared while the key is built, then restored.
     * The same request therefore maps to one cache entry for every user and every time. The key
     * is the lowercased MD5 of the first pair's value.
     */
    static String getUsefulKey(CommonParamsBean params, String cmd) {
        String uid = params.getUserId();
        String urdid = params.getUniqueId();
        String timeStamp = params.getTimeStamp();
        params.setUserId(null);
        params.setUniqueId(null);
        params.setTimeStamp(null);
        String str = params.createNameValuePair(cmd).get(0).getValue();
        str = MD5.convertMD5(str).toLowerCase();

        params.setUserId(uid);
        params.setUniqueId(urdid);
        params.setTimeStamp(timeStamp);
        return str;
    }

    /**
     * Posts nothing for an empty or unparseable cache. Exceptions are swallowed so the network
     * request still runs.
     */
    private void useCacheRefreshUI(String strCache) {
        try {
            if (!TextUtils.isEmpty(strCache)) {
                Object entity = GsonUtil.fromJsonStringToCollection(strCache, listener.getType());
                if (entity != null) {
                    deliver(NetRequestStatus.SUCCESS, entity);
                    cacheDelivered = true;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * On the UI thread unless the options say otherwise; nothing for a finished activity.
     */
    private void deliver(NetRequestStatus netRequestStatus, Object entity) {
        if (listener == null) {
            return;
        }
        if (context instanceof TTSActivity && ((TTSActivity) context).isOver()) {
            return;
        }
        NetOptions options = config.getNetOptions();
        CttripNetResult result = new CttripNetResult(listener, entity, netRequestStatus);
        if (options == null || options.isPostUIThread()) {
            UI_HANDLER.post(result);
        } else {
            result.run();
        }
    }
}
