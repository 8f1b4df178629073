package com.elrefen.trec.rec;

/** Settings of one recording: sample rate, bit rate of the encoded file, read size in samples. */
public class AudioRecordOptions {

  public enum SampleRate {
    HZ_8000(8000),
    HZ_16000(16000),
    HZ_22050(22050),
    HZ_44100(44100);

    public final int value;

    SampleRate(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }
  }

  public final SampleRate sampleRate;
  public final int bitRate;
  public final int bufferSize;

  public AudioRecordOptions(SampleRate sampleRate, int bitRate, int bufferSize) {
    this.sampleRate = sampleRate;
    this.bitRate = bitRate;
    this.bufferSize = bufferSize;
  }

  public SampleRate getSampleRate() {
    return sampleRate;
  }

  public int getBitRate() {
    return bitRate;
  }

  public int getBufferSize() {
    return bufferSize;
  }
}
