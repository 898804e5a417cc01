/*
 * Reads signing identities from the Windows-MY certificate store. getKeyStoreAliases loads the
 * store into the shared static keyStore field and lists its key entries. getPrivateKey and
 * getX509Certificate then read from that same instance, so the alias listing must run first,
 * otherwise keyStore is still null.
 */
package com.dalridex.efiling.offline.dsc.signing;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;

import com.dalridex.efiling.offline.common.logging.core.AppLogger;

/**
 * Browses the Windows certificate store for USB hardware tokens.
 *
 * <p>Contains <strong>only</strong> certificate-store concerns: enumerating aliases,
 * retrieving a {@link PrivateKey} from the store, and retrieving an
 * {@link X509Certificate}. Signing belongs in {@link DscSignatureWriter}.</p>
 *
 * <p>{@link #getKeyStoreAliases()} loads the store; the other methods read from the
 * store it loaded.</p>
 */
public class WindowsKeyStore {

    private static final String keyStoreType = "Windows-MY";
    /**
     * Shared by every caller and replaced on each getKeyStoreAliases call; being public, other
     * code can also read or reassign it.
     */
    public static KeyStore keyStore = null;

    /**
     * Returns the aliases of all private-key entries in the Windows-MY store.
     *
     * @return sorted set of certificate aliases
     */
    public static Set<String> getKeyStoreAliases()
            throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        keyStore = KeyStore.getInstance(keyStoreType);
        // Windows-MY needs no stream or password, so null, null loads the current user's store.
        keyStore.load(null, null);
        Enumeration<String> keyStoreEnum = keyStore.aliases();
        // TreeSet drops duplicate aliases and sorts them in natural String order, which is the
        // order callers adding them to a list will show.
        Set<String> aliases = new TreeSet<String>();
        while (keyStoreEnum.hasMoreElements()) {
            String alias = keyStoreEnum.nextElement();
            // Only entries holding a key are listed; certificate-only entries have nothing to sign
            // with.
            if (keyStore.isKeyEntry(alias)) {
                aliases.add(alias);
            }
        }
        AppLogger.logger.info("set : " + aliases);
        return aliases;
    }

    /**
     * Retrieves the private key for the given alias from the Windows-MY store.
     *
     * @param certAlias certificate alias
     * @param password  private key password
     */
    public static PrivateKey getPrivateKey(String certAlias, String password)
            throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
        // password must be non-null because toCharArray is called on it directly; the cast assumes
        // the alias holds a private key and throws ClassCastException for any other key type.
        return (PrivateKey) keyStore.getKey(certAlias, password.toCharArray());
    }

    /**
     * Retrieves the X.509 certificate for the given alias from the Windows-MY store.
     */
    public static X509Certificate getX509Certificate(String certAlias) throws KeyStoreException {
        // Returns null when the alias has no certificate in the store.
        return (X509Certificate) keyStore.getCertificate(certAlias);
    }
}
