/*
 * Holds one tag-length-value record with public tag and value bytes. It renders the record as hex,
 * as Base64, or as raw bytes laid out as tag, then the length field from Helper.ShortToTwoBytes,
 * then value.
 */
package dml.pcms.mpc.droid.prz.common;

import java.io.IOException;

public class Tlv {

	public byte[] Tag;
	public byte[] Value;

	public String getValueToString() {
		return Helper.byteToHex(Value);
	}

	/**
	 * Writes the length as exactly four hex digits. OR-ing with 0x10000 keeps leading zeros: for
	 * length 5, "10005" is cut to "0005".
	 */
	public String toHexString() {
		return Helper.byteToHex(Tag)
				+ (Integer.toHexString(0x10000 | Value.length).substring(1))
						.toUpperCase() + Helper.byteToHex(Value);
	}

	public String toBase64String() throws IOException {
		return Helper.encodeToBase64(this.toByte());
	}

	public byte[] toByte() throws IOException {
		byte[] len = Helper.ShortToTwoBytes(this.Value.length);

		byte[] tlvByte = new byte[this.getLength()];

		System.arraycopy(Tag, 0, tlvByte, 0, Tag.length);
		System.arraycopy(len, 0, tlvByte, Tag.length, len.length);
		System.arraycopy(this.Value, 0, tlvByte, Tag.length + len.length,
				Value.length);

		return tlvByte;
	}

	/**
	 * Gives the buffer size that toByte fills. If the length conversion throws, len stays null and
	 * the sum throws NullPointerException.
	 */
	public int getLength() {
		byte[] len = null;
		try {
			len = Helper.ShortToTwoBytes(Value.length);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return len.length + Tag.length + Value.length;
	}

}
