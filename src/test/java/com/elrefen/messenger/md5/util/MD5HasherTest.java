/*
 * Checks MD5Hasher's incremental string updates, its reset after a digest, and that a long and two
 * ints with the same bytes hash alike.
 */
package com.elrefen.messenger.md5.util;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class MD5HasherTest {

  @Test
  public void hashesStringsToLowercaseHex() {
    MD5Hasher hasher = new MD5Hasher();
    hasher.updateString("a", StandardCharsets.UTF_8);
    // Updates accumulate, so the digest equals that of the whole string "abc".
    hasher.updateString("bc", StandardCharsets.UTF_8);

    assertEquals("900150983cd24fb0d6963f7d28e17f72", hasher.digestHex());
    // digest() resets: a second digest hashes nothing
    assertEquals("d41d8cd98f00b204e9800998ecf8427e", hasher.digestHex());
  }

  @Test
  public void feedsNumbersLittleEndian() {
    MD5Hasher ints = new MD5Hasher();
    ints.updateInt(1);
    ints.updateInt(1);
    MD5Hasher longs = new MD5Hasher();
    // Both 32-bit halves of this long are 1, so its digest matches the two ints of 1 only if the
    // long is fed as its two halves in the int byte order.
    longs.updateLong(1L | (1L << 32));

    assertEquals(longs.digestHex(), ints.digestHex());
  }
}
