/*
 * Captures PCM through an AudioRecord into a temporary raw file, then encodes it to the output
 * file once capture ends. An AudioRecordMonitor started in start feeds samples to onSamples, which
 * counts them and queues them in an AudioBuffer; the buffer hands blocks back to writeBlock, which
 * optionally filters and writes them. stop schedules doStop after the inherited delay, and doStop
 * stops the monitor; the monitor's onComplete then drains the buffer, optionally filters the whole
 * file, encodes, deletes the raw file and posts the elapsed time. Level and elapsed notifications
 * are posted to the main thread.
 */
package com.elrefen.trec.rec;

import android.media.AudioRecord;

import com.elrefen.trec.concurrent.MainThread;
import com.elrefen.trec.enc.ElrefenAudioEncoder;
import com.elrefen.trec.enc.ElrefenEncoderException;
import com.elrefen.trec.fx.AudioFilter;
import com.elrefen.trec.rec.buffer.AudioBuffer;
import com.elrefen.trec.rec.buffer.AudioBufferFactory;
import com.elrefen.trec.rec.buffer.Pair;
import com.elrefen.trec.rec.buffer.ShortWriter;
import com.elrefen.trec.util.FileHelper;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.inject.Inject;

public class NewElrefenRecorder extends ElrefenRecorderWithStopDelay
    implements AudioRecordMonitor.Listener, AudioBuffer.BlockProcessor {

  public final ElrefenAudioEncoder encoder;
  public final AudioRecordFactory audioRecordFactory;
  public final AudioRecordMonitor monitor;
  public final AudioBufferFactory bufferFactory;
  public final ShortWriter shortWriter;
  public final FileHelper fileHelper;

  public AudioFilter inputFilter;
  public AudioFilter outputFilter;
  public AudioRecordOptions options;
  public AudioRecord audioRecord;
  public AudioBuffer buffer;
  /**
   * Count of captured samples since start; elapsed time is derived from it, not from a clock.
   */
  public int sampleCount;
  public int elapsedMs;
  public boolean capturing;
  public File rawFile;
  public DataOutputStream rawOutput;
  public double level;
  public File outputFile;

  public Runnable levelNotifier =
      new Runnable() {
        @Override
        public void run() {
          elapsedMs = computeElapsedMs(NewElrefenRecorder.this);
          dispatchLevel(level, elapsedMs);
        }
      };
  public Runnable completionNotifier =
      new Runnable() {
        @Override
        public void run() {
          notifyElapsed(computeElapsedMs(NewElrefenRecorder.this));
        }
      };

  @Inject
  public NewElrefenRecorder(
      AudioRecordMonitor monitor,
      ElrefenAudioEncoder encoder,
      MainThread mainThread,
      FileHelper fileHelper,
      AudioRecordFactory audioRecordFactory,
      ShortWriter shortWriter,
      AudioBufferFactory bufferFactory) {
    super(mainThread);
    this.monitor = monitor;
    this.encoder = encoder;
    this.audioRecordFactory = audioRecordFactory;
    this.shortWriter = shortWriter;
    this.bufferFactory = bufferFactory;
    this.fileHelper = fileHelper;
  }

  @Override
  public void start(AudioRecordOptions options, File output) throws ElrefenRecorderException {
    super.start(options, output);
    this.options = options;
    sampleCount = 0;
    audioRecord = audioRecordFactory.create(this.options);
    capturing = true;
    outputFile = output;
    // When no temp file can be created, the AudioRecord is released and capturing is cleared
    // before throwing, so the device is not left held.
    rawFile = fileHelper.createTempFile(context, "ptt", ".raw");
    if (rawFile == null) {
      audioRecord.release();
      audioRecord = null;
      capturing = false;
      throw new ElrefenRecorderException(new NullPointerException());
    }
    try {
      rawOutput = new DataOutputStream(fileHelper.createOutputStream(rawFile.getAbsolutePath()));
    } catch (IOException e) {
      audioRecord.release();
      audioRecord = null;
      capturing = false;
      throw new ElrefenRecorderException(e);
    }
    // Block size comes from the input filter; 0 is passed when there is none.
    int batchSize = inputFilter != null ? inputFilter.getBufferSize() : 0;
    buffer = bufferFactory.create(batchSize, this);
    audioRecord.startRecording();
    monitor.start(audioRecord, this.options.getBufferSize(), this);
  }

  @Override
  public void doStop() {
    monitor.stop();
  }

  @Override
  public int getElapsedTime() {
    return elapsedMs;
  }

  @Override
  public boolean isRecording() {
    return capturing;
  }

  @Override
  public void onComplete() {
    audioRecord.stop();
    audioRecord.release();
    audioRecord = null;
    capturing = false;
    // The buffer is stopped and awaited before the raw stream is closed, so blocks still pending
    // for writeBlock are written first.
    buffer.stop();
    buffer.await();
    try {
      fileHelper.close(rawOutput);
      // An IOException here or on close skips encoding and deletion and leaves the raw file in
      // place, but completion is still posted.
      applyFilterToFile();
      try {
        encoder.encode(
            rawFile, outputFile, options.getSampleRate().getValue(), options.getBitRate());
      } catch (ElrefenEncoderException ignore) {
      }
      rawFile.delete();
    } catch (IOException ignore) {
    }
    mainThread.post(completionNotifier);
  }

  /**
   * Writes an audio block to the raw data file, applying the input filter if any.
   */
  @Override
  public void writeBlock(Pair<short[], Integer> block) {
    if (inputFilter != null) {
      // Filtered data replaces the samples while the original length is kept.
      short[] filteredData = inputFilter.filter(block.first, block.second);
      block = Pair.of(filteredData, block.second);
    }
    try {
      shortWriter.write(rawOutput, block.first, block.second);
    } catch (IOException ignore) {
    }
  }

  @Override
  public void onSamples(short[] data, int length) {
    sampleCount += length;
    buffer.write(data, length);
  }

  @Override
  public void onAmplitude(double level) {
    this.level = level;
    // Only the latest level is kept; a notifier that runs after capturing ends is dropped by
    // dispatchLevel.
    mainThread.post(levelNotifier);
  }

  /** Elapsed recording time in milliseconds, derived from the number of captured samples. */
  public static int computeElapsedMs(NewElrefenRecorder recorder) {
    // For example, 22050 samples at 44100 Hz give 500 ms; the float arithmetic keeps sampleCount *
    // 1000 from overflowing an int.
    return (int) (recorder.sampleCount * 1000.0f / recorder.options.getSampleRate().getValue());
  }

  public final void applyFilterToFile() throws IOException {
    if (outputFilter == null) {
      return;
    }
    byte[] bytes = new byte[(int) rawFile.length()];
    DataInputStream in = new DataInputStream(new FileInputStream(rawFile));
    try {
      in.read(bytes);
    } finally {
      in.close();
    }
    // Samples are read as little-endian 16-bit pairs, with the low byte masked to unsigned and the
    // high byte kept signed, so bytes 0x34, 0x12 give 0x1234; an odd trailing byte is dropped.
    short data[] = new short[bytes.length / 2];
    for (int i = 0; i < data.length; i++) {
      data[i] = (short) ((bytes[i * 2] & 0xFF) | (bytes[i * 2 + 1] << 8));
    }
    short[] filteredData = outputFilter.filter(data, data.length);
    shortWriter.write(filteredData, rawFile);
  }
}
