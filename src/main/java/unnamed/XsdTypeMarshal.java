/*
 * Reads and writes the XSD int, long, string and boolean simple types for a ksoap2 envelope.
 * register maps each type name to this marshal, reading converts the element text by the type
 * name's first letter, and writing emits the value's toString.
 */
package unnamed;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class XsdTypeMarshal implements Marshal{
   public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected) throws IOException, XmlPullParserException {
       String text = parser.nextText();
       Object value;
       // Dispatch uses the first character only: "int" with text "42" yields Integer 42, and
       // "long" yields a Long. A name starting with any other letter throws RuntimeException.
       switch(name.charAt(0)){
           case 's':
               value=text;
               break;
           case 'i':
               // Text that is not a valid int, such as "3000000000", throws NumberFormatException.
               value=new Integer(text);
               break;
           case 'l':
               value=new Long(text);
               break;
           case 'b':
               value=new Boolean(SoapEnvelope.stringToBoolean(text));
               break;
           default:
               throw new RuntimeException();
       }
       return value;
   }
   public void writeInstance(XmlSerializer writer, Object obj) throws IOException {
       writer.text(obj.toString());
   }
   public void register(SoapSerializationEnvelope envelope) {
       envelope.addMapping(envelope.xsd,"int",PropertyInfo.INTEGER_CLASS,this);
       envelope.addMapping(envelope.xsd,"long",PropertyInfo.LONG_CLASS,this);
       envelope.addMapping(envelope.xsd,"string",PropertyInfo.STRING_CLASS,this);
       envelope.addMapping(envelope.xsd,"boolean",PropertyInfo.BOOLEAN_CLASS,this);
   }
}
