// Stand-in for ksoap2-android's org.ksoap2.transport.KeepAliveHttpsTransportSE: an HTTPS transport
// whose connection a subclass may supply (unnamed.KeepAliveHttpsConnection). Own code.
package org.ksoap2.transport;

import java.io.IOException;

public class KeepAliveHttpsTransportSE extends HttpTransportSE {
	protected final String host;
	protected final int port;
	protected final String file;

	public KeepAliveHttpsTransportSE(String host, int port, String file, int timeout) {
		super("https://" + host + ":" + port + file, timeout);
		this.host = host;
		this.port = port;
		this.file = file;
	}

	@Override
	protected ServiceConnectionSE getServiceConnection() throws IOException {
		return new HttpsServiceConnectionSE(host, port, file, timeout);
	}
}
