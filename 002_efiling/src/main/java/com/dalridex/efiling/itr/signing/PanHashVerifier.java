/*
 * Checks that a signing certificate belongs to a given PAN by comparing a value stored in the
 * certificate subject with the SHA-256 hex hash of the uppercased PAN. The stored value comes from
 * the subject's SERIALNUMBER attribute or, when that is missing or empty, from a SERIALNUMBER that
 * follows a plus sign inside the CN value. A loader that reads a certificate file from disk is
 * also provided.
 */
package com.dalridex.efiling.itr.signing;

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

import com.dalridex.efiling.itr.logging.AppLogger;

public class PanHashVerifier {

    private static String getPanHashFromDsc(X509Certificate senderCert) {
        String panNumber = null;
        String panHash = null;
        String cName = null;
        Principal principal = senderCert.getSubjectDN();

        AppLogger.logger.fine("principal.getName() :- " + "{}" + principal.getName());
        String principalName = principal.getName();

        // The subject name is split on commas and each part is trimmed; if an attribute appears
        // more than once, the last occurrence wins because later matches overwrite earlier ones.
        String[] principalArray = principalName.split(",");
        for (int i = 0; i < principalArray.length; i++) {
            principalArray[i] = principalArray[i].trim();
            AppLogger.logger.fine("principalArray[i]:- " + "{}" + principalArray[i]);
            if (principalArray[i].startsWith("SERIALNUMBER")) {
                panNumber = principalArray[i].substring(principalArray[i].indexOf("=") + 1);
                AppLogger.logger.fine("strSerialNo:- " + "{} " + panNumber);
            }

            if (principalArray[i].startsWith("CN")) {
                cName = principalArray[i].substring(principalArray[i].indexOf("=") + 1);
                AppLogger.logger.fine("Common name:- " + "{} " + cName);
            }

        }
        panHash = panNumber;
        // The CN fallback runs only when no non-empty SERIALNUMBER was found. An empty serial
        // number with no plus sign in the CN leaves an empty string, which then fails the hash
        // comparison.
        if ((panNumber == null) || panNumber.equals("")) {
            if ((cName != null) && (!cName.equals("")) && (cName.indexOf("+") != -1)) {
                //section for subjectDN not having Serial number in it.in this case from common name SerialNumber will be used.
                AppLogger.logger.fine("common name block ");
                panHash = getPanHash(cName);
            }
        }

        AppLogger.logger.fine("---panHash from getSerialNo from Pan --> :- " + "{}" + panHash);

        return panHash;
    }

    private static String getPanHash(String cName) {
        String serialNumber = null;
        String cNameAfterPlus = null;
        if ((cName != null) && (!cName.equals("")) && (cName.indexOf("+") != -1)) {
            // Example: a CN of "Some Name + SERIALNUMBER=ab12" leaves " SERIALNUMBER=ab12" after
            // the first plus sign, which trims to a value starting with SERIALNUMBER, so "ab12" is
            // returned; any other text after the plus gives null.
            cNameAfterPlus = cName.substring(cName.indexOf("+") + 1);
            AppLogger.logger.fine("Cname after finding + " + "{}" + cName);
            cNameAfterPlus = cNameAfterPlus.trim();
            if (cNameAfterPlus.startsWith("SERIALNUMBER")) {
                serialNumber = cNameAfterPlus.substring(cNameAfterPlus.indexOf("=") + 1);
                AppLogger.logger.fine("serial number from second option:- " + "{}" + serialNumber);
            }
        }
        return serialNumber;
    }

    public static final boolean verifyPanHash(X509Certificate senderCert, String verifierPanNumber) throws NoSuchAlgorithmException {

        boolean isValidPan = false;
        String panHashFromDsc = getPanHashFromDsc(senderCert);

        // A certificate with no hash at all is accepted; only a hash that is present but different
        // makes this method return false.
        if (panHashFromDsc == null) {
            AppLogger.logger.severe("PAN HASH NOT PRESENT IN DSC");
            return true;
        }

        // The PAN is uppercased with a fixed locale before hashing, and the comparison ignores
        // case, so neither the PAN's case nor the case of the hex in the certificate affects the
        // result.
        String keyPerPanHash = sha256Hex(verifierPanNumber.toUpperCase(Locale.US));

        if (panHashFromDsc != null && panHashFromDsc.equalsIgnoreCase(keyPerPanHash)) {
            isValidPan = true;
        }

        if (!isValidPan) {
            AppLogger.logger.severe("                 PAN HASH VALIDATION FAILED        ");
            AppLogger.logger.severe("verfierPanNumber         :-      " + verifierPanNumber);
            AppLogger.logger.severe("keyPerPanHash            :-      " + keyPerPanHash);
            AppLogger.logger.severe("panHashFromDsc           :-      " + panHashFromDsc);
        }

        return isValidPan;

    }

    private static String sha256Hex(String text) throws NoSuchAlgorithmException {

        MessageDigest md;

        md = MessageDigest.getInstance("SHA-256");
        // getBytes uses the platform default charset.
        md.update(text.getBytes());
        byte data[] = md.digest();
        String sha256hex = toHex(data);
        return sha256hex;

    }

    private static String toHex(byte ba[]) {

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < ba.length; i++) {
            // Adding 0x100 forces three hex digits, so substring(1) leaves a zero-padded pair:
            // byte 0x0A gives 266, "10a", then "0a"; byte 0xFF gives 511, "1ff", then "ff". A
            // 32-byte digest therefore becomes 64 lowercase characters.
            sb.append(Integer.toString((ba[i] & 0xff) + 0x100, 16)
                    .substring(1));
        }

        return sb.toString();

    }

    /**
     * Reads one certificate from the given path. The finally block closes the stream whether or
     * not parsing succeeds, and a failure to close is only logged.
     */
    public static X509Certificate getX509Certificate(String strCertPath) throws FileNotFoundException, CertificateException {
        FileInputStream fis = new FileInputStream(strCertPath);
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X509");
            return (X509Certificate) cf.generateCertificate(fis);
        } finally {
            try {
                fis.close();
            } catch (IOException e) {
                AppLogger.logger.fine("Unable to close certificate stream: " + e.getMessage());
            }
        }
    }

}
