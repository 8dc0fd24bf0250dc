// Stand-in for the Post Bank's mobile-banking server, for tests and local runs only (the real
// bank cannot be had). Own code, JDK only. It opens the 3DES envelope the app sends, checks its
// MAC, answers each command from what it holds (device keys, activation codes, a small ledger of
// cards and accounts with their PINs, services, balances, movements and e-vouchers, RFID toll
// cards, cheques, customers, charities and the answers already given) and seals the answer the
// same way. A command it does not know is refused.
package standin;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Bank {
	/** The bank's default 3DES key (the app's PostBank.getDefaultTripleDesKey()). */
	public static final byte[] DEFAULT_KEY = new byte[16];
	/** The services a new card has (Command 105 and 63 answer them); "RF" is the toll-card service. */
	public static final String SERVICES = "101;102;103;104;106;111;112;114;119;120;121;61";

	/** A card or an account of the ledger. */
	static class Holder {
		String number;
		String pin;
		String owner;
		long balance;
		boolean locked;
		boolean account;
		String services = SERVICES;
		final List<Movement> movements = new ArrayList<Movement>();
		/** E-vouchers bought: type, then "serial,password,thousands,tracking,yyMMddHHmm". */
		final List<String[]> vouchers = new ArrayList<String[]>();
		/** Regular transfers: code~startDate~destination. */
		final List<String> regular = new ArrayList<String>();
	}

	/** A movement: the command that made it, the signed amount, when, and its tracking code (bills). */
	static class Movement {
		int command;
		long amount;
		long time = System.currentTimeMillis();
		String shamsi = now();
		String tracking = "";
	}

	/** An installment loan, found by its payment id. */
	static class Loan {
		String payer;
		long remaining;
		String firstDate;
	}

	private final PrintStream out;
	private final SecureRandom random = new SecureRandom();
	private final Map<String, byte[][]> deviceKeys = new HashMap<String, byte[][]>();
	private final Map<String, String> activationCodes = new HashMap<String, String>();
	private final Map<String, Holder> holders = new HashMap<String, Holder>();
	private final Map<String, Loan> loans = new HashMap<String, Loan>();
	/** Cheque serial -> its status changes, "old~new~date" each. */
	private final Map<String, List<String>> cheques = new HashMap<String, List<String>>();
	/** Customer number (CIF) -> its password and its cards (EN service update). */
	private final Map<String, String[]> customers = new HashMap<String, String[]>();
	/** The app version the bank offers (Command 123). */
	public static final String LAST_VERSION = "7.6.2.33300";
	/** RFID (road-toll) cards by serial; owner is "name~last name~vehicle", locked is suspended. */
	private final Map<String, Holder> tollCards = new HashMap<String, Holder>();
	/** Charity code -> "code;name;account;version", as the -128 reply lists them. */
	private final Map<String, String> charities = new LinkedHashMap<String, String>();
	/** SATNA and PAYA transfers by their tracking code -> their status text (Command 80). */
	private final Map<String, String> interbank = new HashMap<String, String>();
	/** Fax number or e-mail address -> the statements sent to it (Commands 89 and 113). */
	private final Map<String, List<String>> sent = new HashMap<String, List<String>>();
	/** Phones that asked for the bank's SMS numbers (Command 107). */
	private final Set<String> phoneUpdates = new HashSet<String>();
	/** Tracking code -> the answer given, "tracking|result|response", for the recheck (46). */
	private final Map<String, String> answers = new HashMap<String, String>();
	/** Regular transfer code -> the parameters it was added with (Command 71). */
	private final Map<String, String[]> regularOrders = new HashMap<String, String[]>();
	private int journal = 1000;

	public Bank(PrintStream out) {
		this.out = out;
		charities.put("11", "11;Red Crescent;0101;1");
		charities.put("12", "12;Charity Foundation;0102;1");
	}

	public synchronized void addCard(String number, String pin, long balance, String owner) {
		Holder h = new Holder();
		h.number = number;
		h.pin = pin;
		h.balance = balance;
		h.owner = owner;
		holders.put(number, h);
	}

	/** Accounts (and IBANs) share the ledger with cards; the request's Type tells them apart. */
	public synchronized void addAccount(String number, String pin, long balance, String owner) {
		addCard(number, pin, balance, owner);
		holders.get(number).account = true;
	}

	/** Adds a service (such as "RF") to those the card has. */
	public synchronized void addService(String number, String service) {
		holders.get(number).services += ";" + service;
	}

	public synchronized void addTollCard(String serial, long balance, String owner) {
		Holder t = new Holder();
		t.balance = balance;
		t.owner = owner;
		tollCards.put(serial, t);
	}

	public synchronized long tollBalance(String serial) {
		return tollCards.get(serial).balance;
	}

	public synchronized void addLoan(String paymentId, String payer, long remaining) {
		Loan l = new Loan();
		l.payer = payer;
		l.remaining = remaining;
		l.firstDate = now().substring(0, 8);
		loans.put(paymentId, l);
	}

	/** A customer (CIF) with the password of the service update and the cards and accounts the bank holds for it. */
	public synchronized void addCustomer(String cif, String password, String... cards) {
		String[] c = new String[cards.length + 1];
		c[0] = password;
		System.arraycopy(cards, 0, c, 1, cards.length);
		customers.put(cif, c);
	}

	public synchronized long balance(String number) {
		return holders.get(number).balance;
	}

	/** The statements sent to this fax number or e-mail address, oldest first. */
	public synchronized List<String> sent(String to) {
		return sent.containsKey(to) ? sent.get(to) : new ArrayList<String>();
	}

	/** The activation code last sent (Command 9) for this phone, or null. */
	public synchronized String activationCode(String phone) {
		return activationCodes.get(phone);
	}

	/**
	 * Answers one request as the app sends it (by SMS or DirectNotify) from the phone sender.
	 * Throws when the envelope cannot be opened: no keys for that phone, or a MAC that does not
	 * match.
	 */
	public synchronized String answer(String request, String sender) throws GeneralSecurityException {
		byte[] raw = Base64.getMimeDecoder().decode(request.trim());
		int flag = raw[0];
		byte[][] keys = (flag & 0x02) != 0 ? new byte[][] { DEFAULT_KEY, DEFAULT_KEY } : deviceKeys.get(sender);
		if (keys == null)
			throw new GeneralSecurityException("no device keys for " + sender);
		byte[] plain = des(Cipher.DECRYPT_MODE, keys[0], Arrays.copyOfRange(raw, 5, raw.length));
		if (!Arrays.equals(Arrays.copyOfRange(raw, 1, 5), mac(keys[1], plain)))
			throw new GeneralSecurityException("MAC does not match");
		String reply = handle(new String(plain, StandardCharsets.UTF_8), flag & 0x0C, sender);
		answers.put(reply.substring(0, reply.indexOf('|')), reply);
		reply += "|" + now();
		byte[] replyBytes = reply.getBytes(StandardCharsets.UTF_8);
		byte[] enc = des(Cipher.ENCRYPT_MODE, keys[0], replyBytes);
		byte[] sealed = new byte[5 + enc.length];
		sealed[0] = (byte) ((flag & 0x02) != 0 ? 0x02 : 0x01);
		System.arraycopy(mac(keys[1], replyBytes), 0, sealed, 1, 4);
		System.arraycopy(enc, 0, sealed, 5, enc.length);
		return Base64.getEncoder().encodeToString(sealed);
	}

	/** body = version|tracking|cmdHex[|id]|password|params; returns tracking|result|response. */
	private String handle(String body, int type, String sender) {
		String[] f = body.split("\\|", -1);
		String tracking = f[1];
		int cmd = (byte) Integer.parseInt(f[2], 16);
		boolean keyCommand = cmd == 9 || cmd == 100;
		int n = keyCommand ? 3 : (type == 8 || type == 12 ? 5 : 4);
		f = body.split("\\|", n + 1);
		String[] p = (f.length > n ? f[n] : "").split("#", -1);
		Holder h = null;
		// the recheck answers again what the request with that tracking code was answered
		if (cmd == 46)
			return answers.containsKey(tracking) ? answers.get(tracking) : tracking + refuse(11, "no request with this tracking code");
		if (cmd == -127 || cmd == -125 || cmd == 105 && f[3].contains("$"))
			return tracking + customer(cmd, f[3], p);
		if (!keyCommand && (type == 8 || type == 12)) {
			boolean account = type == 12;
			h = holders.get(f[3]);
			if (h == null)
				return tracking + refuse(account ? 80 : 50, "unknown " + (account ? "account" : "card"));
			if (h.locked && cmd != 119)
				return tracking + refuse(account ? 81 : 60, "blocked");
			// the transfer inquiry (106) names the owner without the PIN
			if (!h.pin.equals(f[4]) && cmd != 106)
				return tracking + refuse(account ? 85 : 55, "incorrect PIN");
		}
		return tracking + command(cmd, p, h, sender);
	}

	private String command(int cmd, String[] p, Holder h, String sender) {
		if (h == null && cmd != 9 && cmd != 100 && Arrays.asList(101, 104, 97, 102, 103, 112, 114, 119, 120, 121, 61, 109, 76, 98, 99, 124, 71, 72, 73, 75, 87, 88, 91,
				89, 113, 96, 63, -121, 122).contains(cmd))
			return refuse(11, "a card or an account is needed");
		Holder t = null;
		if (Arrays.asList(126, 64, 65, -124, -123, 124).contains(cmd)) {
			t = tollCards.get(cmd == 124 && p.length > 1 ? p[1] : p[0]);
			if (t == null)
				return refuse(11, "unknown toll card");
		}
		switch (cmd) {
		case 9: {
			String code = String.valueOf(10000 + random.nextInt(90000));
			activationCodes.put(sender, code);
			activationCodes.put(p[0], code);
			out.println("Stand-in bank: activation code for " + p[0] + " (sender " + sender + "): " + code);
			return ok("sent");
		}
		case 100: {
			String mobile = p.length > 2 && !p[2].equals("") ? p[2] : sender;
			if (!p[0].equals("") && !p[0].equals(activationCodes.get(sender)) && !p[0].equals(activationCodes.get(mobile)))
				return refuse(8, "activation code is invalid");
			byte[][] keys = { randomBytes(16), randomBytes(16) };
			deviceKeys.put(sender, keys);
			deviceKeys.put(mobile, keys);
			activationCodes.remove(sender);
			activationCodes.remove(mobile);
			out.println("Stand-in bank: device keys issued to " + mobile);
			return ok(b64(keys[0]) + "&" + b64(keys[1]) + "&" + mobile);
		}
		case 101:
			return ok(String.valueOf(h.balance));
		case 97:
		case 104: {
			// up to three latest movements: signedAmount~date~time
			List<String> rows = new ArrayList<String>();
			for (Movement m : latest(h, 3))
				rows.add(m.amount + "~" + date(m, "/") + "~" + m.shamsi.substring(8, 10) + ":" + m.shamsi.substring(10, 12));
			return report(rows);
		}
		case 87: {
			// the three latest transfers: action (1 out, 0 in)~signedAmount~yyMMddHHmmss (Gregorian)
			List<String> rows = new ArrayList<String>();
			for (Movement m : latest(h, 3, 102))
				rows.add((m.amount < 0 ? "1~" : "0~") + m.amount + "~" + new SimpleDateFormat("yyMMddHHmmss").format(new Date(m.time)));
			return report(rows);
		}
		case 88: {
			// the three latest bills: date~signedAmount~trackingCode
			List<String> rows = new ArrayList<String>();
			for (Movement m : latest(h, 3, 103, 122))
				rows.add(date(m, "/") + "~" + m.amount + "~" + m.tracking);
			return report(rows);
		}
		case 91: {
			// the ten latest movements, "kind;signedAmount;yyyyMMdd" each, then the balance
			StringBuilder s = new StringBuilder();
			for (Movement m : latest(h, 10))
				s.append(m.command == 102 ? "Transfer" : m.command == 103 || m.command == 122 ? "Bill" : "Payment")
						.append(";" + m.amount + ";" + date(m, "") + "~");
			return ok(s + String.valueOf(h.balance));
		}
		case 89:
		case 113: {
			// address#cardAccountType: the latest ten movements; fax#flag#count: the latest count
			// movements (flag 1) or those of the last count days (flag 0)
			if (cmd == 113 ? !p[0].matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
					: !p[0].matches("\\d{8,12}") || p.length < 3 || !p[2].matches("[1-9]\\d{0,2}"))
				return refuse(cmd == 113 ? 114 : 11, "invalid address or count");
			int count = cmd == 113 ? 10 : Integer.parseInt(p[2]);
			boolean days = cmd == 89 && p[1].equals("0");
			StringBuilder s = new StringBuilder(h.number);
			for (Movement m : latest(h, days ? Integer.MAX_VALUE : count))
				if (!days || m.time > System.currentTimeMillis() - count * 86400000L)
					s.append("~" + m.amount + ";" + m.shamsi);
			sent.computeIfAbsent(p[0], to -> new ArrayList<String>()).add(s.toString());
			return ok(receipt());
		}
		case 106: {
			Holder d = holders.get(p[0]);
			return d == null ? refuse(11, "destination not found") : ok(d.owner);
		}
		case 102: {
			Holder d = holders.get(p[0]);
			if (d == null)
				return refuse(11, "destination not found");
			String refused = debit(h, p.length > 1 ? p[1] : "", cmd);
			if (refused != null)
				return refused;
			move(d, Long.parseLong(p[1]), cmd);
			String pin = receipt();
			// SATNA (3) and PAYA (4) are kept for the PAYA inquiry (80)
			if (p.length > 2 && (p[2].equals("3") || p[2].equals("4")))
				interbank.put(pin, (p[2].equals("4") ? "PAYA" : "SATNA") + " transfer of " + p[1] + " rial to " + p[0]
						+ " on " + date(d.movements.get(d.movements.size() - 1), "/") + ": settled");
			return ok(pin + "~" + journal);
		}
		case 80:
			return interbank.containsKey(p[0]) ? ok(interbank.get(p[0])) : refuse(11, "no PAYA transfer with code " + p[0]);
		case 71: {
			String code = digits(8);
			h.regular.add(code + "~" + p[3] + "~" + p[0]);
			regularOrders.put(code, p);
			return ok(code);
		}
		case 73:
		case 75: {
			// of the holder's regular transfer code#destination: the report (73), one row for each
			// installment, "trace~W~planned date~-&" (none is made here); the detail (75),
			// "owner~V~-~description~count~start date~period"; "0" (no report) for another code
			String[] r = regularOrders.get(p[0]);
			if (r == null || !h.regular.contains(p[0] + "~" + r[3] + "~" + r[0]))
				return ok("0");
			if (cmd == 75)
				return ok((holders.containsKey(r[0]) ? holders.get(r[0]).owner : "-") + "~V~-~" + r[6] + "~" + r[4] + "~" + r[3] + "~" + r[5]);
			StringBuilder s = new StringBuilder();
			for (int i = 0; i < Integer.parseInt(r[4]); i++)
				s.append(p[0] + (i + 1) + "~W~" + later(r[3], r[5], i) + "~-&");
			return ok(s.toString());
		}
		case 72: {
			// those that start between the two dates (yyyy/mm/dd)
			StringBuilder s = new StringBuilder();
			for (String r : h.regular)
				if (r.split("~")[1].compareTo(p[0]) >= 0 && r.split("~")[1].compareTo(p[1]) <= 0)
					s.append(r).append("&");
			return ok(s.toString());
		}
		case 103:
		case 122: {
			String pay = p.length > 1 ? p[1] : "";
			if (!pay.matches("\\d{6,}"))
				return refuse(11, "invalid payment id");
			String refused = debit(h, String.valueOf(Long.parseLong(pay.substring(0, pay.length() - 5)) * 1000), cmd);
			if (refused != null)
				return refused;
			String pin = receipt();
			h.movements.get(h.movements.size() - 1).tracking = pin;
			return ok(pin + "~" + journal);
		}
		case 63:
		case 105:
			return ok(h.services);
		case 111: {
			Loan l = loans.get(p[0]);
			if (l == null)
				return refuse(11, "payment id not found");
			return ok(p[0] + "~" + l.payer + "~" + l.remaining + "~1~" + l.firstDate + "~" + l.remaining + "~0~0");
		}
		case 112: {
			String refused = debit(h, p.length > 1 ? p[1] : "", cmd);
			if (refused != null)
				return refused;
			Loan l = loans.get(p[0]);
			if (l != null)
				l.remaining = Math.max(0, l.remaining - Long.parseLong(p[1]));
			return ok(receipt());
		}
		case 118: {
			// the installment loan whose id is this card or account: payer form, last item "2"
			Loan l = loans.get(p[0]);
			return l == null ? refuse(11, "no installment") : ok(l.payer + "~0~" + l.remaining + "~" + l.firstDate + "~" + l.remaining + "~0~0~2");
		}
		case 109:
		case 76: {
			// purchase (merchant#amount) and donation (code#amount#name, to a charity of -128) take the amount
			if (cmd == 76 && !charities.containsKey(p[0]))
				return refuse(11, "unknown charity");
			String refused = debit(h, p.length > 1 ? p[1] : "", cmd);
			return refused != null ? refused : ok(cmd == 109 ? p[0] : receipt());
		}
		case 98:
			return ok(iban(h.number));
		case 114:
			h.locked = true;
			return ok("done");
		case 119:
			h.locked = false;
			return ok("done");
		case 120:
			// card#newPin: the new PIN has 4 to 6 digits
			if (p.length < 2 || !p[1].matches("\\d{4,6}"))
				return refuse(11, "invalid new PIN");
			h.pin = p[1];
			return ok(receipt());
		case 121: {
			String refused = p[0].equals("9") ? null : debit(h, p.length > 1 ? p[1] : "", cmd);
			if (refused != null)
				return refused;
			String serial = digits(10), password = digits(14), tracking = receipt();
			h.vouchers.add(new String[] { p[0], serial + "," + password + "," + Long.parseLong(p[1]) / 1000 + ","
					+ tracking + "," + new SimpleDateFormat("yyMMddHHmm").format(new Date()) });
			return ok(serial + "~" + password + "~" + tracking);
		}
		case 99: {
			// the last three e-vouchers of the type asked for, newest first
			StringBuilder s = new StringBuilder();
			for (int i = h.vouchers.size() - 1, n = 0; i >= 0 && n < 3; i--)
				if (h.vouchers.get(i)[0].equals(p[0]))
					s.append(n++ > 0 ? "~" : "").append(h.vouchers.get(i)[1]);
			return ok(s.toString());
		}
		case 126:
			return ok(String.valueOf(t.balance));
		case 64:
		case 65:
			t.locked = cmd == 65;
			return ok(receipt());
		case -124:
			return ok(t.owner + "~" + (t.locked ? "suspended" : "active"));
		case 124: {
			String refused = debit(h, p[0], cmd);
			if (refused != null)
				return refused;
			move(t, Long.parseLong(p[0]), cmd);
			return ok(receipt() + "~" + p[0] + "~" + t.balance);
		}
		case -123: {
			Holder d = tollCards.get(p.length > 1 ? p[1] : "");
			if (d == null)
				return refuse(11, "unknown toll card");
			String refused = debit(t, p.length > 2 ? p[2] : "", cmd);
			if (refused != null)
				return refused;
			move(d, Long.parseLong(p[2]), cmd);
			return ok(receipt());
		}
		case 61: {
			String refused = debit(h, p.length > 1 ? p[1] : "", cmd);
			return refused != null ? refused : ok(receipt());
		}
		case 92: {
			List<String> changes = cheques.get(p[0]);
			return ok(changes == null ? "NP~NP~" + now().substring(0, 8) : String.join("~", changes));
		}
		case 94:
		case 96: {
			// block, or confirm the amount (serial#series#amount): the account pays it, the cheque passes
			List<String> changes = cheques.get(p[0]);
			if (changes == null)
				cheques.put(p[0], changes = new ArrayList<String>());
			String status = changes.isEmpty() ? "NP" : changes.get(changes.size() - 1).split("~")[1];
			if (cmd == 96) {
				String refused = status.equals("NP") ? debit(h, p.length > 2 ? p[2] : "", cmd) : refuse(11, "cheque is not payable");
				if (refused != null)
					return refused;
			}
			changes.add(status + (cmd == 94 ? "~DB~" : "~PS~") + now().substring(0, 8));
			return ok(receipt());
		}
		case 95:
			return p[0].equals("") ? refuse(11, "branch is needed") : ok(receipt());
		case 123:
			return ok(LAST_VERSION + "~" + (p[0].equals(LAST_VERSION) ? 1 : 2));
		case 107:
			phoneUpdates.add(sender);
			return ok(sender);
		case -128:
			return ok(String.join("$", charities.values()));
		case -121: {
			// the accounts of the customer that holds the card, "account~row&" each
			StringBuilder s = new StringBuilder();
			int row = 0;
			for (String[] c : customers.values())
				if (Arrays.asList(c).subList(1, c.length).contains(h.number))
					for (int i = 1; i < c.length; i++)
						if (holders.containsKey(c[i]) && holders.get(c[i]).account)
							s.append(c[i] + "~" + ++row + "&");
			return ok(s.length() > 0 ? s.toString() : "0");
		}
		default:
			return refuse(11, "unknown command " + cmd);
		}
	}

	/**
	 * -127: the cards of the customer p0 with password p1, "card~1~" each; -125: its accounts,
	 * "account~" each; 105 with "A$B$": saves them, answering the first one's services.
	 */
	private String customer(int cmd, String id, String[] p) {
		if (cmd == 105) {
			for (String card : id.split("\\$"))
				if (!holders.containsKey(card))
					return refuse(50, "unknown card " + card);
			return ok(holders.get(id.split("\\$")[0]).services);
		}
		String[] c = customers.get(p[0]);
		if (c == null || p.length < 2 || !c[0].equals(p[1]))
			return refuse(55, "incorrect customer number or password");
		StringBuilder numbers = new StringBuilder();
		for (int i = 1; i < c.length; i++)
			if (holders.containsKey(c[i]) && holders.get(c[i]).account == (cmd == -125))
				numbers.append(c[i]).append(cmd == -125 ? "~" : "~1~");
		return numbers.length() > 0 ? ok(numbers.toString()) : refuse(11, "nothing to update for this customer");
	}

	/** Takes amount from h by the command; returns the refusal, or null when done. */
	private String debit(Holder h, String amount, int command) {
		if (!amount.matches("\\d{1,12}") || Long.parseLong(amount) <= 0)
			return refuse(11, "invalid amount");
		if (Long.parseLong(amount) > h.balance)
			return refuse(11, "insufficient balance");
		move(h, -Long.parseLong(amount), command);
		return null;
	}

	/** The IBAN (Sheba) of a card or account: IR, the check digits, bank code 021, the number. */
	private static String iban(String number) {
		String bban = "021" + String.format("%19s", number).replace(' ', '0');
		int check = 98 - new java.math.BigInteger(bban + "182700").mod(java.math.BigInteger.valueOf(97)).intValue();
		return "IR" + String.format("%02d", check) + bban;
	}

	private void move(Holder h, long amount, int command) {
		h.balance += amount;
		Movement m = new Movement();
		m.command = command;
		m.amount = amount;
		h.movements.add(m);
	}

	/** The latest count movements of h, newest first: all, or those made by one of the commands. */
	private static List<Movement> latest(Holder h, int count, Integer... commands) {
		List<Movement> found = new ArrayList<Movement>();
		for (int i = h.movements.size() - 1; i >= 0 && found.size() < count; i--)
			if (commands.length == 0 || Arrays.asList(commands).contains(h.movements.get(i).command))
				found.add(h.movements.get(i));
		return found;
	}

	/** The report's rows joined by "~", or "0" (the app's "no report") when there are none. */
	private static String report(List<String> rows) {
		return ok(rows.isEmpty() ? "0" : String.join("~", rows));
	}

	/** The Shamsi date yyyy/mm/dd moved on by times periods of "Nd", "Nm" or "Ny" (Esfand of 29 days). */
	private static String later(String date, String period, int times) {
		String[] d = date.split("/");
		int y = Integer.parseInt(d[0]), m = Integer.parseInt(d[1]), day = Integer.parseInt(d[2]);
		int n = times * Integer.parseInt(period.substring(0, period.length() - 1));
		char unit = period.charAt(period.length() - 1);
		if (unit == 'd')
			day += n;
		else
			m += unit == 'm' ? n : 12 * n;
		for (int length;; m++, day -= length) {
			y += (m - 1) / 12;
			m = (m - 1) % 12 + 1;
			length = m <= 6 ? 31 : m < 12 ? 30 : 29;
			if (day <= length)
				return String.format("%04d/%02d/%02d", y, m, day);
		}
	}

	/** The Shamsi date of the movement, yyyy, MM and dd joined by the separator. */
	private static String date(Movement m, String separator) {
		return m.shamsi.substring(0, 4) + separator + m.shamsi.substring(4, 6) + separator + m.shamsi.substring(6, 8);
	}

	private String receipt() {
		journal++;
		return digits(6);
	}

	private static String ok(String response) {
		return "|10|" + response;
	}

	private static String refuse(int result, String text) {
		return "|" + result + "|" + text;
	}

	private String digits(int count) {
		StringBuilder s = new StringBuilder().append(1 + random.nextInt(9));
		while (s.length() < count)
			s.append(random.nextInt(10));
		return s.toString();
	}

	private byte[] randomBytes(int count) {
		byte[] b = new byte[count];
		random.nextBytes(b);
		return b;
	}

	private static String b64(byte[] b) {
		return Base64.getEncoder().encodeToString(b);
	}

	/** DESede/CBC/PKCS5 with a zero IV; a 16-byte key is used as K1K2K1. */
	static byte[] des(int mode, byte[] key, byte[] data) throws GeneralSecurityException {
		byte[] k = key.length == 24 ? key : Arrays.copyOf(key, 24);
		if (key.length == 16)
			System.arraycopy(key, 0, k, 16, 8);
		Cipher c = Cipher.getInstance("DESede/CBC/PKCS5Padding");
		c.init(mode, new SecretKeySpec(k, "DESede"), new IvParameterSpec(new byte[8]));
		return c.doFinal(data);
	}

	/** First 4 bytes of DESede(macKey, MD5(data)). */
	static byte[] mac(byte[] key, byte[] data) throws GeneralSecurityException {
		return Arrays.copyOf(des(Cipher.ENCRYPT_MODE, key, MessageDigest.getInstance("MD5").digest(data)), 4);
	}

	/** The Shamsi (Jalali) date and time now, yyyyMMddHHmmss. */
	static String now() {
		Calendar c = Calendar.getInstance();
		int gy = c.get(Calendar.YEAR), gm = c.get(Calendar.MONTH) + 1, gd = c.get(Calendar.DAY_OF_MONTH);
		int[] before = { 0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334 };
		int gy2 = gm > 2 ? gy + 1 : gy;
		int days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + before[gm - 1];
		int jy = -1595 + 33 * (days / 12053);
		days %= 12053;
		jy += 4 * (days / 1461);
		days %= 1461;
		if (days > 365) {
			jy += (days - 1) / 365;
			days = (days - 1) % 365;
		}
		int jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
		int jd = 1 + (days < 186 ? days % 31 : (days - 186) % 30);
		return String.format("%04d%02d%02d%02d%02d%02d", jy, jm, jd, c.get(Calendar.HOUR_OF_DAY),
				c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
	}
}
