/*
 * Shows a web page in a ProgressWebView and links it to the app's native screens. onCreate reads
 * the address, inline HTML, title, share fields and a content flag from the launching intent. The
 * flag chooses a fixed page (1 to 10), the pay client (-1), or the given HTML or address. Pages
 * given the bridge can read the user id, drive the share dialog, copy text and pass start and end
 * cities. The city call asks for the server time, whose reply requests pre-sale data through
 * CityOrderHelper, and the helper's messages come back to the handler, which opens the line search
 * screen.
 */
package com.melritix.ct_trip.widget.ads;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sina.weibo.sdk.api.a.BaseResponse;
import com.sina.weibo.sdk.api.a.e_2;
import com.melritix.ct_trip.HomeActivity;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.events.wxshare.utils.ShareDialog;
import com.melritix.ct_trip.home.bean.SystemTimeBean;
import com.melritix.ct_trip.my.LoginActivity;
import com.melritix.ct_trip.my.MyCouponsInfoActivity;
import com.melritix.ct_trip.tk.activity.LinesSearchResultActivity;
import com.melritix.ct_trip.tk.activity.ShakeActivity;
import com.melritix.ct_trip.tk.bean.BookFormulatReserveBean;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.PreSaleBean;
import com.melritix.ct_trip.tk.utils.CityOrderHelper;
import com.melritix.ct_trip.utils.CheckInput;
import com.melritix.ct_trip.utils.CommonParamsBean;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.CttripUIListener;
import com.melritix.ct_trip.utils.DateUtil;
import com.melritix.ct_trip.utils.NetUtils;
import com.melritix.ct_trip.utils.NetWorkUtils;
import com.melritix.ct_trip.widget.ProgressWebView;
import com.melritix.hybird.R;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Activity包含一个浏览器
 */
@SuppressLint({ "SetJavaScriptEnabled", "SimpleDateFormat", "HandlerLeak" })
public class WebViewActivity extends TTSActivity implements e_2.a_2 {

	// No case in initData matches 11, so this flag loads the address or HTML like any other
	// unlisted value.
	public static final int REFUND_NOTE_CONTENT_FLAG = 11;
	// Intent extra keys read in onCreate; setInvitation uses the same keys to start another
	// instance of this activity.
	public static final String URL_EXTRA = "url";
	public static final String URL_DATA_EXTRA = "url_data";
	public static final String TYPE_EXTRA = "type";
	public static final String TITLE_EXTRA = "title";
	public static final String CONTENT_FLAG_EXTRA = "content_flag";

	ProgressWebView web;
	String url;
	String urlData;
	private String title;
	// Set by page script through setShareUrlFromJS; when non-empty it replaces shareUrl in the
	// dialog at the moment of sharing.
	String shareUrlFromJS;
	String shareTitle;
	private String shareUrl;
	String sharePicture;
	String shareDesc;
	// Only "Y" turns on the title-bar share button and lets shareWithApp show the dialog; any
	// other value, null included, leaves both off.
	private String isShare;
	// Content flag from the intent, 0 when the extra is absent.
	int flag;
	private LinearLayout linear_bottombar;
	private ImageView img_previous;
	private ImageView img_next;
	private ImageView img_refresh;
	ShareDialog shareDialog;
	// todayDate is the trimmed server date, set only when getNowTime succeeds with a non-empty
	// nowtime; drvDate is the departure date sent to the search screen.
	String todayDate;
	String drvDate;
	BookFormulatReserveBean bookFormulatReserveBean;
	PreSaleBean preSaleBean;
	CityBean startCityBean;
	CityBean endCityBean;
	SystemTimeBean timebean;
	// Created in setStartAndEndCity with this activity's handler; the handler cases read its
	// beans.
	CityOrderHelper preSaleUtil;

	// Receives replies from CityOrderHelper by message code; each case first copies the helper's
	// bean into this activity's field, then reads that copy.
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {

			// Result "0" asks the helper for a reservation with true; if that returns false the
			// search screen opens at once with the cities, bean and date, and if it returns true
			// nothing opens here. Result "000062" opens the screen without a reservation request.
			// Any exception while reading the bean ends in a failure tip.
			case 110:
				cancelLoadingDialog();
				preSaleBean = preSaleUtil.preSaleBean;
				try {
					if ("0".equals(preSaleBean.getResult())) {
						boolean b = preSaleUtil.requestReserve(startCityBean,
								endCityBean, true);
						if (!b) {
							Intent intent = new Intent(
									WebViewActivity.this,
									LinesSearchResultActivity.class);
							intent.putExtra("startcity", startCityBean);
							intent.putExtra("endcity", endCityBean);
							intent.putExtra("presale", preSaleBean);
							intent.putExtra("drvdate", drvDate);
							startActivity(intent);
						}
					} else if ("000062".equals(preSaleBean.getResult())) {
						Intent intent = new Intent(
								WebViewActivity.this,
								LinesSearchResultActivity.class);
						intent.putExtra("startcity", startCityBean);
						intent.putExtra("endcity", endCityBean);
						intent.putExtra("presale", preSaleBean);
						intent.putExtra("drvdate", drvDate);
						startActivity(intent);
					}
				} catch (Exception e) {
					tip("获取预售信息失败");
				}
				break;
			// Requests a reservation with false, then picks the departure date: when the max sell
			// day equals the start date, drvDate is todayDate; otherwise it is the day after
			// todayDate.
			case 112:
				cancelLoadingDialog();
				preSaleBean = preSaleUtil.latestPreSaleBean;
				preSaleUtil.requestReserve(startCityBean,
						endCityBean, false);
				try {
					if (preSaleBean.getDetail().getMaxSellDay()
							.equals(preSaleBean.getDetail().getStDate())) {
						drvDate = todayDate;
					} else {

						drvDate = DateUtil.getSpecifiedDayAfter(todayDate);
					}
				} catch (Exception e) {
				}
				break;
			// On result "0" the reserve day becomes the pre-sale bean's appointment date only when
			// it is all digits; a null or non-digit day leaves the old date, and the search screen
			// opens either way. Any other result opens nothing.
			case 114:
				bookFormulatReserveBean = preSaleUtil.reserveBean;
				if ("0".equals(bookFormulatReserveBean.getResult())) {

					if (bookFormulatReserveBean.getDetail() != null
							&& bookFormulatReserveBean.getDetail()
									.getReserveDay() != null) {
						if (CheckInput.isDigit(bookFormulatReserveBean
								.getDetail().getReserveDay())) {
							preSaleBean.getDetail().setAppointmentDate(
									bookFormulatReserveBean.getDetail()
											.getReserveDay());
						}
					}
					Intent intent = new Intent(WebViewActivity.this,
							LinesSearchResultActivity.class);
					intent.putExtra("startcity", startCityBean);
					intent.putExtra("endcity", endCityBean);
					intent.putExtra("presale", preSaleBean);
					intent.putExtra("drvdate", drvDate);
					startActivity(intent);
				}
				break;

			// Same appointment-date update as code 114, but no screen is opened.
			case 86:
				bookFormulatReserveBean = preSaleUtil.reserveBean;
				if ("0".equals(bookFormulatReserveBean.getResult())) {
					if (bookFormulatReserveBean.getDetail() != null
							&& bookFormulatReserveBean.getDetail()
									.getReserveDay() != null) {
						if (CheckInput.isDigit(bookFormulatReserveBean
								.getDetail().getReserveDay())) {
							preSaleBean.getDetail().setAppointmentDate(
									bookFormulatReserveBean.getDetail()
											.getReserveDay());
						}
					}
				}
				break;

			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webpage);

		url = getIntent().getStringExtra(URL_EXTRA);
		urlData = getIntent().getStringExtra(URL_DATA_EXTRA);
		title = getIntent().getStringExtra(TITLE_EXTRA);
		isShare = getIntent().getStringExtra("isShare");
		sharePicture = getIntent().getStringExtra("sharePicture");
		shareUrl = getIntent().getStringExtra("shareUrl");
		shareTitle = getIntent().getStringExtra("shareTitle");
		shareDesc = getIntent().getStringExtra("shareDesc");

		flag = getIntent().getIntExtra(CONTENT_FLAG_EXTRA, 0);
		// The bottom bar must be found before init, because initData shows or hides it.
		initBottonBar();
		init();
		// checkUrl throws on a null address; the catch leaves the activity showing what init
		// already loaded.
		try {
			checkUrl(url);
		} catch (Exception e) {
		}
	}

	// Matches addresses whose first two colon-separated parts are "special" and "yaoyiyao",
	// ignoring case. For example "special:yaoyiyao:x" splits into three parts and still matches;
	// the share fields go to ShakeActivity and this activity closes.
	private void checkUrl(String url) throws Exception {
		String[] strs = url.split(":");
		if (strs[0].equalsIgnoreCase("special")
				&& strs[1].equalsIgnoreCase("yaoyiyao")) {
			Intent intent = new Intent(WebViewActivity.this,
					ShakeActivity.class);
			intent.putExtra("sharePicture", sharePicture);
			intent.putExtra("shareUrl", shareUrl);
			intent.putExtra("shareTitle", shareTitle);
			intent.putExtra("shareDesc", shareDesc);
			startActivity(intent);
			finish();
		}
	}

	/** Whether the address is on the app's own servers: the host of its base or touch address. */
	static boolean isOwnPage(String address) {
		// Compares hosts only, ignoring case, scheme, port and path. A relative address has a null
		// host and gives false, as does any failure to parse this or either constant.
		try {
			String host = new URI(address).getHost();
			return host != null && (host.equalsIgnoreCase(URI.create(Constant.baseUrl).getHost())
					|| host.equalsIgnoreCase(URI.create(Constant.TOUCH_WEB).getHost()));
		} catch (Exception e) {
			// no address, or not one a URI can hold
			return false;
		}
	}

	// Sets up the share button, the web view, the bridge and the client before initData loads
	// content, so the first page already sees them.
	private void init() {
		// Without a user id the button shows a tip and opens the login screen instead of sharing.
		if ("Y".equals(isShare)) {
			shareDialog = new ShareDialog(WebViewActivity.this);
			shareDialog.setParams(shareTitle, shareDesc, shareUrl,
					sharePicture);
			setTitleBarRightBtnVisibility(View.VISIBLE);
			setTitleBarRightBtnSrc(R.drawable.changtu_share);
			setTitleBarRightBtnOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (Constant.userId.isEmpty()) {
						tip("请先登录");
						Intent intent = new Intent(
								WebViewActivity.this,
								LoginActivity.class);
						startActivity(intent);
					} else {
						// A link from page script replaces the share address and stays in the
						// dialog for later shows.
						if (shareUrlFromJS != null && !shareUrlFromJS.isEmpty()) {
							shareDialog.setParams(shareTitle, shareDesc,
									shareUrlFromJS, sharePicture);
							shareDialog.show();
						} else {
							shareDialog.show();
						}

					}
				}
			});

		}

		web = (ProgressWebView) findViewById(R.id.webView1);
		// only the app's own pages get the bridge: a content page (1..10), the HTML given or an
		// address on its servers; not a pay page (-1), whose client keeps the bank's pages in view
		if (flag != -1 && (flag >= 1 && flag <= 10 || !TextUtils.isEmpty(urlData) || isOwnPage(url))) {
			// Pages call the bridge under this object name, for example
			// JavaScriptToMobileInterface.getUserId().
			web.addJavascriptInterface(new JavaScriptToMobileInterface(),
					"JavaScriptToMobileInterface");
		}
		web.getSettings().setJavaScriptEnabled(true);
		web.getSettings().setDomStorageEnabled(true);
		web.setHorizontalScrollBarEnabled(false);
		web.setVerticalScrollBarEnabled(false);
		web.getSettings().setLayoutAlgorithm(
				WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		web.getSettings().setLoadWithOverviewMode(true);
		web.setDownloadListener(new MyWebViewDownLoadListener());
		/** 修复js漏洞 **/
		if (Build.VERSION.SDK_INT > 10 && Build.VERSION.SDK_INT < 17) {
			// On those API levels the platform adds this object to every page by default; removing
			// it keeps it off all pages.
			web.removeJavascriptInterface("searchBoxJavaBridge_");
		}
		// The pay page uses the default title-bar back and a wide viewport; other pages close the
		// activity from the title-bar back button.
		if (-1 == flag) {
			initTitleBarBack();
			web.getSettings().setUseWideViewPort(true);
			web.setWebViewClient(webViewClient_txpay);
		} else {
			web.setWebViewClient(webViewClient_others);
			initTitleBarBackBtn(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}
		initData();

	}

	// The loading dialog is shown when parameters are built and closed when the reply arrives.
	// drvDate first gets the device date as a fallback; on a "0" result with detail it becomes the
	// day after the server date, the three server dates go into Constant, and the pre-sale request
	// for the start city is sent, even when nowtime is empty. Any other result or status shows its
	// note.
	private void getSystemTime() {
		CttripNetExcutor.executor(this, "getNowTime",
				new CttripUIListener<SystemTimeBean>() {

					@Override
					public CommonParamsBean submitNetParams() {
						showLoadingDialog();
						return new CommonParamsBean();
					}

					@Override
					public void onComplete(SystemTimeBean t, NetUtils.NetRequestStatus status) {
						cancelLoadingDialog();
						SimpleDateFormat format = new SimpleDateFormat(
								"yyyy-MM-dd");
						drvDate = format.format(new Date());

						if (NetUtils.NetRequestStatus.SUCCESS == status) {
							if ("0".equals(t.getResult())) {
								timebean = t;
								SystemTimeBean.Detail detail = timebean.getDetail();
								if (detail != null) {
									String nowtime = detail.getNowtime();
									if (!TextUtils.isEmpty(nowtime)) {
										todayDate = nowtime.trim();
										drvDate = DateUtil
												.getSpecifiedDayAfter(todayDate);
									}

									Constant.NOWTIME = detail.getNowtime();
									Constant.NEXTTIME = detail.getNexttime();
									Constant.NEXTNEXTTIME = detail
											.getSecondDay();
									preSaleUtil.requestPreSale(startCityBean.getCityId());
								}
							} else {
								tip(t.getResultNote());
							}
						} else {
							tip(status.getNote());
						}
					}

				});
	}

	// Also rerun by the error layer's retry, so it must only reload content, not rebuild the view.
	final void initData() {

		setTitleBarText(title);
		switch (flag) {
		case 1:
			linear_bottombar.setVisibility(View.GONE);
			web.loadUrl(Constant.TTS_ABOUT_INFO);
			break;
		case 2:
			linear_bottombar.setVisibility(View.GONE);
			web.loadUrl(Constant.TTS_COMPANY_INFO);
			break;
		case 3:
			linear_bottombar.setVisibility(View.GONE);
			web.loadUrl(Constant.TTS_COUPONS_INFO);
			break;
		case 4:
			linear_bottombar.setVisibility(View.GONE);
			web.loadUrl(Constant.TTS_REGISTER_INFO);
			break;
		case 5:
			linear_bottombar.setVisibility(View.GONE);
			web.loadUrl(Constant.TTS_BONUS_INFO);
			break;
		case 6:
			linear_bottombar.setVisibility(View.GONE);
			web.loadUrl(Constant.TTS_COIN_INFO);
			break;
		case 7:
			linear_bottombar.setVisibility(View.GONE);
			web.loadUrl(Constant.TTS_EXP_INFO);
			break;
		case 8:
			linear_bottombar.setVisibility(View.GONE);
			web.loadUrl(Constant.TTS_USER_LEVEL_INFO);
			break;
		case 9:
			linear_bottombar.setVisibility(View.GONE);
			web.loadUrl(Constant.TTS_INVITATION);
			break;
		case 10:
			linear_bottombar.setVisibility(View.GONE);
			web.loadUrl(Constant.TTS_INVITATION_NUM);
			break;

		default:
			// Non-empty HTML wins over the address and is loaded with no base URL; only the
			// address path shows the back, forward and refresh bar.
			if (!"".equals(urlData) && null != urlData) {
				linear_bottombar.setVisibility(View.GONE);
				web.loadDataWithBaseURL(null, urlData, "text/html", "utf-8",
						null);
			} else {
				linear_bottombar.setVisibility(View.VISIBLE);
				web.loadUrl(url);

			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	// Back steps through page history first and closes the activity only when there is none; every
	// other key returns false, leaving it unhandled here.
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (web.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
			web.goBack();
			return true;
		}

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return false;
	}

	private void initBottonBar() {
		linear_bottombar = (LinearLayout) findViewById(R.id.bottombar);

		img_previous = (ImageView) findViewById(R.id.previous);
		img_next = (ImageView) findViewById(R.id.next);
		img_refresh = (ImageView) findViewById(R.id.refresh);

		img_previous.setOnClickListener(listener);
		img_next.setOnClickListener(listener);
		img_refresh.setOnClickListener(listener);
	}

	// Refresh reloads the page when an address was given; with no address it loads the inline HTML
	// again.
	private View.OnClickListener listener = new View.OnClickListener() {
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.previous:
				if (web.canGoBack()) {
					web.goBack();
				}
				break;
			case R.id.next:
				if (web.canGoForward()) {
					web.goForward();
				}
				break;
			case R.id.refresh:
				if (null != url) {
					web.reload();
				} else {
					web.loadDataWithBaseURL(null, urlData, "text/html",
							"utf-8", null);
				}
				break;
			}
		}
	};

	// Returns true for every link, so the WebView never navigates on its own. http or https links
	// off the app's servers go to an outside viewer; own pages and other schemes load here, except
	// under flags 9 and 10, where they are dropped.
	private WebViewClient webViewClient_others = new WebViewClient() {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			if ((url.startsWith("http://") || url.startsWith("https://")) && !isOwnPage(url)) {
				// an outside page goes to the browser, away from the bridge
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				} catch (ActivityNotFoundException e) {
					tip("无法打开该链接");
				}
			} else if (flag != 9 && flag != 10) {
				view.loadUrl(url);
			}
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
		}

		// With no network at start, shows the error layer; its retry hides the layer and reruns
		// initData.
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			if (!NetWorkUtils.checkEnable(WebViewActivity.this)) {
				setErrorDisplay(View.VISIBLE);

				setErrorDisplayClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						setErrorDisplay(View.GONE);
						initData();
					}
				});
			}
		}

		// Any load error shows the same retry layer as a missing network.
		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			setErrorDisplay(View.VISIBLE);

			setErrorDisplayClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setErrorDisplay(View.GONE);
					initData();
				}
			});
		}
	};

	// The share dialog sees every result first. For code 103 with a signed-in user, an
	// address-based page is reloaded from the address it now shows, which also becomes url; inline
	// HTML is not reloaded.
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (shareDialog != null) {
			shareDialog.onActivityResult(requestCode, resultCode, data);
		}
		switch (requestCode) {
		case 103:
			if (Constant.isUserIdExist()) {
				{
					if (web.getUrl() != null && !"".equals(web.getUrl())
							&& urlData == null) {
						url = web.getUrl();
						web.loadUrl(url);
					}
				}
			}
			break;

		default:
			break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	// Every link loads inside the view so the pay flow stays in this activity.
	private WebViewClient webViewClient_txpay = new WebViewClient() {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {

			new StringBuilder("checkSign:").append(Constant.url_checkSign)
					.toString();
			if (url.replaceAll("/", "").equals(
					Constant.url_checkSign.replaceAll("/", ""))) {
				Intent intent = new Intent("tts.pay");
				intent.putExtra("tag", 0);
				sendBroadcast(intent);
				finish();
			}
		}

	};

	/**
	 * 
	 * 功能描述：WebView实现js掉java代码, java代码本身不限
	 */
	@SuppressLint("NewApi")
	final class JavaScriptToMobileInterface {
		/**
		 * Returns the user id held in Constant at the time of the call.
		 */
		@JavascriptInterface
		public final String getUserId() {
			return Constant.userId;

		}

		@JavascriptInterface
		public final String getType() {
			return "ANDROID";

		}

		@JavascriptInterface
		public final boolean getShareState() {

			return Constant.SHARE_STATE;
		}

		/**
		 * Returns the share count kept in Constant.
		 */
		@JavascriptInterface
		public final int getShareTimes() {

			return Constant.userShareTimes;
		}

		/**
		 * The stored link is used at the next share from the button or from shareWithApp.
		 */
		@JavascriptInterface
		public final void setShareUrlFromJS(String link) {

			shareUrlFromJS = link;
		}

		/**
		 * With isShare "Y" this behaves like the title-bar button. Otherwise only flag 10 shares,
		 * with a fresh dialog built from the page's link; other flags do nothing.
		 */
		@JavascriptInterface
		public final void shareWithApp() {
			if ("Y".equals(isShare)) {
				if (Constant.userId.isEmpty()) {
					tip("请先登录");
					Intent intent = new Intent(WebViewActivity.this,
							LoginActivity.class);
					startActivity(intent);
				} else {
					if (shareUrlFromJS != null && !shareUrlFromJS.isEmpty()) {
						shareDialog.setParams(shareTitle, shareDesc,
								shareUrlFromJS, sharePicture);
						shareDialog.show();
					} else {
						shareDialog.show();
					}
				}
			} else {
				if (flag == 10) {
					shareDialog = new ShareDialog(WebViewActivity.this);
					shareDialog.setParams(shareTitle, shareDesc,
							shareUrlFromJS, sharePicture);
					shareDialog.show();
				}
			}
		}

		/**
		 * Under flag 10 the copied text also becomes shareDesc, so the next invitation share
		 * carries it.
		 */
		@JavascriptInterface
		public final void copy(String text) {
			ClipboardManager copy = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			copy.setText(text);
			if (flag == 10) {
				shareDesc = text;
			}
			tip("复制链接成功！");
		}

		/**
		 * Stores the link in Constant.TTS_INVITATION_NUM, which flag 10 loads in initData, and
		 * opens a new instance with that flag. isShare "N" means that instance shares only through
		 * the flag 10 path in shareWithApp.
		 */
		@JavascriptInterface
		public final void setInvitation(String link) {
			Intent intent = new Intent(WebViewActivity.this,
					WebViewActivity.class);
			Constant.TTS_INVITATION_NUM = link;

			intent.putExtra(TITLE_EXTRA, "我的邀请码");
			intent.putExtra(URL_EXTRA, link);

			intent.putExtra(CONTENT_FLAG_EXTRA, 10);
			intent.putExtra("shareTitle", "我的邀请码");
			intent.putExtra("sharePicture", sharePicture);
			intent.putExtra("isShare", "N");
			startActivity(intent);
		}

		/**
		 * The first argument becomes the share picture and the second the share address, as the
		 * assignments show; an existing dialog takes them at once.
		 */
		@JavascriptInterface
		public final void setIconUrl(String data, String title) {

			shareUrl = title;
			sharePicture = data;
			if (shareDialog != null) {
				shareDialog.setParams(shareTitle, shareDesc, shareUrl, sharePicture);
			}
		}

		/**
		 * 功能描述：从网页获取始发和终点城市
		 */
		@JavascriptInterface
		public final void setStartAndEndCity(String funcode,
				String stationCode, String draName, String buDate,
				String aEndName, String act) {
			// Argument mapping: funcode, aEndName and draName give the start city's id, name and
			// pinyin; stationCode, act and buDate give the end city's id, name and pinyin. Both
			// get end type "2". The time request is started, the helper is built on this handler,
			// and the loading dialog is shown.
			startCityBean = new CityBean();
			startCityBean.setCityId(funcode);
			startCityBean.setCityName(aEndName);
			startCityBean.setCityPinyin(draName);
			startCityBean.setEndTypeId("2");
			endCityBean = new CityBean();
			endCityBean.setCityId(stationCode);
			endCityBean.setCityName(act);
			endCityBean.setCityPinyin(buDate);
			endCityBean.setEndTypeId("2");
			getSystemTime();
			preSaleUtil = new CityOrderHelper(handler);
			showLoadingDialog();
		}

		@JavascriptInterface
		public final void myCouponsInfo() {
			Intent intent = new Intent(WebViewActivity.this,
					MyCouponsInfoActivity.class);
			startActivity(intent);

		}

		@JavascriptInterface
		public final void jumpToHomeBusTicket() {
			Intent intent = new Intent(WebViewActivity.this,
					HomeActivity.class);
			// Flag value 0 clears every flag on the intent, so none is set.
			intent.setFlags(0);
			startActivity(intent);

		}

		@JavascriptInterface
		public final void finishWebView() {
			finish();
		}

	}

	/**
	 * 
	 * 功能描述：WebView下載類
	 */
	private class MyWebViewDownLoadListener implements DownloadListener {
		/**
		 * Nothing is saved here; the address is handed to whatever activity can view it.
		 */
		@Override
		public void onDownloadStart(String url, String userAgent,
				String contentDisposition, String mimetype, long contentLength) {
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
		}
	}

	// Passes the new intent to the share dialog, if one exists, to process.
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (shareDialog != null) {
			shareDialog.onNewIntent(intent, this);
		}
	}

	// Shows a tip for codes 0, 1 and 2, adding the message text on 2; other codes show nothing.
	@Override
	public void onResponse(BaseResponse resp) {
		switch (resp.errCode) {
		case 0:
			tip("分享成功！");
			break;

		case 1:
			tip("分享取消！");
			break;

		case 2:
			tip("分享失败，原因：" + resp.errMsg);
			break;
		}
	}

}
