// Stand-in for ksoap2-android's org.ksoap2.SoapEnvelope (no registry serves ksoap2): only the
// members that notificationsi.SoapClient and the unnamed ksoap helpers call. Own code.
package org.ksoap2;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * A SOAP 1.1 envelope: writes bodyOut into a Body element and reads the Body of the answer into
 * bodyIn.
 */
public abstract class SoapEnvelope {
	public static final int VER11 = 110;
	public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
	public static final String XSD = "http://www.w3.org/2001/XMLSchema";

	public String env = ENV;
	public String xsi = XSI;
	public String xsd = XSD;

	public Object bodyOut;
	public Object bodyIn;

	/**
	 * The version is ignored, so the namespaces always stay the SOAP 1.1 ones; ksoap2 chooses them
	 * by version.
	 */
	public SoapEnvelope(int version) {
	}

	public static boolean stringToBoolean(String text) {
		if (text == null)
			return false;
		text = text.trim().toLowerCase();
		return text.equals("1") || text.equals("true");
	}

	public void setOutputSoapObject(Object soapObject) {
		bodyOut = soapObject;
	}

	/**
	 * Unlike ksoap2, no Header element is written.
	 */
	public void write(XmlSerializer writer) throws IOException {
		writer.setPrefix("i", xsi);
		writer.setPrefix("d", xsd);
		writer.setPrefix("v", env);
		writer.startTag(env, "Envelope");
		writer.startTag(env, "Body");
		writeBody(writer);
		writer.endTag(env, "Body");
		writer.endTag(env, "Envelope");
	}

	public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
		parser.nextTag();
		parser.require(XmlPullParser.START_TAG, env, "Envelope");
		parser.nextTag();
		if (parser.getName().equals("Header")) {
			skip(parser);
			parser.nextTag();
		}
		parser.require(XmlPullParser.START_TAG, env, "Body");
		parser.nextTag();
		// A fault throws IOException during parse here; ksoap2 instead keeps a SoapFault as
		// bodyIn.
		if (parser.getName().equals("Fault"))
			throw new IOException("SOAP fault: " + readFault(parser));
		parseBody(parser);
	}

	protected abstract void writeBody(XmlSerializer writer) throws IOException;

	protected abstract void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException;

	private String readFault(XmlPullParser parser) throws IOException, XmlPullParserException {
		String text = "";
		while (parser.nextTag() == XmlPullParser.START_TAG) {
			if (parser.getName().equals("faultstring"))
				text = parser.nextText();
			else
				skip(parser);
		}
		return text;
	}

	protected static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
		int depth = 1;
		while (depth > 0) {
			int event = parser.next();
			if (event == XmlPullParser.START_TAG)
				depth++;
			else if (event == XmlPullParser.END_TAG)
				depth--;
		}
	}
}
