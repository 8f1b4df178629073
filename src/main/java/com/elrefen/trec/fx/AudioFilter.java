package com.elrefen.trec.fx;

/** Transforms blocks of 16-bit samples. */
public interface AudioFilter {

  /** The number of samples the filter works on at a time. */
  int getBufferSize();

  short[] filter(short[] data, int length);
}
