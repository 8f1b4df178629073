/*
 * Feeds ints, longs and strings into one MD5 digest and renders the finished hash as lowercase
 * hex. Numbers go through a shared eight-byte little-endian scratch buffer, so their bytes enter
 * low to high. digestHex ends the run and resets the digest for reuse. One instance serves one
 * sequence of updates at a time.
 */
package com.elrefen.messenger.md5.util;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Incremental MD5 hasher producing a lowercase hexadecimal digest.
 */
public class MD5Hasher {

  public final MessageDigest digest;
  public final ByteBuffer buffer = ByteBuffer.allocate(Long.SIZE / Byte.SIZE).order(ByteOrder.LITTLE_ENDIAN);
  public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

  public MD5Hasher() {
    try {
      digest = MessageDigest.getInstance("MD5");
    } catch (NoSuchAlgorithmException e) {
      // MD5 is an algorithm every Java platform must provide, so this branch is not expected to
      // run.
      throw new AssertionError();
    }
  }

  public void updateInt(final int value) {
    // Little-endian: the first four bytes of the long hold the int value
    buffer.putLong(value);
    digest.update(buffer.array(), 0, Integer.SIZE / Byte.SIZE);
    ((Buffer) buffer).clear();
  }

  public final void updateString(String input, Charset charset) {
    digest.update(input.getBytes(charset));
  }

  public final void updateLong(long value) {
    buffer.putLong(value);
    digest.update(buffer.array(), 0, Long.SIZE / Byte.SIZE);
    ((Buffer) buffer).clear();
  }

  public final String digestHex() {
    byte[] hash = digest.digest();
    StringBuilder hex = new StringBuilder(hash.length * 2);
    for (byte b : hash) {
      // Emits the high nibble, then the low one, both masked to 0..15 so negative bytes index
      // correctly: byte -93 (0xA3) gives 'a' then '3'. The 16 MD5 bytes give 32 characters.
      hex.append(HEX_DIGITS[(b >> 4) & 0xf]).append(HEX_DIGITS[b & 0xf]);
    }
    return hex.toString();
  }
}
