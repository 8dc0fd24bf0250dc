/*
 * Encrypts and decrypts text with AES in CBC mode with PKCS5 padding, keyed by the MD5 digest of a
 * string key. The constructor derives the key and builds the cipher once. Every encrypt or decrypt
 * call then re-initialises that one shared Cipher before doFinal, so calls on one instance from
 * several threads can interleave. Encryption returns Base64 text, and decryption turns Base64 text
 * back into a UTF-8 string. Crypto failures are logged and come back as null results instead of
 * exceptions.
 */
package dml.pcms.mpc.droid.prz.common;

import android.util.Log;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES {
    public static final String TAG = "AES Class in DML Mobile Application";
    private static String transformation = "AES/CBC/PKCS5Padding";
    private static String algorithm = "AES";
    /**
     * One 16-byte IV, the AES block size that CBC needs, is shared by every instance in both
     * directions, so decryption uses the same IV that encryption used.
     */
    private static byte[] iv = new byte[] { 0x00, 0x00, 0x00, 0x00,             0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00,             0x00, 0x00, 0x00, 0x00
    };
    private Cipher cipher;
    private static String digestAlgorithm = "MD5";

    private SecretKey secretKey;
    private IvParameterSpec ivSpec;
    private AESKey key;

    public AES(AESKey key) {
        this.key = key;
        // MD5 yields 16 bytes, so the SecretKeySpec below is an AES-128 key, and the same key
        // string always gives the same key bytes.
        byte[] hashKey = md5(key.Key);
        try {
            cipher = Cipher.getInstance(transformation);
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "No such algorithm " + algorithm, e);
        } catch (NoSuchPaddingException e) {
            Log.e(TAG, "No such padding PKCS5", e);
        }

        secretKey = new SecretKeySpec(hashKey, algorithm);
        ivSpec = new IvParameterSpec(iv);
    }

    /**
     * Encrypt the byte[]
     * @return base64 encoded value
     */
    public String encrypt(byte[] input) {
        return Base64.encodeBytes(encryptBytes(input));
    }

    /**
     * Encrypt the value
     * @return base64 encoded value
     */
    public String encrypt(String value) {
        // getBytes uses the platform default charset, which on Android is UTF-8, matching the
        // UTF-8 decoding in decrypt.
        byte[] bytes = value.getBytes();
        return this.encrypt(bytes);
    }

    /**
     * Encrypt the byte[]
     */
    private byte[] encryptBytes(byte[] bytes) {
        byte[] encrypted = null;

        try {
            // Init must come before each doFinal because the Cipher is shared with decryptBytes
            // and may have been left in decrypt mode.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);

        } catch (InvalidKeyException e) {
            Log.e(TAG, "Invalid key", e);
            return encrypted;
        } catch (InvalidAlgorithmParameterException e) {
            Log.e(TAG, "Invalid algorithm " + algorithm, e);
            return encrypted;
        }

        try {
            encrypted = cipher.doFinal(bytes);
        } catch (IllegalBlockSizeException e) {
            Log.e(TAG, "Illegal block size", e);
        } catch (BadPaddingException e) {
            Log.e(TAG, "Bad padding", e);
        }

        return encrypted;
    }

    /**
     * Decrypt the base64 encoded cipher
     */
    public String decrypt(String value) {

        String decValue = null;

        try {
            byte[] bytes = decryptBytes(Base64.decode(value));
            // A null from decryptBytes means init or doFinal failed, for example with bad padding.
            // It is passed on as null instead of being turned into a string.
            decValue = bytes == null ? null : new String(bytes, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }

        return decValue;
    }

    /**
     * Decrypt the cipher bytes
     */
    private byte[] decryptBytes(byte[] bytes) {
        byte[] decrypted = null;

        try {
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
        } catch (InvalidKeyException e) {
            Log.e(TAG, "Invalid key", e);
            return decrypted;
        } catch (InvalidAlgorithmParameterException e) {
            Log.e(TAG, "Invalid algorithm " + algorithm, e);
            return decrypted;
        }

        try {
            decrypted = cipher.doFinal(bytes);
        } catch (IllegalBlockSizeException e) {
            Log.e(TAG, "Illegal block size", e);
        } catch (BadPaddingException e) {
            Log.e(TAG, "Bad padding", e);
        }
        return decrypted;
    }

    /**
     * Return the MD5 of Value
     */
    private byte[] md5(String value) {

        MessageDigest messageDigest = null;

        try {
            messageDigest = MessageDigest.getInstance(digestAlgorithm);
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "No such algorithm " + digestAlgorithm, e);
            return null;
        }

        // The value is digested in the platform default charset, so for non-ASCII keys the key
        // bytes depend on that charset.
        byte[] buffer = value.getBytes();
        return messageDigest.digest(buffer);
    }
}
