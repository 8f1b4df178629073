package com.elrefen.trec.ioc;

import com.elrefen.trec.enc.ElrefenAudioEncoder;
import com.elrefen.trec.enc.ElrefenEncoderException;

import java.io.File;
import java.io.IOException;

import javax.inject.Provider;

/** AAC in MPEG-4 through {@link JellyBeanAacEncoder} (MediaCodec and MediaMuxer, API 18+). */
public class JellyBeanAudioEncoder implements ElrefenAudioEncoder {

  public final Provider<JellyBeanAacEncoder> aacEncoderProvider;

  public JellyBeanAudioEncoder(Provider<JellyBeanAacEncoder> aacEncoderProvider) {
    this.aacEncoderProvider = aacEncoderProvider;
  }

  @Override
  public void encode(File rawFile, File outputFile, int sampleRate, int bitRate)
      throws ElrefenEncoderException {
    try {
      aacEncoderProvider.get().encodeFile(rawFile, outputFile, sampleRate, bitRate);
    } catch (IOException | RuntimeException e) {
      // MediaCodec and MediaMuxer report their failures as IllegalStateException and the like.
      throw new ElrefenEncoderException(e);
    }
  }
}
