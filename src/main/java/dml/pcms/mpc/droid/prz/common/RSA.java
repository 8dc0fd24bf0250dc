/*
 * Encrypts a short string with a public key given as Base64 of X.509 bytes, and returns the result
 * as Base64. The key text is parsed again on each Encrypt call, not when the object is built.
 */
package dml.pcms.mpc.droid.prz.common;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Wraps a session key with the bank's public key (Base64 X.509), giving Base64.
 */
public class RSA {
	private String key;

	public RSA(String key)
	{
		this.key = key;
	}

	public String Encrypt(String plain)
	{
		try {
			// The stored Base64 text is decoded and turned into an RSA PublicKey here, so a
			// malformed key only shows up as a failure of this call.
			PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Helper.decodeFromBase64(key)));
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, publicKey);
			// doFinal runs once, so the whole input must fit in one PKCS#1-padded RSA block.
			return Helper.encodeToBase64(cipher.doFinal(plain.getBytes()));
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, such as a bad key or an input too long for the block, gives an empty
			// string instead of an exception.
			return "";
		}
	}
}
