/*
 * Sends message text to a SOAP notification endpoint on a background thread and passes the reply
 * to an IReceivedMessageHandler. SendSMS stores the text and starts a thread running run, which
 * calls the plain or the SSL method according to the configured web-service protocol. An exception
 * from the call or from the handler is kept for getException. When the call fails before a reply
 * arrives, the handler receives null. The caller and the worker threads share the message and
 * response fields.
 */
package dml.pcms.mpc.droid.prz;

import android.content.Context;

import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.MpcInfo;

import java.io.IOException;

import notificationsi.SoapClient;

import org.xmlpull.v1.XmlPullParserException;

public class MagfaEmulatorService implements Runnable{

	private String messageText = "";
private volatile Exception exception;

	private String senderNumber = "";

	private String extraData = "";
	private IReceivedMessageHandler handler;

	private final Context context;

	private String response = null;

 	private SoapClient soapClient;

	public MagfaEmulatorService(Context context, IReceivedMessageHandler handler, String domain, String senderNumber) {
		this.handler =handler;
		this.context=context;
		this.senderNumber = senderNumber;
		this.soapClient = new SoapClient(domain);
	}

	/**
	 * An empty sender number is replaced by a fixed default, which is also stored for later calls.
	 */
	private String getSenderNumber(){
			if( senderNumber.equals("") ){
				senderNumber =  "989000000000";
			}
			return senderNumber;
	}

	public Exception getException(){
		return exception;
	}

	/**
	 * Every call starts a new thread. Overlapping calls share messageText and response.
	 */
	public void SendSMS(String messageText) {
		this.messageText = messageText;
		new Thread(this).start();
	}

	@Override
	public void run(){
		 try {
				this.exception = null;
			 	// With a protocol other than HTTP or HTTPS no call is made, and the handler gets
			 	// whatever response holds: null on the first run, otherwise the previous reply.
			 	if( MpcInfo.getWebServiceProtocol().equals(Enumeration.eWebServiceProtocol.HTTP) ){
			 		response = this.soapClient.directNotify(messageText, getSenderNumber(), extraData);
			 	}else if( MpcInfo.getWebServiceProtocol().equals(Enumeration.eWebServiceProtocol.HTTPS) ){
                     response = this.soapClient.directNotifyWithSsl(messageText, getSenderNumber(), extraData);
                }
					// A handler exception is recorded too. Because response is non-null at that
					// point, the handler is not called a second time.
					this.handler.processMsg(context, response, extraData);

			 } catch (RuntimeException e) {
				 this.exception = e;
			 } catch (IOException e) {
				 this.exception = e;
		 	 } catch (XmlPullParserException e) {
				 this.exception = e;
			} catch (Exception e) {
			 this.exception =  e;
		 }
		 // a send that failed before any reply reaches the handler as a null message
		 if (this.exception != null && response == null)
			 this.handler.processMsg(context, null, extraData);

	}

}
