// Stand-in for the bank's SMS number in a Robolectric run, for tests only: it takes the SMS that
// the app last sent (as Robolectric's SmsManager shadow recorded it), lets the stand-in Bank answer
// it, and delivers the answer to the app as an SMS_RECEIVED broadcast carrying real SMS-DELIVER
// PDUs (GSM 7-bit, or UCS2 when a character is outside the plain GSM set; long texts are
// concatenated parts). Own code.
package standin;

import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSmsManager;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.provider.Telephony;
import android.telephony.SmsManager;

import com.android.internal.telephony.ISms;

public class StandInSmsCenter {
	/** Characters whose GSM 7-bit code equals their ASCII code. */
	private static final String GSM_SAME = "\n\r !\"#%&'()*+,-./0123456789:;<=>?"
			+ "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

	private final Bank bank;
	private final String phone;
	private int reference;

	/** phone: the number of the device running the app, as the bank sees it. */
	public StandInSmsCenter(Bank bank, String phone) {
		this.bank = bank;
		this.phone = phone;
		// Robolectric has no SMS service; SmsManager.divideMessage asks it for the subscription.
		ShadowServiceManager.addBinderService("isms", ISms.class, new IInterface() {
			public IBinder asBinder() {
				return null;
			}

			@SuppressWarnings("unused")
			public int getPreferredSmsSubscription() {
				return 1;
			}
		});
	}

	/**
	 * Answers the SMS the app sent last, if there is one not yet answered. Returns whether a reply
	 * was broadcast (false also when the bank cannot open the request).
	 */
	public boolean deliverReply() {
		ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
		ShadowSmsManager.TextMultipartParams sent = sms.getLastSentMultipartTextMessageParams();
		if (sent == null)
			return false;
		sms.clearLastSentMultipartTextMessageParams();
		String reply;
		try {
			reply = bank.answer(String.join("", sent.getParts()), phone);
		} catch (Exception e) {
			return false;
		}
		deliver(sent.getDestinationAddress(), reply);
		return true;
	}

	/** Broadcasts text as an SMS from the number from. */
	public void deliver(String from, String text) {
		Intent intent = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
		intent.putExtra("pdus", pdus(from, text));
		intent.putExtra("format", "3gpp");
		RuntimeEnvironment.getApplication().sendBroadcast(intent);
	}

	Object[] pdus(String from, String text) {
		boolean gsm = true;
		for (char c : text.toCharArray())
			gsm &= GSM_SAME.indexOf(c) >= 0;
		int single = gsm ? 160 : 70, size = text.length() <= single ? single : (gsm ? 153 : 67);
		List<String> parts = new ArrayList<String>();
		for (int i = 0; i < text.length(); i += size)
			parts.add(text.substring(i, Math.min(text.length(), i + size)));
		reference = (reference + 1) & 0xff;
		Object[] pdus = new Object[parts.size()];
		for (int i = 0; i < parts.size(); i++) {
			byte[] udh = parts.size() == 1 ? new byte[0]
					: new byte[] { 5, 0, 3, (byte) reference, (byte) parts.size(), (byte) (i + 1) };
			pdus[i] = pdu(from, parts.get(i), udh, gsm);
		}
		return pdus;
	}

	private static byte[] pdu(String from, String text, byte[] udh, boolean gsm) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(0x00); // no service-centre address
		out.write(udh.length > 0 ? 0x44 : 0x04); // SMS-DELIVER, no more messages, [UDH present]
		String digits = from.replaceAll("[^0-9]", "");
		out.write(digits.length());
		out.write(from.startsWith("+") ? 0x91 : 0x81);
		for (int i = 0; i < digits.length(); i += 2)
			out.write((i + 1 < digits.length() ? (digits.charAt(i + 1) - '0') << 4 : 0xF0) | (digits.charAt(i) - '0'));
		out.write(0x00); // protocol id
		out.write(gsm ? 0x00 : 0x08); // data coding: GSM 7-bit or UCS2
		Calendar c = Calendar.getInstance();
		int[] stamp = { c.get(Calendar.YEAR) % 100, c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
				c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND), 0 };
		for (int v : stamp)
			out.write(((v % 10) << 4) | (v / 10));
		if (gsm) {
			int start = udh.length * 8 + (7 - udh.length * 8 % 7) % 7; // septet-aligned after the UDH
			byte[] ud = new byte[(start + 7 * text.length() + 7) / 8];
			System.arraycopy(udh, 0, ud, 0, udh.length);
			for (int i = 0; i < text.length(); i++) {
				int septet = text.charAt(i), bit = start + 7 * i;
				ud[bit / 8] |= (byte) (septet << (bit % 8));
				if (bit % 8 > 1)
					ud[bit / 8 + 1] |= (byte) (septet >> (8 - bit % 8));
			}
			out.write(start / 7 + text.length());
			out.write(ud, 0, ud.length);
		} else {
			byte[] ucs2 = text.getBytes(StandardCharsets.UTF_16BE);
			out.write(udh.length + ucs2.length);
			out.write(udh, 0, udh.length);
			out.write(ucs2, 0, ucs2.length);
		}
		return out.toByteArray();
	}
}
