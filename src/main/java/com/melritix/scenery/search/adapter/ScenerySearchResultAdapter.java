/*
 * Renders search result rows: either a not-found row with a fixed sentence, or a hit whose name
 * shows each occurrence of searchKey in orange, with address text for a province, city or spot.
 * formatHtmlStr escapes all text with TextUtils.htmlEncode and wraps matches through str2Orange
 * before Html.fromHtml parses the result. The activity sets searchKey and shares its result list,
 * which it refills and notifies.
 */
package com.melritix.scenery.search.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.search.bean.OneScenenrySearchResultBean;

import java.util.List;

/**
 * 景点搜索结果的适配器
 *
 */
public class ScenerySearchResultAdapter extends BaseAdapter {

	Context mContext;
	private List<OneScenenrySearchResultBean> dataList;
	
	/**
	 * 搜索的key
	 */
	private String searchKey;

	static {
		fixHelper.fixfunc(new int[]{15475, 15476, 15477, 15478, 15479, 15480, 15481, 15482, 15483});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public ScenerySearchResultAdapter(Context context,List<OneScenenrySearchResultBean> dataList){
		this.mContext=context;
		this.dataList=dataList;
	}

	@Override
	public int getCount() {
		// A null list gives no rows.
		return dataList == null ? 0 : dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * A hit with the search word in orange and where it is; a "not found" row says so.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_scenery_search_result, null);
			holder = new ViewHolder();
			holder.contentTv = (TextView) convertView.findViewById(R.id.tv_search_result_content);
			holder.addrTv = (TextView) convertView.findViewById(R.id.tv_search_result_addr);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		OneScenenrySearchResultBean result = dataList.get(position);
		// The not-found text embeds touristName, which the activity also opens as the list word
		// when the row is tapped.
		if (OneScenenrySearchResultBean.TYPE_NOT_FOUND.equals(result.getResultType())) {
			holder.contentTv.setText("没有找到“" + result.getTouristName() + "”相关的景点，看看全部景点");
			// Hidden explicitly because a recycled view may have shown an address. Setting plain
			// text also drops orange spans left from a hit row.
			holder.addrTv.setVisibility(View.GONE);
			return convertView;
		}
		// searchKey is the word these results came for, set by showMatch before it notifies.
		holder.contentTv.setText(Html.fromHtml(formatHtmlStr(result.getTouristName(), searchKey)));
		String address;
		if (OneScenenrySearchResultBean.TYPE_PROVINCE.equals(result.getResultType())) {
			address = "省份";
		} else if (OneScenenrySearchResultBean.TYPE_CITY.equals(result.getResultType())) {
			// A city row reads "城市 " plus the province, or just "城市 " when there is none. That
			// trailing space keeps the text non-empty, so the address view stays visible.
			address = "城市 " + (result.getProvincesName() == null ? "" : result.getProvincesName());
		} else {
			// Spot rows use their address; a null or empty address hides the address view below.
			address = result.getTouristAddress();
		}
		holder.addrTv.setText(address);
		holder.addrTv.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
		return convertView;
	}
	
	/**
	 * Two text views per row, content and address.
	 */
	public static class ViewHolder{
		TextView contentTv;
		TextView  addrTv;

		static {
			fixHelper.fixfunc(new int[]{18067, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
	
	public String getSearchKey() {
		return searchKey;
	}


	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}

	public String str2Orange(String keyWord) {
		// The word is HTML-escaped before wrapping, so "A&B" becomes "<font
		// color=\"#F68100\">A&amp;B</font>" and shows as typed.
		return "<font color=\"#F68100\">" + TextUtils.htmlEncode(keyWord == null ? "" : keyWord) + "</font>";
	}
	
	/**
	 * 把含有关键字的字符串转换成Html格式的字符串
	 */
	public String formatHtmlStr(String str,String key) {
		if (str == null) {
			return "";
		}
		// A null name gives "". An empty key, or a name that does not contain the key, gives the
		// whole escaped name with no orange.
		if (TextUtils.isEmpty(key) || !str.contains(key)) {
			return TextUtils.htmlEncode(str);
		}
		StringBuilder html = new StringBuilder();
		int from = 0;
		// The key is non-empty here, so from always moves forward and the loop ends. Each search
		// starts after the previous match, so matches don't overlap: "aaa" with key "aa" gives
		// orange "aa" then plain "a".
		for (int at = str.indexOf(key); at >= 0; at = str.indexOf(key, from)) {
			html.append(TextUtils.htmlEncode(str.substring(from, at))).append(str2Orange(key));
			from = at + key.length();
		}
		// The tail after the last match is appended escaped; it is "" when the name ends with the
		// key.
		return html.append(TextUtils.htmlEncode(str.substring(from))).toString();
	}
	
}
