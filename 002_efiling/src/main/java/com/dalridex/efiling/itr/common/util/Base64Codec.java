package com.dalridex.efiling.itr.common.util;

/**
 * Base64 encoding and decoding of byte arrays.
 */
public class Base64Codec {

  private static byte[] ENCODE_TABLE = {
      'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H',
      'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P',
      'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X',
      'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f',
      'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n',
      'o', 'p', 'q', 'r', 's', 't', 'u', 'v',
      'w', 'x', 'y', 'z', '0', '1', '2', '3',
      '4', '5', '6', '7', '8', '9', '+', '/'
  };

  private static byte[] DECODE_TABLE = new byte[128];

  static {
    for (int i = 0; i < ENCODE_TABLE.length; i++) {
      DECODE_TABLE[ENCODE_TABLE[i]] = (byte) i;
    }
  }

  /** Encodes the given byte[] as Base64.
   *
   * @param bytes to be encoded
   * @return encoded String
   */
  public static String encode(byte[] bytes) {

    if (bytes == null || bytes.length == 0) {
      throw new IllegalArgumentException("Can not encode NULL or Empty byte array.");
    }

    byte[] encodedChars = new byte[((bytes.length + 2) / 3) * 4];

    int i = 0; // index for original byte array
    int j = 0; // index for encoded byte array

    for (; i < bytes.length - 2; i += 3) {
      encodedChars[j++] = ENCODE_TABLE[(bytes[i] >>> 2) & 0x3F];
      encodedChars[j++] = ENCODE_TABLE[((bytes[i] << 4) & 0x3F) | ((bytes[i + 1] >>> 4) & 0x0F)];
      encodedChars[j++] = ENCODE_TABLE[((bytes[i + 1] << 2) & 0x3F) | ((bytes[i + 2] >>> 6) & 0x03)];
      encodedChars[j++] = ENCODE_TABLE[bytes[i + 2] & 0x3F];
    }

    // Set '==' if remaining bytes is Single
    // Set '=' if remaining bytes is Double
    if (i < bytes.length) {
      encodedChars[j++] = ENCODE_TABLE[(bytes[i] >>> 2) & 0x3F];
      if (i < bytes.length - 1) {
        encodedChars[j++] = ENCODE_TABLE[((bytes[i] << 4) & 0x3F) | ((bytes[i + 1] >>> 4) & 0x0F)];
        encodedChars[j++] = ENCODE_TABLE[(bytes[i + 1] << 2) & 0x3F];
      } else {
        encodedChars[j++] = ENCODE_TABLE[(bytes[i] << 4) & 0x3F];
      }
    }

    // Inserting '=' (pad) to balance the length
    while (j < encodedChars.length) {
      encodedChars[j] = '=';
      j++;
    }

    return new String(encodedChars);
  }

  /** Decodes the given Base64 String.
   *
   * @param encodedString to be decoded
   * @return decoded byte[]
   */

  public static byte[] decode(String encodedString) {

    if (encodedString == null || encodedString.length() == 0) {
      throw new IllegalArgumentException("Can not decode NULL or Empty string.");
    }

    byte[] encodedBytes = encodedString.getBytes();
    int bytesLength = encodedBytes.length;
    int padding = 0;

    while (encodedBytes[--bytesLength] == '=') {
      padding++;
    }

    byte[] decodedChars = new byte[encodedBytes.length - padding - (encodedBytes.length / 4)];

    for (int k = 0; k < encodedBytes.length; k++) {
      encodedBytes[k] = DECODE_TABLE[encodedBytes[k]];
    }

    int i = 0; // index for encodedBytes
    int j = 0; // index for decodedChars

    for (; j < decodedChars.length - 2; j += 3) {
      decodedChars[j] = (byte) (((encodedBytes[i] << 2) & 0xFF) | ((encodedBytes[i + 1] >>> 4) & 0x03));
      decodedChars[j + 1] = (byte) (((encodedBytes[i + 1] << 4) & 0xFF) | ((encodedBytes[i + 2] >>> 2) & 0x0F));
      decodedChars[j + 2] = (byte) (((encodedBytes[i + 2] << 6) & 0xFF) | (encodedBytes[i + 3] & 0x3F));
      i += 4;
    }

    // Decode the one or two bytes left after the full groups
    if (j < decodedChars.length) {
      decodedChars[j] = (byte) (((encodedBytes[i] << 2) & 0xFF) | ((encodedBytes[i + 1] >>> 4) & 0x03));
    }

    j++;
    if (j < decodedChars.length) {
      decodedChars[j] = (byte) (((encodedBytes[i + 1] << 4) & 0xFF) | ((encodedBytes[i + 2] >>> 2) & 0x0F));
    }

    return decodedChars;
  }
}
