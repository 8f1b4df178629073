package com.elrefen.trec.rec.buffer;

import com.elrefen.trec.util.LoopingThreadFactory;

public class AudioBufferFactory {

  public final LoopingThreadFactory threadFactory;

  public AudioBufferFactory(LoopingThreadFactory threadFactory) {
    this.threadFactory = threadFactory;
  }

  public AudioBuffer create(int batchSize, AudioBuffer.BlockProcessor processor) {
    return new AudioBuffer(threadFactory, batchSize, processor);
  }
}
