package dml.pcms.mpc.droid.prz.common;

import android.os.Build;

/**
 * Protects values stored on this device with a key derived from the device itself.
 */
public class CipherHelper {
	// The same device gives the same key on every run
	public static byte[] getUniqueKey(int len)
	{
		byte[] hash = Helper.md5Byte(Build.FINGERPRINT + "|" + Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.HARDWARE);
		byte[] key = new byte[len];
		for (int i = 0; i < len; i++)
			key[i] = hash[i % hash.length];
		return key;
	}

	// true: encrypts and gives Base64; false: takes Base64 and gives the clear value
	public static String encryptWithUniqueKey(String value, boolean encrypt) throws Exception
	{
		String key = Helper.byteToHex(getUniqueKey(16));
		if (encrypt)
			return Helper.encodeToBase64(Helper.EncryptMessage(true, value, key));
		return new String(Helper.EncryptMessage(false, Helper.decodeFromBase64(value), key), "UTF-8");
	}
}
