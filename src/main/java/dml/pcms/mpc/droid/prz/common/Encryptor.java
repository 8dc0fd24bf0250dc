/*
 * Encrypts and decrypts byte arrays and strings with Bouncy Castle's DESedeEngine in CBC mode,
 * wrapped in a padding buffered cipher and keyed at construction. All calls share one cipher
 * object, which each call re-initialises for its direction. encrypt and decrypt are synchronized
 * so that one call's init and processing are not interleaved with another's.
 */
package dml.pcms.mpc.droid.prz.common;

import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.DESedeEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;

public class Encryptor {
    
    private BufferedBlockCipher cipher;
    private KeyParameter keyParam;

    public Encryptor(byte[] key)    {
        super();
        this.cipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(new DESedeEngine()));
        // DESedeEngine accepts 16- or 24-byte keys; a wrong length is rejected only when init
        // runs.
        keyParam = new KeyParameter(key);
    }
    public Encryptor(String key)    {
        // String.getBytes uses the platform default charset, so the key bytes depend on it.
        this(key.getBytes());
    }

    
    private byte[] processData(byte[] data) throws InvalidCipherTextException {
        // getOutputSize is an upper bound, so the buffer is trimmed below to the bytes actually
        // written, which is fewer after decryption strips padding.
        byte []workingData = new byte[cipher.getOutputSize(data.length)];
        int total = cipher.processBytes(data, 0, data.length, workingData, 0);
        // doFinal processes the last block and adds or removes padding. Bad padding on decrypt
        // throws InvalidCipherTextException.
        total += cipher.doFinal(workingData, total);
        if (total < workingData.length)
        {
            byte[] rv = new byte[total];
            System.arraycopy(workingData, 0, rv, 0, total);
            workingData = rv;
        }

        return workingData;
    }


    public synchronized byte[] encrypt(byte[] input) throws InvalidCipherTextException 
    {
        if (((input == null) || (input.length == 0)))  {
            return new byte[0];
        }    
        cipher.init(true, keyParam);
        return processData(input);
    }

    public byte[] encryptString(String inputStr) throws InvalidCipherTextException 
    {
		if ((inputStr == null) || (inputStr.length() == 0)) {
			return new byte[0];		
		}
		return encrypt(inputStr.getBytes());
    }

    public synchronized byte[] decrypt(byte[] input) throws InvalidCipherTextException 
    {		
		if ((input == null) || (input.length == 0)) {
			return new byte[0];		
		}
                
		cipher.init(false, keyParam);		
		return processData(input);
    }

    public String decryptString(byte[] input) throws InvalidCipherTextException 
    {
		if ((input == null) || (input.length == 0)) {
			return "";		
		}
		// The decrypted bytes are decoded with the platform default charset, the same one
		// encryptString used.
		return new String(decrypt(input));
    }
}
