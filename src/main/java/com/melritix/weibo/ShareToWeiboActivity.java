/*
 * Screen for sharing text, and a saved screenshot when one exists, to Sina or Tencent Weibo.
 * onCreate picks the service from the intent extra or the stored preference and prepares that
 * service's client objects. It then fills the editor with default text and wires the three
 * listener classes, which read and change this activity's package-visible fields. Sina
 * authorization goes through a separate activity whose result arrives in onActivityResult. Tencent
 * authorization returns as a callback URI handled in onNewIntent and onResume, after which the
 * intent data is replaced so the callback is not processed twice.
 */
package com.melritix.weibo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.weibo.beans.OAuth;
import com.tencent.weibo.utils.OAuthClient;
import com.melritix.config.AppConfig;
import com.melritix.hybird.R;
import com.melritix.hybird.comm.BaseActivity;
import com.melritix.hybird.comm.LoadingDialog;
import com.melritix.utils.common.AppLog;
import com.melritix.utils.common.AppInfo;
import com.melritix.weibo.tencent.TencentAuthHelper;
import com.melritix.weibo.sina.SinaAuthHelper;
import com.weibo.net.e;
import com.weibo.net.h;
import com.weibo.net.j;

import java.io.File;

public class ShareToWeiboActivity extends BaseActivity{
	/**
	 * content is the intent's extra text and is used only by the Tencent retry; picPath is set
	 * only when a preview image is found.
	 */
	String content, weiboType, picPath;
	EditText contentEdit;
	TextView countLabel;
	j sinaWeibo;
	/** 腾讯微博相关 */
	OAuth tencentOAuth;
	OAuthClient tencentOAuthClient;
	/** 是否已带了图片 */
	boolean hasPic;
	private ImageButton tencentShareButton, sinaShareButton;
	private ImageView previewImage;
	SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This is the preference file the click listeners read latitude and longitude from.
		prefs = getSharedPreferences("ttschina", Context.MODE_PRIVATE);
		LoadingDialog dialog = new LoadingDialog(this, R.layout.activity_share_weibo);
		sinaShareButton = (ImageButton) findViewById(R.id.sina_weibo_button);
		tencentShareButton = (ImageButton) findViewById(R.id.tx_weibo_button);
		contentEdit = (EditText) findViewById(R.id.share_content);
		countLabel = (TextView) findViewById(R.id.share_count);
		previewImage = (ImageView) findViewById(R.id.image_preview);
		Intent data = this.getIntent();
		// 获取微博的类别
		weiboType = data.getStringExtra("weiboType");
		// An intent without the extra falls back to the stored type; an empty stored type matches
		// neither branch below.
		if (weiboType == null) {
			weiboType = prefs.getString("weiboType", "");
		}
		content = data.getStringExtra("content");
		// 新浪微博
		if ("sina".equals(weiboType)) {
			dialog.setHeader("一键分享到新浪", R.mipmap.ic_share_sina);
			sinaWeibo = SinaAuthHelper.getWeibo(this);
			h.a(new e());
			// 腾讯微博
		} else if ("tx".equals(weiboType)) {
			dialog.setHeader("一键分享到腾讯", R.mipmap.ic_share_tencent);
			// 腾讯按钮可见，新浪不可见
			tencentShareButton.setVisibility(View.VISIBLE);
			sinaShareButton.setVisibility(View.GONE);
			// 获取OAuth对象
			tencentOAuth = TencentAuthHelper.getOAuth();
			// 获取OAuthClient对象
			tencentOAuthClient = TencentAuthHelper.getOAuthClient();
		}
		String initialTxt = AppInfo.getShareTextPrefix() + getString(R.string.share_weibo_default_text);
		contentEdit.setText(initialTxt);
		// The label is set directly because the watcher is attached only afterwards, so this
		// setText does not reach it; for example, a 40-character default leaves 100.
		countLabel.setText("您还可以输入" + (140 - initialTxt.length()) + "字");
		contentEdit.addTextChangedListener(new ShareToWeiboActivity$1(this));
		tencentShareButton.setOnClickListener(new ShareToWeiboActivity$2(this));
		sinaShareButton.setOnClickListener(new ShareToWeiboActivity$3(this));
		prefs.getString("shareSrc", "nosrc");
		String picName = prefs.getString("picName", "");
		System.out.println("a:" + picName);
		File p1 = this.getApplicationContext().getFilesDir(); // 本程序的文件目录
		// The app's private files directory is checked first; external storage under
		// AppConfig.picDir is tried only when that file is missing and storage is mounted.
		String appFile = p1.getAbsolutePath() + File.separator + picName;
		System.out.println(p1);
		File p2 = new File(appFile);
		System.out.println(p2);
		if (p2.exists()) {
			try {
				previewImage.setBackgroundDrawable(Drawable.createFromPath(appFile));
				previewImage.setVisibility(View.VISIBLE);
				// These are set only when the preview steps above did not throw; the Tencent and
				// Sina senders read both.
				hasPic = true;
				picPath = appFile;
				AppLog.info("ShareToWeiboActivity", "显示截图");
			} catch (Exception e) {
				AppLog.error("ShareToWeiboActivity", "截图不是可显示图片", e);
			}
		} else {
			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
				appFile = Environment.getExternalStorageDirectory() + File.separator + AppConfig.picDir + picName;
				if (new File(appFile).exists()) {
					try {
						previewImage.setBackgroundDrawable(Drawable.createFromPath(appFile));
						previewImage.setVisibility(View.VISIBLE);
						hasPic = true;
						picPath = appFile;
						AppLog.info("ShareToWeiboActivity", "显示截图");
					} catch (Exception e) {
						AppLog.error("ShareToWeiboActivity", "截图不是可显示图片", e);
					}
				}
			}
		}
	}

	/**
	 * 确认是否已新浪授权，未授权则启动授权页面
	 */
	public final boolean ensureSinaAuthorized() {
		// Builds the Sina object here when onCreate did not, for example when weiboType was
		// neither sina nor tx.
		if (sinaWeibo == null) {
			sinaWeibo = SinaAuthHelper.getWeibo(this);
			h.a(new e());
		}
		if (sinaWeibo.e()) {
			return true;
		} else {
			// 弹框确认授权过程
			Intent dlgIntent = new Intent();
			dlgIntent.setAction("com.melritix.weibo.PublishWeibo_hybird");
			// Request code 12 is the one onActivityResult handles; returning false makes the Sina
			// listener skip posting, so the user must click again after authorizing.
			startActivityForResult(dlgIntent, 12);
			return false;
		}
	}

	/**
	 * 腾讯微博授权，已授权时返回true
	 */
	public final boolean startTencentAuth() {
		// This URI's scheme is the one onNewIntent and onResume match to recognize the Tencent
		// response.
		return TencentAuthHelper.authorize(this, "tencent-oauthflow-hybird://shareCallback");
	}

	@Override
	protected void onNewIntent(Intent src) {
		super.onNewIntent(src);
		// The callback arrives here when the activity already exists; the URI is read from the new
		// intent src, not from getIntent.
		if (src != null) {
			Uri uri = src.getData();
			AppLog.info("ShareToWeiboActivity", "hello:" + (uri != null ? uri.toString() : "空2"));
			// 如果是腾讯的回调
			if (uri != null && "tencent-oauthflow-hybird".equals(uri.getScheme())) {
				AppLog.warn("ShareToWeiboActivity", uri.toString());
				if (TencentAuthHelper.handleCallback(this, uri)) {
					Toast.makeText(this, "您的腾讯微博账号同步成功，现在您可以发送腾讯微博啦！", Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(this, "您的腾讯微博账号同步失败，请稍后重试！", Toast.LENGTH_LONG).show();
				}
				// 设置为主窗口调用
				this.getIntent().setData(Uri.parse("ttschina://go"));
			}
		}
	}

	/**
	 * 新浪授权页面回调
	 */
	@Override
	protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 12:
				// A null data intent is treated as the user cancelling; a result with none of
				// oauthSucc, error or cancel shows no message.
				if (data == null) {
					Toast.makeText(this, "您取消了微博新浪微博账号同步，将无法分享微博！", Toast.LENGTH_LONG).show();
				} else if (data.getBooleanExtra("oauthSucc", false)) {
					Toast.makeText(ShareToWeiboActivity.this, "您的新浪微博账号同步成功啦，现在您可以发送新浪微博啦！", Toast.LENGTH_LONG).show();
				} else {
					String err;
					String code;
					boolean cancel;
					if ((err = data.getStringExtra("error")) != null) {
						AppLog.info("ShareToWeiboActivity", err + ",errorCode=" + (code = data.getStringExtra("errorCode")));
						Toast.makeText(ShareToWeiboActivity.this, "您的新浪微博账号同步失败，请稍后重试！", Toast.LENGTH_LONG).show();
					} else if (cancel = data.getBooleanExtra("cancel", false)) {
						Toast.makeText(ShareToWeiboActivity.this, "您的新浪微博账号同步失败，请稍后重试！", Toast.LENGTH_LONG).show();
					}
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * 重新激活本页面时检查腾讯微博的授权回调
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Reads the launching intent, so a callback URI that started the activity is handled here.
		Uri uri = this.getIntent().getData();
		AppLog.info("ShareToWeiboActivity", uri != null ? uri.toString() : "空");
		// 如果是腾讯的回调
		if (uri != null && "tencent-oauthflow-hybird".equals(uri.getScheme())) {
			AppLog.warn("ShareToWeiboActivity", uri.toString());
			if (TencentAuthHelper.handleCallback(this, uri)) {
				Toast.makeText(this, "您的腾讯微博账号同步成功，现在您可以发送腾讯微博啦！", Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(this, "您的腾讯微博账号同步失败，请稍后重试！", Toast.LENGTH_LONG).show();
			}
			// 重置数据，避免重复处理回调
			this.getIntent().setData(Uri.parse("ttschina://go"));
		}
	}
}
