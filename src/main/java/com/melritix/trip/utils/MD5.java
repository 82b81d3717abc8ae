/*
 * MD5 hex digests of strings and byte arrays, each formatted by getHexString as uppercase text.
 */
package com.melritix.trip.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

  private MD5() {
  }

  public String getMD5(byte[] array) throws NoSuchAlgorithmException {
    MessageDigest md5 = MessageDigest.getInstance("MD5");
    md5.update(array);
    return getHexString(md5.digest());
  }

  public static String getMD5(String algorithm) throws NoSuchAlgorithmException {
    MessageDigest md5 = MessageDigest.getInstance("MD5");
    // getBytes() uses the platform default charset, so non-ASCII input is hashed as that
    // encoding's bytes.
    md5.update(algorithm.getBytes());
    byte[] array2 = md5.digest();
    return getHexString(array2);
  }

  /**
   * 将字符串转换成MD5加密字符串
   */
  public static String convertMD5(String text) {
    // Returns null for null or empty text and when the digest cannot be computed.
    String result = null;
    if (!TextUtils.isEmpty(text)) {
      try {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        md5.update(text.getBytes());
        byte[] array = md5.digest();
        result = getHexString(array);
      } catch (Exception e) {
      }
    }
    return result;
  }
  public static String getHexString(byte[] aa)
  {
    String stmp="",st="";
    for (int n=0;n<aa.length;n++)
    {
      // Masking with 0xFF turns a negative byte into 0..255, and a single digit is zero-padded:
      // byte -1 gives "ff", byte 10 gives "0a", so 16 digest bytes make 32 characters.
      stmp=Integer.toHexString(aa[n] & 0xFF);
      st+=((stmp.length()==1)? "0"+stmp : stmp);
    }
    return st.toUpperCase();
  }
}
