package com.melritix.ct_trip.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.cache.NetCacheStore;
import com.melritix.ct_trip.utils.NetUtils.Canceller;
import com.melritix.ct_trip.utils.NetUtils.NetRequestStatus;

import org.apache.http.NameValuePair;

import java.io.IOException;
import java.io.InputStream;

/**
 * Static helper that runs network requests on background runnables and hands results to a
 * CttripUIListener, on the UI thread or on the worker thread.
 */
@SuppressLint("DefaultLocale")
public class CttripNetExcutor {
    public static final String TAG = CttripNetExcutor.class.getSimpleName();

    /**
     * Only static members, so no instances.
     */
    private CttripNetExcutor() {
    }

    /**
     * Fetches the image from Constant.TTS_PIC_URL in the background. Any exception leaves the
     * bitmap null, and a null bitmap is never posted, so the ImageView keeps what it showed
     * before.
     */
    public static void loadVerifyCodeImage(final TTSActivity context, final ImageView ivImg) {
        if (context == null || context.isOver() || ivImg == null) {
            return;
        }

        NetUtils.executeMutipleRunnbale(new Runnable() {
            @Override
            public void run() {
                InputStream is = null;
                Bitmap bp = null;

                try {
                    CommonRequestBean commonRequestBean = new CommonRequestBean("",
                            new CommonParamsBean().addActivityName(context));

                    String jsonStr = GsonUtil.fromObjectToJsonString(commonRequestBean);
                    is = NetUtils.getInputStream(Constant.TTS_PIC_URL, CommonRequestBean.createNameValuePair(jsonStr));
                    if (is != null) {
                        bp = NBSBitmapFactoryInstrumentation.decodeStream(is);
                    }
                } catch (Exception e) {
                } finally {
                    // The stream is closed whether decoding succeeded or not.
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // The activity may have finished while the request ran; postUIThread checks isOver
                // again before touching the view.
                postUIThread(context, ivImg, bp);
            }
        });
    }

    /**
     * Defaults to poll true and no cache.
     */
    public static <T> Canceller executor(TTSActivity context, String cmd, CttripUIListener<T> l) {
        return executor(context, cmd, true, l);
    }

    public static <T> Canceller executor(TTSActivity context, String cmd, boolean poll, CttripUIListener<T> l) {
        return executor(context, cmd, poll, false, l);
    }

    public static <T> Canceller executorWithCache(TTSActivity context, String cmd, CttripUIListener<T> l) {
        return executorWithCache(context, cmd, true, l);
    }

    public static <T> Canceller executorWithCache(TTSActivity context, String cmd, boolean poll,
                                                  CttripUIListener<T> l) {
        return executor(context, cmd, poll, true, l);
    }

    /**
     * Defaults to poll true and no cache; the listener is called on the worker thread.
     */
    public static <T> Canceller executorBack(Context context, String cmd, CttripUIListener<T> l) {
        return executorBack(context, cmd, true, false, l);
    }

    /**
     * Always returns a Canceller, whose tag goes to requestByPost. Nothing is scheduled when the
     * listener or context is null, cmd is empty or params is null. poll picks
     * executeMutipleRunnbale over executeRunnbale.
     */
    public static <T> Canceller executor(TTSActivity context, String cmd, boolean poll, boolean needCache,
                                         CttripUIListener<T> l) {
        final Canceller canceller = new Canceller();

        if (l != null) {
            final Parameter parameter = l.submitParams(cmd);
            final CommonParamsBean params = parameter.getCommonRequestBean().getParams();
            if (context != null && parameter != null && !TextUtils.isEmpty(cmd) && params != null) {
                final TTSActivity thisTarget = context;
                final boolean isCache = needCache;
                final String realCmd = cmd;
                final CttripUIListener<T> listener = l;
                Runnable executor = new Runnable() {
                    @Override
                    public void run() {
                        NetRequestStatus netRequestStatus = NetRequestStatus.SERVER_ERROR;
                        // The activity name and the background-assembled params are added before
                        // the key is built, so both take part in the cache key.
                        params.addActivityName(thisTarget);
                        listener.assembleCommonParamsBeanBackground();
                        String useKey = getUsefulKey(params, realCmd);
                        String strCache = null;
                        T entity = null;
                        // With caching, a parseable cached response is delivered first as SUCCESS,
                        // before the network result arrives.
                        if (isCache) {
                            strCache = NetCacheStore.getCache(useKey);
                            useCacheRefreshUI(thisTarget, listener, strCache);
                        }

                        // Stays true when caching is off or the network returns nothing.
                        boolean refreshUI = true;
                        String strResult = NetUtils.requestByPost(parameter, canceller.getCancelTag());
                        if (!TextUtils.isEmpty(strResult)) {
                            if (isCache) {
                               // If the response equals the cache, it is not saved again and no
                               // second callback is posted, because the listener already has that
                               // entity.
                               refreshUI = !strResult.equals(strCache);

                               if (refreshUI) {
                                   NetCacheStore.saveCache(useKey, strResult);
                               }
                            }

                            // A response that parses to null gives SERVER_ERROR. An empty response
                            // gives NET_ERROR.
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
                            if (refreshUI) {
                                // With caching, a network failure is reported only when there was
                                // no cache. Cache "A" with network "" posts only the cached
                                // entity. Cache "A" with network "B" posts twice. Cache "" with
                                // network "" posts NET_ERROR.
                                if (!TextUtils.isEmpty(strResult) || TextUtils.isEmpty(strCache)) {
                                    postUIThread(thisTarget, listener, netRequestStatus, entity);
                                }
                            }
                        } else {
                            postUIThread(thisTarget, listener, netRequestStatus, entity);
                        }
                    }
                };

                if (poll) {
                    NetUtils.executeMutipleRunnbale(executor);
                } else {
                    NetUtils.executeRunnbale(executor);
                }
            }
        }

        return canceller;
    }


    /**
     * Like executor, but without the activity name and without a cache step. onComplete runs on
     * the worker thread, not on the UI thread.
     */
    public static <T> Canceller executorBack(Context context, String cmd, boolean poll, boolean needCache,
                                             CttripUIListener<T> l) {
        final Canceller canceller = new Canceller();

        if (l != null) {
            final Parameter parameter = l.submitParams(cmd);
            final CommonParamsBean params = parameter.getCommonRequestBean().getParams();
            if (context != null && parameter != null && !TextUtils.isEmpty(cmd) && params != null) {
                final Context thisTarget = context;
                final CttripUIListener<T> listener = l;
                Runnable executor = new Runnable() {
                    @Override
                    public void run() {
                        NetRequestStatus netRequestStatus = NetRequestStatus.SERVER_ERROR;
                        listener.assembleCommonParamsBeanBackground();
                        T entity = null;

                        String strResult = NetUtils.requestByPost(parameter, canceller.getCancelTag());
                        if (!TextUtils.isEmpty(strResult)) {

                            entity = GsonUtil.fromJsonStringToCollection(strResult, listener.getType());
                            if (entity != null) {
                                netRequestStatus = NetRequestStatus.SUCCESS;
                            } else {
                                netRequestStatus = NetRequestStatus.SERVER_ERROR;
                            }
                        } else {
                            netRequestStatus = NetRequestStatus.NET_ERROR;
                        }

                        postBackThread(thisTarget, listener, netRequestStatus, entity);
                    }
                };
                if (poll) {
                    NetUtils.executeMutipleRunnbale(executor);
                } else {
                    NetUtils.executeRunnbale(executor);
                }
            }
        }

        return canceller;
    }


    /**
     * User id and unique id are cleared while the key is built, then restored. The same request
     * therefore maps to one cache entry for every user. The key is the lowercased MD5 of the first
     * pair's value.
     */
    static String getUsefulKey(CommonParamsBean params, String cmd) {
        String uid = params.getUserId();
        String urdid = params.getUniqueId();
        params.setUserId(null);
        params.setUniqueId(null);
        String str = ((NameValuePair) params.createNameValuePair(cmd).get(0)).getValue();
        str = MD5.convertMD5(str).toLowerCase();

        params.setUserId(uid);
        params.setUniqueId(urdid);
        return str;
    }

    /**
     * Posts nothing for an empty or unparseable cache. Exceptions are swallowed so the network
     * request still runs.
     */
    static <T> void useCacheRefreshUI(TTSActivity context, CttripUIListener<T> l, String strCache) {
        try {
            if (!TextUtils.isEmpty(strCache)) {
                T entity = null;
                entity = GsonUtil.fromJsonStringToCollection(strCache, l.getType());
                if (entity != null) {
                    postUIThread(context, l, NetRequestStatus.SUCCESS, entity);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * A null bitmap or a finished activity posts nothing.
     */
    static void postUIThread(final TTSActivity context, final ImageView view, final Bitmap bp) {
        if (context != null && !context.isOver() && view != null && bp != null) {

            context.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    view.setImageBitmap(bp);
                }
            });
        }
    }

    static <T> void postUIThread(final TTSActivity context, final CttripUIListener<T> listener,
                                 final NetRequestStatus netRequestStatus, final T entity) {
        // isOver is checked when posting, not when the runnable later runs on the UI thread.
        if (context != null && listener != null && !context.isOver()) {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    listener.onComplete(entity, netRequestStatus);
                }
            });
        }
    }


    /**
     * 后台Thread
     */
    static <T> void postBackThread(final Context context, final CttripUIListener<T> listener,
                                   final NetRequestStatus netRequestStatus, final T entity) {
        // Calls onComplete directly on the calling thread.
        if (context != null && listener != null) {
            listener.onComplete(entity, netRequestStatus);
        }
    }
}
