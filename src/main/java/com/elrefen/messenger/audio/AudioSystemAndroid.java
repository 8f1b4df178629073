/*
 * Wraps Android's AudioManager to track audio focus and a forced speaker-off state, and to log a
 * snapshot of the device's audio settings. The system calls onAudioFocusChange, which sets
 * hasAudioFocus and then dispatches to onAudioFocusGranted or onAudioFocusLost; a subclass can
 * override those two hooks to act on focus, while here they only log. turnSpeakerOff saves the
 * user's speaker state when it first overrides it, forces the speaker off and notifies each
 * registered listener. turnSpeakerOff and onAudioFocusChange are synchronized on the instance, and
 * checkThread, shared through a static field across every instance, logs an error when it is
 * called from a thread other than the first one that called it.
 */
package com.elrefen.messenger.audio;

import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.elrefen.commons.log.Logger;
import com.elrefen.ioc.ForApplication;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

public class AudioSystemAndroid implements AudioSystem, AudioManager.OnAudioFocusChangeListener {

  /**
   * Shared by all instances and created lazily by checkThread, so the first thread to call
   * checkThread becomes the only allowed one.
   */
  public static volatile ThreadChecker threadChecker;

  private static class ThreadChecker {

    public final Long threadId;

    public ThreadChecker(Long threadId) {
      this.threadId = threadId;
    }

    public boolean isOnThread() {
      // Passes without comparing ids once Logger.minLevel is above 3, matching the guard in
      // checkThread.
      return Logger.minLevel > 3 || threadId.equals(Thread.currentThread().getId());
    }
  }

  public final Context context;
  public final AudioManager audioManager;
  /**
   * Holds the user's speakerphone state, captured by turnSpeakerOff while speakerMode was still
   * MODE_USER; later calls leave it unchanged.
   */
  public boolean speakerWasOn;
  public AudioSystem.SpeakerMode speakerMode;
  public boolean hasAudioFocus;
  public Set<AudioSystemListener> audioSystemListeners;

  @Inject
  public AudioSystemAndroid(@ForApplication Context context, AudioManager audioManager,
      Provider<MediaPlayer> mediaPlayerProvider) {
    this.context = context;
    this.audioManager = audioManager;
    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    AudioMode audioMode = AudioMode.MODE_USER;
    RingerMode ringerMode = RingerMode.MODE_USER;
    speakerMode = SpeakerMode.MODE_USER;
    hasAudioFocus = false;
    audioSystemListeners = new HashSet<AudioSystemListener>();
    Logger.info("AudioSystemAndroid", "AudioSystemAndroid created");

  }

  /**
   * Only checks when Logger.minLevel is 3 or below; a violation is logged with the current stack
   * trace, not thrown, so the caller continues.
   */
  public final void checkThread() {
    if (Logger.minLevel <= 3) {
      if (threadChecker == null) {
        threadChecker = new ThreadChecker(Thread.currentThread().getId());
      }
      if (!threadChecker.isOnThread()) {
        Logger.error("AudioSystemAndroid", "checkThread: method not allowed to be called on a different thread. CallStack: "
            + Logger.currentStackTrace());
      }
    }
  }

  public synchronized boolean isSpeakerphoneOn() {
    return audioManager.isSpeakerphoneOn();
  }

  public void onAudioFocusGranted() {
    logAudioState("audioFocusGranted");
  }

  public void onAudioFocusLost() {
    logAudioState("audioFocusLost");
  }

  public synchronized void turnSpeakerOff() {
    Logger.info("AudioSystemAndroid", "setSpeakerOff");
    checkThread();
    // Only the first override from MODE_USER records the user's setting, because speakerMode
    // becomes MODE_OFF below; a second call keeps the value saved by the first instead of saving
    // false.
    if (speakerMode == SpeakerMode.MODE_USER) {
      speakerWasOn = audioManager.isSpeakerphoneOn();
      Logger.info("AudioSystemAndroid", "saveSpeakerValueIfUserMode -> audioManager.isSpeakerphoneOn: " + speakerWasOn);
    }
    audioManager.setSpeakerphoneOn(false);
    speakerMode = SpeakerMode.MODE_OFF;

    // Listeners are notified while the instance lock is held, in the HashSet's unspecified order.
    for (AudioSystemListener listener : audioSystemListeners) {
      listener.onAudioSystemChanged();
    }
  }

  @Override
  public synchronized void onAudioFocusChange(int focusChange) {
    Logger.info("AudioSystemAndroid", "onAudioFocusChange: " + focusChange);
    // Any focus change other than the three gain values, such as a loss or a transient loss,
    // clears hasAudioFocus.
    switch (focusChange) {
    case AudioManager.AUDIOFOCUS_GAIN:
    case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
    case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
      hasAudioFocus = true;
      break;
    default:
      hasAudioFocus = false;
      break;
    }

    if (hasAudioFocus) {
      onAudioFocusGranted();
    } else {
      onAudioFocusLost();
    }
  }

  /**
   * Each volume is logged as current of maximum for its stream, for example getStreamVolume(RING):
   * 5 of 7.
   */
  public void logAudioState(String event) {
    Logger.info("AudioSystemAndroid", "Event triggering log: " + event);
    Logger.info("AudioSystemAndroid", "isMicrophoneMute: " + audioManager.isMicrophoneMute());
    Logger.info("AudioSystemAndroid", "isSpeakerphoneOn: " + audioManager.isSpeakerphoneOn());
    Logger.info("AudioSystemAndroid", "isMusicActive: " + audioManager.isMusicActive());
    Logger.info("AudioSystemAndroid", "getMode: " + audioManager.getMode());
    Logger.info("AudioSystemAndroid", "getRingerMode: " + audioManager.getRingerMode());
    Logger.info("AudioSystemAndroid", "getStreamVolume(VOICE_CALL): "
        + audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL) + " of "
        + audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL));
    Logger.info("AudioSystemAndroid", "getStreamVolume(RING): " + audioManager.getStreamVolume(AudioManager.STREAM_RING)
        + " of " + audioManager.getStreamMaxVolume(AudioManager.STREAM_RING));
    Logger.info("AudioSystemAndroid", "getStreamVolume(ALARM): " + audioManager.getStreamVolume(AudioManager.STREAM_ALARM)
        + " of " + audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM));
    Logger.info("AudioSystemAndroid", "getStreamVolume(DTMF): " + audioManager.getStreamVolume(AudioManager.STREAM_DTMF)
        + " of " + audioManager.getStreamMaxVolume(AudioManager.STREAM_DTMF));
    Logger.info("AudioSystemAndroid", "getStreamVolume(MUSIC): " + audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        + " of " + audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    Logger.info("AudioSystemAndroid", "getStreamVolume(NOTIFICATION): "
        + audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION) + " of "
        + audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION));
    Logger.info("AudioSystemAndroid", "getStreamVolume(SYSTEM): " + audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM)
        + " of " + audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM));
  }

}
