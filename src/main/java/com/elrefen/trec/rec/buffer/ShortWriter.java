package com.elrefen.trec.rec.buffer;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

/** Writes 16-bit samples as little-endian PCM. */
public interface ShortWriter {

  void write(DataOutputStream output, short[] data, int length) throws IOException;

  /** Replaces the content of the file with the samples. */
  void write(short[] data, File file) throws IOException;
}
