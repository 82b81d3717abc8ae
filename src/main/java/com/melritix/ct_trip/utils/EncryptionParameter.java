/*
 * Wraps another Parameter: the URL and request bean pass through unchanged, while createParameters
 * UTF-8 URL-encodes each value and AES-encrypts it with a key generated when this wrapper is
 * built. Parameter names stay plain, and getSecretkey exposes the key.
 */
package com.melritix.ct_trip.utils;

import com.melritix.cttrip.aes.AesCipher;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 加密公共Parameter 实现类
 * 
 */
public class EncryptionParameter implements Parameter {

	private final String secretkey;

	private Parameter parameter;

	public EncryptionParameter(Parameter parameter) {
		this.parameter = parameter;
		// Generated once per instance, so every createParameters call on this wrapper encrypts
		// with the same key.
		this.secretkey = AesCipher.generateKey();
	}

	/**
	 * 获取加密秘钥
	 */
	public String getSecretkey() {
		return this.secretkey;
	}

	@Override
	public CommonRequestBean getCommonRequestBean() {
		return this.parameter.getCommonRequestBean();
	}

	@Override
	public List<NameValuePair> createParameters() {
		List<NameValuePair> cipherParameters = new ArrayList<NameValuePair>();
		// An exception stops the loop and is rethrown unchecked, so no partial list is returned.
		try {
			List<NameValuePair> oldParameters = this.parameter.createParameters();
			for (NameValuePair nameValue : oldParameters) {
				// Pairs keep their order and names; each value is URL-encoded before encryption,
				// e.g. "a b" becomes "a+b" and that string is what gets encrypted.
				cipherParameters.add(new BasicNameValuePair(nameValue.getName(),
						AesCipher.encrypt(URLEncoder.encode(nameValue.getValue(), "UTF-8"),
								this.secretkey)));
			}
		} catch (Exception e) {
			throw new IllegalStateException("Failed to encrypt request parameters", e);
		}

		return cipherParameters;
	}

	@Override
	public String getRequestURL() {
		return this.parameter.getRequestURL();
	}
}
