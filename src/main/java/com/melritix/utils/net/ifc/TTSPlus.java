/*
 * Wraps a DES cipher keyed from a string and provides helpers that convert between bytes and
 * lowercase hex. The constructor builds encrypt and decrypt ciphers from the same key, so
 * encrypt(String) output is valid input for decrypt(String). parseKey is a static shortcut that
 * returns "" when construction or decryption fails.
 */
package com.melritix.utils.net.ifc;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class TTSPlus {
	private Cipher encryptCipher = null;
	private Cipher decryptCipher = null;

	public TTSPlus(String strKey) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
		Key key = getKey(strKey.getBytes());
	
		encryptCipher = Cipher.getInstance("DES");
	
		encryptCipher.init(Cipher.ENCRYPT_MODE, key);
	
		decryptCipher = Cipher.getInstance("DES");
		decryptCipher.init(Cipher.DECRYPT_MODE, key);		
	}

	public String decrypt(String strIn) throws BadPaddingException, IllegalBlockSizeException {
		// Both this method and encrypt(String) use the platform default charset, so text
		// round-trips only when both ends share that charset.
		return new String(decrypt(hexStr2ByteArr(strIn)));
	}

	public byte[] decrypt(byte[] arrB) throws BadPaddingException, IllegalBlockSizeException {
		  return (decryptCipher.doFinal(arrB));
	}

	/**
	 * Uses at most the first 8 key bytes and fills any shortfall with zero bytes. For example,
	 * "hello" gives five bytes followed by three zeros.
	 */
	private Key getKey(byte[] arrBTmp) {

		byte[] arrB = new byte[8];

		for (int i = 0; (i < arrBTmp.length) && (i < arrB.length); i++) {
			arrB[i] = arrBTmp[i];
		}
		return new SecretKeySpec(arrB, "DES");
	}

	public String encrypt(String strIn) throws BadPaddingException, IllegalBlockSizeException {
		return byteArr2HexStr(encrypt(strIn.getBytes()));
	}

	public byte[] encrypt(byte[] arrB) throws BadPaddingException, IllegalBlockSizeException {
		return encryptCipher.doFinal(arrB);
	}

	public static String byteArr2HexStr(byte[] arrB) {
		int iLen = arrB.length;
		StringBuffer sb = new StringBuffer(iLen * 2);
		for (int i = 0; i < iLen; i++) {
			int intTmp = arrB[i];
	
			// Maps a signed byte into the range 0..255, so -1 becomes 255 and is written as "ff".
			// The leading "0" keeps each byte at two digits, so 10 is written as "0a".
			while (intTmp < 0) {
				intTmp = intTmp + 256;
			}
			if (intTmp < 16) {
				sb.append("0");
			}
			sb.append(Integer.toString(intTmp, 16));
		}
		return sb.toString();
	}

	public static byte[] hexStr2ByteArr(String strIn) {

		byte[] arrB = strIn.getBytes();

		int iLen = arrB.length;

		byte[] arrOut = new byte[iLen / 2];

		// Reads two characters per output byte, so the input must have an even length. Each pair
		// is parsed in base 16 and then cast back to a byte, so "ff" gives 255 and becomes -1.
		for (int i = 0; i < iLen; i = i + 2) {

			String strTmp = new String(arrB, i, 2);

			arrOut[i / 2] = (byte) Integer.parseInt(strTmp, 16);
		}
		return arrOut;
	}
	
	public static void main(String[] args) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

		TTSPlus des = new TTSPlus("hello");
	
		String msg = des.encrypt("123456");
	
		des.decrypt(msg);
	}
	
	/**
	 * Catches every exception, so callers can only tell that something failed when they get back
	 * the initial empty string.
	 */
	public static String parseKey(String secureKey, String password){
		String dString="";
		try {
			dString = new TTSPlus(secureKey).decrypt(password);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dString;
	}
	
}
