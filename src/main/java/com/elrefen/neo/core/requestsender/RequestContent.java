package com.elrefen.neo.core.requestsender;

import com.annimon.stream.Optional;

import java.io.InputStream;

/**
 * Bytes of an uploaded file part, read as a stream of a known length.
 */
public interface RequestContent {
  long getLength();

  Optional<InputStream> getInputStream();
}
