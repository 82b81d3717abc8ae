package com.melritix.trip.utils;

import android.widget.Checkable;

/**
 * Station list entry. Through Checkable, list views can read and toggle its checked state.
 */
public class SortModel implements Checkable {
	
	private String provinceName;								//省份/机场名称
	private String name;										//站点名称
	/**
	 * upName and nameDisplay start as empty strings, while the other text fields start as null.
	 */
	private String upName = "";									//续航站点名
	private String nameDisplay ="";								//站点名称+_大写(站点地图显示)
	private String sortLetters;									//显示数据拼音的首字母
	private String id;											//站点id
	private String nameDesc;								//站点大写
	private String pinyin;								//站点全称+大写+小写(列表显示)
	private String pinyinDesc;									//大写
	private String stationMapId;								//站点Icon上对应的概念
	private String endTypeId;									//机场Icon上对应的概念
	private boolean checked;
	
	
	 /**
	  * 构造函数  
	  */
	public SortModel(){
		super();
	}
	
	

	/**
	 * 获取省份/机场名称
	 * @return provinceName 省份/机场名称
	 */
	public String getProvinceName() {
		return provinceName;
	}
	/**
	 * 设置省份/机场名称
	 * @param provinceName 省份/机场名称
	 */
	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}
	/**
	 * 获取站点名称
	 * @return name 站点名称
	 */
	public String getName() {
		return name;
	}
	/**
	 * 设置站点名称
	 * @param name 站点名称
	 */
	public void setName(String name) {
		// Trims the name and removes every comma, so " a,b " is stored as "ab". name must not be
		// null.
		this.name = StringUtil.cutSpecialWord(name.trim(), ",");
	}
	/**
	 * 获取续航站点名
	 * @return upName 续航站点名
	 */
	public String getUpName() {
		return upName;
	}
	/**
	 * 设置续航站点名
	 * @param upName 续航站点名
	 */
	public void setUpName(String upName) {
		this.upName = upName;
	}
	/**
	 * 获取站点名称+_大写(站点地图显示)
	 * @return 站点名称+_大写(站点地图显示)
	 */
	public String getNameDisplay() {
		return nameDisplay;
	}
	/**
	 * 设置站点名称+_大写(站点地图显示)
	 * @param nameDisplay 站点名称+_大写(站点地图显示)
	 */
	public void setNameDisplay(String nameDisplay) {
		// Same trimming and comma removal as setName. The argument must not be null.
		this.nameDisplay = StringUtil.cutSpecialWord(nameDisplay.trim(), ",");
	}
	/**
	 * 获取显示数据拼音的首字母
	 * @return sortLetters 显示数据拼音的首字母
	 */
	public String getSortLetters() {
		return sortLetters;
	}
	/**
	 * 设置显示数据拼音的首字母
	 * @param sortLetters 显示数据拼音的首字母
	 */
	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}
	/**
	 * 获取站点id
	 * @return id 站点id
	 */
	public String getId() {
		return id;
	}
	/**
	 * 设置站点id
	 * @param id 站点id
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * 获取站点大写
	 * @return nameDesc 站点大写
	 */
	public String getNameDesc() {
		return nameDesc;
	}
	/**
	 * 设置站点大写
	 * @param nameDesc 站点大写
	 */
	public void setNameDesc(String nameDesc) {
		this.nameDesc = nameDesc;
	}
	/**
	 * 获取站点全称+大写+小写(列表显示)
	 * @return 站点全称+大写+小写(列表显示)
	 */
	public String getPinyin() {
		return pinyin;
	}
	/**
	 * 设置站点全称+大写+小写(列表显示)
	 * @param pinyin 站点全称+大写+小写(列表显示)
	 */
	public void setPinyin(String pinyin) {
		// Same trimming and comma removal as setName. The argument must not be null.
		this.pinyin = StringUtil.cutSpecialWord(pinyin.trim(), ",");
	}
	/**
	 * 获取大写
	 * @return 大写
	 */
	public String getPinyinDesc() {
		return pinyinDesc;
	}
	/**
	 * 设置大写
	 * @param pinyinDesc 大写
	 */
	public void setPinyinDesc(String pinyinDesc) {
		this.pinyinDesc = pinyinDesc;
	}	
	
	/**
	 * 获取站点Icon上对应的概念
	 * @return 站点Icon上对应的概念
	 */
	public String getStationMapId() {
		// Commas are removed when the value is read, not when it is stored. The value must be set
		// before this is called.
		return StringUtil.cutSpecialWord(stationMapId.trim(), ",");
	}
	/**
	 * 设置站点Icon上对应的概念
	 * @param stationMapId 站点Icon上对应的概念
	 */
	public void setStationMapId(String stationMapId) {
		this.stationMapId = stationMapId;
	}
	
	/**
	 * 获取机场Icon上对应的概念
	 * @return 机场Icon上对应的概念
	 */
	public String getEndTypeId() {
		// Commas are removed when the value is read. endTypeId must be set before this is called.
		return StringUtil.cutSpecialWord(endTypeId.trim(), ",");
	}
	/**
	 * 设置机场Icon上对应的概念
	 * @param endTypeId 机场Icon上对应的概念
	 */
	public void setEndTypeId(String endTypeId) {
		this.endTypeId = endTypeId;
	}

	@Override
	public boolean isChecked() {
		return this.checked;
	}

	@Override
	public void setChecked(boolean checked) {
		this.checked = checked;	
	}

	@Override
	public void toggle() {
		checked = !checked;
	}
	
	

}
