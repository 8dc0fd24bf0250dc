/*
 * Parses and builds TLV records whose tag and length widths come from the public TagSize and
 * LengthSize fields. Both default to zero, so set them before parsing. getTlv decodes one record,
 * getHeader copies the first record out of a longer buffer and decodes it, and getTlvs repeats
 * this back to back. Every copy is checked first, so truncated data or bad lengths raise
 * IOException. The other methods join Tlv objects into hex, Base64 or bytes, find one by first tag
 * byte, or build one.
 */
package dml.pcms.mpc.droid.prz.common;

import java.io.IOException;

public class TlvParser {

	public int TagSize;
	public int LengthSize;

	public Tlv getHeader(byte[] tlvByte) throws IOException {

		byte[] len = new byte[LengthSize];
		checkBounds(tlvByte, TagSize, LengthSize);
		System.arraycopy(tlvByte, TagSize, len, 0, LengthSize);
		int skip = TagSize + LengthSize;
		checkBounds(tlvByte, skip, Helper.parseInt(len));

		byte[] record = new byte[skip + Helper.parseInt(len)];
		System.arraycopy(tlvByte, 0, record, 0, skip + Helper.parseInt(len));

		return getTlv(record);
	}

	/**
	 * Parses like the one-argument form, but writes tag and value into the caller's Tlv. It
	 * returns the bytes consumed, TagSize + LengthSize + value length. For example, TagSize 1,
	 * LengthSize 2 and a length field of 3 return 6, which is the offset of the next record.
	 */
	public int getHeader(byte[] tlvByte, Tlv tlv) throws IOException {

		byte[] len = new byte[LengthSize];
		checkBounds(tlvByte, TagSize, LengthSize);
		System.arraycopy(tlvByte, TagSize, len, 0, LengthSize);
		int skip = TagSize + LengthSize;
		checkBounds(tlvByte, skip, Helper.parseInt(len));

		byte[] record = new byte[skip + Helper.parseInt(len)];
		System.arraycopy(tlvByte, 0, record, 0, skip + Helper.parseInt(len));

		Tlv parsed = getTlv(record);
		tlv.Tag = parsed.Tag;
		tlv.Value = parsed.Value;

		return skip + Helper.parseInt(len);
	}

	public Tlv[] getTlvs(byte[] tlvByte) throws IOException {
		int skip = 0;
		int len = 0;

		byte[] record = null;
		Tlv tlv = new Tlv();
		Tlv[] tlvs = new Tlv[0];

		tlv.Tag = new byte[TagSize];

		byte[] rawLen = new byte[LengthSize];

		// Reads records until the offset reaches the buffer's end. With a nonzero tag or length
		// size, an empty buffer fails the first bounds check and throws rather than returning an
		// empty array.
		while (true) {
			checkBounds(tlvByte, skip + TagSize, LengthSize);
			System.arraycopy(tlvByte, skip + TagSize, rawLen, 0, LengthSize);
			checkBounds(tlvByte, skip + TagSize + LengthSize, Helper.parseInt(rawLen));
			len = TagSize + LengthSize + Helper.parseInt(rawLen);
			record = new byte[len];
			System.arraycopy(tlvByte, skip, record, 0, len);
			// Grows the result by one slot per record, so n records copy the array n times.
			tlvs = java.util.Arrays.copyOf(tlvs, tlvs.length + 1);
			tlvs[tlvs.length - 1] = getTlv(record);
			skip = skip + len;
			if (skip >= tlvByte.length)
				break;
		}

		return tlvs;
	}

	public Tlv getTlv(byte[] tlvByte) throws IOException {

		Tlv tlv = new Tlv();
		int i = 0;
		int skip = 0;

		tlv.Tag = new byte[TagSize];

		// Tag
		checkBounds(tlvByte, skip, TagSize);
		System.arraycopy(tlvByte, skip, tlv.Tag, 0, TagSize);

		skip = skip + TagSize;
		byte[] rawLen = new byte[LengthSize];

		// Len
		checkBounds(tlvByte, skip, LengthSize);
		System.arraycopy(tlvByte, skip, rawLen, 0, LengthSize);

		skip = skip + LengthSize;
		// Checks the declared value length before allocating. A negative or too-large length field
		// throws IOException instead of creating a bad array.
		checkBounds(tlvByte, skip, Helper.parseInt(rawLen));

		tlv.Value = new byte[Helper.parseInt(rawLen)];

		// Value
		System.arraycopy(tlvByte, skip, tlv.Value, i, Helper.parseInt(rawLen));

		skip = skip + Helper.parseInt(rawLen);

		i++;

		return tlv;

	}

	/**
	 * Rejects a null buffer, a negative offset or count, and any range past the end. Comparing
	 * count with length minus offset cannot overflow, where offset plus count could.
	 */
	private static void checkBounds(byte[] buf, int offset, int count)
			throws IOException {
		if (buf == null || offset < 0 || count < 0 || offset > buf.length
				|| count > buf.length - offset) {
			throw new IOException("Malformed TLV data");
		}
	}

	public String tlvListToHexString(Tlv[] tlvs) {
		String hex = "";

		for (int i = 0; i < tlvs.length; i++) {
			Tlv tlv = tlvs[i];
			hex = hex + tlv.toHexString();
		}

		return hex;
	}

	/**
	 * Encodes each record to Base64 on its own and joins the strings. When a record's size is not
	 * a multiple of three, padding makes this differ from encoding the output of
	 * tlvListToByteArray.
	 */
	public String tlvListToBase64(Tlv[] tlvs) throws IOException {
		String base64 = "";

		for (int i = 0; i < tlvs.length; i++) {
			Tlv tlv = tlvs[i];
			base64 = base64 + tlv.toBase64String();
		}

		return base64;
	}

	/**
	 * Works in two passes: it sums each getLength to size the buffer, then copies each toByte
	 * result at the running offset.
	 */
	public byte[] tlvListToByteArray(Tlv[] tlvs) throws IOException {
		short byteLen = 0;

		for (int i = 0; i < tlvs.length; i++) {
			Tlv tlv = tlvs[i];
			byteLen = (short) (byteLen + tlv.getLength());
		}

		byte[] tlvLst = new byte[byteLen];

		short skip = 0;
		for (int i = 0; i < tlvs.length; i++) {
			Tlv tlv = tlvs[i];
			byte[] tlvByt = tlv.toByte();

			int tlvSize = tlvByt.length;

			System.arraycopy(tlvByt, 0, tlvLst, skip, tlvSize);
			skip = (short) (skip + tlvSize);
		}

		return tlvLst;
	}

	/**
	 * Compares only the first tag byte and returns the earliest match, or null. A record with an
	 * empty tag throws ArrayIndexOutOfBoundsException.
	 */
	public Tlv findTlv(Tlv[] tlvs, byte tag) {
		for (int i = 0; i < tlvs.length; i++) {
			Tlv tlv = tlvs[i];
			if (tlv.Tag[0] == tag) {
				return tlv;
			}
		}

		return null;
	}

	/**
	 * Copies the tag so later changes to the caller's array do not reach the record. The string
	 * value is encoded with the platform default charset.
	 */
	public Tlv createTlv(byte[] tag, String value) {
		Tlv tmp = new Tlv();
		tmp.Tag = new byte[tag.length];

		System.arraycopy(tag, 0, tmp.Tag, 0, tag.length);

		tmp.Value = value.getBytes();

		return tmp;
	}

	public Tlv createTlv(byte tag, String value) {
		Tlv tmp = new Tlv();
		tmp.Tag = new byte[1];

		tmp.Tag[0] = tag;

		tmp.Value = value.getBytes();

		return tmp;
	}

	public Tlv createTlv(byte tag, byte value) {
		Tlv tmp = new Tlv();
		tmp.Tag = new byte[1];

		tmp.Tag[0] = tag;
		tmp.Value = new byte[1];
		tmp.Value[0] = value;

		return tmp;
	}

	/**
	 * Copies the value array, so the record does not share bytes with the caller.
	 */
	public Tlv createTlv(byte tag, byte[] value) {
		Tlv tmp = new Tlv();
		tmp.Tag = new byte[1];

		tmp.Tag[0] = tag;
		tmp.Value = new byte[value.length];

		System.arraycopy(value, 0, tmp.Value, 0, value.length);

		return tmp;
	}
}
