/*
 * Provides an HTTPS service connection for the keep-alive transport. It passes every request
 * header on to the underlying connection except one asking it to close, so the connection is not
 * told to close after each call.
 */
package unnamed;

import java.io.IOException;

import org.ksoap2.transport.HttpsServiceConnectionSE;
import org.ksoap2.transport.KeepAliveHttpsTransportSE;

public class KeepAliveHttpsConnection extends HttpsServiceConnectionSE 
{

	private final KeepAliveHttpsTransportSE m_oKeepAliveHttpsTransportSE;

	public KeepAliveHttpsConnection(final KeepAliveHttpsTransportSE a_oKeepAlivePKTransport,
									final String a_sHost, final int a_iPort, final String a_sFile, final int a_iTimeOut) throws IOException 
	{
		super(a_sHost, a_iPort, a_sFile, a_iTimeOut);

		m_oKeepAliveHttpsTransportSE = a_oKeepAlivePKTransport;
	}

	// "Connection: close" is dropped so the connection stays alive
	@Override
	public void setRequestProperty(String key, String value) 
	{
		// Key and value are compared case-insensitively, so "CONNECTION: Close" is dropped while
		// "Connection: keep-alive" is still set.
		if (!("Connection".equalsIgnoreCase(key) && "close".equalsIgnoreCase(value))) 
		{
		    super.setRequestProperty(key, value);
		}
	}
}
