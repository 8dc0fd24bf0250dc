// Stand-in for ksoap2-android's org.ksoap2.transport.HttpsServiceConnectionSE: the connection
// that unnamed.KeepAliveHttpsConnection extends. Own code.
package org.ksoap2.transport;

import java.io.IOException;
import java.net.URL;

public class HttpsServiceConnectionSE extends ServiceConnectionSE {
	public HttpsServiceConnectionSE(String host, int port, String file, int timeout) throws IOException {
		super(new URL("https", host, port, file), timeout);
	}
}
