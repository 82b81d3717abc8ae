/*
 * Builds a WeChat webpage share and sends it through the open SDK's IWXAPI, which the constructor
 * creates and registers. Callers first call setParams with a title, description and URL plus
 * either a Bitmap thumbnail or a thumbnail URL, then call SharedToWX with the target. With a
 * Bitmap the request is sent at once. With a URL, HttpBitmapThread is started, and ShareHandler
 * calls shareToWx when it receives message 103. If WeChat is not installed, a dialog is shown on
 * the context's TTSActivity and nothing is sent.
 */
package com.melritix.ct_trip.events.wxshare.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melritix.trip.TTSActivity;
import com.melritix.hybird.R;

import java.io.ByteArrayOutputStream;

public class WXShareUtil{
	Context mcontext;
	
	private IWXAPI mapi;
	
	protected boolean isShareZone;
	
	private WXWebpageObject webpage ;
	
	private WXMediaMessage msg ;
	
	private String title;
	
	private String description;
	
	private String weburl;
	
	private boolean isBitmap;
	
	Bitmap thumb;
	
	String picUrl = "";
	
	@SuppressLint("HandlerLeak")
    Handler handler = new ShareHandler(this);
	
	public WXShareUtil(Context context){
		mcontext = context;
		mapi = WXAPIFactory.createWXAPI(mcontext, "YOUR_WECHAT_APP_ID");
		mapi.registerApp("YOUR_WECHAT_APP_ID");
	}
	
	/**
	 * PNG is lossless, so the quality value of 100 has no effect. needRecycle frees the bitmap
	 * only after compression, and closing a ByteArrayOutputStream releases nothing.
	 */
	public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
		if (needRecycle) {
			bmp.recycle();
		}
		byte[] result = output.toByteArray();
		try {
			output.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	private String buildTransaction(final String type) {
		// For "webpage" the result is "webpage" followed by the current time in milliseconds; a
		// null type gives only the digits.
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}
	
	final void shareToWx(){
		webpage = new WXWebpageObject() ;
        webpage.webpageUrl = weburl ;
        msg = new WXMediaMessage(webpage) ;
        msg.title = title ;
        msg.description = description ;
        // Falls back to the launcher icon and stores it in the field, so later shares reuse it.
        if(thumb == null){
        	thumb = BitmapFactory.decodeResource(mcontext.getResources(), R.drawable.ic_launcher);
        }
        // needRecycle is false because thumb stays in the field and may be sent again.
        msg.thumbData = bmpToByteArray(thumb, false);
        Log.d("getHttpBitmap", "msg.thumbData:"+msg.thumbData.length);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg ;
        // true sends to the WeChat timeline (moments); false sends to a chat session.
        req.scene = isShareZone ? SendMessageToWX.Req.WXSceneTimeline:SendMessageToWX.Req.WXSceneSession;
        mapi.sendReq(req);
	}

	public void SharedToWX(Boolean isshare) {
		// The Boolean is unboxed when assigned here, so passing null throws a
		// NullPointerException.
		isShareZone = isshare;
		// 判断是否安装微信
		if (!mapi.isWXAppInstalled()) {
			TTSActivity activity = (TTSActivity) mcontext;
			activity.showChooseDoubleDialog(1,"您还未安装微信，请先安装", "知道了", new DismissDialogListener(this), "", null, true);
			return;
		}
		
		// isBitmap comes from whichever setParams overload was called last.
		if(!isBitmap){
			getHttpBitmap();
		}else{
			shareToWx();
		}
		
	}

	/**
	 * 在后台线程获取微信分享所需要的缩略图
	 */
	public void getHttpBitmap() {
		// Starts a new thread on every call.
		new HttpBitmapThread(this).start();
	}
	
	/**
	 * 发送的是bitmap
	 * @param title
	 * @param description
	 * @param weburl
	 * @param thumb
	 */
	public void setParams(String title,String description,String weburl,Bitmap thumb) {
		this.title = title;
		this.description = description;
		this.weburl = weburl;
		this.thumb = thumb;
		// Marks that thumb is ready, so SharedToWX sends without fetching an image.
		isBitmap = true;
	}
	
	/**
	 * 发送网络url
	 * @param title
	 * @param description
	 * @param weburl
	 * @param thumbsrc
	 */
	public void setParams(String title,String description,String weburl,String thumbsrc) {
		this.title = title;
		this.description = description;
		this.weburl = weburl;
		this.picUrl = thumbsrc;
		// picUrl is used for the thumbnail; thumb keeps any earlier bitmap, which shareToWx would
		// send if it is still set.
		isBitmap = false;
	}
}
