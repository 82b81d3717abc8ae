/*
 * Orders SortModel entries by the String from getSortLetters. It settles the null and "32" cases
 * first, then maps "#" and "@" to digits before comparing, and otherwise uses plain String order.
 */
package com.melritix.trip.utils;

import java.util.Comparator;

/**
 * 
 * @ClassName PinyinComparator --通讯录联系人排序比较器
 */
public class PinyinComparator implements Comparator<SortModel> {

	public int compare(SortModel o1, SortModel o2) {
		String py1=o1.getSortLetters();
		String py2=o2.getSortLetters();
		// A null sort letter, or "32", sorts after every other entry.
		if (py1==null ||py2==null || py1.equals("32") || py2.equals("32")){
			boolean last1 = py1==null || py1.equals("32");
			boolean last2 = py2==null || py2.equals("32");
			// Two such entries compare equal.
			return last1 == last2 ? 0 : (last1 ? 1 : -1);
		}
		
		if (py1.equals("#") || py2.equals("#") ){
			// Replaces every "#" in both strings, so "#" against "B" compares "1" with "B" and
			// comes first.
			py1=py1.replace("#", "1");
			py2=py2.replace("#", "1");
			return py1.compareTo(py2);
		}else if (py1.equals("@") || py2.equals("@") ){
			py1=py1.replace("@", "2");
			py2=py2.replace("@", "2");
			return py1.compareTo(py2);
		}else{
			return py1.compareTo(py2);
		}
		
		
	}

}
