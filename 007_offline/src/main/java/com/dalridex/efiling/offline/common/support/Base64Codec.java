/*
 * Encodes bytes to Base64 text and back, using a 64-entry alphabet table and its reverse lookup,
 * both built once when the class loads; both directions reject null or empty input with
 * IllegalArgumentException.
 */
package com.dalridex.efiling.offline.common.support;

public class Base64Codec {

	private static byte[] alphabet = new byte[] { 0x41, 0x42, 0x43, 0x44, 0x45, 0x46, 0x47, 0x48, 0x49, 0x4a, 0x4b, 0x4c, 0x4d, 0x4e, 0x4f, 0x50, 0x51, 0x52, 0x53, 0x54, 0x55, 0x56, 0x57, 0x58, 0x59, 0x5a, 0x61, 0x62, 0x63, 0x64, 0x65, 0x66, 0x67, 0x68, 0x69, 0x6a, 0x6b, 0x6c, 0x6d, 0x6e, 0x6f, 0x70, 0x71, 0x72, 0x73, 0x74, 0x75, 0x76, 0x77, 0x78, 0x79, 0x7a, 0x30, 0x31, 0x32, 0x33, 0x34, 0x35,
			0x36, 0x37, 0x38, 0x39, 0x2b, 0x2f };
	/**
	 * Indexed by an input byte value, this gives that byte's position in alphabet; bytes outside
	 * the alphabet map to 0.
	 */
	private static byte[] decodeTable = new byte[128];
	
	static {
		for (int i = 0; i < alphabet.length; i++) {
			decodeTable[alphabet[i]] = (byte) i;
		}
	}

	public static String encodeBase64(byte[] binary) {
		if (binary == null || binary.length == 0)
			throw new IllegalArgumentException("Can not encode NULL or Empty byte array.");

		// Every 3 input bytes, or a partial group of them, become 4 output bytes; for example, 4
		// input bytes need (4 + 2) / 3 * 4 = 8 output bytes.
		byte[] result = new byte[((binary.length + 2) / 3) * 4];

		int resultIndex = 0;
		int i;

		// Processes whole 3-byte groups; the mask after each shift cancels the sign extension of
		// negative bytes.
		for (i = 0; i < binary.length - 2; i += 3) {
			result[resultIndex++] = alphabet[(binary[i] >>> 2) & 63];
			result[resultIndex++] = alphabet[((binary[i] << 4) & 63) | (((binary[i + 1] >>> 4) & 15))];
			result[resultIndex++] = alphabet[((binary[i + 1] << 2) & 63) | (((binary[i + 2] >>> 6) & 3))];
			result[resultIndex++] = alphabet[(binary[i + 2]) & 63];
		}

		// One or two leftover bytes give 2 or 3 output characters, with the remaining low bits
		// filled with zeros.
		if (i < binary.length) {
			result[resultIndex++] = alphabet[(binary[i] >>> 2) & 63];

			if (i < binary.length - 1) {
				result[resultIndex++] = alphabet[((binary[i] << 4) & 63) | (((binary[i + 1] >>> 4) & 15))];
				result[resultIndex++] = alphabet[((binary[i + 1]) << 2) & 63];

			} else {
				result[resultIndex++] = alphabet[(binary[i] << 4) & 63];
			}
		}

		// Fills the rest of the last 4-byte block with the padding byte, so a 4-byte input ends in
		// two pad bytes.
		for (; resultIndex < result.length; resultIndex++) {
			result[resultIndex] = 0x3d;
		}

		return new String(result);
	}

	public static byte[] decodeBase64(String data) {

		if (data == null || data.length() == 0)
			throw new IllegalArgumentException("Can not decode NULL or Empty string.");

		byte[] sData = data.getBytes();
		int eqCount = sData.length;

		// Counts the trailing padding bytes back from the end to size the result.
		while (sData[eqCount - 1] == 0x3d)
			eqCount--;

		// Output length is the unpadded length minus one per 4-character block: 8 characters with
		// two pads give 6 - 2 = 4 bytes.
		byte[] result = new byte[eqCount - sData.length / 4];

		for (int i = 0; i < sData.length; i++) {
			// Converts characters to 6-bit values in place, so sData no longer holds text after
			// this loop.
			sData[i] = decodeTable[sData[i]];
		}

		int i = 0;
		int j = 0;
		for (; j < result.length - 2; j += 3) {
			result[j] = (byte) (((sData[i] << 2) & 255) | (sData[i + 1] >>> 4) & 3);
			result[j + 1] = (byte) (((sData[i + 1] << 4) & 255) | (sData[i + 2] >>> 2) & 15);
			result[j + 2] = (byte) (((sData[i + 2] << 6) & 255) | sData[i + 3] & 63);
			i += 4;
		}

		// These two checks fill the last one or two bytes of a padded final block from its first
		// three values.
		if (j < result.length) {
			result[j] = (byte) (((sData[i] << 2) & 255) | (sData[i + 1] >>> 4) & 3);
		}

		if (++j < result.length) {
			result[j] = (byte) (((sData[i + 1] << 4) & 255) | (sData[i + 2] >>> 2) & 15);
		}

		return result;
	}
}
