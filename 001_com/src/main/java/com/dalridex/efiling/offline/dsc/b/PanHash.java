/*
 * Checks that a certificate belongs to a given PAN. It takes a hex hash from the subject's
 * SERIALNUMBER attribute, or from a SERIALNUMBER placed after '+' inside the common name. It
 * compares that hash, ignoring case, with the SHA-256 hex of the upper-cased PAN. verifyPanHash is
 * the only public method; the rest are its helpers.
 */
package com.dalridex.efiling.offline.dsc.b;

import com.dalridex.efiling.offline.common.c.a.LoggerController;

import java.security.MessageDigest;
import java.security.Principal;
import java.security.cert.X509Certificate;
import java.util.Locale;

public class PanHash {
	private static String getPanHashFromDsc(X509Certificate x509Certificate){
		String panHash = null;
		Principal principal = x509Certificate.getSubjectDN();
		LoggerController.logger.fine("principal.getName() :- {}" +principal.getName());
		// A multi-valued attribute such as "CN=Name + SERIALNUMBER=ab12" contains no comma, so it
		// stays one piece, and its serial number is found later by getPanHash.
		String [] principalArray = principal.getName().split(",");
		String strSerialNo = null;
		String strCName = null;
		//-----------------------------SERIALNUMBER
		for (int i = 0; i < principalArray.length; i++) {
			principalArray[i] = principalArray[i].trim();
			LoggerController.logger.fine("principalArray[i]:- {}" +principalArray[i]);
			// A later matching piece overwrites an earlier one, so the last SERIALNUMBER or CN
			// seen wins.
			if (principalArray[i].startsWith("SERIALNUMBER")) {
				// Keeps everything after the first '='; for "SERIALNUMBER=ab12" this gives "ab12".
				strSerialNo = principalArray[i].substring(principalArray[i].indexOf("=") + 1);
				LoggerController.logger.fine("strSerialNo:- {} " + strSerialNo);
			}
		//------------------------------ CN
			if (principalArray[i].startsWith("CN")) {
				strCName = principalArray[i].substring(principalArray[i].indexOf("=") + 1);
				LoggerController.logger.fine("Common name:- {} " + strCName);
			}
		}
		// no serial number attribute: fall back to the one embedded in the common name
		if ((strSerialNo == null || strSerialNo.equals(""))
				&& (strCName != null && !strCName.equals(""))
				&& strCName.indexOf("+") != -1) {
			LoggerController.logger.fine("common name block ");
				strSerialNo = getPanHash(strCName);
		}
		panHash = strSerialNo;
		LoggerController.logger.fine("---panHash from getSerialNo from Pan --> :- {}" + panHash);
		
		return panHash;
	
	}

	private static String getPanHash(String strCName) {
		String strSerialNo = null;
		if ((strCName != null) && !strCName.equals("")
				&& strCName.indexOf("+") != -1) {
			// Tracing "Name + SERIALNUMBER=ab12": the text after '+' is " SERIALNUMBER=ab12",
			// trimming gives "SERIALNUMBER=ab12", and the value kept is "ab12".
			String strCNAfterPlus = strCName.substring(strCName.indexOf("+") + 1);
			
			LoggerController.logger.fine("Cname after finding + {}" + strCName);
			
			strCNAfterPlus = strCNAfterPlus.trim();

			if (strCNAfterPlus.startsWith("SERIALNUMBER")) {
				strSerialNo = strCNAfterPlus.substring(strCNAfterPlus.indexOf("=") + 1);
				LoggerController.logger.fine("serial number from second option:- {}" + strSerialNo);
			}
		}
		return strSerialNo;
	}
	public final static boolean verifyPanHash(X509Certificate x509Certificate,String verfierPanNumber)throws Exception{
		String panHashInDSC = getPanHashFromDsc(x509Certificate);
		if (panHashInDSC == null) {
			LoggerController.logger.severe("PAN HASH NOT PRESENT IN DSC");
			return true;
		}
		boolean verified = false;
		// Upper-casing with Locale.US makes "abcde1234f" and "ABCDE1234F" hash the same, whatever
		// the default locale is.
		String keyPerPanHash = hashPan(verfierPanNumber.toUpperCase(Locale.US));
		if (null!=panHashInDSC && panHashInDSC.equalsIgnoreCase(keyPerPanHash)) {
			verified = true;
		} 
		if(!verified){
				LoggerController.logger.severe("                 PAN HASH VALIDATION FAILED        ");
				LoggerController.logger.severe("verfierPanNumber         :-      " + verfierPanNumber);
				LoggerController.logger.severe("keyPerPanHash            :-      " + keyPerPanHash);
				LoggerController.logger.severe("panHashFromDsc           :-      " + panHashInDSC);
		}
		return verified;

	}
	
	private static String hashPan(String x)throws Exception{
		MessageDigest md = MessageDigest.getInstance("SHA-256");                                                                             
		md.update(x.getBytes());                                            
		byte[] d = md.digest();                                             
		return toHex (d);


	}
	private static String toHex(byte[] bytes){

		StringBuffer sb = new StringBuffer();                       
		for (byte b : bytes) {                                    
			// Adding 0x100 forces three hex digits and substring(1) drops the leading 1. For
			// example, 0x0a becomes 0x10a, then "10a", then "0a". Each byte gives two lowercase
			// digits, so a SHA-256 digest gives 64 characters.
			sb.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
		}
		return sb.toString();
	}
}
