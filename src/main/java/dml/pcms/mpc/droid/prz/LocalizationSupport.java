/*
 * Loads message strings from a properties resource into a static table shared by the whole
 * process, and formats them by filling {n} placeholders with arguments. Initialisation picks the
 * most specific bundle it can find and parses it with its own reader, which handles comments,
 * continuation lines and escapes. getMessage initialises on first use and returns "???" when
 * loading fails, a key is missing or an argument cannot be resolved. The reason for the last
 * failed load is kept for getErrorMessage.
 */
package dml.pcms.mpc.droid.prz;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;

public class LocalizationSupport {
	/**
	 * Null until a bundle loads; each successful load replaces it with a new table.
	 */
	private static Hashtable messages;
	private static String errorMessage=null;
	
	public static boolean initLocalizationSupport() {
		// The locale comes from the "microedition.locale" system property. When that property is
		// unset, only the default bundle is tried.
		return initLocalizationSupport(System.getProperty("microedition.locale"));
	}

	public static boolean initLocalizationSupport(String sTargetLanguage) {

		boolean result = false;
		InputStream inputStream = null;
		Runtime rt = Runtime.getRuntime();
		// Resources are looked up through the Runtime class. The leading '/' makes each path
		// absolute on the class path.
		Class cls = rt.getClass();

        try {
            String bundleCompletVarName = "/messages.properties";
            

			int lastPoint = bundleCompletVarName.lastIndexOf('.');

			String bundleName = bundleCompletVarName.substring(0, lastPoint);
			String extension = bundleCompletVarName.substring(lastPoint);

			String temp = sTargetLanguage;
			// For "fa-IR" the lookups are /messages_fa_IR.properties, then
			// /messages_fa.properties, then /messages.properties. A null or one-character locale
			// goes straight to the default bundle.
			if (temp != null && temp.length() > 1) {
				String locale = temp.replace('-', '_');
				temp = bundleName + '_'
						+ locale + extension;
				inputStream = cls.getResourceAsStream(temp);

				if (inputStream == null) {
					temp = bundleName + '_'
							+ locale.substring(0, 2) + extension;
					inputStream = cls.getResourceAsStream(temp);
				}
			}

			if (inputStream == null) {
				inputStream = cls.getResourceAsStream(bundleCompletVarName);
			}
			if (inputStream == null) {
				errorMessage = "Error when initializing localization support, reason: No messages found";
			} else {
				// The table is created just before parsing. A failure before this point leaves any
				// earlier table untouched.
				messages = new Hashtable();
				loadProperties(inputStream);
				result = true;
			}

		} catch (Exception e) {
			errorMessage = "Error when initializing localization support, reason: " + e.getMessage();

			result = false;
		} finally {
			try {
				if (inputStream != null)
					inputStream.close();
			} catch (IOException e) {
			}
		}

		return result;
	}

    public static String getErrorMessage(){
        return errorMessage;
    }


	public static final String getMessage(String anIdMessage) {
		return getMessage(anIdMessage, null);
	}

		public static final String getMessage(String anIdMessage,
			Object[] someFormatArgument) {
		if (messages == null) {
			// A failed lazy load leaves messages null, so every later call tries again.
			if (!initLocalizationSupport()) {
				return "???";
			}
		}

		int firstOpeningIndex;
		int lastClosingIndex;
		int length;
		int i;
		char c;
		StringBuffer result = new StringBuffer();
		String tmp = (String) messages.get(anIdMessage);
		if (tmp == null) {
			return "???";
		}
		lastClosingIndex = 0;
		firstOpeningIndex = -1;
		length = tmp.length();
		int scope = 0;

		// scope tracks brace depth, and only outermost braces form a placeholder. "Hi {0}!" with
		// ["Ann"] gives "Hi Ann!". "{a{b}}" passes "a{b}" to formatArgument, which yields "???".
		for (i = 0; i < length; i++) {
			c = tmp.charAt(i);
			if ((c == '{') && (++scope == 1)) {
				result.append(tmp.substring(lastClosingIndex, i));
				lastClosingIndex = firstOpeningIndex = i;
			}
			if (c == '}') {
				if (scope == 1) {
					result.append(formatArgument(tmp.substring(
							firstOpeningIndex + 1, i), someFormatArgument));
					lastClosingIndex = i + 1;
					firstOpeningIndex = -1;
				}
				// A closing brace at depth zero drives scope negative. After that no '{' reaches
				// depth 1, so the rest of the string is copied literally.
				scope--;
			}
		}
		// An unclosed brace treats everything after it as the argument number, so "x {0" becomes
		// "x " followed by argument 0.
		if (scope > 0)
			result.append(formatArgument(tmp.substring(firstOpeningIndex + 1),
					someFormatArgument));
		else {
			result.append(tmp.substring(lastClosingIndex));
		}
		return result.toString();
	}

	/*
	 * The rest of this file contains methods for loading messages from
	 * properties file.
	 */

	private synchronized static void loadProperties(InputStream in)
			throws IOException {
		InputStreamReader reader = new InputStreamReader(in);

		while (true) {
			String line = readLine(reader);
			if (line == null)
				break;

			if (line.length() > 0) {
				// Find start of key
				int len = line.length();
				int keyStart;
				for (keyStart = 0; keyStart < len; keyStart++)
					if (" \t\r\n\f".indexOf(line.charAt(keyStart)) == -1)
						break;

				// Blank lines are ignored
				if (keyStart == len)
					continue;

				// Comment lines are ignored
				char firstChar = line.charAt(keyStart);
				// Lines starting with '#' or '!' after leading whitespace are comments.
				if ((firstChar == '#') || (firstChar == '!'))
					continue;

				// Continue lines that end in slashes
				while (isLineContinued(line)) {
					String nextLine = readLine(reader);
					if (nextLine == null)
						nextLine = "";
					String loppedLine = line.substring(0, len - 1);
					// Advance beyond whitespace on new line
					int startIndex;
					for (startIndex = 0; startIndex < nextLine.length(); startIndex++)
						if (" \t\r\n\f".indexOf(nextLine.charAt(startIndex)) == -1)
							break;
					nextLine = nextLine.substring(startIndex, nextLine.length());
					line = new String(loppedLine + nextLine);
					len = line.length();
				}

				// Find separation between key and value
				int separatorIndex;
				// A backslash skips the next character, so escaped separators stay in the key. The
				// key ends at the first unescaped '=', ':' or whitespace.
				for (separatorIndex = keyStart; separatorIndex < len; separatorIndex++) {
					char currentChar = line.charAt(separatorIndex);
					if (currentChar == '\\')
						separatorIndex++;
					else if ("=: \t\r\n\f".indexOf(currentChar) != -1)
						break;
				}

				// Skip over whitespace after key if any
				int valueIndex;
				for (valueIndex = separatorIndex; valueIndex < len; valueIndex++)
					if (" \t\r\n\f".indexOf(line.charAt(valueIndex)) == -1)
						break;

				// Skip over one non whitespace key value separators if any
				if (valueIndex < len)
					if ("=:".indexOf(line.charAt(valueIndex)) != -1)
						valueIndex++;

				// Skip over white space after other separators if any
				while (valueIndex < len)
					if (" \t\r\n\f".indexOf(line.charAt(valueIndex)) == -1)
						break;
					else
						valueIndex++;

				String key = line.substring(keyStart, separatorIndex);
				// A line without a separator becomes a key with an empty value.
				String value = (separatorIndex < len) ? line.substring(
						valueIndex, len) : "";
				key = unescape(key);
				value = unescape(value);
				messages.put(key, value);
			}
		}
	}

	/**
	 * Stops at CR or LF, so a CRLF pair also yields an empty line, which the caller skips. Returns
	 * null only at end of stream when nothing was read.
	 */
	private static String readLine(InputStreamReader pReader)
			throws IOException {
		StringBuffer sb = new StringBuffer("");
		for (;;) {
			int i = pReader.read();
			if (i == -1)
				return ((sb.length() > 0) ? sb.toString() : null);
			char c = (char) i;
			if (c == '\r' || c == '\n')
				break;
			sb.append(c);
		}
		return sb.toString();
	}

	private static boolean isLineContinued(String line) {
		int slashCount = 0;
		// Counts trailing backslashes. "a\" (one) continues, and "a\\" (two) is an escaped
		// backslash and does not.
		for (int i = line.length() - 1; (i >= 0) && (line.charAt(i) == '\\'); i--, slashCount++)
			;

		return (slashCount % 2) == 1;
	}

	private static String unescape(String str) {
		int len = str.length();
		StringBuffer out = new StringBuffer(len);
		for (int x = 0; x < len;) {
			char aChar = str.charAt(x++);
			if (aChar == '\\') {
				aChar = str.charAt(x++);
				if (aChar == 'u') {
					// Read the xxxx (hex)
					int value = 0;
					for (int i = 0; i < 4; i++) {
						aChar = str.charAt(x++);
						switch (aChar) {
						case '0':
						case '1':
						case '2':
						case '3':
						case '4':
						case '5':
						case '6':
						case '7':
						case '8':
						case '9':
							value = ((value << 4) + aChar - '0');
							break;
						case 'a':
						case 'b':
						case 'c':
						case 'd':
						case 'e':
						case 'f':
							value = ((value << 4) + 10 + aChar - 'a');
							break;
						case 'A':
						case 'B':
						case 'C':
						case 'D':
						case 'E':
						case 'F':
							value = ((value << 4) + 10 + aChar - 'A');
							break;
						default:
							return "???";
						}
					}
					out.append((char) value);
				} else {
					if (aChar == 't')
						aChar = '\t';
					else if (aChar == 'r')
						aChar = '\r';
					else if (aChar == 'n')
						aChar = '\n';
					else if (aChar == 'f')
						aChar = '\f';
					out.append(aChar);
				}
			} else
				out.append(aChar);
		}
		return out.toString();
	}

	/**
	 * The placeholder text must parse as an int that indexes a non-null argument; otherwise the
	 * result is "???".
	 */
	private static String formatArgument(String argNum, Object[] someFormatArgument) {
		int num = -1;

		try {
			num = Integer.parseInt(argNum);
		} catch (NumberFormatException nfe) {
			return "???";
		}

		if ((someFormatArgument == null) || (num < 0)
				|| (num >= someFormatArgument.length)
				|| (someFormatArgument[num] == null)) {
			return "???";
		}

		return someFormatArgument[num].toString();
	}

}
