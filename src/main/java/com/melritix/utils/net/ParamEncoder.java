/*
 * Converts between a parameter map and a UTF-8 url-encoded query string. Both directions go
 * through URLEncoder and URLDecoder.
 */
package com.melritix.utils.net;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parameters as a UTF-8 url-encoded string: k1=v1&k2=v2.
 */
public final class ParamEncoder {

	private ParamEncoder() {
	}

	public static String encode(Map<String, Object> params) {
		StringBuilder builder = new StringBuilder();
		// A null map gives an empty string.
		if (params != null) {
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				// The '&' is only written between pairs, so there is none at either end.
				if (builder.length() > 0) {
					builder.append('&');
				}
				// A null value becomes an empty value, and URLEncoder turns spaces into '+'. For
				// example, {a: "x y", b: null} gives "a=x+y&b=".
				builder.append(urlEncode(entry.getKey())).append('=')
						.append(urlEncode(entry.getValue() == null ? "" : entry.getValue().toString()));
			}
		}
		return builder.toString();
	}

	/**
	 * A null or empty text gives an empty map.
	 */
	public static Map<String, String> toMap(String text) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		if (text == null || text.length() == 0) {
			return map;
		}
		// Empty pairs from doubled '&' are skipped. A later duplicate key overwrites the earlier
		// one, and insertion order is kept.
		for (String pair : text.split("&")) {
			if (pair.length() == 0) {
				continue;
			}
			// Only the first '=' splits a pair, so "a=b=c" gives key a with value "b=c". A pair
			// with no '=' gets an empty value.
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			map.put(urlDecode(key), urlDecode(value));
		}
		return map;
	}

	private static String urlEncode(String s) {
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is always supported, so this only turns the checked exception into an
			// unchecked one.
			throw new IllegalStateException(e);
		}
	}

	private static String urlDecode(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
