/*
 * Digest of a generated return XML (called by the form player's XmlUtil and the ITR utility's
 * ItrXmlExporter). The iteration count and the key of the digest are kept hidden in the settings and
 * decoded by decrypt; this build has no decoder for them, so decrypt always throws and the callers'
 * digest step ends in the error handling they already have.
 */
package com.dalridex.efiling.offline.common.codec;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

public final class CryptoHelper {

	private CryptoHelper() {
	}

	/**
	 * SHA-256 of the key followed by the stream's bytes, hashed again iterations times, in Base64.
	 */
	public static String createHash(InputStream in, int iterations, String key) throws IOException, NoSuchAlgorithmException {
		MessageDigest md = MessageDigest.getInstance("SHA-256");
		md.update(key.getBytes(StandardCharsets.UTF_8));
		try (InputStream is = in) {
			byte[] buf = new byte[8192];
			for (int n; (n = is.read(buf)) > 0;) {
				md.update(buf, 0, n);
			}
		}
		byte[] hash = md.digest();
		for (int i = 0; i < iterations; i++) {
			hash = md.digest(hash);
		}
		return Base64.getEncoder().encodeToString(hash);
	}

	/** The hidden settings values cannot be decoded in this build. */
	public static String decrypt(String hidden) {
		throw new UnsupportedOperationException("hidden digest settings cannot be decoded in this build");
	}
}
