/*
 * Holds the shared helpers for the SOAP tasks: reading a response element, adding the WS-Security
 * UsernameToken header, and probing the network. addSecurityHeader must run after the body is
 * marshalled and before the message is sent. The username and password tokens both carry the same
 * nonce that goes into the Nonce element, so all three belong to one request.
 */
package com.dalridex.efiling.itr.webservice.soap;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.UUID;
import java.util.logging.Level;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;

import com.dalridex.efiling.itr.signing.AppConfig;
import com.dalridex.efiling.itr.common.util.Base64Codec;
import com.dalridex.efiling.itr.common.util.ItrEncryption;
import com.dalridex.efiling.itr.common.util.SignatureVerifier;
import com.dalridex.efiling.itr.logging.AppLogger;
import com.dalridex.efiling.itr.webservice.request.DitRequest;

public class SoapHelper {

    private static final String responseNamespace = "http://incometaxindiaefiling.gov.in/ditsecws/response";
    private static final String connectionCheckUrl = AppConfig.getConfigProperty("conn.check.url");

    /**
     * Returns the text of the first matching element in the response namespace. When none exists,
     * item(0) is null and the call throws.
     */
    public static String getElementTextContent(SOAPBody sopResopnseBody, String tagName) {
        return sopResopnseBody.getElementsByTagNameNS(responseNamespace, tagName)
                .item(0)
                .getTextContent();
    }

    public static void addSecurityHeader(SOAPEnvelope envelope, DitRequest ditRequest)
            throws IOException, InvalidKeyException, NoSuchAlgorithmException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, SOAPException {
        // The Security element is added to the existing header, so this must be called only once
        // per envelope.
        final SOAPHeader header = envelope.getHeader();
        final SOAPElement security = header.addChildElement("Security", "wsse",
                "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd");

        // A fresh random UUID per request; it is appended to both tokens and also sent as the
        // Nonce.
        String nonce = UUID.randomUUID().toString();

        // Joined with '^', e.g. form "ITR1", year "2018" and nonce n give "ITR1^2018^n" before
        // encryption.
        String clearUsernameToken = ditRequest.getFormInfo().getItr() + "^" + ditRequest.getFormInfo().getAsstYear() + "^" + nonce;
        // Pairs the bundle checksum with the same nonce, so the password token is tied to this one
        // request.
        String clearPasswordToken = SignatureVerifier.getBundleChecksum() + "^" + nonce;

        SOAPElement usernameToken = security.addChildElement("UsernameToken", "wsse");
        SOAPElement username = usernameToken.addChildElement("Username", "wsse");
        // Only the encrypted form of each token goes into the header; the clear strings never
        // leave this method.
        username.addTextNode(ItrEncryption.encryptWithReceiverKey(clearUsernameToken));
        SOAPElement password = usernameToken.addChildElement("Password", "wsse");
        password.setAttribute("Type", "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#PasswordText");

        password.addTextNode(ItrEncryption.encryptWithReceiverKey(clearPasswordToken));

        SOAPElement nonceElement = usernameToken.addChildElement("Nonce", "wsse");
        nonceElement.setAttribute("EncodingType", "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-soap-message-security-1.0#Base64Binary");
        // The nonce is sent Base64-encoded, as the EncodingType attribute declares; a UUID string
        // holds only ASCII characters.
        nonceElement.addTextNode(Base64Codec.encode(nonce.getBytes()));
    }

    /**
     * Returns true only when a connection to the configured check URL opens within the configured
     * connect and read timeouts.
     */
    public static boolean isConnectionAvailable() {

        boolean connected = false;
        try {
            URL url = new URL(connectionCheckUrl);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();

            con.setConnectTimeout(AppConfig.getIntConfigProperty("conn.check.connect.timeout"));
            con.setReadTimeout(AppConfig.getIntConfigProperty("conn.check.read.timeout"));
            // Nothing is read from the response; the connection is closed as soon as it opens.
            con.connect();
            con.disconnect();
            connected = true;
        } catch (IOException e) {
            AppLogger.logger.log(Level.SEVERE, "Failed to connect. {} ", e);

        }
        return connected;
    }
}
