/*
 * Data holder for one banner ad. It holds the picture URL, title, link, product id, share texts
 * and forwarding ids, all as strings. The short constructor fills only the picture, title, link
 * and product id, leaving the other eight fields null. The long one sets all twelve. Getters and
 * setters read and write the fields with no checks. AdGalleryHelper reads getTitle for the caption
 * under the gallery.
 */
package com.melritix.trip.widget.ads;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * 首页广告数据
 * 
 */
public class Advertising {

	private String picURL;
	private String title;
	private String linkURL;
	private String productId;
	/**
	 * Kept as a String. Nothing in this class turns it into a boolean.
	 */
	private String isShare;
	private String share_title;
	private String share_desc;
	private String share_url;
	private String share_picture;
	private String forwardPageId;
	private String pageParams;
	private String focusForwardId;

	static {
		fixHelper.fixfunc(new int[]{25179, 25180, 25181, 25182, 25183, 25184, 25185, 25186, 25187, 25188, 25189, 25190,
				25191, 25192, 25193, 25194, 25195, 25196, 25197, 25198, 25199, 25200, 25201, 25202, 25203, 25204});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * 首页焦点内容构造函数
	 * 
	 * @param picURL
	 *            图片地址
	 * @param title
	 *            图片标题
	 * @param linkURL
	 *            链接地址
	 * @param productId
	 *            产品Id
	 */
	public Advertising(String picURL, String title, String linkURL, String productId) {
		// Only Object's constructor runs here. The share and forwarding fields stay null until
		// their setters are called.
		super();
		this.picURL = picURL;
		this.title = title;
		this.linkURL = linkURL;
		this.productId = productId;
	}

	/*
	 * 承接JSON数据片段的构造器
	 */
	public Advertising(String focusForwardId, String forwardPageId, String isShare, String linkURL,
					String pageParams, String picURL, String productId, String share_desc,
					String share_picture, String share_title, String share_url, String title) {
		// The parameters follow the alphabetical order of the field names, not the declaration
		// order above. Positional callers must match it: linkURL is fourth, picURL sixth and title
		// twelfth, so swapping picURL and title would show a URL as the caption.
		this.focusForwardId = focusForwardId;
		this.forwardPageId = forwardPageId;
		this.isShare = isShare;
		this.linkURL = linkURL;
		this.pageParams = pageParams;
		this.picURL = picURL;
		this.productId = productId;
		this.share_desc = share_desc;
		this.share_picture = share_picture;
		this.share_title = share_title;
		this.share_url = share_url;
		this.title = title;
	}

	public String getPicURL() {
		return picURL;
	}

	public void setPicURL(String picURL) {
		this.picURL = picURL;
	}

	/**
	 * Read by AdGalleryHelper for the gallery caption whenever it builds or refreshes.
	 */
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLinkURL() {
		return linkURL;
	}

	public void setLinkURL(String linkURL) {
		this.linkURL = linkURL;
	}

	public String getIsShare() {
		return isShare;
	}

	public void setIsShare(String isShare) {
		this.isShare = isShare;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getShare_title() {
		return share_title;
	}

	public void setShare_title(String share_title) {
		this.share_title = share_title;
	}

	public String getShare_desc() {
		return share_desc;
	}

	public void setShare_desc(String share_desc) {
		this.share_desc = share_desc;
	}

	public String getShare_url() {
		return share_url;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	public String getShare_picture() {
		return share_picture;
	}

	public void setShare_picture(String share_picture) {
		this.share_picture = share_picture;
	}

	public String getForwardPageId() {
		return forwardPageId;
	}

	public void setForwardPageId(String forwardPageId) {
		this.forwardPageId = forwardPageId;
	}

	public String getPageParams() {
		return pageParams;
	}

	public void setPageParams(String pageParams) {
		this.pageParams = pageParams;
	}

	public String getFocusForwardId() {
		return focusForwardId;
	}

	public void setFocusForwardId(String focusForwardId) {
		this.focusForwardId = focusForwardId;
	}

}
