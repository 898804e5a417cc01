/*
 * STAND-IN (not product code): the Windows-MY key store of WindowsMyProvider. load(null, null)
 * opens the PKCS#12 file named by windows.my.keystore with windows.my.password; like the Windows
 * store, key reads ignore the password the caller passes (null or empty). Read-only.
 */
package stubs.windowsmy;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Date;
import java.util.Enumeration;

public final class WindowsMyKeyStore extends KeyStoreSpi {

    private KeyStore store;
    private char[] password;

    private static String setting(String key) {
        return System.getProperty(key, Security.getProperty(key));
    }

    @Override
    public void engineLoad(InputStream stream, char[] ignored)
            throws IOException, NoSuchAlgorithmException, CertificateException {
        String file = setting("windows.my.keystore");
        String pass = setting("windows.my.password");
        password = pass == null ? new char[0] : pass.toCharArray();
        try {
            store = KeyStore.getInstance("PKCS12");
        } catch (KeyStoreException e) {
            throw new IOException(e);
        }
        if (file == null) {
            store.load(null, null);
        } else {
            try (InputStream in = new FileInputStream(file)) {
                store.load(in, password);
            }
        }
    }

    @Override
    public Key engineGetKey(String alias, char[] ignored) throws NoSuchAlgorithmException, UnrecoverableKeyException {
        try {
            return store.getKey(alias, password);
        } catch (KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
        return call(() -> store.getCertificateChain(alias));
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
        return call(() -> store.getCertificate(alias));
    }

    @Override
    public Date engineGetCreationDate(String alias) {
        return call(() -> store.getCreationDate(alias));
    }

    @Override
    public Enumeration<String> engineAliases() {
        return call(() -> store.aliases());
    }

    @Override
    public boolean engineContainsAlias(String alias) {
        return call(() -> store.containsAlias(alias));
    }

    @Override
    public int engineSize() {
        return call(() -> store.size());
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
        return call(() -> store.isKeyEntry(alias));
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
        return call(() -> store.isCertificateEntry(alias));
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
        return call(() -> store.getCertificateAlias(cert));
    }

    /**
     * Adding a key entry always fails in this stub, whereas the real Windows-MY store accepts a
     * private key with its chain and saves it in the user's Windows certificate store.
     */
    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] pw, Certificate[] chain) throws KeyStoreException {
        throw new KeyStoreException("read-only");
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
        throw new KeyStoreException("read-only");
    }

    /**
     * Adding a trusted certificate always fails here, unlike Windows-MY, which saves it into the
     * Windows store.
     */
    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
        throw new KeyStoreException("read-only");
    }

    /**
     * Deleting always fails here, whereas Windows-MY removes the entry from the Windows store.
     */
    @Override
    public void engineDeleteEntry(String alias) throws KeyStoreException {
        throw new KeyStoreException("read-only");
    }

    @Override
    public void engineStore(OutputStream stream, char[] pw) throws IOException {
        throw new IOException("read-only");
    }

    private interface StoreCall<T> {
        T run() throws KeyStoreException;
    }

    private static <T> T call(StoreCall<T> c) {
        try {
            return c.run();
        } catch (KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }
}
