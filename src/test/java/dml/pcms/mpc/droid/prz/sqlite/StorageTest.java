/*
 * Exercises the SQLite layer on the Robolectric application context: seeding on first use,
 * replacing the keys from a key response, matching card prefixes after a schema upgrade, and
 * storing saved account numbers encrypted. JUnit makes a new instance for each test, so each test
 * gets its own DataBaseHelper on the same context that KeyBc, UserBc and CardBinBc use. That lets
 * its DAOs count and read what those classes write.
 */
package dml.pcms.mpc.droid.prz.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import dml.pcms.mpc.droid.prz.EnvelopeTest;
import dml.pcms.mpc.droid.prz.common.CipherHelper;
import dml.pcms.mpc.droid.prz.common.Enumeration;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

	final Context ctx = RuntimeEnvironment.getApplication();
	final DataBaseHelper db = new DataBaseHelper(ctx);

	@Test
	public void firstRunSeedsOneUserAndTheBankKeys() throws Exception {
		KeyBc keys = new KeyBc(ctx);
		new UserBc(ctx);
		new KeyBc(ctx);
		new UserBc(ctx);
		assertEquals(1, db.getKeyInfoDao().countOf());
		assertEquals(1, db.getUserInfoDao().countOf());
		assertEquals("00000000000000000000000000000000", keys.GetEncKey());
		// On a fresh install the MAC key reads the same as the encryption key, the activation flag
		// is off and the key counts as the default activation key.
		assertEquals(keys.GetEncKey(), keys.GetMacKey());
		assertFalse(keys.GetActKey());
		assertTrue(keys.IsDefaultActivationKey());
		keys.saveMobileNumber("989121234567");
		// After saveMobileNumber, GetDeviceID holds a value that encryptWithUniqueKey with false
		// turns back into the number.
		assertEquals("989121234567", CipherHelper.encryptWithUniqueKey(keys.GetDeviceID(), false));
		UserInfo user = db.getUserInfoDao().queryForAll().get(0);
		assertEquals("fa_IR", user.getLanguage());
		assertEquals(Enumeration.eSendType.SMS, new UserBc(ctx).getSMSSendType());
	}

	@Test
	public void keyResponseReplacesTheKeysAndKeepsTheMobile() throws Exception {
		byte[] enc = new byte[16], mac = new byte[16];
		for (int i = 0; i < 16; i++) {
			enc[i] = (byte) (i + 1);
			mac[i] = (byte) (0xA0 + i);
		}
		KeyBc keys = new KeyBc(ctx);
		// The key response is three fields joined by ampersands: the Base64 encryption key, the
		// Base64 MAC key and the mobile number. The keys read back as lowercase hex of their 16
		// bytes, so bytes 1 to 16 give 0102…0f10.
		keys.SaveBase64Key(Base64.getEncoder().encodeToString(enc) + "&" + Base64.getEncoder().encodeToString(mac) + "&989121234567");
		assertEquals(1, db.getKeyInfoDao().countOf());
		assertEquals("0102030405060708090a0b0c0d0e0f10", keys.GetEncKey());
		assertEquals("a0a1a2a3a4a5a6a7a8a9aaabacadaeaf", keys.GetMacKey());
		assertEquals("989121234567", keys.getMobileNumber());
		assertTrue(keys.GetActKey());
		assertFalse(keys.IsDefaultActivationKey());
		// After the build fingerprint changes, getMobileNumber returns an empty string, so the
		// stored number only reads back under the fingerprint it was saved with.
		ShadowBuild.setFingerprint("after/a/system/update");
		assertEquals("", keys.getMobileNumber());
	}

	@Test
	public void localCardsAreToldByTheStoredPrefix() throws Exception {
		// Drops the bin table, sets the stored schema version to 12 and closes the helper. The
		// next DAO access therefore reopens the database from version 12, and the create below
		// succeeds only if that reopening brought the table back.
		SQLiteDatabase before = db.getWritableDatabase();
		before.execSQL("DROP TABLE cardbinnumberinfo");
		before.setVersion(12);
		db.close();
		CardBinNumberInfo bin = new CardBinNumberInfo();
		bin.setBinNumber("627760");
		db.getCardBinNumberInfoDao().create(bin);
		CardBinBc bins = new CardBinBc(ctx);
		// The number written with spaces still matches the stored 627760 prefix, while one
		// starting 603799 does not.
		assertTrue(bins.isLocalBankCard("6277 6012 3456 7890"));
		assertFalse(bins.isLocalBankCard("6037990000000000"));
	}

	@Test
	public void savedDestinationNumberIsStoredEncrypted() throws Exception {
		db.getTicalAccountInfoDao().create(new TicalAccountInfo(ctx, "Ali", "6104337812345678", Enumeration.eFINANCIALACCOUNTType.CART));
		db.getTicalAccountInfoDao().create(new TicalAccountInfo(ctx, "Sara", "0201234567", Enumeration.eFINANCIALACCOUNTType.ACCOUNT));
		// Of the two saved entries, only the CART one is returned for the CART list.
		List<TicalAccountInfo> cards = TicalAccountInfo.getList(ctx, Enumeration.eFINANCIALACCOUNTType.CART);
		assertEquals(1, cards.size());
		assertEquals("6104337812345678", cards.get(0).getAccountNumber(ctx));
		// getAccountNumber(ctx) gives back the plain number, while the raw accountNumber field is
		// Base64 of DES ciphertext that EnvelopeTest.BANK_KEY decrypts to the same digits.
		byte[] stored = Base64.getDecoder().decode(cards.get(0).accountNumber);
		assertEquals("6104337812345678", new String(EnvelopeTest.des(Cipher.DECRYPT_MODE, EnvelopeTest.BANK_KEY, stored), "UTF-8"));
	}
}
