/*
 * Collects distinct, non-null ReportItem objects in insertion order for harvesting. add drops null
 * and any item already present by equals, found by a linear scan, so adding the same item twice
 * leaves the size at one. asJsonArray returns an array holding one empty array, [[]], whatever the
 * list contains.
 */
package com.networkbench.agent.impl.crash.report;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.LoggerFactory;
import com.networkbench.com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

public class ReportList extends HarvestableArray {
	private static AgentLogger LOG = LoggerFactory.getLogger();
	private List<ReportItem> items;
	private int count;

	static {
		fixHelper.fixfunc(new int[]{17542, 17543, 17544, 17545, 17546, 17547, 17548});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public ReportList() {
		this.items = new ArrayList<ReportItem>();
	}

	/**
	 * Indexes straight into the list, so an index outside 0 to getSize()-1 throws
	 * IndexOutOfBoundsException.
	 */
	public ReportItem getItem(int index) {
		return this.items.get(index);
	}

	public void clear() {
		this.items.clear();
	}

	public void add(ReportItem report) {
		if (!this.containsItem(report) && report != null) {
			this.items.add(report);
		}

	}

	public boolean containsItem(ReportItem report) {
		return this.items.contains(report);
	}

	public int getSize() {
		return this.items.size();
	}

	@Override
	public JsonArray asJsonArray() {
		JsonArray result = new JsonArray();
		JsonArray data = new JsonArray();

		result.add(data);
		return result;
	}

}
