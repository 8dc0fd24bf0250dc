// Stand-in for ksoap2-android's org.ksoap2.serialization.SoapSerializationEnvelope: writes a
// SoapObject request and reads the answer's result element, both through the registered Marshals.
// Own code.
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.HashMap;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope extends SoapEnvelope {
	private final HashMap<String, Marshal> byType = new HashMap<String, Marshal>();
	private final HashMap<Class<?>, String> typeOfClass = new HashMap<Class<?>, String>();

	public SoapSerializationEnvelope(int version) {
		super(version);
	}

	public void addMapping(String namespace, String name, Class<?> clazz, Marshal marshal) {
		byType.put(namespace + ":" + name, marshal);
		typeOfClass.put(clazz, name);
	}

	/** The first value of the answer element, e.g. DirectNotifyResult. */
	public Object getResponse() {
		SoapObject in = (SoapObject) bodyIn;
		// Only the first value is returned; ksoap2 returns a Vector of all of them when the answer
		// holds several.
		return in == null || in.getPropertyCount() == 0 ? null : in.getProperty(0);
	}

	@Override
	protected void writeBody(XmlSerializer writer) throws IOException {
		SoapObject out = (SoapObject) bodyOut;
		writer.setPrefix("n0", out.getNamespace());
		writer.startTag(out.getNamespace(), out.getName());
		for (int i = 0; i < out.getPropertyCount(); i++) {
			Object value = out.getProperty(i);
			writer.startTag(out.getNamespace(), out.getPropertyName(i));
			String type = value == null ? null : typeOfClass.get(value.getClass());
			if (value == null)
				writer.attribute(xsi, "nil", "true");
			else if (type != null) {
				writer.attribute(xsi, "type", "d:" + type);
				// Only marshals mapped in the xsd namespace are found, since addMapping keeps the
				// bare name; ksoap2 keeps namespace and name.
				byType.get(xsd + ":" + type).writeInstance(writer, value);
			} else
				writer.text(value.toString());
			writer.endTag(out.getNamespace(), out.getPropertyName(i));
		}
		writer.endTag(out.getNamespace(), out.getName());
	}

	@Override
	protected void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
		SoapObject in = new SoapObject(parser.getNamespace(), parser.getName());
		while (parser.nextTag() == XmlPullParser.START_TAG) {
			String name = parser.getName();
			// An element without xsi:type is read as xsd:string.
			String type = parser.getAttributeValue(xsi, "type");
			type = type == null ? "string" : type.substring(type.indexOf(':') + 1);
			Marshal marshal = byType.get(xsd + ":" + type);
			in.addProperty(name, marshal == null ? parser.nextText() : marshal.readInstance(parser, xsd, type, null));
		}
		bodyIn = in;
	}
}
