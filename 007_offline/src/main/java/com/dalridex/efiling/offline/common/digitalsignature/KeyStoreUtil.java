/*
 * Gives static access to the Windows-MY store: getKeyStoreAliases loads it into the shared
 * keyStore field and lists the aliases that hold keys. The key and certificate getters read that
 * same field, so they must run after it, and they pass checked exceptions on unchecked.
 */
package com.dalridex.efiling.offline.common.digitalsignature;

import com.dalridex.efiling.offline.common.logging.AppLogger;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;

public class KeyStoreUtil {

    private static final String PROVIDER_NAME = "Windows-MY";
    /**
     * Shared by all callers; null before the first getKeyStoreAliases call and replaced on every
     * call.
     */
    public static KeyStore keyStore = null;

    /**
     * Loads the aliases of the key entries from the Windows certificate store.
     *
     * @return set
     */
    public static Set<String> getKeyStoreAliases() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        keyStore = KeyStore.getInstance(PROVIDER_NAME);
        // This store type is loaded without a stream or password, so both are null.
        keyStore.load(null, null);

        Enumeration<String> enumeration = keyStore.aliases();
        // TreeSet drops duplicates and returns the aliases sorted rather than in store order.
        Set<String> set = new TreeSet<>();
        while (enumeration.hasMoreElements()) {

            String alias = enumeration.nextElement();
            // Certificate-only entries are skipped, so every returned alias names a key entry.
            if (keyStore.isKeyEntry(alias)) {
                set.add(alias);
            }
        }
        AppLogger.logger.info("set : " + set);
        return set;
    }


    /**
     * keyPassword must be non-null; checked key store exceptions reach the caller undeclared
     * through sneakyThrow.
     */
    public static PrivateKey getPrivateKey(String alias, String keyPassword) {
        try {
            return (PrivateKey) keyStore.getKey(alias, keyPassword.toCharArray());
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Returns null when the alias has no certificate.
     */
    public static X509Certificate getX509Certificate(String alias) {
        try {
            return (X509Certificate) keyStore.getCertificate(alias);
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
