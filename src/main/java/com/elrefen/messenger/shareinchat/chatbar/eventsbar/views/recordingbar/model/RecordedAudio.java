package com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.model;

/**
 * A voice note just recorded: the file it was written to and its length.
 */
public class RecordedAudio {

  public final String filePath;
  public final long duration;

  public RecordedAudio(String filePath, long duration) {
    this.filePath = filePath;
    this.duration = duration;
  }

  public String getFilePath() {
    return filePath;
  }

  public long getDuration() {
    return duration;
  }
}
