/*
 * STAND-IN for the e-filing web service (not the real service; see README "Stand-ins").
 * A small HTTP server on localhost that plays the service the form player and the ITR utility call:
 * - any GET/HEAD answers 200 (the programs' connectivity check only opens a connection);
 * - a POST carries a SOAP 1.1 request: wsse:UsernameToken in the header (RSA-encrypted with the
 *   receiver certificate), body getRequestDetails/DitRequest{Request, EncryptedKey} where Request is
 *   the AES/ECB request XML and EncryptedKey the AES key wrapped with the receiver certificate.
 *   The server decrypts both with the private key in stubs/keys/receiver.p12, checks the token and
 *   the login fields, and then
 *   - SubmitITRRequest (form player and ITR utility): checks the submitted XML, verifies the
 *     .signature file when DscFlag is Y, keeps the file under the store folder and answers
 *     TransactionId, AckNo, EmailId and ITRV (hex of a zip holding the acknowledgement PDF);
 *   - PrefilRequest (ITR utility): answers PrefillXML with the content of the latest return it
 *     holds for that user and form.
 * Malformed or undecryptable requests get a SOAP fault; rejected login, data or signature get an
 * ErrorDesc element. Settings (system properties): efiling.stub.port (default: the port of
 * conn.check.url in /resources/config/Configuration.properties), efiling.stub.store (default
 * target/efiling-stub), efiling.stub.keystore (default stubs/keys/receiver.p12, password changeit).
 */
package stubs.efiling;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPMessage;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class EfilingServer {

	static final String RESPONSE_NS = "http://incometaxindiaefiling.gov.in/ditsecws/response";
	static final String WSSE_NS = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";

	private final HttpServer http;
	private final PrivateKey receiverKey;
	private final File store;
	private final AtomicLong sequence = new AtomicLong(System.currentTimeMillis() % 100000000L);

	/** A request the service rejects: as a SOAP fault, or as an ErrorDesc answer. */
	static class Rejected extends Exception {
		final boolean fault;

		Rejected(boolean fault, String message) {
			super(message);
			this.fault = fault;
		}
	}

	public EfilingServer(int port, File store, File keyStoreFile, String password) throws Exception {
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keyStoreFile)) {
			keyStore.load(in, password.toCharArray());
		}
		this.receiverKey = (PrivateKey) keyStore.getKey("receiver", password.toCharArray());
		this.store = store;
		this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/", this::handle);
	}

	public static void main(String[] args) throws Exception {
		EfilingServer server = fromSettings();
		server.start();
		System.out.println("e-filing stand-in listening on http://localhost:" + server.getPort()
				+ "/ , store " + server.store.getAbsolutePath());
	}

	/** Builds a server from the settings named at the top of this file. */
	public static EfilingServer fromSettings() throws Exception {
		String port = System.getProperty("efiling.stub.port");
		if (port == null) {
			Properties config = new Properties();
			try (InputStream in = EfilingServer.class.getResourceAsStream("/resources/config/Configuration.properties")) {
				config.load(in);
			}
			port = String.valueOf(new URL(config.getProperty("conn.check.url")).getPort());
		}
		return new EfilingServer(Integer.parseInt(port),
				new File(System.getProperty("efiling.stub.store", "target/efiling-stub")),
				new File(System.getProperty("efiling.stub.keystore", "stubs/keys/receiver.p12")),
				System.getProperty("efiling.stub.keystore.password", "changeit"));
	}

	public void start() {
		http.start();
	}

	public void stop() {
		http.stop(0);
	}

	public int getPort() {
		return http.getAddress().getPort();
	}

	public File getStore() {
		return store;
	}

	private void handle(HttpExchange exchange) throws IOException {
		byte[] answer;
		int status = 200;
		String type = "text/xml; charset=utf-8";
		try {
			if (!"POST".equals(exchange.getRequestMethod())) {
				answer = "e-filing stand-in is up\n".getBytes(StandardCharsets.UTF_8);
				type = "text/plain";
			} else {
				MimeHeaders headers = new MimeHeaders();
				headers.addHeader("Content-Type", exchange.getRequestHeaders().getFirst("Content-Type"));
				SOAPMessage request = MessageFactory.newInstance().createMessage(headers, exchange.getRequestBody());
				SOAPMessage response = answer(request);
				if (response.getSOAPBody().hasFault()) {
					status = 500;
				}
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				response.writeTo(out);
				answer = out.toByteArray();
			}
		} catch (Exception e) {
			status = 500;
			answer = ("bad request: " + e).getBytes(StandardCharsets.UTF_8);
			type = "text/plain";
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, answer.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(answer);
		}
	}

	/** Decrypts and checks one SOAP request and builds the answer. */
	SOAPMessage answer(SOAPMessage request) throws Exception {
		SOAPMessage response = MessageFactory.newInstance().createMessage();
		SOAPBody body = response.getSOAPBody();
		try {
			String[] token = readUsernameToken(request);
			Element inner = decryptRequest(request.getSOAPBody());
			String form = text(inner, "ITR");
			String asstYear = text(inner, "AsstYear");
			if (!token[0].equals(form) || !token[1].equals(asstYear)) {
				throw new Rejected(true, "Security token does not match the form info");
			}
			checkLogin(inner);
			SOAPElement result = body.addChildElement(inner.getLocalName() + "Response", "ns", RESPONSE_NS);
			switch (inner.getLocalName()) {
			case "SubmitITRRequest":
				submit(inner, result);
				break;
			case "PrefilRequest":
				prefill(inner, result);
				break;
			default:
				throw new Rejected(true, "Unknown request " + inner.getLocalName());
			}
		} catch (Rejected r) {
			body.removeContents();
			if (r.fault) {
				SOAPFault fault = body.addFault();
				fault.setFaultCode(fault.createQName("Client", body.getPrefix()));
				fault.setFaultString(r.getMessage());
				fault.setFaultActor("efiling-stand-in");
			} else {
				body.addChildElement("ErrorDesc", "ns", RESPONSE_NS).addTextNode(r.getMessage());
			}
		}
		response.saveChanges();
		return response;
	}

	/** Returns {form, asstYear, nonce} from the decrypted Username, after checking the nonce. */
	private String[] readUsernameToken(SOAPMessage request) throws Exception {
		if (request.getSOAPHeader() == null) {
			throw new Rejected(true, "Security header missing");
		}
		Element token = first(request.getSOAPHeader(), WSSE_NS, "UsernameToken");
		if (token == null) {
			throw new Rejected(true, "Security header missing");
		}
		String nonce;
		String userName;
		String password;
		try {
			nonce = new String(base64(text(token, "Nonce")), StandardCharsets.UTF_8);
			userName = rsaDecrypt(text(token, "Username"));
			password = rsaDecrypt(text(token, "Password"));
		} catch (Exception e) {
			throw new Rejected(true, "Security token cannot be decrypted");
		}
		String[] parts = userName.split("\\^", -1);
		if (parts.length != 3 || !parts[2].equals(nonce) || !(password.equals(nonce) || password.endsWith("^" + nonce))) {
			throw new Rejected(true, "Security token is not valid");
		}
		return parts;
	}

	private Element decryptRequest(SOAPBody body) throws Exception {
		Element dit = first(body, null, "DitRequest");
		if (dit == null) {
			throw new Rejected(true, "DitRequest missing");
		}
		try {
			Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			rsa.init(Cipher.UNWRAP_MODE, receiverKey);
			Key aesKey = rsa.unwrap(base64(text(dit, "EncryptedKey")), "AES", Cipher.SECRET_KEY);
			Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
			aes.init(Cipher.DECRYPT_MODE, (SecretKey) aesKey);
			byte[] xml = aes.doFinal(base64(text(dit, "Request")));
			return parse(xml).getDocumentElement();
		} catch (Exception e) {
			throw new Rejected(true, "Request cannot be decrypted: " + e.getMessage());
		}
	}

	private void checkLogin(Element inner) throws Rejected {
		String userId = text(inner, "UserId");
		String password = text(inner, "Password");
		String dob = text(inner, "DOB");
		if (userId == null || !userId.matches("[A-Z0-9]{10}")) {
			throw new Rejected(false, "Invalid User ID. Please retry.");
		}
		if (password == null || password.trim().length() < 8) {
			throw new Rejected(false, "Invalid Password. Please retry.");
		}
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		format.setLenient(false);
		try {
			if (format.parse(dob).after(new Date())) {
				throw new Rejected(false, "Incorrect Date of Birth/Incorporation. Please retry");
			}
		} catch (java.text.ParseException | NullPointerException e) {
			throw new Rejected(false, "Incorrect Date of Birth/Incorporation. Please retry");
		}
		String requestId = inner.getAttribute("uniqueRequestId");
		if (!requestId.isEmpty() && !requestId.startsWith(userId + "-")) {
			throw new Rejected(false, "Request id does not belong to the user");
		}
	}

	private void submit(Element inner, SOAPElement result) throws Exception {
		String userId = text(inner, "UserId");
		String form = text(inner, "ITR");
		String asstYear = text(inner, "AsstYear");
		String data = text(inner, "dataHandler");
		if (data == null || data.isEmpty()) {
			throw new Rejected(false, "No file submitted");
		}
		byte[] file = base64(data);
		Document returnXml;
		try {
			returnXml = parse(file);
		} catch (Exception e) {
			throw new Rejected(false, "Submitted file is not well-formed XML");
		}
		String signature = text(inner, "signatureHandler");
		boolean dsc = "Y".equals(text(inner, "DscFlag"));
		if (dsc) {
			if (signature == null || signature.isEmpty()) {
				throw new Rejected(false, "Signature file missing for a DSC submission");
			}
			verifySignature(base64(signature), file, text(inner, "Pan"));
		}
		String transactionId = "TXN" + sequence.incrementAndGet();
		String ackNo = String.format("%015d", Math.abs((transactionId + form + userId).hashCode()) * 10000L
				+ sequence.get() % 10000);
		File folder = new File(store, userId);
		folder.mkdirs();
		Files.write(new File(folder, transactionId + ".xml").toPath(), file);
		if (dsc) {
			Files.write(new File(folder, transactionId + ".signature").toPath(), base64(signature));
		}
		Properties info = new Properties();
		info.setProperty("form", form);
		info.setProperty("asstYear", asstYear);
		info.setProperty("ackNo", ackNo);
		info.setProperty("dsc", dsc ? "Y" : "N");
		try (OutputStream out = Files.newOutputStream(new File(folder, transactionId + ".properties").toPath())) {
			info.store(out, "submission kept by the e-filing stand-in");
		}
		String email = text(returnXml.getDocumentElement(), "EmailAddress");
		result.addChildElement("TransactionId", "ns", RESPONSE_NS).addTextNode(transactionId);
		result.addChildElement("AckNo", "ns", RESPONSE_NS).addTextNode(ackNo);
		result.addChildElement("EmailId", "ns", RESPONSE_NS).addTextNode(email == null ? "" : email);
		byte[] zip = acknowledgementZip(form, asstYear, userId, ackNo, transactionId, dsc);
		result.addChildElement("ITRV", "ns", RESPONSE_NS).addTextNode(hex(zip));
	}

	/** The .signature file: SignatureDtls{SignatureDtls (AES data), EncryptedKey, CertChain}. */
	private void verifySignature(byte[] signatureFile, byte[] file, String pan) throws Exception {
		try {
			Element outer = parse(signatureFile).getDocumentElement();
			Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			rsa.init(Cipher.UNWRAP_MODE, receiverKey);
			Key aesKey = rsa.unwrap(base64(text(outer, "EncryptedKey")), "AES", Cipher.SECRET_KEY);
			Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
			aes.init(Cipher.DECRYPT_MODE, aesKey);
			String encrypted = directChildText(outer, "SignatureDtls");
			Element details = parse(aes.doFinal(base64(encrypted))).getDocumentElement();
			X509Certificate cert = certificate(base64(text(outer, "CertChain")));
			Signature verifier = Signature.getInstance("SHA256withRSA");
			verifier.initVerify(cert.getPublicKey());
			verifier.update(file);
			if (!verifier.verify(base64(text(details, "Signature")))) {
				throw new Rejected(false, "Digital signature does not match the submitted file");
			}
			String signedPan = text(details, "Pan");
			if (pan != null && !pan.isEmpty() && signedPan != null && !signedPan.isEmpty()
					&& !pan.equalsIgnoreCase(signedPan)) {
				throw new Rejected(false, "Digital signature belongs to another PAN");
			}
		} catch (Rejected r) {
			throw r;
		} catch (Exception e) {
			throw new Rejected(false, "Signature file cannot be verified: " + e.getMessage());
		}
	}

	private static X509Certificate certificate(byte[] der) throws Exception {
		CertificateFactory factory = CertificateFactory.getInstance("X.509");
		try {
			return (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(der));
		} catch (Exception notSingle) {
			List<?> path = factory.generateCertPath(new ByteArrayInputStream(der), "PkiPath").getCertificates();
			return (X509Certificate) path.get(0);
		}
	}

	private void prefill(Element inner, SOAPElement result) throws Exception {
		String userId = text(inner, "UserId");
		String form = text(inner, "ITR");
		File latest = null;
		File[] kept = new File(store, userId).listFiles((dir, name) -> name.endsWith(".properties"));
		for (File f : kept == null ? new File[0] : kept) {
			Properties info = new Properties();
			try (InputStream in = new FileInputStream(f)) {
				info.load(in);
			}
			if (form.equals(info.getProperty("form")) && (latest == null || f.lastModified() >= latest.lastModified())) {
				latest = f;
			}
		}
		if (latest == null) {
			throw new Rejected(false, "No return of " + form + " is held for " + userId);
		}
		File xml = new File(latest.getPath().replaceFirst("\\.properties$", ".xml"));
		Element root = parse(Files.readAllBytes(xml.toPath())).getDocumentElement();
		SOAPElement prefill = result.addChildElement("PrefillXML", "ns", RESPONSE_NS);
		NodeList children = root.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			prefill.appendChild(prefill.getOwnerDocument().importNode(children.item(i), true));
		}
	}

	/** A zip whose first entry is a one-page PDF acknowledgement. */
	static byte[] acknowledgementZip(String form, String asstYear, String userId, String ackNo,
			String transactionId, boolean dsc) throws IOException {
		String[] lines = { "e-filing acknowledgement (stand-in service)", "Form: " + form,
				"Assessment year: " + asstYear, "User ID: " + userId, "Acknowledgement number: " + ackNo,
				"Transaction id: " + transactionId, "Digitally signed: " + (dsc ? "yes" : "no"),
				"Received: " + new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()) };
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			zip.putNextEntry(new ZipEntry(ackNo + ".pdf"));
			zip.write(pdf(lines));
			zip.closeEntry();
		}
		return bytes.toByteArray();
	}

	static byte[] pdf(String[] lines) {
		StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 18 TL");
		for (String line : lines) {
			text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") ' ");
		}
		text.append(" ET");
		String[] objects = { "<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
				"<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
						+ " /Resources << /Font << /F1 5 0 R >> >> >>",
				"<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
				"<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>" };
		StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
		StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
		for (int i = 0; i < objects.length; i++) {
			xref.append(String.format("%010d 00000 n \n", pdf.length()));
			pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
		}
		int start = pdf.length();
		pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
		return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
	}

	private String rsaDecrypt(String base64Text) throws Exception {
		Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		rsa.init(Cipher.DECRYPT_MODE, receiverKey);
		return new String(rsa.doFinal(base64(base64Text)), StandardCharsets.UTF_8);
	}

	private static Document parse(byte[] xml) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		return factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
	}

	/** First descendant element with that local name (and namespace, when given). */
	private static Element first(Node parent, String ns, String localName) {
		NodeList list = parent instanceof Document ? ((Document) parent).getElementsByTagNameNS("*", localName)
				: ((Element) parent).getElementsByTagNameNS("*", localName);
		for (int i = 0; i < list.getLength(); i++) {
			if (ns == null || ns.equals(list.item(i).getNamespaceURI())) {
				return (Element) list.item(i);
			}
		}
		return null;
	}

	private static String text(Element parent, String localName) {
		Element e = first(parent, null, localName);
		return e == null ? null : e.getTextContent().trim();
	}

	private static String directChildText(Element parent, String localName) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && localName.equals(n.getLocalName())) {
				return n.getTextContent().trim();
			}
		}
		return null;
	}

	private static byte[] base64(String text) {
		return Base64.getMimeDecoder().decode(text);
	}

	private static String hex(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			sb.append(String.format("%02X", b));
		}
		return sb.toString();
	}
}
