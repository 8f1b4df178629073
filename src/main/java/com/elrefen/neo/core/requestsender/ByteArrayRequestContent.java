/*
 * Upload content held in a byte array: the length is the array's length, and each getInputStream
 * call returns a new stream that starts at the first byte.
 */
package com.elrefen.neo.core.requestsender;

import com.annimon.stream.Optional;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class ByteArrayRequestContent implements RequestContent {

  public final byte[] content;

  public ByteArrayRequestContent(byte[] content) {
    this.content = content;
  }

  @Override public long getLength() {
    return content.length;
  }

  @Override public Optional<InputStream> getInputStream() {
    return Optional.of(new ByteArrayInputStream(content));
  }
}
