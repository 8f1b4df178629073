package com.elrefen.commons;

/**
 * Base64 without line breaks (android.util.Base64, NO_WRAP), as an injectable object.
 */
public class Base64 {

  public String encode(byte[] bytes) {
    return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
  }

  /** Throws IllegalArgumentException when the value is not Base64. */
  public byte[] decode(String value) {
    return android.util.Base64.decode(value, android.util.Base64.NO_WRAP);
  }
}
