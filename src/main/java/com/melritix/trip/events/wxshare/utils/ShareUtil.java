/*
 * Shares a title, description, link and optional image from an Android context to WeChat (chat or
 * timeline), Sina Weibo and Qzone. Callers first store the content with one of the setParams
 * overloads and then call a share method; the share methods read the shared fields title,
 * description, webUrl, picUrl and thumb. When only an image URL is known, the WeChat and Weibo
 * paths go through getHttpBitmap instead of sending at once. If thumb is still null when a message
 * is built, the bundled share_img resource is decoded into it. The share methods cast mContext to
 * Activity, and the missing-WeChat dialog casts it to TTSActivity, so the context must be one of
 * these.
 */
package com.melritix.trip.events.wxshare.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.a.e;
import com.sina.weibo.sdk.api.a.IWeiboShareAPI;
import com.sina.weibo.sdk.api.a.g;
import com.sina.weibo.sdk.api.a.n;
import com.sina.weibo.sdk.api.h;
import com.sina.weibo.sdk.api.i;
import com.tencent.connect.c.QzoneShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.melritix.trip.TTSActivity;
import com.melritix.hybird.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

public class ShareUtil {
    Context mContext;

    private WXWebpageObject webpage;
    private WXMediaMessage msg;
    private String title;
    private String description;
    private String webUrl;

    //新浪微定义 start
    private IWeiboShareAPI iWeiboShareAPI;
    //新浪微博 end

    //腾讯qq 定义start
    private Tencent mTencent;
    //腾讯qq 定义end

    private IWXAPI mApi;
    /**
     * Starts as empty rather than null, so the TextUtils.isEmpty checks treat an unset image URL
     * the same as an empty one.
     */
    String picUrl = "";
    Bitmap thumb;
    /**
     * Set only by setParams. The WeChat path uses this flag to decide whether to fetch picUrl,
     * while the Weibo path checks whether thumb is null.
     */
    private boolean isBitmap;


    /**
     * Only the Weibo API is created and registered here. The QQ and WeChat APIs are created again
     * on every share call.
     */
    public ShareUtil(Context mContext) {
        this.mContext = mContext;
        //实例化新浪微博分享 start
        iWeiboShareAPI = new n(mContext, "YOUR_WEIBO_APP_KEY");
        iWeiboShareAPI.registerApp();
        //实例化新浪微博分享 end
    }


    /**
     * Bitmap对象转字节数组
     *
     * @param bmp
     * @param needRecycle
     * @return
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling happens after compress has already written the bytes, so the result is
        // complete. A caller that passes true must not use bmp afterwards.
        if (needRecycle)
            bmp.recycle();
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 设置参数
     *
     * @param title
     * @param description
     * @param webUrl
     * @param picUrl
     */

    public void setParams(String title, String description, String webUrl, String picUrl) {
        // Each overload changes only its own image field. Here thumb is not cleared, so a bitmap
        // from an earlier call stays in place and is still used by the Weibo and Qzone-independent
        // paths.
        this.title = title;
        this.description = description;
        this.webUrl = webUrl;
        this.picUrl = picUrl;
        isBitmap = false;
    }

    public void setParams(String title, String description, String webUrl, Bitmap bitmap) {
        this.title = title;
        this.description = description;
        this.webUrl = webUrl;
        this.thumb = bitmap;
        isBitmap = true;
    }



    /**
     * 分享到Qzone
     */
    public void shareToQzone() {
        // A fresh Tencent instance is built from the application context on each call.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", mContext.getApplicationContext());

        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", description);
        params.putString("targetUrl", webUrl);
        ArrayList<String> imageUrls = new ArrayList<>();
        // With no image URL, an empty list is still put under imageUrl.
        if (!TextUtils.isEmpty(picUrl)) {
            imageUrls.add(picUrl);
        }
        params.putStringArrayList("imageUrl", imageUrls);
        // Throws ClassCastException if mContext is not an Activity.
        new QzoneShare(mTencent.a.a).shareToQzone((Activity) mContext, params, new ShareUtil$2(this));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * 微博发送的时候自动分辨版本
     */
    public void sendMessageByVersion() {
        // Example: a client that reports 10351 or more gets text, an image and an optional
        // webpage; a client that reports 10350 gets text only.
        if (iWeiboShareAPI.getWeiboAppSupportAPI() >= 10351) {
            sendMultiMessage();
        } else {
            sendSingleMessage();
        }
    }


    /**
     * 分享至新浪微博
     */
    public void shareToSina() {
        // 检查是否已安装微博客户端
        if (iWeiboShareAPI.isWeiboAppInstalled()) {
            if (iWeiboShareAPI.isWeiboAppSupportAPI()) {
                // Downloads only when there is no bitmap, a URL is set, and that URL differs from
                // webUrl. If picUrl equals the page link, nothing is fetched and the default image
                // fills in.
                if (thumb == null && !TextUtils.isEmpty(picUrl) && !picUrl.equals(webUrl)) {
                    getHttpBitmap(ShareType.TYPE_SHARE_SINA);
                } else {
                    sendMessageByVersion();
                }
            } else {
                tip("当前微博客户端不支持 SDK 分享或微博客户端未安装或微博客户端是非官方版本。");
            }
        } else {
            tip("请安装新浪微博后重试！");
        }
    }



    // 103: 分享到微信，107: 分享到微博 (ShareUtil$1)
    Handler handler = new ShareUtil$1(this);


    /**
     * 第三方应用发送请求消息到微博，唤起微博分享界面。
     * 用于客户端支持的 SDK 版本不低于 10351 的情况。
     */
    private void sendMultiMessage() {
        // 1. 初始化微博的分享消息
        i weiboMessage = new i();
        // The fallback image is stored in the field, so later shares on this instance reuse it.
        if (this.thumb == null) {
            this.thumb = NBSBitmapFactoryInstrumentation.decodeResource(mContext.getResources(), R.mipmap.share_img);
        }
        TextObject textObject = new TextObject();
        textObject.g = description;
        weiboMessage.a = textObject;


        ImageObject imageObject = new ImageObject();
        ByteArrayOutputStream os = null;
        try {
            os = new ByteArrayOutputStream();
            // The same bitmap is compressed twice: once here for the image part and once below for
            // the webpage thumbnail.
            thumb.compress(Bitmap.CompressFormat.JPEG, 85, os);
            // If compress throws, g stays unset and the request is still sent.
            imageObject.g = os.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            com.sina.weibo.sdk.e.f.c("put thumb failed");
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

        }
        weiboMessage.b = imageObject;
        // The webpage part is added only when there is a link to share.
        if (!TextUtils.isEmpty(webUrl)) {
            WebpageObject webpageObject = new WebpageObject();
            // A random UUID with its dashes removed gives 32 hex characters.
            webpageObject.c = UUID.randomUUID().toString().replace("-", "");
            webpageObject.d = webUrl;
            webpageObject.e = webUrl;
            webpageObject.a = webUrl;
            webpageObject.g = webUrl;
            ByteArrayOutputStream wos = null;
            try {
                wos = new ByteArrayOutputStream();
                thumb.compress(Bitmap.CompressFormat.JPEG, 85, wos);
                // This repeats the image part's JPEG 85 encoding on a separate stream.
                webpageObject.f_3 = wos.toByteArray();
            } catch (Exception e) {
                e.printStackTrace();
                com.sina.weibo.sdk.e.f.c("put thumb failed");
            } finally {
                if (wos != null) {
                    try {
                        wos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

            }
            weiboMessage.c = webpageObject;

        }
        // 2. 初始化从第三方到微博的消息请求
        com.sina.weibo.sdk.api.a.i request = new com.sina.weibo.sdk.api.a.i();
        // 用transaction唯一标识一个请求
        request.a = String.valueOf(System.currentTimeMillis());
        request.b = weiboMessage;
        // Throws ClassCastException unless mContext is an Activity.
        iWeiboShareAPI.sendRequest((Activity)mContext, request);
    }


    /**
     * 第三方应用发送请求消息到微博，唤起微博分享界面。
     */
    private void sendSingleMessage() {


        // 1. 初始化微博的分享消息
        h weiboMessage = new h();
        if (thumb == null) {
            thumb = NBSBitmapFactoryInstrumentation.decodeResource(mContext.getResources(), R.mipmap.share_img);
        }
        TextObject textObject = new TextObject();
        textObject.g = description;
        weiboMessage.a = textObject;
        // 2. 初始化从第三方到微博的消息请求
        g request = new g();
        // 用transaction唯一标识一个请求
        request.a = String.valueOf(System.currentTimeMillis());
        request.b = weiboMessage;
        // 3. 发送请求消息到微博，唤起微博分享界面
        iWeiboShareAPI.sendRequest((Activity)mContext, request);
    }

    public void onNewIntent(Intent intent, e.a_2 listener) {
        // The host activity forwards its new intent here so the Weibo API can pass the response to
        // listener.
        iWeiboShareAPI.handleWeiboResponse(intent, listener);
    }



    /**
     * 分享到微信好友/朋友圈
     *
     * @param isZone true:分享到朋友圈，false:分享到好友
     */

    protected boolean isShareZone;


    /**
     * isShareZone is stored before any fetch starts, because shareToWx reads it later, possibly
     * after the download.
     */
    public void shareToWeChart(Boolean isZone) {
        mApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
        mApi.registerApp("YOUR_WX_APP_ID");
        isShareZone = isZone;
        if (mApi.isWXAppInstalled()) {
            // This branch decides by isBitmap, not by thumb. After the URL overload, picUrl is
            // fetched even if thumb still holds an older bitmap.
            if (!isBitmap && !TextUtils.isEmpty(picUrl)) {
                getHttpBitmap(ShareType.TYPE_SHARE_WX);
            } else {
                shareToWx();
            }
        } else {
            //微信未安装，弹出菜单

            ((TTSActivity) mContext).showChooseDoubleDialog(TTSActivity.DialogType.TYPE_ONE,
                    "您还未安装微信，请先安装", "知道了",
                    new ShareUtil$3(this, (TTSActivity) mContext, "DIALOG"), "", null, true);
        }
    }

    /**
     * 自动生成对应签名
     *
     * @param type
     * @return
     */
    private String buildTransaction(final String type) {
        // Example: "webpage" at a clock value of 12345 gives "webpage12345"; a null type gives
        // just "12345".
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

    /**
     * 加载对应的url
     *
     * @param shareType
     */

    public void getHttpBitmap(final ShareType shareType) {
        // Network work runs off the calling thread (ShareUtil$4). The handler posts the share back
        // to its own thread once thumb is set.
        new ShareUtil$4(this, shareType).start();
    }


    //分享到微信
    final void shareToWx() {
        // Each call builds a new page object and message and overwrites the previous ones.
        webpage = new WXWebpageObject();
        webpage.webpageUrl = webUrl;
        msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // Covers both a failed download and content set with no image at all.
        if (thumb == null) {
            thumb = NBSBitmapFactoryInstrumentation.decodeResource(mContext.getResources(), R.mipmap.share_img);
        }
        msg.setThumbImage(thumb);
        // build Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();

        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // true sends to the timeline, false to a chat session.
        req.scene = isShareZone ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        // mApi must have been created by shareToWeChart before this runs, or this line throws
        // NullPointerException.
        mApi.sendReq(req);
    }

    final void tip(String tip) {
        Toast.makeText(mContext, tip, Toast.LENGTH_SHORT).show();
    }

    /**
     * Tells the fetch which share to continue with once the bitmap is ready.
     */
    enum ShareType {
        TYPE_SHARE_WX,
        TYPE_SHARE_SINA
    }
}
