/*
 * Contract for storing and reading two city selections, a current one and a local one, each held
 * as a SceneryCityBean.
 */
package com.melritix.scenery.common;

import com.melritix.scenery.search.bean.SceneryCityBean;

public interface SceneryCityInterface {
	public void setSceneryCurrentCity(SceneryCityBean bean);
	public SceneryCityBean getSceneryCurrentCity();
	
	public void setSceneryLocalCity(SceneryCityBean bean);
	public SceneryCityBean getSceneryLocalCity();
	
}
