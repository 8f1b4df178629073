package com.elrefen.trec.enc;

import java.io.File;

/** Encodes a raw 16-bit mono PCM file into a compressed audio file. */
public interface ElrefenAudioEncoder {

  void encode(File rawFile, File outputFile, int sampleRate, int bitRate)
      throws ElrefenEncoderException;
}
