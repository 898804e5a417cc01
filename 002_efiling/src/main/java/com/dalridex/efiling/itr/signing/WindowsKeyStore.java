/*
 * Gives static access to the current user's personal certificate store through the Windows-MY key
 * store type. getKeyStoreAliases loads the store into the shared keyStore field and lists the
 * aliases that hold keys. getPrivateKey and getX509Certificate read from that same field, so
 * getKeyStoreAliases must have run first. Checked key-store exceptions are rethrown unchecked
 * through sneakyThrow.
 */
package com.dalridex.efiling.itr.signing;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import com.dalridex.efiling.itr.logging.AppLogger;

public class WindowsKeyStore {

	private static final String storeType = "Windows-MY";

	public static KeyStore keyStore = null;

	@SuppressWarnings("unchecked")
	public static Set<String> getKeyStoreAliases() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {

		keyStore = KeyStore.getInstance(storeType);
		// Windows-MY takes no stream or password, and load(null, null) opens the store. Each call
		// replaces the shared keyStore.
		keyStore.load(null, null);

		Enumeration<String> aliases = (Enumeration<String>) keyStore.aliases();
		Set<String> set = new HashSet<String>();

		while (aliases.hasMoreElements()) {
			String alias = aliases.nextElement();

			// Certificate-only entries are dropped, so a key can be requested for every returned
			// alias.
			if (keyStore.isKeyEntry(alias)) {
				set.add(alias);
			}
		}
		AppLogger.logger.info("set : " + set);
		return set;
	}

	public static PrivateKey getPrivateKey(String alias, String pwd) {

		PrivateKey privateKey = null;

		try {
			privateKey = (PrivateKey) keyStore.getKey(alias, pwd.toCharArray());
		}
		catch (UnrecoverableKeyException | KeyStoreException | NoSuchAlgorithmException ex) {
			throw sneakyThrow(ex);
		}

		return privateKey;
	}

	public static X509Certificate getX509Certificate(String alias) {

		X509Certificate certificate = null;

		try {
			certificate = (X509Certificate) keyStore.getCertificate(alias);
		}
		catch (KeyStoreException e) {
			throw sneakyThrow(e);
		}

		return certificate;
	}

	// Rethrows a checked exception unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original checked exception propagates
		// unchanged. The RuntimeException return type lets callers write throw sneakyThrow(e).
		throw (T) thrown;
	}

}
