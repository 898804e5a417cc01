package com.dalridex.efiling.offline.common.dsc.util;

import com.dalridex.efiling.offline.common.logging.AppLogger;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;

/**
 * This is an utility class that helps to access the USB authentication tokens
 * stored on the user system through the Windows key store.
 */
public class UsbTokenUtil {

    /** The Constant KEYSTORE_INSTANCE_TYPE. */
    private static final String KEYSTORE_INSTANCE_TYPE = "Windows-MY";

    /** The key store. */
    public static KeyStore keyStore = null;

    /**
     * Loads the key store and gets its aliases.
     *
     * @return the key store aliases that hold private keys
     * @throws Exception
     *             if the key store cannot be loaded or read
     */
    public static Set<String> getKeyStoreAliases()
            throws Exception {
               
    	keyStore = KeyStore.getInstance(KEYSTORE_INSTANCE_TYPE);
        keyStore.load(null, null);
        Enumeration<String> aliases = keyStore.aliases();
        Set<String> set = new TreeSet<String>();
        while (aliases.hasMoreElements()) {
            String alias = aliases.nextElement();
            if (keyStore.isKeyEntry(alias)) {   // only private keys                
                set.add(alias);                
            }            
        }
        AppLogger.logger.info("set : "+set);
        return set;
    }

    /**
     * Gets the private key.
     *
     * @param alias
     *            the alias
     * @param password
     *            the password
     * @return the private key
     * @throws GeneralSecurityException
     *             if the key cannot be recovered
     */
    public static PrivateKey getPrivateKey(String alias,
            String password) throws GeneralSecurityException {
        return (PrivateKey) keyStore.getKey(alias, password.toCharArray());
      
    }

    /**
     * Gets the x509 certificate.
     *
     * @param alias
     *            the alias
     * @return the x509 certificate
     * @throws GeneralSecurityException
     *             if the key store cannot be read
     */
    public static X509Certificate getX509Certificate(String alias)
            throws GeneralSecurityException {
        return (X509Certificate) keyStore.getCertificate(alias);
    }

     

}
