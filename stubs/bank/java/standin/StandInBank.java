// Stand-in for the Post Bank's NotificationSi web service, for tests and local runs only: a small
// HTTP server on 127.0.0.1 answering the SOAP 1.1 operation DirectNotify(message, senderNumber,
// extraData) with the reply of the stand-in Bank. Own code, JDK only.
// Run alone: mvn -q -o test-compile && java -cp target/test-classes standin.StandInBank 8080
// (optional further arguments add cards: number:pin:balance[:owner[:service]]).
package standin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Answers every request path and HTTP method on the loopback address: the body is parsed as XML,
 * the first message and senderNumber elements of the tempuri namespace go to Bank.answer, and its
 * reply returns inside a SOAP DirectNotifyResponse; any exception, such as a missing element or a
 * MAC mismatch, gives status 500 with a SOAP fault.
 */
public class StandInBank {
	static final String NS = "http://tempuri.org/";
	private static final String ENVELOPE = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
			+ "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>%s</soap:Body></soap:Envelope>";

	private final Bank bank;
	private final HttpServer server;

	/** Starts serving on 127.0.0.1:port (0 = a free port). */
	public StandInBank(Bank bank, int port) throws IOException {
		this.bank = bank;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		int status = 200;
		String body;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Document request = factory.newDocumentBuilder().parse(exchange.getRequestBody());
			String reply = bank.answer(text(request, "message"), text(request, "senderNumber"));
			body = String.format(ENVELOPE, "<DirectNotifyResponse xmlns=\"" + NS + "\"><DirectNotifyResult>"
					+ reply + "</DirectNotifyResult></DirectNotifyResponse>");
		} catch (Exception e) {
			status = 500;
			body = String.format(ENVELOPE, "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>"
					+ String.valueOf(e.getMessage()).replace("&", "&amp;").replace("<", "&lt;")
					+ "</faultstring></soap:Fault>");
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private static String text(Document request, String name) {
		return request.getElementsByTagNameNS(NS, name).item(0).getTextContent();
	}

	public static void main(String[] args) throws IOException {
		Bank bank = new Bank(System.out);
		if (args.length < 2)
			bank.addCard("6037990000000001", "1234", 15000000, "Card holder");
		for (int i = 1; i < args.length; i++) {
			String[] c = args[i].split(":");
			bank.addCard(c[0], c[1], Long.parseLong(c[2]), c.length > 3 ? c[3] : "Card holder");
			if (c.length > 4)
				bank.addService(c[0], c[4]);
		}
		StandInBank server = new StandInBank(bank, args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("Stand-in bank on 127.0.0.1:" + server.getPort()
				+ " (type this as the web-service address; an emulator reaches it at 10.0.2.2:" + server.getPort() + ")"
				+ (args.length < 2 ? "; card 6037990000000001, PIN 1234" : ""));
	}
}
