package com.elrefen.messenger.audio;

/**
 * Abstraction over device audio routing. Listeners learn of changes only through
 * onAudioSystemChanged.
 */
public interface AudioSystem {

  public static interface AudioSystemListener {
    public abstract void onAudioSystemChanged();
  }

  public enum AudioMode {
    MODE_USER, // Follow user system audio mode
    MODE_RINGING,
    MODE_IN_CALL
  }

  public enum RingerMode {
    MODE_USER, // Follow user system ringer mode
    MODE_SILENT,
    MODE_VIBRATE,
    MODE_NORMAL
  }
  
  /**
   * MODE_USER leaves the user's own speaker choice in place. MODE_ON and MODE_OFF override it.
   */
  public enum SpeakerMode {
    MODE_USER, // Follow user system speaker mode
    MODE_ON, // Force speaker on
    MODE_OFF // Force speaker off

  }
  public enum RingType {
    RINGTONE, RINGBACK, IN_CALL, 
  }

  public interface MuteDelegate {

  }

}
