/*
 * Drives the voice-note recorder built from TrecAppModule's providers. ShadowAudioRecord feeds
 * exactly one second of a known ramp, and each test installs a pass-through or a failing AAC
 * encoder in ShadowMediaCodec. The helper record starts the recorder, pumps the main looper until
 * one second has elapsed, stops it, and waits for the delayed stop. The tests then check the
 * output bytes, the filter block sizes, the cleanup after an encoder failure, and a start with no
 * usable cache directory.
 */
package com.elrefen.trec;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.elrefen.trec.fx.AudioFilter;
import com.elrefen.trec.ioc.TrecAppModule;
import com.elrefen.trec.rec.AudioRecordOptions;
import com.elrefen.trec.rec.ElrefenRecorder;
import com.elrefen.trec.rec.ElrefenRecorderException;
import com.elrefen.trec.rec.NewElrefenRecorder;
import com.elrefen.trec.util.FileHelper;
import com.elrefen.trec.util.LoopingThreadFactory;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaCodec;

/** The voice-note recorder as TrecAppModule builds it, fed by ShadowAudioRecord. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewElrefenRecorderTest {

  /**
   * At 16 kHz, 16000 samples are one second of audio, which matches the 1000 ms that record waits
   * for.
   */
  static final int SAMPLES = 16000;
  static final AudioRecordOptions OPTIONS =
      new AudioRecordOptions(AudioRecordOptions.SampleRate.HZ_16000, 32000, 1024);

  final List<String> events = new ArrayList<>();
  final ElrefenRecorder.Listener listener = new ElrefenRecorder.Listener() {
    @Override public void onStopped() {
      events.add("stopped");
    }

    // Level callbacks are not recorded, so they cannot shift the event indexes that record checks.
    @Override public void onLevel(double level, int elapsedMs) {
    }

    @Override public void onElapsed(int elapsedMs) {
      events.add("elapsed " + elapsedMs);
    }
  };
  NewElrefenRecorder recorder;
  File output;

  @Before
  public void setUp() throws Exception {
    TrecAppModule module = new TrecAppModule();
    LoopingThreadFactory threads = module.provideLoopingThreadFactory();
    FileHelper fileHelper = module.provideFileHelper();
    recorder = module.provideElrefenRecorder(module.provideAudioRecordMonitor(threads),
        module.provideAudioEncoder(module::provideJellyBeanAacEncoder), module.provideMainThread(),
        fileHelper, module.provideAudioRecordFactory(), module.provideShortWriter(fileHelper),
        module.provideAudioBufferFactory(threads));
    recorder.setContext(RuntimeEnvironment.getApplication());
    recorder.setListener(listener);
    output = File.createTempFile("note", ".m4a");
    // One second of a ramp, then silence: the microphone has nothing more to give.
    final int[] fed = {0};
    // setSource is static on ShadowAudioRecord, so each setUp installs a fresh source; fed counts
    // the samples handed out so far across all reads.
    ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
      @Override public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
        // A read returns at most size samples and never more than remain; for example, after 15000
        // samples a read of 3000 returns 1000.
        int count = Math.min(size, SAMPLES - fed[0]);
        for (int i = 0; i < count; i++) {
          data[offset + i] = sample(fed[0]++);
        }
        // Once the ramp is used up, each read sleeps 5 ms and returns 0, so the capture loop does
        // not spin while waiting for the stop.
        if (count == 0) {
          sleep(5);
        }
        return count;
      }
    });
  }

  static short sample(int i) {
    // sample(0) is -30000, and sample(15999) is 81993, which the short cast wraps to 16457.
    return (short) (i * 7 - 30000);
  }

  @Test
  public void recordsTheMicrophoneIntoTheOutputFile() throws Exception {
    // MediaCodec has no AAC codec under Robolectric: a pass-through one lets the muxer write PCM.
    ShadowMediaCodec.addEncoder("audio/mp4a-latm",
        new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));

    record();

    // The pass-through codec copies PCM unchanged, so the test expects the file to hold exactly
    // each sample as two little-endian bytes; for example, sample(0) = -30000 = 0x8AD0 gives 0xD0,
    // then 0x8A.
    byte[] expected = new byte[SAMPLES * 2];
    for (int i = 0; i < SAMPLES; i++) {
      expected[i * 2] = (byte) sample(i);
      expected[i * 2 + 1] = (byte) (sample(i) >> 8);
    }
    assertArrayEquals(expected, Files.readAllBytes(output.toPath()));
  }

  @Test
  public void anEncoderFailureStillEndsTheRecordingAndDropsTheRawFile() throws Exception {
    ShadowMediaCodec.addEncoder("audio/mp4a-latm", new ShadowMediaCodec.CodecConfig(4096, 4096,
        (in, out) -> {
          throw new IllegalStateException("codec error");
        }));

    record();

    // After the codec throws, the output stays empty, while record has already checked that the
    // stop events came and the raw file is gone.
    assertEquals(0, output.length());
  }

  @Test
  public void filtersBlocksOfTheFilterSizeThenTheWholeFile() throws Exception {
    ShadowMediaCodec.addEncoder("audio/mp4a-latm",
        new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
    List<Integer> blocks = new ArrayList<>();
    recorder.inputFilter = new AudioFilter() {
      @Override public int getBufferSize() {
        return 3000;
      }

      @Override public short[] filter(short[] data, int length) {
        blocks.add(length);
        short[] half = new short[length];
        for (int i = 0; i < length; i++) {
          half[i] = (short) (data[i] / 2);
        }
        return half;
      }
    };
    recorder.outputFilter = new AudioFilter() {
      @Override public int getBufferSize() {
        return 0;
      }

      @Override public short[] filter(short[] data, int length) {
        blocks.add(length);
        short[] reversed = new short[length];
        for (int i = 0; i < length; i++) {
          reversed[i] = data[length - 1 - i];
        }
        return reversed;
      }
    };

    record();

    // The 16000 samples in input blocks of 3000 give five full blocks and a 1000-sample remainder;
    // the output filter, whose buffer size is 0, then gets all 16000 at once.
    assertEquals(Arrays.asList(3000, 3000, 3000, 3000, 3000, 1000, SAMPLES), blocks);
    byte[] bytes = Files.readAllBytes(output.toPath());
    assertEquals(SAMPLES * 2, bytes.length);
    // The output filter reversed the samples, so the first byte pair is the last ramp sample
    // halved by the input filter: 16457 / 2 = 8228; the signed bytes[1] supplies the high byte.
    short last = (short) ((bytes[0] & 0xFF) | (bytes[1] << 8));
    assertEquals(sample(SAMPLES - 1) / 2, last);
  }

  /** Records until the source runs dry, stops, and waits for the recording to complete. */
  void record() throws Exception {
    recorder.start(OPTIONS, output);
    assertTrue(recorder.isRecording());
    // Elapsed time reaches 1000 ms only once the whole ramp has been captured; runMainUntil fails
    // after 10 s.
    runMainUntil(() -> recorder.getElapsedTime() == 1000);

    recorder.stop();
    // onStopped has already been delivered when stop returns, and no elapsed event comes before
    // it.
    assertEquals("stopped", events.get(0));
    // Capture goes on until the delayed stop, 500 ms later.
    assertTrue(recorder.isRecording());
    runMainUntil(() -> events.size() == 2);

    assertEquals("elapsed 1000", events.get(1));
    assertFalse(recorder.isRecording());
    // The temporary raw capture file is deleted once recording completes, both after success and
    // after an encoder failure.
    assertFalse(recorder.rawFile.exists());
  }

  @Test(expected = ElrefenRecorderException.class)
  public void startFailsWhenNoTemporaryFileCanBeMade() throws Exception {
    recorder.setContext(new ContextWrapper(RuntimeEnvironment.getApplication()) {
      @Override public File getCacheDir() {
        return new File("/nonexistent/cache");
      }
    });
    recorder.start(OPTIONS, output);
  }

  static void runMainUntil(BooleanSupplier condition) {
    // Each round advances the paused main looper's clock by 10 ms and sleeps 5 ms of real time, so
    // background capture threads make progress between checks.
    long end = System.currentTimeMillis() + 10000;
    while (!condition.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
      sleep(5);
    }
  }

  static void sleep(long ms) {
    try {
      Thread.sleep(ms);
    } catch (InterruptedException e) {
      // An interrupt becomes an AssertionError, so callers, including the audio source's read,
      // need no checked exception.
      throw new AssertionError(e);
    }
  }
}
