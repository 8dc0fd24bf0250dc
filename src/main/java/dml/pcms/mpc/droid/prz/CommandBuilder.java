/*
 * Turns one CommandRequestInfo into the encoded request string sent to the server. getCommand
 * first calls buildBody, which clears and refills the two part buffers from the request's fields.
 * It then wraps that body according to the globally configured encryption method. RSA and AES
 * produce a text envelope around an AES-encrypted payload, while the 3DES path produces a Base64
 * binary frame carrying a MAC. The part buffers are instance state, so one builder should not
 * build two messages at the same time.
 */
package dml.pcms.mpc.droid.prz;

import android.content.Context;
import android.util.Log;

import dml.pcms.mpc.droid.prz.common.AES;
import dml.pcms.mpc.droid.prz.common.AESKey;
import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.common.RSA;
import dml.pcms.mpc.droid.prz.refactor.BankSingleton;

import java.io.IOException;

public class CommandBuilder {

	// ClassLevel
	private CommandRequestInfo requestInfo = null;

	/**
	 * '|' separates header fields and the body's two halves, while '#' separates parameters and,
	 * on the AES path, the format prefix from the ciphertext.
	 */
	private String strSeperator = "|";
	private String strHashSeperator = "#";
	private String strParamSeperator = "#";

	/**
	 * Filled by appendHeader and appendParameter; buildBody clears them first so that a repeated
	 * getCommand does not append to the previous message.
	 */
	private String strNormalMsgPart = "";
	private String strParamsPart = "";

	// Constructor
	public CommandBuilder(CommandRequestInfo requestInfo) {
		this.requestInfo = requestInfo;
	}

	// ClassMethods
	public String getCommand(String strTDesKey, String strMacKey, String strRSAKey, String strEncKey, Context context) {
		String strRet = "";
		try {
			// Select a Message Format
			String strMessagePart = buildBody();

			Log.i("MessageBody Is", "command " + requestInfo.Command);

			if (MpcInfo.getEncryptionMethod() == Enumeration.eEncrypotionMethod.RSA) {
				// Construct MessageBody and then construct Message

				String strMessageFormat = "";
				// The prefix has three parts: '0' for commands 9 and 100 and '1' otherwise, then
				// the method's value, then Type. For example, command 9 with Type 4 gives "0", the
				// value, then "4".
				if (requestInfo.Command == 9 || requestInfo.Command == 100) {
					strMessageFormat = "0" + String.valueOf(MpcInfo.getEncryptionMethod().getValue()) + String.valueOf(requestInfo.Type);
				} else {
					strMessageFormat = "1" + String.valueOf(MpcInfo.getEncryptionMethod().getValue()) + String.valueOf(requestInfo.Type);
				}

				// The AES session key is sent encrypted with the RSA public key
				String strRsaPart = new RSA(strRSAKey).Encrypt(strEncKey);

				AESKey KeySet = new AESKey();
				KeySet.Key = strEncKey;
				AES aes = new AES(KeySet);

				// Layout is prefix|RSA-encrypted session key|AES(version|tracking code|body); the
				// receiver recovers the key from the middle part.
				strRet = String.format("%s%s%s%s%s", strMessageFormat, this.strSeperator, strRsaPart, this.strSeperator, aes.encrypt(String.format("%s%s%s%s%s", MpcInfo.getVersion(), this.strSeperator, requestInfo.TrackingCode, this.strSeperator, strMessagePart)));

			} else if (MpcInfo.getEncryptionMethod() == Enumeration.eEncrypotionMethod.AES) {
				// Construct MessageBody and then construct Message

				String strMessageFormat = "";
				if (requestInfo.Command == 9 || requestInfo.Command == 100) {
					strMessageFormat = "0" + String.valueOf(MpcInfo.getEncryptionMethod().getValue()) + String.valueOf(requestInfo.Type);
				} else {
					strMessageFormat = "1" + String.valueOf(MpcInfo.getEncryptionMethod().getValue()) + String.valueOf(requestInfo.Type);
				}

				AESKey KeySet = new AESKey();
				KeySet.Key = strEncKey;
				AES aes = new AES(KeySet);

				// The AES layout carries no key part: prefix#AES(version|tracking code|body), so
				// both sides must already hold strEncKey.
				strRet = String.format("%s%s%s", strMessageFormat, this.strHashSeperator, aes.encrypt(String.format("%s%s%s%s%s", MpcInfo.getVersion(), this.strSeperator, requestInfo.TrackingCode, this.strSeperator, strMessagePart)));

			} else {
				// 3DES
				Helper.hexToByte(strTDesKey);

				byte[] messageBytes = Helper.EncryptMessage(true, strMessagePart, strTDesKey);

				byte[] mac = Helper.CreateEncMac(strMessagePart.getBytes(), strMacKey);

				// 0x02 when the bank's default 3DES key is in use, else 0x01, then ORed with Type;
				// for example, a non-default key with Type 0x08 gives 0x09.
				byte firstByte = 0x01;
				if (strTDesKey.equals(BankSingleton.getActiveBank().getDefaultTripleDesKey())) {
					firstByte = 0x02;
				}

				firstByte = (byte) (firstByte | requestInfo.Type);

				// The frame is the header byte, then the MAC computed over the plain body, then
				// the ciphertext.
				byte[] requestBytes = new byte[1 + messageBytes.length + mac.length];

				int cur = 0;

				// First Byte
				byte[] bytes = { firstByte };
				System.arraycopy(bytes, 0, requestBytes, cur, bytes.length);
				cur += bytes.length;

				// Mac
				System.arraycopy(mac, 0, requestBytes, cur, mac.length);
				cur += mac.length;

				// EncMessage
				System.arraycopy(messageBytes, 0, requestBytes, cur, messageBytes.length);

				strRet = Helper.encodeToBase64(requestBytes);
			}

		} catch (IOException e) {
			e.printStackTrace();
		}

		return strRet;
	}

	// Supportive
	private String buildBody() {
		strNormalMsgPart = "";
		strParamsPart = "";

		// The RSA and AES envelopes already carry the version and tracking code, so only the 3DES
		// body repeats them at its front.
		if (MpcInfo.getEncryptionMethod() == Enumeration.eEncrypotionMethod.RSA || MpcInfo.getEncryptionMethod() == Enumeration.eEncrypotionMethod.AES) {
			appendCommandFields(requestInfo.Command);
		} else {
			appendHeaderFields(requestInfo.Command);
		}

		// authenticationfields
		appendSecureFields(requestInfo.Command);

		return String.format("%s%s%s", strNormalMsgPart, strSeperator, strParamsPart);
	}

	private void appendHeaderFields(byte command) {
		appendHeader(MpcInfo.getVersion());
		appendHeader(requestInfo.TrackingCode);
		appendCommandCode(command);

		// Commands 9 and 100 stop after the command code. Other commands add the number chosen by
		// Type, then the password; any other Type adds the password alone.
		if (!(command == 100 || command == 9)) {
			if (requestInfo.Type == 0x08) // Card Mode
			{
				appendHeader(requestInfo.CardNumber);
			} else if (requestInfo.Type == 0x0C) // Account Mode
			{
				appendHeader(requestInfo.AccountNumber);
			}
			appendHeader(requestInfo.Password);
		}
	}

	private void appendCommandFields(byte command) {
		appendCommandCode(command);

		if (!(command == 100 || command == 9)) {
			if (requestInfo.Type == 0x08) // Card Mode
			{
				appendHeader(requestInfo.CardNumber);
			} else if (requestInfo.Type == 0x0C) // Account Mode
			{
				appendHeader(requestInfo.AccountNumber);
			}
			appendHeader(requestInfo.Password);
		}
	}

	private void appendSecureFields(byte command) {
		// Commands 63 and 105 put Cvv2 and ExpireDate ahead of Parameters, and every other command
		// sends Parameters alone. For example, a card-mode command 63 gives
		// hex|card|password|cvv2#expire#params.
		switch (command) {
		case 63:
			appendParameter(requestInfo.Cvv2);
			appendParameter(requestInfo.ExpireDate);
			break;
		case 105:
			appendParameter(requestInfo.Cvv2);
			appendParameter(requestInfo.ExpireDate);
			break;

		}
		appendParameter(requestInfo.Parameters);
	}

	private void appendHeader(String msg) {
		// No separator is added while the buffer is empty, so an empty first value merges with the
		// next one.
		if (!strNormalMsgPart.equals("")) {
			strNormalMsgPart = String.format("%s%s", strNormalMsgPart, strSeperator);
		}
		strNormalMsgPart = String.format("%s%s", strNormalMsgPart, msg);
	}

	private void appendCommandCode(byte command) {
		// The command code is sent as the hex text of its single byte.
		appendHeader(Helper.byteToHex(new byte[] { command }));
	}

	private void appendParameter(String param) {
		if (!strParamsPart.equals("")) {
			strParamsPart = String.format("%s%s", strParamsPart, strParamSeperator);
		}
		strParamsPart = String.format("%s%s", strParamsPart, param);
	}

}
