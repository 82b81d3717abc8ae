/*
 * Carries one picture record: its id, image URL, upload date and uploader, the linked user and
 * source host ids, and an authorization flag, all as nullable values set and read through plain
 * accessors.
 */
package com.melritix.entity;

/**
 * 图片实体
 */
public class PictureVO {

	private String authFlag;
	/**
	 * Id fields use boxed Long so an absent id stays null instead of defaulting to zero.
	 */
	private Long fkSourceHostId;
	private Long fkUserId;
	private String imageUrl;
	private Long pkPictureId;
	/**
	 * The upload date is kept as text, and no format is enforced here.
	 */
	private String uploadDate;
	private Long uploadUserId;
	private String userName;

	public String getAuthFlag() {
		return authFlag;
	}

	public Long getFkSourceHostId() {
		return fkSourceHostId;
	}

	public Long getFkUserId() {
		return fkUserId;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public Long getPkPictureId() {
		return pkPictureId;
	}

	public String getUploadDate() {
		return uploadDate;
	}

	public Long getUploadUserId() {
		return uploadUserId;
	}

	public String getUserName() {
		return userName;
	}

	public void setAuthFlag(String authFlag) {
		this.authFlag = authFlag;
	}

	public void setFkSourceHostId(Long fkSourceHostId) {
		this.fkSourceHostId = fkSourceHostId;
	}

	public void setFkUserId(Long fkUserId) {
		this.fkUserId = fkUserId;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setPkPictureId(Long pkPictureId) {
		this.pkPictureId = pkPictureId;
	}

	public void setUploadDate(String uploadDate) {
		this.uploadDate = uploadDate;
	}

	public void setUploadUserId(Long uploadUserId) {
		this.uploadUserId = uploadUserId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
