/*
 * Sends three string properties to a SOAP 1.1 method and returns the reply as text. Both public
 * methods build a transport for the configured address and hand it to call, which assembles the
 * request and the envelope. They differ only in the connection used: a plain HttpTransportSE, or a
 * keep-alive HTTPS transport whose connections come from KeepAliveHttpsConnection.
 */
package notificationsi;

import java.io.IOException;
import java.net.URL;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.ksoap2.transport.KeepAliveHttpsTransportSE;
import org.ksoap2.transport.ServiceConnectionSE;
import org.xmlpull.v1.XmlPullParserException;

import dml.pcms.mpc.droid.prz.common.Constants;
import unnamed.KeepAliveHttpsConnection;
import unnamed.XsdTypeMarshal;

/**
 * Client of the bank's NotificationSi web service: DirectNotify hands over an SMS text as if phone
 * senderNumber had sent it, and returns the text the bank answers.
 */
public class SoapClient {
	private static final String NAMESPACE = "http://tempuri.org/";
	/**
	 * Milliseconds, passed to every transport and connection built here.
	 */
	private static final int TIMEOUT = 60000;

	private final String domain;

	public SoapClient(String domain) {
		this.domain = domain;
	}

	public String directNotify(String message, String senderNumber, String extraData) throws IOException, XmlPullParserException {
		return call(new HttpTransportSE(domain, TIMEOUT), message, senderNumber, extraData);
	}

	public String directNotifyWithSsl(String message, String senderNumber, String extraData) throws IOException, XmlPullParserException {
		// An address that is not a valid URL fails here with a MalformedURLException, which is an
		// IOException.
		URL url = new URL(domain);
		final String host = url.getHost();
		// URL.getPort gives -1 when the address names no port, so the scheme's default is used
		// instead, e.g. 443 for https.
		final int port = url.getPort() == -1 ? url.getDefaultPort() : url.getPort();
		// getFile keeps the path together with any query string.
		final String file = url.getFile();
		KeepAliveHttpsTransportSE transport = new KeepAliveHttpsTransportSE(host, port, file, TIMEOUT) {
			@Override
			protected ServiceConnectionSE getServiceConnection() throws IOException {
				return new KeepAliveHttpsConnection(this, host, port, file, TIMEOUT);
			}
		};
		return call(transport, message, senderNumber, extraData);
	}

	private String call(HttpTransportSE transport, String message, String senderNumber, String extraData) throws IOException, XmlPullParserException {
		SoapObject request = new SoapObject(NAMESPACE, Constants._WEB_SERVICE_METHOD_NAME);
		request.addProperty("message", message);
		request.addProperty("senderNumber", senderNumber);
		request.addProperty("extraData", extraData);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		new XsdTypeMarshal().register(envelope);
		envelope.setOutputSoapObject(request);
		// The SOAPAction is the namespace followed by the method name, matching the namespace and
		// name of the request object.
		transport.call(NAMESPACE + Constants._WEB_SERVICE_METHOD_NAME, envelope);
		Object result = envelope.getResponse();
		// A null response is passed on as null instead of being turned into text.
		return result == null ? null : result.toString();
	}
}
