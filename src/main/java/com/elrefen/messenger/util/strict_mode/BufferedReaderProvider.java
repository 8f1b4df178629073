package com.elrefen.messenger.util.strict_mode;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.inject.Inject;

/**
 * Wraps a process output in a BufferedReader to read it line by line.
 */
public class BufferedReaderProvider {

  @Inject
  public BufferedReaderProvider() {
  }

  public BufferedReader create(InputStream inputStream) {
    return new BufferedReader(new InputStreamReader(inputStream));
  }
}
