/*
 * An immutable pair of display name and numeric type, both fixed at construction.
 */
package com.melritix.hybird.model.share.sort;

/**
 * 排序方式：显示名称与类型编号
 */
public class SortOption {

	private final String name;
	private final int type;

	public SortOption(String name, int type) {
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}
}
