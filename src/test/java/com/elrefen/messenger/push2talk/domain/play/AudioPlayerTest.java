/*
 * Drives AudioPlayerImpl with a clip built as a dynamic proxy of AudioClipProvider. Every listener
 * callback is recorded as a text tag in events, so a whole callback order can be asserted.
 * Robolectric's ShadowMediaPlayer serves the media player, and the main looper is idled by hand so
 * that preparation, playback and completion run. The player is built once per test instance with a
 * volume supplier fixed at 0.5. One test plays a readable clip to its end, and the other hands the
 * player a null stream and expects an error.
 */
package com.elrefen.messenger.push2talk.domain.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import com.elrefen.chat.data.message.AudioClipProvider;
import com.elrefen.trec.ioc.ProgressMonitorImpl;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Playing a voice note to its end, and a clip whose stream can't be read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioPlayerTest {

  private final Application app = RuntimeEnvironment.getApplication();
  private final List<String> events = new ArrayList<>();
  /**
   * The volume supplier returns 0.5 on every call, and getVolume is checked against it after
   * playback.
   */
  private final AudioPlayerImpl player = new AudioPlayerImpl(
      new ElrefenMediaPlayerFactory(new MediaPlayerFactory()), null, () -> 0.5f, new ProgressMonitorImpl());

  /** A clip handing the given stream (null: unreadable) to the player. */
  private AudioClipProvider clip(boolean readable) throws Exception {
    // The file holds 16 zero bytes. Only its Uri reaches the player, plus a stream over it when
    // the clip is readable.
    File file = new File(app.getCacheDir(), "note.mp4");
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[16]);
    }
    return (AudioClipProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {AudioClipProvider.class}, (proxy, method, args) -> {
          switch (method.getName()) {
            // loadAudio answers at once through the listener passed as its second argument, with a
            // stream or with null.
            case "loadAudio":
              ((AudioClipProvider.AudioStreamListener) args[1])
                  .onStreamReady(readable ? new FileInputStream(file) : null);
              return null;
            // A clip counts as the same clip only if it is the very same proxy instance.
            case "isSameClip": return proxy == args[0];
            case "getUri": return Uri.fromFile(file);
            // Every other interface method returns null.
            default: return null;
          }
        });
  }

  private void listen() {
    // Callbacks are registered under session id s1, the id the tests open and resume with.
    player.addListener("s1", new AudioPlaybackListener() {
      @Override public void onClipOpened(AudioClipProvider clip) { events.add("opened"); }
      @Override public void onClipClosed(AudioClipProvider clip) { events.add("closed"); }
      @Override public void onClipError(AudioClipProvider clip) { events.add("error"); }
      @Override public void onOpeningChanged(AudioClipProvider clip, boolean opening) { events.add("opening " + opening); }
      @Override public void onPlaybackResumed(AudioClipProvider clip) { events.add("resumed"); }
      @Override public void onPlaybackPaused(AudioClipProvider clip) { events.add("paused"); }
      @Override public void onSeek(AudioClipProvider clip, int ms) { events.add("seek " + ms); }
      @Override public void onProgressUpdated(AudioClipProvider clip, int position, int duration) {
        // The progress timer may report the end once more before completion: record it once.
        if (position == duration && !events.contains("progress " + position)) events.add("progress " + position);
      }
      @Override public AudioClipProvider onPlaybackCompleted(AudioClipProvider clip) {
        events.add("completed");
        return null;
      }
    });
  }

  @Test
  public void voiceNotePlaysToItsEnd() throws Exception {
    // Every media source reports 3000 ms of duration and no preparation delay.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    listen();
    player.open("s1", clip(true), null);
    // Idling runs the queued preparation, after which the opened clip waits in PAUSED.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(AudioPlayer.State.PAUSED, player.getState());

    player.resume("s1");
    // Four seconds of looper time exceed the 3000 ms duration, so playback reaches its end and
    // completes.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

    // Opening starts and ends before opened. Then come resumed, one end-of-clip progress at 3000,
    // and completed.
    assertEquals(List.of("opening true", "opening false", "opened", "resumed", "progress 3000", "completed"), events);
    assertEquals(0.5f, player.getVolume(), 0f);
  }

  @Test
  public void unreadableClipReportsError() throws Exception {
    listen();
    // With a null stream, an error is reported and the state stays NOT_READY.
    player.open("s1", clip(false), null);
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(events.toString(), events.contains("error"));
    assertEquals(AudioPlayer.State.NOT_READY, player.getState());
  }
}
