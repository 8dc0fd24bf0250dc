// Stand-in for ksoap2-android's org.ksoap2.transport.ServiceConnectionSE: one HTTP(S) POST over
// java.net.HttpURLConnection. Own code.
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ServiceConnectionSE {
	protected final HttpURLConnection connection;

	public ServiceConnectionSE(String url, int timeout) throws IOException {
		this(new URL(url), timeout);
	}

	protected ServiceConnectionSE(URL url, int timeout) throws IOException {
		connection = (HttpURLConnection) url.openConnection();
		connection.setConnectTimeout(timeout);
		connection.setReadTimeout(timeout);
		connection.setUseCaches(false);
		connection.setDoOutput(true);
		connection.setDoInput(true);
	}

	public void setRequestProperty(String key, String value) {
		connection.setRequestProperty(key, value);
	}

	public void setRequestMethod(String method) throws IOException {
		connection.setRequestMethod(method);
	}

	public OutputStream openOutputStream() throws IOException {
		return connection.getOutputStream();
	}

	/** The answer's body; a SOAP fault comes with status 500, so the error stream is read then. */
	public InputStream openInputStream() throws IOException {
		// ksoap2's own connection simply calls getInputStream, which throws on such a status; here
		// the error body is returned instead.
		if (connection.getResponseCode() >= 400 && connection.getErrorStream() != null)
			return connection.getErrorStream();
		return connection.getInputStream();
	}

	public void disconnect() {
		connection.disconnect();
	}
}
