/*
 * Hashes the UTF-8 bytes of a string and writes the digest as two lowercase hex digits per byte.
 * Both public methods share hex() and differ only in the algorithm name.
 */
package com.elrefen.commons.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Message digests of strings as lowercase hex: hash is SHA-256, md5Hex is MD5.
 */
public final class DigestUtils {

  private DigestUtils() {
  }

  public static String hash(String text) {
    return hex("SHA-256", text);
  }

  public static String md5Hex(String text) {
    return hex("MD5", text);
  }

  private static String hex(String algorithm, String text) {
    try {
      byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
      StringBuilder builder = new StringBuilder();
      for (byte b : digest) {
        // %02x keeps leading zeros, so the byte 0x0a becomes "0a" and SHA-256's 32 bytes give 64
        // characters.
        builder.append(String.format("%02x", b));
      }
      return builder.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
