/*
 * Checks that a certificate belongs to a given PAN. It takes a PAN hash from the certificate
 * subject and compares it, ignoring case, with the lowercase hex SHA-256 of the upper-cased PAN.
 * The hash comes from a SERIALNUMBER attribute of the subject. When that is null or empty, it
 * comes from a SERIALNUMBER that follows a '+' inside the CN value. A certificate with no hash
 * passes the check, and getX509Certificate separately loads a certificate from a file path.
 */
package com.dalridex.efiling.offline.common.dsc.util;

import com.dalridex.efiling.offline.common.logging.AppLogger;

import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Locale;

public class DscValidationUtil {
	

	/**
	 * Each comma-separated part is trimmed and tested by prefix; if several parts start with
	 * SERIALNUMBER or CN, the last one wins, and a value keeps everything after its first '='.
	 */
	private static String getPanHashFromDsc(X509Certificate x509Certificate) {
		
		// получаем из cretificate основной список и имя
		final Principal principal = x509Certificate.getSubjectDN();
		AppLogger.logger.fine("principal.getName() :- {}"+principal.getName());
		final String[] principalArray = principal.getName().split(",");
		String panHash = null;
		String cname = null ;
		for (int i = 0; i < principalArray.length; i++) {
			principalArray[i] = principalArray[i].trim();
			AppLogger.logger.fine("principalArray[i]:- {}"+principalArray[i]);
				if (principalArray[i].startsWith("SERIALNUMBER")) {
						panHash = (principalArray[i].substring(principalArray[i].indexOf("=") + 1));
						AppLogger.logger.fine("strSerialNo:- {} "+panHash);
				}
					
				if(principalArray[i].startsWith("CN"))
				{
						cname = (principalArray[i].substring(principalArray[i].indexOf("=") + 1));
						AppLogger.logger.fine("Common name:- {} "+cname);
						
				}	
		}		
				// fall back to a serial number embedded in the common name after '+'
				if((panHash == null || panHash.equals(""))&& cname != null && !cname.equals("") && cname.indexOf("+")!= -1){
					AppLogger.logger.fine("common name block ");
					// Example: the part "CN=A B + SERIALNUMBER=ab12" leaves cname as "A B +
					// SERIALNUMBER=ab12", and getPanHash returns "ab12".
					panHash =  getPanHash(cname);
				}
				AppLogger.logger.fine("---panHash from getSerialNo from Pan --> :- {}"+ panHash);
			return panHash;
		
	}
	/**
	 * Returns null unless the trimmed text after the first '+' starts with SERIALNUMBER.
	 */
	private static String getPanHash(String cname){
				String panHash =null;
				if(cname != null && !cname.equals("") && cname.indexOf("+")!= -1)
				{
					String cname1 = cname.substring(cname.indexOf("+") + 1);
					AppLogger.logger.fine("Cname after finding + {}" + cname);
					cname1 = cname1.trim();
					if (cname1.startsWith("SERIALNUMBER")) {
						panHash = (cname1.substring(cname1.indexOf("=") + 1));
						AppLogger.logger.fine("serial number from second option:- {}"+panHash);
					}
				}
				return panHash;
	}
	/*
	 * Function to check whether the PAN hash available in DSC and the entered PAN
	 * match, using SHA-256. A DSC without a PAN hash is accepted.
	 */
	public static final boolean isPanHashValid(
			final X509Certificate x509Certificate, final String verfierPanNumber)
					throws NoSuchAlgorithmException {

		String panHashFromDsc = getPanHashFromDsc(x509Certificate);
		// Only null counts as absent: an empty SERIALNUMBER with no CN fallback stays "" and fails
		// the comparison below.
		if (panHashFromDsc == null) {
			AppLogger.logger.severe("PAN HASH NOT PRESENT IN DSC");
			return true;
		}
		boolean isValid = false;
		// Upper-casing with Locale.US keeps the hash independent of the default locale's case
		// rules; a null PAN throws here.
		final String keyPerPanHash = sha256Hex(verfierPanNumber.toUpperCase(Locale.US));

		// equalsIgnoreCase accepts a certificate whose hash is written in upper- or lower-case
		// hex.
		if (panHashFromDsc != null && panHashFromDsc.equalsIgnoreCase(keyPerPanHash)) {
			isValid = true;
		}
		if (!isValid) {
			AppLogger.logger.severe("                 PAN HASH VALIDATION FAILED        ");
			AppLogger.logger.severe("verfierPanNumber         :-      " + verfierPanNumber);
			AppLogger.logger.severe("keyPerPanHash            :-      " + keyPerPanHash);
			AppLogger.logger.severe("panHashFromDsc           :-      " + panHashFromDsc);
			
		}
		return isValid;
	}

	private static String sha256Hex(final String data) throws NoSuchAlgorithmException {

		final MessageDigest md = MessageDigest.getInstance("SHA-256");
		md.update(data.getBytes());

		return bytesToHex(md.digest());
	}

	
	private static String bytesToHex(final byte[] bytes) {
		final StringBuffer result = new StringBuffer();
		for (final byte byt : bytes)
			result.append(Integer.toString((byt & 0xff) + 0x100, 16).substring(1));
		return result.toString();
	}
	 public static X509Certificate getX509Certificate(String certFilename)throws Exception
	    {
		   // try-with-resources closes the file even when parsing throws.
		   try (FileInputStream fr=new FileInputStream(certFilename)) {
		   CertificateFactory cf = CertificateFactory.getInstance("X509"); 
	       return(X509Certificate) cf.generateCertificate(fr); 
		   }
		   
	    }

	 
}
