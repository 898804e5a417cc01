/*
 * Static helpers for the web service client, sharing no state beyond two constants read at class
 * load. One reads an element's text from a SOAP body in the response namespace. Another checks
 * whether a configured URL can be reached with a timed HTTP connect. The last adds a WS-Security
 * UsernameToken header built from the request's form info and a random nonce.
 */
package com.dalridex.efiling.offline.common.webservice.client;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;

import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.support.Base64Codec;
import com.dalridex.efiling.offline.common.support.RequestCrypto;
import com.dalridex.efiling.offline.common.webservice.request.DitRequest;

public class ConnectivityChecker {
	private static final String responseNamespace = "http://incometaxindiaefiling.gov.in/ditsecws/response";
	private static final String connCheckUrl = AppConfig.getConfigProperty("conn.check.url");
	
	/**
	 * Takes the first element with that local name in the response namespace. If there is none,
	 * item(0) returns null and getTextContent throws NullPointerException, so callers get an
	 * exception rather than null.
	 */
	public static String getElementTextContent(SOAPBody soapBody, String element) {
		return soapBody.getElementsByTagNameNS(responseNamespace, element).item(0).getTextContent();
	}
	
	/**
	 * Returns true only when connect() completes within the configured timeouts. Any IOException,
	 * including a malformed URL or a timeout, is logged and gives false.
	 */
	public static boolean checkConnection() {
		boolean connectionStatus = false;
		
		try {
			URL url = new URL(connCheckUrl);
			HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();
			httpConn.setConnectTimeout(AppConfig.getIntConfigProperty("conn.check.connect.timeout"));
			httpConn.setReadTimeout(AppConfig.getIntConfigProperty("conn.check.read.timeout"));

			httpConn.connect();
			
			// No response is read and no status is checked; getting through connect without an
			// exception is what counts as connected.
			httpConn.disconnect();

			connectionStatus = true;
			
		} catch (IOException ignore) {
			AppLogger.logger.info("Failed to connect. {}" + ignore);
		}
		
		return connectionStatus;
		
	}

	/**
	 * Adds wsse:Security/UsernameToken to the envelope header. Username is the encrypted
	 * form^asstYear^nonce, Password is the encrypted nonce, and Nonce is the nonce in Base64. For
	 * example, form F1, year Y1 and nonce N give the username F1^Y1^N before encryption. formInfo
	 * must be set, or this throws NullPointerException.
	 */
	public static void addSecurityHeader(SOAPEnvelope envelope, DitRequest ditRequest) throws IOException,
			InvalidKeyException, NoSuchAlgorithmException, CertificateException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException, SOAPException {
		SOAPHeader header = envelope.getHeader();

		SOAPElement securityElement = header.addChildElement("Security", "wsse",
				"http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd");

		// A fresh UUID per call, and the same value goes into all three token fields.
		String nonce = UUID.randomUUID().toString();

		String constructedUserName = ditRequest.getFormInfo().getItr() + "^" + ditRequest.getFormInfo().getAsstYear()
				+ "^" + nonce;
		String constructedPassword = nonce;

		SOAPElement usernameToken = securityElement.addChildElement("UsernameToken", "wsse");

		SOAPElement element = usernameToken.addChildElement("Username", "wsse");
		element.addTextNode(RequestCrypto.encryptString(constructedUserName));

		SOAPElement passwordElement = usernameToken.addChildElement("Password", "wsse");
		passwordElement.setAttribute("Type",
				"http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#PasswordText");
		passwordElement.addTextNode(RequestCrypto.encryptString(constructedPassword));

		SOAPElement nonceElement = usernameToken.addChildElement("Nonce", "wsse");
		nonceElement.setAttribute("EncodingType",
				"http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-soap-message-security-1.0#Base64Binary");
		// getBytes uses the default charset; a UUID string is plain ASCII, so the bytes are the
		// same on any platform.
		nonceElement.addTextNode(Base64Codec.encodeBase64(nonce.getBytes()));
	}

}
