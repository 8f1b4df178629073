package com.elrefen.trec.rec.buffer;

import com.elrefen.trec.util.LoopingThreadFactory;

import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Hands the written samples to a {@link BlockProcessor} on its own thread, so that the capture
 * thread does not wait on the processing. With a batch size above 0 the samples are regrouped
 * into blocks of that many samples (the last one may be shorter); with 0 each write is a block.
 */
public class AudioBuffer {

  public interface BlockProcessor {

    void writeBlock(Pair<short[], Integer> block);
  }

  public final int batchSize;
  public final BlockProcessor processor;
  public final BlockingQueue<Pair<short[], Integer>> queue = new LinkedBlockingQueue<>();
  public final LoopingThreadFactory.LoopingThread thread;
  public volatile boolean stopped;
  public short[] batch;
  public int batchLength;

  public AudioBuffer(LoopingThreadFactory threadFactory, int batchSize, BlockProcessor processor) {
    this.batchSize = batchSize;
    this.processor = processor;
    thread = threadFactory.create("AudioBuffer", new Runnable() {
      @Override public void run() {
        processNext();
      }
    }, null);
    thread.start();
  }

  /** Copies the samples, so the caller may reuse its array. */
  public void write(short[] data, int length) {
    if (batchSize <= 0) {
      queue.add(Pair.of(Arrays.copyOf(data, length), length));
      return;
    }
    int offset = 0;
    while (offset < length) {
      if (batch == null) {
        batch = new short[batchSize];
        batchLength = 0;
      }
      int count = Math.min(batchSize - batchLength, length - offset);
      System.arraycopy(data, offset, batch, batchLength, count);
      batchLength += count;
      offset += count;
      if (batchLength == batchSize) {
        queue.add(Pair.of(batch, batchLength));
        batch = null;
      }
    }
  }

  /** Queues the last partial batch; the thread ends once every queued block is processed. */
  public void stop() {
    if (batch != null) {
      queue.add(Pair.of(batch, batchLength));
      batch = null;
    }
    stopped = true;
  }

  public void await() {
    try {
      thread.join();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  public void processNext() {
    // Read before polling: every block queued before stop() is then seen by the poll.
    boolean wasStopped = stopped;
    Pair<short[], Integer> block;
    try {
      block = queue.poll(20, TimeUnit.MILLISECONDS);
    } catch (InterruptedException e) {
      block = null;
    }
    if (block != null) {
      processor.writeBlock(block);
    } else if (wasStopped) {
      thread.quit();
    }
  }
}
