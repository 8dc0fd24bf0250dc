/*
 * Checks the app's request and reply envelopes against an encoding built here with the JDK's
 * DESede. des and mac reproduce the cipher and the checksum, and seal wraps a reply as the bank
 * would. balanceRequest gives each test the same request under its own tracking code. The tests
 * that parse a reply log its request first.
 */
package dml.pcms.mpc.droid.prz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;

import dml.pcms.mpc.droid.prz.common.NameValueInfo;
import dml.pcms.mpc.droid.prz.common.NameValueList;
import dml.pcms.mpc.droid.prz.sqlite.LogBc;

/**
 * The Post Bank 3DES envelope as the bank sees it: requests open with its key, its replies open in the app.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeTest {

	public static final byte[] BANK_KEY = new byte[16];
	static final String CARD = "6037990000000000";
	final Context ctx = RuntimeEnvironment.getApplication();

	/** DESede/CBC/PKCS5, zero IV, a 16-byte key used as K1K2K1. */
	public static byte[] des(int mode, byte[] key, byte[] data) throws Exception {
		// copyOf widens the 16 bytes to 24, and the arraycopy writes the first 8 again into bytes
		// 16 to 23, so [K1|K2] becomes [K1|K2|K1].
		byte[] k = Arrays.copyOf(key, 24);
		System.arraycopy(key, 0, k, 16, 8);
		Cipher c = Cipher.getInstance("DESede/CBC/PKCS5Padding");
		c.init(mode, new SecretKeySpec(k, "DESede"), new IvParameterSpec(new byte[8]));
		return c.doFinal(data);
	}

	static byte[] mac(byte[] key, byte[] plain) throws Exception {
		// MD5 gives 16 bytes, which PKCS5 padding turns into 24 bytes of ciphertext; only the
		// first 4 are kept.
		return Arrays.copyOf(des(Cipher.ENCRYPT_MODE, key, MessageDigest.getInstance("MD5").digest(plain)), 4);
	}

	/** flag, MAC and ciphertext, in Base64, as the bank sends a reply. */
	static String seal(int flag, byte[] key, String plain) throws Exception {
		byte[] p = plain.getBytes("UTF-8"), c = des(Cipher.ENCRYPT_MODE, key, p), m = mac(key, p);
		// A reply here is 39 bytes of plaintext, which pads to 40 bytes of ciphertext, giving 45
		// bytes before Base64.
		byte[] all = new byte[1 + 4 + c.length];
		all[0] = (byte) flag;
		System.arraycopy(m, 0, all, 1, 4);
		System.arraycopy(c, 0, all, 5, c.length);
		return Base64.getEncoder().encodeToString(all);
	}

	static CommandRequestInfo balanceRequest(String tracking) {
		CommandRequestInfo req = new CommandRequestInfo();
		req.Command = 101;
		req.Type = 8;
		req.CardNumber = CARD;
		req.Password = "1234";
		req.TrackingCode = tracking;
		return req;
	}

	@Test
	public void balanceRequestOpensWithTheBankKey() throws Exception {
		String wire = balanceRequest("1700000000000").getRequestString(ctx);
		byte[] all = Base64.getDecoder().decode(wire);
		assertEquals(0x0A, all[0]);
		// The ciphertext starts after the flag and the 4-byte MAC.
		byte[] plain = des(Cipher.DECRYPT_MODE, BANK_KEY, Arrays.copyOfRange(all, 5, all.length));
		assertEquals("7.6.2.33300|1700000000000|65|" + CARD + "|1234|", new String(plain, "UTF-8"));
		// The MAC is recomputed over the decrypted text, so it also shows the plaintext survived
		// the round trip.
		assertArrayEquals(mac(BANK_KEY, plain), Arrays.copyOfRange(all, 1, 5));
	}

	@Test
	public void replyOpensIntoItsFieldsAndAWrongMacIsRefused() throws Exception {
		CommandRequestInfo req = balanceRequest("1700000000001");
		// The reply text carries no command, yet 101 is expected back; logging the request under
		// the same tracking code gives the reply a request to match.
		new LogBc(ctx).LogRequest(req);
		String reply = seal(0x02, BANK_KEY, "1700000000001|10|1500000|14030101120000");

		CommandResponseInfo resp = new CommandResponseInfo(reply, ctx);
		assertEquals("1700000000001", resp.TrackingCode);
		assertEquals(10, resp.Result);
		assertEquals("1500000", resp.Response);
		assertEquals("14030101120000", resp.ResponseDateTime);
		assertEquals(101, resp.Command);

		byte[] bad = Base64.getDecoder().decode(reply);
		// Byte 2 lies inside the MAC, so this leaves the ciphertext readable but the MAC wrong.
		bad[2] ^= 1;
		try {
			new CommandResponseInfo(Base64.getEncoder().encodeToString(bad), ctx);
			fail("a reply with a wrong MAC was accepted");
		} catch (Exception expected) {
		}
	}

	@Test
	public void summariesReadInPersianAndEnglish() throws Exception {
		CommandRequestInfo req = balanceRequest("1700000000002");
		new LogBc(ctx).LogRequest(req);
		CommandResponseInfo resp = new CommandResponseInfo(seal(0x02, BANK_KEY, "1700000000002|10|1500000|14030101120000"), ctx);

		assertEquals("شماره کارت: 6037 9900 0000 0000", requestSummary(req, "fa_IR"));
		assertEquals("Card Number: 6037 9900 0000 0000", requestSummary(req, "en_US"));
		assertEquals("موجودی قابل برداشت به ریال", balanceLabel(resp, req, "fa_IR"));
		assertEquals("Aceessable Balance In Rial", balanceLabel(resp, req, "en_US"));
		req.Command = -122;
		assertEquals("Change Default Account", new CommandRequestTranslator(req, "en_US").getCommandName());
		assertEquals("تغییر حساب پیش‌فرض", new CommandRequestTranslator(req, "fa_IR").getCommandName());
	}

	static String requestSummary(CommandRequestInfo req, String language) {
		NameValueList list = new NameValueList();
		new CommandRequestTranslator(req, language).fetchMessages(list);
		// Row 0 holds the card number, shown in groups of four digits.
		return list.getNameValue(0).getName() + ": " + list.getNameValue(0).getValue();
	}

	/** The label shown beside the balance, which must read 1,500,000. */
	static String balanceLabel(CommandResponseInfo resp, CommandRequestInfo req, String language) {
		NameValueList list = new NameValueList();
		new CommandResponseTranslator(resp, language).fetchMessage(list, req);
		// Row 1 is the balance; its value gains thousands separators, so 1500000 reads 1,500,000.
		NameValueInfo balance = list.getNameValue(1);
		assertEquals("1,500,000", balance.getValue());
		return balance.getName();
	}
}
