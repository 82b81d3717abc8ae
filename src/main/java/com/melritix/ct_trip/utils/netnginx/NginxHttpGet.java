/*
 * Sends one GET for the URL fixed at construction to a host given per call, and returns the
 * response body as one string. Each call makes a new client and shuts down its connection manager
 * afterwards, even when it fails. Exceptions pass to the caller.
 */
package com.melritix.ct_trip.utils.netnginx;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

/**
 * 网络访问类，用于Get传输数据
 */
public class NginxHttpGet
{
	String url = null;

	public NginxHttpGet(String url)
	{
		this.url = url;
	}


	public String doGet(String host) throws Exception {
		HttpClient httpClient = new DefaultHttpClient();
		try {
		HttpContext localContext = new BasicHttpContext();
		HttpGet httpget = new HttpGet(url);
		// The one-argument HttpHost uses the default scheme (http) and the default port.
		HttpHost httphost = new HttpHost(host);

		HttpResponse response;
		if(!(httpClient instanceof HttpClient)) {
			response = httpClient.execute(httphost, httpget,localContext);
		}else {
			response = NBSInstrumentation.execute(httpClient,httphost, httpget,localContext);
		}//NBS性能监控
		InputStream insteam = response.getEntity().getContent();
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				insteam));
		String temp = "";
		String alltext = "";
		try {
		// readLine strips line breaks, so the lines are joined with no separator: "a\nb" returns
		// "ab".
		while ((temp = reader.readLine()) != null) {
			alltext += temp;
		}
		return alltext;
		} finally {
			reader.close();
		}
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
	}
	
}
