package com.dalridex.efiling.offline.common.digitalsignature;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Locale;

import com.dalridex.efiling.offline.common.logging.AppLogger;

public class PanHashVerifier {

	/**
	 * 
	 * @param x509Certificate It is a X509Certificate Object
	 * @return
	 *
	 *         This method is use to calculate Pan Hash from X509Certificate
	 */

	private static String getPanHashFromDsc(X509Certificate x509Certificate) {

		Principal principal;
		String[] strPrincipalArray;
		String strSerialNo;
		String strCommonName;
		String panHash;

		// here we will be extracting the pan hash from the subject
		principal = x509Certificate.getSubjectDN();
		AppLogger.logger.fine("principal.getName() :- {}" + principal.getName());
		strPrincipalArray = principal.getName().split(",");
		strSerialNo = null;
		strCommonName = null;

		for (int i = 0; i < strPrincipalArray.length; i++) {
			strPrincipalArray[i] = strPrincipalArray[i].trim();
			AppLogger.logger.fine("principalArray[i]:- {}" + strPrincipalArray[i]);

			if (strPrincipalArray[i].startsWith("SERIALNUMBER")) {
				strSerialNo = strPrincipalArray[i].substring(strPrincipalArray[i].indexOf("=") + 1);
				AppLogger.logger.fine("strSerialNo:- {} " + strSerialNo);
			}

			if (strPrincipalArray[i].startsWith("CN")) {
				strCommonName = strPrincipalArray[i].substring(strPrincipalArray[i].indexOf("=") + 1);
				AppLogger.logger.fine("Common name:- {} " + strCommonName);
			}

		}

		if (strSerialNo == null || strSerialNo.equals("")) {
			if (strCommonName != null && !strCommonName.equals("") && strCommonName.indexOf("+") != -1) {
				AppLogger.logger.fine("common name block ");
				strSerialNo = getPanHash(strCommonName);
			}

		}

		AppLogger.logger.fine("---panHash from getSerialNo from Pan --> :- {}" + strSerialNo);

		panHash = strSerialNo;

		return panHash;
	}

	/**
	 * 
	 * @param strCommonName
	 * @return
	 *
	 *         This method is use to get Pash Hash from X509Certificate Common Name
	 */

	private static String getPanHash(String strCommonName) {
		String strSerialNo;
		strSerialNo = null;
		if (strCommonName != null && !strCommonName.equals("") && strCommonName.indexOf("+") != -1) {
			String serialPart = strCommonName.substring(strCommonName.indexOf("+") + 1);
			AppLogger.logger.fine("Cname after finding + {}" + strCommonName);
			serialPart = serialPart.trim();
			if (serialPart.startsWith("SERIALNUMBER")) {
				strSerialNo = serialPart.substring(serialPart.indexOf("=") + 1);
				AppLogger.logger.fine("serial number from second option:- {}" + strSerialNo);

			}

		}
		return strSerialNo;

	}

	/**
	 * 
	 * @param x509Certificate It is a X509Certificate Object
	 * @param verifierPan      It is a String to compare Hash
	 * @return true if the hashes match or the certificate carries no Pan Hash
	 * @throws NoSuchAlgorithmException
	 *
	 *         This method is use to verify Pan Hash from X509Certificate
	 */
	public static final boolean verifyPan(X509Certificate x509Certificate, String verifierPan)
			throws NoSuchAlgorithmException {

		String panHashFromDsc;
		String keyPerPanHash;
		boolean match;

		panHashFromDsc = getPanHashFromDsc(x509Certificate);

		if (panHashFromDsc == null) {
			AppLogger.logger.severe("PAN HASH NOT PRESENT IN DSC");
			return true;
		}

		match = false;
		keyPerPanHash = hashPan(verifierPan.toUpperCase(Locale.US));
		if (panHashFromDsc != null && panHashFromDsc.equalsIgnoreCase(keyPerPanHash)) {
			match = true;
		}

		if (!match) {
			AppLogger.logger.severe("                 PAN HASH VALIDATION FAILED        ");
			AppLogger.logger.severe("verfierPanNumber         :-      " + verifierPan);
			AppLogger.logger.severe("keyPerPanHash            :-      " + keyPerPanHash);
			AppLogger.logger.severe("panHashFromDsc           :-      " + panHashFromDsc);
		}

		return match;
	}

	/**
	 * 
	 * @param pan It is a String
	 * @return
	 * @throws NoSuchAlgorithmException
	 *
	 *                                  This method is use to hash the Pan
	 */

	private static String hashPan(String pan) throws NoSuchAlgorithmException {

		MessageDigest messageDigest;
		String panHash;

		messageDigest = MessageDigest.getInstance("SHA-256");
		messageDigest.update(pan.getBytes());
		panHash = toHex(messageDigest.digest());

		return panHash;
	}

	/**
	 * 
	 * @param bytes It is a byte Array
	 * @return
	 *
	 *         This method is use to convert Bytes To Hex
	 */
	private static String toHex(byte[] bytes) {

		StringBuffer stringBuffer;

		stringBuffer = new StringBuffer();
		for (byte b : bytes) {
			stringBuffer.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
		}

		return stringBuffer.toString();

	}

	public static X509Certificate getX509Certificate(String certPath) throws FileNotFoundException, CertificateException {

		FileInputStream fis = new FileInputStream(certPath);

		try {
			CertificateFactory cf = CertificateFactory.getInstance("X509");
			X509Certificate certificate = (X509Certificate) cf.generateCertificate(fis);
			return certificate;
		} finally {
			try {
				fis.close();
			} catch (IOException e) {
				AppLogger.logger.fine("Unable to close certificate stream: " + e.getMessage());
			}
		}
	}

}
