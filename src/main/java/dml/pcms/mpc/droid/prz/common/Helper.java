/*
 * Static helpers used across the app. They cover encrypting and decrypting through Encryptor, with
 * either a caller-supplied hex key or a 16-byte key read from a class resource. They also build
 * 4-byte MD5-based MACs and convert between hex, Base64 and big-endian integers. The string
 * helpers group digits, format dates, validate bill and payment check digits and normalize Persian
 * and Arabic digits. The resource-key path runs getResourceName, then getKey, then Encryptor. MAC
 * creation runs md5Byte, optionally EncryptMessage, and then keeps four bytes.
 */
package dml.pcms.mpc.droid.prz.common;

import android.graphics.Rect;
import android.text.TextPaint;
import android.widget.TextView;

import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.crypto.digests.MD5Digest;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.Arrays;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Helper {

	/**
	 * Converts the text with the platform default charset before delegating to the byte overload,
	 * so both sides must share that charset.
	 */
	public static byte[] EncryptMessage(boolean encrypt, String message, String hexKey)  {
		return EncryptMessage(encrypt, message.getBytes(), hexKey);
	}

	/**
	 * Returns the advance width from measureText using the TextView's own paint, so that view's
	 * font size and typeface apply.
	 */
	public static float getTextWidth(TextView tv, String text){
		Rect textRect = new Rect();
		TextPaint paint = tv.getPaint();
		paint.getTextBounds(text, 0 , text.length(), textRect);
		return paint.measureText(text);
	}

	/**
	 * The returned name comes from the second loop, which casts every code in resourceNameCodes to
	 * a char in order.
	 */
	private static String getResourceName(){
		String m = "";

		// the characters at odd positions are collected and then discarded
		for( int x = 1; x < resourceNameCodes.length; x += 2){
			m += (char)resourceNameCodes[x];
		}
		m = "";
		for ( int x=0; x< resourceNameCodes.length; ++x ) m += (char)resourceNameCodes[x];
		return m;
	}

	/**
	 * ORs the shorter buffer into the longer one in place and returns the longer array itself; on
	 * equal lengths buf2 is the one changed. Example: buf1 {0x01,0x02} and buf2 {0x10,0x20,0x30}
	 * leave buf2 as {0x11,0x22,0x30}. With one null argument minLen is 0, so the other array comes
	 * back unchanged.
	 */
	public static byte[] getMerged(byte[] buf1 , byte[] buf2)
	{
		int len1 = (buf1 == null) ? 0 : buf1.length;
		int len2 = (buf2 == null) ? 0 : buf2.length;
		int minLen = len1 < len2 ? len1 : len2;
		byte[] mergedBuf = len1 > len2 ? buf1 : buf2;
		for ( int x=0; x<minLen; ++x){
			mergedBuf[x] = (byte)(buf1[x] | buf2[x]);
		}
		return mergedBuf;

	}

	/**
	 * Reads the 16 byte key from the bundled resource.
	 */
	public static byte[] getKey(){
		byte[] key = new byte[16];
		String pressedButton = "";for ( int x=1; x<aboutImageCodes.length; x+=2 ) pressedButton += (char)aboutImageCodes[x];
		// The instance exists only to reach its Class, whose getResourceAsStream resolves a
		// relative name against this package.
		Helper h = new Helper();
		InputStream is = null;
		try {
			is = h.getClass().getResourceAsStream(getResourceName());
			// A single read stores at most key.length, 16, bytes.
			is.read(key);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		pressedButton += pressedButton;
		// The raw bytes pass through a KeyParameter, and the resulting key is what pich and unpich
		// hand to Encryptor.
		KeyParameter kp = new KeyParameter(key);
		return kp.getKey();
	}


	/*
	 * Encrypts or decrypts the message with the key given as a hex string
	 */
	public static byte[] EncryptMessage(boolean encrypt, byte[] message, String hexKey)  {
		// convert hexadecimal string to byte array
		byte[] key = hexToByte(hexKey);
		// Stays null when Encryptor throws CryptoException, so callers receive null instead of an
		// exception.
		byte[] encMessage = null;
		Encryptor enc = new Encryptor(key);
		try {
			if(encrypt){
				encMessage = enc.encrypt(message);
			}
			else {
				encMessage = enc.decrypt(message);
			}
		} catch (CryptoException e) {
			e.printStackTrace();
		}
		return encMessage;
	}

	/**
	 * Encrypts with the key from getKey, which re-reads the resource on every call; returns null
	 * on CryptoException.
	 */
	public static byte[] pich(byte[] message){
		byte[] encMessage = null;
		Encryptor enc = new Encryptor(getKey());
		try {
			encMessage = enc.encrypt(message);
		} catch (CryptoException e) {
			e.printStackTrace();
		}
		return encMessage;
	}

	/**
	 * Inverse of pich(byte[]), using the same resource key.
	 */
	public static byte[] unpich(byte[] message){
		byte[] encMessage = null;
		Encryptor enc = new Encryptor(getKey());
		try {
			encMessage = enc.decrypt(message);
		} catch (CryptoException e) {
			e.printStackTrace();
		}
		return encMessage;
	}
	/**
	 * Encrypts via encryptString and Base64-encodes the ciphertext so the result is printable
	 * text; unpich(String) reverses both steps.
	 */
	public static String  pich(String message){
		byte[] encMessage = null;
		Encryptor enc = new Encryptor(getKey());
		try {
			encMessage = enc.encryptString(message);
		} catch (CryptoException e) {
			e.printStackTrace();
		}
		return new String(org.bouncycastle.util.encoders.Base64.encode(encMessage));
	}

	/**
	 * Base64-decodes, then decrypts with the resource key; returns null when decryption fails and
	 * builds the text with the platform default charset.
	 */
	public static String  unpich(String message){
		byte[] encMessage = null;
		Encryptor enc = new Encryptor(getKey());
		try {
			encMessage = enc.decrypt(decodeFromBase64(message));
		} catch (CryptoException e) {
			e.printStackTrace();
		}
		return encMessage == null ? null : new String(encMessage);
	}


	/**
	 * A MAC matches only when its length and content equal the four bytes CreateEncMac derives
	 * from the same command and key.
	 */
	public static boolean CheckSum(byte[] command, byte[] mac, String hexKey){
		return Arrays.areEqual(mac , CreateEncMac(command, hexKey));
	}

	/**
	 * A first pass sizes the buffer and a second concatenates each non-null Tlv's toByte output,
	 * cut to getLength bytes; nulls are skipped in both passes so the offsets line up. The MAC is
	 * the first four bytes of the MD5 digest.
	 */
	public static byte[] CreateMac(Tlv[] command) throws IOException {
		int len = 0;
		for(int i=0;i<command.length;i++){
			if(command[i] != null){
				len += command[i].getLength();
			}
		}
		byte[] ByteCommand = new byte[len];
		int destPos = 0;
		for(int i=0;i<command.length;i++){
			if(command[i] != null){
				System.arraycopy(command[i].toByte(), 0, ByteCommand, destPos, command[i].getLength());
				destPos = destPos + command[i].getLength();
			}
		}
		byte[] mac = new byte [4];
		byte [] CommandByte = md5Byte (ByteCommand);
		System.arraycopy(CommandByte, 0, mac, 0, 4);
		return mac;
	}
	/**
	 * Same four-byte MD5 prefix, taken over an already serialized command.
	 */
	public static byte[] CreateMac(byte[] command) {
		byte[] mac = new byte [4];
		System.arraycopy(md5Byte (command), 0, mac, 0, 4);
		return mac;
	}

	/**
	 * Encrypts the 16-byte MD5 digest with the hex key and keeps the first four ciphertext bytes,
	 * so the MAC depends on both the command and the key.
	 */
	public static byte[] CreateEncMac(byte[] ByteCommand, String hexKey) {
		byte[] mac = new byte [4];
		byte [] CommandByte = md5Byte (ByteCommand);
		System.arraycopy(EncryptMessage(true, CommandByte, hexKey), 0, mac, 0, 4);
		return mac;
	}

	/**
	 * Converts a string hex representation to byte array
	 * @param s string representation of  hex string
	 * @return byte array
	 */
	public static byte[] hexToByte(String s)	{
		// Two hex characters make one byte, and an odd-length string drops its last character.
		// Example: "0aFF" gives {0x0A, (byte)0xFF}, i.e. {10, -1}; both letter cases parse.
		byte[] b = new byte[s.length() / 2];
		int i;
		for ( i = 0; i < b.length; i++)	{
			int index = i * 2;
			int v = Integer.parseInt(s.substring(index , index + 2), 16);
			b[i] = (byte) v;
		}
		return b;
	}


	/**
	 * Converts byte array to hex string
	 */
	public static String byteToHex(byte[] b){
		StringBuffer sb = new StringBuffer();
		for ( int i = 0; i < b.length; i++){
			// The & 0xff keeps negative bytes positive, and adding 256 forces three hex digits so
			// substring(1) leaves two zero-padded ones. Example: 0x05 becomes 261, "105", then
			// "05"; -1 becomes 511, "1ff", then "ff".
			sb.append(Integer.toHexString((b[i] & 0xff)+256).substring(1));
		}
		return sb.toString();
	}

	/**
	 * Pairs hex digits as hexToByte does, then decodes the bytes as text with the platform default
	 * charset.
	 */
	public static String hexStringToString(String hex){
		String result = "";
		if(hex == "")
			return result;
		byte[] b = new byte[hex.length() / 2];
		int i;
		for ( i = 0; i < b.length; i++)	{
			int index = i * 2;
			int v = Integer.parseInt(hex.substring(index , index + 2), 16);
			b[i] = (byte) v;
		}
		result = new String(b);
		return result;
	}


	/**
	 * Calculate MD5 hash of given bytes
	 * @param str bytes to calculate md5 hash
	 */
	public static byte[] md5Byte(byte[] str) {
		// Fills a 16-byte MD5 digest with the Bouncy Castle MD5Digest; any exception is swallowed
		// and the array is returned as it stands.
		byte[] digestOut =new byte[16];
		try {
			MD5Digest md = new MD5Digest();
			md.update(str, 0, str.length);
			md.doFinal(digestOut,0);
		} catch (Exception e) {
			;
		}
		return digestOut;
	}


	/**
	 * Calculate MD5 hash of given string
	 * @param str string to calculate md5 hash
	 */
	public static byte[] md5Byte(String str) {
		// Hashes the string's bytes in the platform default charset.
		return Helper.md5Byte(str.getBytes());
	}


	/*
	 * Record stores are not supported; always returns false
	 */
	public static boolean ExistRecordStore(String rsName){
		return false;
	}

	/**
	 * Work around of extract int data from a four byte array
	 */
	public static int parseInt(byte[] b) throws IOException{
		// Reads the first four bytes as a big-endian int; later bytes are ignored, and fewer than
		// four raise EOFException.
		DataInputStream dis = new DataInputStream(new ByteArrayInputStream(b));
		int i =dis.readInt();
		dis.close();
		return i;
	}


	public static int byteArrayToInt(byte[] b , int offset) {
		// Decodes four bytes at offset as big-endian; each mask drops the sign extension a
		// negative byte gets on promotion. Example: {0x00,0x00,0x01,0xFF} gives 256 + 255 = 511.
		return 	b[offset+0]<<24 & 0xff000000|
				b[offset+1]<<16 & 0x00ff0000|
				b[offset+2]<< 8 & 0x0000ff00|
				b[offset+3]<< 0 & 0x000000ff;}


	/**
	 * Work around of extract four byte array from a integer
	 */
	public static byte[] intToFourBytes(int i) throws IOException{
		// writeInt emits four bytes, high byte first; e.g. 258 becomes {0,0,1,2}.
		ByteArrayOutputStream baos = new ByteArrayOutputStream(4);
		DataOutputStream dos = new DataOutputStream(baos);
		dos.writeInt(i);
		baos.close();
		dos.close();
		return baos.toByteArray();
	}

	/**
	 * writeShort keeps only the low 16 bits, high byte first; e.g. 0x12345 becomes {0x23,0x45}.
	 */
	public static byte[] ShortToTwoBytes(int i) throws IOException{
		ByteArrayOutputStream baos = new ByteArrayOutputStream(2);
		DataOutputStream dos = new DataOutputStream(baos);
		dos.writeShort(i);
		baos.close();
		dos.close();
		return baos.toByteArray();
	}

	public static void copyBytes(byte[] destBuf, byte[] sourceBuf, int offset , int count)	{
		int x = 0;
		// Copies count bytes starting at sourceBuf[offset] into destBuf from index 0 and prints
		// each copied byte; destBuf needs at least count slots.
		for ( int y=offset; y<offset+count;++y){
			destBuf[x] = sourceBuf[y];
			System.out.println("byte["+x+"] == "+destBuf[x]);
			x++;
		}
	}


	/**
	 * Streams the Base64 output and turns it into a String with the platform default charset;
	 * Base64 output is ASCII.
	 */
	public static String encodeToBase64(byte[] data) throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		org.bouncycastle.util.encoders.Base64.encode(data, out);

		return out.toString();
	}

	/**
	 * Null input yields null instead of an exception.
	 */
	public static byte[] decodeFromBase64(String s)
	{
		if (s == null) return null;
		return org.bouncycastle.util.encoders.Base64.decode(s);
	}
	  
	public static String getThreePoint(String str)
	{
		// Strips '-' and ',' (removeChar also trims), then walks right to left keeping only digits
		// and adding a comma before each full group of three. Example: "-1234567" gives
		// "1,234,567". The i != 0 test and the final startsWith check keep a comma off the front;
		// "x123" would otherwise become ",123".
		String Temp = Helper.removeChar(removeChar(str, '-'), ',');
		StringBuffer strBuff = new StringBuffer(0);
		int counter = 0;
		for(int i = Temp.length()-1; i >= 0 ; i--)
		{
			if(Character.isDigit(Temp.charAt(i)))
			{
				strBuff.insert(0, Temp.charAt(i));
				counter++;
				if(counter % 3 == 0 && i!=0)
					strBuff.insert(0, ',');
			}
			
		}
		
		return strBuff.toString().startsWith(",") ? strBuff.substring(1) : strBuff.toString(); 
	}

	public static String getSplitedString(String str, int Mod, char OldChar)
	{
		// Keeps only digits, left to right, and appends OldChar after every Mod-th digit. Example:
		// "1234 5678" with Mod 4 and ' ' gives "1234 5678 ", trailing separator included. A Mod of
		// 0 throws ArithmeticException.
		String Temp = Helper.removeChar(str, OldChar);
		StringBuffer strBuff = new StringBuffer(0);
		int counter = 0;
		for(int i = 0; i < Temp.length() ; i++)
		{
			if(Character.isDigit(Temp.charAt(i)))
			{
				strBuff.append(Temp.charAt(i));
				counter++;
				if(counter % Mod == 0 && i!=0)
					strBuff.append(OldChar);
			}
		}
		return strBuff.toString();
	}

	/**
	 * Only an 8-character input is reshaped, from YYYYMMDD to YYYY/MM/DD; any other length is
	 * returned unchanged.
	 */
	public static String getFormatedDate(String str){
		String tempDate = str;
		if(str.length() == 8)
		{
			tempDate = str.substring(0,4) + "/" + str.substring(4,6) + "/" + str.substring(6);
		}
		return tempDate;
	}
	public static String removeChar(String s, char c)
	{
		 String r = "";
		 char [] cArr = s.toCharArray();
		 // Unused tail slots of nCArr keep the zero char, which trim removes along with leading
		 // and trailing whitespace.
		 char [] nCArr = new char[cArr.length];
		 int k = 0;
		
		 for (int i = 0; i < cArr.length; i++)
		  	if (cArr[i] != c)
		   	{
		   		nCArr[k] = cArr[i];
		   		k++;
		   	}
		 
		 r = new String(nCArr);
		 return r.trim();
	}

	public static final String replace(String source, String oldString, String newString)
	{
		StringBuffer output = new StringBuffer();
		int i = 0;
		// Replaces every non-overlapping occurrence left to right and never rescans inserted text.
		while ((i = source.indexOf(oldString)) != (-1))
		{
			output.append(source.substring(0, i) + newString);
			source = source.substring((i + oldString.length()));
		}
		output.append(source);
		return output.toString();
	}
	  
	public static boolean CheckBillID(String billID)
	  {
	    // The last character is the check digit over all earlier digits, and IDs shorter than 10
	    // characters fail first. Subtracting '0' gives its numeric value, which must equal
	    // computeCheckDigit's raw 0..9.
	    return (billID.length() >= 10) && (billID.charAt(billID.length() - 1) - '0' == computeCheckDigit(billID.substring(0, billID.length() - 1)));
	  }
	  
	public static boolean CheckPaymentID(String paymentID, String billID)
	  {
		boolean result = false;
		// The second-to-last digit must check the digits before it, and the final digit must check
		// billID followed by paymentID minus that last digit; at least 5 characters are required.
		if ((paymentID.length() >= 5) && (paymentID.charAt(paymentID.length() - 2) - '0' == computeCheckDigit(paymentID.substring(0, paymentID.length() - 2))))
		{
			String ID = billID + paymentID;
			if (ID.charAt(ID.length() - 1) - '0' == computeCheckDigit(ID.substring(0, ID.length() - 1))){
				result = true;
			}
	    }
	    return result;
	  }
	private static char computeCheckDigit(String code)
	  {
	    // Weights run 2 through 7 from the rightmost digit and then repeat. Example: "123" sums
	    // 3*2 + 2*3 + 1*4 = 16, and 16 % 11 = 5 gives 11 - 5 = 6. Remainders 0 and 1 map to 0, so
	    // the result is a raw value 0..9, not a digit character.
	    int len = code.length();
	    int sum = 0;int mul = 1;

	    for (int i = 0; i < len; i++)
	    {
	      if (mul == 7)
	        mul = 1;
	      mul++;
	      sum += (code.charAt(len - (i + 1)) - '0') * mul;
	    }
	    int divisor = sum % 11;

	    if ((divisor == 0) || (divisor == 1))
	      divisor = 0;
	    else {
	      divisor = 11 - divisor;
	    }
	    return (char)divisor;
	  }

	public 	static String getLatinDigits(String s){
		String tempString = "";
		char tempChar;
		// Maps Extended Arabic-Indic digits U+06F0..U+06F9 and Arabic-Indic digits U+0660..U+0669
		// to ASCII '0'..'9' and copies every other character unchanged.
		for(int i=0; i<s.length(); i++)
		{
			tempChar = s.charAt(i);
			if( (tempChar == "\u06F0".charAt(0)) || (tempChar == "\u0660".charAt(0)))
				tempString += "0";
			else if( (tempChar == "\u06F1".charAt(0)) || (tempChar == "\u0661".charAt(0)))
				tempString += "1";
			else if( (tempChar == "\u06F2".charAt(0)) || (tempChar == "\u0662".charAt(0)))
				tempString += "2";
			else if( (tempChar == "\u06F3".charAt(0)) || (tempChar == "\u0663".charAt(0)))
				tempString += "3";
			else if( (tempChar == "\u06F4".charAt(0)) || (tempChar == "\u0664".charAt(0)))
				tempString += "4";
			else if( (tempChar == "\u06F5".charAt(0)) || (tempChar == "\u0665".charAt(0)))
				tempString += "5";
			else if( (tempChar == "\u06F6".charAt(0)) || (tempChar == "\u0666".charAt(0)))
				tempString += "6";
			else if( (tempChar == "\u06F7".charAt(0)) || (tempChar == "\u0667".charAt(0)))
				tempString += "7";
			else if( (tempChar == "\u06F8".charAt(0)) || (tempChar == "\u0668".charAt(0)))
				tempString += "8";
			else if( (tempChar == "\u06F9".charAt(0)) || (tempChar == "\u0669".charAt(0)))
				tempString += "9";
			else
				tempString += s.charAt(i);
		}
		return tempString;
	}

/*	Persian Numbers
	0
	۰
	1
	۱
	2
	۲
	3
	۳
	4
	۴
	5
	۵
	6
	۶
	7
	۷
	8
	۸
	9
	۹
	Arabic numbers:
	٠
	١
	٢
	٣
	٤
	٥
	٦
	٧
	٨
	٩*/

	
	//Character codes of the resource the key is read from
	private static int[] resourceNameCodes = new int[]{(int)'a',(int)'r',(int)'m',(int)'_',(int)'k',(int)'e',(int)'s',(int)'h',(int)'a',(int)'v',(int)'a',(int)'r',(int)'z',(int)'i',(int)'.',(int)'J',(int)'P',(int)'G'};
	//Character codes used by getKey() only to build a name that is never used
	private static int[]  aboutImageCodes= new int[]{(int)'a',(int)'b', (int)'o', (int)'u',(int)'t',(int)'.',(int)'p',(int)'n',(int)'g'};

}
