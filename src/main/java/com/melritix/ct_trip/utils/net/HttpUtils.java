/*
 * String helpers for request parameters: build a sorted key=value query from a map, parse such a
 * query back into a map, and re-encode each pair. Parsing and encoding split the same way, first
 * on '&' and then at the first '='. Empty pieces and pieces without '=' are dropped.
 */
package com.melritix.ct_trip.utils.net;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Http工具方法封装类
 * 
 */
public class HttpUtils {
	 /**
     * 将请求参数按参数名进行排序后以key1=value1&key2=value2&key2=value2...的格式返回
     * 
     * @param map
     * @return
     */
    public static String getParamData(Map<String, String> map)
    {
        StringBuffer sb = new StringBuffer();
        List<String> list = new ArrayList<String>(map.keySet());
        // Sorting the keys gives a stable order: {b=2, a=1} becomes a=1&b=2. Values are appended
        // as they are, without URL encoding.
        Collections.sort(list);

        for (int i = 0; i < list.size(); i++)
        {
            String key = list.get(i);
            String value = map.get(key);

            if (value != null)
            {
                // The separator depends on index i, and a null value yields "key=". For example,
                // {a=null, b=2} gives a=&b=2.
                sb.append((i == 0 ? "" : "&") + key + "=" + value);
            }
            else
            { // 处理value值为null的情况
                sb.append((i == 0 ? "" : "&") + key + "=");
            }
        }

        return sb.toString();
    }
    
    /**
     * 将key1=value1&key2=value2&key2=value2格式的数据转换成map的键值对
     * @param requestParam
     * @return
     */
    public static Map<String,String> getRequestMap(String requestParam){
    	    Map<String,String> map = new HashMap<String,String>();
	        String paramPart[] = null;
	        int iIndex = -1;
	        if(requestParam!=null && !"".equals(requestParam)){
	            paramPart = requestParam.split("&");//分离请求字符串的默认方法:用&分解参数串为键/值对数组
	            for(String part:paramPart){
	            	if(!"".equals(part)){
	            		// Splitting at the first '=' keeps any later '=' in the value: x=a=b gives
	            		// name x and value a=b. If a name repeats, the last value wins.
	            		if(-1 != (iIndex = part.indexOf("="))){//参数串第一次出现=号的位置
	                        String name = part.substring(0,iIndex);//从参数串中取第一个=号前的串为参数名	                     
	                        String value = part.substring(iIndex+1);//从第一个=号起到字符串尾为 参数值
	                        map.put(name, value);
	            		}
	            	}
	            }
	        }
	        return map;
    }
    
	 /**
     * 对请求参数进行编码处理参数值
     * @param param
     * @return
     */
    public static String encodeRequestParam(String param){
    	    StringBuilder encodeParam = new StringBuilder();
	        String paramPart[] = null;
	        int iIndex = -1;
	        if(param!=null && !"".equals(param)){
	            paramPart = param.split("&");//分离请求字符串的默认方法:用&分解参数串为键/值对数组
	            // An encoding failure ends the loop, and the pairs built so far are returned.
	            try {
	            for(String part:paramPart){
	            	if(!"".equals(part)){
	            		if(-1 != (iIndex = part.indexOf("="))){//参数串第一次出现=号的位置
	                        String name = part.substring(0,iIndex);//从参数串中取第一个=号前的串为参数名	                     
	                        String value = part.substring(iIndex+1);//从第一个=号起到字符串尾为 参数值
	                        //对参数名和参数值各进行两次URL编码
	                        	name = URLEncoder.encode(name, "UTF-8");
	            				value = URLEncoder.encode(value, "UTF-8");
	            				// The second pass encodes the '%' signs from the first. A space
	            				// becomes + and then %2B; '=' becomes %3D and then %253D.
	            				name = URLEncoder.encode(name, "UTF-8");
	            				value = URLEncoder.encode(value, "UTF-8");
	            				// Each pair ends with '&', so a non-empty result has a trailing
	            				// '&': a=b gives a=b&.
	            				encodeParam.append(name+"="+value+"&");
	            		}
	            	}
	            }
	            } catch (UnsupportedEncodingException e) {
	            	e.printStackTrace();
	            }
	        }
	        return encodeParam.toString();
    }
}
