/*
 * Records one finished HTTP request: URL, path, status code, byte counts, start and end times,
 * content type, headers, user agent, method and HTTP library type. The constructor puts a
 * placeholder URL in place of null and derives the duration once from the two times. Later setters
 * can change the URL, status, bytes sent, method or library type, but never the duration. Some
 * getters reshape values on the way out, such as the host cut from the URL and empty strings
 * turned into null.
 */
package com.networkbench.agent.impl.api.config;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.harvest.HttpLibType;
import com.networkbench.agent.impl.harvest.RequestMethodType;

import java.util.Arrays;
import java.util.List;

public class RequestRecord implements Cloneable
{
	
	private String url;
	private String path;
	private int statusCode;
	private int bytesSent;
	private int bytesReceived;
	private long startTime;
	private long endTime;
	private String contentType;
	private String userAgent;
	private String headers;
	private Object response;
	private long duration;
	private RequestMethodType method;
	private HttpLibType libType;

	static {
		fixHelper.fixfunc(new int[]{19517, 19518, 19519, 19520, 19521, 19522, 19523, 19524, 19525, 19526, 19527, 19528,
				19529, 19530, 19531, 19532, 19533, 19534, 19535, 19536, 19537, 19538, 19539});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public RequestMethodType getMethod() {
		return method;
	}
	
	public void setLibType(HttpLibType libType) {
		this.libType = libType;
	}

	public void setMethod(RequestMethodType method) {
		this.method = method;
	}

	public  RequestRecord(String url, String path, int statusCode,
			int bytesSent, int bytesReceived, long startTime, long endTime,
			String contentType, String headers, String userAgent, RequestMethodType method,HttpLibType libType)
	{
		this.url = url == null ? "http://unknown" : url;
		this.path = path;
		this.statusCode = statusCode;
		this.bytesSent = bytesSent;
		this.bytesReceived = bytesReceived;
		this.startTime = startTime;
		this.endTime = endTime;
		this.contentType = contentType;
		this.headers = headers;
		this.userAgent = userAgent;
		// End minus start only when both are positive and end is later, else 0: start 1000 and end
		// 1500 give 500, while start 1500 and end 1000 give 0.
		this.duration = endTime > 0 && startTime > 0 && endTime > startTime ? (endTime - startTime) : 0;
        this.method =method;
        this.libType=libType;
	}

	public void setStatusCode(int statusCode){
		this.statusCode=statusCode;
	}
	
	public String getUrl()
	{
		return this.url;
	}
	
	public void setUrl(String url){
		this.url=url;
	}
	
	public String getPath()
	{
		return this.path;
	}
	
	
    public  String getHost()
    {
    	String result="http://unknown";
    	if(this.url==null){
    		return result;
    	}
    	
    	int pos=0;
    	if((pos=this.url.indexOf("?"))>0){
    		if(pos<7){
    			return result;
    		}
    		result=this.url.substring(0, pos);
    		
    		if((pos=result.indexOf("/", 7))>0){
    		   result=result.substring(0, pos);
    		}
    		return result;
    	}
    	
    	if((pos=this.url.indexOf("/", 7))<0){
    		return this.url;
    	}
    	
    	if(this.url.length()<7){
			return result;
		}
    	
    	return this.url.substring(0, pos);
    }
	
	
	public int getStatusCode()
	{
		return this.statusCode;
	}
	
	public void setBytesSent(int bytesSent){
	   this.bytesSent=bytesSent;	
	}
	
	public int getBytesReceived()
	{
		return this.bytesReceived;
	}
	
	
	public long getStartTime()
	{
		return this.startTime;
	}
	
	public long getEndTime()
	{
		return this.endTime;
	}
	
	public String getContentType()
	{
		
		if ((this.contentType != null) && (this.contentType.length() > 0))
		{
			return this.contentType;
		}
		
		return null;
	}
	
	/**
	 * Wraps the whole header string as one list element without splitting it; null or empty
	 * headers give null.
	 */
	public List<Object> getHeaders()
	{
		if ((this.headers != null) && (this.headers.length() > 0))
			return Arrays.asList(new Object[] { this.headers });
		
		return null;
	}
	
	public long getDuration()
	{
		return this.duration;
	}
	
	/**
	 * Error code and message both come from the status code, so a 404 status gives 404 and "404".
	 */
	public int getErrorCode()
	{
		return this.statusCode;
	}
	
	public String getErrorMessage()
	{
		return String.valueOf(this.statusCode);
	}
	
	public HttpLibType getLibType() {
		return libType;
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}

	/**
	 * Shallow copy that shares references such as method and libType; the class implements
	 * Cloneable, so Object.clone does not throw here.
	 */
	public RequestRecord copy()
    {
        try
        {
            return (RequestRecord)super.clone();
        }
        catch(CloneNotSupportedException e)
        {
            throw new InternalError(e.getMessage());
        }
    }
	
	@Override
	public String toString()
	{
		StringBuilder result = new StringBuilder();
		result.append(", statusCode ").append(this.statusCode);
		result.append(",\n      contentType ").append(this.contentType);
		result.append(", userAgent ").append(this.userAgent);
		result.append(", startTime ").append(this.startTime);
		result.append(", endTime ").append(this.endTime);
		result.append(", duration ").append(this.duration);
		result.append(", bytesSent ").append(this.bytesSent);
		result.append(", bytesReceived ").append(this.bytesReceived);
		result.append(",\n      url ").append(this.url);
		result.append(", path ").append(this.path);
		result.append(", host ").append(this.getHost());
		result.append(", headers ").append(this.headers);
		
		return result.toString();
		
	}

}
